/*
 * Sends the team-list request through the remote aspect. function packs this instance and a join
 * point into a closure, and the aspect decides whether and when it runs functionBody, which
 * bubbles through the shared Dispatcher. The State field is declared but no shown method reads or
 * writes it.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获取团队列表信息
 */
public class GetTeamListInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Runs from the static initializer, so the static part exists before the first instance
        // calls function.
        Factory factory = new Factory("GetTeamListInfoDispatcher.java", GetTeamListInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.workstation.GetTeamListInfoDispatcher", "", "", "", "void"), 21);
    }

    static final void functionBody(GetTeamListInfoDispatcher target, JoinPoint joinPoint) {
        // dispatcher must be non-null by the time the closure runs, or this call throws
        // NullPointerException.
        target.dispatcher.bubble();
    }

    @AopRemote("I07_GET_TEAM_LIST_INFO")
    @InjectDispatcherMethod
    void function() {
        // Hand the body to the remote aspect, which runs it through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads these two slots by index, so adding or reordering entries means
        // changing its run method too.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new GetTeamListInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
