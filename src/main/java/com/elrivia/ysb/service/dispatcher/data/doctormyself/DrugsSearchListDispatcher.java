/*
 * Handles the F07_DRUGS_SEARCH_LIST operation. fun makes a join point from the static part built
 * at class load and hands a closure over this and that point to the remote aspect. The body the
 * closure reaches only bubbles through the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DrugsSearchListDispatcher {
    /**
     * The static initializer sets this before any call to fun.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    /**
     * This class never sets it, but the body dereferences it, so it must be assigned before fun
     * runs.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DrugsSearchListDispatcher.java", DrugsSearchListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.DrugsSearchListDispatcher", "", "", "", "void"),
                19);
    }

    /**
     * This is fun's real body, reached via the closure's run; as a static method it receives the
     * instance explicitly.
     */
    static final void fun_aroundBody0(DrugsSearchListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs in fun_aroundBody0 through the remote aspect
    @AopRemote("F07_DRUGS_SEARCH_LIST")
    @InjectDispatcherMethod
    void fun() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The order (this, point) must match the indexes the closure's run reads.
        weave.aopMethodInvoke(new DrugsSearchListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
