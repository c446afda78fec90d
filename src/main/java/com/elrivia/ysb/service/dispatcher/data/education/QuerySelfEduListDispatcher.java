/*
 * Sends the remote QUERY_SELF_EDU_LIST request through RemoteAspectWeave. function() makes a join
 * point from the static part set up when the class loads, wraps this instance and the join point
 * in a closure and passes it to aopMethodInvoke; the dispatcher is bubbled only when that closure
 * runs. No error handler is declared, and dispatcher must be set before the closure runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduRelationGroupVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySelfEduListDispatcher {

    /**
     * Static description of function()'s execution, built once and reused on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<EduRelationGroupVo> state;

    static {
        // Runs first so ajc$tjp_0 exists before function() uses it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySelfEduListDispatcher.java", QuerySelfEduListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.QuerySelfEduListDispatcher", "", "", "", "void"), 28);
    }

    /**
     * Closure body: only bubbles the dispatcher, which must not be null.
     */
    static final void function_aroundBody0(QuerySelfEduListDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    // The remote aspect runs the body through the closure
    @InjectDispatcherMethod
    @AopRemote("QUERY_SELF_EDU_LIST")
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order {this, point} must match the casts in the closure's run.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QuerySelfEduListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
