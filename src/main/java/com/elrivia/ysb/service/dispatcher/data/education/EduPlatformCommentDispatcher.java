/*
 * Issues the CEDU_PLATFORM_INFO_COMMENT remote call. function passes a closure over its body,
 * together with a join point, to RemoteAspectWeave, and the aspect runs that body, which only
 * calls dispatcher.bubble(). The join point's static part is made once at class load and then
 * reused.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleCommentVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduPlatformCommentDispatcher {
    /**
     * Assigned by ajc$preClinit in the static block before any call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EduPlatformCommentDispatcher.java", EduPlatformCommentDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.EduPlatformCommentDispatcher", "", "", "", "void"),
                30);
    }

    State<ArticleCommentVo> state;

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(EduPlatformCommentDispatcher target, JoinPoint joinPoint) {
        // dispatcher is not assigned in this class, so it must be set from outside, or a
        // NullPointerException follows.
        target.dispatcher.bubble();
    }

    @AopRemote("CEDU_PLATFORM_INFO_COMMENT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the closure's reads: target at index 0, join point at index 1.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new EduPlatformCommentDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    Dispatcher dispatcher;
}
