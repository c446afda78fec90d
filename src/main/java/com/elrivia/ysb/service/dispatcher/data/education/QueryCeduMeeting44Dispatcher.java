/*
 * Sends the paged remote request keyed QUERY_CEDU_MEETINGPLACE_SERV_LIST and bubbles the injected
 * dispatcher on both outcomes. The wrapped body of function() bubbles when the aspect runs the
 * closure, and errorFunction bubbles when the framework reports an error for that key. function()
 * builds a join point from the static part set at class load. It then passes {this, point} inside
 * QueryCeduMeeting44Dispatcher$AjcClosure1 to RemoteAspectWeave.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryCeduMeeting44Dispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<FriendVo> state;
    Dispatcher dispatcher;

    static {
        // Runs at class load so that ajc$tjp_0 is ready before any function() call reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryCeduMeeting44Dispatcher.java", QueryCeduMeeting44Dispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.QueryCeduMeeting44Dispatcher", "", "", "", "void"),
                31);
    }

    // Body of function(), invoked by the remote aspect through the closure
    static final void function_aroundBody0(QueryCeduMeeting44Dispatcher dispatcher, JoinPoint point) {
        // A null dispatcher field throws NullPointerException here, so it must be set before the
        // closure runs.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_CEDU_MEETINGPLACE_SERV_LIST")
    @InjectPaging(limit=49)
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryCeduMeeting44Dispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CEDU_MEETINGPLACE_SERV_LIST")
    void errorFunction(BaseVo vo) {
        // Makes the same bubble() call as function_aroundBody0, so both success and error reach
        // the dispatcher the same way.
        this.dispatcher.bubble();
    }

}
