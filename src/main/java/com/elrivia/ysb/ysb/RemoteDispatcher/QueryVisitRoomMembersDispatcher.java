/*
 * Issues the I56_QUERY_ASSTANCE_STUDENT remote call. function() wraps its body in a closure run by
 * RemoteAspectWeave, and that body only bubbles the dispatcher. error() records the message and
 * sub-code in the shared State map and then bubbles, so success and failure surface through the
 * same Dispatcher. state and dispatcher must be set before either method runs.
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

public class QueryVisitRoomMembersDispatcher {

    /**
     * Shared by every instance; it is filled once by ajc$preClinit and only read afterwards.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryVisitRoomMembersDispatcher.java", QueryVisitRoomMembersDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.ysb.RemoteDispatcher.QueryVisitRoomMembersDispatcher", "", "", "", "void"), 27);
    }

    /**
     * Runs only through the closure; dispatcher must already be non-null.
     */
    static final void function_aroundBody0(QueryVisitRoomMembersDispatcher $this, JoinPoint point) {
        $this.dispatcher.bubble();
    }

    @AopRemote(value = "I56_QUERY_ASSTANCE_STUDENT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The slot order {this, point} must match the casts in the closure's run method.
        Object[] args = {this, point};
        // the body is handed to the remote aspect as a closure
        weave.aopMethodInvoke(new QueryVisitRoomMembersDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I56_QUERY_ASSTANCE_STUDENT")
    void error(BaseVo vo) {
        // TextUtils.isEmpty treats null and "" alike, so either value leaves state untouched and
        // does not bubble.
        if (!TextUtils.isEmpty(vo.message)) {
            // The message and sub-code share one State map, so later errors overwrite earlier
            // ones.
            state.data.put("ERROR_MESSAGE", vo.message);
            state.data.put("SUB_ERROR_CODE", vo.subErrcode);
            dispatcher.bubble();
        }
    }

}
