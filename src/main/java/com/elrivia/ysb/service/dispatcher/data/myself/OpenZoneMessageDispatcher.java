/*
 * Dispatcher for the OPEN_ZONE_MESSAGE request. function hands its body to RemoteAspectWeave, and
 * the aspect performs the request first. The body only calls dispatcher.bubble and writes nothing
 * to state. The class has no remote-error handler.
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

public class OpenZoneMessageDispatcher{
    /**
     * Static join-point descriptor for function. It is built once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;

    /**
     * dispatcher must be set before the body runs. state is not used in this class.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OpenZoneMessageDispatcher.java", OpenZoneMessageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.OpenZoneMessageDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(OpenZoneMessageDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("OPEN_ZONE_MESSAGE")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect, which performs the request first
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The array order, dispatcher then join point, must match the indexes that the closure's
        // run method casts.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new OpenZoneMessageDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
