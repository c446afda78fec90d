/*
 * Requests the academic-conference search list through the remote aspect and publishes the result
 * through a flux State and Dispatcher. function() wraps itself and a fresh JoinPoint in a closure
 * and passes it to RemoteAspectWeave. The closure's run() reaches function_aroundBody0, which just
 * bubbles. error() handles a failed request by storing the BaseVo under the request key with its
 * result emptied, then bubbling. Neither dispatcher nor state is set in this class, so both must
 * be injected before either method is used.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.model.vo.BaseVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchAcademicConferenceDispatcher  {
    /**
     * Built once in the static block below, so it is ready before the first function() call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<AcademicConferenceItemVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuerySearchAcademicConferenceDispatcher.java", QuerySearchAcademicConferenceDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchAcademicConferenceDispatcher", "", "", "", "void"),
                33);
    }

    // Original body of function(), invoked by the remote aspect around the request
    static final void function_aroundBody0(QuerySearchAcademicConferenceDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    @AopRemote("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 4)
    void function(){
        // this is passed as both the executing object and the target. The array must keep instance
        // first and JoinPoint second for the closure's run().
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QuerySearchAcademicConferenceDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST")
    void error(BaseVo baseVo) {
        // An empty list replaces the failed response's result, so the stored entry reads as zero
        // conferences.
        baseVo.result = new ArrayList<>();
        state.data.put("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST", baseVo);
        // Comes after the put so whatever bubble triggers sees the entry in state.data.
        dispatcher.bubble();
    }
}
