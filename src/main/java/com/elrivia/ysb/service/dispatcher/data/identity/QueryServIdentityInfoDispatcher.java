/*
 * Serves the QUERY_SERV_IDENTITY_INFO remote call. The static initializer prepares the
 * method-execution static part once. function() creates a JoinPoint from it and wraps this and the
 * JoinPoint in QueryServIdentityInfoDispatcher$AjcClosure1 for RemoteAspectWeave, which reaches
 * function_aroundBody0 through run. Errors under the same key arrive at errorFunction through the
 * component class. Both paths bubble the dispatcher, so that field must be set before either runs,
 * and state is never read here.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryServIdentityInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryServIdentityInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<QueryServIdentityInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryServIdentityInfoDispatcher.java",
                QueryServIdentityInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.identity.QueryServIdentityInfoDispatcher", "", "", "", "void"),
                31);
    }

    static final void function_aroundBody0(QueryServIdentityInfoDispatcher dispatcher, JoinPoint point) {
        // Not called from this class; the only shown caller is the closure's run.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_IDENTITY_INFO")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect via the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // Passing a closure leaves the call, and the timing of bubble, up to the aspect.
        weave.aopMethodInvoke(new QueryServIdentityInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Error path reached through callCustomRemoteErrorMethod; it drops the BaseVo and bubbles just
     * as the normal body does.
     */
    @InjectRemoteError("QUERY_SERV_IDENTITY_INFO")
    void errorFunction(BaseVo baseVo) {
        dispatcher.bubble();
    }
}
