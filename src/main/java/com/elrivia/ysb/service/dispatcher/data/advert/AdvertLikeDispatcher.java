/*
 * Handles the ADVERT_LIKE action: function builds a JoinPoint for its own execution and hands a
 * closure over this instance and that JoinPoint to RemoteAspectWeave.aopMethodInvoke. The
 * closure's run reaches function_aroundBody0, which does nothing but bubble the dispatcher; state
 * is declared but not touched in this class.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AdvertLikeDispatcher {
    /**
     * Filled by ajc$preClinit when the class initialises, before any function call can use it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdvertLikeDispatcher.java", AdvertLikeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.advert.AdvertLikeDispatcher", "", "", "", "void"), 26);
    }

    // 远程调用 ADVERT_LIKE 之后执行
    static final void function_aroundBody0(AdvertLikeDispatcher target, JoinPoint joinPoint) {
        // Bubbling is the whole effect of this body.
        target.dispatcher.bubble();
    }

    /**
     * ADVERT_LIKE 点赞
     */
    @AopRemote("ADVERT_LIKE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The args array order must match the casts in AdvertLikeDispatcher$AjcClosure1.run.
        weave.aopMethodInvoke(new AdvertLikeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
