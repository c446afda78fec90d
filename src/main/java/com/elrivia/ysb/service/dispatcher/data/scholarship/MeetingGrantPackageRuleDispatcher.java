/*
 * Dispatcher for the QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGE_RULE remote call. Calling function
 * does not run its body directly. It builds a join point from ajc$tjp_0, wraps this and that point
 * in the closure, and passes the closure to RemoteAspectWeave, which runs function_aroundBody0
 * through it. The body writes nothing to state and only calls dispatcher.bubble(), so dispatcher
 * must be non-null by then.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MeetingGrantPackageRuleDispatcher {
    /**
     * Built once in the static initializer and shared by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("MeetingGrantPackageRuleDispatcher.java",
                MeetingGrantPackageRuleDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.scholarship.MeetingGrantPackageRuleDispatcher", "", "", "",
                "void"), 27);
    }

    // Body of function(), invoked through the remote aspect
    static final void function_aroundBody0(MeetingGrantPackageRuleDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGE_RULE")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index order is fixed: the closure reads [0] as the dispatcher and [1] as the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new MeetingGrantPackageRuleDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
