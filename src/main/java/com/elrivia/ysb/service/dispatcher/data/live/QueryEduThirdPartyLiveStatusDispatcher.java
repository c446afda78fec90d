/*
 * Routes function through the remote aspect under the key QUERY_EDU_THIRD_PARTY_LIVE_STATE. The
 * static part is created at class load. Each call wraps this object and a new join point in a
 * closure for RemoteAspectWeave, whose run bubbles the shared Dispatcher. No error handler is
 * declared for this key.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/***
 * 请求直播间状态接口
 */

public class QueryEduThirdPartyLiveStatusDispatcher {
    /**
     * Filled by the static initializer and required by makeJP in function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    /**
     * Not assigned in this class. It must be non-null when the aspect runs function_aroundBody0.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryEduThirdPartyLiveStatusDispatcher.java",
                QueryEduThirdPartyLiveStatusDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.live.QueryEduThirdPartyLiveStatusDispatcher", "", "", "",
                "void"), 28);
    }

    @InjectDispatcherMethod
    @AopRemote("QUERY_EDU_THIRD_PARTY_LIVE_STATE")
    void function(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Slot 0 is read as the dispatcher and slot 1 as the join point.
        Object[] os = {this, point};
        // bubble happens only inside the closure's run, never directly in function.
        weave.aopMethodInvoke(new QueryEduThirdPartyLiveStatusDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void function_aroundBody0(QueryEduThirdPartyLiveStatusDispatcher dispatcher, JoinPoint point){
        dispatcher.dispatcher.bubble();
    }
}
