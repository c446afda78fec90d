/*
 * Sends the body of function through the remote aspect under the key "QUERY_ADMIRED_FRIEND_COUNT",
 * and that body only calls bubble on the dispatcher. A static join-point description is built once
 * at class load and reused on every call. When the remote call fails, the companion component
 * routes the error to errorFunction, which has an empty body here.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AdmireFriendCountDispatcher {
    /**
     * Set by the static initializer when the class loads, so it is ready before any instance can
     * call function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdmireFriendCountDispatcher.java", AdmireFriendCountDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.colleague.AdmireFriendCountDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(AdmireFriendCountDispatcher owner, JoinPoint joinPoint) {
        // dispatcher must be set before function runs, or this line throws a NullPointerException.
        owner.dispatcher.bubble();
    }

    // The body runs through the remote aspect via the closure.
    @InjectDispatcherMethod
    @AopRemote("QUERY_ADMIRED_FRIEND_COUNT")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matters because the closure reads index 0 as the owner and index 1 as the join
        // point.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new AdmireFriendCountDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "QUERY_ADMIRED_FRIEND_COUNT")
    void errorFunction(BaseVo vo) {

    }
}
