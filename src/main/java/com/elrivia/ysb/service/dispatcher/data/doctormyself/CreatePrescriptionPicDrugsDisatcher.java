/*
 * Handles the V07_CREATE_PRESCRIPTION_PIC operation. Calling fun builds a join point from the
 * static part prepared at class load, then hands a closure to the remote aspect. When the aspect
 * runs it, the closure calls fun_aroundBody0, which only bubbles through the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreatePrescriptionPicDrugsDisatcher {
    /**
     * The static initializer sets this before fun can be called; makeJP in fun needs it non-null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    /**
     * Nothing in this class sets it, yet the body dereferences it, so it must be assigned before
     * fun runs.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CreatePrescriptionPicDrugsDisatcher.java",
                CreatePrescriptionPicDrugsDisatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.CreatePrescriptionPicDrugsDisatcher", "", "", "",
                "void"), 18);
    }

    /**
     * This is the real body of fun. It is static, so it takes the instance as a parameter.
     */
    static final void fun_aroundBody0(CreatePrescriptionPicDrugsDisatcher disatcher, JoinPoint point) {
        disatcher.dispatcher.bubble();
    }

    // The body runs in fun_aroundBody0 through the remote aspect
    @AopRemote("V07_CREATE_PRESCRIPTION_PIC")
    @InjectDispatcherMethod
    void fun() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // run reads the array order (this, point) back as state[0] and state[1]; fun returns void,
        // so the invoke result is dropped.
        weave.aopMethodInvoke(new CreatePrescriptionPicDrugsDisatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
