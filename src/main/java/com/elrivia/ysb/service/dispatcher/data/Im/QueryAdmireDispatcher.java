/*
 * Requests the admired list one page at a time. When the framework enters function, it builds a
 * join point and hands the remote aspect a closure over this instance, under the key
 * QUERY_ADMIRE_ADMIRED_LIST. When the aspect runs the closure, function_aroundBody0 bubbles
 * through the dispatcher. On a remote error, errorFunction bubbles the same way. Both paths
 * dereference dispatcher, so it must be set before either runs.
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
 * 查询点赞列表
 */
public class QueryAdmireDispatcher {

    /**
     * Assigned once by ajc$preClinit in the static initializer, and reused by every call to
     * function to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QueryAdmireListVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAdmireDispatcher.java", QueryAdmireDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryAdmireDispatcher", "", "", "", "void"), 30);
    }

    // 原方法体，由远程切面通过闭包回调执行
    static final void function_aroundBody0(QueryAdmireDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @InjectPaging(limit = 20)// 每页限制20条数据
    @AopRemote("QUERY_ADMIRE_ADMIRED_LIST")
    void function() {
        // A fresh join point on each call binds this instance as both this and target.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // function never calls its body directly; the body runs only through the closure's run.
        weave.aopMethodInvoke(new QueryAdmireDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_ADMIRE_ADMIRED_LIST")
    void errorFunction(BaseVo baseVo) {
        dispatcher.bubble();
    }
}
