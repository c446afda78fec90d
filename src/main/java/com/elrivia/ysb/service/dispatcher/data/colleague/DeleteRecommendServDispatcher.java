/*
 * Refreshes data after a recommended card is deleted by bubbling through its Dispatcher inside the
 * DELETE_RECOMMEND_SERV remote aspect. function builds a join point from the static part prepared
 * at class load. It then hands RemoteAspectWeave a closure whose run calls function_aroundBody0,
 * which holds the actual body.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 删除推荐名片
 *
 **/
public class DeleteRecommendServDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        // Runs during class initialization, so ajc$tjp_0 is set before any call to function builds
        // its join point from it.
        ajc$preClinit();
    }

    // AspectJ join point metadata for function()
    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteRecommendServDispatcher.java", DeleteRecommendServDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.DeleteRecommendServDispatcher", "", "", "", "void"),
                25);
    }

    static final void function_aroundBody0(DeleteRecommendServDispatcher target, JoinPoint joinPoint) {
        // Reads the dispatcher field, which nothing in this class assigns, so it must be set on
        // the instance before the body runs.
        target.dispatcher.bubble();
    }

    /**
     * 删除推荐名片数据刷新
     */
    @AopRemote("DELETE_RECOMMEND_SERV")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new DeleteRecommendServDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

}
