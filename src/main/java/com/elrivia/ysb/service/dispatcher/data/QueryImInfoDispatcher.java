/*
 * Runs the Q04_QUERY_IM_INFO operation. fun hands its body to the RemoteAspectWeave aspect as a
 * closure, and when run, funBody only bubbles the dispatcher without touching State. The
 * dispatcher field is never assigned in this class and must be set before the body runs.
 */
package com.elrivia.ysb.service.dispatcher.data;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryImInfoDispatcher {

    Dispatcher dispatcher;
    State state;

    static {
        // methodJoinPoint is declared below without an initializer, so the value assigned here
        // survives.
        preClinit();
    }

    private static JoinPoint.StaticPart methodJoinPoint;

    private static void preClinit() {
        Factory factory = new Factory("QueryImInfoDispatcher.java", QueryImInfoDispatcher.class);
        methodJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "fun", "com.elrivia.ysb.service.dispatcher.data.QueryImInfoDispatcher", "", "", "", "void"), 18);
    }

    @AopRemote("Q04_QUERY_IM_INFO")
    @InjectDispatcherMethod
    void fun() {
        // The body runs through the remote aspect
        JoinPoint joinPoint = Factory.makeJP(methodJoinPoint, this, this);
        RemoteAspectWeave remoteAspectWeave = RemoteAspectWeave.aspectOf();
        // The closure reads this array back as state[0] and state[1], so the order must not
        // change.
        Object[] args = {this, joinPoint};
        // The body runs only if the aspect invokes this closure.
        remoteAspectWeave.aopMethodInvoke(new QueryImInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void funBody(QueryImInfoDispatcher queryImInfoDispatcher, JoinPoint joinPoint) {
        // The state field is not read here; the body only bubbles.
        queryImInfoDispatcher.dispatcher.bubble();
    }
}
