/*
 * Defines a dispatcher step tied to the remote key CHANGE_INTEREST_LIST. Calling function() does
 * not run the step directly. It builds a join point from the static description prepared at class
 * load, wraps the instance and the join point in a closure, and passes the closure to
 * RemoteAspectWeave. Once the closure runs, the step only bubbles through the shared Dispatcher.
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

public class ChangeInterestChannelListDispatcher{

    /**
     * Shared static description of the function() execution, which stays null until ajc$preClinit
     * fills it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        // Runs while the class loads, so ajc$tjp_0 is ready before the first function() call reads
        // it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChangeInterestChannelListDispatcher.java",
                ChangeInterestChannelListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ChangeInterestChannelListDispatcher", "", "", "",
                "void"), 29);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(ChangeInterestChannelListDispatcher target, JoinPoint joinPoint) {
        // dispatcher has to be set by the time the closure runs; a null dispatcher throws
        // NullPointerException here.
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("CHANGE_INTEREST_LIST")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure is the only route to function_aroundBody0, and aopMethodInvoke decides
        // whether and when it runs.
        weave.aopMethodInvoke(new ChangeInterestChannelListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
