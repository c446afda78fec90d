/*
 * Sends function() through the RemoteAspectWeave aspect under the key DELETE_NOTICE. Each call
 * builds a join point from the shared static part, stores the instance and that join point in
 * DeleteNoticeDispatcher$AjcClosure1, and hands the closure to aopMethodInvoke. When the closure
 * runs, function_aroundBody0 bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteNoticeDispatcher {
    /**
     * Built once in ajc$preClinit during class initialization and reused by every call to
     * function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned here; it must hold a dispatcher before the closure runs, or bubble() fails with
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    // Static join point describing the execution of function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DeleteNoticeDispatcher.java", DeleteNoticeDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.notice.DeleteNoticeDispatcher", "", "", "", "void"), 29);
    }

    /**
     * Body that the closure executes: it bubbles the instance's dispatcher.
     */
    static final void function_aroundBody0(DeleteNoticeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("DELETE_NOTICE")
    @InjectDispatcherMethod
    void function(){
        // The same instance is passed as both this and target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads slot 0 as the dispatcher and slot 1 as the join point, so the order
        // must not change.
        Object[] os = {this, point};
        // The aspect receives the closure instead of a direct bubble() call, so it controls
        // whether and when the body runs.
        weave.aopMethodInvoke(new DeleteNoticeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
