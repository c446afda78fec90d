/*
 * Runs the remote query QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST through RemoteAspectWeave. function
 * builds a join point and passes the aspect a closure whose body, function_aroundBody0, bubbles
 * the dispatcher. errorFunction bubbles on the error path the component routes here. This class
 * never assigns dispatcher or state, and dispatcher must be non-null before either path runs.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 消息加号会议列表(数据)分发
 *
 */
public class QueryCeduMeetingDispatcher {

    /**
     * Describes the execution join point of function; it stays null until ajc$preClinit runs in
     * the static block, which happens before any instance can call function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryCeduMeetingDispatcher.java", QueryCeduMeetingDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QueryCeduMeetingDispatcher", "", "", "", "void"), 29);
    }

    /**
     * This body is reached through QueryCeduMeetingDispatcher$AjcClosure1.run; it only bubbles the
     * dispatcher.
     */
    static final void function_aroundBody0(QueryCeduMeetingDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 15)
    void function() {
        // the body runs through the remote aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The order in args (this, then joinPoint) must match the casts of state[0] and state[1]
        // in the closure's run.
        weave.aopMethodInvoke(new QueryCeduMeetingDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST")
    void errorFunction(BaseVo dpo) {
        // This gives the error path the same bubble call as the success path.
        dispatcher.bubble();
    }
}
