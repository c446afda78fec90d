/*
 * Runs the QUERY_SERV_EDUCATION_LIST remote call through RemoteAspectWeave and afterwards bubbles
 * its Dispatcher. function builds a join point from the static part made at class load and wraps
 * itself and that point in QueryServEducationListDispatcher$AjcClosure1. It then hands the linked
 * join point to the aspect, and proceeding runs function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryServEducationListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 教育经历列表
 */
public class QueryServEducationListDispatcher {
    /**
     * The static part for the execution of function. It must be set by the static initialiser
     * before function runs, because makeJP reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    State<QueryServEducationListVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryServEducationListDispatcher.java", QueryServEducationListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryServEducationListDispatcher", "", "", "",
                        "void"),
                28);
    }

    static final void function_aroundBody0(QueryServEducationListDispatcher dispatcher, JoinPoint point) {
        // A null dispatcher field would throw NullPointerException here, inside the aspect's
        // proceed.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_EDUCATION_LIST")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect performs the request, then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryServEducationListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
