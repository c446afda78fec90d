/*
 * Requests the mutual-admire service list through the remote aspect. function wraps itself and a
 * fresh join point in a closure and passes it to RemoteAspectWeave; when the aspect runs the
 * closure, the body calls bubble on the dispatcher field. It has no error hook of its own, and its
 * state field is a raw State.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryMutualAdmireServListDispatcher {
   /**
    * Built once in the static initializer, so it is ready before any instance calls function.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   Dispatcher dispatcher;
   State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryMutualAdmireServListDispatcher.java",
                QueryMutualAdmireServListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryMutualAdmireServListDispatcher", "", "", "",
                "void"), 28);
    }

    /**
     * The dispatcher field must be non-null when the closure runs this.
     */
    static final void function_aroundBody0(QueryMutualAdmireServListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request before bubbling.
    @AopRemote("QUERY_MUTUAL_ADMIRE_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryMutualAdmireServListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
