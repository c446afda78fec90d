/*
 * Performs the login step shared by registration and login screens. before puts the country id
 * into the shared state. function passes its body to RemoteAspectWeave tagged LOGIN, and the body
 * runs the serve's init then bubbles. errorFunction handles a failed LOGIN by updating the loading
 * view, keeping any message in the state, and bubbling. Unlike LoginDispatcher, it shows no toast.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.serve.common.LoginInitializeServe;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：注册,登入数据
 */

public class LoginRegisterDispatcher {
    /**
     * Holds the static part of function's execution join point, created once during class
     * initialization and reused on each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    LoginInitializeServe loginInitializeServe;
    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the signature of function (package-level, no parameters, returns void) for this class
     * so the aspect can match it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LoginRegisterDispatcher.java", LoginRegisterDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.register.LoginRegisterDispatcher", "", "", "", "void"), 50);
    }

    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(state);
    }

    /**
     * Body invoked by the closure after the aspect's handling. It requires loginInitializeServe to
     * be non-null, which the component's autowired guarantees when it runs first.
     */
    static final void function_aroundBody0(LoginRegisterDispatcher owner, JoinPoint point) {
        owner.loginInitializeServe.init();
        owner.dispatcher.bubble();
    }

    // The body runs inside the remote aspect, which performs the LOGIN request first
    @InjectDispatcherMethod
    @AopRemote("LOGIN")
    void function() {
        // A fresh join point per call, with this as both executing object and target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new LoginRegisterDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("LOGIN")
    void errorFunction(BaseVo baseVo) {
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
        // The message is stored only when the payload exists and its message is non-empty.
        // Otherwise the state is left untouched, but the flow still bubbles.
        if (baseVo != null && !TextUtils.isEmpty(baseVo.message)) {
            state.data.put("ERROR_MESSAGE", baseVo.message);
        }
        dispatcher.bubble();
    }

}
