/*
 * Requests the shared article search list through the remote aspect and reports the outcome on a
 * flux dispatcher. function() packs itself and a join point into a closure and hands it to
 * RemoteAspectWeave. When the closure runs, function_aroundBody0 only bubbles the dispatcher. On
 * failure, error(BaseVo) stores the error object, with an empty result list, in the state under
 * the request key and then bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleSearchVo;
import com.elrivia.ysb.model.vo.BaseVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述: 搜索文章公共列表
 */
public class QuerySearchPaperCommonDispatcher {

    /**
     * Describes function() for building its join point. It is set once by the static initialiser,
     * which must have run before function() is called.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Neither dispatcher nor state is assigned in this class. Both must be set before function()
     * or error() runs, because both methods dereference them.
     */
    Dispatcher dispatcher;

    State<ArticleSearchVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySearchPaperCommonDispatcher.java",
                QuerySearchPaperCommonDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchPaperCommonDispatcher", "", "", "", "void"), 33);
    }

    // Body of function(), run through the aspect closure
    static final void function_aroundBody0(QuerySearchPaperCommonDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * 搜索公共
     *
     */
    @AopRemote("QUERY_ARTICLE_SEARCH_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 4)
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QuerySearchPaperCommonDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 搜索
     *
     * @param error
     */
    @InjectRemoteError("QUERY_ARTICLE_SEARCH_LIST")
    void error(BaseVo error) {
        // Emptying result means the stored entry carries no rows from the failed response.
        error.result = new ArrayList<>();
        state.data.put("QUERY_ARTICLE_SEARCH_LIST", error);
        dispatcher.bubble();
    }
}
