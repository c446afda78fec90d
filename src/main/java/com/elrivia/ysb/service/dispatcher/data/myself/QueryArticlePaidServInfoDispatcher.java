/*
 * Runs the "QUERY_ARTICLE_PAID_SERV_INFO" remote step, with function() sending its body through
 * the RemoteAspectWeave aspect. The static block prepares the join point description once per
 * class. Each call wraps this instance and a new join point in a closure, and the closure's run()
 * calls function_aroundBody0, which just bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryArticlePaidServInfoDispatcher {
    /**
     * This is created once in the static block and paired with this in every call to function() to
     * form the runtime join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    /**
     * This must be assigned before function() is invoked; otherwise the body throws
     * NullPointerException when it calls bubble().
     */
    Dispatcher dispatcher;

    static {
        // Class initialisation fills ajc$tjp_0 before any call to function() can read it.
        ajc$preClinit();
    }

    // Builds the static join point describing function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryArticlePaidServInfoDispatcher.java",
                QueryArticlePaidServInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryArticlePaidServInfoDispatcher", "", "", "", "void"),
                23);
    }

    /**
     * This is the body of function(), entered from the closure's run(). Its only action is
     * bubble().
     */
    static final void function_aroundBody0(QueryArticlePaidServInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_ARTICLE_PAID_SERV_INFO")
    @InjectDispatcherMethod
    void function() {
        // The instance goes in slot 0 and the join point in slot 1, which is the order the
        // closure's run() casts. The aspect receives the closure rather than the body being called
        // inline.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryArticlePaidServInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
