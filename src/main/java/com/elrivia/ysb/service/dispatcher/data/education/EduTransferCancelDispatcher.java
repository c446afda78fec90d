/*
 * Dispatcher for the EDU_TRANSFER_CANCEL remote operation. function creates a join point from
 * ajc$tjp_0 and passes a closure over this instance to RemoteAspectWeave. The closure runs
 * function_aroundBody0, which only calls bubble. The static initializer must set ajc$tjp_0 first,
 * since each call builds its join point from it.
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

public class EduTransferCancelDispatcher {
    /**
     * Set once by ajc$preClinit during class loading and shared by all calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned in this class; it must be set before the body runs, or bubble throws
     * NullPointerException.
     */
    Dispatcher          dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduTransferCancelDispatcher.java", EduTransferCancelDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.EduTransferCancelDispatcher", "", "", "", "void"), 29);
    }

    /**
     * Reads no state and only calls bubble.
     */
    static final void function_aroundBody0(EduTransferCancelDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("EDU_TRANSFER_CANCEL")
    @InjectDispatcherMethod
    void function() {
        // A fresh join point for each call, with this instance as both the executing object and
        // the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run depends on this order: dispatcher at index 0, join point at index 1.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduTransferCancelDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
