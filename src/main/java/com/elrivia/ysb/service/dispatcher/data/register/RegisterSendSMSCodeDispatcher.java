/*
 * Sends the registration SMS code as a remote call and records the outcome in the shared state.
 * before() sets the country id through CountryCodeUtil. function() wraps the success body in a
 * closure and passes it to RemoteAspectWeave. functionBody stores SEND_SMS_CODE as true, and
 * errorFunction stores false. Both paths then call dispatcher.bubble().
 */
package com.elrivia.ysb.service.dispatcher.data.register;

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

public class RegisterSendSMSCodeDispatcher {
    /**
     * Built once in the static initializer and shared by all instances for building join points.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    State<BaseVo> state;
    Dispatcher    dispatcher;

    static {
        initStaticParts();
    }

    // Describes the execution of function() for the remote aspect
    private static void initStaticParts() {
        Factory factory = new Factory("RegisterSendSMSCodeDispatcher.java", RegisterSendSMSCodeDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.register.RegisterSendSMSCodeDispatcher", "", "", "", "void"), 42);
    }

    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(state);
    }

    /**
     * Success body, reached only through RegisterSendSMSCodeDispatcher$AjcClosure1. It is static
     * and takes the instance explicitly.
     */
    static final void functionBody(RegisterSendSMSCodeDispatcher dispatcher, JoinPoint joinPoint) {
        dispatcher.state.data.put("SEND_SMS_CODE", true);
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("S01_SEND_SMS_CAPTCHA_CODE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // Whether functionBody runs is left to aopMethodInvoke; this method itself never touches
        // the state.
        weave.aopMethodInvoke(new RegisterSendSMSCodeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("S01_SEND_SMS_CAPTCHA_CODE")
    void errorFunction(BaseVo vo) {
        state.data.put("SEND_SMS_CODE", false);
        // ERROR_MESSAGE is written only when errCode equals "000000". For any other code, an
        // earlier ERROR_MESSAGE, if any, stays in the map, while SEND_SMS_CODE is still set to
        // false.
        if ("000000".equals(vo.errCode)) {
            state.data.put("ERROR_MESSAGE", vo.message);
        }
        dispatcher.bubble();
    }
}
