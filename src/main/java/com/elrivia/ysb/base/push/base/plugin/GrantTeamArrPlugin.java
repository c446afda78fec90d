/*
 * Converts a push with an EduMessageVo payload into stored chat records and instructions for
 * showing it. operation writes a conversation entry through communicationDao, then a
 * NOTIFICATION_REMIND message row through medchatDao holding a serialized reminder, and then sets
 * the intent, notification flag and target activity on the push object.
 * GrantTeamArrPlugin$project$component.autowired sets both DAO fields and must run before
 * operation. The body matches the other grant plugins in this package except for the reminder type
 * string.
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
import com.elrivia.ysb.model.vo.EduMessageVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

/**
 * 指派会诊实际到达推送
 */
public class GrantTeamArrPlugin implements IPushOperPlugin<EduMessageVo> {
    /**
     * A new object is stored here on each operation call, so it holds only the latest push's
     * conversation entry.
     */
    public CommunicationVo communicationVo;
    State state;
    /**
     * Set by the companion component's autowired method, not by this class.
     */
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;

    @Override
    public Class getVoType() {
        return EduMessageVo.class;
    }

    /**
     * Returns a newly built array each call, so callers can change it freely.
     */
    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{IMActivity.class, IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<EduMessageVo> pushVo) {
        MessageRemindVo messageRemindVo = new MessageRemindVo();
        // The type string is embedded in the JSON stored as the message content below.
        messageRemindVo.type = "MESSAGE_GRANT_TEAM_ARRIVAL";
        // Serializing the full payload keeps every push field inside the reminder rather than only
        // the title.
        messageRemindVo.messageContent = GsonUtil.gsonString(pushVo.pushParam());
        messageRemindVo.title = pushVo.content;
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();

        //收到推送后，立刻更新会话表数据
        communicationVo = new CommunicationVo();
        // Device time at receipt is used for the conversation, while the message row below uses
        // the push's createDate.
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = pushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = pushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = pushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = pushVo.content;
        // One unread message for this push; how it merges with an existing count depends on
        // refreshOneConversation.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = pushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);

        // chatId, chatType and chatName come from communicationVo, so both stored rows share the
        // same chat identity.
        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "NOTIFICATION_REMIND";
        messageDetailsVo.content = GsonUtil.gsonString(messageRemindVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        messageDetailsVo.chatName = communicationVo.chatName;
        // createDate must fit yyyy-MM-dd HH:mm:ss; getTime turns the parsed Date into epoch
        // milliseconds, stored as a decimal string.
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(pushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(messageDetailsVo);
        // The intent opens IMMessageNotificationActivity for this chat, identified by the CHAT_ID
        // and CHAT_TYPE extras from the sender info.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", pushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", pushVo.pushParam().senderInfo.chatType);
        // operation has no return value, so the caller reads the display decision from these
        // pushVo fields.
        pushVo.intentVo = intent;
        pushVo.isNotification = true;
        pushVo.runClass = IMActivity.class;
    }
}
