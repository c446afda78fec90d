/*
 * Routes function() through the remote aspect under the key ZONE_FORWARD; the wrapped body calls
 * dispatcher.bubble(). The static block builds the join point's static part once. Each function()
 * call makes a fresh join point, packs it with this into the closure and hands it to
 * RemoteAspectWeave.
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

/**
 * 增加转发
 */
public class ZoneForwardDispatcher {
    private static JoinPoint.StaticPart functionStaticPart = null;
    State<BaseVo> state;
    /**
     * Nothing here assigns dispatcher, so it must be set before the aspect runs the wrapped body,
     * or bubble() throws NullPointerException.
     */
    Dispatcher dispatcher;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZoneForwardDispatcher.java", ZoneForwardDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.ZoneForwardDispatcher", "", "", "", "void"), 31);
    }

    /**
     * This is function()'s body; it runs when the aspect calls the closure's run().
     */
    static final void functionAroundBody0(ZoneForwardDispatcher dispatcherObj, JoinPoint joinPoint) {
        dispatcherObj.dispatcher.bubble();
    }

    @AopRemote("ZONE_FORWARD")
    @InjectDispatcherMethod
    void function() {
        // 经远程切面执行 functionAroundBody0
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the casts in ZoneForwardDispatcher$AjcClosure1.run(): dispatcher
        // first, join point second.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new ZoneForwardDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

}
