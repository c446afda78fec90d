/*
 * Handles the G20_DEL_MEDIATINU operation. function wraps itself and a fresh join point into a
 * closure and passes it to the remote aspect. The static part is built once at class load, and the
 * body it finally reaches only bubbles through the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 删除用药记录
 */
public class DelMedatinuDispatcher {
    /**
     * It is set by the static block, so every join point made in function shares this one
     * descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    /**
     * Nothing here assigns it, but the body calls bubble on it, so it must be set before function
     * runs.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DelMedatinuDispatcher.java", DelMedatinuDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.DelMedatinuDispatcher", "", "", "", "void"), 21);
    }

    /**
     * This is function's actual body, entered only via the closure's run. It is static, so the
     * instance arrives as a parameter.
     */
    static final void function_aroundBody0(DelMedatinuDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs in function_aroundBody0 through the remote aspect
    @AopRemote("G20_DEL_MEDIATINU")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure's run unpacks the array order (this, point) by index.
        weave.aopMethodInvoke(new DelMedatinuDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
