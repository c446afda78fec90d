/*
 * Binds rows of the mutual-admire list (QueryRecommendServListVo items) to the item_my_peer
 * layout. getItem and getPaging read the QUERY_MUTUAL_ADMIRE_SERV_LIST operation from state,
 * refresh calls notifyDataChange through the dispatcher aspect's closure, and bindView fills one
 * row per call using adapter.position and adapter.vo(). The section headers, friend-count line,
 * name colour, new-item dot and divider are all derived from the row and its position. Visibility
 * is set in both branches, so the result never depends on what an earlier bind left on the views.
 */
package com.elrivia.ysb.ui.friendsadmire.adapter;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.QueryRecommendServListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryMutualAdmireServListDispatcher;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 好友仰慕
 */
@InjectLayout(R.layout.item_my_peer)
public class FriendsAdmireAdapter {

    //refresh 的切点，由 ajc$preClinit 初始化
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.v_red_point)//有红点
    View vRedPoint;

    @InjectView(attr = "servIcon",id = R.id.biv_icon)
    BundleImageView bivIcon;

    @InjectView(attr = "servName",id = R.id.btv_name)
    BundleTextView btvName;

    @InjectView(attr = "mainDesc",id = R.id.btv_unit)
    BundleTextView btvUnit;

    @InjectView(id = R.id.btv_desc)
    TextView btvDesc;

    @InjectView(id = R.id.pll_gray_desc)
    PercentLinearLayout pllGrayDesc;

    @InjectView(id = R.id.v_line_s)
    View vLineS;

    @InjectView(id = R.id.v_line_l)
    View vLineL;

    @InjectView(id = R.id.tv_txt1)
    TextView tvTxt1;

    @InjectView(id = R.id.tv_txt2)
    TextView tvTxt2;

    @InjectView(id = R.id.btv_friend_count)
    TextView tvFriendCount;

    State state;

    /**
     * pllItem is both the click and the long-click target; its id matches the pll_item id that the
     * activity's ADAPTER_CLICK and ADAPTER_LONG_CLICK handlers listen on.
     */
    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    @InjectAdapterLongClick
    PercentLinearLayout pllItem;

    @InjectView(id = R.id.pfl_hint)
    PercentFrameLayout pfl_hint;

    @InjectView(id = R.id.tv_top_hint_left)
    TextView tvHintLeft;

    @InjectView(id = R.id.tv_top_hint_right)
    TextView tvHintRight;

    /**
     * Set when position 0 is bound and cleared when the three-days-ago header is shown. Which item
     * gets that header is decided from the list contents, not from bind order.
     */
    private boolean showHint = true;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FriendsAdmireAdapter.java", FriendsAdmireAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.friendsadmire.adapter.FriendsAdmireAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 102);
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem and as the activity's placeholder count, so
        // paging and rows refer to one list.
        return state.getPaging("QUERY_MUTUAL_ADMIRE_SERV_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_MUTUAL_ADMIRE_SERV_LIST").rows();
    }

    static final void refresh_aroundBody0(FriendsAdmireAdapter grip, RecyclerViewAdapter adapter, JoinPoint point) {
        // The body only tells the adapter its data changed; it runs when the closure built in
        // refresh is invoked.
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryMutualAdmireServListDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        //交给切面执行 refresh_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, adapter, point};
        weave.aopMethodInvoke(new FriendsAdmireAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Scans positions 1 up to position - 1 and returns false at the first one that passes the
     * DateUtil check, so the cost grows with position. Example: if rows 3 and 4 pass, binding 3
     * checks rows 1 and 2 and returns true, while binding 4 finds row 3 and returns false.
     * Position 0 is never checked.
     */
    private boolean isFirstThreeDaysAgo(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        for (int i = 1; i < adapter.position; i++) {
            if (DateUtil.formatTimeForThreeDaysAgo(adapter.getList().get(i).createDate)) {
                return false;
            }
        }
        return true;
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        // Position 0 shows the header with its own texts.
        if (adapter.position == 0){
            pfl_hint.setVisibility(View.VISIBLE);
            tvHintLeft.setText("您可能想仰慕的同行");
            tvHintRight.setText("好友仰慕");
            showHint = true;
        }
        // Only the first non-zero position whose createDate passes the DateUtil check shows the
        // header. Later matches stay hidden, whatever the bind order.
        if(DateUtil.formatTimeForThreeDaysAgo(adapter.vo().createDate)&& adapter.position != 0&&isFirstThreeDaysAgo(adapter)){
            pfl_hint.setVisibility(View.VISIBLE);
            tvHintLeft.setText(R.string.str_three_days_ago);
            showHint = false;
        }else if (adapter.position != 0) {
            // Reached only for non-zero positions. Position 0 fails both tests, so its header
            // stays visible with the texts set above even if its createDate passes the check.
            pfl_hint.setVisibility(View.GONE);
        }



        // Only an exactly empty mainDesc gets the fallback text; whitespace passes through, and a
        // null mainDesc throws NullPointerException here.
        if (adapter.vo().mainDesc.equals("")) {
            btvUnit.setText("暂无行业信息");
        }
        // The description line is hidden for every row.
        btvDesc.setVisibility(View.GONE);


        // Shown only when friendCount is non-empty and parses to a non-zero int: "3" shows the
        // gray line with 3, while "0" or "" hides it. A non-numeric value makes parseInt throw
        // NumberFormatException.
        if(!TextUtils.isEmpty(adapter.vo().friendCount) && Integer.parseInt(adapter.vo().friendCount) != 0){
            pllGrayDesc.setVisibility(View.VISIBLE);
            tvTxt1.setVisibility(View.GONE);
            tvTxt2.setVisibility(View.VISIBLE);
            tvFriendCount.setVisibility(View.VISIBLE);
            tvFriendCount.setText(adapter.vo().friendCount);
        } else{
            pllGrayDesc.setVisibility(View.GONE);
            tvTxt1.setVisibility(View.GONE);
            tvTxt2.setVisibility(View.GONE);
            tvFriendCount.setVisibility(View.GONE);
        }

        // Relation types "0" to "3" each pick a colour. On API 23 and above the colour is read
        // from resources through the current activity, since Context.getColor was added there;
        // below that it is parsed from a hex literal. Any other value leaves the name colour as it
        // was, and a null relationType throws NullPointerException.
        switch (adapter.vo().relationType){
            case "0":
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_333333));
                } else {
                    btvName.setTextColor(Color.parseColor("#333333"));
                }
                break;
            case "1":
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_546a96));
                } else {
                    btvName.setTextColor(Color.parseColor("#546a96"));
                }
                break;
            case "2":
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_f09800));
                } else {
                    btvName.setTextColor(Color.parseColor("#f09800"));
                }
                break;
            case "3":
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_009bb07));
                } else {
                    btvName.setTextColor(Color.parseColor("#09bb07"));
                }
                break;
        }

        if (adapter.vo().isNew){
            vRedPoint.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the dot's space, so the row layout stays the same
            // whether or not the item is new.
            vRedPoint.setVisibility(View.INVISIBLE);
        }

        //最后一项显示长分割线
        if (adapter.position == adapter.getList().size()-1){
            // The last row swaps the short divider for the long one; with 5 rows, only position 4
            // gets it.
            vLineS.setVisibility(View.GONE);
            vLineL.setVisibility(View.VISIBLE);
        } else {
            vLineS.setVisibility(View.VISIBLE);
            vLineL.setVisibility(View.GONE);
        }

    }


}
