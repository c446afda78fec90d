/*
 * Stores a pushed MESSAGE_SP_STAFF_INVITE message and sets how it opens. operation serializes the
 * push parameter into a MessageRemindVo, builds a CommunicationVo from the sender info to refresh
 * the conversation through CommunicationDao, then writes a NOTIFICATION_REMIND MessageDetailsVo
 * through MedchatDao, reusing that conversation's chat fields. It finishes by setting an Intent,
 * the notification flag and runClass, all naming IMMessageNotificationActivity, on the incoming
 * MessagePushVo. The companion autowired method must have set both DAO fields first, since
 * operation uses them directly.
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
import com.elrivia.ysb.model.vo.SpStaffVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

public class MessageSpStaffInvitePlugin implements IPushOperPlugin<SpStaffVo> {

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    State state;
    /**
     * Holds only the conversation from the latest operation call; each call replaces it.
     */
    public CommunicationVo communicationVo;

    @Override
    public Class getVoType() {
        // Same class as the SpStaffVo type argument that pushParam() returns.
        return SpStaffVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // Lists IMActivity only, even though the intent and runClass below name
        // IMMessageNotificationActivity.
        return new Class[]{IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<SpStaffVo> messagePushVo) {
        MessageRemindVo remindVo = new MessageRemindVo();
        // Tags the remind record, whose JSON becomes the stored row's content.
        remindVo.type = "MESSAGE_SP_STAFF_INVITE";
        // The push parameter is carried along whole as JSON text.
        remindVo.messageContent = GsonUtil.gsonString(messagePushVo.pushParam());
        remindVo.title = messagePushVo.content;
        MessageDetailsVo detailsVo = new MessageDetailsVo();
        communicationVo = new CommunicationVo();
        // Device time now, whereas createDateTime below comes from the push's createDate.
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messagePushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = messagePushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = messagePushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        // Each push is counted as one unread message.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        // Must precede the details row, which reads chatId, chatType and chatName back from
        // communicationVo.
        communicationDao.refreshOneConversation(communicationVo, true);
        detailsVo.chatId = communicationVo.chatId;
        detailsVo.servId = ServShareData.loginInfoVo().servId;
        detailsVo.messageType = "NOTIFICATION_REMIND";
        // Serialized after all three remind fields are set, so none is missing from the stored
        // JSON.
        detailsVo.content = GsonUtil.gsonString(remindVo);
        detailsVo.chatType = communicationVo.chatType;
        detailsVo.chatName = communicationVo.chatName;
        // Parsed as yyyy-MM-dd HH:mm:ss and kept as epoch milliseconds in text, so 4000 ms is
        // stored as "4000".
        detailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        detailsVo.receiveState = 1;
        detailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(detailsVo);

        // Uses the activity ContextHandler reports as current as context and carries the stored
        // row's chat id and type.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID",messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE",messagePushVo.pushParam().senderInfo.chatType);
        // These three fields, plus the two DAO writes, are everything operation produces; it
        // returns nothing.
        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;
        messagePushVo.runClass = IMMessageNotificationActivity.class;
    }
}
