/*
 * Turns a pushed lecture invitation into a chat entry. operation refreshes the sender's
 * conversation with one unread message. It stores an EDU_LECTURE_INVITE message whose content is
 * JSON holding the operation info, the edu details and the full push payload. It then fills the
 * push with an intent that opens the chat page, with notification on. communicationVo stays on the
 * instance and is replaced on each call.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.EduLectureInviteVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;

// 发起讲课邀请
public class EduLectureInvitePlugin implements IPushOperPlugin<EduLectureInviteVo> {
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    State state;
    /**
     * Public, and overwritten by every operation call; it holds the last conversation written.
     */
    public CommunicationVo communicationVo;

    @Override
    public Class getVoType() {
        return EduLectureInviteVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<EduLectureInviteVo> messagePushVo) {
        MessageRemindVo messageRemindVo = new MessageRemindVo();
        messageRemindVo.type = "EDU_LECTURE_INVITE";
        messageRemindVo.messageContent = GsonUtil.gsonString(messagePushVo.pushParam());


        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        // senderInfo must be non-null; the chat id, name and type all come from it.
        communicationVo.chatId = messagePushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = messagePushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = messagePushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        // The unread count is set to 1 and passed with true to refreshOneConversation, whereas the
        // group-tip plugin passes false.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        //将会话信息存入聊天List中
        communicationDao.refreshOneConversation(communicationVo, true);

        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
        // The operation info points at eduContentId with type EDU and an empty third argument;
        // eduInfo must also be non-null.
        imMessageContentVo.operationInfo = new CommonOperationContentVo(messagePushVo.pushParam().eduContentId, "EDU", "");
        imMessageContentVo.eduInfo = new EduInfoVo(messagePushVo.pushParam().eduInfo.eduId,messagePushVo.pushParam().eduInfo.eduTitle,messagePushVo.pushParam().eduInfo.eduName,messagePushVo.pushParam().eduInfo.eduType);
        // The whole push payload is embedded as custom data, so the stored JSON carries everything
        // the push had.
        imMessageContentVo.custom = messagePushVo.pushParam();

        //存入聊天databases
        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "EDU_LECTURE_INVITE";
        messageDetailsVo.content = GsonUtil.gsonString(imMessageContentVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        messageDetailsVo.chatName = communicationVo.chatName;
        // createDate must parse with yyyy-MM-dd HH:mm:ss; it is stored as its millisecond count
        // written as text.
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        // This receiveState 1 and sendState -1 pair is the same one EduTransferPlugin writes.
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(messageDetailsVo);
        // The intent is built from the current activity. CHAT_TYPE is read through getChatType(),
        // while the conversation used the chatType field.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
        intent.putExtra("CHAT_ID", messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", messagePushVo.pushParam().senderInfo.getChatType());
        messagePushVo.intentVo = intent;
        // Notification is turned on, and runClass names the chat page that the intent targets.
        messagePushVo.isNotification = true;
        messagePushVo.runClass = IMActivity.class;
    }
}
