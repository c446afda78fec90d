/*
 * Sends the MAKE_CALL_NOTICE remote request through RemoteAspectWeave, and calls bubble on the
 * injected Dispatcher when the aspect invokes the wrapped body. The static block must build
 * ajc$tjp_0 before function runs, because function hands it to Factory.makeJP. Both the closure
 * class and the component class route back into this class's methods.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CallNoticeDispatcher {
    /**
     * Built once in the static initializer and reused for every JoinPoint that function creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State satet;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CallNoticeDispatcher.java", CallNoticeDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.CallNoticeDispatcher",
                "", "", "", "void"), 21);
    }

    static final void function_aroundBody0(CallNoticeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("MAKE_CALL_NOTICE")
    @InjectDispatcherMethod
    void function() {
        // The remote aspect performs the request and then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matters: AjcClosure1.run casts index 0 to this dispatcher and index 1 to the
        // JoinPoint.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CallNoticeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
