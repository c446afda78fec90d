/*
 * Binds one comment row of an article: time, avatar, a "more comments" row and a nested list of
 * replies. Rows and paging come from State under QUERY_ADVERT_INFO_COMMENT_LIST. refresh sends its
 * body through DispatcherAspectWeave with AdInfoCommentDispatcher. bindView uses the views and
 * recyclerLayoutViewOper set by the companion component class, so fillView and autowired must run
 * before it.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.service.dispatcher.data.reference.AdInfoCommentDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_article_detail)
public class AdvertDetailsAdapter {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.rv_comment)
    public RecyclerView rv_comment;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_show_more)
    public ImageView ivShowMore;

    @InjectAdapterClick
    @InjectView(id = R.id.pll_more_comment)
    public PercentLinearLayout pll_more_comment;

    @InjectAdapterLongClick
    @InjectView(id = R.id.tv_comment, attr = "content")
    public BundleTextView tv_comment;

    @InjectView(id = R.id.tv_time)
    public TextView tv_time;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_comment_name, attr = "servName")
    public BundleTextView tv_comment_name;

    @InjectView(id = R.id.pll_comment)
    public PercentLinearLayout pll_comment;

    @InjectAdapterClick
    @InjectView(id = R.id.biv_head)
    public ImageView biv_head;

    /**
     * Set by the component's autowired; bindView dereferences it whenever a comment has replies.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Read by getItem and getPaging, and written by bindView; it is never assigned in this class.
     */
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Describes refresh's signature for the JoinPoint that each refresh call builds.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AdvertDetailsAdapter.java", AdvertDetailsAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.article.adapter.AdvertDetailsAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 105);
    }

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_ADVERT_INFO_COMMENT_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ADVERT_INFO_COMMENT_LIST");
    }

    /**
     * Body of refresh as run by the closure; only adapter is used.
     */
    static final void refresh_aroundBody0(AdvertDetailsAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(AdInfoCommentDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The body runs through the dispatcher aspect, which invokes refresh_aroundBody0 via the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        // The array order (this, adapter, joinPoint) must match what
        // AdvertDetailsAdapter$AjcClosure1.run casts.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new AdvertDetailsAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleInfoCommentVo> adapter) {
        // Unlike the like adapter, there is no null check on vo here, so a null row object throws.
        tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(adapter.vo().getCommentDatetimeDesc(), "yyyy-MM-dd HH:mm:ss"));
        ImageLoader.loadHeader(adapter.vo().getServIcon()).into(biv_head);

        if (adapter.vo().isHaveMoreComment()) {
            pll_more_comment.setVisibility(View.VISIBLE);
        } else {
            pll_more_comment.setVisibility(View.GONE);
        }

        // A null or empty reply list hides the nested block and leaves both state keys unchanged.
        List<ArticleInfoRefCommentVo> vos = adapter.vo().getRefCommentArr();
        if (vos != null && vos.size() > 0) {
            pll_comment.setVisibility(View.VISIBLE);
            // Both keys are written before the nested list is built. Each bound row with replies
            // overwrites them, so they hold the most recently bound parent's position and the full
            // list.
            state.data.put("UP_ONE_LEVEL_POSITION",adapter.position);
            state.data.put("UP_ONE_LEVEL_DATA",adapter.getList());
            recyclerLayoutViewOper.vertical(rv_comment, ArticleDetailsRefCommentAdapter.class, vos);
        } else {
            pll_comment.setVisibility(View.GONE);
        }

    }
}
