/*
 * Requests the new service operation log through the remote aspect and records an entry in shared
 * preferences before bubbling. function packages itself and a join point into a closure for
 * RemoteAspectWeave; the closure's run calls function_aroundBody0, which writes the preference and
 * then calls bubble on the dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryNewServOperLogDispatcher {
    /**
     * Built once in the static initializer, before any instance can call function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State      state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryNewServOperLogDispatcher.java", QueryNewServOperLogDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryNewServOperLogDispatcher", "", "", "", "void"),
                31);
    }

    static final void function_aroundBody0(QueryNewServOperLogDispatcher dispatcher, JoinPoint point) {
        // Runs before bubble; both key and value are the remote key string named in the
        // annotation.
        SharedPreferenceUtil.push("QUERY_NEW_SERV_OPER_LOG_LIST", "QUERY_NEW_SERV_OPER_LOG_LIST");
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request before bubbling.
    @AopRemote("QUERY_NEW_SERV_OPER_LOG_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryNewServOperLogDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
