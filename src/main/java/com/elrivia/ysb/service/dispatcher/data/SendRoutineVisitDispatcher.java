/*
 * Runs the V16_SEND_ROUTINE_VISIT operation. function hands its body to the RemoteAspectWeave
 * aspect as a closure; when the aspect runs it, functionBody only bubbles the dispatcher. The
 * dispatcher field is never assigned in this class, so it must be set before the body executes.
 */
package com.elrivia.ysb.service.dispatcher.data;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SendRoutineVisitDispatcher {

    Dispatcher dispatcher;
    State state;

    static {
        // methodJoinPoint is declared below without an initializer, so the value assigned here is
        // kept.
        preClinit();
    }

    private static JoinPoint.StaticPart methodJoinPoint;

    private static void preClinit() {
        Factory factory = new Factory("SendRoutineVisitDispatcher.java", SendRoutineVisitDispatcher.class);
        methodJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.SendRoutineVisitDispatcher", "", "", "", "void"), 21);
    }

    @AopRemote("V16_SEND_ROUTINE_VISIT")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect
        JoinPoint joinPoint = Factory.makeJP(methodJoinPoint, this, this);
        RemoteAspectWeave remoteAspectWeave = RemoteAspectWeave.aspectOf();
        // The closure reads this array as state[0] and state[1]; changing the order breaks its
        // casts.
        Object[] args = {this, joinPoint};
        // The body runs only if and when the aspect invokes this closure.
        remoteAspectWeave.aopMethodInvoke(new SendRoutineVisitDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void functionBody(SendRoutineVisitDispatcher sendRoutineVisitDispatcher, JoinPoint joinPoint) {
        // The state field is not read here; the body's only effect is to bubble.
        sendRoutineVisitDispatcher.dispatcher.bubble();
    }
}
