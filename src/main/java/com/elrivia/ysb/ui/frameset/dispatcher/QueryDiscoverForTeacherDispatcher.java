/*
 * Loads the course list for the live page through a paged remote call. queryDataList makes a
 * JoinPoint from the static part set up in the class initializer, places the instance and that
 * join point in a closure, and passes the closure to the RemoteAspectWeave aspect. The body,
 * queryDataList_aroundBody0, calls bubble() on the dispatcher field once the aspect runs the
 * closure. The dispatcher and state fields are not assigned in this class, so dispatcher must be
 * filled before the body runs, or bubble() throws NullPointerException.
 */
package com.elrivia.ysb.ui.frameset.dispatcher;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;

/**
 * 直播页面 直播课程列表
 */
public class QueryDiscoverForTeacherDispatcher {
    /**
     * Null until the static block runs initJoinPoints, then shared by all calls.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart = null;
    Dispatcher dispatcher;
    State state;

    static {
        initJoinPoints();
    }

    /**
     * Describes queryDataList as a void method-execution join point, from which makeJP builds a
     * JoinPoint on each call.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory joinPointFactory =
                new org.aspectj.runtime.reflect.Factory("QueryDiscoverForTeacherDispatcher.java", QueryDiscoverForTeacherDispatcher.class);
        joinPointStaticPart = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("0", "queryDataList", "com.elrivia.ysb.ui.frameset.dispatcher.QueryDiscoverForTeacherDispatcher", "", "", "", "void"), 25);
    }

    /**
     * Reached only through the closure's run; the joinPoint parameter is not read.
     */
    static final void queryDataList_aroundBody0(QueryDiscoverForTeacherDispatcher dispatcher, JoinPoint joinPoint) {
        dispatcher.dispatcher.bubble();
    }

    // ===========================queryDataList===========================
    @AopRemote("LIVE04_LIVE_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void queryDataList() {
        // the remote aspect performs the request, then runs the body through the closure
        final JoinPoint joinPoint =
                org.aspectj.runtime.reflect.Factory.makeJP(QueryDiscoverForTeacherDispatcher.joinPointStaticPart, this, this);
        final RemoteAspectWeave aspectOf =
                RemoteAspectWeave.aspectOf();
        // The closure reads index 0 as the dispatcher and index 1 as the join point, so keep this
        // order.
        Object[] state = new Object[]{this, joinPoint};
        final QueryDiscoverForTeacherDispatcher$AjcClosure1 ajcClosure1 = new QueryDiscoverForTeacherDispatcher$AjcClosure1(state);
        // Nothing runs after this call, so the body executes only if the aspect invokes the
        // closure.
        aspectOf.aopMethodInvoke(ajcClosure1.linkClosureAndJoinPoint(69648));
    }
}
