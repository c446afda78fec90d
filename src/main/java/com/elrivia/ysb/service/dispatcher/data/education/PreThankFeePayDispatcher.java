/*
 * Dispatcher for the "PRE_THANK_FEE_PAY" key. function() builds a join point from the static part
 * prepared at class load and hands a closure over itself and that point to RemoteAspectWeave,
 * whose run calls functionBody. error(BaseVo) is reached through the component's
 * callCustomRemoteErrorMethod for that key. Both paths end in dispatcher.bubble(), so dispatcher
 * must be set first.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.TradeNoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PreThankFeePayDispatcher {
    private static JoinPoint.StaticPart functionStaticPart = null;
    Dispatcher dispatcher;
    State<TradeNoVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PreThankFeePayDispatcher.java", PreThankFeePayDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.PreThankFeePayDispatcher", "", "", "", "void"), 34);
    }

    static final void functionBody(PreThankFeePayDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The body runs through the remote aspect via its closure
    @InjectDispatcherMethod
    @AopRemote("PRE_THANK_FEE_PAY")
    void function(){
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PreThankFeePayDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    @InjectRemoteError("PRE_THANK_FEE_PAY")
    void error(BaseVo baseVo){
        // Constant-first equals lets a null errCode skip the toast; bubble() runs whether or not
        // the toast shows.
        if ("000000".equals(baseVo.errCode)){
            ToastUtil.showToast(baseVo.message);
        }
        dispatcher.bubble();
    }
}
