/*
 * Fires the CANCEL_CEDU_PLATFORM_LIKE remote call through an around aspect and then bubbles the
 * dispatcher. The static initializer builds the join-point description once. Each function() call
 * then packs this instance and a fresh join point into a closure and hands it to the shared
 * aspect. When the aspect proceeds, that closure runs functionAroundBody. No error handler exists
 * for this key.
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

public class AcademicConferenceCancelPraiseDispatcher {
    /**
     * Assigned by the static initializer before any instance exists. function() passes it to
     * makeJP, so it must already be set.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Neither field is assigned in this class. dispatcher must be set before the aspect proceeds,
     * because functionAroundBody dereferences it.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicConferenceCancelPraiseDispatcher.java",
                AcademicConferenceCancelPraiseDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceCancelPraiseDispatcher", "", "", "",
                "void"), 27);
    }

    /**
     * This is the body reached when the closure runs. It only bubbles target's dispatcher and
     * never reads point.
     */
    static final void functionAroundBody(AcademicConferenceCancelPraiseDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * mvc -remote。从上到下调用服务接口。
     */
    @AopRemote("CANCEL_CEDU_PLATFORM_LIKE")
    @InjectDispatcherMethod
    void function() {
        // The remote call is run by the aspect, which then invokes functionAroundBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run() reads index 0 as this dispatcher and index 1 as the join point, so
        // this order must be kept.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicConferenceCancelPraiseDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }
}
