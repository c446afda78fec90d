/*
 * Records a scholarship-article payment push as a notification-remind message in a chat. It
 * serialises the payload into a MessageRemindVo, refreshes the conversation row from senderInfo
 * and stores the message. It then attaches an Intent for IMMessageNotificationActivity and marks
 * the push as a notification with runClass IMActivity. The DAOs come from the matching
 * $project$component autowired method.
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

public class ScholarshipArticleAuditPaidPlugin implements IPushOperPlugin<ScholarshipArticleVo> {
    @InjectService
    MedchatDao medchatDao;

    @InjectService
    CommunicationDao communicationDao;

    State state;

    public CommunicationVo communicationVo;

    @Override
    public Class getVoType() {
        return ScholarshipArticleVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{IMActivity.class, IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<ScholarshipArticleVo> messagePushVo) {
        MessageRemindVo messageRemindVo = new MessageRemindVo();
        messageRemindVo.type = "MESSAGE_SCHOLARSHIP_ARTICLE_AUDIT_PAID_ARRIVAL";
        // The whole payload is kept as JSON in messageContent, and the push text becomes the
        // remind title.
        messageRemindVo.messageContent = GsonUtil.gsonString(messagePushVo.pushParam());
        messageRemindVo.title = messagePushVo.content;
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messagePushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = messagePushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = messagePushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        communicationVo.chatUnreadMsgCount = 1;
        // Here the do-not-disturb flag comes from the payload, where the scholarship-tips plugin
        // always sets false.
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        // The message fields are copied from communicationVo, so the message and the conversation
        // row share chatId, chatType and chatName.
        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "NOTIFICATION_REMIND";
        messageDetailsVo.content = GsonUtil.gsonString(messageRemindVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        messageDetailsVo.chatName = communicationVo.chatName;
        // createDate must match "yyyy-MM-dd HH:mm:ss", and it is stored as epoch milliseconds in
        // text form.
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(messageDetailsVo);
        // The current activity is the Intent's context, and the extras pass the sender's chat id
        // and type to the target screen.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", messagePushVo.pushParam().senderInfo.chatType);
        // Stored on the push together with isNotification true, for the code that shows the
        // notification.
        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;
        messagePushVo.runClass = IMActivity.class;
    }
}
