/*
 * Drives the REGISTER remote call and records its outcome in shared state. before passes the state
 * to CountryCodeUtil.initCountryId. function wraps the success body in a closure for
 * RemoteAspectWeave. On success, IS_REGISTER and VALIDATE_SMS_CODE are set to true. On a REGISTER
 * failure, errorFunction sets both flags to false, stores the message under ERROR_MESSAGE and
 * calls GoForwardFragmentViewOper.loadingErrorOrSuccess. Both paths end by bubbling the
 * dispatcher.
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

public class RegisterDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Fills ajc$tjp_0 once, at class initialisation, before function can read it.
        Factory factory = new Factory("RegisterDispatcher.java", RegisterDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.register.RegisterDispatcher", "", "", "", "void"), 42);
    }

    @InjectDispatcherMethodBefore
    void before(){
        // Reads the state field, so state must be set before this hook is called.
        CountryCodeUtil.initCountryId(state);
    }

    static final void function_aroundBody0(RegisterDispatcher target, JoinPoint point) {
        // Both flags are written before bubble is called, so the state already holds them at that
        // point.
        target.state.data.put("IS_REGISTER", true);
        target.state.data.put("VALIDATE_SMS_CODE",true);
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("REGISTER")
    void function() {
        // The success body runs only through the closure's run, so whether and when it runs is
        // left to aopMethodInvoke.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new RegisterDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("REGISTER")
    void errorFunction(BaseVo operation) {
        // These are the same keys the success body writes, set the opposite way, so after either
        // path the flags reflect the latest outcome. ERROR_MESSAGE is written only here.
        state.data.put("IS_REGISTER", false);
        state.data.put("ERROR_MESSAGE", operation.message);
        state.data.put("VALIDATE_SMS_CODE", false);
        // Called before bubble, so loadingErrorOrSuccess runs while the state already holds the
        // error values.
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
        dispatcher.bubble();
    }
}
