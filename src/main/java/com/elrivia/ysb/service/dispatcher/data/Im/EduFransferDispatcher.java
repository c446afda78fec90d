package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Dispatcher for QUERY_EDU_TRANSFER_INFO. Its body only bubbles; the request work is in the advice
 * around function().
 */
public class EduFransferDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Join point for function(), made once at class load.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("EduFransferDispatcher.java", EduFransferDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.EduFransferDispatcher", "", "", "", "void"), 24);
    }

    /**
     * Body of function(). It runs only when the advice proceeds.
     */
    static final void function_aroundBody0(EduFransferDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "QUERY_EDU_TRANSFER_INFO")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new EduFransferDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
