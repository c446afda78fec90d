/*
 * Sends the BANK_CARD_BINDING remote request. function is the entry method and hands its body to
 * RemoteAspectWeave through a closure; that body only calls bubble. On failure, error stores the
 * returned BaseVo in the shared state under the same key and then calls bubble, so both outcomes
 * end in bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BankCardIdVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述: 银行卡绑定
 */
public class BankCardBindingDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Shared state; on failure its data map gets the error value under BANK_CARD_BINDING.
     */
    State<BankCardIdVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BankCardBindingDispatcher.java", BankCardBindingDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.BankCardBindingDispatcher", "", "", "", "void"), 32);
    }

    /**
     * Runs only when the aspect proceeds through the closure.
     */
    static final void function_aroundBody0(BankCardBindingDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "BANK_CARD_BINDING")
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index 0 must be this and index 1 the join point, because the closure's run reads them in
        // that order.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new BankCardBindingDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("BANK_CARD_BINDING")
    void error(BaseVo vo) {
        // Stored before bubble, so the error value is already in the state when it is passed on.
        state.data.put("BANK_CARD_BINDING", vo);
        dispatcher.bubble();
    }
}
