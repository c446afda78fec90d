package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Dispatcher for Q05_QUERY_PATIENT_INFO. The method is named fun; that name must stay in step with
 * the join point signature and the component's name checks.
 */
public class DoctorQueryPatientInfoDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Join point for fun(), made once at class load and reused by every call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorQueryPatientInfoDispatcher.java", DoctorQueryPatientInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                        "com.elrivia.ysb.service.dispatcher.data.Im.DoctorQueryPatientInfoDispatcher", "", "", "", "void"), 18);
    }

    /**
     * Body of fun(). It only bubbles, after the advice proceeds.
     */
    static final void fun_aroundBody0(DoctorQueryPatientInfoDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "Q05_QUERY_PATIENT_INFO")
    void fun() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new DoctorQueryPatientInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
