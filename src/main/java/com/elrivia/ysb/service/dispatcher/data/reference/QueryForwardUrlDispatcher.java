/*
 * Queries the forward URL: function runs through RemoteAspectWeave under S09_QUERY_FORWARD_URL,
 * and its body only bubbles the dispatcher, with no paging and no custom error handler. The
 * dispatcher and state fields are not set here and must be provided before function is called.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ForwardUrlVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryForwardUrlDispatcher {
    /**
     * Built once in the static initializer from the signature of function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<ForwardUrlVo> state;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven remote aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryForwardUrlDispatcher.java", QueryForwardUrlDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryForwardUrlDispatcher", "", "", "", "void"), 31);
    }

    static final void function_aroundBody0(QueryForwardUrlDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("S09_QUERY_FORWARD_URL")
    @InjectDispatcherMethod
    void function() {
        // The body runs only when the remote aspect invokes the closure built from this and the
        // join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryForwardUrlDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
