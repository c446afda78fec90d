/*
 * Issues the QUERY_SERV_BASE_INFO remote call through the RemoteAspectWeave aspect and then
 * notifies its Dispatcher. function wraps itself and a join point in
 * QueryServBaseInfoDispatcher$AjcClosure1 and passes that to the aspect. The closure ends in
 * function_aroundBody0, which calls bubble. errorFunction, which the component class reaches on a
 * remote error, bubbles too.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryServBaseInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 第三方分导服务基础信息
 */
public class QueryServBaseInfoDispatcher {
    /**
     * Built once at class load by ajc$preClinit and reused by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    State<QueryServBaseInfoVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryServBaseInfoDispatcher.java", QueryServBaseInfoDispatcher.class);
        // Describes the execution of the package-private, parameterless void function. The 30 is
        // the source line AspectJ records for it.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryServBaseInfoDispatcher", "", "", "", "void"),
                30);
    }

    static final void function_aroundBody0(QueryServBaseInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_BASE_INFO")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect performs the request, then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // linkClosureAndJoinPoint returns the join point tied to this closure, and that join point
        // is what the aspect receives.
        weave.aopMethodInvoke(new QueryServBaseInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SERV_BASE_INFO")
    void errorFunction(BaseVo state) {
        dispatcher.bubble();
    }
}
