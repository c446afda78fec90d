/*
 * Runs the password-login dispatch step. function initialises password login through
 * DoctorLoginInitializeServe and then bubbles, while errorFunction handles a failed
 * "L02_LOGIN_PWD" remote call. The body lives in function_aroundBody0. It is reached only after
 * function packs this object and a join point into DoctorLoginPwdDispatcher$AjcClosure1 and passes
 * that to RemoteAspectWeave. dispatcher, state and the serve are assigned outside this class, so
 * they must be set before function or errorFunction is called.
 */
package com.elrivia.ysb.service.dispatcher.data.login;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.serve.common.DoctorLoginInitializeServe;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DoctorLoginPwdDispatcher {

    /**
     * Describes function's execution. It is created once in the static block and reused by every
     * join point made in function.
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
        ajc$tjp_0 = (factory = new Factory("DoctorLoginPwdDispatcher.java", DoctorLoginPwdDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.login.DoctorLoginPwdDispatcher", "", "", "", "void"), 36);
    }

    static final void function_aroundBody0(DoctorLoginPwdDispatcher dispatcher, JoinPoint point) {
        dispatcher.doctorLoginInitializeServe.initPwd();
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("L02_LOGIN_PWD")
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorLoginPwdDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("L02_LOGIN_PWD")
    void errorFunction(BaseVo BaseVo) {
        // The loading view is reset and the dispatcher bubbled whatever baseVo holds. The message
        // is stored under ERROR_MESSAGE and toasted only when baseVo is non-null and its message
        // is non-empty.
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
        if (BaseVo != null) {
            if (!TextUtils.isEmpty(BaseVo.message)) {
                state.data.put("ERROR_MESSAGE", BaseVo.message);
                ToastUtil.showToast(BaseVo.message);
            }
        }

        dispatcher.bubble();
    }
}
