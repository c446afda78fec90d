/*
 * Sends the invite-cancel request under the "INVITE_CANCEL" key through the remote aspect, and
 * bubbles the dispatcher when the aspect runs the body. ajc$tjp_0 is built once when the class
 * loads. function wraps the body in a closure for RemoteAspectWeave. This class defines no error
 * handler of its own.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InviteCancelDispatcher {

    /**
     * Describes the execution of function. ajc$preClinit sets it before any call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    Dispatcher dispatcher;

    static {
        // Runs at class initialization, which guarantees that ajc$tjp_0 is non-null by the time
        // function runs.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("InviteCancelDispatcher.java", InviteCancelDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.colleague.InviteCancelDispatcher", "", "", "", "void"), 23);
    }

    /**
     * Reached only when the aspect invokes the closure. dispatcher must be set by then, or the
     * call throws NullPointerException.
     */
    static final void function_aroundBody0(InviteCancelDispatcher bean, JoinPoint point) {
        bean.dispatcher.bubble();
    }

    // 经远程切面执行，完成后冒泡
    @AopRemote("INVITE_CANCEL")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order must match the slots the closure reads: the dispatcher first, then the
        // join point.
        weave.aopMethodInvoke(new InviteCancelDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


}
