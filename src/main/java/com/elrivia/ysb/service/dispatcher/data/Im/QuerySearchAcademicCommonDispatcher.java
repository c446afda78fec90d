/*
 * Requests the zone-content search list through the remote aspect and reports the outcome through
 * a flux State and Dispatcher. function() packs itself and a JoinPoint into a closure whose run()
 * calls function_aroundBody0, and hands it to RemoteAspectWeave. That body only calls
 * dispatcher.bubble(). On failure, error() stores the BaseVo under the request key with an emptied
 * result list and then bubbles. dispatcher and state are never assigned in this class, so they
 * must be set before function() or error() runs.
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
import com.elrivia.ysb.model.vo.SearchZoneContentVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchAcademicCommonDispatcher  {
    /**
     * Static description of function()'s execution, built once by the static initializer before
     * any call to function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<SearchZoneContentVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuerySearchAcademicCommonDispatcher.java", QuerySearchAcademicCommonDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchAcademicCommonDispatcher", "", "", "", "void"),
                33);
    }

    // Original body of function(), invoked by the remote aspect around the request
    static final void function_aroundBody0(QuerySearchAcademicCommonDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    @AopRemote("QUERY_ZONE_CONTENT_SEARCH_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 4)
    void function(){
        // Each call gets a fresh JoinPoint with this as both the executing object and the target.
        // The args array order must match what the closure's run() reads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QuerySearchAcademicCommonDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    @InjectRemoteError("QUERY_ZONE_CONTENT_SEARCH_LIST")
    void error(BaseVo baseVo) {
        // The stored entry then holds an empty list rather than whatever the failed response
        // carried.
        baseVo.result = new ArrayList<>();
        state.data.put("QUERY_ZONE_CONTENT_SEARCH_LIST", baseVo);
        // Called after the put, so anything bubble triggers finds the entry already in state.data.
        dispatcher.bubble();
    }
}
