/*
 * Fetches the admire list twenty items at a time through the remote aspect keyed
 * QUERY_SELF_ADMIRED_LIST. function builds a join point from the static part set at class load and
 * wraps this instance in QueryAdmireAtMeDispatcher$AjcClosure1 for RemoteAspectWeave. The
 * closure's run calls functionBody, which bubbles the dispatcher. errorFunction is the failure
 * path for the same remote key.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @fileoverview 分页查询赞赏列表（每页20条）
 */
public class QueryAdmireAtMeDispatcher {

    /**
     * Set once in the static initializer; function needs it non-null to build its join point.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    State<QueryAdmireListVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("QueryAdmireAtMeDispatcher.java", QueryAdmireAtMeDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.QueryAdmireAtMeDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Reached only through the closure's run; dispatcher must be set by then or this throws
     * NullPointerException.
     */
    static final void functionBody(QueryAdmireAtMeDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    /**
     * Also the dispatcher entry point, so the component's callDispatcherMethod calls it directly.
     */
    @InjectPaging(limit = 20)
    @AopRemote("QUERY_SELF_ADMIRED_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        // the remote aspect decides when the body runs through the closure
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QueryAdmireAtMeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SELF_ADMIRED_LIST")
    void errorFunction(BaseVo baseVo) {
        // Only bubbles: the error object is neither stored in state nor shown to the user.
        dispatcher.bubble();
    }

}
