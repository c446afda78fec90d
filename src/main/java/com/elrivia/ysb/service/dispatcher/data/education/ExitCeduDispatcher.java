/*
 * Handles the EXIT_CEDU action through the remote aspect. function hands a closure to the aspect,
 * and when that closure runs, function_aroundBody0 wraps the chatTeamId value from state.data in a
 * QueryChatAllListVo, stores it under MEMBER_OUT_ACTIVE and then calls bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExitCeduDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ExitCeduDispatcher.java", ExitCeduDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.ExitCeduDispatcher", "", "", "", "void"), 33);
    }

    static final void function_aroundBody0(ExitCeduDispatcher dispatcherIns, JoinPoint joinPoint) {
        // The put comes before bubble, so the new entry is already in state.data when bubble is
        // called; a chatTeamId value that is not a String makes the cast throw before either step
        // happens.
        dispatcherIns.state.data.put("MEMBER_OUT_ACTIVE",new QueryChatAllListVo((String) dispatcherIns.state.data.get("chatTeamId")));
        dispatcherIns.dispatcher.bubble();
    }

    // Runs the body through the remote aspect
    @AopRemote("EXIT_CEDU")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order is fixed: the closure's run casts element 0 to ExitCeduDispatcher and element
        // 1 to JoinPoint.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ExitCeduDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
