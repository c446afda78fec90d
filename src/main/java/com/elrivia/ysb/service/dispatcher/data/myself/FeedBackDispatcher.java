/*
 * Pairs a State and a Dispatcher, and routes each function call through RemoteAspectWeave under
 * the "FEEDBACK_SUBMIT" remote config. The static initializer builds one shared join-point
 * descriptor for function. Each call wraps this instance and a fresh JoinPoint in
 * FeedBackDispatcher$AjcClosure1 and hands it to aopMethodInvoke. When that closure runs,
 * function_aroundBody0 calls dispatcher.bubble().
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

public class FeedBackDispatcher {
    /**
     * Filled once by ajc$preClinit during class initialization, and every later JoinPoint is built
     * from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("FeedBackDispatcher.java", FeedBackDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.FeedBackDispatcher", "", "", "", "void"), 28);
    }

    static final void function_aroundBody0(FeedBackDispatcher dispatcher, JoinPoint point) {
        // Reads the instance's dispatcher field, so that field must be set before the closure
        // runs; point is unused here.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect before bubbling
    @AopRemote("FEEDBACK_SUBMIT")
    @InjectDispatcherMethod
    void function() {
        // A new JoinPoint on every call, with this passed as both the executing object and the
        // target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new FeedBackDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
