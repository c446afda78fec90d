/*
 * Routes the QUERY_TOGETHER_TEAM_LIST remote call through RemoteAspectWeave, with a dispatcher
 * bubble as its body. The static initializer builds the method-execution static part before any
 * instance exists. Each function() call then makes a JoinPoint from it, wraps this and the
 * JoinPoint in a closure and passes it to the aspect, which reaches function_aroundBody0 through
 * the closure's run.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TogetherTeamListDispacher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<QueryChatAllListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("TogetherTeamListDispacher.java", TogetherTeamListDispacher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.group.TogetherTeamListDispacher", "", "", "", "void"), 28);
    }

    static final void function_aroundBody0(TogetherTeamListDispacher dispacher, JoinPoint point) {
        // Throws NullPointerException if the dispatcher field was never set before the aspect runs
        // this body.
        dispacher.dispatcher.bubble();
    }

    @AopRemote("QUERY_TOGETHER_TEAM_LIST")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect via the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Reordering these breaks the casts in TogetherTeamListDispacher$AjcClosure1.run.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new TogetherTeamListDispacher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
