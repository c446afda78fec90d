/*
 * Requests the interaction group's chat history in pages through RemoteAspectWeave and bubbles the
 * dispatcher once the body runs. function() carries @InjectPaging in addition to the dispatch and
 * remote annotations. Its paging entry comes from the matching component class. Like the other
 * dispatchers, function() only packages itself and a join point into a closure for
 * aopMethodInvoke.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.InteractionHistoryMsgVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc:互动群，分页获取聊天记录
 */
public class QueryInteractionHistoryMsgDispatcher {
    /**
     * Static join point for the execution of function(), built once when the class initialises.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned here; function_aroundBody0 calls bubble() on it, so it must be set before the
     * closure runs.
     */
    Dispatcher dispatcher;
    State<InteractionHistoryMsgVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryInteractionHistoryMsgDispatcher.java",
                QueryInteractionHistoryMsgDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionHistoryMsgDispatcher", "", "", "", "void"),
                31);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(QueryInteractionHistoryMsgDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_CHAT_INTERACTION_HIS_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // A fresh join point per call, binding the shared static part to this instance.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure reads the instance from index 0 and the join point from index
        // 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryInteractionHistoryMsgDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
