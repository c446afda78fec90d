/*
 * Declares one remote call, keyed QUERY_DEDU_PLATFORM_INFO_LIST, with paging and a State of
 * ContinueEducationPlatformVo. Loading the class records a static join point for function(). Each
 * call to function() builds a join point from it, wraps this object and that join point in
 * DepartmentEducationPlatformDispatcher$AjcClosure1, and hands the closure to RemoteAspectWeave.
 * When the closure runs, function_aroundBody0 calls bubble() on the dispatcher field, so that
 * field must be set by then.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 科室平台
 * <p>
 * #QUERY_DEDU_PLATFORM_INFO_LIST:获取继教项目列表
 * rspVo:ContinueEducationPlatformVo
 */
public class DepartmentEducationPlatformDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<ContinueEducationPlatformVo> state;

    static {
        // Runs once at class load, before any function() call can read ajc$tjp_0, which would
        // otherwise still be null.
        ajc$preClinit();
    }

    // Join point of function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("DepartmentEducationPlatformDispatcher.java",
                DepartmentEducationPlatformDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.DepartmentEducationPlatformDispatcher",
                        "", "", "", "void"), 32);
    }

    // Body of function(), run by the remote aspect
    static final void function_aroundBody0(DepartmentEducationPlatformDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_DEDU_PLATFORM_INFO_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 10)
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Proceeding on the join point that linkClosureAndJoinPoint returns runs the closure's
        // run(), which leads to function_aroundBody0.
        weave.aopMethodInvoke(new DepartmentEducationPlatformDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
