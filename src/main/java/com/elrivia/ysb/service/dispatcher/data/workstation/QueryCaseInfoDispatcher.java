/*
 * Sends the case-info query through the remote aspect under the method name fun. fun packs this
 * instance and a join point into a closure, and when the aspect runs it, funBody bubbles through
 * the shared Dispatcher. The name fun must agree in the method signature, the component's switches
 * and the closure's call.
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
 * 查询病例信息
 */
public class QueryCaseInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryCaseInfoDispatcher.java", QueryCaseInfoDispatcher.class);
        // The signature names fun, so the join point identifies the same method that the component
        // looks up for G06_QUERY_CASE_INFO.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                        "com.elrivia.ysb.service.dispatcher.data.workstation.QueryCaseInfoDispatcher", "", "", "", "void"), 18);
    }

    /**
     * Reached only through the closure's run method; the join point is unused and the body just
     * bubbles.
     */
    static final void funBody(QueryCaseInfoDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("G06_QUERY_CASE_INFO")
    @InjectDispatcherMethod
    void fun() {
        // Hand the body to the remote aspect, which runs it through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Slot order is fixed: the closure casts state[0] to this class and state[1] to JoinPoint.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QueryCaseInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
