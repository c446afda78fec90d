/*
 * Lists ArticleLikeVo rows from the QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST operation in the shared
 * State. getItem and getPaging read that operation, and bindView sets the avatar, the name with a
 * color chosen by relation type, the score and the last-row divider. refresh passes a closure to
 * DispatcherAspectWeave under CeduSpreadListDispatcher, and the closure body only notifies the
 * adapter. state must be populated before the item or paging methods run.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.service.dispatcher.data.education.CeduSpreadListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 传播名单列表
 */
@InjectLayout(R.layout.item_article_detail_parise)
public class CeduSpreadListAdapter {

    /**
     * Holds the static description of the refresh join point, built once by ajc$preClinit and
     * reused by every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    // 条目容器
    @InjectView(id = R.id.pll_content)
    @InjectAdapterClick
    public PercentLinearLayout pll_content;
    // 头像
    @InjectView(id = R.id.biv_head)
    public ImageView biv_head;
    // 名称
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    // 指数分
    @InjectView(id = R.id.tv_score)
    public TextView tv_score;
    // 分割线
    @InjectView(id = R.id.view_line)
    public View view_line;
    // 底部分割线
    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line;

    /**
     * Never assigned in this class; getItem and getPaging dereference it, so it must be set from
     * outside first.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // 初始化 refresh 的切点静态信息
    private static void ajc$preClinit() {
        // The signature built below names refresh(RecyclerViewAdapter) returning void and must
        // stay in line with that method.
        Factory factory = new Factory("CeduSpreadListAdapter.java", CeduSpreadListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.CeduSpreadListAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 84);
    }

    // refresh 的实际逻辑，由切面闭包调用
    static final void refresh_aroundBody0(CeduSpreadListAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // The body does no view work of its own and only tells the adapter to redraw.
        adapter.notifyDataChange();
    }

    /**
     * The annotation selects the dispatcher. The method only builds and hands over a closure and
     * never runs refresh_aroundBody0 directly.
     */
    @AopDispatcher(CeduSpreadListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // 交给分发切面执行
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the casts in the closure's run: this, adapter, joinPoint.
        Object[] args = {this, adapter, joinPoint};
        // The closure is linked to its join point first, and the aspect then controls when the
        // body executes.
        weave.aopMethodInvoke(new CeduSpreadListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the query rows directly as the list items.
     */
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST").rows();
    }

    /**
     * Uses the same operation key as getItem, so rows and paging refer to one result.
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST");
    }

    @InjectAdapterBindView
    void bindView(final RecyclerViewAdapter<ArticleLikeVo> adapter) {
        ArticleLikeVo vo = adapter.vo();
        // When vo is null nothing is bound, not even the dividers, so a reused row keeps what it
        // showed before.
        if (vo != null) {
            ImageLoader.loadHeader(vo.getServIcon()).into(biv_head);
            // 名称
            if (!TextUtils.isEmpty(vo.getServName())) {
                // A null or empty servName falls back to the str_not_filled text in the else
                // branch.
                tv_name.setText(vo.getServName());
            } else {
                // The string is read through the current activity, so an activity must be
                // available when binding.
                tv_name.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_not_filled));
            }
            // 按关系类型设置名称颜色
            switch (vo.getRelationType() == null ? "" : vo.getRelationType()) {
                // A null relationType was mapped to "" above so the String switch cannot throw,
                // and "" falls to default. The mapping is: "2" gives color_my_admire, "3" gives
                // color_admire_me, "1" and "4" give color_friend, and any other value gives
                // color_black.
                case "2":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
                    break;
                case "3":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));
                    break;
                case "1":
                case "4":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                    break;
                default:
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_black));
                    break;
            }
            // adapter.vo() returns the same item as vo, which is already checked for null.
            tv_score.setText(adapter.vo().getIndexScore());

            // Only the last row shows the bottom divider. With 3 items, position 2 hides view_line
            // and shows view_bottom_line, and positions 0 and 1 do the reverse.
            if (adapter.position == adapter.getItemCount() - 1) {
                view_line.setVisibility(View.GONE);
                view_bottom_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
                view_bottom_line.setVisibility(View.GONE);
            }
        }
    }

}
