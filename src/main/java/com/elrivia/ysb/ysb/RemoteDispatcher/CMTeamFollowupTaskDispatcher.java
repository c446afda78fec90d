/*
 * Sends the remote request for the task follow-up and reports the outcome through the flux
 * dispatcher. function() passes a closure to the remote aspect. The component sends remote errors
 * to error(), which stores the message and the sub error code in the shared state and then
 * bubbles. On success, the body only bubbles.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import android.text.TextUtils;

import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CMTeamFollowupTaskDispatcher {
    /**
     * Set in the static initializer before any instance exists; function() needs it to build its
     * join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CMTeamFollowupTaskDispatcher.java", CMTeamFollowupTaskDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.ysb.RemoteDispatcher.CMTeamFollowupTaskDispatcher", "", "", "", "void"), 24);
    }

    /**
     * Success path: it bubbles without touching state, so earlier error entries are not cleared.
     */
    static final void function_aroundBody0(CMTeamFollowupTaskDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The remote aspect performs the request and then runs the method body through the closure
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure expects exactly this order: index 0 is the target and index 1 is the join
        // point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CMTeamFollowupTaskDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    void error(BaseVo baseVo) {
        // A null or empty message means nothing is stored and nothing is bubbled, so listeners get
        // no notice of that error.
        if(!TextUtils.isEmpty(baseVo.message)){
            state.data.put("ERROR_MESSAGE", baseVo.message);
            state.data.put("SUB_ERROR_CODE", baseVo.subErrcode);
            dispatcher.bubble();
        }
    }
}
