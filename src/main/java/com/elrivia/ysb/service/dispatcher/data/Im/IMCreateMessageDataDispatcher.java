package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

/**
 * First step of sending a chat message: builds the message the user is sending from the state
 * (IM_SEND_MESSAGE_TYPE, IM_MESSAGE_ITEM_VO, IM_SEND_MESSAGE_CONTENT, or a forwarded
 * IM_FORWARD_CONTENT) for the chat in CHAT_ID / CHAT_TYPE, stores it as "sending" (sendState 2),
 * shows it in the open chat, and leaves it for the next steps as IM_MESSAGE_VO with its push as
 * IM_MESSAGE_PUSH_VO.
 */
public class IMCreateMessageDataDispatcher {
    State state;
    Dispatcher dispatcher;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    IMGroupChatManager imGroupChatManager;

    @InjectDispatcherMethod
    void function() {
        try {
            FluxHandler.initialize(imGroupChatManager);
            ServiceHandler.INSTANCE.autowired(imGroupChatManager);
            String chatId = (String) state.data.get("CHAT_ID");
            String chatType = (String) state.data.get("CHAT_TYPE");
            String messageType = (String) state.data.get("IM_SEND_MESSAGE_TYPE");
            String preview = (String) state.data.get("IM_SEND_MESSAGE_CONTENT");
            Object item = state.data.get("IM_MESSAGE_ITEM_VO");

            MessageDetailsVo vo = new MessageDetailsVo("SEND", chatType, chatId, ServShareData.loginInfoVo().servId,
                    messageType, content(messageType, item), DateUtil.getCurrentTimeStr(), 2, 0);
            MessagePushVo<MessageDetailsVo> push = new MessagePushVo<>();
            if ("SERV".equals(chatType)) {
                vo.chatName = (String) state.data.get("IM_TOP_TITLE");
                vo.senderInfo = imGroupChatManager.getSerderInfo();
                push.title = ServShareData.loginInfoVo().servName;
                push.content = preview;
            } else {
                vo.teamInfo = imGroupChatManager.getChatTeamInfo(chatId);
                vo.senderInfo = imGroupChatManager.getSerderInfo();
                vo.chatName = vo.teamInfo != null ? vo.teamInfo.chatName : (String) state.data.get("IM_TOP_TITLE");
                push.title = vo.chatName;
                push.content = ServShareData.loginInfoVo().servName + ":" + preview;
            }
            medchatDao.operateMedchatDataTable(vo);

            IMMessageVo imMessageVo = new IMMessageVo();
            imMessageVo.message = vo;
            push.pushParam = vo;
            push.pushType = "IM_MESSAGE";
            push.createDate = DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss");
            state.data.put("IM_MESSAGE_VO", imMessageVo);
            state.data.put("IM_MESSAGE_PUSH_VO", push);
            state.data.put("IM_SEND_MESSAGE_CONTENT_IOS", preview);
            // Only the open chat's list gets the new row; a message forwarded to another chat
            // is only stored.
            if (chatId != null && chatId.equals(IMMessageDataShareData.CHAT_ID)) {
                IMMessageDataShareData.add(imMessageVo);
            }
        } catch (Exception e) {
            LogUtil.testInfo("创建消息失败：" + e.getMessage());
        } finally {
            dispatcher.bubble();
        }
    }

    /**
     * A text is kept as its own JSON (what the text rows read); anything else is wrapped as the
     * custom part of a message content, or is the forwarded content itself.
     */
    private String content(String messageType, Object item) {
        Object forward = state.data.get("IM_FORWARD_CONTENT");
        boolean isText = "TEXT".equals(messageType) || "FOLLOWUP_VISIT".equals(messageType);
        if (isText && (forward == null || !state.data.containsKey("IM_IS_FORWARD"))) {
            return GsonUtil.gsonString(item);
        }
        if (forward instanceof IMMessageContentVo && state.data.containsKey("IM_IS_FORWARD")) {
            return GsonUtil.gsonString(forward);
        }
        IMMessageContentVo contentVo = new IMMessageContentVo();
        contentVo.custom = item;
        return GsonUtil.gsonString(contentVo);
    }
}
