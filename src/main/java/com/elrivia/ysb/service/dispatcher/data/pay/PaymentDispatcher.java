/*
 * Submits payment information and reports the result through a SUCCESS flag in the shared state.
 * function() hands a closure to the remote aspect under PAYMENT. On success, the closure calls
 * functionBody, which sets SUCCESS to true. On a remote error, the framework calls errorFunction,
 * which sets it to false and shows the error message. Each path writes the flag before bubbling,
 * so whatever reads state after the bubble sees the current result. Both dispatcher and state must
 * be set beforehand.
 */
package com.elrivia.ysb.service.dispatcher.data.pay;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaymentDispatcher {
    /**
     * Shared by all instances and filled once by the static block.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    Dispatcher dispatcher;
    State state;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("PaymentDispatcher.java", PaymentDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.pay.PaymentDispatcher",
                "", "", "", "void"), 31);
    }

    static final void functionBody(PaymentDispatcher target, JoinPoint point) {
        // The flag is set before bubbling so it is already in place when the bubble happens.
        target.state.data.put("SUCCESS",true);
        target.dispatcher.bubble();
    }

    /**
     * 提交支付信息
     */
    @AopRemote("PAYMENT")
    @InjectDispatcherMethod
    void function() {
        // 方法体交由远程切面执行
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Whether functionBody runs is left to the aspect. On failure, errorFunction is called
        // instead.
        weave.aopMethodInvoke(new PaymentDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectRemoteError("PAYMENT")
    void errorFunction(BaseVo baseVo){
        // The flag is written before the toast and the bubble, matching the success path's order.
        state.data.put("SUCCESS",false);
        // Shows baseVo.message to the user, so baseVo must not be null.
        ToastUtil.showToast(baseVo.message);
        dispatcher.bubble();
    }
}
