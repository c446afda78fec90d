/*
 * function hands its body to RemoteAspectWeave as a closure, and the aspect decides when
 * function_aroundBody0 runs. The body itself only calls bubble on the dispatcher; the operation
 * code in @AopRemote is what the aspect receives.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PatientGroupListDispatcher {
    /**
     * Describes the execution of function; set once by the static initializer and shared by every
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    /**
     * The body dereferences this field without a null check, so it must be set before function is
     * called.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PatientGroupListDispatcher.java", PatientGroupListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.PatientGroupListDispatcher", "", "", "", "void"),
                21);
    }

    static final void function_aroundBody0(PatientGroupListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("G21_MEDIATINU_GROUP")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Element order must match the casts in the closure's run: dispatcher first, join point
        // second.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PatientGroupListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
