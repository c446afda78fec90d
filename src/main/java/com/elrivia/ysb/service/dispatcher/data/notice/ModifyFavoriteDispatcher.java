/*
 * Runs function() through the RemoteAspectWeave aspect under the key MODIFY_FAVORITE_INFO. The
 * method builds a join point, wraps the instance and that join point in
 * ModifyFavoriteDispatcher$AjcClosure1, and passes the closure to aopMethodInvoke. Running the
 * closure reaches function_aroundBody0, which bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyFavoriteDispatcher {
    /**
     * Set once during class initialization by ajc$preClinit and shared by all calls to function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned in this class; it must be set before the closure runs, or bubble() throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    // Static join point describing the execution of function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ModifyFavoriteDispatcher.java", ModifyFavoriteDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.notice.ModifyFavoriteDispatcher", "", "", "", "void"), 28);
    }

    /**
     * Body run by the closure; it bubbles the instance's dispatcher.
     */
    static final void function_aroundBody0(ModifyFavoriteDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("MODIFY_FAVORITE_INFO")
    @InjectDispatcherMethod
    void function() {
        // The instance is passed as both the executing object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must stay as it is: the closure casts slot 0 to the dispatcher and slot 1 to
        // the join point.
        Object[] os = {this, point};
        // The aspect receives the closure and decides whether and when bubble() happens.
        weave.aopMethodInvoke(new ModifyFavoriteDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
