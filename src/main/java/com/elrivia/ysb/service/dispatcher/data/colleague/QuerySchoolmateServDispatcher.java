/*
 * Sends a remote request keyed QUERY_SCHOOLMATE_SERV_LIST through the framework's
 * RemoteAspectWeave, then bubbles through the dispatcher once the aspect proceeds. function()
 * packs itself and a fresh join point into QuerySchoolmateServDispatcher$AjcClosure1. That
 * closure's run() calls back into function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySchoolmateServDispatcher {
    /**
     * Static join-point descriptor for function(). The static initializer fills it once, and every
     * call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned in this class; function_aroundBody0 dereferences it, so it must be set before
     * the aspect proceeds into the body.
     */
    Dispatcher dispatcher;

    State state;

    static {
        // Must run before any call to function(), because makeJP reads ajc$tjp_0.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySchoolmateServDispatcher.java", QuerySchoolmateServDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QuerySchoolmateServDispatcher", "", "", "", "void"),
                28);
    }

    // Original body of function(), run through the remote aspect
    static final void function_aroundBody0(QuerySchoolmateServDispatcher target, JoinPoint point) {
        // Reached only through the closure's run(), so bubble() happens only when the aspect
        // proceeds.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SCHOOLMATE_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // Each call builds a new join point, with this as both the executing object and the
        // target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // function() only hands off; aopMethodInvoke decides whether and when the body runs.
        weave.aopMethodInvoke(new QuerySchoolmateServDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
