package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Reads a course's grant (QUERY_EDU_GRANT_INFO) for the eduId in the state; the caller reads it
 * from the operation data once this bubbles.
 */
public class EduCrantInfoDispatcher {
    /**
     * Set once by the static block; function() builds its join point from it, so it is non-null
     * before any call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EduCrantInfoDispatcher.java", EduCrantInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.EduCrantInfoDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Reached only through EduCrantInfoDispatcher$AjcClosure1.run; the point argument is not read.
     */
    static final void function_aroundBody0(EduCrantInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_GRANT_INFO")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The order {this, point} must match the indexes the closure's run casts back.
        weave.aopMethodInvoke(new EduCrantInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
