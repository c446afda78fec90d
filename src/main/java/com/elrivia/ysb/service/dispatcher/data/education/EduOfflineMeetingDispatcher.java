/*
 * Issues the QUERY_EDU_OFFLINE_MEETING_INFO remote call. function wraps its body in a closure and
 * passes it, with a join point, to RemoteAspectWeave, which decides whether and when that body
 * runs. The body does nothing but call dispatcher.bubble(). The static join-point part is built
 * once at class load and reused by every call.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduOfflineMeetingDispatcher {
    /**
     * Set by ajc$preClinit from the static block before any instance exists; function reads it for
     * each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EduOfflineMeetingDispatcher.java", EduOfflineMeetingDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.EduOfflineMeetingDispatcher", "", "", "", "void"), 26);
    }

    State<OfflineMeetingVo> state;

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(EduOfflineMeetingDispatcher target, JoinPoint joinPoint) {
        // dispatcher is never assigned in this class, so it must be set from outside before the
        // aspect runs this, or a NullPointerException follows.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_OFFLINE_MEETING_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads index 0 as the target and index 1 as the join point, so this order
        // must match.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new EduOfflineMeetingDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    Dispatcher dispatcher;
}
