/*
 * Drives the full QUERY_INTERACTION_SEARCH_LIST search through RemoteAspectWeave. function() wraps
 * its body in a closure for the aspect. That body, function_aroundBody0, puts a BLANK_PAGE marker
 * into state.data when no rows came back, then calls bubble(). error() sets the same marker every
 * time, shows a network toast when the device is offline, and bubbles too. The state and
 * dispatcher fields are not set here, so they must be assigned before either path runs.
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
import com.elrivia.ysb.model.vo.SearchResultVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySearchInteractionDispatcher {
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
        Factory factory = new Factory("QuerySearchInteractionDispatcher.java",
                QuerySearchInteractionDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchInteractionDispatcher", "", "", "", "void"), 36);
    }

    // Body of function(), run by the remote aspect after the request; an empty result shows the blank page.
    static final void function_aroundBody0(QuerySearchInteractionDispatcher dispatcher, JoinPoint point) {
        // Only a row count of 0 sets the marker. Nothing in this class clears it, so it persists
        // in state.data across calls.
        if (dispatcher.state.getOperationData("QUERY_INTERACTION_SEARCH_LIST").rows().size() <= 0) {
            dispatcher.state.data.put("BLANK_PAGE", "BLANK_PAGE");
        }
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_INTERACTION_SEARCH_LIST")
    @InjectDispatcherMethod
    @InjectPaging()
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QuerySearchInteractionDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_INTERACTION_SEARCH_LIST")
    void error(BaseVo postMessageVo) {
        state.data.put("BLANK_PAGE", "BLANK_PAGE");
        // The toast appears only when no network is reported. The BLANK_PAGE marker above is set
        // regardless.
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.getApplication())) {
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
        }
        dispatcher.bubble();
    }
}
