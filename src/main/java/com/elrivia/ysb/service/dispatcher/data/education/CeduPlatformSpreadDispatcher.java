/*
 * Holds a typed state and a dispatcher, and exposes function(), which the remote aspect wraps.
 * function builds a join point from the static part made at class load. It packs itself and that
 * join point into a closure and hands the closure to the aspect, whose advice may then run
 * functionBody. That body calls bubble on the dispatcher field.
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
 * 教育平台传播
 */
public class CeduPlatformSpreadDispatcher {
    /**
     * Set once by the static initializer, before any call to function, which reads it to build
     * each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CeduPlatformSpreadDispatcher.java", CeduPlatformSpreadDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformSpreadDispatcher", "", "", "", "void"),
                30);
    }

    static final void functionBody(CeduPlatformSpreadDispatcher dispatcher, JoinPoint joinPoint) {
        // The dispatcher field must be set beforehand; if it is null, this line throws
        // NullPointerException.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CEDU_PLATFORM_SPREAD")
    @InjectDispatcherMethod
    void function() {
        // the body runs inside the remote aspect's around advice
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new CeduPlatformSpreadDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
