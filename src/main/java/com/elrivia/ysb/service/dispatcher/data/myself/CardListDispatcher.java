/*
 * Runs the card-list remote step through the remote aspect. function() packs itself and a join
 * point into a closure and hands it to RemoteAspectWeave. When the advice proceeds, functionBody
 * bubbles the shared dispatcher. A failed QUERY_SERV_CARD_LIST call reaches errorFunction instead,
 * which logs and also bubbles. The dispatcher field is not assigned in this class and must be set
 * before either path runs.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CardListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CardListDispatcher {

    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    State<CardListVo> state;

    static {
        initStaticParts();
    }

    /**
     * Runs once from the static initializer, so every call to function() reuses one static join
     * point describing a void, no-argument method named function.
     */
    private static void initStaticParts() {
        Factory factory;
        functionStaticPart = (factory = new Factory("CardListDispatcher.java", CardListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.CardListDispatcher", "", "", "", "void"), 33);
    }

    /**
     * This is the real body of function(), reached only through the closure's run method, so
     * bubble() happens only if the advice proceeds.
     */
    static final void functionBody(CardListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs inside the remote aspect's around advice
    @AopRemote("QUERY_SERV_CARD_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matters because the closure reads slot 0 as the dispatcher and slot 1 as the
        // join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CardListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SERV_CARD_LIST")
    void errorFunction(BaseVo vo) {
        // vo must not be null, because its message field is read before bubbling.
        LogUtil.testInfo("QUERY_SERV_CARD_LIST=================>>" + vo.message);
        dispatcher.bubble();
    }
}
