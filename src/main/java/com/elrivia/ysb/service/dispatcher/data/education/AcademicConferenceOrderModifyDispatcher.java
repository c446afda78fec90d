/*
 * Sends the ACADEMIC_CONFERENCE_ORDER_MODIFY remote call through an around aspect and handles its
 * business error. function() wraps this instance and a fresh join point in a closure for the
 * shared aspect. When the aspect proceeds, that closure runs functionAroundBody, which bubbles the
 * dispatcher. Unlike the submit dispatchers, error(BaseVo) shows no toast: it only records the vo
 * under the same key in state and bubbles.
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

/**
 * 学术会议订单修改
 */
public class AcademicConferenceOrderModifyDispatcher {
    /**
     * Set once in the static initializer. Every function() call builds its join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Assigned outside this class. Both functionAroundBody and error() call bubble() on it, so it
     * must be set first.
     */
    Dispatcher dispatcher;
    /**
     * error() stores the vo here under the remote key. It must be set before an error arrives.
     */
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicConferenceOrderModifyDispatcher.java",
                AcademicConferenceOrderModifyDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceOrderModifyDispatcher", "", "", "",
                "void"), 31);
    }

    /**
     * The body reached when the aspect proceeds. point is passed but unused.
     */
    static final void functionAroundBody(AcademicConferenceOrderModifyDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * mvc -remote。从上到下调用服务接口。
     */
    @AopRemote("ACADEMIC_CONFERENCE_ORDER_MODIFY")
    @InjectDispatcherMethod
    void function() {
        // The remote call is run by the aspect, which then invokes functionAroundBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts index 0 to this dispatcher and index 1 to the join point, so the order
        // here matters.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicConferenceOrderModifyDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * mvc -remote 业务错误处理。
     */
    @InjectRemoteError("ACADEMIC_CONFERENCE_ORDER_MODIFY")
    void error(BaseVo vo) {
        // Recording the vo before bubbling means the entry is in place when bubble() runs.
        state.data.put("ACADEMIC_CONFERENCE_ORDER_MODIFY", vo);
        dispatcher.bubble();
    }
}
