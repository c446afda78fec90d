/*
 * Turns a scholarship-withdraw over-time-back push into a local conversation update, a stored
 * notification message and a notification target. operation builds a CommunicationVo from the
 * push's senderInfo and refreshes that conversation through CommunicationDao. It then stores a
 * NOTIFICATION_REMIND message through MedchatDao, whose content is a JSON MessageRemindVo. Last,
 * it sets an Intent to IMMessageNotificationActivity, marks the push as a notification and names
 * IMActivity as runClass. The companion autowired method must fill both DAO fields before
 * operation runs; otherwise the DAO calls throw NullPointerException.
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

public class ScholarshipWithdrawApplyOverTimeBackPlugin implements IPushOperPlugin<ScholarshipWithdrawVo> {

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    /**
     * This field is public and replaced on every operation call, so after a call it holds the
     * conversation built for the most recent push.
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
        messageRemindVo.type = "MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK";
        // The whole push payload, not just its text, is serialized here. The stored message
        // content is therefore JSON that holds this JSON as a string value.
        messageRemindVo.messageContent = GsonUtil.gsonString(messagePushVo.pushParam());
        messageRemindVo.title = messagePushVo.content;

        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messagePushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = messagePushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = messagePushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        // Each push counts as exactly one unread message in the conversation passed to
        // refreshOneConversation.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;

        communicationDao.refreshOneConversation(communicationVo, true);

        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "NOTIFICATION_REMIND";
        messageDetailsVo.content = GsonUtil.gsonString(messageRemindVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        messageDetailsVo.chatName = communicationVo.chatName;
        // createDate is parsed with the pattern yyyy-MM-dd HH:mm:ss and stored as epoch
        // milliseconds in decimal text. The score-accumulation plugin, by contrast, stores
        // createDate unparsed.
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(messageDetailsVo);

        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", messagePushVo.pushParam().senderInfo.chatType);
        // operation returns nothing; its results for the caller are these fields set on
        // messagePushVo.
        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;
        messagePushVo.runClass = IMActivity.class;
    }
}
