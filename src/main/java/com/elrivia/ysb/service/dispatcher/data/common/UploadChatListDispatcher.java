package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.ChatInfoVo;
import com.elrivia.ysb.model.vo.CommunicationVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Builds chatInfoArr in dispatcherBefore, then makes the UPLOAD_CHAT_LIST remote call and bubbles.
 */
public class UploadChatListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    Dispatcher dispatcher;
    @InjectService
    CommunicationDao communicationDao;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UploadChatListDispatcher.java", UploadChatListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.common.UploadChatListDispatcher", "", "", "", "void"), 55);
    }

    /**
     * queryAll() is called only for its effect on state, and its return value is unused. The rows
     * are read back from state under COMMUNICATION_QUERY_ALL, so the call must come first. With no
     * rows, an empty chatInfoArr is still stored.
     */
    @InjectDispatcherMethodBefore
    void dispatcherBefore() {
        List chatInfoArr = new ArrayList();
        communicationDao.queryAll();
        List<CommunicationVo> communicationList = state.getOperationData("COMMUNICATION_QUERY_ALL").rows();
        for (CommunicationVo communicationVo : communicationList) {
            // Only chatId and chatType are kept from each row.
            ChatInfoVo chatInfoVo = new ChatInfoVo(communicationVo.chatId, communicationVo.chatType);
            chatInfoArr.add(chatInfoVo);
        }
        state.data.put("chatInfoArr", chatInfoArr);
    }

    static final void function_aroundBody0(UploadChatListDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("UPLOAD_CHAT_LIST")
    @InjectDispatcherMethod
    void function() {
        //通过远程切面执行方法体
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // The body is handed to RemoteAspectWeave inside a closure rather than being called
        // directly.
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new UploadChatListDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
