package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContentVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Sends QUERY_LEARNING_SORT_INFO and only bubbles. The response is not read here.
 */
public class QuerylearningSortInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ContentVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuerylearningSortInfoDispatcher.java", QuerylearningSortInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.common.QuerylearningSortInfoDispatcher", "", "", "",
                        "void"), 33);
    }

    /**
     * On success nothing is read from state. The chain simply continues.
     */
    static final void function_aroundBody0(QuerylearningSortInfoDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_LEARNING_SORT_INFO")
    @InjectDispatcherMethod
    void function() {
        //通过远程切面执行方法体
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // The body is handed to RemoteAspectWeave inside a closure rather than being called
        // directly.
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(
                new QuerylearningSortInfoDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_LEARNING_SORT_INFO")
    void errorFunction(BaseVo vo) {
        dispatcher.bubble();
    }
}
