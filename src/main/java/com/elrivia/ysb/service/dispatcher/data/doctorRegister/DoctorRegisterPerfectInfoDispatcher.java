/*
 * Runs a body that bubbles the Dispatcher, always by way of the remote aspect's around advice. The
 * static part for function's execution is built once in the static block. Each call creates a new
 * join point over that part with this as both this and target, puts it after this in a closure,
 * links them and passes the join point to RemoteAspectWeave. The advice decides whether run, and
 * so functionBody, is reached.
 */
package com.elrivia.ysb.service.dispatcher.data.doctorRegister;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DoctorRegisterPerfectInfoDispatcher {
    private static JoinPoint.StaticPart functionStaticPart = null;
    Dispatcher dispatcher;
    State state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DoctorRegisterPerfectInfoDispatcher.java",
                DoctorRegisterPerfectInfoDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.doctorRegister.DoctorRegisterPerfectInfoDispatcher", "", "", "",
                "void"), 19);
    }

    /**
     * Dereferences dispatcher, so it must be set before the advice proceeds, or a
     * NullPointerException follows.
     */
    static final void functionBody(DoctorRegisterPerfectInfoDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    /**
     * Same action string as the component's getValue answer for function.
     */
    @AopRemote("L04_SET_SERV_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // the body runs inside the remote aspect's around advice
        Object[] closureState = {this, joinPoint};
        // linkClosureAndJoinPoint takes the last element of the state array as the join point, so
        // the order this then joinPoint in closureState is needed for proceed to reach run.
        weave.aopMethodInvoke(
                new DoctorRegisterPerfectInfoDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
