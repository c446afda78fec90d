/*
 * Dispatcher for the QUERY_SCHOLARSHIP_WITHDRAW_PRE_INFO remote call. function builds a join point
 * from ajc$tjp_0, packs this and that point into the closure, and gives the closure to
 * RemoteAspectWeave. The aspect then runs function_aroundBody0 through the closure. The body does
 * not write the State<WithdrawPreInfoVo> field and only calls dispatcher.bubble(), so dispatcher
 * must be non-null before the body runs.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.WithdrawPreInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryWithdrawPreInfoDispatcher {
    /**
     * Filled once by ajc$preClinit in the static initializer and read by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<WithdrawPreInfoVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryWithdrawPreInfoDispatcher.java", QueryWithdrawPreInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.scholarship.QueryWithdrawPreInfoDispatcher", "", "", "", "void"),
                31);
    }

    // Body of function(), invoked through the remote aspect
    static final void function_aroundBody0(QueryWithdrawPreInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SCHOLARSHIP_WITHDRAW_PRE_INFO")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure depends on this order: [0] is the dispatcher and [1] is the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryWithdrawPreInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
