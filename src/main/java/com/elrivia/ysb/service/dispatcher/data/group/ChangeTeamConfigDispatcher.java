/*
 * Runs the CHANGE_TEAM_CONFIG remote call and keeps the outcome in state as a Boolean under
 * ERROR_MESSAGE. Success stores false; an error stores true and toasts baseVo.message. Both paths
 * then bubble the dispatcher, so the flag is in place before bubble runs.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangeTeamConfigDispatcher {
    private static JoinPoint.StaticPart functionStaticPart = null;
    /**
     * Shared with listeners. Here ERROR_MESSAGE holds a Boolean flag, not message text.
     */
    State<BaseVo> state;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ChangeTeamConfigDispatcher.java", ChangeTeamConfigDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.group.ChangeTeamConfigDispatcher", "", "", "", "void"), 32);
    }

    static final void functionAroundBody(ChangeTeamConfigDispatcher target, JoinPoint point) {
        // Writing false on success overwrites a true left by an earlier failure on the same state.
        target.state.data.put("ERROR_MESSAGE", false);
        target.dispatcher.bubble();
    }

    // The remote aspect runs the call and then invokes functionAroundBody through the closure
    @AopRemote("CHANGE_TEAM_CONFIG")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order {this, point} is what the closure's run unpacks.
        weave.aopMethodInvoke(new ChangeTeamConfigDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CHANGE_TEAM_CONFIG")
    void errorFunction(BaseVo baseVo) {
        // If baseVo is null, the flag is already true when baseVo.message throws, and bubble is
        // skipped.
        state.data.put("ERROR_MESSAGE", true);
        ToastUtil.showToast(baseVo.message);
        dispatcher.bubble();
    }
    Dispatcher dispatcher;
}
