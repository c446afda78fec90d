/*
 * Dispatcher for the SET_PAYMENT_PASSWORD remote call. function() passes the body to the remote
 * aspect, and when it runs it only bubbles. On a remote error, the whole error BaseVo is stored
 * under SET_PAYMENT_PASSWORD before bubbling, so listeners can tell failure from success by that
 * entry. The fields are not assigned here and must be set before either path runs.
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

/**
 * descripation: 支付密码
 **/
public class SetPaymentPasswardDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit(){
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("SetPaymentPasswardDispatcher.java", SetPaymentPasswardDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.SetPaymentPasswardDispatcher", "", "", "", "void"), 31);
    }

    static final void function_aroundBody0(SetPaymentPasswardDispatcher dispatcher, JoinPoint point){
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("SET_PAYMENT_PASSWORD")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SetPaymentPasswardDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SET_PAYMENT_PASSWORD")
    void error(BaseVo vo){
        // The entry is written before bubble so notified listeners can read it; a later success
        // does not clear it.
        state.data.put("SET_PAYMENT_PASSWORD",vo);
        dispatcher.bubble();
    }
}
