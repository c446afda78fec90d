/*
 * Dispatches the academic conference list query: function goes through RemoteAspectWeave as
 * QUERY_ACADEMIC_CONFERENCE_LIST with paging, and its body only bubbles the shared state. before
 * sets isNetWork to true. On failure, error clears that flag if no network is found, shows a
 * toast, stores the reply under the service name and bubbles. Unlike the journal list body,
 * function_aroundBody0 leaves isNetWork alone, so only before and error set it.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceListVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询学术会议列表调度器
 */
public class QueryAcademicConferenceListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<AcademicConferenceListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryAcademicConferenceListDispatcher.java",
                QueryAcademicConferenceListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryAcademicConferenceListDispatcher", "", "", "",
                "void"), 48);
    }

    /**
     * Resets the flag that error may have cleared on an earlier failure.
     */
    @InjectDispatcherMethodBefore
    void before() {
        state.data.put("isNetWork", true);
    }

    static final void function_aroundBody0(QueryAcademicConferenceListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    /**
     * 将数据提交至远程
     */
    @AopRemote("QUERY_ACADEMIC_CONFERENCE_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The aspect receives the closure; the body of function lives in function_aroundBody0.
        weave.aopMethodInvoke(new QueryAcademicConferenceListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 查询学术会议列表失败处理
     *
     * @param vo
     */
    @InjectRemoteError("QUERY_ACADEMIC_CONFERENCE_LIST")
    void error(BaseVo vo) {
        //检测网络连接状态
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity()))
            state.data.put("isNetWork", false);

        // Shows the server message only when errCode is "000000"; any other code shows the
        // error_code_999 string. A null errCode throws NullPointerException here, before the reply
        // is stored.
        ToastUtil.showToast(vo.errCode.equals("000000") ? vo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));

        state.data.put("QUERY_ACADEMIC_CONFERENCE_LIST", vo);
        dispatcher.bubble();
    }

}
