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

/**
 * Dispatcher for CREATE_CHAT_RTC_ROOM. Success only bubbles, and error() picks which failures
 * reach listeners.
 */
public class CreateChatRTCRoomDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateChatRTCRoomDispatcher.java", CreateChatRTCRoomDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.CreateChatRTCRoomDispatcher", "", "", "", "void"), 29);
    }

    /**
     * Body of function(). It runs only when the advice proceeds through the closure.
     */
    static final void function_aroundBody0(CreateChatRTCRoomDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "CREATE_CHAT_RTC_ROOM")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new CreateChatRTCRoomDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Handles remote errors on CREATE_CHAT_RTC_ROOM. Only the five listed sub codes put
     * ERROR_MESSAGE and SUB_ERROR_CODE into state and bubble. An empty or other sub code does
     * nothing, so no listener hears of it.
     */
    @InjectRemoteError(value = "CREATE_CHAT_RTC_ROOM")
    void error(BaseVo vo) {
        if (!TextUtils.isEmpty(vo.subErrcode)) {
            switch (vo.subErrcode) {
                case "0X00F00001":
                case "0X00F00002":
                case "0X00F00003":
                case "0X00F00004":
                case "0X00F00005":
                    state.data.put("ERROR_MESSAGE", vo.message);
                    state.data.put("SUB_ERROR_CODE", vo.subErrcode);
                    dispatcher.bubble();
                    break;
            }
        }
    }
}
