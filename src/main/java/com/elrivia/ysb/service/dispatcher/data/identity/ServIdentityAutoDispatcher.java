/*
 * Performs the SERV_IDENTITY_AUTH remote step for a flux Dispatcher and calls bubble on both the
 * success and the error path. function hands a closure and a join point to RemoteAspectWeave, and
 * when aopMethodInvoke runs that closure, function_aroundBody0 bubbles the dispatcher. A remote
 * error with this tag is routed to error, which flags the failure in state, shows the message and
 * then bubbles. Both dispatcher and state must be set before either path runs.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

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
 * <p>
 * 代码描述: 远程服务身份鉴权
 * <p>
 */
public class ServIdentityAutoDispatcher {
    /**
     * Static description of function's execution. The static initializer builds it once, before
     * any instance can pass it to makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ServIdentityAutoDispatcher.java", ServIdentityAutoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.identity.ServIdentityAutoDispatcher", "", "", "", "void"), 32);
    }

    /**
     * It is static so the closure, which holds the target in its own state, can call it with that
     * target as an argument.
     */
    static final void function_aroundBody0(ServIdentityAutoDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @InjectRemoteError("SERV_IDENTITY_AUTH")
    void error(BaseVo baseVo) {
        // The flag is written before bubble, so it is already in state.data when control moves on.
        state.data.put("ERROR_MESSAGE", true);
        ToastUtil.showToast(baseVo.message);
        dispatcher.bubble();
    }

    @AopRemote("SERV_IDENTITY_AUTH")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect, which performs the request first
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ServIdentityAutoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
