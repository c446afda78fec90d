/*
 * Handles the ADVERT_CLEAR action. function builds a JoinPoint from the static part prepared at
 * class load and passes a closure holding this instance and that JoinPoint to
 * RemoteAspectWeave.aopMethodInvoke. The closure's run leads to function_aroundBody0, which shuts
 * down the float ball if the advert named in state.data is playing, then bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 消息清除
 */
public class AdvertClearDispatcher {
    /**
     * Set once by ajc$preClinit during static initialisation; the makeJP call in function relies
     * on it being non-null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdvertClearDispatcher.java", AdvertClearDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.advert.AdvertClearDispatcher", "", "", "", "void"), 27);
    }

    // 远程调用 ADVERT_CLEAR 之后执行：若该广告正在播放则关闭悬浮球
    static final void function_aroundBody0(AdvertClearDispatcher target, JoinPoint joinPoint) {
        // Looks up advertId in the shared state map; checkIsPlayNow decides whether that advert is
        // the one playing now.
        if (FloatBallControlUtil.getInstance().checkIsPlayNow(target.state.data.get("advertId"))) {
            FloatBallControlUtil.getInstance().shutdownFloatBall();
        }

        // Bubbles on both branches, whether or not the float ball was shut down.
        target.dispatcher.bubble();
    }

    /**
     * ADVERT_CLEAR 消息清除
     * 参数: advertId
     */
    @AopRemote("ADVERT_CLEAR")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new AdvertClearDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
