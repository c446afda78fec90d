/*
 * Runs the remote action CANCEL_SERV_IDENTITY through the aspect. function builds a join point and
 * hands a closure to RemoteAspectWeave, and when the aspect runs it, function_aroundBody0 bubbles
 * the dispatcher and does nothing else. The static join point part is created in the class
 * initializer, so it exists before any call.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CancelServIdentityDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned in this class; dispatcher must be set before the body runs, or bubble throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CancelServIdentityDispatcher.java", CancelServIdentityDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.certificate.CancelServIdentityDispatcher", "", "", "", "void"),
                29);
    }

    /**
     * Reached through the closure's run; neither the join point nor state is read here.
     */
    static final void function_aroundBody0(CancelServIdentityDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CANCEL_SERV_IDENTITY")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CancelServIdentityDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
