/*
 * Performs the EDU_THIRD_PARTY_LIVE_END remote step for a flux Dispatcher and then bubbles.
 * function packs itself and a fresh join point into a closure and hands it to RemoteAspectWeave.
 * When the aspect runs the closure, function_aroundBody0 calls dispatcher.bubble. No error handler
 * is declared, and dispatcher must be set before the closure runs.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduThirdPartyLiveEndDispatcher {
    /**
     * The static initializer builds this, so it is set before any call to function uses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduThirdPartyLiveEndDispatcher.java", EduThirdPartyLiveEndDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.live.EduThirdPartyLiveEndDispatcher", "", "", "", "void"), 28);
    }

    static final void function_aroundBody0(EduThirdPartyLiveEndDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("EDU_THIRD_PARTY_LIVE_END")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect, which performs the request first
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters here: the closure reads slot 0 as the target and slot 1 as the join point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new EduThirdPartyLiveEndDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
