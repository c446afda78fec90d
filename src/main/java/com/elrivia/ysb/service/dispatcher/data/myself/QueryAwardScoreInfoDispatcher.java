/*
 * Runs the "QUERY_AWARD_SCORE_INFO" remote step, with function() routing its body through the
 * RemoteAspectWeave aspect. A join point description is built once when the class loads. Each call
 * wraps this instance and a new join point in a closure, and the closure's run() calls
 * function_aroundBody0, which does nothing except bubble the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryAwardScoreListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryAwardScoreInfoDispatcher {
    /**
     * This is created once in the static block. function() pairs it with this to build each call's
     * join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<QueryAwardScoreListVo> state;
    /**
     * This must be set before function() runs, because the body calls bubble() on it.
     */
    Dispatcher dispatcher;

    static {
        // Static initialisation fills ajc$tjp_0 before any call to function() can use it.
        ajc$preClinit();
    }

    // Builds the static join point describing function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryAwardScoreInfoDispatcher.java", QueryAwardScoreInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryAwardScoreInfoDispatcher", "", "", "", "void"), 27);
    }

    /**
     * This is the body of function(). The closure's run() calls it, and it only calls bubble().
     */
    static final void function_aroundBody0(QueryAwardScoreInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_AWARD_SCORE_INFO")
    @InjectDispatcherMethod
    void function() {
        // The instance goes at 0 and the join point at 1, which is the order run() expects. Once
        // the closure is linked, the aspect decides when the body executes.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryAwardScoreInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
