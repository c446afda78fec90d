/*
 * Starts the REAL_NAME_VALIDATE remote action from function. On success, function_aroundBody0
 * bubbles the dispatcher when the aspect runs the closure. On error, error stores the payload in
 * state and then bubbles, so both outcomes can advance the flow.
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
 * 实名认证获取基础信息dispatch
 */
public class RealNameValidateDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // This block must stay after the = null initializer, since static initializers run in
        // textual order.
        ajc$preClinit();
    }

    Dispatcher dispatcher;

    State<BaseVo> state;

    public RealNameValidateDispatcher(){}

    private static void ajc$preClinit() {
        Factory factory = new Factory("RealNameValidateDispatcher.java", RealNameValidateDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.RealNameValidateDispatcher", "", "", "", "void"), 31);
    }

    /**
     * dispatcher.dispatcher is the instance's Dispatcher field. Nothing is written to state on
     * this success path.
     */
    static final void function_aroundBody0(RealNameValidateDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("REAL_NAME_VALIDATE")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new RealNameValidateDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("REAL_NAME_VALIDATE")
    void error(BaseVo bv){
        // The payload is stored before bubble so that anything reacting to the bubble can read the
        // error under the action id key.
        state.data.put("REAL_NAME_VALIDATE",bv);
        dispatcher.bubble();
    }
}
