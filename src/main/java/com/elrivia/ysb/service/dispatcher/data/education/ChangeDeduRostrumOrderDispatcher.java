/*
 * Dispatcher for the CHANGE_DEDU_ROSTRUM_ORDER remote action. function hands a closure and join
 * point to RemoteAspectWeave, whose body bubbles the dispatcher. A remote failure with that key
 * calls errorFunction, which bubbles without showing anything. Success and failure therefore end
 * with the same bubble call.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学术直播修改讲者排序分发器
 */
public class ChangeDeduRostrumOrderDispatcher {
    /**
     * Static join-point descriptor for function, created once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeDeduRostrumOrderDispatcher.java",
                ChangeDeduRostrumOrderDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.ChangeDeduRostrumOrderDispatcher", "", "", "", "void"),
                32);
    }

    /**
     * Body of function, run through the closure; it touches no state and only needs dispatcher to
     * be non-null.
     */
    static final void function_aroundBody0(ChangeDeduRostrumOrderDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CHANGE_DEDU_ROSTRUM_ORDER")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The ProceedingJoinPoint returned by linkClosureAndJoinPoint runs this closure, and
        // through it function_aroundBody0, when proceed is called.
        weave.aopMethodInvoke(new ChangeDeduRostrumOrderDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CHANGE_DEDU_ROSTRUM_ORDER")
    void errorFunction(BaseVo vo) {
        // vo is ignored, so there is no message for the user; the failure is signalled only by the
        // bubble.
        dispatcher.bubble();
    }
}
