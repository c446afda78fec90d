/*
 * Sends the remote request keyed QUERY_TEL_MOBILE_LIST through RemoteAspectWeave and then bubbles
 * through the dispatcher. Unlike the paged queries, function() carries no @InjectPaging. It hands
 * itself and a join point to QueryTelMobileListDispatcher$AjcClosure1 for the aspect.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTelMobileListDispatcher {
    /**
     * Holds the static join-point descriptor, set once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned here; it must be set before the aspect proceeds, or bubble() would fail.
     */
    Dispatcher dispatcher;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryTelMobileListDispatcher.java", QueryTelMobileListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryTelMobileListDispatcher", "", "", "", "void"),
                25);
    }

    // Original body of function(), run through the remote aspect
    static final void function_aroundBody0(QueryTelMobileListDispatcher target, JoinPoint point) {
        // Runs only through the closure, after the aspect decides to proceed.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_TEL_MOBILE_LIST")
    @InjectDispatcherMethod
    void function() {
        // Builds a new join point on each call from the shared static part.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // aopMethodInvoke decides whether and when the body runs.
        weave.aopMethodInvoke(new QueryTelMobileListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
