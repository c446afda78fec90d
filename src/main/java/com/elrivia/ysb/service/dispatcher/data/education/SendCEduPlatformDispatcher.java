/*
 * Dispatcher step for the SEND_CEDU_PLATFORM_INFO remote call. function() does not run its body
 * itself: it pairs a new join point with a closure and hands both to RemoteAspectWeave, which may
 * later run function_aroundBody0 to bubble the dispatcher. The error path stores the failed BaseVo
 * in state under the same key and bubbles too. Nothing in this class assigns dispatcher or state,
 * so both must be set before either path runs.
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
public class SendCEduPlatformDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    // Builds the join point description for function()
    private static void ajc$preClinit() {
        Factory factory;
        // Set in the static initializer so ajc$tjp_0 exists before any function() call reads it.
        ajc$tjp_0 = (factory = new Factory("SendCEduPlatformDispatcher.java", SendCEduPlatformDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.SendCEduPlatformDispatcher", "", "", "", "void"), 35);
    }

    // Body of function(), run through the remote aspect
    static final void function_aroundBody0(SendCEduPlatformDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("SEND_CEDU_PLATFORM_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SendCEduPlatformDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SEND_CEDU_PLATFORM_INFO")
    void error(BaseVo uvo) {
        // The server's message is shown only when errCode is "000000"; any other code shows the
        // error_code_999 string from the current activity's resources.
        ToastUtil.showToast(uvo.errCode.equals("000000") ? uvo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        state.data.put("SEND_CEDU_PLATFORM_INFO", uvo);
        dispatcher.bubble();
    }
}
