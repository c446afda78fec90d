/*
 * Fires the CEDU_PLATFORM_LIKE remote call through an around aspect, then bubbles the dispatcher.
 * Class initialization prepares the static join-point description. Each function() call hands the
 * shared aspect a closure over this instance and a fresh join point. When the aspect proceeds, the
 * closure calls functionAroundBody. No error handler is declared for this key.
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

public class AcademicConferencePraiseDispatcher {
    /**
     * Filled by the static initializer. makeJP in function() depends on it being set.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Neither field is assigned in this class. dispatcher must be set before the aspect proceeds,
     * as functionAroundBody dereferences it.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicConferencePraiseDispatcher.java",
                AcademicConferencePraiseDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.AcademicConferencePraiseDispatcher", "", "", "",
                "void"), 27);
    }

    /**
     * Runs once the aspect proceeds: it bubbles target's dispatcher and does not read point.
     */
    static final void functionAroundBody(AcademicConferencePraiseDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * mvc -remote。从上到下调用服务接口。
     */
    @AopRemote("CEDU_PLATFORM_LIKE")
    @InjectDispatcherMethod
    void function() {
        // The remote call is run by the aspect, which then invokes functionAroundBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Keep this order: the closure casts index 0 to the dispatcher and index 1 to the join
        // point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicConferencePraiseDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
