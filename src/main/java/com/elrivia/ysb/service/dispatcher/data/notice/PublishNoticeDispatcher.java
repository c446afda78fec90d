/*
 * Sends function() through the RemoteAspectWeave aspect under the key PUBLISH_NOTICE and handles
 * that key's errors. function() wraps the instance and a join point in
 * PublishNoticeDispatcher$AjcClosure1, and running the closure bubbles the dispatcher. When the
 * remote call reports an error, errorFunction stores the message in state, shows it as a toast,
 * and also bubbles. Both paths bubble the same dispatcher, and the error path writes ERROR_MESSAGE
 * first.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PublishNoticeDispatcher {
    /**
     * Set once during class initialization by ajc$preClinit and shared by every call to
     * function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned here; both the closure body and errorFunction need it set before they run.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    // Static join point describing the execution of function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("PublishNoticeDispatcher.java", PublishNoticeDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.notice.PublishNoticeDispatcher", "", "", "", "void"), 34);
    }

    /**
     * Body run by the closure on the success path; it bubbles the dispatcher.
     */
    static final void function_aroundBody0(PublishNoticeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("PUBLISH_NOTICE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts slot 0 to the dispatcher and slot 1 to the join point.
        Object[] os = {this, point};
        // The aspect receives the closure and controls whether and when the body runs.
        weave.aopMethodInvoke(new PublishNoticeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * The framework reaches this method through callCustomRemoteErrorMethod when the key is
     * "PUBLISH_NOTICE"; the annotation value must match that key.
     */
    @InjectRemoteError("PUBLISH_NOTICE")
    void errorFunction(BaseVo baseVo){
        // Written before bubble() so the message is already in state when the dispatcher bubbles.
        state.data.put("ERROR_MESSAGE",baseVo.message);
        ToastUtil.showToast(baseVo.message);
        // The error path bubbles the same dispatcher as the success path; the ERROR_MESSAGE entry
        // is what tells the two apart.
        dispatcher.bubble();
    }
}
