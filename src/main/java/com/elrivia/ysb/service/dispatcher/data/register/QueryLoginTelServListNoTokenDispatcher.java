/*
 * Publishes the rows of the QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN operation unfiltered under
 * TEL_SERV_LIST and bubbles the dispatcher. function wraps the body in a closure for
 * RemoteAspectWeave under the same remote key that QueryLoginTelInviteListDispatcher uses. That
 * dispatcher writes a filtered list to the same TEL_SERV_LIST key. state and dispatcher are not
 * assigned here and must be set before function runs.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginTelServListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryLoginTelServListNoTokenDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QueryLoginTelServListVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    /**
     * Fills ajc$tjp_0 once, at class initialisation, before function can read it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryLoginTelServListNoTokenDispatcher.java", QueryLoginTelServListNoTokenDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.register.QueryLoginTelServListNoTokenDispatcher", "", "", "",
                "void"), 30);
    }

    static final void function_aroundBody0(QueryLoginTelServListNoTokenDispatcher target, JoinPoint point) {
        target.state.data.put("TEL_SERV_LIST", target.state.getOperationData("QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN").rows());
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN")
    void function() {
        // The body is not called here; it runs only through the closure's run, under the control
        // of aopMethodInvoke.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryLoginTelServListNoTokenDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
