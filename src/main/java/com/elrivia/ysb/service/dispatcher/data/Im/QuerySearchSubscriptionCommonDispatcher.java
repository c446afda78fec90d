/*
 * Requests the shared subscription search list through the remote aspect and reports the outcome
 * on a flux dispatcher. function() packs itself and a join point into a closure for
 * RemoteAspectWeave. When the closure runs, function_aroundBody0 only bubbles the dispatcher. On
 * failure, error(BaseVo) stores the error object, with an empty result list, in the state under
 * QUERY_SUBSCRIBE_SEARCH_LIST and then bubbles.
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

/**
 * @描述: 搜索订阅号公共列表请求
 */
public class QuerySearchSubscriptionCommonDispatcher {

    /**
     * Describes function() for its join point. It is set once by the static initialiser, which
     * must have run before function() is called.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * dispatcher and state are not assigned in this class. Both must be set before function() or
     * error() runs, because both methods dereference them.
     */
    Dispatcher dispatcher;

    State<SearchResultVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySearchSubscriptionCommonDispatcher.java",
                QuerySearchSubscriptionCommonDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchSubscriptionCommonDispatcher", "", "", "", "void"),
                33);
    }

    // Body of function(), run through the aspect closure
    static final void function_aroundBody0(QuerySearchSubscriptionCommonDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * 全部列表请求
     *
     */
    @AopRemote("QUERY_SUBSCRIBE_SEARCH_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 4)
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QuerySearchSubscriptionCommonDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 全部搜索
     *
     * @param error
     */
    @InjectRemoteError("QUERY_SUBSCRIBE_SEARCH_LIST")
    void error(BaseVo error) {
        // Emptying result means the stored entry carries no rows from the failed response.
        error.result = new ArrayList<>();
        state.data.put("QUERY_SUBSCRIBE_SEARCH_LIST", error);
        dispatcher.bubble();
    }
}
