/*
 * Starts the QUERY_SCHOLARSHIP_WITHDRAW_BANK_CARD_LIST remote call and notifies listeners.
 * function() wraps the real body in a closure and gives it to RemoteAspectWeave. That body,
 * function_aroundBody0, only calls dispatcher.bubble(). No method in this class writes the
 * WithdrawPreInfoVo state, and no error handler is declared.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.WithdrawPreInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WithdrawBankCardListDispatcher {

    /**
     * Static description of the execution of function, made once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * Typed as WithdrawPreInfoVo, but no method here writes to it.
     */
    State<WithdrawPreInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("WithdrawBankCardListDispatcher.java", WithdrawBankCardListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.scholarship.WithdrawBankCardListDispatcher", "", "", "", "void"),
                31);
    }

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(WithdrawBankCardListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SCHOLARSHIP_WITHDRAW_BANK_CARD_LIST")
    @InjectDispatcherMethod
    void function() {
        // The join point takes this instance as both this and target, and the closure carries it
        // as slot 1.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new WithdrawBankCardListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
