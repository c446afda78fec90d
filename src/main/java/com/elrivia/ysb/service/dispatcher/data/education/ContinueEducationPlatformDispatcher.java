/*
 * Exposes function(), which routes through the remote aspect for the paged
 * QUERY_CEDU_PLATFORM_INFO_LIST call with a limit of 10. The static initializer creates the
 * join-point static part that function() later passes to Factory.makeJP. The aspect reaches the
 * body through the closure, and the body bubbles the dispatcher. The state field is typed to the
 * platform view object.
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

public class ContinueEducationPlatformDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Must be set before the aspect runs the body, since function_aroundBody0 dereferences it.
     */
    Dispatcher dispatcher;
    State<ContinueEducationPlatformVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ContinueEducationPlatformDispatcher.java",
                ContinueEducationPlatformDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.ContinueEducationPlatformDispatcher", "", "", "",
                "void"), 32);
    }

    /**
     * The join point is not used; the body is a single bubble.
     */
    static final void function_aroundBody0(ContinueEducationPlatformDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_CEDU_PLATFORM_INFO_LIST")
    @InjectDispatcherMethod()
    @InjectPaging(limit = 10)
    void function() {
        // the body runs through the remote aspect's closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run expects the dispatcher at index 0 and the join point at index 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ContinueEducationPlatformDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
