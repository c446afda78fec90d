/*
 * Runs the remote action QUERY_SERV_IDENTITY_CERT_TYPE_LIST through the aspect. function builds a
 * join point and hands a closure to RemoteAspectWeave. When the aspect runs it,
 * function_aroundBody0 copies the rows of that action's result from the state into state.data
 * under TYPE, and then bubbles. The static join point part is set in the class initializer before
 * function can run.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryCertTypeListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryCertTypeDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Neither field is set in this class; the body reads state and calls bubble on dispatcher, so
     * both must be assigned first.
     */
    Dispatcher dispatcher;
    State<QueryCertTypeListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryCertTypeDispatcher.java", QueryCertTypeDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.certificate.QueryCertTypeDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(QueryCertTypeDispatcher dispatcher, JoinPoint point) {
        // Rows go into state.data before bubble, so they are already stored when the dispatcher
        // bubbles.
        dispatcher.state.data.put("TYPE",dispatcher.state.getOperationData("QUERY_SERV_IDENTITY_CERT_TYPE_LIST").rows());
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_IDENTITY_CERT_TYPE_LIST")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryCertTypeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
