/*
 * Dispatcher for the payment-password check. function hands its body to RemoteAspectWeave, and the
 * aspect performs the PAYMENT_PASSWORD_VALIDATE request first. The body only bubbles. On a remote
 * error, error stores the whole response object in state under the request's key and then bubbles.
 * Within this class, only the error path writes that entry.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaymentPasswardValidateDispatcher {
    /**
     * Static join-point descriptor for function. It is built once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * state and dispatcher are not assigned here. They must be set before the body or error runs.
     */
    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PaymentPasswardValidateDispatcher.java", PaymentPasswardValidateDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.PaymentPasswardValidateDispatcher", "", "", "", "void"),
                31);
    }

    /**
     * Only notifies listeners. The success path leaves state.data unchanged.
     */
    static final void function_aroundBody0(PaymentPasswardValidateDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("PAYMENT_PASSWORD_VALIDATE")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect, which performs the request first
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The array order, dispatcher then join point, must match the indexes that the closure's
        // run method casts.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new PaymentPasswardValidateDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Stores the full vo, not a flag, so a listener can read the error code and message from it.
     */
    @InjectRemoteError("PAYMENT_PASSWORD_VALIDATE")
    void error(BaseVo vo) {
        state.data.put("PAYMENT_PASSWORD_VALIDATE", vo);
        dispatcher.bubble();
    }
}
