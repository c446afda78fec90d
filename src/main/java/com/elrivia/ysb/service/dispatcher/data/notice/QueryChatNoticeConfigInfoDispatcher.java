/*
 * Exposes one dispatcher action whose execution runs through the remote aspect under the key
 * QUERY_CHAT_NOTICE_CONFIG_INFO. function builds a join point from the static part prepared when
 * the class loads. It packs itself and that join point into a closure and passes the closure to
 * RemoteAspectWeave. When the aspect runs the closure, function_aroundBody0 bubbles the shared
 * Dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryChatNoticeConfigInfoDispatcher {
    /**
     * Set once by ajc$preClinit during class loading and read by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Must be set before function runs, because function_aroundBody0 calls bubble on it without a
     * null check.
     */
    Dispatcher dispatcher;
    State state;

    static {
        // Runs once when the class loads, before any instance can reach function.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryChatNoticeConfigInfoDispatcher.java",
                QueryChatNoticeConfigInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.notice.QueryChatNoticeConfigInfoDispatcher", "", "", "", "void"),
                30);
    }

    /**
     * The closure calls this with its stored state, so the bubble happens only if the aspect lets
     * the call proceed.
     */
    static final void function_aroundBody0(QueryChatNoticeConfigInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_CHAT_NOTICE_CONFIG_INFO")
    @InjectDispatcherMethod
    void function() {
        // the body runs inside the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure's state order, this then point, is the order its run method casts back.
        weave.aopMethodInvoke(new QueryChatNoticeConfigInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
