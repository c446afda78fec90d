/*
 * Performs the MODIFY_SERV_IDENTITY remote call via RemoteAspectWeave, with a dispatcher bubble as
 * the body. The static initializer fills ajc$tjp_0 once per class load. function() then pairs this
 * with a new JoinPoint in ModifyServIdentityDispatcher$AjcClosure1, which the aspect uses to reach
 * function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyServIdentityDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Unassigned here; dispatcher must be set by the time the aspect runs the closure.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ModifyServIdentityDispatcher.java", ModifyServIdentityDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.identity.ModifyServIdentityDispatcher", "", "", "", "void"), 27);
    }

    static final void function_aroundBody0(ModifyServIdentityDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("MODIFY_SERV_IDENTITY")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect via the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The aspect receives the closure, not the body, so it decides whether and when bubble
        // happens.
        weave.aopMethodInvoke(new ModifyServIdentityDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
