/*
 * Sends function through RemoteAspectWeave under the "HELP_SERV_IDENTITY_AUTH" remote config, and
 * handles that config's remote errors in errorFunction. A call builds a JoinPoint from the static
 * descriptor and wraps it with this instance in HelpServIdentityAuthDispatcher$AjcClosure1 for
 * aopMethodInvoke. When the closure runs, function_aroundBody0 bubbles through the dispatcher
 * field. On an error, errorFunction either shows the response message as a toast or, when the
 * current activity is an IdentityConfirmInfoActivity, calls its mount method.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.ui.authentication.activity.IdentityConfirmInfoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HelpServIdentityAuthDispatcher {
    /**
     * Set once by ajc$preClinit while the class initializes, and read by every function call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("HelpServIdentityAuthDispatcher.java", HelpServIdentityAuthDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.HelpServIdentityAuthDispatcher", "", "", "", "void"), 32);
    }

    static final void function_aroundBody0(HelpServIdentityAuthDispatcher dispatcher, JoinPoint point) {
        // Uses the dispatcher field, which must be set by the time the closure runs; point is
        // unused.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect before bubbling
    @AopRemote("HELP_SERV_IDENTITY_AUTH")
    @InjectDispatcherMethod
    void function() {
        // A fresh JoinPoint per call, with this as both the executing object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new HelpServIdentityAuthDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("HELP_SERV_IDENTITY_AUTH")
    void errorFunction(BaseVo baseVo) {
        // Writing "000000".equals means a null errCode takes the mount path instead of throwing. A
        // null baseVo still throws NullPointerException.
        if ("000000".equals(baseVo.errCode)) {
            ToastUtil.showToast(baseVo.message);
            return;
        }
        // instanceof is false for null, so a missing activity, or any other activity type, is left
        // untouched.
        Object activity = ContextHandler.currentActivity();
        if (activity instanceof IdentityConfirmInfoActivity) {
            ((IdentityConfirmInfoActivity) activity).mount();
        }
    }
}
