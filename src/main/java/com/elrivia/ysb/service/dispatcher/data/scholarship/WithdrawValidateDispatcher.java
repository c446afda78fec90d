/*
 * Starts the SCHOLARSHIP_WITHDRAW_VALIDATE remote call and notifies listeners. function() wraps
 * the real body in a closure for RemoteAspectWeave, and that body, function_aroundBody0, only
 * calls dispatcher.bubble(). Nothing here writes the WithdrawValidateVo state, and no error
 * handler is declared, so failures are left to the aspect.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.WithdrawValidateVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WithdrawValidateDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * Typed as WithdrawValidateVo. No method in this class writes to it, and dispatcher must be
     * set before function runs.
     */
    State<WithdrawValidateVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("WithdrawValidateDispatcher.java", WithdrawValidateDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.scholarship.WithdrawValidateDispatcher", "", "", "", "void"),
                30);
    }

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(WithdrawValidateDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("SCHOLARSHIP_WITHDRAW_VALIDATE")
    @InjectDispatcherMethod
    void function(){
        // The static part made at class load is combined with this instance, which is both this
        // and target, and the closure carries it as slot 1.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new WithdrawValidateDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
