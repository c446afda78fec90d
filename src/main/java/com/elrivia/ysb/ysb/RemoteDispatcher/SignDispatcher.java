/*
 * Issues the I67_PATIENT_SIGNED_BY_ASSITANCE remote call through RemoteAspectWeave and records its
 * errors. Class loading builds the static join point part once. function wraps this object and a
 * fresh join point in a SignDispatcher$AjcClosure1 and hands it to the aspect. If the aspect runs
 * the closure, functionBody calls dispatcher.bubble. error, reached through the component, puts
 * the message and sub-code into state.data before bubbling. The dispatcher and state fields are
 * assigned outside this class and must be set before function or error is called.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SignDispatcher {
    /**
     * Set once by the static block, so it is non-null by the time any instance calls function.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;
    State state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SignDispatcher.java", SignDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.ysb.RemoteDispatcher.SignDispatcher", "", "", "",
                "void"), 24);
    }

    /**
     * Reached from the closure's run. The joinPoint argument is not used, and a null
     * target.dispatcher would throw.
     */
    static final void functionBody(SignDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("I67_PATIENT_SIGNED_BY_ASSITANCE")
    void function() {
        // Runs the body through the remote aspect
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure expects exactly this layout: the dispatcher in slot 0 and the join point in
        // slot 1.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new SignDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I67_PATIENT_SIGNED_BY_ASSITANCE")
    void error(BaseVo vo){
        // A null or empty message skips the whole block, so nothing is stored and nothing bubbles.
        // A null vo would throw here.
        if (!TextUtils.isEmpty(vo.message)) {
            // The entries are stored before bubble, so both keys are present once it runs.
            state.data.put("ERROR_MESSAGE", vo.message);
            state.data.put("SUB_ERROR_CODE", vo.subErrcode);

            dispatcher.bubble();
        }
    }

}
