/*
 * Sends the DEDU_PLATFORM_INFO_AWARD_SCORE remote call, then bubbles the shared Dispatcher.
 * function() wraps itself and a JoinPoint in an AroundClosure for RemoteAspectWeave. The closure's
 * run comes back to function_aroundBody0, which calls bubble(). The static part that function()
 * uses is built once in the static initializer.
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

public class DEduPlatformAwardScoreDispatcher {
    /**
     * This is null until ajc$preClinit runs. The static block must follow this line, since
     * initializers run in textual order.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DEduPlatformAwardScoreDispatcher.java",
                DEduPlatformAwardScoreDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.DEduPlatformAwardScoreDispatcher", "", "", "", "void"),
                30);
    }

    // 原方法体，由远程切面回调执行
    static final void function_aroundBody0(DEduPlatformAwardScoreDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "DEDU_PLATFORM_INFO_AWARD_SCORE")
    void function() {
        // Builds a fresh JoinPoint from the static part, using this as both the executing object
        // and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DEduPlatformAwardScoreDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
