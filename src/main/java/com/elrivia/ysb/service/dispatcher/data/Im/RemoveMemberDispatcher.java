/*
 * Handles the CANCEL_INVITE_JOIN_TEAM remote action for the chat-list state. function hands its
 * body to RemoteAspectWeave as a closure, and the aspect decides whether to run it. When the body
 * runs, it copies the operation's result into state under MEMBER_OUT_PASSIVE and then bubbles the
 * dispatcher. dispatcher and state must be set before function runs, because the body dereferences
 * both.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RemoveMemberDispatcher  {

    /**
     * Static description of function's execution, built once in the class initializer and reused
     * for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<QueryChatAllListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RemoveMemberDispatcher.java", RemoveMemberDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.RemoveMemberDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(RemoveMemberDispatcher target, JoinPoint point) {
        // Reads the object held by the CANCEL_INVITE_JOIN_TEAM operation data and stores it under
        // MEMBER_OUT_PASSIVE. bubble comes after the put, so the entry is already in place when
        // bubble is called.
        target.state.data.put("MEMBER_OUT_PASSIVE", target.state.getOperationData("CANCEL_INVITE_JOIN_TEAM").object());
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "CANCEL_INVITE_JOIN_TEAM")
    void function() {
        // The join point pairs the static description with this instance as both this and target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // the body runs through the remote aspect
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Whether function_aroundBody0 runs is left to aopMethodInvoke, since function never calls
        // it directly.
        weave.aopMethodInvoke(new RemoveMemberDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
