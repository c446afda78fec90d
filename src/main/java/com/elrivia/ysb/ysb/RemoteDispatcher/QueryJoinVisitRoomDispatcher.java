/*
 * Runs one remote query, I31_CREATE_OR_JOIN_VISIT_ROOM, over a shared Dispatcher and State.
 * function gives RemoteAspectWeave a closure holding its real body; the dispatcher bubbles only if
 * that closure runs. error records the response's message and sub-code in state.data and then
 * bubbles. Nothing in this class assigns dispatcher or state, so both must be set before either
 * method is used.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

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

public class QueryJoinVisitRoomDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryJoinVisitRoomDispatcher.java", QueryJoinVisitRoomDispatcher.class);
        // Created once in the static initializer; each call to function pairs it with a new join
        // point for the current instance.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.ysb.RemoteDispatcher.QueryJoinVisitRoomDispatcher", "", "", "", "void"), 27);
    }

    static final void function_aroundBody0(QueryJoinVisitRoomDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "I31_CREATE_OR_JOIN_VISIT_ROOM")
    void function() {
        // the body runs through the remote aspect, which performs the request first
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new QueryJoinVisitRoomDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I31_CREATE_OR_JOIN_VISIT_ROOM")
    void error(BaseVo response) {
        // A null or empty message leaves state untouched and skips the bubble; a null response
        // throws. The puts come first so listeners triggered by bubble see them.
        if (!TextUtils.isEmpty(response.message)) {
            state.data.put("ERROR_MESSAGE", response.message);
            state.data.put("SUB_ERROR_CODE", response.subErrcode);
            dispatcher.bubble();
        }
    }
}
