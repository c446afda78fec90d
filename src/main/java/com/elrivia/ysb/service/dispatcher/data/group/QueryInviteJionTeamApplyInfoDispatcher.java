/*
 * Dispatcher for QUERY_INVITE_JOIN_TEAM_APPLY_INFO. function builds an execution join point and
 * passes RemoteAspectWeave a closure holding this object and that point. The closure's run calls
 * function_aroundBody0, which calls dispatcher.bubble(). The static block prepares the join
 * point's static part once, when the class loads.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryInviteJionTeamApplyInfoDispatcher {
    /**
     * Set by ajc$preClinit in the static block. This declaration must stay above that block, or
     * the null initializer would run last.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryInviteJionTeamApplyInfoDispatcher.java",
                QueryInviteJionTeamApplyInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.group.QueryInviteJionTeamApplyInfoDispatcher", "", "", "",
                "void"), 27);
    }

    /**
     * The parameter named dispatcher is the dispatcher object, and dispatcher.dispatcher is its
     * Dispatcher field.
     */
    static final void function_aroundBody0(QueryInviteJionTeamApplyInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote(value = "QUERY_INVITE_JOIN_TEAM_APPLY_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryInviteJionTeamApplyInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
