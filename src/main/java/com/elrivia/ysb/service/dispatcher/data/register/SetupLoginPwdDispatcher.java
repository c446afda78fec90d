/*
 * Handles the set-login-password step of registration. The before hook runs first and fills the
 * country id into state. Then function hands its body to the remote aspect under the
 * SETUP_LOGIN_PWD key. Once the request has completed, the closure calls function_aroundBody0,
 * which saves the returned token in shared preferences and then bubbles the dispatcher. A remote
 * error for that key is routed to error instead, which shows the server message and ends the
 * loading view.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.SetupLoginPwdVo;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SetupLoginPwdDispatcher {
    /**
     * Static join point for function's execution, built once in the static initializer and reused
     * by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Neither field is assigned in this class, so both must be set before before, function or
     * error runs.
     */
    State<SetupLoginPwdVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SetupLoginPwdDispatcher.java", SetupLoginPwdDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.register.SetupLoginPwdDispatcher", "", "", "", "void"), 45);
    }

    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(state);
    }

    static final void function_aroundBody0(SetupLoginPwdDispatcher setupLoginPwdDispatcher, JoinPoint joinPoint) {
        // The cast and the .token read assume the SETUP_LOGIN_PWD operation data holds a
        // SetupLoginPwdVo.
        SharedPreferenceUtil.push("token",
                ((SetupLoginPwdVo) setupLoginPwdDispatcher.state.getOperationData("SETUP_LOGIN_PWD").object()).token);
        // Bubbling happens only after the token has been pushed.
        setupLoginPwdDispatcher.dispatcher.bubble();
    }

    @AopRemote("SETUP_LOGIN_PWD")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect once the request has completed
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // The closure carries this instance and the join point, so the aspect can run
        // function_aroundBody0 when it chooses.
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new SetupLoginPwdDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SETUP_LOGIN_PWD")
    void error(BaseVo baseVo) {
        // TextUtils.isEmpty is true for both null and empty messages, so either case skips the
        // toast.
        if (!TextUtils.isEmpty(baseVo.message))
            ToastUtil.showToast(baseVo.message);
        // Runs whether or not a toast was shown, so every error for this key ends the loading
        // view.
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
    }
}
