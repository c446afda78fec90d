/*
 * Dispatcher step that runs the ADD_LOGIN_TEL_SERV remote call through RemoteAspectWeave and
 * bubbles on when the closure body runs. function builds a join point from the static part set at
 * class load, wraps {this, point} in a closure and hands it to the aspect. A remote error for that
 * key reaches error through the component's callCustomRemoteErrorMethod. error shows the returned
 * message and calls the register flow's loadingErrorOrSuccess.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddLoginTelServDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State< BaseVo > state;

    Dispatcher dispatcher;

    static {
        // Fills ajc$tjp_0 at class load. function reads it, so it must not run first.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AddLoginTelServDispatcher.java", AddLoginTelServDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.register.AddLoginTelServDispatcher", "", "", "", "void"), 32);
    }

    /**
     * Body executed by the closure. Bubbling on the injected Dispatcher is the only thing it does.
     */
    static final void function_aroundBody0(AddLoginTelServDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("ADD_LOGIN_TEL_SERV")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads slot 0 as this dispatcher and slot 1 as the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AddLoginTelServDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Receives the failed call's BaseVo and shows vo.message as a toast. It never calls bubble, so
     * this step does not pass control on after an error.
     */
    @InjectRemoteError("ADD_LOGIN_TEL_SERV")
    void error(BaseVo vo){
        ToastUtil.showToast(vo.message);
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
    }
}
