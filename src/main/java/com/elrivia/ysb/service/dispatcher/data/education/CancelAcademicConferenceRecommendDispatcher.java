/*
 * Sends the remote action CANCEL_ACADEMIC_CONFERENCE_RECOMMEND. function packs itself and a join
 * point into a closure and passes it to RemoteAspectWeave, and the closure's run executes
 * function_aroundBody0, which bubbles the dispatcher. The join point's static part is built once
 * when the class loads. No error handler is declared here.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 取消推荐
 */
public class CancelAcademicConferenceRecommendDispatcher {
    /**
     * Filled in by ajc$preClinit during static initialization and reused by every call to
     * function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * This class never assigns it; it must be set before function runs or the body throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        // Runs before any instance exists, so function can rely on the static part being set.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CancelAcademicConferenceRecommendDispatcher.java",
                CancelAcademicConferenceRecommendDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.CancelAcademicConferenceRecommendDispatcher", "", "",
                        "", "void"), 30);
    }

    /**
     * The real body, reachable only through the closure; the join point argument is unused here.
     */
    static final void function_aroundBody0(CancelAcademicConferenceRecommendDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("CANCEL_ACADEMIC_CONFERENCE_RECOMMEND")
    void function(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure expects the dispatcher first and the join point second; swapping them breaks
        // its casts.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CancelAcademicConferenceRecommendDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
