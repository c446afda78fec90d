/*
 * Starts the remote QUERY_JOINED_EDU_LIST request through RemoteAspectWeave and bubbles the
 * dispatcher on completion or error. function() builds a join point from the static part prepared
 * at class load, packs this instance and the join point into a closure, and passes it to
 * aopMethodInvoke; the dispatcher is bubbled only when that closure is run. An error result
 * reaches errorFunction, which shows a toast and also bubbles. The dispatcher and state fields are
 * not assigned here, so dispatcher must be set before either method runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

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
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Queries the paged list of joined education groups.
 */
public class QueryJoinedEduListDispatcher {

    /**
     * Static description of function()'s execution, built once in the static initializer and
     * shared by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<JoinedAndInterestedEduVo> state;

    static {
        // Runs at class initialisation so ajc$tjp_0 is ready before function() first builds a join
        // point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryJoinedEduListDispatcher.java", QueryJoinedEduListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.QueryJoinedEduListDispatcher", "", "", "", "void"),
                38);
    }

    /**
     * Body the closure runs; it reads the dispatcher field, so a null dispatcher throws
     * NullPointerException here.
     */
    static final void function_aroundBody0(QueryJoinedEduListDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    // The remote aspect runs the body through the closure
    @InjectDispatcherMethod
    @AopRemote("QUERY_JOINED_EDU_LIST")
    @InjectPaging(limit = 15)
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order {this, point} must match the casts in the closure's run.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryJoinedEduListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_JOINED_EDU_LIST")
    void errorFunction(BaseVo errorResult){
        //获取错误提示信息
        String message = errorResult.errCode.equals("000000") ?
                errorResult.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999);
        ToastUtil.showToast(message);
        // Bubbles on the error path as well, just like function_aroundBody0 does.
        dispatcher.bubble();
    }
}
