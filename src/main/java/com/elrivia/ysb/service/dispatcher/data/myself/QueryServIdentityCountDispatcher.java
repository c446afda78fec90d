/*
 * Issues the QUERY_SERV_IDENTITY_COUNT remote call through RemoteAspectWeave and bubbles its
 * Dispatcher when the aspect proceeds. function builds a join point from the static part prepared
 * in the static block. It wraps this instance and the point in
 * QueryServIdentityCountDispatcher$AjcClosure1. It then passes the linked join point to the
 * aspect, which calls function_aroundBody0 through the closure.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryServIdentityCountVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询用户身份信息数量
 */
public class QueryServIdentityCountDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0;
    State<QueryServIdentityCountVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryServIdentityCountDispatcher.java", QueryServIdentityCountDispatcher.class);
        // The signature of the execution of the package-private, parameterless void function. The
        // last argument, 27, is the recorded source line.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryServIdentityCountDispatcher", "", "", "",
                        "void"),
                27);
    }

    static final void function_aroundBody0(QueryServIdentityCountDispatcher dispatcher, JoinPoint point) {
        // A null Dispatcher field would make this throw inside the aspect's proceed.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_IDENTITY_COUNT")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect performs the request, then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryServIdentityCountDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
