/*
 * Requests the QUERY_VOD_URL remote operation and reacts to its failure. At class load,
 * function()'s join-point description is built once. Each call then wraps this instance and a
 * fresh join point in a closure for the remote aspect, which may run the body that bubbles through
 * the dispatcher. On a remote failure, the component routes QUERY_VOD_URL to error(), which
 * bubbles as well.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.VodVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryVodUrlDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not set in this class; both the body and error() dereference it, so it must be assigned
     * before either runs.
     */
    Dispatcher dispatcher;
    State<VodVo> state;

    static {
        // Must run before any function() call, since makeJP reads ajc$tjp_0.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryVodUrlDispatcher.java", QueryVodUrlDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.live.QueryVodUrlDispatcher", "", "", "", "void"), 31);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(QueryVodUrlDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_VOD_URL")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Slot order here is what the closure's run casts back.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryVodUrlDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }


    /**
     * Bubbles exactly as the success body does; the BaseVo argument is not read.
     */
    @InjectRemoteError("QUERY_VOD_URL")
    void error(BaseVo baseVo) {
        dispatcher.bubble();
    }
}
