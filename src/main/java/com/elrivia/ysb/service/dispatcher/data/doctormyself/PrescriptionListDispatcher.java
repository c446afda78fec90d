/*
 * fun hands its body to RemoteAspectWeave as a closure, and the aspect decides when
 * fun_aroundBody0 runs. The body itself only calls bubble on the dispatcher; the operation code in
 * @AopRemote is what the aspect receives.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PrescriptionListDispatcher {
    /**
     * Describes the execution of fun; set once by the static initializer and shared by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    /**
     * The body dereferences this field without a null check, so it must be set before fun is
     * called.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PrescriptionListDispatcher.java", PrescriptionListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.PrescriptionListDispatcher", "", "", "", "void"),
                18);
    }

    static final void fun_aroundBody0(PrescriptionListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("V05_PRESCRIPTION_LIST")
    @InjectDispatcherMethod
    void fun() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Element order must match the casts in the closure's run: dispatcher first, join point
        // second.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PrescriptionListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
