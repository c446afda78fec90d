/*
 * Posts a blog article through a remote call. queryDataList does not run its body itself: it
 * builds a JoinPoint from the shared static part, packs the instance and that join point into a
 * closure, and hands the closure to the RemoteAspectWeave aspect. When the aspect runs the
 * closure, queryDataList_aroundBody0 calls bubble() on the dispatcher field. The dispatcher and
 * state fields are never assigned in this class, so dispatcher must be set before the closure runs
 * or bubble() throws NullPointerException.
 */
package com.elrivia.ysb.ui.frameset.dispatcher;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;

/**
 * 发布文章
 */
public class PostBlogDispatcher {
    /**
     * Shared by every call; it is null until the static block has run initJoinPoints.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart = null;
    Dispatcher dispatcher;
    State state;

    static {
        initJoinPoints();
    }

    /**
     * Describes queryDataList as a void method-execution join point, so each call can build its
     * JoinPoint from this one description.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory joinPointFactory =
                new org.aspectj.runtime.reflect.Factory("PostBlogDispatcher.java", PostBlogDispatcher.class);
        joinPointStaticPart = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("0", "queryDataList", "com.elrivia.ysb.ui.frameset.dispatcher.PostBlogDispatcher", "", "", "", "void"), 22);
    }

    /**
     * The body that the closure runs; it reaches only the instance's Dispatcher, and its joinPoint
     * parameter is not read.
     */
    static final void queryDataList_aroundBody0(PostBlogDispatcher dispatcher, JoinPoint joinPoint) {
        dispatcher.dispatcher.bubble();
    }

    // ===========================queryDataList===========================
    @AopRemote("STUDY04_CREATE_CONTENT")
    @InjectDispatcherMethod
    void queryDataList() {
        // the remote aspect performs the request, then runs the body through the closure
        final JoinPoint joinPoint =
                org.aspectj.runtime.reflect.Factory.makeJP(PostBlogDispatcher.joinPointStaticPart, this, this);
        final RemoteAspectWeave aspectOf =
                RemoteAspectWeave.aspectOf();
        // The closure reads index 0 as the dispatcher and index 1 as the join point, so this order
        // must be kept.
        Object[] state = new Object[]{this, joinPoint};
        final PostBlogDispatcher$AjcClosure1 ajcClosure1 = new PostBlogDispatcher$AjcClosure1(state);
        // The body runs only if the aspect invokes the closure; queryDataList itself returns right
        // after this call.
        aspectOf.aopMethodInvoke(ajcClosure1.linkClosureAndJoinPoint(69648));
    }
}
