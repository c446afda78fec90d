/*
 * Handles the SP_STAFF_INVITE_AGREE remote action. fun passes its body to RemoteAspectWeave as a
 * closure, and that body only bubbles the dispatcher. Because the aspect owns the call, the body
 * runs only if aopMethodInvoke invokes the closure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SpStaffInviteAgreeDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SpStaffInviteAgreeDispatcher.java", SpStaffInviteAgreeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                        "com.elrivia.ysb.service.dispatcher.data.Im.SpStaffInviteAgreeDispatcher", "", "", "", "void"), 19);
    }

    /**
     * Unlike the other two dispatchers, this body puts nothing into state before calling bubble.
     */
    static final void fun_aroundBody0(SpStaffInviteAgreeDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "SP_STAFF_INVITE_AGREE")
    void fun() {
        // The join point pairs the static description from the class initializer with this
        // instance as both this and target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // the body runs through the remote aspect
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order, this then point, must match the casts in
        // SpStaffInviteAgreeDispatcher$AjcClosure1.run.
        weave.aopMethodInvoke(new SpStaffInviteAgreeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
