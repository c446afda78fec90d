/*
 * Runs the paged remote query QUERY_DEDU_ADDED_SERV_LIST through RemoteAspectWeave. function
 * builds a join point and gives the aspect a closure around function_aroundBody0, which bubbles
 * the dispatcher. errorFunction handles the error route set up by the component and also bubbles.
 * state is typed for QueryAdmireListVo, but neither it nor dispatcher is assigned in this class.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 消息加号已添加服务(数据)分发
 *
 */
public class QueryDeduAddedServDispatcher {

    /**
     * The static block sets this before any call to function can build a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<QueryAdmireListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryDeduAddedServDispatcher.java", QueryDeduAddedServDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QueryDeduAddedServDispatcher", "", "", "", "void"), 30);
    }

    /**
     * This body is called through QueryDeduAddedServDispatcher$AjcClosure1.run; a null dispatcher
     * here would throw.
     */
    static final void function_aroundBody0(QueryDeduAddedServDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_DEDU_ADDED_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 50)
    void function() {
        // the body runs through the remote aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // this and joinPoint must stay in this order to match the closure's casts of state[0] and
        // state[1].
        weave.aopMethodInvoke(new QueryDeduAddedServDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "QUERY_DEDU_ADDED_SERV_LIST")
    void errorFunction(BaseVo dpo) {
        // Error and success both end in the same bubble call.
        dispatcher.bubble();
    }
}
