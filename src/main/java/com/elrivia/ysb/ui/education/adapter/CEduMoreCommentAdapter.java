/*
 * Drives the list of further comments. getItem and getPaging read the QUERY_CEDU_COMMENT_LIST
 * operation from the shared State, and bindView fills one row from each ArticleInfoRefCommentVo.
 * refresh hands control to DispatcherAspectWeave under QueryCEduCommentListDispatcher. The
 * closure's body, refresh_aroundBody0, toggles panels on the ArticleMoreCommentViewBundle stored
 * in state.data under "VIEW" and then notifies the adapter. state must be populated before any of
 * these run, since each one dereferences it.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryCEduCommentListDispatcher;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 更多评论列表
 */
@InjectLayout(R.layout.item_artical_more_comment)
public class CEduMoreCommentAdapter {

    /**
     * Holds the static description of the refresh join point. It is filled once by ajc$preClinit
     * in the static initializer and reused by every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    //评论人
    @InjectView(id = R.id.tv_name)
    @InjectAdapterClick
    TextView tv_name;
    //评论内容
    @InjectView(id = R.id.tv_content)
    @InjectAdapterClick
    @InjectAdapterLongClick
    TextView tv_content;
    //被回复人
    @InjectView(id = R.id.tv_reply_name)
    @InjectAdapterClick
    TextView tv_reply_name;
    @InjectView(id = R.id.tv_reply)
    TextView tv_reply;
    @InjectView(id = R.id.fl_comment)
    FrameLayout fl_comment;

    /**
     * Never assigned in this class, yet getItem, getPaging and refresh_aroundBody0 all read it, so
     * it must be set from outside first.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // 初始化 refresh 的切点静态信息
    private static void ajc$preClinit() {
        // The signature built below names refresh with a single RecyclerViewAdapter parameter and
        // a void return; it has to match the real method for the join point to describe it.
        Factory factory = new Factory("CEduMoreCommentAdapter.java", CEduMoreCommentAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.CEduMoreCommentAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 88);
    }

    // refresh 的实际逻辑，由切面闭包调用
    static final void refresh_aroundBody0(CEduMoreCommentAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // Reads the same rows that getItem returns.
        List list = target.state.getOperationData("QUERY_CEDU_COMMENT_LIST").rows();
        // The host view bundle is looked up under the "VIEW" key. A missing entry gives null, and
        // the setVisibility calls below would throw.
        ArticleMoreCommentViewBundle articleMoreCommentViewBundle = (ArticleMoreCommentViewBundle) target.state.data.get("VIEW");
        // The footer depends only on the row count: 7 rows make pll_no_data VISIBLE, while 20 or
        // more rows make it GONE.
        if (list.size() < 20) {
            articleMoreCommentViewBundle.pll_no_data.setVisibility(View.VISIBLE);
        } else {
            articleMoreCommentViewBundle.pll_no_data.setVisibility(View.GONE);
        }
        // The comment panel and list are only ever shown here, never hidden, so an empty result
        // keeps their previous visibility.
        if (list.size() > 0) {
            articleMoreCommentViewBundle.pll_comment.setVisibility(View.VISIBLE);
            articleMoreCommentViewBundle.rv_comment.setVisibility(View.VISIBLE);
        }
        // Runs after the panel changes so the list redraws from getItem.
        adapter.notifyDataChange();
    }

    /**
     * The annotation names the dispatcher for the aspect. The method body does none of the refresh
     * work itself; it only packages a closure.
     */
    @AopDispatcher(QueryCEduCommentListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // 交给分发切面执行
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order matters because the closure's run casts index 0, 1 and 2 to exactly these
        // types.
        Object[] args = {this, adapter, joinPoint};
        // The closure is linked to its join point before being handed over, and the aspect decides
        // when refresh_aroundBody0 runs.
        weave.aopMethodInvoke(new CEduMoreCommentAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the comment rows straight from the query result, with no copy or filtering.
     */
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_CEDU_COMMENT_LIST").rows();
    }

    /**
     * Uses the same operation key as getItem, so paging and rows stay in step.
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CEDU_COMMENT_LIST");
    }

    @InjectAdapterBindView
    void bindView(final RecyclerViewAdapter<ArticleInfoRefCommentVo> adapter) {
        ArticleInfoRefCommentVo vo = adapter.vo();
        tv_name.setText(vo.getServName());
        // An empty or null refServId means there is no referenced commenter, so the reply widgets
        // are hidden. The content then reads servName + str_semicolon + content; for example, "A"
        // and "hi" give "A" followed by the separator and "hi".
        if (TextUtils.isEmpty(vo.getRefServId())) {
            // Both branches set the visibility of both reply widgets, so a reused row never keeps
            // the previous row's state.
            tv_reply.setVisibility(View.GONE);
            tv_reply_name.setVisibility(View.GONE);
            tv_content.setText(vo.getServName()+ContextHandler.currentActivity().getResources().getString(R.string.str_semicolon)+vo.getContent());
        } else {
            // In the reply case the content reads servName + str_reply + refServName +
            // str_semicolon + content.
            tv_reply.setVisibility(View.VISIBLE);
            tv_reply_name.setVisibility(View.VISIBLE);
            tv_reply_name.setText(vo.getRefServName());

            tv_content.setText(vo.getServName() + ContextHandler.currentActivity().getResources().getString(R.string.str_reply)
                + vo.getRefServName()+ContextHandler.currentActivity().getResources().getString(R.string.str_semicolon) + vo.getContent());
        }

    }

}
