/*
 * Issues the package-rule query by wrapping functionBody in a closure and passing it to the
 * RemoteAspectWeave aspect. The body only calls dispatcher.bubble(). Unlike the grant dispatchers,
 * it writes no "SUCCESS" flag, and this class has no error handler.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 赠送文章锦囊包规格
 */
public class ArcitleGrantPackageRuleDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * state and dispatcher are not assigned in this class. dispatcher must be non-null by the time
     * the closure runs functionBody.
     */
    com.elrivia.framework.flux.State state;

    Dispatcher dispatcher;

    static {
        // Sets ajc$tjp_0 at class load, before any call to function() reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArcitleGrantPackageRuleDispatcher.java",
                ArcitleGrantPackageRuleDispatcher.class);
        // The signature describes this class's parameterless void method function().
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.scholarship.ArcitleGrantPackageRuleDispatcher", "", "", "",
                        "void"), 27);
    }

    static final void functionBody(ArcitleGrantPackageRuleDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // Runs functionBody through the remote aspect
    @InjectDispatcherMethod
    @AopRemote("QUERY_ARTICLE_GRANT_PACKAGE_RULE")
    void function() {
        // Builds a new join point for each call, with this as both the executing object and the
        // target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order must match the closure's run(): the dispatcher first, the join point
        // second.
        weave.aopMethodInvoke(new ArcitleGrantPackageRuleDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
