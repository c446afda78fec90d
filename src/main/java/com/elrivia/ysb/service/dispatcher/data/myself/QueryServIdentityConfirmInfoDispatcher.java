/*
 * Sends the QUERY_SERV_IDENTITY_CONFIRM_INFO remote call through RemoteAspectWeave and bubbles its
 * Dispatcher once the aspect proceeds. The static block prepares the join-point static part.
 * function turns it into a join point for this instance and wraps both in
 * QueryServIdentityConfirmInfoDispatcher$AjcClosure1. The aspect is handed the linked point, and
 * its proceed calls function_aroundBody0.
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

/**
 * 查询身份确认信息
 */
public class QueryServIdentityConfirmInfoDispatcher {
    /**
     * Shared by all instances and read by every function call. It stays null until ajc$preClinit
     * runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    State<QueryServIdentityConfirmInfoVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryServIdentityConfirmInfoDispatcher.java",
                QueryServIdentityConfirmInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryServIdentityConfirmInfoDispatcher", "", "", "",
                        "void"),
                28);
    }

    static final void function_aroundBody0(QueryServIdentityConfirmInfoDispatcher dispatcher, JoinPoint point) {
        // The join point argument is unused; the body only bubbles the Dispatcher field.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_IDENTITY_CONFIRM_INFO")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect performs the request, then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The aspect receives the join point returned by linkClosureAndJoinPoint, and can reach
        // this closure through it.
        weave.aopMethodInvoke(new QueryServIdentityConfirmInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
