/*
 * Sends the paged remote QUERY_SERV_EDU_LIST request through RemoteAspectWeave. function() makes a
 * join point from the static part set up at class load, wraps this instance and the join point in
 * a closure and passes it to aopMethodInvoke; the dispatcher is bubbled only when that closure
 * runs. Paging settings come from the component's PagingEntity, and dispatcher must be set before
 * the closure runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ServEduListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryServEduListDispatcher {

    /**
     * Static description of function()'s execution, created once in the static initializer and
     * shared across calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ServEduListVo> state;

    static {
        // Sets ajc$tjp_0 before any instance can call function().
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryServEduListDispatcher.java", QueryServEduListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.QueryServEduListDispatcher", "", "", "", "void"), 32);
    }

    /**
     * Closure body; it dereferences dispatcher, so the field must already be set.
     */
    static final void function_aroundBody0(QueryServEduListDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    // The remote aspect runs the body through the closure
    @InjectDispatcherMethod
    @AopRemote("QUERY_SERV_EDU_LIST")
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order {this, point} must match the casts in the closure's run.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryServEduListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
