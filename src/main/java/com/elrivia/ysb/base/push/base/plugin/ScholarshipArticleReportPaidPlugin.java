/*
 * Turns one push message into local chat records and tells the caller how to show it. operation
 * wraps the push payload as JSON inside a reminder record, updates the sender's conversation
 * through CommunicationDao and stores a notification-remind message through MedchatDao. It then
 * hangs a launch Intent and display flags on the same push object. The matching $project$component
 * class fills both DAO fields, and it must run before operation is called.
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
import com.elrivia.ysb.model.vo.ScholarshipArticleVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

public class ScholarshipArticleReportPaidPlugin implements IPushOperPlugin<ScholarshipArticleVo> {
    /**
     * Replaced by a new conversation record on every operation call, so it only holds the last one
     * handled.
     */
    public CommunicationVo communicationVo;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    State state;


    @Override
    public Class getVoType() {
        return ScholarshipArticleVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // A new array is built on each call; it names the same two IM activities that operation
        // uses for its Intent and runClass.
        return new Class[]{
                IMActivity.class,
                IMMessageNotificationActivity.class
        };
    }

    @Override
    public void operation(MessagePushVo<ScholarshipArticleVo> messagePushVo) {
        MessageRemindVo messageRemindVo = new MessageRemindVo();
        messageRemindVo.type = "MESSAGE_SCHOLARSHIP_ARTICLE_REPORT_PAID_ARRIVAL";
        // The payload is serialized to JSON here, and the whole reminder is serialized again
        // below, so the stored message content holds JSON nested inside JSON.
        messageRemindVo.messageContent = GsonUtil.gsonString(messagePushVo.pushParam());
        messageRemindVo.title = messagePushVo.content;

        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();

        communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        // pushParam() and its senderInfo must be non-null, or these reads throw
        // NullPointerException.
        communicationVo.chatId = messagePushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = messagePushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = messagePushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        // The conversation is filled in before the message below, because the message copies
        // chatId, chatType and chatName from it so that both records name the same chat.
        communicationDao.refreshOneConversation(communicationVo, true); //刷新会话消息

        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "NOTIFICATION_REMIND";
        messageDetailsVo.content = GsonUtil.gsonString(messageRemindVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        messageDetailsVo.chatName = communicationVo.chatName;
        // Uses the push's own createDate, not the local clock used for chatDatetime: a string in
        // the pattern yyyy-MM-dd HH:mm:ss is parsed, and its epoch milliseconds are kept as
        // decimal text.
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(messageDetailsVo);  //刷新消息

        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", messagePushVo.pushParam().senderInfo.chatType);
        // Nothing is returned; the caller reads the Intent, the notification flag and runClass
        // back from messagePushVo.
        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;
        messagePushVo.runClass = IMActivity.class;

    }
}
