/*
 * Runs the I73_QUERY_ALL_SCHEDULE_DATE step through RemoteAspectWeave. The body of function is a
 * single bubble on dispatcher, and an around closure invokes it inside the aspect. error copies an
 * error vo's message and sub error code into state.data, then bubbles. Both dispatcher and state
 * must be set before either method runs.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import android.text.TextUtils;

import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryAllScheduleDateDispatcher {

    /**
     * Built once in the static initializer and reused for every join point that function makes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    Dispatcher dispatcher;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAllScheduleDateDispatcher.java", QueryAllScheduleDateDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.ysb.RemoteDispatcher.QueryAllScheduleDateDispatcher", "", "", "", "void"), 27);
    }

    static final void function_aroundBody0(QueryAllScheduleDateDispatcher dispatcher, JoinPoint joinPoint) {
        dispatcher.dispatcher.bubble();
    }

    // Routed through RemoteAspectWeave as an around closure
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QueryAllScheduleDateDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    void error(BaseVo errorVo) {
        // A null or empty message skips both the writes and the bubble. errorVo itself must not be
        // null.
        if (!TextUtils.isEmpty(errorVo.message)) {
            state.data.put("ERROR_MESSAGE", errorVo.message);
            state.data.put("SUB_ERROR_CODE", errorVo.subErrcode);
            dispatcher.bubble();
        }
    }
}
