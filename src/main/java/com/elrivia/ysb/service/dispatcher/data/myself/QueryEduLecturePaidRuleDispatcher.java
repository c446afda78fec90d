/*
 * Requests the lecture paid rule list through RemoteAspectWeave with paging, and bubbles the
 * dispatcher when the around advice proceeds. function() does not run its body inline. It creates
 * a join point from the static part set at class load, stores this and that join point in the
 * closure's state array, and passes the linked join point to the aspect. If the aspect proceeds,
 * AspectJ calls run(), which calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduLecturePaidRuleDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduLecturePaidRuleDispatcher.java", QueryEduLecturePaidRuleDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryEduLecturePaidRuleDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Reached only through the closure's run(). It throws NullPointerException if dispatcher was
     * never set.
     */
    static final void function_aroundBody0(QueryEduLecturePaidRuleDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_LECTURE_PAID_RULE")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The array order must match the indices 0 and 1 that the closure's run() casts.
        Object[] state = {this, point};
        weave.aopMethodInvoke(new QueryEduLecturePaidRuleDispatcher$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

}
