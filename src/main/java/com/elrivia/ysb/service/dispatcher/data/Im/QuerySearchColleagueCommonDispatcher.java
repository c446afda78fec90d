/*
 * Runs the QUERY_SERV_KEYWORD_LIST remote query with a limit of 4 through the remote aspect, then
 * bubbles the dispatcher so listeners see the shared state. function() wraps this instance and a
 * join point in a closure and passes it to RemoteAspectWeave, which decides when
 * function_aroundBody0 runs. error() covers the failure path under the same key. The dispatcher
 * and state fields must be assigned before either method runs, since both dereference them.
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
import com.elrivia.ysb.model.vo.SearchColleagueVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchColleagueCommonDispatcher{

    /**
     * Static description of function's execution, built once by the static block before any
     * instance can call function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<SearchColleagueVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit(){
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySearchColleagueCommonDispatcher.java",
                QuerySearchColleagueCommonDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchColleagueCommonDispatcher", "", "", "", "void"),
                33);
    }

    // Body of function(), run by the remote aspect after the request
    static final void function_aroundBody0(QuerySearchColleagueCommonDispatcher dispatcher, JoinPoint point){
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "QUERY_SERV_KEYWORD_LIST")
    @InjectPaging(limit = 4)
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure keeps this instance and the join point in that order, matching the casts in
        // its run method.
        weave.aopMethodInvoke(new QuerySearchColleagueCommonDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Stores the failed data with an empty result under QUERY_SERV_KEYWORD_LIST, then bubbles so
     * listeners run on failure as well.
     */
    @InjectRemoteError(value = "QUERY_SERV_KEYWORD_LIST")
    void error(BaseVo data){
        data.result = new ArrayList();
        state.data.put("QUERY_SERV_KEYWORD_LIST",data);
        dispatcher.bubble();
    }
}
