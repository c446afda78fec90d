/*
 * Dispatcher for leaving a team whose action runs through RemoteAspectWeave. A static block builds
 * one method-execution static part for function(). Each call creates a join point, packs this
 * instance and the join point into a closure, links them, and gives the result to the aspect. When
 * the closure runs, functionBody reads chatTeamId from the state data, stores a QueryChatAllListVo
 * under MEMBER_OUT_ACTIVE, then bubbles through the dispatcher field, so the stored entry is in
 * place before bubble is called.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExitTeamDispatcher {
    /**
     * One value for the whole class, assigned by initStaticParts during class initialization and
     * used by every function() call.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ExitTeamDispatcher.java", ExitTeamDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ExitTeamDispatcher", "", "", "", "void"), 32);
    }

    static final void functionBody(ExitTeamDispatcher dispatcher, JoinPoint point) {
        // Runs before bubble so the stored entry is already present when bubble is called; a
        // chatTeamId value that is not a String throws ClassCastException here.
        dispatcher.state.data.put("MEMBER_OUT_ACTIVE",new QueryChatAllListVo((String)dispatcher.state.data.get("chatTeamId")));
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("EXIT_TEAM")
    void function() {
        // The body runs through the remote aspect
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Slot order matters: run() casts slot 0 to the dispatcher and slot 1 to JoinPoint, and
        // AspectJ links the join point held in the last slot.
        Object[] os = {this, point};
        // The flags value reaches AspectJ unchanged; the returned join point, now bound to this
        // closure, is what the aspect proceeds with.
        weave.aopMethodInvoke(new ExitTeamDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
