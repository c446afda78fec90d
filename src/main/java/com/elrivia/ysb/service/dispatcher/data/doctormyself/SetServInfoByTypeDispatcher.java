/*
 * Carries out the I01_SET_SERV_INFO_BY_TYPE remote step. function turns its body into a closure
 * holding this object and a fresh join point, and gives it to RemoteAspectWeave.aopMethodInvoke.
 * When the closure runs, function_aroundBody0 calls dispatcher.bubble(). ajc$tjp_0 is prepared in
 * the static initializer before any instance exists.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SetServInfoByTypeDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * No code here assigns dispatcher; if it is still null when the body runs, bubble() throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SetServInfoByTypeDispatcher.java", SetServInfoByTypeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.SetServInfoByTypeDispatcher", "", "", "", "void"),
                20);
    }

    static final void function_aroundBody0(SetServInfoByTypeDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("I01_SET_SERV_INFO_BY_TYPE")
    @InjectDispatcherMethod
    void function() {
        // The remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run expects slot 0 to be this dispatcher and slot 1 the join point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SetServInfoByTypeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
