/*
 * Sends the JOIN_CEDU action through the remote aspect. function passes itself and a join point to
 * the aspect inside a closure, and only when the aspect proceeds through that closure does
 * function_aroundBody0 call bubble on the dispatcher.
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
 * 加入会议、课程
 */
public class JoinContinueEducationDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned in this class; it must be non-null before the body runs, because the body calls
     * bubble on it.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("JoinContinueEducationDispatcher.java", JoinContinueEducationDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.JoinContinueEducationDispatcher", "", "", "", "void"),
                30);
    }

    static final void function_aroundBody0(JoinContinueEducationDispatcher dispatcherIns, JoinPoint joinPoint) {
        dispatcherIns.dispatcher.bubble();
    }

    // Runs the body through the remote aspect
    @AopRemote("JOIN_CEDU")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The array order is fixed: the closure's run casts element 0 to
        // JoinContinueEducationDispatcher and element 1 to JoinPoint.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new JoinContinueEducationDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
