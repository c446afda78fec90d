/*
 * Starts the remote request G01_QUERY_TEAM_INFO and reports its failures. function wraps this
 * object and a join point in an around closure for RemoteAspectWeave, and the closure's run
 * reaches function_aroundBody0, which bubbles the dispatcher. error receives G01_QUERY_TEAM_INFO
 * failures routed by the component. Both paths rely on dispatcher and state being set first.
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

public class QueryTeamInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Built once at class load; describes function as a no-argument void method execution of
        // this class.
        ajc$tjp_0 = (factory = new Factory("QueryTeamInfoDispatcher.java", QueryTeamInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamInfoDispatcher", "", "", "", "void"), 26);
    }

    static final void function_aroundBody0(QueryTeamInfoDispatcher dispatcher, JoinPoint point) {
        // Reached only through the closure; the join point is ignored.
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("G01_QUERY_TEAM_INFO")
        void function() {
        // the body runs inside the remote aspect through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Slot order must match the closure: index 0 is this dispatcher, index 1 the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryTeamInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
    @InjectRemoteError("G01_QUERY_TEAM_INFO")
    void error(BaseVo vo){
        // An error whose message is null or "" is dropped without a bubble; a null vo throws
        // NullPointerException.
        if(!TextUtils.isEmpty(vo.message)){
            state.data.put("ERROR_MESSAGE", vo.message);
            state.data.put("SUB_ERROR_CODE", vo.subErrcode);
            // Example: with message "busy", ERROR_MESSAGE and SUB_ERROR_CODE are both stored
            // before this single bubble.
            dispatcher.bubble();
        }
    }



}
