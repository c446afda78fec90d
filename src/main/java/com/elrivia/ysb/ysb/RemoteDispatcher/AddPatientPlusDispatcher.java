/*
 * Sends the I46_ADD_APPOINT remote call through RemoteAspectWeave and reports back by bubbling
 * through the flux Dispatcher. function creates a join point and passes a closure over itself to
 * the aspect, which decides when functionAroundBody runs; that body only bubbles. On a remote
 * error the framework calls error, which puts the message and sub-code into the shared state and
 * then bubbles. The state and dispatcher fields must both be set before either method is called.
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

public class AddPatientPlusDispatcher {

    /**
     * Static part of the join point for function's execution, assigned once by the static
     * initializer when the class loads.
     */
    private static JoinPoint.StaticPart functionJoinPoint = null;

    State state;
    Dispatcher dispatcher;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddPatientPlusDispatcher.java", AddPatientPlusDispatcher.class);
        functionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.ysb.RemoteDispatcher.AddPatientPlusDispatcher",
                        "", "", "", "void"), 24);
    }

    /**
     * The real body of function, reached through the closure's run when the aspect proceeds; a
     * null dispatcher field makes it throw.
     */
    static final void functionAroundBody(AddPatientPlusDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "I46_ADD_APPOINT")
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(functionJoinPoint, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order must match the closure's casts: this first, then the join point.
        weave.aopMethodInvoke(new AddPatientPlusDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "I46_ADD_APPOINT")
    void error(BaseVo volley) {
        // A null or empty message skips both the state writes and the bubble, so that error
        // reaches no listener.
        if (!TextUtils.isEmpty(volley.message)) {
            state.data.put("ERROR_MESSAGE", volley.message);
            state.data.put("SUB_ERROR_CODE", volley.subErrcode);
            dispatcher.bubble();
        }
    }
}
