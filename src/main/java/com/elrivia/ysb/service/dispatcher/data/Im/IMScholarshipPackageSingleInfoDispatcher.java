/*
 * Query step for a single scholarship-package record. The static block builds the join-point
 * static part for fun once, at class load. Each call of fun pairs the instance with a new join
 * point, wraps both in a closure and hands it to the RemoteAspectWeave aspect instance. The
 * annotation on fun names the same remote key as the component. The body, which only calls bubble
 * on the shared dispatcher to pass control on, runs only when the closure's run is invoked.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 奖学金包单条info
 */
public class IMScholarshipPackageSingleInfoDispatcher {
    /**
     * Describes the execution of fun; it is set in ajc$preClinit and read by every call of fun to
     * build that call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("IMScholarshipPackageSingleInfoDispatcher.java",
                IMScholarshipPackageSingleInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.Im.IMScholarshipPackageSingleInfoDispatcher", "", "", "",
                "void"), 18);
    }

    /**
     * Reached only through the closure's run. The dispatcher field must be set before fun is
     * called, or bubble here throws NullPointerException.
     */
    static final void fun_aroundBody0(IMScholarshipPackageSingleInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SCHOLARSHIP_PACKAGE_SINGLE_INFO")
    @InjectDispatcherMethod
    void fun(){
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order is fixed: the closure's run reads index 0 as the dispatcher instance and index
        // 1 as the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new IMScholarshipPackageSingleInfoDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }
}
