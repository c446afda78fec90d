/*
 * Dispatcher whose function() hands its body to the remote aspect instead of running it inline.
 * When the class loads, the static block builds one method-execution static part for function().
 * Each call then makes a fresh join point, packs this instance and that join point into a closure,
 * links them, and passes the result to RemoteAspectWeave. When the closure runs, functionBody
 * bubbles through the dispatcher field; state and dispatcher are never assigned in this class.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.IsSpecialServVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteArticleCommentDispatcher {
    /**
     * Shared by every instance; initStaticParts sets it from the static block, so it is ready
     * before any function() call.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    State<IsSpecialServVo> state;
    Dispatcher dispatcher;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DeleteArticleCommentDispatcher.java", DeleteArticleCommentDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.DeleteArticleCommentDispatcher", "", "", "", "void"),
                30);
    }

    /**
     * Reached through the closure's run(); the point argument is not read, and an unset dispatcher
     * field makes the call throw NullPointerException.
     */
    static final void functionBody(DeleteArticleCommentDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("DELETE_ARTICLE_COMMENT")
    void function() {
        // The body runs through the remote aspect
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure casts slot 0 to the dispatcher and slot 1 to JoinPoint, and
        // AspectJ's linking takes the join point from the last slot.
        Object[] os = {this, point};
        // The flags value goes to AspectJ unchanged; linking attaches this closure to the join
        // point and returns it for the aspect to proceed with.
        weave.aopMethodInvoke(new DeleteArticleCommentDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
