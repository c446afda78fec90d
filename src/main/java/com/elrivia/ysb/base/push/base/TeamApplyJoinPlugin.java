/*
 * Records a pushed team join request as a notification-reminder message. operation serializes the
 * whole TeamApplyJoinVo payload into a MessageRemindVo of type MESSAGE_TEAM_APPLY_JOIN. It
 * refreshes the sender's conversation row and stores a NOTIFICATION_REMIND message row whose
 * content is that reminder as JSON. It then points the push's intent at
 * IMMessageNotificationActivity for the sender's chat. Chat id, name and type are read from
 * senderInfo, so a payload without it throws NullPointerException. The two DAOs must be injected
 * before operation runs.
 */
package com.elrivia.ysb.base.push.base;

import android.content.Intent;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.model.vo.TeamApplyJoinVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

/**
 * @description: 团队申请加入插件类
 */
public class TeamApplyJoinPlugin implements IPushOperPlugin<TeamApplyJoinVo> {
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    State state;
    /**
     * Replaced on each push, so it holds only the latest conversation.
     */
    public CommunicationVo communicationVo;

    @Override
    public Class getVoType() {
        return TeamApplyJoinVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{IMActivity.class, IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<TeamApplyJoinVo> messagePushVo) {
        MessageRemindVo messageRemindVo = new MessageRemindVo();
        messageRemindVo.type = "MESSAGE_TEAM_APPLY_JOIN";
        // The reminder keeps the full payload as JSON and the push text as its title. The reminder
        // is then serialized again into the message content, so the stored content is JSON holding
        // a JSON string.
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
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        //chat_(表数据更新)
        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.messageType = "NOTIFICATION_REMIND";
        messageDetailsVo.content = GsonUtil.gsonString(messageRemindVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        messageDetailsVo.chatName = communicationVo.chatName;
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetailsVo.receiveState = 1;
        messageDetailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(messageDetailsVo);
        // The intent carries only CHAT_ID and CHAT_TYPE and opens the notification screen, while
        // runClass stays IMActivity.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", messagePushVo.pushParam().senderInfo.chatType);

        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;
        messagePushVo.runClass = IMActivity.class;

    }
}
