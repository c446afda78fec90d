/*
 * Sends the create-case request through the remote aspect and reports the outcome through the
 * shared Dispatcher. function packs this instance and a join point into a closure, and the aspect
 * decides whether and when the closure runs functionBody, which bubbles. A remote error tagged
 * G09_CREATE_CASE reaches error through the component's routing, which copies the message and
 * sub-code into the shared State before bubbling.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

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
 * 创建病历分发者
 */
public class CreateCaseDispatcher {
    /**
     * Built once in the static initializer, so it is ready before any call to function makes a
     * join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateCaseDispatcher.java", CreateCaseDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.workstation.CreateCaseDispatcher", "", "", "", "void"), 27);
    }

    static final void functionBody(CreateCaseDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote(value = "G09_CREATE_CASE", intercept = false)
    @InjectDispatcherMethod
    void function() {
        // Hand the body to the remote aspect, which runs it through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new CreateCaseDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectRemoteError("G09_CREATE_CASE")
    void error(BaseVo baseVo) {
        // TextUtils.isEmpty treats null and an empty string alike, so an error without a message
        // changes no state and does not bubble.
        if (!TextUtils.isEmpty(baseVo.message)) {
            state.data.put("ERROR_MESSAGE", baseVo.message);
            state.data.put("SUB_ERROR_CODE", baseVo.subErrcode);
            dispatcher.bubble();
        }
    }
}
