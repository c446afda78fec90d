/*
 * Puts the complaint-submit remote step behind the remote aspect. function() builds a join point,
 * bundles it with this instance into a closure, and gives it to RemoteAspectWeave. functionBody
 * bubbles the shared dispatcher only if the advice proceeds. No error handler exists here for
 * COMPLAINT_SUBMIT failures. The dispatcher field has to be assigned before function() is called.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ComplaintDispatcher {

    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    State<BaseVo> state;

    static {
        initStaticParts();
    }

    /**
     * The static initializer runs this once, so each call to function() reuses the same static
     * join point.
     */
    private static void initStaticParts() {
        Factory factory;
        functionStaticPart = (factory = new Factory("ComplaintDispatcher.java", ComplaintDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.ComplaintDispatcher", "", "", "", "void"), 29);
    }

    /**
     * The real body of function(), reachable only through the closure's run method.
     */
    static final void functionBody(ComplaintDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs inside the remote aspect's around advice
    @AopRemote("COMPLAINT_SUBMIT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads slot 0 as the dispatcher and slot 1 as the join point, so these slots
        // must not be reordered.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ComplaintDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
