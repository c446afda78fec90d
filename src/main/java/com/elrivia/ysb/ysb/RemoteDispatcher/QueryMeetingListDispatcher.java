/*
 * Runs the paged remote request keyed MT01_MEETING_LIST through RemoteAspectWeave, then bubbles
 * the shared Dispatcher so listeners can read the outcome. function() packs this instance and a
 * join point into a closure and passes it to the aspect, whose advice decides whether the closure
 * runs function_aroundBody0. On a remote error the companion component calls error(), which writes
 * the message and sub-code into state.data before bubbling. The package-private dispatcher and
 * state fields are dereferenced without checks, so both must be set before either method runs.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryMeetingListDispatcher {
    /**
     * Static join-point descriptor for function(), built once by the static initializer and shared
     * by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Describes function() as a no-argument void method-execution join point so the aspect can
     * read its signature and annotations.
     */
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryMeetingListDispatcher.java", QueryMeetingListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingListDispatcher",
                "", "", "", "void"), 27);
    }

    /**
     * Real body of function(), reached through the closure's run method; it only bubbles, since
     * any response data comes from the aspect.
     */
    static final void function_aroundBody0(QueryMeetingListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectRemoteError("MT01_MEETING_LIST")
    void error(BaseVo vo) {
        // TextUtils.isEmpty treats null and "" alike, so a response without a message updates
        // nothing and sends no bubble.
        if (!TextUtils.isEmpty(vo.message)) {
            // Both values are stored before bubble() so listeners always see the message and
            // sub-code together.
            state.data.put("ERROR_MESSAGE", vo.message);
            state.data.put("SUB_ERROR_CODE", vo.subErrcode);
            dispatcher.bubble();
        }
    }

    @AopRemote("MT01_MEETING_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // The body runs through the remote aspect, which performs the request first
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order is fixed: the closure reads index 0 as the dispatcher and index 1 as the join
        // point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryMeetingListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
