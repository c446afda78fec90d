/*
 * Runs the QUERY_EDU_GRANT_PACKAGE_RULE remote step through RemoteAspectWeave. When the closure
 * runs, function_aroundBody0 only calls bubble and writes nothing to state.data. No error handler
 * is declared here.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduGrantPackageRuleDispatcher {
    /**
     * Filled once by ajc$preClinit during static initialization, so function can build its join
     * point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    /**
     * Never assigned in this class. It must be set before function's closure runs, or bubble
     * throws NullPointerException.
     */
    com.elrivia.framework.flux.Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduGrantPackageRuleDispatcher.java", EduGrantPackageRuleDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.scholarship.EduGrantPackageRuleDispatcher", "", "", "", "void"),
                27);
    }

    /**
     * The plain body of function as reached through the closure. point is not read.
     */
    static final void function_aroundBody0(EduGrantPackageRuleDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_GRANT_PACKAGE_RULE")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect, which performs the remote call first
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order this then point must match the casts in the closure's run.
        Object[] objects = {this, point};
        weave.aopMethodInvoke(new EduGrantPackageRuleDispatcher$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
    }
}
