/*
 * Runs a short paged remote query for organization search results, four per page, and notifies
 * listeners when it ends. Calling function hands a closure to the remote aspect. On success,
 * function_aroundBody0 only bubbles. On failure, error stores an empty result and then bubbles.
 * The state and dispatcher fields must be set by the caller before function runs.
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
import com.elrivia.ysb.model.vo.SearchResultVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchOrganizationCommonDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<SearchResultVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuerySearchOrganizationCommonDispatcher.java", QuerySearchOrganizationCommonDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchOrganizationCommonDispatcher", "", "", "", "void"), 33);
    }

    @InjectDispatcherMethod
    @InjectPaging(limit = 4)
    @AopRemote("QUERY_ORGANIZATION_SEARCH_LIST")
    void function() {
        // The remote aspect performs the request, then runs function_aroundBody0 through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new QuerySearchOrganizationCommonDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void function_aroundBody0(QuerySearchOrganizationCommonDispatcher target, JoinPoint joinPoint) {
        // Success does no empty-result check, so an empty list bubbles without any blank-page
        // flag.
        target.dispatcher.bubble();
    }

    @InjectRemoteError("QUERY_ORGANIZATION_SEARCH_LIST")
    void error(BaseVo baseVo) {
        // The failed response is kept but given an empty result list. It is stored under the
        // operation key, so listeners see zero results instead of an error. A null baseVo would
        // throw NullPointerException here.
        baseVo.result = new ArrayList<>();
        state.data.put("QUERY_ORGANIZATION_SEARCH_LIST", baseVo);
        dispatcher.bubble();
    }
}
