/*
 * Represents the dispatcher step for the CHANNEL_OPEN_APPLY remote key. A static join-point
 * description is built when the class loads. Each function() call turns it into a join point,
 * wraps the instance and the join point in a closure, and gives the closure to RemoteAspectWeave.
 * The wrapped body only bubbles through the Dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChannelOpenApplyDispatcher {

    /**
     * Filled once by ajc$preClinit and read by every function() call; it is null until class
     * initialisation completes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChannelOpenApplyDispatcher.java", ChannelOpenApplyDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ChannelOpenApplyDispatcher", "", "", "", "void"), 29);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(ChannelOpenApplyDispatcher target, JoinPoint joinPoint) {
        // Throws NullPointerException if dispatcher has not been set before the closure runs.
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("CHANNEL_OPEN_APPLY")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // Whether and when the body runs is up to aopMethodInvoke; function() itself never calls
        // function_aroundBody0.
        weave.aopMethodInvoke(new ChannelOpenApplyDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
