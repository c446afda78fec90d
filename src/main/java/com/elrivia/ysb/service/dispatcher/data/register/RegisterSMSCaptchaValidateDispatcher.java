/*
 * Runs the SMS captcha validation step of registration as a remote call. before() sets the country
 * id on the shared state through CountryCodeUtil. function() does not run its body directly; it
 * hands a closure to RemoteAspectWeave. On success, functionBody stores VALIDATE_SMS_CODE as true.
 * On a remote error, the framework calls errorFunction, which stores false and the server message.
 * Both paths end with dispatcher.bubble().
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
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegisterSMSCaptchaValidateDispatcher {
    /**
     * Filled once by the static initializer; every instance shares it to build each call's
     * JoinPoint.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    State<BaseVo> state;
    Dispatcher    dispatcher;

    static {
        initStaticParts();
    }

    // Describes the execution of function() for the remote aspect
    private static void initStaticParts() {
        Factory factory = new Factory("RegisterSMSCaptchaValidateDispatcher.java", RegisterSMSCaptchaValidateDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.register.RegisterSMSCaptchaValidateDispatcher", "", "", "", "void"), 42);
    }

    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(state);
    }

    /**
     * Success body, run by RegisterSMSCaptchaValidateDispatcher$AjcClosure1 when the aspect
     * proceeds. It is static and takes the instance as a parameter because the closure calls it
     * from outside the object.
     */
    static final void functionBody(RegisterSMSCaptchaValidateDispatcher dispatcher, JoinPoint joinPoint) {
        dispatcher.state.data.put("VALIDATE_SMS_CODE", true);
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("SMS_CAPTCHA_CODE_VALIDATE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure carries this and the join point in args; RemoteAspectWeave.aopMethodInvoke
        // decides whether and when functionBody runs.
        weave.aopMethodInvoke(new RegisterSMSCaptchaValidateDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SMS_CAPTCHA_CODE_VALIDATE")
    void errorFunction(BaseVo vo) {
        // vo.message is stored even when null. loadingErrorOrSuccess runs before bubble(), so it
        // comes before any downstream handling.
        state.data.put("VALIDATE_SMS_CODE", false);
        state.data.put("ERROR_MESSAGE", vo.message);
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
        dispatcher.bubble();
    }
}
