/*
 * Sends the diagnosis-group list request through the remote aspect. function builds a join point
 * from the static part set up at class load, wraps it with this instance in a closure, and hands
 * it to the aspect. When the closure runs, functionBody bubbles through the shared Dispatcher; no
 * remote-error handler is declared.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获取诊疗分组列表
 */
public class QueryDiagnosisGroupListDispatcher {
    /**
     * Set by the static initializer before any instance exists; function reads it each call to
     * build a fresh join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryDiagnosisGroupListDispatcher.java", QueryDiagnosisGroupListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.workstation.QueryDiagnosisGroupListDispatcher", "", "", "",
                        "void"), 25);
    }

    static final void functionBody(QueryDiagnosisGroupListDispatcher target, JoinPoint joinPoint) {
        // Bubbling is the whole body; dispatcher must already be set when the aspect runs the
        // closure.
        target.dispatcher.bubble();
    }

    @AopRemote("G11_DIAGNOSIS_GROUP_LIST")
    @InjectDispatcherMethod
    void function() {
        // Hand the body to the remote aspect, which runs it through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // The aspect instance comes from aspectOf rather than from a field, so no aspect reference
        // is stored on this object.
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QueryDiagnosisGroupListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
