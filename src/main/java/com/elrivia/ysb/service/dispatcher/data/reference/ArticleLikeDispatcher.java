/*
 * Sends the article like request. function() is the dispatcher entry and a remote call keyed
 * ARTICLE_LIKE, with no paging and no error hook. Its body passes this and a join point to
 * RemoteAspectWeave inside a closure, and when the aspect proceeds, function_aroundBody0 bubbles
 * the shared dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.IsSpecialServVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:文章点赞调度器</br>
 */
public class ArticleLikeDispatcher {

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
    State<IsSpecialServVo> state;

    static {
        // Builds the static part that function() needs before its first call.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleLikeDispatcher.java", ArticleLikeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleLikeDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(ArticleLikeDispatcher dispatcher, JoinPoint point) {
        // The dispatcher field must be set before the aspect proceeds, or this call throws
        // NullPointerException.
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("ARTICLE_LIKE")
    void function() {
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads this at index 0 and the join point at index 1.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleLikeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
