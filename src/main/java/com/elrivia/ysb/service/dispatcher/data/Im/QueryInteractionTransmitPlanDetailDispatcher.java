/*
 * Queries the detail of an activity forwarding plan through RemoteAspectWeave and bubbles the
 * dispatcher when the query body runs. function() does not call bubble() itself: it wraps this
 * instance and a new join point in a closure and passes it to aopMethodInvoke. That call decides
 * whether function_aroundBody0 executes.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.AdvertInteractionTransmitPlanDetailVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @类描述：查询活动转发计划详情
 */

public class QueryInteractionTransmitPlanDetailDispatcher {
    /**
     * Describes the execution of function(). It is assigned once by the static initializer and
     * reused by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not set in this class; function_aroundBody0 dereferences it, so it must be non-null before
     * the closure runs.
     */
    Dispatcher dispatcher;
    State<AdvertInteractionTransmitPlanDetailVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryInteractionTransmitPlanDetailDispatcher.java",
                QueryInteractionTransmitPlanDetailDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionTransmitPlanDetailDispatcher", "", "", "",
                        "void"), 30);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(QueryInteractionTransmitPlanDetailDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL")
    @InjectDispatcherMethod
    void function() {
        // Ties the shared static part to this instance for this one call.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads this array by position, so the order {this, point} must not change.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryInteractionTransmitPlanDetailDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }
}
