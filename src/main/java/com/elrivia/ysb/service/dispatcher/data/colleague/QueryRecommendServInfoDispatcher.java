/*
 * Requests the recommended service info through the remote aspect, without paging. function wraps
 * itself and a new join point in a closure for RemoteAspectWeave, and when the aspect runs it, the
 * body calls bubble on the dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryRecommendServInfoDispatcher {
    /**
     * Set once in the static initializer, so it is in place before function can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State      state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryRecommendServInfoDispatcher.java",
                QueryRecommendServInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryRecommendServInfoDispatcher", "", "", "", "void"),
                25);
    }

    /**
     * The dispatcher field must be set before the closure runs, or this throws
     * NullPointerException.
     */
    static final void function_aroundBody0(QueryRecommendServInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request before bubbling.
    @AopRemote("QUERY_RECOMMEND_SERV_INFO")
    @InjectDispatcherMethod
    void function() {
        // A new join point is made for each call, binding this instance as both this and target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryRecommendServInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
