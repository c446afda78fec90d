/*
 * Starts the remote request S06_QUERY_QR_CODE. function packs this object and a join point into an
 * around closure for RemoteAspectWeave, whose run ends in function_aroundBody0 bubbling the
 * dispatcher. The join-point static part is built once at class load, and no remote error handler
 * is declared here.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryQrCodeDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Records function as a no-argument void method execution of this class for the join
        // points made later.
        ajc$tjp_0 = (factory = new Factory("QueryQrCodeDispatcher.java", QueryQrCodeDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.workstation.QueryQrCodeDispatcher", "", "", "", "void"), 22);
    }

    /**
     * Reached only through the closure; point is unused, and the dispatcher field must already be
     * set.
     */
    static final void function_aroundBody0(QueryQrCodeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("S06_QUERY_QR_CODE")
    void function() {
        // the body runs inside the remote aspect through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Slot order must match the closure's reads: index 0 is this, index 1 the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryQrCodeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }




}
