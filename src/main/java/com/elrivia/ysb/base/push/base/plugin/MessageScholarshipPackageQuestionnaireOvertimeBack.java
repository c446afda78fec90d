/*
 * Handles a pushed MESSAGE_SCHOLARSHIP_PACKAGE_QUESTIONNAIRE_OVERTIME_BACK message by recording it
 * and describing how to open it. operation serializes the push parameter into a MessageRemindVo,
 * refreshes the sender's conversation through CommunicationDao, then stores a NOTIFICATION_REMIND
 * row through MedchatDao that copies the chat id, type and name from that conversation. It ends by
 * setting an Intent to IMMessageNotificationActivity, the notification flag and runClass
 * IMActivity on the incoming MessagePushVo. Both DAOs come from the companion autowired method and
 * are used without null checks.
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
import com.elrivia.ysb.model.vo.ScholarshipQuestionVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

public class MessageScholarshipPackageQuestionnaireOvertimeBack implements IPushOperPlugin<ScholarshipQuestionVo> {

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    State state;
    /**
     * A new conversation object replaces this one on every operation call.
     */
    public CommunicationVo communicationVo;


    @Override
    public Class getVoType() {
        // Agrees with the ScholarshipQuestionVo type argument returned by pushParam().
        return ScholarshipQuestionVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // Unlike a single-entry array, this returns both chat activity classes, built anew per
        // call.
        return new Class[]{IMActivity.class, IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<ScholarshipQuestionVo> messagePushVo) {
        MessageRemindVo remindVo = new MessageRemindVo();
        // Names this push kind in the remind record that becomes the stored row's content.
        remindVo.type = "MESSAGE_SCHOLARSHIP_PACKAGE_QUESTIONNAIRE_OVERTIME_BACK";
        // The complete push parameter is embedded as JSON text; the title is the push's display
        // text.
        remindVo.messageContent = GsonUtil.gsonString(messagePushVo.pushParam());
        remindVo.title = messagePushVo.content;

        MessageDetailsVo deDetailsVo = new MessageDetailsVo();
        communicationVo = new CommunicationVo();
        // Handling time on the device, distinct from createDateTime below, which is parsed from
        // the push.
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messagePushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = messagePushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = messagePushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        // The entry passed to the DAO always counts this push as one unread message.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        // Ordered before the details row because that row copies its chat fields from
        // communicationVo.
        communicationDao.refreshOneConversation(communicationVo, true);
        deDetailsVo.chatId = communicationVo.chatId;
        // servId comes from the current login info held in shared data.
        deDetailsVo.servId = ServShareData.loginInfoVo().servId;
        deDetailsVo.messageType = "NOTIFICATION_REMIND";
        // The remind record is fully set by now, so its JSON carries type, messageContent and
        // title.
        deDetailsVo.content = GsonUtil.gsonString(remindVo);
        deDetailsVo.chatType = communicationVo.chatType;
        deDetailsVo.chatName = communicationVo.chatName;
        // Pattern equals yyyy-MM-dd HH:mm:ss after concatenation; a createDate that parses to 3000
        // ms is stored as "3000".
        deDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH" + ":mm:ss").getTime());
        deDetailsVo.receiveState = 1;
        deDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(deDetailsVo);

        // Context is the activity ContextHandler reports as current; extras repeat the chat id and
        // type stored above.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", messagePushVo.pushParam().senderInfo.chatType);
        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;
        // Set to IMActivity, independently of the intent's target class
        // IMMessageNotificationActivity.
        messagePushVo.runClass = IMActivity.class;
    }
}
