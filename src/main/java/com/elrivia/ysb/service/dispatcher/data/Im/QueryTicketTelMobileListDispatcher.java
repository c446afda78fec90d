/*
 * Dispatcher for the conference ticket phone list, the only one of these with paging. function()
 * hands a closure over itself to RemoteAspectWeave.aopMethodInvoke; when that closure runs,
 * function_aroundBody0 flags an empty QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST result with
 * BLANK_PAGE and bubbles. A remote failure reaches error() through the component, which always
 * sets BLANK_PAGE, shows a network tip toast when the device is offline, and bubbles. state and
 * dispatcher are used without checks and must be assigned first.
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
import com.elrivia.ysb.model.vo.TicketTelMobileVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTicketTelMobileListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Typed to TicketTelMobileVo, though the body only reads the row count of the operation data.
     */
    State<TicketTelMobileVo> state;
    com.elrivia.framework.flux.Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryTicketTelMobileListDispatcher.java",
                QueryTicketTelMobileListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QueryTicketTelMobileListDispatcher", "", "", "", "void"), 36);
    }

    static final void function_aroundBody0(QueryTicketTelMobileListDispatcher target, JoinPoint point) {
        // If no rows came back, BLANK_PAGE is added; a non-empty list adds nothing, and the bubble
        // that follows runs in both cases.
        if (target.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST").rows().size() <= 0) {
            target.state.data.put("BLANK_PAGE", "BLANK_PAGE");
        }
        target.dispatcher.bubble();
    }

    // The body runs in function_aroundBody0, wrapped by the remote aspect.
    @AopRemote("QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST")
    @InjectDispatcherMethod
    @InjectPaging()
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order is fixed: this at index 0, join point at index 1, matching the closure's reads.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryTicketTelMobileListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST")
    void error(BaseVo resp) {
        // Set before the network check so the page is marked blank for every failure, online or
        // not.
        state.data.put("BLANK_PAGE", "BLANK_PAGE");
        // The toast appears only when no network is connected; other failures stay silent and rely
        // on the blank-page flag.
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.getApplication())) {
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
        }
        // Bubbles after the toast so the blank-page state reaches the dispatcher on every failure
        // path.
        dispatcher.bubble();
    }
}
