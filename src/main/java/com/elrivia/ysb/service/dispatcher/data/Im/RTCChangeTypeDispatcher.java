/*
 * Sends the CHANGE_CHAT_RTC_TYPE remote request. function builds a join point and hands the
 * RemoteAspectWeave aspect a closure over this instance; when the closure runs,
 * function_aroundBody0 bubbles through the dispatcher field, which must already be set.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RTCChangeTypeDispatcher {
    /**
     * Describes function's execution; the static initializer builds it before any call to
     * function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State satet;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RTCChangeTypeDispatcher.java", RTCChangeTypeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.RTCChangeTypeDispatcher", "", "", "", "void"), 21);
    }

    static final void function_aroundBody0(RTCChangeTypeDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote(value = "CHANGE_CHAT_RTC_TYPE")
    @InjectDispatcherMethod
    void function() {
        // Uses this as both the this and the target of the join point; bubbling happens only if
        // the aspect runs the closure.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new RTCChangeTypeDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
