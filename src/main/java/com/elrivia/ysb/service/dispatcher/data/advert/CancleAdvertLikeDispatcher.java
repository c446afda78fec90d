/*
 * Handles the CANCEL_ADVERT_LIKE action: function makes a JoinPoint from the static part built at
 * class load and passes this instance and that JoinPoint, inside
 * CancleAdvertLikeDispatcher$AjcClosure1, to RemoteAspectWeave.aopMethodInvoke.
 * function_aroundBody0, reached through the closure's run, just bubbles the dispatcher.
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

public class CancleAdvertLikeDispatcher {
    /**
     * Assigned once by ajc$preClinit in the static block; function reads it on each call to build
     * a JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CancleAdvertLikeDispatcher.java", CancleAdvertLikeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.advert.CancleAdvertLikeDispatcher", "", "", "", "void"), 26);
    }

    // 远程调用 CANCEL_ADVERT_LIKE 之后执行
    static final void function_aroundBody0(CancleAdvertLikeDispatcher target, JoinPoint joinPoint) {
        // Only bubbles; nothing in state is read or changed here.
        target.dispatcher.bubble();
    }

    /**
     * CANCEL_ADVERT_LIKE 取消点赞
     */
    @AopRemote("CANCEL_ADVERT_LIKE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // Index 0 must be the instance and index 1 the JoinPoint, matching the casts in the
        // closure's run.
        weave.aopMethodInvoke(new CancleAdvertLikeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
