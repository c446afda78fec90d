/*
 * Bubbles its Dispatcher only through the remote aspect's around advice, with fun as the method.
 * The static block builds fun's method-execution static part once per class load. Each call to fun
 * makes a new join point from it, stores this and the join point in a closure, links them and
 * passes the join point to RemoteAspectWeave, whose advice decides whether funBody runs.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreatePrescriptionDrugsDisatcher {
    private static JoinPoint.StaticPart funStaticPart = null;
    Dispatcher dispatcher;
    State state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CreatePrescriptionDrugsDisatcher.java",
                CreatePrescriptionDrugsDisatcher.class);
        funStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.CreatePrescriptionDrugsDisatcher", "", "", "",
                "void"), 18);
    }

    /**
     * Dereferences dispatcher, so it must be non-null when the advice proceeds, or a
     * NullPointerException follows.
     */
    static final void funBody(CreatePrescriptionDrugsDisatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    /**
     * Carries the same action string that the component's getValue returns for fun.
     */
    @AopRemote("V08_CREATE_PRESCRIPTION_DRUGS")
    @InjectDispatcherMethod
    void fun() {
        JoinPoint joinPoint = Factory.makeJP(funStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // the body runs inside the remote aspect's around advice
        Object[] closureState = {this, joinPoint};
        // The join point sits last in closureState because linkClosureAndJoinPoint reads it from
        // there and binds this closure to it.
        weave.aopMethodInvoke(
                new CreatePrescriptionDrugsDisatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
