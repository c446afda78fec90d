/*
 * Dispatcher for the search-type list. Calling function() builds a closure around this instance
 * and hands it to RemoteAspectWeave.aopMethodInvoke; when the closure runs, function_aroundBody0
 * checks the QUERY_SEARCH_TYPE_LIST rows in state, marks an empty result with BLANK_PAGE, and
 * bubbles. A remote failure reaches error() through the generated component, which sets BLANK_PAGE
 * unconditionally and bubbles. Both state and dispatcher are dereferenced without checks, so they
 * must be assigned before either method runs.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.SearchTypeVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchTypeDispatcher {
    /**
     * Join-point descriptor for function(), created once by the static initializer and shared by
     * every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<SearchTypeVo> state;
    com.elrivia.framework.flux.Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySearchTypeDispatcher.java", QuerySearchTypeDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchTypeDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(QuerySearchTypeDispatcher target, JoinPoint point) {
        // Zero rows marks the page blank; with one or more rows nothing is added, and bubble runs
        // in both cases.
        if (target.state.getOperationData("QUERY_SEARCH_TYPE_LIST").rows().size() <= 0) {
            target.state.data.put("BLANK_PAGE", "BLANK_PAGE");
        }
        target.dispatcher.bubble();
    }

    // The body runs in function_aroundBody0, wrapped by the remote aspect.
    @AopRemote("QUERY_SEARCH_TYPE_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure reads this at index 0 and the join point at index 1.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QuerySearchTypeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "QUERY_SEARCH_TYPE_LIST")
    void error(BaseVo resp) {
        state.data.put("BLANK_PAGE", "BLANK_PAGE");
        dispatcher.bubble();
    }
}
