/*
 * Binds one row of an article's like list: avatar, name, score and divider lines. Rows and paging
 * come from the shared State under the QUERY_ADVERT_INFO_LIKE_LIST key. refresh does not call
 * notifyDataChange itself. It packs its arguments into a closure and passes them to
 * DispatcherAspectWeave, which runs refresh_aroundBody0. bindView fills the views that the
 * companion component class looked up, so it relies on fillView having run on this instance first.
 */
package com.elrivia.ysb.ui.article.adapter;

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
import com.elrivia.ysb.service.dispatcher.data.reference.AdInfoLikeDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点赞
 */
@InjectLayout(R.layout.item_article_detail_parise)
public class AdvertDetailPraiseAdapter {

    /**
     * Static description of refresh's execution; it is set once in the static initializer and then
     * reused by every refresh call to build its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectAdapterClick
    @InjectView(id = R.id.pll_content)
    public PercentLinearLayout pll_content;

    @InjectView(id = R.id.tv_score)
    public TextView tv_score;

    @InjectView(id = R.id.biv_head)
    public ImageView biv_head;

    @InjectView(id = R.id.view_line)
    public View view_line;

    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line;


    /**
     * Shared data store; getItem and getPaging read it, and it is never assigned in this class.
     */
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Describes refresh's signature (one RecyclerViewAdapter parameter named adapter, void return)
     * so the aspect can inspect the intercepted method.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AdvertDetailPraiseAdapter.java", AdvertDetailPraiseAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.article.adapter.AdvertDetailPraiseAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 81);
    }

    /**
     * The list shown is whatever rows the operation data under this key currently holds.
     */
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_ADVERT_INFO_LIKE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ADVERT_INFO_LIKE_LIST");
    }

    /**
     * Body of refresh as run by the closure; target and joinPoint are passed along but not used.
     */
    static final void refresh_aroundBody0(AdvertDetailPraiseAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    /**
     * The annotations name AdInfoLikeDispatcher and paging for the aspect; whether
     * notifyDataChange runs depends on the aspect invoking the closure.
     */
    @AopDispatcher(AdInfoLikeDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The body runs through the dispatcher aspect, which invokes refresh_aroundBody0 via the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        // The closure's state array order (this, adapter, joinPoint) must match the indexes that
        // AdvertDetailPraiseAdapter$AjcClosure1.run reads.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new AdvertDetailPraiseAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleLikeVo> adapter) {

        // A null row object leaves every view untouched, so a reused row keeps its previous
        // contents.
        if (adapter.vo() != null) {
            ArticleLikeVo vo = adapter.vo();

            ImageLoader.loadHeader(vo.getServIcon()).into(biv_head);

            // Names that are null or "" fall back to a placeholder string resource.
            if (!TextUtils.isEmpty(vo.getServName())) {
                tv_name.setText(vo.getServName());
            } else {
                tv_name.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_not_filled));
            }

            // A null relation type is mapped to "" to avoid a NullPointerException in the String
            // switch; it then reaches default, giving black. Types "1" and "4" share the friend
            // color.
            switch (vo.getRelationType() == null ? "" : vo.getRelationType()) {
                case "1":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                    break;
                case "2":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
                    break;
                case "3":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));
                    break;
                case "4":
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                    break;
                default:
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_black));
                    break;
            }

            tv_score.setText(adapter.vo().getIndexScore());

            // With 5 items, position 4 equals end - 1: the inner divider hides and the bottom line
            // shows. Positions 0 to 3 get the reverse.
            int end = adapter.getItemCount();

            if (adapter.position == end - 1) {
                view_line.setVisibility(View.GONE);
                view_bottom_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
                view_bottom_line.setVisibility(View.GONE);
            }

        }
    }
}
