/*
 * Runs the unpaged remote query QUERY_CHAT_RTC_ROOM_CURRENT through RemoteAspectWeave. function
 * creates a join point and wraps function_aroundBody0 in a closure for the aspect; that body
 * bubbles the dispatcher. The class has no error method. The static block must build ajc$tjp_0
 * before function is called. dispatcher and state are not assigned here.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 聊天rtc房间当前值分发
 *
 */
public class QueryChatRtcRoomCurrentDispatcher {

    /**
     * Null until ajc$preClinit runs during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryChatRtcRoomCurrentDispatcher.java", QueryChatRtcRoomCurrentDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QueryChatRtcRoomCurrentDispatcher", "", "", "", "void"), 18);
    }

    /**
     * This body is reached through QueryChatRtcRoomCurrentDispatcher$AjcClosure1.run; it bubbles
     * the dispatcher.
     */
    static final void function_aroundBody0(QueryChatRtcRoomCurrentDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_CHAT_RTC_ROOM_CURRENT")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The order of args must match the indices the closure reads.
        weave.aopMethodInvoke(new QueryChatRtcRoomCurrentDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
