/*
 * Issues the paged QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST remote call. function gives
 * RemoteAspectWeave a closure over its body and a join point, and the aspect runs that body, which
 * only calls dispatcher.bubble(). @InjectPaging is matched by the component's getPagingEntity. The
 * static join-point part is built once when the class loads.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduPlatformCommentListDispatcher {
    /**
     * Set by ajc$preClinit from the static block and reused by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EduPlatformCommentListDispatcher.java",
                EduPlatformCommentListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.EduPlatformCommentListDispatcher", "", "", "", "void"),
                32);
    }

    State<EduPlatformCommentVo> state;

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(EduPlatformCommentListDispatcher target, JoinPoint joinPoint) {
        // dispatcher is never assigned here; it must be set from outside first, or bubble throws a
        // NullPointerException.
        target.dispatcher.bubble();
    }

    /**
     * This key is repeated in the component's getValue and getPagingEntity, so they must change
     * together.
     */
    @AopRemote("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads the target from index 0 and the join point from index 1.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new EduPlatformCommentListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    Dispatcher dispatcher;
}
