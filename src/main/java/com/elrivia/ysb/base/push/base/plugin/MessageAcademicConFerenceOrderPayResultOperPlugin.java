/*
 * Records a push about an academic-conference order payment result as a notification-remind
 * message. operation builds a MessageRemindVo that wraps the whole payload as JSON. It refreshes
 * the sender's conversation with the push text as preview and an unread count of 1, then stores
 * one NOTIFICATION_REMIND row in the message table. Finally it fills the notification fields on
 * the pushVo it received. It launches nothing itself.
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
import com.elrivia.ysb.model.vo.MessageAcademicConferenceOrderPayResultVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

/**
 * @描述 学术会议支付结果通知
 */
public class MessageAcademicConFerenceOrderPayResultOperPlugin implements IPushOperPlugin<MessageAcademicConferenceOrderPayResultVo> {

    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    /**
     * Replaced on every operation call, so it holds only the conversation built for the most
     * recent push.
     */
    public CommunicationVo communicationVo;
    State state;


    @Override
    public Class getVoType() {
        return MessageAcademicConferenceOrderPayResultVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<MessageAcademicConferenceOrderPayResultVo> pushVo) {

        MessageRemindVo messageRemindVo = new MessageRemindVo();
        messageRemindVo.type="MESSAGE_ACADEMIC_CONFERENCE_ORDER_PAY_RESULT";
        // The full payload is serialized into messageContent, and the push text becomes the title.
        // This whole record is then stored as the message's JSON content.
        messageRemindVo.messageContent= GsonUtil.gsonString(pushVo.pushParam());
        messageRemindVo.title=pushVo.content;

        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        //缓存通知对象
        communicationVo = new CommunicationVo();
        // The conversation time is the moment the push is handled, while the message's
        // createDateTime below comes from the push's createDate. The two values can differ.
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        // senderInfo is dereferenced on every line here. It supplies the chat id, name and type
        // used for both the conversation row and the message row.
        communicationVo.chatId = pushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = pushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = pushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = pushVo.content;
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = pushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        // The conversation is refreshed before the message row is written, and both use the same
        // chatId and chatType.
        communicationDao.refreshOneConversation(communicationVo, true);

        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "NOTIFICATION_REMIND";
        messageDetailsVo.content = GsonUtil.gsonString(messageRemindVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        messageDetailsVo.chatName = communicationVo.chatName;
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(pushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(messageDetailsVo);

        // The intent targets IMMessageNotificationActivity and carries the chat id and type as
        // extras. runClass, set further down, is IMActivity.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", pushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE",pushVo.pushParam().senderInfo.chatType);
        // These three fields are only set on the passed pushVo. No notification is launched inside
        // this method.
        pushVo.intentVo = intent;
        pushVo.isNotification = true;
        pushVo.runClass = IMActivity.class;
    }

}
