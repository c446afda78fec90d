/*
 * Runs one step of a flux-style chain for the QUERY_TEAM_GRANT_INFO remote key. function() passes
 * a closure with this object and a new join point to the remote aspect's around advice. When the
 * advice proceeds, the closure calls runFunction, which only calls dispatcher.bubble(). The static
 * block builds the join point's static part at class load.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTeamGrantInfoDispatcher {

    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    /**
     * Raw type, and nothing in this class reads or assigns it.
     */
    State state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("QueryTeamGrantInfoDispatcher.java", QueryTeamGrantInfoDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryTeamGrantInfoDispatcher", "", "", "", "void"),
                23);
    }

    static final void runFunction(QueryTeamGrantInfoDispatcher target, JoinPoint point) {
        // Throws NullPointerException if dispatcher is unset; the join point is unused.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_TEAM_GRANT_INFO")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryTeamGrantInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
