/*
 * Fetches all continuing-education services, one page at a time. function creates a join point and
 * passes the remote aspect a closure over this instance, under the key QUERY_CEDU_ALL_SERV_LIST.
 * When the aspect runs the closure, function_aroundBody0 bubbles through the dispatcher. A remote
 * error on that key reaches errorFunction, which bubbles as well. Both paths need dispatcher set
 * first.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询所有继续教育服务
 */
public class QueryCeduDispatcher {

    /**
     * Assigned once in the static initializer before any call to function reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryCeduDispatcher.java", QueryCeduDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.QueryCeduDispatcher",
                        "", "", "", "void"), 29);
    }

    // 原方法体，由远程切面通过闭包回调执行
    static final void function_aroundBody0(QueryCeduDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    //查询所有继续教育服务分页列表
    @InjectDispatcherMethod
    @InjectPaging(limit = 50)// 每页限制50条数据
    @AopRemote("QUERY_CEDU_ALL_SERV_LIST")
    void function() {
        // A new join point is created on each call, binding this instance as both this and target.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The body runs only when the aspect invokes the closure's run.
        weave.aopMethodInvoke(new QueryCeduDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CEDU_ALL_SERV_LIST")
    void errorFunction(BaseVo baseVo) {
        dispatcher.bubble();
    }
}
