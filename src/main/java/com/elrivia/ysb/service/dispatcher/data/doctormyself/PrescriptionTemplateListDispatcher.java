/*
 * Sends the V09_PRESCRIPTION_TEMPLATE_LIST remote request. fun builds an AspectJ join point and
 * passes a closure to RemoteAspectWeave, and the closure's run calls fun_aroundBody0, which calls
 * bubble on the dispatcher field. The static join-point part is set once at class load and shared
 * by every call.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PrescriptionTemplateListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Nothing in this class assigns it, so it must be set before fun runs or the body throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PrescriptionTemplateListDispatcher.java", PrescriptionTemplateListDispatcher.class);
        // The signature strings describe fun with no parameters and a void return; keep them in
        // step with the method.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.PrescriptionTemplateListDispatcher", "", "", "",
                "void"), 18);
    }

    static final void fun_aroundBody0(PrescriptionTemplateListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value = "V09_PRESCRIPTION_TEMPLATE_LIST")
    @InjectDispatcherMethod
    void fun() {
        // the body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matters: the closure reads slot 0 as the instance and slot 1 as the join
        // point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PrescriptionTemplateListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
