/*
 * Requests the education search list through the remote aspect and reports it through a flux State
 * and Dispatcher. function() hands RemoteAspectWeave a closure holding this instance and a new
 * JoinPoint. The closure's run() leads to function_aroundBody0, which only bubbles. On failure,
 * error() stores the BaseVo under the request key with an empty result and bubbles. dispatcher and
 * state are never assigned in this class, so they must be injected before use.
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
import com.elrivia.ysb.model.vo.EduInfoVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchCEDUCommonDispatcher  {
    /**
     * Filled once by the static block, ahead of any function() call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<EduInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuerySearchCEDUCommonDispatcher.java", QuerySearchCEDUCommonDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchCEDUCommonDispatcher", "", "", "", "void"),
                33);
    }

    // Original body of function(), invoked by the remote aspect around the request
    static final void function_aroundBody0(QuerySearchCEDUCommonDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_SEARCH_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 4)
    void function(){
        // this serves as both executing object and target. The instance-then-JoinPoint order must
        // match the closure's run().
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QuerySearchCEDUCommonDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_EDU_SEARCH_LIST")
    void error(BaseVo baseVo) {
        // The failed response's result is swapped for an empty list, so the stored entry reads as
        // no education items.
        baseVo.result = new ArrayList<>();
        state.data.put("QUERY_EDU_SEARCH_LIST", baseVo);
        // Called after the put, so anything bubble triggers finds the entry in state.data.
        dispatcher.bubble();
    }
}
