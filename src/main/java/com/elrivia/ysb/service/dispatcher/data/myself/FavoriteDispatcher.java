package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Saves a favourite (FAVORITE) from the state's favourite criteria; the caller reads the
 * new favourite from the operation data once this bubbles.
 */
public class FavoriteDispatcher {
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
        ajc$tjp_0 = (factory = new Factory("FavoriteDispatcher.java", FavoriteDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Reached only through FavoriteDispatcher$AjcClosure1.run; the point argument is not read.
     */
    static final void function_aroundBody0(FavoriteDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("FAVORITE")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The order {this, point} must match the indexes the closure's run casts back.
        weave.aopMethodInvoke(new FavoriteDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
