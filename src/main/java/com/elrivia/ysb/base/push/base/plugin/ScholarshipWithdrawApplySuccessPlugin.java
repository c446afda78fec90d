/*
 * Turns a scholarship-withdraw-apply-success push into a local conversation update, a stored
 * notification message and a notification target. operation fills a CommunicationVo from the
 * push's senderInfo and hands it to CommunicationDao.refreshOneConversation. It then saves a
 * NOTIFICATION_REMIND MessageDetailsVo, whose content wraps a MessageRemindVo, through
 * MedchatDao.operateMedchatDataTable. Finally it attaches an Intent to
 * IMMessageNotificationActivity carrying the chat id and type. Both DAO fields are null until the
 * companion autowired method runs, so it must run before operation.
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
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.model.vo.ScholarshipWithdrawVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

public class ScholarshipWithdrawApplySuccessPlugin implements IPushOperPlugin<ScholarshipWithdrawVo> {

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    /**
     * Public and overwritten on each operation call; it keeps the conversation built from the
     * latest push.
     */
    public CommunicationVo communicationVo;
    State state;

    @Override
    public Class getVoType() {
        return ScholarshipWithdrawVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{IMActivity.class, IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<ScholarshipWithdrawVo> messagePushVo) {
        MessageRemindVo messageRemindVo = new MessageRemindVo();
        messageRemindVo.type = "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_SUCCESS";
        messageRemindVo.title = messagePushVo.content;
        // The full push payload is serialized to JSON, then nested as a string inside the JSON
        // message content saved further down.
        messageRemindVo.messageContent = GsonUtil.gsonString(messagePushVo.pushParam());

        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messagePushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = messagePushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = messagePushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        // Each push adds exactly one unread message to the refreshed conversation.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;

        communicationDao.refreshOneConversation(communicationVo, true);

        // runClass is set here, before the message is stored. If a later step throws, runClass is
        // already set on the push but intentVo and isNotification are not.
        messagePushVo.runClass = IMActivity.class;

        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "NOTIFICATION_REMIND";
        messageDetailsVo.content = GsonUtil.gsonString(messageRemindVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        messageDetailsVo.chatName = communicationVo.chatName;
        // The push's createDate text is parsed with the pattern yyyy-MM-dd HH:mm:ss and kept as
        // epoch milliseconds written in decimal.
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(messageDetailsVo);

        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", messagePushVo.pushParam().senderInfo.chatType);
        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;

    }
}
