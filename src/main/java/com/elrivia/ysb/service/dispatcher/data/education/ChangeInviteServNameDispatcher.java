/*
 * Dispatcher for the CHANGE_CEDU_INVITE_SERV_NAME remote action. function passes a closure and
 * join point to RemoteAspectWeave. The closure's body bubbles the dispatcher. With no error method
 * here, failures go to whatever the framework does by default.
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

/**
 * 学术直播修改邀请函回执文字
 */
public class ChangeInviteServNameDispatcher {
    /**
     * Static join-point descriptor for function, created once in the static initializer before any
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeInviteServNameDispatcher.java", ChangeInviteServNameDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.ChangeInviteServNameDispatcher", "", "", "", "void"),
                30);
    }

    /**
     * Real body of function; point is unused, and dispatcher must already be set or the call
     * throws NullPointerException.
     */
    static final void function_aroundBody0(ChangeInviteServNameDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CHANGE_CEDU_INVITE_SERV_NAME")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // linkClosureAndJoinPoint returns a ProceedingJoinPoint whose proceed runs this closure
        // and so function_aroundBody0.
        weave.aopMethodInvoke(new ChangeInviteServNameDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
