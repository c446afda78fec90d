/*
 * Runs the code-login dispatch step. before sets the country id from state, function initialises
 * code login through the serve and then bubbles, and errorFunction reacts to a failed
 * "L01_LOGIN_CODE" remote call. function never runs its body itself: it wraps this object and a
 * new join point in DoctorLoginCodeDispatcher$AjcClosure1 and passes that to RemoteAspectWeave,
 * which reaches function_aroundBody0 through the closure. The fields dispatcher, state and
 * doctorLoginInitializeServe are never assigned in this class. They must be filled before any
 * method runs; the serve is filled by the companion component's autowired.
 */
package com.elrivia.ysb.service.dispatcher.data.login;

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
import com.elrivia.ysb.service.serve.common.DoctorLoginInitializeServe;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DoctorLoginCodeDispatcher {

    /**
     * Built once in the static block and shared by every join point that function creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;

    @InjectService
    DoctorLoginInitializeServe doctorLoginInitializeServe;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DoctorLoginCodeDispatcher.java", DoctorLoginCodeDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.login.DoctorLoginCodeDispatcher", "", "", "", "void"), 46);
    }

    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(state);
    }

    static final void function_aroundBody0(DoctorLoginCodeDispatcher dispatcher, JoinPoint point) {
        dispatcher.doctorLoginInitializeServe.initCode();
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("L01_LOGIN_CODE")
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorLoginCodeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("L01_LOGIN_CODE")
    void errorFunction(BaseVo baseVo) {
        // Resets the loading view and bubbles in every case, even when baseVo is null or its
        // message is empty. Only a non-empty message is saved under ERROR_MESSAGE and shown as a
        // toast.
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
        if (baseVo != null) {
            if (!TextUtils.isEmpty(baseVo.message)) {
                state.data.put("ERROR_MESSAGE", baseVo.message);
                ToastUtil.showToast(baseVo.message);
            }
        }
        dispatcher.bubble();
    }
}
