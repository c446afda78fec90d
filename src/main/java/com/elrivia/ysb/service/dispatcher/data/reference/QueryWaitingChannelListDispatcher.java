/*
 * Runs the remote call "QUERY_WAITING_CHANNEL_LIST" for a State of ChannelVo through
 * RemoteAspectWeave. The static initializer builds one join-point description for function. Each
 * call of function pairs this instance with a fresh join point in
 * QueryWaitingChannelListDispatcher$AjcClosure1 and passes it to aopMethodInvoke. The closure's
 * run calls function_aroundBody0, which only bubbles. Nothing in this class assigns dispatcher or
 * state.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ChannelVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询待处理频道列表调度器<br/>
 */
public class QueryWaitingChannelListDispatcher {
    /**
     * Set once by ajc$preClinit during class initialization and read by every call of function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ChannelVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryWaitingChannelListDispatcher.java",
                QueryWaitingChannelListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.reference.QueryWaitingChannelListDispatcher",
                        "", "", "", "void"), 31);
    }

    /**
     * Reaches dispatcher through target, so dispatcher must be set before the closure runs or this
     * throws NullPointerException.
     */
    static final void function_aroundBody0(QueryWaitingChannelListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_WAITING_CHANNEL_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order must match the casts in the closure's run: this instance goes at index 0
        // and the join point at index 1.
        weave.aopMethodInvoke(new QueryWaitingChannelListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
