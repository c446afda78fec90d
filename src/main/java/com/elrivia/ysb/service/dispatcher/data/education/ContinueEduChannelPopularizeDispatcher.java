/*
 * Exposes function(), which hands control to the remote aspect under the key
 * CEDU_CHANNEL_POPULARIZE instead of running its body directly. The static initializer builds the
 * join-point static part that function() passes to Factory.makeJP, so it has to exist before any
 * call. When the aspect runs the closure, function_aroundBody0 bubbles the dispatcher.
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

public class ContinueEduChannelPopularizeDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Must be set before the aspect runs the body, since function_aroundBody0 dereferences it.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ContinueEduChannelPopularizeDispatcher.java",
                ContinueEduChannelPopularizeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.ContinueEduChannelPopularizeDispatcher", "", "", "",
                "void"), 31);
    }

    static final void function_aroundBody0(ContinueEduChannelPopularizeDispatcher target, JoinPoint point) {
        // The join point argument is unused; the body only bubbles the dispatcher.
        target.dispatcher.bubble();
    }

    @AopRemote("CEDU_CHANNEL_POPULARIZE")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect's closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure's run reads the dispatcher from index 0 and the join point
        // from index 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ContinueEduChannelPopularizeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
