/*
 * Holds an ArticleLikeVo state and a dispatcher, and exposes function(), which is also marked for
 * paging and is wrapped by the remote aspect. function builds a join point from the static part
 * created at class load. It packs itself and that join point into a closure and passes the closure
 * to the aspect. The aspect's advice may run functionBody, which calls bubble on the dispatcher
 * field.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleLikeVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询教育平台传播列表
 */
public class CeduSpreadListDispatcher {
    /**
     * Set by the static initializer while the class loads, before any call to function reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<ArticleLikeVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CeduSpreadListDispatcher.java", CeduSpreadListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.CeduSpreadListDispatcher", "", "", "", "void"),
                32);
    }

    static final void functionBody(CeduSpreadListDispatcher dispatcher, JoinPoint joinPoint) {
        // The dispatcher field must be assigned before this runs, or it throws
        // NullPointerException.
        dispatcher.dispatcher.bubble();
    }

    /**
     * The remote key here matches both the getValue result and the paging key in the companion
     * component.
     */
    @AopRemote("QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the body runs inside the remote aspect's around advice
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new CeduSpreadListDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
