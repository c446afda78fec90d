/*
 * Validates the registration data through a remote call. The state is typed
 * State<RegisterValidateVo>, and the response is read back from its operation data. before() sets
 * the country id through CountryCodeUtil. function() hands the success body to RemoteAspectWeave
 * as a closure. On success, registerType and a true REGISTER_VALIDATE flag go into the state map.
 * On error, the server message is shown as a toast and the flag is set to false. Both paths end
 * with dispatcher.bubble().
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.RegisterValidateVo;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegisterValidateDispatcher {
    /**
     * Set once by the static initializer; every instance shares it to build its JoinPoint.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    State<RegisterValidateVo> state;
    Dispatcher                dispatcher;

    static {
        initStaticParts();
    }

    // Describes the execution of function() for the remote aspect
    private static void initStaticParts() {
        Factory factory = new Factory("RegisterValidateDispatcher.java", RegisterValidateDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.register.RegisterValidateDispatcher", "", "", "", "void"), 44);
    }

    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(state);
    }

    static final void functionBody(RegisterValidateDispatcher dispatcher, JoinPoint joinPoint) {
        // Reads the response stored under REGISTER_VALIDATE in the operation data. A null entry or
        // null object throws NullPointerException, and a different type throws ClassCastException;
        // neither is caught here.
        RegisterValidateVo registerValidateVo = (RegisterValidateVo) dispatcher.state.getOperationData("REGISTER_VALIDATE").object();
        // registerType is put in before the flag, so both are present by the time bubble() runs.
        dispatcher.state.data.put("registerType", registerValidateVo.registerType);
        dispatcher.state.data.put("REGISTER_VALIDATE", true);
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("REGISTER_VALIDATE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure carries this and the join point; aopMethodInvoke decides whether
        // functionBody runs.
        weave.aopMethodInvoke(new RegisterValidateDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("REGISTER_VALIDATE")
    void error(BaseVo vo) {
        // Unlike the other register dispatchers here, this error path shows vo.message as a toast
        // instead of storing it under ERROR_MESSAGE.
        ToastUtil.showToast(vo.message);
        state.data.put("REGISTER_VALIDATE", false);
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
        dispatcher.bubble();
    }
}
