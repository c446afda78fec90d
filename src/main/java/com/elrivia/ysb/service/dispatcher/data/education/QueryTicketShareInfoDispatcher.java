/*
 * Holds a Dispatcher and a State of TicketShareInfoVo and exposes function(), which runs under the
 * remote tag QUERY_ACADEMIC_CONFERENCE_TICKET_SHARE_INFO. A static initializer prepares the
 * join-point description once. Each call to function() packs this object and a fresh join point
 * into QueryTicketShareInfoDispatcher$AjcClosure1 and passes it to RemoteAspectWeave. When that
 * closure runs, function_aroundBody0 calls dispatcher.bubble(). The dispatcher and state fields
 * are assigned elsewhere, so dispatcher must be set before function() runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.TicketShareInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTicketShareInfoDispatcher {
    /**
     * Null until the static block runs ajc$preClinit; function() needs it to build each join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher               dispatcher;
    State<TicketShareInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryTicketShareInfoDispatcher.java", QueryTicketShareInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.QueryTicketShareInfoDispatcher", "", "", "", "void"),
                26);
    }

    static final void function_aroundBody0(QueryTicketShareInfoDispatcher dispatcher, JoinPoint point) {
        // Bubbling the dispatcher is the only work done once the aspect proceeds.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect before bubbling
    @AopRemote("QUERY_ACADEMIC_CONFERENCE_TICKET_SHARE_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Element order is fixed by the closure, which casts element 0 to this class and element 1
        // to JoinPoint.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryTicketShareInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
