/*
 * Sends function through the RemoteAspectWeave around advice under the tag QUERY_LEARNING_SCORE,
 * with no paging. function builds a join point from a static part prepared at class load, wraps it
 * with this instance in a closure, and passes the closure to aopMethodInvoke. The resumed body and
 * the error handler both just bubble, so the chain moves on after both success and error.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryLearningScoreVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryLearningScoreDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<QueryLearningScoreVo> state;

    static {
        // Runs at class load, so ajc$tjp_0 is ready before function calls makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryLearningScoreDispatcher.java", QueryLearningScoreDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningScoreDispatcher", "", "", "", "void"), 30);
    }

    /**
     * This is reached only from the closure's run, and bubbling is its whole body.
     */
    static final void function_aroundBody0(QueryLearningScoreDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_LEARNING_SCORE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order {this, point} must match the closure's slot casts.
        weave.aopMethodInvoke(new QueryLearningScoreDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_LEARNING_SCORE")
    void remoteError(BaseVo obj) {
        // Unlike the learning-process handler, this shows nothing and only continues the chain.
        dispatcher.bubble();
    }
}
