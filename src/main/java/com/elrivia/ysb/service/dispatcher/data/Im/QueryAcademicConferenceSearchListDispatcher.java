/*
 * Loads the academic conference search list through the remote aspect in one of two page sizes.
 * function checks the shared state: an enableLoadmore key selects requestData, and its absence
 * selects onlyRequestSixData. Each of those wraps its body in its own closure for
 * RemoteAspectWeave, and the body only bubbles the dispatcher. errorFunction handles failures for
 * the same remote key: it shows a toast, stores the error object in state and bubbles.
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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @fileoverview 查询学术会议搜索列表
 */
public class QueryAcademicConferenceSearchListDispatcher {

    /**
     * Both static parts are filled by initStaticParts before any instance method can run.
     */
    private static JoinPoint.StaticPart onlyRequestSixDataStaticPart = null;

    private static JoinPoint.StaticPart requestDataStaticPart = null;

    Dispatcher dispatcher;

    State<AcademicConferenceItemVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("QueryAcademicConferenceSearchListDispatcher.java", QueryAcademicConferenceSearchListDispatcher.class);
        onlyRequestSixDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "onlyRequestSixData", "com.elrivia.ysb.service.dispatcher.data.Im.QueryAcademicConferenceSearchListDispatcher", "", "", "", "void"), 50);
        requestDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "requestData", "com.elrivia.ysb.service.dispatcher.data.Im.QueryAcademicConferenceSearchListDispatcher", "", "", "", "void"), 59);
    }

    @InjectDispatcherMethod
    void function() {
        // Only the presence of enableLoadmore matters, not its value. A key mapped to null or
        // false still selects requestData.
        if (state.data.containsKey("enableLoadmore")) {
            this.requestData();
        } else {
            this.onlyRequestSixData();
        }
    }

    /**
     * Reached only through QueryAcademicConferenceSearchListDispatcher$AjcClosure1.run.
     */
    static final void onlyRequestSixDataBody(QueryAcademicConferenceSearchListDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    @InjectPaging(limit = 6)
    @AopRemote("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST")
    void onlyRequestSixData() {
        JoinPoint joinPoint = Factory.makeJP(onlyRequestSixDataStaticPart, this, this);
        // the remote aspect decides when the body runs through the closure
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QueryAcademicConferenceSearchListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached only through QueryAcademicConferenceSearchListDispatcher$AjcClosure3.run.
     */
    static final void requestDataBody(QueryAcademicConferenceSearchListDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    @InjectPaging
    @AopRemote("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST")
    void requestData() {
        // Pairs requestDataStaticPart with AjcClosure3. Using AjcClosure1 here would run
        // onlyRequestSixDataBody under this join point.
        JoinPoint joinPoint = Factory.makeJP(requestDataStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QueryAcademicConferenceSearchListDispatcher$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST")
    void errorFunction(BaseVo baseVo) {
        // The toast shows baseVo.message only when errCode equals "000000"; any other code shows
        // the error_code_999 string resource. A null errCode throws NullPointerException here.
        ToastUtil.showToast(baseVo.errCode.equals("000000") ? baseVo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        // The error object is stored under the remote key, so code that reads state after the
        // bubble can find it.
        state.data.put("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST", baseVo);
        dispatcher.bubble();
    }
}
