/*
 * Refreshes data after a team board moment is deleted by bubbling through the Dispatcher, with the
 * body running inside the DELETE_TEAM_BOARD_MOMENT remote aspect. function wraps
 * function_aroundBody0 in a closure together with a join point built from the static part set up
 * at class load, and hands that closure to RemoteAspectWeave.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 删除群动态
 *
 */
public class DeleteTeamBoardMomentDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        // Must complete during class initialization, because function reads ajc$tjp_0 on every
        // call.
        ajc$preClinit();
    }

    // AspectJ join point metadata for function()
    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteTeamBoardMomentDispatcher.java", DeleteTeamBoardMomentDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.DeleteTeamBoardMomentDispatcher", "", "", "", "void"),
                25);
    }

    static final void function_aroundBody0(DeleteTeamBoardMomentDispatcher target, JoinPoint joinPoint) {
        // Uses the dispatcher field as is; this class never assigns it, so it has to be set on the
        // instance before function is called.
        target.dispatcher.bubble();
    }

    /**
     * 删除群动态后数据刷新
     */
    @AopRemote("DELETE_TEAM_BOARD_MOMENT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new DeleteTeamBoardMomentDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

}
