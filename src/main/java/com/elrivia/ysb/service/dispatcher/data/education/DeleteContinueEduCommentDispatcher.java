/*
 * Sends the delete action keyed DELETE_CEDU_PLATFORM_INFO_COMMENT through the remote aspect. A
 * static part describing function()'s execution is built once, at class load. Each function() call
 * turns it into a join point, wraps this instance and that point in a closure, and passes the
 * closure to RemoteAspectWeave. The closure's body ends in bubble() on the dispatcher field.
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

public class DeleteContinueEduCommentDispatcher {
    /**
     * Declared above the static block on purpose. Static initializers run in textual order, so
     * this null assignment must come first, or it would erase what ajc$preClinit stores.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DeleteContinueEduCommentDispatcher.java",
                DeleteContinueEduCommentDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.DeleteContinueEduCommentDispatcher", "", "", "",
                "void"), 31);
    }

    static final void function_aroundBody0(DeleteContinueEduCommentDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("DELETE_CEDU_PLATFORM_INFO_COMMENT")
    void function() {
        // the remote aspect runs the actual body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DeleteContinueEduCommentDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
