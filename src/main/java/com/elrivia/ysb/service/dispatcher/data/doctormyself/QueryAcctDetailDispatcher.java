/*
 * Issues the I04_QUERY_ACCT_DETAIL remote call. function packs itself and a fresh join point into
 * a closure for RemoteAspectWeave.aopMethodInvoke, and the closure's run reaches
 * function_aroundBody0, which calls bubble on the dispatcher field. The static join-point part
 * comes from the static initializer.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的账户信息
 **/
public class QueryAcctDetailDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAcctDetailDispatcher.java", QueryAcctDetailDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryAcctDetailDispatcher", "", "", "", "void"),
                21);
    }

    static final void function_aroundBody0(QueryAcctDetailDispatcher dispatcher, JoinPoint point) {
        // Throws NullPointerException if the dispatcher field was never set, since this class
        // never assigns it.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value = "I04_QUERY_ACCT_DETAIL")
    @InjectDispatcherMethod
    void function() {
        // the body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryAcctDetailDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
