/*
 * Fetches the list of continuing-education services already added, one page at a time. function
 * builds a join point and gives the remote aspect a closure over this instance, under the key
 * QUERY_CEDU_ADDED_SERV_LIST. When the aspect runs the closure, function_aroundBody0 bubbles
 * through the dispatcher. A remote error on that key reaches errorFunction, which also bubbles.
 * dispatcher must be set before either path runs.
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
 * 查询继续教育已添加服务分页列表
 */
public class QueryCeduAddedServDispatcher {

    /**
     * Assigned once in the static initializer and shared by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QueryAdmireListVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryCeduAddedServDispatcher.java", QueryCeduAddedServDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryCeduAddedServDispatcher", "", "", "", "void"), 30);
    }

    // 原方法体，由远程切面通过闭包回调执行
    static final void function_aroundBody0(QueryCeduAddedServDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    //查询继续教育已添加服务列表
    @InjectDispatcherMethod
    @InjectPaging(limit = 50)// 每页限制50条数据
    @AopRemote("QUERY_CEDU_ADDED_SERV_LIST")
    void function() {
        // Each call creates its own join point, with this instance as both this and target.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The body runs only when the aspect invokes this closure, not directly from here.
        weave.aopMethodInvoke(new QueryCeduAddedServDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CEDU_ADDED_SERV_LIST")
    void errorFunction(BaseVo baseVo) {
        dispatcher.bubble();
    }
}
