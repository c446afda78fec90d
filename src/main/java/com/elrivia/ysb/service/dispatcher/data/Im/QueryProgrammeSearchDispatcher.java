/*
 * Handles the programme meeting-place search remote call. An empty or failed result is flagged by
 * a BLANK_PAGE entry in state.data before the dispatcher bubbles. function wraps itself and a join
 * point in a closure for RemoteAspectWeave. When the aspect proceeds, function_aroundBody0 checks
 * the row count of the search result stored in state. On error, error sets the same marker, shows
 * a network toast if there is no connection, and bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeDetailsVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryProgrammeSearchDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * The state must hold the operation data for the search key before function_aroundBody0 runs,
     * because that method reads its rows directly.
     */
    State<AcademicConferenceProgrammeDetailsVo> state;

    static {
        ajc$preClinit();
    }

    // join point of function(), woven by AspectJ
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryProgrammeSearchDispatcher.java", QueryProgrammeSearchDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryProgrammeSearchDispatcher", "", "", "", "void"), 35);
    }

    static final void function_aroundBody0(QueryProgrammeSearchDispatcher dispatcher, JoinPoint point) {
        //若列表数据为空，显示空页面
        if (dispatcher.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_SEARCH_LIST").rows().size() <= 0) {
            dispatcher.state.data.put("BLANK_PAGE","BLANK_PAGE");
        }
        // Bubbling happens whether or not the marker was added; this method only ever adds the
        // marker and never removes it.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_SEARCH_LIST")
    @InjectDispatcherMethod
    void function() {
        // the body runs inside the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order matches the closure's casts: index 0 is this dispatcher and index 1 is
        // the join point.
        weave.aopMethodInvoke(new QueryProgrammeSearchDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_SEARCH_LIST")
    void error(BaseVo vo) {
        //显示空页面
        state.data.put("BLANK_PAGE", "BLANK_PAGE");
        //判断网络是否连接
        boolean netWorkConnected = NetWorkUtil.isNetworkConnected(ContextHandler.getApplication());
        // The toast appears only when the device is offline; the blank-page marker above and the
        // bubble below happen either way.
        if (!netWorkConnected) {
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_network_error_tip));
        }
        dispatcher.bubble();
    }

}
