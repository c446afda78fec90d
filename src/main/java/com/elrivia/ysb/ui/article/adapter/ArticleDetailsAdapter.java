/*
 * Describes one top-level comment row of an article's comment list for the RecyclerViewAdapter.
 * Rows and paging are read from the shared State under the QUERY_ARTICLE_INFO_COMMENT_LIST
 * operation. refresh is routed through DispatcherAspectWeave with ArticleInfoCommentDispatcher,
 * and the closure it passes ends in notifyDataChange. bindView fills the time and avatar and shows
 * or hides the "more comments" area and the nested reply list. For rows with replies, it stores
 * the row position and list in state before it hands the replies to a nested vertical list of
 * ArticleDetailsRefCommentAdapter rows.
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
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoCommentDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_article_detail)
public class ArticleDetailsAdapter {
    /**
     * Join point descriptor for refresh. ajc$preClinit fills it once when the class loads, and
     * every refresh call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Never assigned in this class. getItem, getPaging and bindView all dereference it, so it must
     * be set before any of them runs.
     */
    State state;

    /**
     * Filled by autowired in the companion component class.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectView(id = R.id.biv_head)
    @InjectAdapterClick
    public ImageView biv_head;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectView(id = R.id.pll_comment)
    public PercentLinearLayout pll_comment;
    @InjectView(id = R.id.rv_comment)
    public RecyclerView rv_comment;
    @InjectView(id = R.id.pll_more_comment)
    @InjectAdapterClick
    public PercentLinearLayout pll_more_comment;
    @InjectView(id = R.id.iv_show_more)
    @InjectAdapterClick
    public ImageView ivShowMore;

    /**
     * The attr values on the two BundleTextView fields are the same names that fillView passes to
     * fillAttr.
     */
    @InjectView(attr = "servName", id = R.id.tv_comment_name)
    @InjectAdapterClick
    public BundleTextView tv_comment_name;

    @InjectView(attr = "content", id = R.id.tv_comment)
    @InjectAdapterLongClick
    public BundleTextView tv_comment;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven refresh method
    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleDetailsAdapter.java", ArticleDetailsAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.article.adapter.ArticleDetailsAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 105);
    }

    @InjectAdapterItem
    List getItem() {
        // Uses the same operation name as getPaging, so the list contents and the paging describe
        // one query.
        return state.getOperationData("QUERY_ARTICLE_INFO_COMMENT_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ARTICLE_INFO_COMMENT_LIST");
    }

    /**
     * Runs once the dispatcher aspect lets refresh proceed. It only tells the adapter to redraw
     * and loads no data itself.
     */
    static final void refresh_aroundBody0(ArticleDetailsAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(ArticleInfoCommentDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // A new join point is built on each call from the static descriptor.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closure reads these back by index, so this order must match
        // ArticleDetailsAdapter$AjcClosure1.run.
        Object[] args = {this, adapter, joinPoint};
        // The dispatcher aspect runs the original body through the closure
        weave.aopMethodInvoke(new ArticleDetailsAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleInfoCommentVo> adapter) {
        // The time text is the vo's comment datetime string passed through DateUtil with the given
        // pattern.
        tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(adapter.vo().getCommentDatetimeDesc(), "yyyy-MM-dd HH:mm:ss"));
        ImageLoader.loadHeader(adapter.vo().getServIcon()).into(biv_head);
        // Visibility is set in both branches because a recycled item view keeps the previous row's
        // setting.
        if (adapter.vo().isHaveMoreComment()) {
            pll_more_comment.setVisibility(View.VISIBLE);
        } else {
            pll_more_comment.setVisibility(View.GONE);
        }
        List<ArticleInfoRefCommentVo> refCommentArr = adapter.vo().getRefCommentArr();
        // A null or empty reply list hides the nested area and skips the state writes below.
        if (refCommentArr != null && refCommentArr.size() > 0) {
            pll_comment.setVisibility(View.VISIBLE);
            // Each bound row that has replies overwrites these two keys. They therefore hold the
            // position and list of the row bound most recently.
            state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
            state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
            // Fills rv_comment with a vertical nested list whose rows are
            // ArticleDetailsRefCommentAdapter items built from refCommentArr.
            recyclerLayoutViewOper.vertical(rv_comment, ArticleDetailsRefCommentAdapter.class, refCommentArr);
        } else {
            pll_comment.setVisibility(View.GONE);
        }
    }
}
