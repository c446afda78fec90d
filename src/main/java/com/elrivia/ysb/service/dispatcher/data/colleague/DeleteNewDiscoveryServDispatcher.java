/*
 * Sends the body of function through the remote aspect under the key "DELETE_DISCOVERY_SERV", and
 * that body only calls bubble on the dispatcher. The join-point description is built once at class
 * load. No error handler is declared here, so failures are left to whatever the aspect does by
 * default.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteNewDiscoveryServDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteNewDiscoveryServDispatcher.java", DeleteNewDiscoveryServDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.colleague.DeleteNewDiscoveryServDispatcher", "", "", "", "void"), 25);
    }

    /**
     * dispatcher must be set before function runs, or this line throws a NullPointerException.
     */
    static final void function_aroundBody0(DeleteNewDiscoveryServDispatcher owner, JoinPoint joinPoint) {
        owner.dispatcher.bubble();
    }

    // The body runs through the remote aspect via the closure.
    @InjectDispatcherMethod
    @AopRemote("DELETE_DISCOVERY_SERV")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads index 0 as the owner and index 1 as the join point, so the order must
        // stay as it is.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteNewDiscoveryServDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
