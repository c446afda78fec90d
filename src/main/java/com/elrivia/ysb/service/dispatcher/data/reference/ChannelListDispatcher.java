/*
 * Writes the rows of the QUERY_CHANNEL_LIST remote result into a ChannelDao. function() wraps its
 * body in a closure and hands it to RemoteAspectWeave. When the body runs, it clears the DAO,
 * inserts the rows that state holds under QUERY_CHANNEL_LIST, and bubbles. error is the handler
 * the component calls on a QUERY_CHANNEL_LIST remote error: it calls queryAll on the DAO and then
 * bubbles too, so both outcomes notify the Dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.ChannelDao;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChannelVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChannelListDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectService
    ChannelDao channelDao;
    State<ChannelVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChannelListDispatcher.java", ChannelListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ChannelListDispatcher", "", "", "", "void"), 39);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(ChannelListDispatcher target, JoinPoint joinPoint) {
        // clearAll runs before insertAll, and bubble comes only after both, so the Dispatcher is
        // notified once both DAO calls have returned.
        target.channelDao.clearAll();
        // The key passed to getOperationData is the same string as the @AopRemote value, so the
        // two must change together.
        target.channelDao.insertAll(target.state.getOperationData("QUERY_CHANNEL_LIST").rows());
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("QUERY_CHANNEL_LIST")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ChannelListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CHANNEL_LIST")
    void error(BaseVo remoteError) {
        // Unlike the success path, no rows are written; only queryAll is called, and bubble
        // follows.
        channelDao.queryAll();
        dispatcher.bubble();
    }
}
