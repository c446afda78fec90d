/*
 * Fetches team base info through the remote "QUERY_TEAM_BASE_INFO" for a State of TeamBaseInfoVo.
 * It does this by sending function through RemoteAspectWeave. The static part built at class load
 * and a fresh join point per call go into TeamBaseInfoDispatcher$AjcClosure1, whose run calls
 * function_aroundBody0, which only bubbles through dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.TeamBaseInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TeamBaseInfoDispatcher {
    /**
     * Set once in the static initializer, which runs before any instance exists to call function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<TeamBaseInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TeamBaseInfoDispatcher.java", TeamBaseInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.reference.TeamBaseInfoDispatcher",
                        "", "", "", "void"), 29);
    }

    /**
     * dispatcher must already be set on target when the closure runs, or this throws
     * NullPointerException.
     */
    static final void function_aroundBody0(TeamBaseInfoDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_TEAM_BASE_INFO")
    @InjectDispatcherMethod
    void function() {
        // the body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order must match the closure's casts: this instance at index 0 and the join
        // point at index 1.
        weave.aopMethodInvoke(new TeamBaseInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
