/*
 * Dispatcher for QUERY_CHAT_ALL_LIST. Its function does not run its body directly but hands it to
 * RemoteAspectWeave as a closure, whose run later calls function_aroundBody0, and that calls
 * dispatcher.bubble(). error receives a failed result under the same key and also only bubbles, so
 * both outcomes end in a bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryChatAllListDispactcher {
    /**
     * Must be declared above the static block, because static initializers run in textual order
     * and a later null initializer would overwrite the join point that ajc$preClinit sets.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryChatAllListDispactcher.java", QueryChatAllListDispactcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.group.QueryChatAllListDispactcher", "", "", "", "void"), 27);
    }

    /**
     * Holds the body of function and is reached through the closure's run; the join point
     * parameter is unused.
     */
    static final void function_aroundBody0(QueryChatAllListDispactcher dispactcher, JoinPoint point) {
        dispactcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote(value = "QUERY_CHAT_ALL_LIST")
    @InjectDispatcherMethod
    void function() {
        // The same object serves as both this and target of the execution join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryChatAllListDispactcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "QUERY_CHAT_ALL_LIST")
    void error(BaseVo paramsVo){
        dispatcher.bubble();
    }
}
