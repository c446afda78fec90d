/*
 * Fetches platform-info detail through the remote aspect. function() builds a join point and a
 * closure over itself and passes them to RemoteAspectWeave under QUERY_DEDU_PLATFORM_INFO_DETAIL.
 * doFunction runs only through that closure and just bubbles the dispatcher, with no write to
 * state in this class.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduPlatformDetailInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description  平台资讯详情
 */
public class DepartmentEduDetailDispatcher {
    // static part of the join point for function(), handed to the remote aspect
    private static JoinPoint.StaticPart functionJoinPoint = null;

    /**
     * Not referenced in this class, while dispatcher is never assigned here and must be set before
     * function() runs.
     */
    State<EduPlatformDetailInfoVo> state;

    Dispatcher dispatcher;

    static {
        // Runs once at class load, and every function() call shares the resulting static part.
        Factory factory = new Factory("DepartmentEduDetailDispatcher.java", DepartmentEduDetailDispatcher.class);
        functionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.DepartmentEduDetailDispatcher", "", "", "", "void"),
                32);
    }

    static final void doFunction(DepartmentEduDetailDispatcher target, JoinPoint point) {
        // The join point argument is unused, and only bubble() is called.
        target.dispatcher.bubble();
    }

    /**
     * 平台资讯详情
     */
    @AopRemote("QUERY_DEDU_PLATFORM_INFO_DETAIL")
    @InjectDispatcherMethod
    void function(){
        // this fills both the executing object and the target positions.
        JoinPoint point = Factory.makeJP(functionJoinPoint, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index order must match the closure's casts: the dispatcher first, then the join point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DepartmentEduDetailDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
