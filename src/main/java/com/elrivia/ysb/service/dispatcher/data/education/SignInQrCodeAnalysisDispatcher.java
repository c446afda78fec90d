/*
 * Dispatcher step for the EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS remote call. function()
 * wraps this instance and a new join point in a closure for RemoteAspectWeave, and the closure's
 * body only bubbles the dispatcher. Unlike the other dispatchers here, its state is typed for
 * QrCodeAnalysisVo, and the error path stores only the server message, under ERROR_MESSAGE.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QrCodeAnalysisVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("WeakerAccess")
public class SignInQrCodeAnalysisDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<QrCodeAnalysisVo> state;

    static {
        ajc$preClinit();
    }

    // Builds the join point description for function()
    private static void ajc$preClinit() {
        Factory factory;
        // Runs from the static initializer so ajc$tjp_0 is ready before any function() call.
        ajc$tjp_0 = (factory = new Factory("SignInQrCodeAnalysisDispatcher.java", SignInQrCodeAnalysisDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.SignInQrCodeAnalysisDispatcher", "", "", "", "void"),
                34);
    }

    // Body of function(), run through the remote aspect
    static final void function_aroundBody0(SignInQrCodeAnalysisDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SignInQrCodeAnalysisDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS")
    void error(BaseVo uvo) {
        // Only an errCode of "000000" stores the message and bubbles; any other code, or a null
        // one, leaves state untouched and does not bubble the dispatcher.
        if ("000000".equals(uvo.errCode)) {
            state.data.put("ERROR_MESSAGE", uvo.message);
            dispatcher.bubble();
        }
    }
}
