/*
 * Starts the remote request Q03_QUERY_TEAM_INFO and reports its failures. function hands this
 * object and a join point to RemoteAspectWeave inside an around closure, whose run ends in
 * function_aroundBody0 bubbling the dispatcher. error is the handler that the component routes
 * Q03_QUERY_TEAM_INFO failures to. Both paths use dispatcher and state, which must be set before
 * either runs.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTeamDetailsInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Built once at class load; describes function as a no-argument void method execution.
        ajc$tjp_0 = (factory = new Factory("QueryTeamDetailsInfoDispatcher.java", QueryTeamDetailsInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamDetailsInfoDispatcher", "", "", "", "void"),
                27);
    }

    static final void function_aroundBody0(QueryTeamDetailsInfoDispatcher dispatcher, JoinPoint point) {
        // Reached only through the closure; point is unused.
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("Q03_QUERY_TEAM_INFO")
    void function() {
        // the body runs inside the remote aspect through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The array order must match the closure's reads: index 0 is this, index 1 the join point.
        weave.aopMethodInvoke(new QueryTeamDetailsInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
    @InjectRemoteError("Q03_QUERY_TEAM_INFO")
    void error(BaseVo vo){
        // TextUtils.isEmpty is true for null or "", so an error with no message changes nothing
        // and does not bubble; a null vo throws NullPointerException.
        if(!TextUtils.isEmpty(vo.message)){
            state.data.put("ERROR_MESSAGE", vo.message);
            state.data.put("SUB_ERROR_CODE", vo.subErrcode);
            // With message "timeout", both keys are stored first, and then bubble runs once.
            dispatcher.bubble();
        }
    }



}
