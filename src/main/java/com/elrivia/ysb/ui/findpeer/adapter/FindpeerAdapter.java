/*
 * Binds one recommended-peer row of the QUERY_RECOMMEND_SERV_LIST list. getItem and getPaging read
 * that list's rows and paging from the shared State, and the component class fills the view fields
 * beforehand. bindView then sets headers, red dot, name color, friend count and dividers from
 * adapter.position and adapter.vo(). refresh does not update the adapter itself: it packs the
 * holder, the adapter and a join point into a FindpeerAdapterRefreshClosure and hands it to
 * DispatcherAspectWeave, and the closure's run reaches refreshAroundBody. Each visibility is set
 * on both branches, so a reused row view never keeps another row's setting.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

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
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryRecommendServListDispatcher;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_my_peer)
public class FindpeerAdapter {

    /**
     * Assigned once by the static initializer, so it is non-null before any refresh call builds a
     * join point from it.
     */
    private static JoinPoint.StaticPart refreshJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FindpeerAdapter.java", FindpeerAdapter.class);
        // Describes refresh as a method-execution join point: name, declaring type, one
        // RecyclerViewAdapter parameter called adapter, and a void return.
        refreshJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.findpeer.adapter.FindpeerAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 100);
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem, so paging and rows describe the same list.
        return state.getPaging("QUERY_RECOMMEND_SERV_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        // The rows of the operation data are the list the adapter shows; position indexes into it.
        return state.getOperationData("QUERY_RECOMMEND_SERV_LIST").rows();
    }

    //切面分发完成后执行的刷新逻辑
    static final void refreshAroundBody(FindpeerAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        // The real refresh step; it only tells the adapter to redraw from the current state and
        // runs only when the closure built in refresh is run.
        adapter.notifyDataChange();
    }

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(QueryRecommendServListDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // The join point records this instance as both this and target, and the adapter as its
        // single argument.
        JoinPoint point = Factory.makeJP(refreshJoinPoint, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the indexes FindpeerAdapterRefreshClosure.run casts: 0 is this
        // holder, 1 the RecyclerViewAdapter, 2 the JoinPoint.
        Object[] args = {this, adapter, point};
        // The weave decides when, and whether, the closure runs; notifyDataChange happens only
        // through it.
        weave.aopMethodInvoke(new FindpeerAdapterRefreshClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        // The relationship text is hidden on every row even though its attribute is still bound.
        btvRelationShip.setVisibility(View.GONE);
        // Row 0 always gets the top header. The three-days-ago header shows only on the first
        // row further down whose date is older than three days.
        if(adapter.position == 0){
            tvHintLeft.setText("您可能认识的同行");
            tvHintRight.setText("共同好友");
        }
        // Row 0 never gets the three-days-ago header. Example: rows 1 and 2 are recent and rows 3
        // and 4 are older than three days; only position 3 gets showHint true.
        showHint = adapter.position != 0 && isFirstThreeDaysAgo(adapter);
        //大于3天显示提示
        if (showHint) {
            pfl_hint.setVisibility(View.VISIBLE);
            tvHintLeft.setText(R.string.str_three_days_ago);
            tvHintRight.setText("共同好友");
        } else {
            // Without the three-days-ago header, row 0 still shows its header with the texts set
            // above, and every other row hides it.
            pfl_hint.setVisibility(adapter.position == 0 ? View.VISIBLE : View.GONE);
        }

        //检查是否有新添加的同行
        if(adapter.vo().isNew){
            vRedPoint.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the red dot's space, so the row layout does not
            // shift between new and old peers.
            vRedPoint.setVisibility(View.INVISIBLE);
        }

        // Only the relationType values "0" to "3" pick a name color; any other value leaves the
        // color the view already had.
        switch (adapter.vo().relationType) {
            case "0":
                // Context.getColor(int) is available from API 23 (M); older versions parse a hex
                // string instead.
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_333333));
                } else {
                    btvName.setTextColor(Color.parseColor("#333333"));
                }
                break;
            case "1":
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_546a96));
                } else {
                    btvName.setTextColor(Color.parseColor("#546a96"));
                }
                break;
            case "2":
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_f09800));
                } else {
                    btvName.setTextColor(Color.parseColor("#f09800"));
                }
                break;
            case "3":
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_009bb07));
                } else {
                    btvName.setTextColor(Color.parseColor("#09bb07"));
                }
                break;
        }
        // A null or empty friendCount hides both the label and the count; otherwise both show,
        // with the count text.
        if (TextUtils.isEmpty(adapter.vo().friendCount)) {
            tvTxt2.setVisibility(View.GONE);
            tvFriendCount.setVisibility(View.GONE);
        }else {
            tvTxt2.setVisibility(View.VISIBLE);
            tvFriendCount.setVisibility(View.VISIBLE);
            tvFriendCount.setText(adapter.vo().friendCount);
        }

        // Only the last row uses the long divider. Example: with 5 rows, position 4 shows vLineL
        // and positions 0 to 3 show vLineS.
        if (adapter.position == adapter.getList().size()-1) {
            vLineS.setVisibility(View.GONE);
            vLineL.setVisibility(View.VISIBLE);
        } else {
            vLineS.setVisibility(View.VISIBLE);
            vLineL.setVisibility(View.GONE);
        }
    }

    /**
     * 数据载体
     */
    State state;

    /**
     * 条目根布局
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_item)
    PercentLinearLayout pllItem;

    /**
     * 服务者ICON
     */
    @InjectView(id = R.id.biv_icon, attr = "servIcon")
    BundleImageView bivIcon;

    /**
     * 服务者名称
     */
    @InjectView(id = R.id.btv_name, attr = "servName")
    BundleTextView btvName;

    /**
     * 与当前用户的关系
     */
    @InjectView(id = R.id.btv_relation_ship, attr = "relationshipTypeDesc")
    BundleTextView btvRelationShip;

    /**
     * 所属单位
     */
    @InjectView(id = R.id.btv_unit, attr = "mainDesc")
    BundleTextView btvUnit;

    @InjectView(id = R.id.btv_desc)
    TextView btvDesc;

    @InjectView(id = R.id.v_line_s)
    View vLineS;

    @InjectView(id = R.id.v_line_l)
    View vLineL;
    @InjectView(id = R.id.tv_txt1)
    TextView tvTxt1;
    /**
     * Shown and hidden together with tvFriendCount, depending on friendCount.
     */
    @InjectView(id = R.id.tv_txt2)
    TextView tvTxt2;

    //共同好友数量
    @InjectView(id = R.id.btv_friend_count)
    TextView tvFriendCount;

    //检查添加的Item是否是新的同行
    @InjectView(id = R.id.v_red_point)
    View vRedPoint;

    //三天前的同行👍👍👍
    @InjectView(id = R.id.pfl_hint)
    PercentFrameLayout pfl_hint;
    /**
     * Holds the row-0 header text or the three-days-ago string, depending on which header the row
     * shows.
     */
    @InjectView(id = R.id.tv_top_hint_left)
    TextView tvHintLeft;
    @InjectView(id = R.id.tv_top_hint_right)
    TextView tvHintRight;
    /**
     * Set on each bind: true when the bound row shows the three-days-ago header.
     */
    private boolean showHint = true;

    /**
     * Scans rows from 1 up to position and stops at the first whose createDate passes
     * formatTimeForThreeDaysAgo. It is true only when that first match is the row itself. Example:
     * at position 4, a match at row 2 returns false; with no match through 4 it also returns
     * false. Each call does up to position checks.
     */
    private static boolean isFirstThreeDaysAgo(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        for (int i = 1; i <= adapter.position; i++) {
            if (DateUtil.formatTimeForThreeDaysAgo(adapter.getList().get(i).createDate)) {
                return i == adapter.position;
            }
        }
        return false;
    }
}
