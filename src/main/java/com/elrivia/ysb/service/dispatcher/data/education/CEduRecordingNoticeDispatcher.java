/*
 * Sends the remote action CEDU_RECORDING_NOTICE. function wraps its real body,
 * function_aroundBody0, in a closure together with a join point and hands it to RemoteAspectWeave;
 * the body only bubbles the dispatcher. The join point's static part is built once at class load
 * and reused on every call. Errors for the same node come back through errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CEduRecordingNoticeDispatcher {
    /**
     * Assigned once by ajc$preClinit during class initialization and shared by all calls to
     * function on every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * This class never assigns it, so outside code must set it before function runs; the real body
     * dereferences it directly.
     */
    Dispatcher dispatcher;//转发
    State<BaseVo> state;

    static {
        // Static initialization finishes before any instance exists, so makeJP in function never
        // sees a null static part.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CEduRecordingNoticeDispatcher.java", CEduRecordingNoticeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.CEduRecordingNoticeDispatcher", "", "", "", "void"),
                31);
    }

    /**
     * The real body, reached only through the closure's run; point is passed in but not used.
     */
    static final void function_aroundBody0(CEduRecordingNoticeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CEDU_RECORDING_NOTICE")
    @InjectDispatcherMethod
    void function(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts state[0] to the dispatcher and state[1] to the join point, so this
        // order must not change.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CEduRecordingNoticeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    @InjectRemoteError("CEDU_RECORDING_NOTICE")
    void errorFunction(BaseVo vo) {
    }
}
