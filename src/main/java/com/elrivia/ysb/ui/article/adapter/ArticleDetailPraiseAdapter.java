/*
 * Describes one row of an article's like list backed by the QUERY_ARTICLE_INFO_LIKE_LIST
 * operation. Injected view fields are filled by the framework, and rows and paging come from the
 * shared State. refresh passes its body through DispatcherAspectWeave with
 * ArticleDetailPraiseAdapter$AjcClosure1, ending in refresh_aroundBody0, which notifies the list
 * adapter. bindView shows the avatar, the name or a placeholder, a relation colour and the score.
 * It also swaps the separators so that only the last row shows the bottom line.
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
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoLikeDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_article_detail_parise)
public class ArticleDetailPraiseAdapter {
    /**
     * Static join point description for refresh. It is built once in the static initializer and
     * shared by all calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectView(id = R.id.pll_content)
    @InjectAdapterClick
    public PercentLinearLayout pll_content;
    @InjectView(id = R.id.biv_head)
    public ImageView biv_head;// 头像
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;// 姓名
    @InjectView(id = R.id.tv_score)
    public TextView tv_score;// 积分
    @InjectView(id = R.id.view_line)
    public View view_line; // 下边分割线
    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line; // 全部分割线


    /**
     * Never assigned here. getItem and getPaging dereference it, so it must be set before they
     * run, or they throw NullPointerException.
     */
    State state;

    static {
        // Runs when the class initializes, so ajc$tjp_0 is ready before any refresh call reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ArticleDetailPraiseAdapter.java", ArticleDetailPraiseAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.article.adapter.ArticleDetailPraiseAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 85);
    }

    /**
     * Uses the same operation id as getPaging, so the items and the paging stay tied to one query.
     */
    @InjectAdapterItem
    List getItem() {
        return this.state.getOperationData("QUERY_ARTICLE_INFO_LIKE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return this.state.getPaging("QUERY_ARTICLE_INFO_LIKE_LIST");
    }

    /**
     * Runs when the aspect invokes the closure. Only the list adapter is used.
     */
    static final void refresh_aroundBody0(ArticleDetailPraiseAdapter adapter, RecyclerViewAdapter adapter1,
            JoinPoint point) {
        adapter1.notifyDataChange();
    }

    // Body runs through the dispatcher aspect
    @AopDispatcher(ArticleInfoLikeDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // Join point for this call, with this as both this and target and the adapter as the only
        // argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // ArticleDetailPraiseAdapter$AjcClosure1.run reads these slots back by index, so their
        // order must match.
        Object[] os = {this, adapter, point};
        weave.aopMethodInvoke(new ArticleDetailPraiseAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleLikeVo> adapter) {
        // A null row binds nothing, so a recycled view keeps the previous row's content.
        ArticleLikeVo vo = adapter.vo();
        if (vo != null) {
            ImageLoader.loadHeader(vo.getServIcon()).into(biv_head);
            // A null or empty name shows the str_not_filled string. That lookup needs the current
            // activity from ContextHandler.
            if(!TextUtils.isEmpty(vo.getServName())){
                tv_name.setText(vo.getServName());
            }else{
                tv_name.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_not_filled));
            }
            // A null relation type is switched as an empty string, since switching on a null String
            // throws NullPointerException. "1" and "4" both get the friend color, and any other
            // value gets black.
            switch (vo.getRelationType() == null ? "" : vo.getRelationType()) {
                case "1"://朋友
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                    break;
                case "2"://我崇拜的
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
                    break;
                case "3"://崇拜我的
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));
                    break;
                case "4"://朋友
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                    break;
                default: // 陌生人
                    // Unknown or missing relation types get color_black here, while
                    // AdvertStaffAdapter falls back to color_333333.
                    tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_black));
                    break;
            }
            // The score is set on every bind, so a recycled row never keeps another row's score.
            tv_score.setText(adapter.vo().getIndexScore());
            // With 5 items, position 4 hides view_line and shows view_bottom_line, and positions 0
            // to 3 do the reverse. Both branches set both views because rows are recycled.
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
