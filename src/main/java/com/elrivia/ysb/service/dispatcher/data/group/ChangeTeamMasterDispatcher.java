/*
 * Runs the CHANGE_TEAM_MASTER remote call. function builds a join point from the static part
 * prepared when the class loads and gives RemoteAspectWeave a closure over functionAroundBody,
 * which only bubbles the dispatcher. No error handler is declared here.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangeTeamMasterDispatcher {
    /**
     * Assigned once by preClinit during class initialisation, before any instance can call
     * function.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    State<BaseVo> state;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ChangeTeamMasterDispatcher.java", ChangeTeamMasterDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.group.ChangeTeamMasterDispatcher", "", "", "", "void"), 29);
    }

    static final void functionAroundBody(ChangeTeamMasterDispatcher target, JoinPoint point) {
        // dispatcher must be set before this runs; otherwise bubble throws NullPointerException.
        target.dispatcher.bubble();
    }

    // The remote aspect runs the call and then invokes functionAroundBody through the closure
    @AopRemote("CHANGE_TEAM_MASTER")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run reads this from index 0 and the join point from index 1, so this order
        // must stay.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ChangeTeamMasterDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    Dispatcher dispatcher;
}
