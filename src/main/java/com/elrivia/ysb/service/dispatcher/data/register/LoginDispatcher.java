/*
 * Runs the login step of a flux-style flow. before fills the country id into the shared state.
 * function hands its body to RemoteAspectWeave under request id LOGIN, and that body calls the
 * serve's init and then bubbles the dispatcher. On a LOGIN error, errorFunction updates the
 * loading view, records and toasts any message, and also bubbles. So success and error both end in
 * dispatcher.bubble.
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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.serve.common.LoginInitializeServe;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：登入
 */

public class LoginDispatcher {
    /**
     * Static description of function's execution join point. It is filled once by the static
     * initializer and shared by every call to function.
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
     * Registers function as a no-argument void method of this class. The class name string must
     * match this class so the aspect sees the right signature.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LoginDispatcher.java", LoginDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.register.LoginDispatcher", "", "", "", "void"), 51);
    }

    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(state);
    }

    /**
     * The real body of function, reached only through LoginDispatcher$AjcClosure1.run.
     * loginInitializeServe must already be set by the component's autowired, or init throws
     * NullPointerException.
     */
    static final void function_aroundBody0(LoginDispatcher owner, JoinPoint point) {
        owner.loginInitializeServe.init();
        owner.dispatcher.bubble();
    }

    // The body runs inside the remote aspect, which performs the LOGIN request first
    @InjectDispatcherMethod
    @AopRemote("LOGIN")
    void function() {
        // The join point uses this as both the executing object and the target. The closure
        // carries it to the body along with this.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new LoginDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("LOGIN")
    void errorFunction(BaseVo baseVo) {
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
        // A null payload or empty message skips both the ERROR_MESSAGE entry and the toast. The
        // loading view is still updated first.
        if (baseVo != null && !TextUtils.isEmpty(baseVo.message)) {
            state.data.put("ERROR_MESSAGE", baseVo.message);
            ToastUtil.showToast(baseVo.message);
        }
        // Bubbling here as well as in the success body keeps the flow moving after a failed login.
        dispatcher.bubble();
    }

}
