/*
 * Sends the QUERY_DEDU_INVITE_CONFIRM_INFO remote call and bubbles the shared Dispatcher.
 * function() places this instance and a JoinPoint in an AroundClosure and gives it to
 * RemoteAspectWeave. The closure's run calls function_aroundBody0, which calls
 * dispatcher.bubble(). The static part is created once, when the class loads.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduInviteConfirmVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 确定邀请
 **/
public class DdeuInviteConfirmDispatcher {
    /**
     * Filled by the static block below. Moving that block above this declaration would let the
     * null initializer overwrite the value.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<EduInviteConfirmVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DdeuInviteConfirmDispatcher.java", DdeuInviteConfirmDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.DdeuInviteConfirmDispatcher", "", "", "", "void"), 31);
    }

    // 原方法体，由远程切面回调执行
    static final void function_aroundBody0(DdeuInviteConfirmDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "QUERY_DEDU_INVITE_CONFIRM_INFO")
    void function() {
        // Passes this as both the executing object and the target, for the static part made in
        // ajc$preClinit.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DdeuInviteConfirmDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
