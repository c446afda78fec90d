/*
 * Sends a zone like request through the remote aspect. function is both the method the framework
 * dispatches to and the intercepted remote call under key ZONE_LIKE. It wraps its body, which
 * bubbles the dispatcher, in a closure and passes that to RemoteAspectWeave, so the bubble happens
 * only when the aspect runs the closure.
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

public class ZoneLikeDispatcher {
    /**
     * Set by the static initializer before function can run; function needs it to build each
     * call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    /**
     * dispatcher must be set before function runs or the bubble will throw NullPointerException;
     * state is not read in this class.
     */
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZoneLikeDispatcher.java", ZoneLikeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.ZoneLikeDispatcher", "", "", "", "void"), 29);
    }

    /**
     * The body run inside the aspect; it only bubbles the dispatcher.
     */
    static final void function_aroundBody0(ZoneLikeDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The request body runs through the remote aspect
    @InjectDispatcherMethod
    @AopRemote("ZONE_LIKE")
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        // The closure is given {this, point} in the order ZoneLikeDispatcher$AjcClosure1 reads
        // them back.
        weave.aopMethodInvoke(new ZoneLikeDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
