/*
 * Exposes function, which hands RemoteAspectWeave a closure over this object and a fresh join
 * point for request QUERY_SERV_CARD_CONFIG. The body, bubble on the shared Dispatcher, runs only
 * if the aspect proceeds. The join point's static part is made once when the class loads.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.CardConfigVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CardConfigDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<CardConfigVo> state;

    /**
     * It must be set before function's body runs, or bubble throws NullPointerException.
     */
    Dispatcher dispatcher;

    static {
        // This must stay after the null initializer of ajc$tjp_0 in textual order, or the field
        // would be reset.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CardConfigDispatcher.java", CardConfigDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.CardConfigDispatcher", "", "", "", "void"), 30);
    }

    // Original body of function(), invoked by the remote aspect
    static final void function_aroundBody0(CardConfigDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_CARD_CONFIG")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CardConfigDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
