/*
 * Holds the guest-invite dispatch step, which does no local work. fun builds a join point from the
 * static part and hands this object and that point to RemoteAspectWeave through
 * GuestInvitedDispatcher$AjcClosure1. When the weave runs the closure, the body only bubbles the
 * dispatcher. dispatcher and state are assigned outside this class.
 */
package com.elrivia.ysb.service.dispatcher.data.meet;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuestInvitedDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("GuestInvitedDispatcher.java", GuestInvitedDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "fun", "com.elrivia.ysb.service.dispatcher.data.meet.GuestInvitedDispatcher",
                "", "", "", "void"), 22);
    }

    /**
     * Body of fun. Bubbling needs dispatcher to have been set before the weave runs the closure.
     */
    static final void fun_aroundBody0(GuestInvitedDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("MT09_GUEST_INVITE")
    void fun(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GuestInvitedDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
