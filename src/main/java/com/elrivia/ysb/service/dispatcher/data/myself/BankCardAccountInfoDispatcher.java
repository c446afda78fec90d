/*
 * Sends the QUERY_BANK_CARD_ACCOUNT_INFO remote request. function is the entry method and hands
 * its body to RemoteAspectWeave through a closure; that body only calls bubble. On failure, error
 * stores the returned BaseVo in the shared state and then calls bubble, so success and failure
 * both end in bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BankCardAccountInfoVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述: 查询银行卡信息
 */
public class BankCardAccountInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Shared state; on failure its data map gets the error value under the remote key.
     */
    State<BankCardAccountInfoVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BankCardAccountInfoDispatcher.java", BankCardAccountInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.BankCardAccountInfoDispatcher", "", "", "", "void"), 32);
    }

    /**
     * Runs only when the aspect proceeds through the closure.
     */
    static final void function_aroundBody0(BankCardAccountInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "QUERY_BANK_CARD_ACCOUNT_INFO")
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index 0 must be this and index 1 the join point, because the closure's run reads them in
        // that order.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new BankCardAccountInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_BANK_CARD_ACCOUNT_INFO")
    void error(BaseVo vo) {
        // The error value is stored under the same key as the remote call, before bubble passes
        // the state on.
        state.data.put("QUERY_BANK_CARD_ACCOUNT_INFO", vo);
        dispatcher.bubble();
    }
}
