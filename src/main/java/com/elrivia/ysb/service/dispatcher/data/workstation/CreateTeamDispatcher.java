/*
 * Sends the create-team request through the remote aspect. function packs this instance and a join
 * point into a closure, and when the aspect runs it, functionBody calls bubble on the shared
 * Dispatcher. No error handler is declared, and the component implements no remote-error routing.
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
 * 创建团队分发者
 */
public class CreateTeamDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Read by functionBody, so it must be non-null before the aspect runs the closure.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateTeamDispatcher.java", CreateTeamDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.workstation.CreateTeamDispatcher", "", "", "", "void"), 21);
    }

    static final void functionBody(CreateTeamDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("G03_CREATE_TEAM")
    @InjectDispatcherMethod
    void function() {
        // Hand the body to the remote aspect, which runs it through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure reads state[0] as the target and state[1] as the join point.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new CreateTeamDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
