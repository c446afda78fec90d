/*
 * Sends the CHANGE_CEDU_CHANGE_HOST remote action. function passes a closure holding this instance
 * and a fresh join point to the remote aspect, and the closure's body bubbles through dispatcher.
 * No remote error handler is declared here, and dispatcher has to be set before the body runs.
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

public class ChangeCeduHostDispatcher {
    /**
     * The null initializer runs before the static block below, so the block's assignment is the
     * value that stays.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChangeCeduHostDispatcher.java", ChangeCeduHostDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.ChangeCeduHostDispatcher", "", "", "", "void"), 29);
    }

    static final void function_aroundBody0(ChangeCeduHostDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("CHANGE_CEDU_CHANGE_HOST")
    void function() {
        // The body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index order matters: the closure casts index 0 to the dispatcher and index 1 to
        // JoinPoint.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ChangeCeduHostDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }


}
