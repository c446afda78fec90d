/*
 * Runs one step of a flux-style chain for the QUERY_SERV_IDENTITY_LOG_INFO remote key. function()
 * builds a join point and hands a closure holding this object to the remote aspect's around
 * advice. When that advice proceeds, the closure calls runFunction, which only calls
 * dispatcher.bubble(). The static block builds the join point's static part once, when the class
 * loads. This class never assigns the dispatcher or state fields.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryServIdentityConfirmInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryServIdentityLogInfoDispatcher {

    /**
     * Stays null until the static block runs; makeJP in function() reads it.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    State<QueryServIdentityConfirmInfoVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("QueryServIdentityLogInfoDispatcher.java", QueryServIdentityLogInfoDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryServIdentityLogInfoDispatcher", "", "", "", "void"),
                28);
    }

    static final void runFunction(QueryServIdentityLogInfoDispatcher target, JoinPoint point) {
        // Throws NullPointerException if dispatcher was never set. The join point argument is not
        // read.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_IDENTITY_LOG_INFO")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryServIdentityLogInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
