/*
 * Runs the I05_QUERY_WITHDRAW_INFO remote step. function wraps its body in a closure and passes it
 * to RemoteAspectWeave.aopMethodInvoke; the body is reached through the closure's run and calls
 * dispatcher.bubble(). The static block fills ajc$tjp_0 once at class load, and every call to
 * function builds its join point from it.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryWithDrawInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Nothing in this class assigns dispatcher, so it must be set before the body runs or bubble()
     * throws NullPointerException.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryWithDrawInfoDispatcher.java", QueryWithDrawInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryWithDrawInfoDispatcher", "", "", "", "void"),
                18);
    }

    static final void function_aroundBody0(QueryWithDrawInfoDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("I05_QUERY_WITHDRAW_INFO")
    @InjectDispatcherMethod
    void function() {
        // The remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure's run casts slot 0 to this class and slot 1 to JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryWithDrawInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
