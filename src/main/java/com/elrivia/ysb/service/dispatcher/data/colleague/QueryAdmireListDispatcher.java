/*
 * Sends the QUERY_ADMIRE_LIST remote query through the remote aspect. Class initialization
 * prepares the static join-point part once. Then every function call makes a join point and hands
 * the aspect a closure over this and that join point. If the aspect proceeds, functionAroundBody
 * calls bubble on the dispatcher field. Both dispatcher and state are package-private with no
 * assignment here, so dispatcher needs a value before the body runs.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述 点赞情况-点赞列表接口
 */
public class QueryAdmireListDispatcher {
    /**
     * Assigned once in preClinit via the static block and read by every call to function.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    Dispatcher dispatcher;
    State<QueryAdmireListVo> state;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("QueryAdmireListDispatcher.java", QueryAdmireListDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmireListDispatcher", "", "", "", "void"), 28);
    }

    static final void functionAroundBody(QueryAdmireListDispatcher target, JoinPoint joinPoint) {
        // Only bubble runs; the passed join point is not used.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_ADMIRE_LIST")
    @InjectPaging
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect around a closure.
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QueryAdmireListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
