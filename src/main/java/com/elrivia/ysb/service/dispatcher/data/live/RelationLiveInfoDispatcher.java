/*
 * Requests the QUERY_EDU_THIRD_PARTY_RELATION_INFO remote operation through the remote aspect. The
 * static block builds one join-point description. function() turns it into a join point per call,
 * bundles this instance and the point into a closure, and passes it to aopMethodInvoke. The aspect
 * may then run the body, which bubbles through the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RelationLiveInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Assigned outside this class; the body needs it non-null when the aspect proceeds.
     */
    Dispatcher dispatcher;
    State state;

    static {
        // Initializes ajc$tjp_0 at class load, before function() can use it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RelationLiveInfoDispatcher.java", RelationLiveInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.live.RelationLiveInfoDispatcher", "", "", "", "void"), 26);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(RelationLiveInfoDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_THIRD_PARTY_RELATION_INFO")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // This order must match the casts in the closure's run.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new RelationLiveInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
