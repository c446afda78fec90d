/*
 * Runs the I32_QUERY_VISIT_ROOM_INFO remote request and reports each outcome with
 * dispatcher.bubble(). function() makes a join point and a closure and passes them to
 * RemoteAspectWeave, and when the aspect runs the closure, function_aroundBody0 bubbles. A remote
 * error arrives at error(), which copies the message and sub error code into state.data and then
 * bubbles. dispatcher and state must be assigned before either path runs, because both dereference
 * them.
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

//查询现场详情
public class QueryVisitRoomDetailDispatcher {
    /**
     * Describes function()'s execution once for the class and is reused by every join point built
     * in function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;

    static {
        // Populates ajc$tjp_0 during class initialization, before any instance can call
        // function().
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryVisitRoomDetailDispatcher.java", QueryVisitRoomDetailDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.ysb.RemoteDispatcher.QueryVisitRoomDetailDispatcher", "", "", "", "void"), 27);
    }

    /**
     * Holds the body of function(), which bubbles the dispatcher. joinPoint only fits the
     * closure's call and is not read.
     */
    static final void function_aroundBody0(QueryVisitRoomDetailDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("I32_QUERY_VISIT_ROOM_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        // Control passes to the aspect, and this body runs when the aspect calls the closure's
        // run().
        weave.aopMethodInvoke(new QueryVisitRoomDetailDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I32_QUERY_VISIT_ROOM_INFO")
    void error(BaseVo baseRespVo) {
        // TextUtils.isEmpty treats null and "" alike, so either one stores nothing and skips the
        // bubble. Otherwise both values are written before bubble() so that they are present when
        // it runs.
        if (!TextUtils.isEmpty(baseRespVo.message)) {
            state.data.put("ERROR_MESSAGE", baseRespVo.message);
            state.data.put("SUB_ERROR_CODE", baseRespVo.subErrcode);
            dispatcher.bubble();
        }
    }
}
