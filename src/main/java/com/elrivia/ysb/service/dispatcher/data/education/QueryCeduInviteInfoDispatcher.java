/*
 * Sends the remote request keyed QUERY_CEDU_INVITE_INFO and, when the aspect runs the wrapped
 * body, bubbles the injected dispatcher. function() turns the static part set at class load into a
 * join point. It passes {this, point} inside QueryCeduInviteInfoDispatcher$AjcClosure1 to
 * RemoteAspectWeave, and the closure's run() calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryCeduInviteInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryCeduInviteInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<QueryCeduInviteInfoVo> state;
    Dispatcher dispatcher;

    static {
        // Runs at class load so that ajc$tjp_0 is set before function() reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryCeduInviteInfoDispatcher.java", QueryCeduInviteInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.QueryCeduInviteInfoDispatcher", "", "", "", "void"),
                27);
    }

    // Body of function(), invoked by the remote aspect through the closure
    static final void function_aroundBody0(QueryCeduInviteInfoDispatcher dispatcher, JoinPoint point) {
        // A null dispatcher field throws NullPointerException here, so it must be set before the
        // closure runs.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_CEDU_INVITE_INFO")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the casts in the closure's run(): the instance goes first and the
        // join point second.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryCeduInviteInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
