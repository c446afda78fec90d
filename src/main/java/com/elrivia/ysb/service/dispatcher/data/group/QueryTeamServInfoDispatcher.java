/*
 * Sends function through the remote aspect under the key QUERY_TEAM_SERV_INFO_LIST. The static
 * part is built once when the class loads. Each call of function makes a join point from it, wraps
 * itself and that point in a closure, and hands the closure to RemoteAspectWeave. When the aspect
 * runs the closure, control reaches function_aroundBody0, whose only work is to bubble the
 * dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryTeamServInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTeamServInfoDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<QueryTeamServInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryTeamServInfoDispatcher.java", QueryTeamServInfoDispatcher.class);
        // The static initializer fills this before any call, so makeJP in function never gets a
        // null static part.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.group.QueryTeamServInfoDispatcher", "", "", "", "void"), 29);
    }

    /**
     * This is the real body of function. It is reached only when the closure runs, so bubbling
     * happens inside the aspect's invocation and not directly from function.
     */
    static final void function_aroundBody0(QueryTeamServInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_TEAM_SERV_INFO_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryTeamServInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
