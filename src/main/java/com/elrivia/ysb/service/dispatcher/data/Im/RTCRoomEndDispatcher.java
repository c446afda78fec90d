/*
 * Sends the CHAT_RTC_ROOM_END remote request and handles its failure. function hands the
 * RemoteAspectWeave aspect a closure whose run bubbles through the dispatcher. error always
 * bubbles once, and it first copies the message and sub-code into the shared state map only for
 * the one listed sub-code. The state and dispatcher fields must be set before these methods run.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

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

public class RTCRoomEndDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RTCRoomEndDispatcher.java", RTCRoomEndDispatcher.class);
        // Built once in the static initializer, so it is ready before any call to function.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.RTCRoomEndDispatcher", "", "", "", "void"), 27);
    }

    static final void function_aroundBody0(RTCRoomEndDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote(value = "CHAT_RTC_ROOM_END")
    @InjectDispatcherMethod
    void function() {
        // this is both the this and the target; the aspect decides whether the closure, and thus
        // the bubble, runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new RTCRoomEndDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "CHAT_RTC_ROOM_END")
    void error(BaseVo baseVo){
        // TextUtils.isEmpty covers both null and "", so a missing sub-code bubbles without
        // touching state.
        if (!TextUtils.isEmpty(baseVo.subErrcode)) {
            switch (baseVo.subErrcode) {
                // Example: subErrcode "0X00F00006" puts ERROR_MESSAGE and SUB_ERROR_CODE into
                // state and then bubbles; any other non-empty code bubbles with the state
                // unchanged. The keys are written before bubble so that listeners can read them.
                case "0X00F00006":
                    state.data.put("ERROR_MESSAGE", baseVo.message);
                    state.data.put("SUB_ERROR_CODE", baseVo.subErrcode);
                    dispatcher.bubble();
                    break;
                default:
                    dispatcher.bubble();
                    break;
            }
        } else {
            dispatcher.bubble();
        }
    }

}
