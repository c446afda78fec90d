/*
 * Dispatcher step for the EDU_OFFLINE_MEETING_SIGN_IN remote call. function() passes a closure and
 * a new join point to RemoteAspectWeave; when the aspect runs the body, it shows a success toast,
 * calls ContextHandler.finish() and then bubbles the dispatcher. errorFunction handles failures
 * under the same key and bubbles as well, but it does not write to state.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("WeakerAccess")
public class SignInDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    // Builds the join point description for function()
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("SignInDispatcher.java", SignInDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.SignInDispatcher", "", "", "", "void"), 35);
    }

    // Body of function(), run through the remote aspect
    static final void function_aroundBody0(SignInDispatcher dispatcher, JoinPoint point) {
        // The success text comes from the application's resources, not the current activity's, and
        // the toast is shown before finish() is called.
        ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_sign_in_success));
        ContextHandler.finish();
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("EDU_OFFLINE_MEETING_SIGN_IN")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SignInDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("EDU_OFFLINE_MEETING_SIGN_IN")
    void errorFunction(BaseVo uvo) {
        // Comparing from the constant means a null errCode skips the toast instead of throwing;
        // only "000000" shows the server message, yet bubble() runs on every path.
        if ("000000".equals(uvo.errCode)) {
            ToastUtil.showToast(uvo.message);
        }
        dispatcher.bubble();
    }
}
