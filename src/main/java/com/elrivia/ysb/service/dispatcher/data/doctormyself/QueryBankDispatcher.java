/*
 * Issues the D05_BANK_LIST remote call through the remote aspect. fun wraps its body in a closure
 * with a join point built from the class's static part, and the body calls bubble on the
 * dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryBankDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        // Runs once at class load, so ajc$tjp_0 is set before fun can build a join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryBankDispatcher.java", QueryBankDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryBankDispatcher", "", "", "", "void"), 18);
    }

    static final void fun_aroundBody0(QueryBankDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value = "D05_BANK_LIST")
    @InjectDispatcherMethod
    void fun() {
        // the body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads slot 0 as the instance and slot 1 as the join point, so this order is
        // fixed.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryBankDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
