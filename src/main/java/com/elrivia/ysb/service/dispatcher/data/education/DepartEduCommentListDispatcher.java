/*
 * Fetches the platform-info comment list. function() wraps itself in a closure and a join point
 * and passes them to RemoteAspectWeave under QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST, with paging
 * also declared. doFunction runs only through that closure and just bubbles the dispatcher,
 * writing nothing into state itself.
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

/**
 * @description  平台资讯-资讯评论列表
 */
public class DepartEduCommentListDispatcher {
    // static part of the join point for function(), handed to the remote aspect
    private static JoinPoint.StaticPart functionJoinPoint = null;

    /**
     * Not read or written in this class, while dispatcher must be set before function() runs
     * because doFunction calls bubble() on it.
     */
    State<EduPlatformCommentVo> state;

    Dispatcher dispatcher;

    static {
        // Runs once per class load, so all calls of function() share one static join point part.
        Factory factory = new Factory("DepartEduCommentListDispatcher.java", DepartEduCommentListDispatcher.class);
        functionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.DepartEduCommentListDispatcher", "", "", "", "void"),
                33);
    }

    static final void doFunction(DepartEduCommentListDispatcher target, JoinPoint point) {
        // point is not used here, and only bubble() is called.
        target.dispatcher.bubble();
    }

    /**
     * 平台资讯-资讯评论列表
     */
    @InjectDispatcherMethod
    @InjectPaging
    @AopRemote("QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST")
    void function(){
        // this fills both the executing object and the target slots.
        JoinPoint point = Factory.makeJP(functionJoinPoint, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index 0 must be the dispatcher and index 1 the join point, the order the closure casts
        // them in.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DepartEduCommentListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
