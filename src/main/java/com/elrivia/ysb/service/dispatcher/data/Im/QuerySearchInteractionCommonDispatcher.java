/*
 * Runs the short interaction search, limited to 4 results, through RemoteAspectWeave. Every path
 * ends by bubbling through the dispatcher. function() hands a closure to the aspect, which runs
 * function_aroundBody0. That body does no empty check and sets no blank-page marker. error()
 * instead stores the failed BaseVo, with an empty result list, under the operation key. Listeners
 * therefore read an empty list rather than a blank-page flag. The state and dispatcher fields must
 * be assigned before either path runs.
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

public class QuerySearchInteractionCommonDispatcher {
    /**
     * Filled once by the static block before any instance exists. Each function() call reuses it
     * to build its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<SearchResultVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuerySearchInteractionCommonDispatcher.java",
                QuerySearchInteractionCommonDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchInteractionCommonDispatcher", "", "", "", "void"),
                33);
    }

    // Body of function(), run by the remote aspect after the request.
    static final void function_aroundBody0(QuerySearchInteractionCommonDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_INTERACTION_SEARCH_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 4)
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QuerySearchInteractionCommonDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_INTERACTION_SEARCH_LIST")
        void error(BaseVo postMessageVo) {
        // Replacing result before storing means a failed call leaves an empty list under the key,
        // not the error payload. A null postMessageVo throws NullPointerException here.
        postMessageVo.result = new ArrayList<>();
        state.data.put("QUERY_INTERACTION_SEARCH_LIST", postMessageVo);
        dispatcher.bubble();
    }

}
