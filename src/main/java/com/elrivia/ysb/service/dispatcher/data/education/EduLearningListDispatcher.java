/*
 * Declares the remote call keyed QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST, with paging, a State of
 * EduLearningListVo and a handler for that key's remote errors. Loading the class records a static
 * join point for function(). Each call builds a join point from it, wraps this object and that
 * join point in EduLearningListDispatcher$AjcClosure1, and hands the closure to RemoteAspectWeave.
 * The closure ends in function_aroundBody0 calling bubble() on the dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduLearningListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 医学教育-已参加
 * QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST:查询已参与 EduLearningListVo
 */
public class EduLearningListDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<EduLearningListVo> state;

    static {
        // Must run before function() reads ajc$tjp_0, which stays null until then.
        ajc$preClinit();
    }

    // Join point of function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("EduLearningListDispatcher.java", EduLearningListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.EduLearningListDispatcher",
                        "", "", "", "void"), 35);
    }

    // Body of function(), run by the remote aspect
    static final void function_aroundBody0(EduLearningListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST")
    @InjectDispatcherMethod
    @InjectPaging()
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new EduLearningListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached through the component's callCustomRemoteErrorMethod with the payload already cast to
     * BaseVo; the key here must match the one that method switches on.
     */
    @InjectRemoteError(value = "QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST")
    void errorRemote(BaseVo baseVo) {

    }
}
