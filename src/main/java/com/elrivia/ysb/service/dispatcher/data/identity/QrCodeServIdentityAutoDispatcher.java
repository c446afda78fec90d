/*
 * Handles the SERV_IDENTITY_AUTH remote call with two entry points. function() builds a JoinPoint
 * from the static part prepared at class load and hands it, with this, to RemoteAspectWeave inside
 * a closure. The aspect calls function_aroundBody0 through that closure to bubble the dispatcher.
 * The error path runs errorFunction through the component class, and it also bubbles. Both paths
 * use the dispatcher field, which this class never assigns.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QrCodeServIdentityAutoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QrCodeServIdentityAutoDispatcher.java",
                QrCodeServIdentityAutoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.identity.QrCodeServIdentityAutoDispatcher", "", "", "", "void"),
                30);
    }

    static final void function_aroundBody0(QrCodeServIdentityAutoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("SERV_IDENTITY_AUTH")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect via the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // Slot order {this, point} must match the casts in the closure's run.
        weave.aopMethodInvoke(new QrCodeServIdentityAutoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached through callCustomRemoteErrorMethod for this key; it ignores the BaseVo and bubbles
     * exactly as the normal body does.
     */
    @InjectRemoteError("SERV_IDENTITY_AUTH")
    void errorFunction(BaseVo baseVo) {
        dispatcher.bubble();
    }
}
