/*
 * Issues the paged QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST remote call. function hands a closure
 * over its body to RemoteAspectWeave together with a join point, and the aspect runs that body,
 * which only calls dispatcher.bubble(). @InjectPaging pairs with the component's getPagingEntity,
 * which supplies the paging values. The static join-point part is created once at class load.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduPlatformAwardScoreListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduPlatformAwardScoreListDispatcher {
    /**
     * Built by ajc$preClinit in the static block and shared by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EduPlatformAwardScoreListDispatcher.java",
                EduPlatformAwardScoreListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.EduPlatformAwardScoreListDispatcher", "", "", "",
                "void"), 32);
    }

    State<EduPlatformAwardScoreListVo> state;

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(EduPlatformAwardScoreListDispatcher target, JoinPoint joinPoint) {
        // dispatcher is never assigned here, so it must be set from outside before this runs, or
        // bubble throws a NullPointerException.
        target.dispatcher.bubble();
    }

    /**
     * The same key string also appears in the component's getValue and getPagingEntity, so
     * changing only one of them leaves the three out of step.
     */
    @AopRemote("QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure expects the target at index 0 and the join point at index 1.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new EduPlatformAwardScoreListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    Dispatcher dispatcher;
}
