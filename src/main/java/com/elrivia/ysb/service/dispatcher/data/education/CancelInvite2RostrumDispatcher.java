/*
 * Sends the remote action CANCEL_CEDU_ROSTRUM_INVITE. function packs itself and a join point into
 * a closure for RemoteAspectWeave, and the closure's run calls function_aroundBody0, which bubbles
 * the dispatcher. The join point's static part is created once during class initialization and
 * reused.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CancelInvite2RostrumDispatcher {
    /**
     * Set once in ajc$preClinit and shared by all calls to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * This class never assigns it; callers must set it before function runs, because the body
     * dereferences it.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        // Runs before any instance exists, so makeJP in function never gets a null static part.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CancelInvite2RostrumDispatcher.java", CancelInvite2RostrumDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.CancelInvite2RostrumDispatcher", "", "", "", "void"),
                27);
    }

    /**
     * The real body, reachable only through the closure; point is unused.
     */
    static final void function_aroundBody0(CancelInvite2RostrumDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CANCEL_CEDU_ROSTRUM_INVITE")
    @InjectDispatcherMethod
    void function(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts slot 0 to the dispatcher and slot 1 to the join point, so this order
        // must stay.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CancelInvite2RostrumDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
