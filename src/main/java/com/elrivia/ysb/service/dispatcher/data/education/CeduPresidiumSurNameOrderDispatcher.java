/*
 * Pairs a FriendVo state with a dispatcher and exposes function(), which the remote aspect wraps.
 * Each call builds a join point from the static part created when the class loads. It wraps itself
 * and that join point in a closure and passes the closure to the aspect. The aspect's advice can
 * run functionBody, which calls bubble on the dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 主席团按姓氏排序
 */
public class CeduPresidiumSurNameOrderDispatcher {
    /**
     * Filled by the static initializer when the class loads, so it is ready before function first
     * reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<FriendVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CeduPresidiumSurNameOrderDispatcher.java",
                CeduPresidiumSurNameOrderDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.CeduPresidiumSurNameOrderDispatcher", "", "", "",
                        "void"), 31);
    }

    static final void functionBody(CeduPresidiumSurNameOrderDispatcher dispatcher, JoinPoint joinPoint) {
        // If the dispatcher field was never set, this call throws NullPointerException.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CEDU_PRESIDIUM_SURNAME_ORDER")
    @InjectDispatcherMethod
    void function() {
        // the body runs inside the remote aspect's around advice
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new CeduPresidiumSurNameOrderDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
