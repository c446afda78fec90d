/*
 * Holds the remote query tagged QUERY_EDU_OFFLINE_MEETING_LIST, whose execution is routed through
 * the RemoteAspectWeave aspect. function() packs itself and a fresh join point into a closure and
 * hands it to aopMethodInvoke, which decides whether and when function_aroundBody0 runs. That body
 * only calls dispatcher.bubble(), so the dispatcher field must be set before the closure runs. The
 * static block fills in the join-point static part that all calls share.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduOfflineMeetingListDispatcher {
    /**
     * Shared static part for function()'s join point; it stays null until the static initializer
     * calls ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<OfflineMeetingVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduOfflineMeetingListDispatcher.java",
                QueryEduOfflineMeetingListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingListDispatcher", "", "", "",
                        "void"), 31);
    }

    // Original body of function(), run by the remote aspect's around advice
    static final void function_aroundBody0(QueryEduOfflineMeetingListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_OFFLINE_MEETING_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // Each call builds its own join point from the shared static part, with this passed as
        // both the current object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryEduOfflineMeetingListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
