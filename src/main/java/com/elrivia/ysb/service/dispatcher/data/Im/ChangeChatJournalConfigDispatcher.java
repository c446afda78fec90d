/*
 * Sends the CHANGE_CHAT_JOURNAL_CONFIG remote request through RemoteAspectWeave and bubbles the
 * injected Dispatcher when the wrapped body is invoked. The static block sets ajc$tjp_0 during
 * class initialization, before any call to function, which needs it to build each JoinPoint. The
 * component class calls function, and the closure class calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangeChatJournalConfigDispatcher {
    /**
     * Assigned once by ajc$preClinit and read by function on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeChatJournalConfigDispatcher.java",
                ChangeChatJournalConfigDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.ChangeChatJournalConfigDispatcher", "", "", "", "void"), 25);
    }

    static final void function_aroundBody0(ChangeChatJournalConfigDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CHANGE_CHAT_JOURNAL_CONFIG")
    @InjectDispatcherMethod
    void function() {
        // The remote aspect performs the request and then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // run in the closure reads index 0 as the dispatcher and index 1 as the JoinPoint, so the
        // element order must stay as written.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ChangeChatJournalConfigDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
