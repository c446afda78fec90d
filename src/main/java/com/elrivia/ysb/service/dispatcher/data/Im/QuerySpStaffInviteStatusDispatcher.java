/*
 * Dispatcher for the staff invite status query. fun() wraps itself in a closure and passes it to
 * RemoteAspectWeave.aopMethodInvoke; when the closure runs, fun_aroundBody0 only bubbles, leaving
 * any result handling to the aspect and state. There is no error method here, so no BLANK_PAGE
 * flag is ever set by this class; the dispatcher field must be assigned before fun() runs.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySpStaffInviteStatusDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Raw State, since this dispatcher never reads typed rows from it.
     */
    State state;
    com.elrivia.framework.flux.Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySpStaffInviteStatusDispatcher.java",
                QuerySpStaffInviteStatusDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.Im.QuerySpStaffInviteStatusDispatcher", "", "", "", "void"), 18);
    }

    static final void fun_aroundBody0(QuerySpStaffInviteStatusDispatcher target, JoinPoint point) {
        // No empty-result check here, so the bubble happens regardless of what the query returned.
        target.dispatcher.bubble();
    }

    // The body runs in fun_aroundBody0, wrapped by the remote aspect.
    @AopRemote("QUERY_SP_STAFF_INVITE_STATUS")
    @InjectDispatcherMethod
    void fun() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Packs this then the join point, matching the indices the closure reads.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QuerySpStaffInviteStatusDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
