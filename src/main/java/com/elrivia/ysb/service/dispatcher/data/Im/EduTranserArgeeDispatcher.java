/*
 * Triggers the EDU_TRANSFER_AGREE remote operation and then bubbles the dispatcher. function hands
 * its body to RemoteAspectWeave as an EduTranserArgeeDispatcher$AjcClosure1, and that body only
 * calls dispatcher.bubble. The static join point in ajc$tjp_0 is built once when the class loads
 * and is reused on every call.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduTranserArgeeDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Describes the execution of the no-argument void method function. It must run before function
     * is called, which the static block guarantees.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("EduTranserArgeeDispatcher.java", EduTranserArgeeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.EduTranserArgeeDispatcher", "", "", "", "void"), 22);
    }

    /**
     * Reached only through the closure's run, never called directly here.
     */
    static final void function_aroundBody0(EduTranserArgeeDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // the body runs through the remote aspect, which performs the request first
    @AopRemote("EDU_TRANSFER_AGREE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new EduTranserArgeeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    Dispatcher dispatcher;
    State state;
}
