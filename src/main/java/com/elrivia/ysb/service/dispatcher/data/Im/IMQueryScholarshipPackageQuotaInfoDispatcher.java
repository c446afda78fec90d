/*
 * Routes fun through the remote aspect. fun creates a JoinPoint from the static part prepared at
 * class load, packs itself and that point into AjcClosure1, and passes the closure to
 * RemoteAspectWeave.aopMethodInvoke. When the closure runs, it calls funBody, which bubbles the
 * dispatcher. The AopRemote value on fun matches the string the companion component's getValue
 * returns for fun.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMQueryScholarshipPackageQuotaInfoDispatcher {
    private static JoinPoint.StaticPart funStaticPart = null;
    Dispatcher dispatcher;
    State state;

    static {
        // Runs once at class initialization, before any instance can call fun, so funStaticPart is
        // set by the time makeJP reads it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("IMQueryScholarshipPackageQuotaInfoDispatcher.java",
                IMQueryScholarshipPackageQuotaInfoDispatcher.class);
        funStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                        "com.elrivia.ysb.service.dispatcher.data.Im.IMQueryScholarshipPackageQuotaInfoDispatcher", "", "", "",
                        "void"), 19);
    }

    // Body of fun(), run by the remote aspect through the closure
    static final void funBody(IMQueryScholarshipPackageQuotaInfoDispatcher owner, JoinPoint point) {
        owner.dispatcher.bubble();
    }

    @AopRemote("QUERY_SCHOLARSHIP_PACKAGE_QUOTA_INFO")
    @InjectDispatcherMethod
    void fun() {
        JoinPoint point = Factory.makeJP(funStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run reads index 0 as the dispatcher and index 1 as the JoinPoint, so this
        // order must be kept.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new IMQueryScholarshipPackageQuotaInfoDispatcher$AjcClosure1(closureState)
                .linkClosureAndJoinPoint(69648));
    }
}
