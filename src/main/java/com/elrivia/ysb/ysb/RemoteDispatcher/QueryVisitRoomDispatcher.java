/*
 * Issues the I49_QUERY_VISIT_ROOM_LIST remote call. function() passes its body through
 * RemoteAspectWeave, and that body only bubbles the dispatcher. On a remote error, error() copies
 * the message and sub-code into the shared State map and bubbles as well. Both outcomes therefore
 * surface through the same Dispatcher and State.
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

public class QueryVisitRoomDispatcher {

    /**
     * Static description of function()'s execution. It is built once in the static initializer and
     * reused for every JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryVisitRoomDispatcher.java", QueryVisitRoomDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.ysb.RemoteDispatcher.QueryVisitRoomDispatcher",
                        "", "", "", "void"), 24);
    }

    /**
     * The original function body, reached only through the closure. dispatcher must be non-null by
     * the time it runs.
     */
    static final void function_aroundBody0(QueryVisitRoomDispatcher $this, JoinPoint point) {
        $this.dispatcher.bubble();
    }

    @AopRemote(value = "I49_QUERY_VISIT_ROOM_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // the body is handed to the remote aspect as a closure
        weave.aopMethodInvoke(new QueryVisitRoomDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I49_QUERY_VISIT_ROOM_LIST")
    void error(BaseVo vo) {
        // TextUtils.isEmpty is true for null or "", so such an error leaves state untouched and
        // does not bubble.
        if (!TextUtils.isEmpty(vo.message)) {
            state.data.put("ERROR_MESSAGE", vo.message);
            state.data.put("SUB_ERROR_CODE", vo.subErrcode);
            dispatcher.bubble();
        }
    }

}
