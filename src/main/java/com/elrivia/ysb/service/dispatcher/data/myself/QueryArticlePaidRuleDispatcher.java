/*
 * Runs the "QUERY_ARTICLE_PAID_RULE" remote step by passing function() through the
 * RemoteAspectWeave aspect instead of running its body directly. The static initializer builds the
 * join point description once. Each call packs this instance and a fresh join point into a
 * closure, and the closure's run() reaches function_aroundBody0, which only calls bubble() on the
 * dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryArticlePaidRuleDispatcher {
    /**
     * Describes the execution of function(). It is built once at class load and combined with this
     * on each call in function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    /**
     * This must be set before function() runs, because function_aroundBody0 dereferences it to
     * call bubble().
     */
    Dispatcher dispatcher;

    static {
        // This runs before any instance exists, so ajc$tjp_0 is ready by the first call to
        // function().
        ajc$preClinit();
    }

    // Builds the static join point describing function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryArticlePaidRuleDispatcher.java", QueryArticlePaidRuleDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryArticlePaidRuleDispatcher", "", "", "", "void"), 23);
    }

    /**
     * This is the body of function(). The closure's run() calls it, not function() itself.
     */
    static final void function_aroundBody0(QueryArticlePaidRuleDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_ARTICLE_PAID_RULE")
    @InjectDispatcherMethod
    void function() {
        // The array order (instance at 0, join point at 1) must match the reads in the closure's
        // run(). The aspect singleton receives the linked closure and controls when the body runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryArticlePaidRuleDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
