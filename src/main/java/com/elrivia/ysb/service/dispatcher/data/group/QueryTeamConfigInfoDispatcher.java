/*
 * Dispatcher for QUERY_TEAM_CONFIG_INFO, typed with a State of QueryTeamConfigInfoVo. function
 * routes its body through RemoteAspectWeave as a closure carrying this object and an execution
 * join point. The body, function_aroundBody0, only calls dispatcher.bubble() and does not read the
 * state.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryTeamConfigInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTeamConfigInfoDispatcher {
    /**
     * Must stay declared before the static block, so the null initializer does not overwrite the
     * value that ajc$preClinit assigns.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<QueryTeamConfigInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryTeamConfigInfoDispatcher.java", QueryTeamConfigInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.group.QueryTeamConfigInfoDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(QueryTeamConfigInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote(value = "QUERY_TEAM_CONFIG_INFO")
    @InjectDispatcherMethod
    void function() {
        // Built fresh on each call from the shared static part, with this as both this and target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure's run casts the slots back in the order {this, point}.
        weave.aopMethodInvoke(new QueryTeamConfigInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
