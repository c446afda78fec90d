/*
 * Dispatcher for the SERV_MOBILE_VALIDATE remote call. before() prepares the country id in state
 * through CountryCodeUtil, function() hands the body to the remote aspect, and the body only
 * bubbles. On a remote error, errorFunction copies the error message into state only for code
 * "000000", then bubbles for every code. The state and dispatcher fields are not assigned here and
 * must be set first.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ServMobileValidateDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit(){
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ServMobileValidateDispatcher.java", ServMobileValidateDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.ServMobileValidateDispatcher", "", "", "", "void"), 38);
    }

    @InjectDispatcherMethodBefore
    void before(){
        // Receives the same state object that errorFunction later writes message into.
        CountryCodeUtil.initCountryId(state);
    }

    static final void function_aroundBody0(ServMobileValidateDispatcher dispatcher, JoinPoint point){
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("SERV_MOBILE_VALIDATE")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ServMobileValidateDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SERV_MOBILE_VALIDATE")
    void errorFunction(BaseVo vo){
        // For any other code message is left as it was, so a listener may still see a value from
        // an earlier call.
        if ("000000".equals(vo.errCode)){
            state.data.put("message", vo.message);
        }
        // Outside the if, so listeners are notified whatever the error code.
        dispatcher.bubble();
    }
}
