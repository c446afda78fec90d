/*
 * Describes one row of the comment list. The annotated fields name the views that the companion
 * component fills. getItem and getPaging read the QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST rows
 * and paging from the shared state, and bindView shows one ArticleScoreInfoCommentServVo in the
 * row. refresh is marked to run through ArticleScoreInfoCommentServDispatcher. Its body gives the
 * dispatcher aspect a closure that ends in performRefresh, which tells the RecyclerViewAdapter
 * that its data changed.
 */
package com.elrivia.ysb.ui.exponent.adapter;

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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ArticleScoreInfoCommentServVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleScoreInfoCommentServDispatcher;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_evaluator)
public class EvaluatorAdapter {

    /**
     * Static join point for refresh, built once by the static initializer and reused by every
     * refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.tv_identity)
    TextView tv_identity;
    @InjectView(id = R.id.biv_head,attr = "servIcon")
    BundleImageView biv_head;
    @InjectView(id = R.id.tv_name,attr = "servName")
    BundleTextView tv_name;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.iv_praise)
    ImageView iv_praise;
    @InjectView(id = R.id.pll_evaluator)
    @InjectAdapterClick
    PercentLinearLayout pll_evaluator;
    @InjectView(id = R.id.tv_content)
    TextView tv_content;

    /**
     * Data source for getItem and getPaging. Nothing in this class assigns it, so it must be set
     * before either of them is called.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // Static join point describing the execution of refresh(RecyclerViewAdapter)
    private static void ajc$preClinit() {
        Factory factory;
        // The signature strings describe refresh with its single RecyclerViewAdapter parameter
        // named adapter and a void return; keep them in step with the method if its signature
        // changes.
        ajc$tjp_0 = (factory = new Factory("EvaluatorAdapter.java", EvaluatorAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.exponent.adapter.EvaluatorAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 91);
    }

    @AopDispatcher(ArticleScoreInfoCommentServDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Routed through the dispatcher aspect, which runs performRefresh via the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order matters, because EvaluatorAdapter$AjcClosure1.run reads index 0 as this
        // adapter, index 1 as the RecyclerViewAdapter and index 2 as the join point.
        Object[] closureState = {this, adapter, point};
        // The closure is linked to the join point and passed to the aspect. The list refreshes
        // only when the aspect goes on to run the closure, which then calls performRefresh.
        weave.aopMethodInvoke(new EvaluatorAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Does the actual work of refresh. The adapter and join point parameters are unused and exist
     * only to match the closure's call.
     */
    static final void performRefresh(EvaluatorAdapter evaluatorAdapter, RecyclerViewAdapter adapter, JoinPoint point) {
        adapter.notifyDataChange();
    }

    @InjectAdapterItem
    List getItem() {
        return (this.state.getOperationData("QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST").rows());
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem, so the paging describes the rows that getItem
        // returns.
        return this.state.getPaging("QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST");
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleScoreInfoCommentServVo> adapter) {
        tv_identity.setText(adapter.vo().getNewspaperTitleDesc());
        tv_time.setText(adapter.vo().getCommentDatetimeDesc());
        // Comment type "C" shows the text and hides the praise icon, and any other type hides the
        // text and shows the icon. Both branches set both views' visibility, because RecyclerView
        // reuses row views and would otherwise keep a previous row's state.
        if (adapter.vo().getCommentType().equals("C")) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(adapter.vo().getContent());
            iv_praise.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.GONE);
            iv_praise.setVisibility(View.VISIBLE);
        }
    }

}
