/*
 * Issues the chat-window interaction config request through RemoteAspectWeave and bubbles the
 * dispatcher once the request body runs. function() builds a join point, wraps itself and that
 * point in a closure, and hands the closure to aopMethodInvoke. function_aroundBody0 runs only
 * when aopMethodInvoke runs the closure.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.InteractionConfigVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc:获取聊天窗口互动配置信息
 */

public class QueryInteractionConfigDispatcher {
    /**
     * Execution join point for function(). The static initializer builds it once, before any
     * instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Never assigned here; it must be set before function_aroundBody0 runs, because that method
     * calls bubble() on it.
     */
    Dispatcher dispatcher;
    State<InteractionConfigVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryInteractionConfigDispatcher.java",
                QueryInteractionConfigDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionConfigDispatcher", "", "", "", "void"), 30);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(QueryInteractionConfigDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_CHAT_INTERACTION_CONFIG_INFO")
    @InjectDispatcherMethod
    void function() {
        // A new join point on each call, tying the shared static part to this instance.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads this array by index, so the instance must stay first and the join
        // point second.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryInteractionConfigDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
