/*
 * Exposes function, which passes RemoteAspectWeave a closure over this object and a new join point
 * for request CANCEL_ZONE_LIKE. The body calls bubble on the shared Dispatcher and runs only if
 * the aspect proceeds. The static part for the join point is prepared once at class load.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CancelZoneLikeDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;

    /**
     * It is not assigned here and must be set before function's body runs, or bubble throws
     * NullPointerException.
     */
    Dispatcher dispatcher;

    static {
        // Placed after the null initializer of ajc$tjp_0, so the value assigned here is not
        // overwritten.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CancelZoneLikeDispatcher.java", CancelZoneLikeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.CancelZoneLikeDispatcher", "", "", "", "void"), 29);
    }

    // Original body of function(), invoked by the remote aspect
    static final void function_aroundBody0(CancelZoneLikeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CANCEL_ZONE_LIKE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CancelZoneLikeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
