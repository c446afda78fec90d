/*
 * Issues the CHAT_RTC_ROOM_CANCEL remote request through RemoteAspectWeave, and the wrapped body
 * only bubbles the injected Dispatcher. The error method handles a failure for the same key. For
 * one exact sub-error code, it copies the message and the code into state.data before bubbling.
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

public class CancelChatRTCRoomDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CancelChatRTCRoomDispatcher.java", CancelChatRTCRoomDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.CancelChatRTCRoomDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(CancelChatRTCRoomDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CHAT_RTC_ROOM_CANCEL")
    @InjectDispatcherMethod
    public void function() {
        // The remote aspect performs the request and then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CancelChatRTCRoomDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CHAT_RTC_ROOM_CANCEL")
    void error(BaseVo baseVo) {
        // TextUtils.isEmpty treats null and "" alike, so a BaseVo without a sub-error code changes
        // nothing and never bubbles. It also keeps the String switch from receiving null.
        if (!TextUtils.isEmpty(baseVo.subErrcode)) {
            switch (baseVo.subErrcode) {
                // Only this exact code is handled. Any other sub-error code leaves state untouched
                // and does not bubble.
                case "0X00F00006":
                    state.data.put("ERROR_MESSAGE", baseVo.message);
                    state.data.put("SUB_ERROR_CODE", baseVo.subErrcode);
                    // bubble runs after both puts, so ERROR_MESSAGE and SUB_ERROR_CODE are already
                    // present in state.data when it fires.
                    dispatcher.bubble();
                    break;
            }
        }
    }
}
