/*
 * Submits profile data through the remote aspect. function passes a closure to RemoteAspectWeave,
 * which runs function_aroundBody0; that body only bubbles the dispatcher. A failed
 * SERV_PROFILE_SUBMIT operation goes to errorRemote, which shows the server message as a toast and
 * neither changes state nor bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * des:档案提交
 **/
public class ProfileSubmitDispatcher {
    /**
     * Set once by ajc$preClinit in the static initializer, before function can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProfileSubmitDispatcher.java", ProfileSubmitDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.ProfileSubmitDispatcher", "", "", "", "void"), 29);
    }

    static final void function_aroundBody0(ProfileSubmitDispatcher target, JoinPoint point) {
        // Nothing is written to state here; dispatcher must be set or this throws
        // NullPointerException.
        target.dispatcher.bubble();
    }

    @AopRemote("SERV_PROFILE_SUBMIT")
	@InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure carries this and the join point so the aspect can invoke the body.
        weave.aopMethodInvoke(new ProfileSubmitDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SERV_PROFILE_SUBMIT")
    void errorRemote(BaseVo baseVo) {
        // A null baseVo throws NullPointerException before any toast is shown.
        ToastUtil.showToast(baseVo.message);
    }
}
