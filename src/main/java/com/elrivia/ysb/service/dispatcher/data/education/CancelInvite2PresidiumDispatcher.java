/*
 * Sends the remote action CANCEL_CEDU_PERSIDIUM_INVITE. function hands a closure holding itself
 * and a join point to RemoteAspectWeave, and the closure's run executes the real body, which
 * bubbles the dispatcher. The static join point part is built once when the class loads.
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

public class CancelInvite2PresidiumDispatcher {
    /**
     * Filled in by ajc$preClinit during static initialization and shared by all calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * This class never assigns it; it must be set before function runs or the body throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        // Static initialization runs before any instance can call function, so the static part is
        // set by then.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CancelInvite2PresidiumDispatcher.java", CancelInvite2PresidiumDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.CancelInvite2PresidiumDispatcher", "", "", "", "void"),
                27);
    }

    /**
     * The real body, run only via the closure; the join point argument is unused.
     */
    static final void function_aroundBody0(CancelInvite2PresidiumDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CANCEL_CEDU_PERSIDIUM_INVITE")
    @InjectDispatcherMethod
    void function(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Keep this order: the closure casts slot 0 to the dispatcher and slot 1 to the join
        // point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CancelInvite2PresidiumDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
