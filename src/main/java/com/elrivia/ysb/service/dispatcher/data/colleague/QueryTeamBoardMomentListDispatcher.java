/*
 * Issues the remote request keyed QUERY_TEAM_BOARD_MOMENT_LIST through RemoteAspectWeave and
 * bubbles through the dispatcher when the aspect proceeds. function() wraps itself and a new join
 * point in QueryTeamBoardMomentListDispatcher$AjcClosure1, whose run() calls function_aroundBody0.
 * The static initializer must have filled ajc$tjp_0 before function() runs.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryTeamBoardMountListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTeamBoardMomentListDispatcher {
    /**
     * Describes the function() execution join point; it is built once in ajc$preClinit and shared
     * by all calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Never assigned here; function_aroundBody0 calls bubble() on it, so it must be set before the
     * aspect proceeds.
     */
    Dispatcher dispatcher;

    State<QueryTeamBoardMountListVo> state;

    static {
        // Runs when the class loads, so ajc$tjp_0 exists before makeJP reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryTeamBoardMomentListDispatcher.java",
                QueryTeamBoardMomentListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryTeamBoardMomentListDispatcher", "", "", "",
                "void"), 29);
    }

    // Original body of function(), run through the remote aspect
    static final void function_aroundBody0(QueryTeamBoardMomentListDispatcher target, JoinPoint point) {
        // Only the closure's run() reaches this, so it runs only if the aspect proceeds.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_TEAM_BOARD_MOMENT_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // A fresh join point per call, with this as both the executing object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Control passes to aopMethodInvoke, which decides whether the body runs.
        weave.aopMethodInvoke(new QueryTeamBoardMomentListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
