/*
 * Sends the CHECK_SCHOLARSHIP_PACKAGE remote request through RemoteAspectWeave and bubbles the
 * injected Dispatcher when the aspect runs the wrapped body. Class initialization sets ajc$tjp_0
 * through the static block, which has to happen before function builds a JoinPoint from it. The
 * framework calls function through the component class, and the closure class calls
 * function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 是否有奖学金包
 */

public class CheckScholarshipPackageDispatcher {
    /**
     * Filled once during class initialization and shared by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CheckScholarshipPackageDispatcher.java",
                CheckScholarshipPackageDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.CheckScholarshipPackageDispatcher", "", "", "", "void"), 21);
    }

    static final void function_aroundBody0(CheckScholarshipPackageDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CHECK_SCHOLARSHIP_PACKAGE")
    @InjectDispatcherMethod
    void function() {
        // The remote aspect performs the request and then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads index 0 as this dispatcher and index 1 as the JoinPoint, so the two
        // elements must stay in this order.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CheckScholarshipPackageDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));

    }

}
