/*
 * Sends the ADD_TEAM_BOARD_MOMENT remote request. function is both the dispatcher entry point and
 * the advised method. It builds a JoinPoint from the static part set up when the class loads and
 * hands a closure to RemoteAspectWeave. The closure's run reaches functionBody, which bubbles the
 * dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddTeamBoardMomentDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned here. functionBody dereferences dispatcher, so it must be set before the
     * closure runs.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddTeamBoardMomentDispatcher.java", AddTeamBoardMomentDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.AddTeamBoardMomentDispatcher", "", "", "", "void"),
                31);
    }

    // Body run by the remote aspect around function
    static final void functionBody(AddTeamBoardMomentDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("ADD_TEAM_BOARD_MOMENT")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index 0 holds the target and index 1 the JoinPoint, the order that
        // AddTeamBoardMomentDispatcher$AjcClosure1 reads back.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AddTeamBoardMomentDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
