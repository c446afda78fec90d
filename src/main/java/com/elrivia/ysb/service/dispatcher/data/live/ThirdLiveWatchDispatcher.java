/*
 * Requests the EDU_THIRD_PARTY_LIVE_WATCH remote operation. A join-point description is built once
 * at class load. Each function() call makes a join point, wraps it with this instance in a
 * closure, and hands that closure to the remote aspect. Whenever the aspect proceeds, the body
 * bubbles through the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ThirdLiveWatchDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Never assigned here; it must be set before the aspect runs the body, which dereferences it.
     */
    Dispatcher dispatcher;
    State state;

    static {
        // Needed before the first function() call, which reads ajc$tjp_0.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ThirdLiveWatchDispatcher.java", ThirdLiveWatchDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.live.ThirdLiveWatchDispatcher", "", "", "", "void"), 28);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(ThirdLiveWatchDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("EDU_THIRD_PARTY_LIVE_WATCH")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Must stay in the order the closure's run casts.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ThirdLiveWatchDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
