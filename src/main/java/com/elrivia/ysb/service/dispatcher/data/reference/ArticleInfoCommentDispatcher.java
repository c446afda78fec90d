/*
 * Requests the article comment list. function() is marked as the dispatcher entry and as a paged
 * remote call keyed QUERY_ARTICLE_INFO_COMMENT_LIST, and its body hands a closure to
 * RemoteAspectWeave instead of doing the work itself. When the aspect proceeds, the closure calls
 * function_aroundBody0, which bubbles the shared dispatcher. error() is the hook the component
 * calls when a remote call with that key fails, and it does nothing. The dispatcher and state
 * fields are assigned outside this class.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:评论列表调度器</br>
 */
public class ArticleInfoCommentDispatcher {
    /**
     * join point of function()
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * redux
     */
    Dispatcher dispatcher;
    /**
     * redux
     */
    State<ArticleInfoCommentVo> state;

    static {
        // The static join point part must exist before any function() call builds a join point
        // from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleInfoCommentDispatcher.java", ArticleInfoCommentDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoCommentDispatcher", "", "", "", "void"),
                33);
    }

    static final void function_aroundBody0(ArticleInfoCommentDispatcher dispatcher, JoinPoint point) {
        // The dispatcher field must be set before the aspect proceeds, or this call throws
        // NullPointerException.
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("QUERY_ARTICLE_INFO_COMMENT_LIST")
    @InjectPaging
    void function() {
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads this at index 0 and the join point at index 1, so this order must not
        // change.
        Object[] os = {this, point};
        // aopMethodInvoke decides whether the closure runs and when it runs.
        weave.aopMethodInvoke(new ArticleInfoCommentDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_ARTICLE_INFO_COMMENT_LIST")
    void error(BaseVo vo) {
    }
}
