/*
 * Routes function() through the RemoteAspectWeave aspect under the key CHANGE_CHAT_NOTICE_CONFIG.
 * function() builds a join point, packs itself and that join point into
 * ChangeChatNoticeConfigDispatcher$AjcClosure1, and passes the closure to aopMethodInvoke. Running
 * the closure calls function_aroundBody0, which bubbles the dispatcher. The static initializer
 * builds the shared join point description before any call can use it.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangeChatNoticeConfigDispatcher {
    /**
     * Assigned once during class initialization by ajc$preClinit and shared by every call to
     * function().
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
        ajc$tjp_0 = (factory = new Factory("ChangeChatNoticeConfigDispatcher.java",
                ChangeChatNoticeConfigDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.notice.ChangeChatNoticeConfigDispatcher", "", "", "", "void"),
                30);
    }

    /**
     * Body that the closure runs: it calls bubble() on the instance's dispatcher field.
     */
    static final void function_aroundBody0(ChangeChatNoticeConfigDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CHANGE_CHAT_NOTICE_CONFIG")
    @InjectDispatcherMethod
    void function() {
        // The instance serves as both the executing object and the target of the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matters: the closure casts slot 0 to the dispatcher and slot 1 to the join
        // point.
        Object[] os = {this, point};
        // bubble() is not called directly here; the aspect receives the linked closure and
        // controls whether and when it runs.
        weave.aopMethodInvoke(new ChangeChatNoticeConfigDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
