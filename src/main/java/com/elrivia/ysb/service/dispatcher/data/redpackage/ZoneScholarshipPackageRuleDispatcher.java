/*
 * Dispatches the remote request keyed QUERY_ZONE_SCHOLARSHIP_PACKAGE_RULE, and has no error
 * handler of its own. function() builds a join point and a closure and passes them to
 * RemoteAspectWeave. When the aspect runs the closure, function_aroundBody0 only bubbles the
 * dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.redpackage;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZoneScholarshipPackageRuleDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * Untyped state; nothing in this class writes to it.
     */
    State state;

    static {
        // The static part is created at class load, before function() can read it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ZoneScholarshipPackageRuleDispatcher.java",
                ZoneScholarshipPackageRuleDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.redpackage.ZoneScholarshipPackageRuleDispatcher", "", "", "",
                "void"), 27);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(ZoneScholarshipPackageRuleDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "QUERY_ZONE_SCHOLARSHIP_PACKAGE_RULE")
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run method casts this array back by position, so the order of this and the
        // join point must not change.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ZoneScholarshipPackageRuleDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
