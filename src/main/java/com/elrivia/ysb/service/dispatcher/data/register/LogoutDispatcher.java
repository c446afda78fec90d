/*
 * Runs the logout request step. function passes its body to RemoteAspectWeave under id L05_LOGOUT,
 * and the body only bubbles the dispatcher. errorFunction also just bubbles, so the flow continues
 * whether the request succeeds or fails.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：退出登入
 */

public class LogoutDispatcher {
    /**
     * The static part of function's join point, set once when the class is initialized.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    /**
     * Describes function as a no-argument void method of LogoutDispatcher for the aspect.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LogoutDispatcher.java", LogoutDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.register.LogoutDispatcher", "", "", "", "void"), 29);
    }

    /**
     * Nothing happens between the aspect's work and the bubble; there is no serve to initialize
     * here.
     */
    static final void function_aroundBody0(LogoutDispatcher owner, JoinPoint point) {

        owner.dispatcher.bubble();
    }

    // The body runs inside the remote aspect, which performs the logout request first
    @InjectDispatcherMethod
    @AopRemote("L05_LOGOUT")
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new LogoutDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The payload is accepted but not read; the handler only bubbles the dispatcher.
     */
    @InjectRemoteError("L05_LOGOUT")
    void errorFunction(BaseVo baseVo) {
        dispatcher.bubble();
    }

}
