/*
 * Requests the article keyword list without paging. function() is the dispatcher entry and a
 * remote call keyed QUERY_ARTICLE_INFO_KEYWORD_LIST. Its body passes this and a join point to
 * RemoteAspectWeave inside a closure, and when the aspect proceeds, function_aroundBody0 bubbles
 * the shared dispatcher. error() is the empty hook for failures on that key.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleKeywordVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:文章关键词列表调度器</br>
 */
public class ArticleInfoKeywordDispatcher {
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
    State<ArticleKeywordVo>  state;

    static {
        // Builds the static part that function() needs before its first call.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleInfoKeywordDispatcher.java", ArticleInfoKeywordDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoKeywordDispatcher", "", "", "", "void"),
                31);
    }

    static final void function_aroundBody0(ArticleInfoKeywordDispatcher dispatcher, JoinPoint point) {
        // The dispatcher field must already be set when the aspect proceeds.
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("QUERY_ARTICLE_INFO_KEYWORD_LIST")
    void function() {
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure expects this at index 0 and the join point at index 1.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleInfoKeywordDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_ARTICLE_INFO_KEYWORD_LIST")
    void error(BaseVo vo) {
    }
}
