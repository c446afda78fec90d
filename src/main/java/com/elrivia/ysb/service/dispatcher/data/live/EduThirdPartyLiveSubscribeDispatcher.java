/*
 * Performs the EDU_THIRD_PARTY_LIVE_SUBSCRIBE remote step for a flux Dispatcher and then bubbles.
 * function puts itself and a new join point into a closure and passes it to RemoteAspectWeave.
 * Once the aspect runs the closure, function_aroundBody0 calls dispatcher.bubble. No error handler
 * is declared here, and dispatcher must be assigned before the closure runs.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduThirdPartyLiveSubscribeDispatcher {
    /**
     * The static initializer fills this once, before any instance can reach makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduThirdPartyLiveSubscribeDispatcher.java", EduThirdPartyLiveSubscribeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.live.EduThirdPartyLiveSubscribeDispatcher", "", "", "", "void"), 28);
    }

    static final void function_aroundBody0(EduThirdPartyLiveSubscribeDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("EDU_THIRD_PARTY_LIVE_SUBSCRIBE")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect, which performs the request first
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure depends on this order, reading slot 0 as the target and slot 1 as the join
        // point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new EduThirdPartyLiveSubscribeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
