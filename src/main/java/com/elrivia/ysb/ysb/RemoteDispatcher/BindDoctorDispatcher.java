/*
 * Binds an invite code through the I44_BIND_INVITE_CODE remote action. function does not bubble
 * directly: it wraps its body in a closure for RemoteAspectWeave, and the body bubbles only if the
 * aspect runs it. On failure, error stores the response's message and sub error code in state.data
 * under fixed keys, then bubbles. Both fields are read but never assigned in this class, so they
 * must be set before use.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @DESC:   绑定邀请码
 */
public class BindDoctorDispatcher {

    /**
     * This is set once during class initialisation and shared by every join point that function
     * creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit(){
        Factory factory = new Factory("BindDoctorDispatcher.java", BindDoctorDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.ysb.RemoteDispatcher.BindDoctorDispatcher", "", "", "", "void"), 24);
    }

    /**
     * This is the body the closure invokes. Its joinPoint parameter is unused.
     */
    static final void function_aroundBody0(BindDoctorDispatcher target, JoinPoint joinPoint){
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("I44_BIND_INVITE_CODE")
    void function(){
        // the body runs through the remote aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new BindDoctorDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I44_BIND_INVITE_CODE")
    void error(BaseVo response){
        // Without a non-empty message, nothing is stored and no bubble happens.
        if (!TextUtils.isEmpty(response.message)){
            state.data.put("ERROR_MESSAGE",response.message);
            state.data.put("SUB_ERROR_CODE",response.subErrcode);
            dispatcher.bubble();
        }
    }
}
