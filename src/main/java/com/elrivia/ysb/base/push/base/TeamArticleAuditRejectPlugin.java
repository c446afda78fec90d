/*
 * Handles a push saying an article was sent back in review. It records the push both as a
 * conversation update and as a stored notification-remind message, then marks the push to show as
 * a notification that opens IMMessageNotificationActivity. operation builds a MessageRemindVo from
 * the push, refreshes the sender's conversation through communicationDao, and writes a
 * MessageDetailsVo through medchatDao. Last, it fills in the push's intent, notification flag and
 * target class. communicationVo is a public field that each call overwrites.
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
import com.elrivia.ysb.model.vo.TeamAritcleAuditRejectVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

/**
 * @desc:行医号稿件打回
 */
public class TeamArticleAuditRejectPlugin implements IPushOperPlugin<TeamAritcleAuditRejectVo> {

    /**
     * Both DAOs are assigned by the autowired method of
     * TeamArticleAuditRejectPlugin$project$component.
     */
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    State state;

    public CommunicationVo communicationVo;

    @Override
    public Class getVoType() {
        return TeamAritcleAuditRejectVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{IMActivity.class, IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<TeamAritcleAuditRejectVo> pushVo) {
        MessageRemindVo remindVo = new MessageRemindVo();
        remindVo.type = "MESSAGE_TEAM_ARTICLE_AUDIT_REJECT";
        // The whole push parameter is turned into JSON here, and that JSON is later nested inside
        // detailsVo.content. The stored message therefore carries it encoded twice.
        remindVo.messageContent = GsonUtil.gsonString(pushVo.pushParam());
        remindVo.title = pushVo.content;

        MessageDetailsVo detailsVo = new MessageDetailsVo();

        communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = pushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = pushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = pushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = pushVo.content;
        // The conversation takes the sender's chat id, name and type, with one unread message and
        // the push content as its last message.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = pushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);

        detailsVo.chatId = communicationVo.chatId;
        detailsVo.servId = ServShareData.loginInfoVo().servId;
        detailsVo.messageType = "NOTIFICATION_REMIND";
        detailsVo.content = GsonUtil.gsonString(remindVo);
        detailsVo.chatType = communicationVo.chatType;
        detailsVo.chatName = communicationVo.chatName;
        // createDate must parse with the pattern yyyy-MM-dd HH:mm:ss, or formatString2Date's
        // result is dereferenced here. The stored value is the Date's getTime() milliseconds as a
        // decimal string.
        detailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(pushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        detailsVo.receiveState = 1;
        detailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(detailsVo);

        // The current activity is used as the intent's context. The sender's chat id and type go
        // in as extras.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID", pushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE", pushVo.pushParam().senderInfo.chatType);
        pushVo.intentVo = intent;
        pushVo.isNotification = true;
        pushVo.runClass = IMMessageNotificationActivity.class;
    }
}
