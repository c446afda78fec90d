/*
 * Turns one pushed MESSAGE_EDU_MEETING_RELATION message into two local records and a tap target.
 * operation wraps the push in a MessageRemindVo, fills a CommunicationVo that refreshes the
 * conversation through CommunicationDao, then copies that conversation's id, type and name into a
 * MessageDetailsVo written through MedchatDao. Last, it sets an Intent, the notification flag and
 * runClass on the incoming MessagePushVo. Both DAO fields must be set by the companion autowired
 * method before operation runs, since operation dereferences them without checks.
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
import com.elrivia.ysb.model.vo.EduMeetingRelationVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

public class MessageEduMeetingRelationPlugin implements IPushOperPlugin<EduMeetingRelationVo> {

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    State state;
    /**
     * Replaced by a new instance on every operation call, so it holds only the conversation built
     * from the latest push.
     */
    public CommunicationVo communicationVo;


    @Override
    public Class getVoType() {
        // Matches the plugin's type argument, the type that pushParam() returns in operation.
        return EduMeetingRelationVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // A new one-element array is built on each call.
        return new Class[]{IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<EduMeetingRelationVo> messagePushVo) {
        MessageRemindVo remindVo = new MessageRemindVo();
        // This type string tags the remind record, which is serialized whole into the stored row's
        // content below.
        remindVo.type = "MESSAGE_EDU_MEETING_RELATION";
        // The entire push parameter is kept as JSON text inside the remind record; the title takes
        // the push's display text.
        remindVo.messageContent = GsonUtil.gsonString(messagePushVo.pushParam());
        remindVo.title = messagePushVo.content;

        MessageDetailsVo deDetailsVo = new MessageDetailsVo();
        communicationVo = new CommunicationVo();
        // Device time at handling, unlike createDateTime below, which comes from the push's own
        // createDate.
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messagePushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = messagePushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = messagePushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        // Each push adds exactly one unread message to the entry handed to the DAO.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        // Must run after communicationVo is filled, because the details row below copies chatId,
        // chatType and chatName from it.
        communicationDao.refreshOneConversation(communicationVo, true);
        deDetailsVo.chatId = communicationVo.chatId;
        // Tags the row with the servId of the logged-in user from shared login data.
        deDetailsVo.servId = ServShareData.loginInfoVo().servId;
        deDetailsVo.messageType = "NOTIFICATION_REMIND";
        deDetailsVo.content = GsonUtil.gsonString(remindVo);
        deDetailsVo.chatType = communicationVo.chatType;
        deDetailsVo.chatName = communicationVo.chatName;
        // Parses createDate with the pattern yyyy-MM-dd HH:mm:ss and stores its epoch milliseconds
        // as a decimal string; a date that parses to 1500 ms is stored as "1500".
        deDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        deDetailsVo.receiveState = 1;
        deDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(deDetailsVo);

        // The context is whatever activity ContextHandler reports as current; the extras repeat
        // the chat id and type stored above.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", messagePushVo.pushParam().senderInfo.chatType);
        // operation returns nothing; its results for the caller are these three fields plus the
        // two DAO writes.
        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;
        messagePushVo.runClass = IMMessageNotificationActivity.class;
    }
}
