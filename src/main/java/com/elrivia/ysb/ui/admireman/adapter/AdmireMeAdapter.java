package com.elrivia.ysb.ui.admireman.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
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
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmiredListDispatcher;
import com.elrivia.ysb.ui.admireman.fragment.AdmireMeFragment;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Row binder for QUERY_SELF_ADMIRED_LIST. AdmireMeAdapter$project$component fills the view fields
 * below from this layout, so each id here must match the id used there.
 */
@InjectLayout(value = R.layout.item_admire_i_me_list)
public class AdmireMeAdapter {

    /**
     * Join point for refresh. It is set once in the static block before any instance can call
     * refresh.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    View pllItem;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    ImageView iconIv;
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.btv_type_desc, attr = "sourceTypeDesc")
    BundleTextView btvTypeDesc;
    @InjectView(id = R.id.v_line)
    View vLine;
    @InjectView(id = R.id.v_line_l)
    View bottomLine;
    @InjectView(id = R.id.v_red_point)
    View redPointView;
    @InjectView(id = R.id.adapter_null_View)
    LinearLayout linearLayout;
    @InjectView(id = R.id.iv_like)
    ImageView ivLike;
    @InjectView(id = R.id.ll_bottom)
    View bottomView;
    @InjectView(id = R.id.tv_num)
    public TextView tvNum;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_history)
    public TextView tvHistory;
    @InjectView(id = R.id.questionIv)
    ImageView questionIv;
    /**
     * Rows from the last getItem call. bindView reads this to decide on the count footer, and it
     * stays null until getItem has run.
     */
    private List pagingList;
    PagingEntity paging;
    State state;

    static {
        ajc$preClinit();
    }

    // 为 refresh 的切面调用准备连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("AdmireMeAdapter.java", AdmireMeAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.admireman.adapter.AdmireMeAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 122);
    }

    @InjectAdapterPaging
    PagingEntity getPaging () {
        // Kept in the field as well, because bindView reads paging.getLimit().
        paging = state.getPaging("QUERY_SELF_ADMIRED_LIST");
        return paging;
    }

    @InjectAdapterItem
    List getItem() {
        // Rows and paging are read together so that bindView compares against the same state.
        pagingList = state.getOperationData("QUERY_SELF_ADMIRED_LIST").rows();
        paging = state.getPaging("QUERY_SELF_ADMIRED_LIST");
        return pagingList;
    }

    /**
     * Body of refresh, run through AdmireMeAdapter$AjcClosure1. It notifies first, then shows
     * exactly one of the fragment's empty view and list. The visibility step is skipped unless
     * both static views are set.
     */
    static final void refresh_aroundBody0(AdmireMeAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        adapter.notifyDataChange();
        if (AdmireMeFragment.emptyView != null && AdmireMeFragment.refreshView != null) {
            AdmireMeFragment.emptyView.setVisibility(target.getItem().size() == 0 ? View.VISIBLE : View.INVISIBLE);
            AdmireMeFragment.refreshView.setVisibility(target.getItem().size() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @AopDispatcher(QueryAdmiredListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(final RecyclerViewAdapter adapter) {
        // 交给 DispatcherAspectWeave 执行，实际逻辑在 refresh_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // This order must match the casts in AdmireMeAdapter$AjcClosure1.run: target, adapter,
        // join point.
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new AdmireMeAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(final RecyclerViewAdapter<QueryAdmireListVo> adapter) {
        // These are local finals from this row's itemView, captured by the touch listener below.
        final View rootView = ((RecyclerView.ViewHolder) adapter.viewHolder).itemView.findViewById(R.id.pll_item);
        final ImageView questionIv = ((RecyclerView.ViewHolder) adapter.viewHolder).itemView.findViewById(R.id.questionIv);
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iconIv);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN, MOVE and BUTTON_PRESS select the row and its question icon for a pressed
                // look. Any other action, such as UP or CANCEL, clears both.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_BUTTON_PRESS) {
                    if (!questionIv.isSelected()) {
                        questionIv.setSelected(true);
                    }
                    if (!rootView.isSelected()) {
                        rootView.setSelected(true);
                    }
                } else {
                    if (questionIv.isSelected()) {
                        questionIv.setSelected(false);
                    }
                    if (rootView.isSelected()) {
                        rootView.setSelected(false);
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        });
        tv_name.setTextColor(Color.parseColor("#09bb07"));
        // A type of "1" shows the interaction content, "2" and "3" show the like icon, and "4"
        // shows the visit icon. A null info or type, or any other value, falls back to
        // sourceTypeDesc with no icon.
        if (adapter.vo().interactionInfo != null && adapter.vo().interactionInfo.interactionType != null) {
            switch (adapter.vo().interactionInfo.interactionType) {
                case "1"://评论
                    btvTypeDesc.setText(adapter.vo().interactionInfo.interactionContent);
                    btvTypeDesc.setVisibility(View.VISIBLE);
                    ivLike.setVisibility(View.GONE);
                    break;
                case "2"://点赞
                    btvTypeDesc.setVisibility(View.GONE);
                    ivLike.setImageResource(R.drawable.ic_like);
                    ivLike.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    btvTypeDesc.setVisibility(View.GONE);
                    ivLike.setImageResource(R.drawable.ic_like);
                    ivLike.setVisibility(View.VISIBLE);
                    break;
                case "4"://访客
                    btvTypeDesc.setVisibility(View.GONE);
                    ivLike.setImageResource(R.drawable.img_visit);
                    ivLike.setVisibility(View.VISIBLE);
                    break;
                default:
                    ivLike.setVisibility(View.GONE);
                    btvTypeDesc.setText(adapter.vo().sourceTypeDesc);
                    btvTypeDesc.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            ivLike.setVisibility(View.GONE);
            btvTypeDesc.setText(adapter.vo().sourceTypeDesc);
            btvTypeDesc.setVisibility(View.VISIBLE);
        }

        /* 仰慕消息红点标签调整为：提问 > 未读>已读  */
        showTip(adapter.vo().isNew, adapter.vo().isHaveQuestion());

        // The last row shows bottomLine instead of vLine.
        if (adapter.getList().size() - 1 == adapter.position) {
            vLine.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.GONE);
        }
        tv_time.setText(DateUtil.formatTimeForWeChatMoments(adapter.vo().createDatetime, "yyyy-MM-dd HH:mm:ss"));
        // The footer is hidden first because row views are reused.
        bottomView.setVisibility(View.GONE);
        // 已满一页时不显示底部计数
        if (adapter.getList().size() >= paging.getLimit()) {
            // The footer stays hidden while the list holds at least a page and the last fetch was
            // also full or not yet read. For example, with limit 20, 20 rows from a fetch of 20
            // stay hidden, but 25 rows whose last fetch gave 5 go on to the footer.
            if (pagingList == null || pagingList.size() >= paging.getLimit()) {
                bottomView.setVisibility(View.GONE);
                return;
            }
        }

        // Only the last row shows the count. With 7 rows, the 7 is passed both as the plural
        // quantity and as the format argument.
        if (adapter.position == adapter.getList().size() - 1) {
            bottomView.setVisibility(View.VISIBLE);
            int pageCount = adapter.getList().size();
            tvNum.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_admire_me_count, pageCount, pageCount));
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }


    /**
     * 仰慕消息红点标签调整
     * 第一优先级：提问
     * 第二优先级：未读和已读状态的红点
     */
    private void showTip(boolean isNew, boolean isHaveQuestion) {
        // Both views are hidden first because a reused row may show either. A question then wins
        // over the unread dot, so the two never show together.
        questionIv.setVisibility(View.INVISIBLE);
        redPointView.setVisibility(View.INVISIBLE);
        if (isHaveQuestion) {
            questionIv.setVisibility(View.VISIBLE);
            return;
        }
        if (isNew) {
            redPointView.setVisibility(View.VISIBLE);
        }
    }
}
