/*
 * Dispatcher for the SERV_LOGIN_PWD_VALIDATE remote call that records the outcome as a boolean
 * under LOGIN_PASSWORD in the shared state. On success, the closure path stores true; on a remote
 * error, errorFunction stores false. Both paths then bubble, so listeners read the flag after
 * either result. The state and dispatcher fields are not assigned here and must be set before
 * either path runs.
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

public class ServLoginPasswordValidateDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit(){
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ServLoginPasswordValidateDispatcher.java",
                ServLoginPasswordValidateDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.ServLoginPasswordValidateDispatcher", "", "", "", "void"),
                31);
    }

    static final void function_aroundBody0(ServLoginPasswordValidateDispatcher dispatcher, JoinPoint point){
        // The flag is written before bubble so listeners notified by bubble already see true.
        dispatcher.state.data.put("LOGIN_PASSWORD", true);
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("SERV_LOGIN_PWD_VALIDATE")
    @InjectDispatcherMethod
    void function(){
        // The join point uses this object as both the executing object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ServLoginPasswordValidateDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SERV_LOGIN_PWD_VALIDATE")
    void errorFunction(BaseVo vo){
        // Same key as the success path, so a listener reads one key for both outcomes; the error
        // vo itself is not stored.
        state.data.put("LOGIN_PASSWORD", false);
        dispatcher.bubble();
    }
}
