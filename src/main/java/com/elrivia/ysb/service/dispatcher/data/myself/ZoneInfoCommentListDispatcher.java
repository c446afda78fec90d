/*
 * Routes function() through the remote aspect under the key QUERY_ZONE_INFO_COMMENT_LIST, with
 * paging also marked; the wrapped body calls dispatcher.bubble(). The static block builds the join
 * point's static part once. Each function() call packs a fresh join point with this into the
 * closure for RemoteAspectWeave. The component routes this request's remote errors to error().
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 文章评论列表
 */
public class ZoneInfoCommentListDispatcher {
    private static JoinPoint.StaticPart functionStaticPart = null;
    State<ArticleInfoCommentVo> state;
    /**
     * Nothing here assigns dispatcher, so it must be set before the aspect runs the wrapped body,
     * or bubble() throws NullPointerException.
     */
    Dispatcher dispatcher;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZoneInfoCommentListDispatcher.java", ZoneInfoCommentListDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoCommentListDispatcher", "", "", "", "void"), 33);
    }

    /**
     * This is function()'s body; it runs when the aspect calls the closure's run().
     */
    static final void functionAroundBody0(ZoneInfoCommentListDispatcher dispatcherObj, JoinPoint joinPoint) {
        dispatcherObj.dispatcher.bubble();
    }

    @AopRemote("QUERY_ZONE_INFO_COMMENT_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // 经远程切面执行 functionAroundBody0
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the casts in ZoneInfoCommentListDispatcher$AjcClosure1.run():
        // dispatcher first, join point second.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new ZoneInfoCommentListDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * The body is empty, so an error for this request changes no state and calls no bubble() here.
     */
    @InjectRemoteError("QUERY_ZONE_INFO_COMMENT_LIST")
    void error(BaseVo baseVo) {
    }

}
