/*
 * Requests the article search list through the remote aspect and flags an empty result in the view
 * state. function() wraps itself and a join point in a closure for RemoteAspectWeave. When the
 * closure runs, function_aroundBody0 checks the rows stored under QUERY_ARTICLE_SEARCH_LIST, adds
 * a BLANK_PAGE_PAPER marker if there are none, and then bubbles. error(BaseVo) sets the same
 * marker, shows a network tip when offline, and bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleSearchVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述: 搜索文章列表
 */
public class QuerySearchPaperDispatcher {

    /**
     * Describes function() for its join point. It is filled once by the static initialiser before
     * function() can be used.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * dispatcher and state are not assigned here. They must be set before function() or error()
     * runs, because both dereference them.
     */
    Dispatcher dispatcher;

    State<ArticleSearchVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySearchPaperDispatcher.java", QuerySearchPaperDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchPaperDispatcher", "", "", "", "void"), 36);
    }

    // Body of function(), run through the aspect closure
    static final void function_aroundBody0(QuerySearchPaperDispatcher target, JoinPoint point) {
        // With 0 rows the marker is put, and with 3 rows nothing is added. Nothing here removes
        // the marker, so one left by an earlier call stays in the map.
        if (target.state.getOperationData("QUERY_ARTICLE_SEARCH_LIST").rows().size() <= 0) {
            target.state.data.put("BLANK_PAGE_PAPER", "BLANK_PAGE_PAPER");
        }
        target.dispatcher.bubble();
    }

    /**
     * 列表搜索
     */
    @AopRemote("QUERY_ARTICLE_SEARCH_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QuerySearchPaperDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * * 列表搜索失败
     *
     * @param error
     */
    @InjectRemoteError("QUERY_ARTICLE_SEARCH_LIST")
    void error(BaseVo error) {
        // The marker is set on every failure, whatever the cause. The toast is shown only when no
        // network is connected.
        state.data.put("BLANK_PAGE_PAPER", "BLANK_PAGE_PAPER");
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.getApplication())) {
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
        }
        // Bubbling comes last, so the marker is already in state when the dispatcher is bubbled.
        dispatcher.bubble();
    }

}
