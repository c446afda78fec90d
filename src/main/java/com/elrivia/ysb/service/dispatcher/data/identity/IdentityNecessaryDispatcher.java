/*
 * Sends the QUERY_IDENTITY_NECESSARY_INFO remote call through RemoteAspectWeave and bubbles the
 * dispatcher as its body. The class initializer prepares the method-execution static part. Each
 * function() call then creates a JoinPoint from it and bundles this with the JoinPoint for
 * IdentityNecessaryDispatcher$AjcClosure1, and the aspect reaches function_aroundBody0 through
 * that closure.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IdentityNecessaryDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * Neither field is assigned in this class; dispatcher must be non-null by the time the aspect
     * runs the body.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("IdentityNecessaryDispatcher.java", IdentityNecessaryDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.identity.IdentityNecessaryDispatcher", "", "", "", "void"), 28);
    }

    static final void function_aroundBody0(IdentityNecessaryDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_IDENTITY_NECESSARY_INFO")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect via the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts slot 0 and slot 1 back, so this order must stay.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new IdentityNecessaryDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
