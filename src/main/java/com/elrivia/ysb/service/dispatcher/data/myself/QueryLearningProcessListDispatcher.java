/*
 * Sends function through the RemoteAspectWeave around advice and handles its remote errors.
 * function builds a join point from a static part set at class load, pairs it with this instance
 * in a closure, and passes the closure to aopMethodInvoke. When the advice proceeds,
 * function_aroundBody0 bubbles the dispatcher. An error tagged QUERY_LEARNING_PROCESS_LIST reaches
 * romoteError through the companion component. Paging uses a limit of 10.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryLearningProcessListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryLearningProcessListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<QueryLearningProcessListVo> state;

    static {
        // Sets ajc$tjp_0 once, before function can first read it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryLearningProcessListDispatcher.java",
                QueryLearningProcessListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningProcessListDispatcher", "", "", "", "void"),
                33);
    }

    /**
     * This is reached only via the closure's run, and it does nothing but bubble.
     */
    static final void function_aroundBody0(QueryLearningProcessListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_LEARNING_PROCESS_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 10)
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The {this, point} order must match the slots the closure casts.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryLearningProcessListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_LEARNING_PROCESS_LIST")
    void romoteError(BaseVo obj) {
        // The literal is the receiver of equals, so a null errCode skips the toast instead of
        // throwing; a null obj would still throw.
        if ("000000".equals(obj.errCode)) {
            ToastUtil.showToast(obj.message);
        }
        // This bubbles whether or not the toast showed, so an error still continues the chain.
        dispatcher.bubble();
    }
}
