/*
 * Dispatcher for the UPDATE_SERV_CARD_CONFIG remote call. function() builds a join point for its
 * own execution, wraps this dispatcher and that join point in a closure, and hands it to the
 * remote aspect; the body the closure runs only bubbles. No error handler is declared, so the
 * binding routes no remote errors here. The dispatcher field is not assigned in this class and
 * must be set before the body runs.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UpdateCardConfigDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit(){
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("UpdateCardConfigDispatcher.java", UpdateCardConfigDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.UpdateCardConfigDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(UpdateCardConfigDispatcher dispatcher, JoinPoint point){
        // Only bubbles; nothing is written to state on success.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("UPDATE_SERV_CARD_CONFIG")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The array order {this, point} must match the casts in the closure's run.
        weave.aopMethodInvoke(new UpdateCardConfigDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
