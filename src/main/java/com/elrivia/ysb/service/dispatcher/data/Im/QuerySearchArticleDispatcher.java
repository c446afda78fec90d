/*
 * Requests the public-article search list through the remote aspect and flags an empty or failed
 * search by putting the BLANK_PAGE_ARTICLE marker into the flux State. function() wraps itself and
 * a JoinPoint in a closure for RemoteAspectWeave. The closure's body, function_aroundBody0, reads
 * the rows stored under QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST, so that entry must be in state
 * before it runs. error() sets the marker unconditionally and shows a network toast only when
 * offline. Both paths end with dispatcher.bubble(). dispatcher and state are not assigned here and
 * must be set first.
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
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChatPublicArticleVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchArticleDispatcher {
    /**
     * Created once by the static initializer, before function() can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ChatPublicArticleVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuerySearchArticleDispatcher.java", QuerySearchArticleDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchArticleDispatcher", "", "", "", "void"),
                36);
    }

    // Original body of function(), invoked by the remote aspect around the request
    static final void function_aroundBody0(QuerySearchArticleDispatcher instance, JoinPoint joinPoint) {
        // Zero rows, as from a search with no hits, puts the marker. With 3 rows nothing is added,
        // and a marker already present stays, since this path never removes it.
        if (instance.state.getOperationData("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST").rows().size() <= 0) {
            instance.state.data.put("BLANK_PAGE_ARTICLE","BLANK_PAGE_ARTICLE");
        }
        instance.dispatcher.bubble();
    }

    @AopRemote("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // A fresh JoinPoint per call, with this as both executing object and target. The array
        // order must match what the closure's run() reads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QuerySearchArticleDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST")
    void error(BaseVo baseVo) {
        // Set before the network check, so the marker is stored whether or not a toast follows.
        state.data.put("BLANK_PAGE_ARTICLE","BLANK_PAGE_ARTICLE");
        // The toast appears only when the device has no connection. A failure while online sets
        // the marker silently.
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.getApplication())) {
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
        }
        // Runs last so anything it triggers already sees the marker in state.data.
        dispatcher.bubble();
    }
}
