/*
 * Dispatcher step for the SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO remote call. function() hands
 * RemoteAspectWeave a closure over this instance and a fresh join point; when the aspect runs it,
 * the body only bubbles the dispatcher. The class has no error method, so nothing in it reacts to
 * a failed call.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
public class SendSignInServMessageDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    // Builds the join point description for function()
    private static void ajc$preClinit() {
        Factory factory;
        // Built in the static initializer, so ajc$tjp_0 is set before function() first passes it
        // to Factory.makeJP.
        ajc$tjp_0 = (factory = new Factory("SendSignInServMessageDispatcher.java",
                SendSignInServMessageDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.SendSignInServMessageDispatcher", "", "", "", "void"),
                29);
    }

    // Body of function(), run through the remote aspect
    static final void function_aroundBody0(SendSignInServMessageDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index 0 must be this and index 1 the join point, the order the closure's run method
        // casts them in.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SendSignInServMessageDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
