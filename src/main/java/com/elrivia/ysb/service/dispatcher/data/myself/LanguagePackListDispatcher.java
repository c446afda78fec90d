/*
 * Routes function through RemoteAspectWeave under the "QUERY_LANGUAGE_PACK_LIST" remote config.
 * The State here is raw, unlike the typed states of the other dispatchers. A static descriptor
 * built at class initialization feeds a fresh JoinPoint on each call. That JoinPoint and this
 * instance go into LanguagePackListDispatcher$AjcClosure1 for aopMethodInvoke. Running the closure
 * ends in dispatcher.bubble().
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LanguagePackListDispatcher {
    /**
     * Assigned once by ajc$preClinit in the static block, before any function call can read it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("LanguagePackListDispatcher.java", LanguagePackListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.LanguagePackListDispatcher", "", "", "", "void"), 29);
    }

    static final void function_aroundBody0(LanguagePackListDispatcher dispatcher, JoinPoint point) {
        // The dispatcher field must be set before the closure runs; point is ignored.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect before bubbling
    @AopRemote("QUERY_LANGUAGE_PACK_LIST")
    @InjectDispatcherMethod
    void function() {
        // A new JoinPoint each call, with this as both the executing object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new LanguagePackListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
