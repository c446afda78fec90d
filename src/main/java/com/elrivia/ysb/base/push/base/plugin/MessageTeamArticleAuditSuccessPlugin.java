/*
 * Records a pushed MESSAGE_TEAM_ARTICLE_AUDIT_SUCCESS message and sets up its tap target.
 * operation serializes the push parameter into a MessageRemindVo, refreshes the sender's
 * conversation through CommunicationDao with a fresh CommunicationVo, then stores a
 * NOTIFICATION_REMIND row through MedchatDao whose chat id, type and name come from that
 * conversation. It then sets an Intent, the notification flag and runClass, all pointing at
 * IMMessageNotificationActivity, on the incoming MessagePushVo. Both DAO fields must be filled by
 * the companion autowired method before operation runs.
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
import com.elrivia.ysb.model.vo.TeamAritcleAuditRejectVo;
import com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity;

public class MessageTeamArticleAuditSuccessPlugin implements IPushOperPlugin<TeamAritcleAuditRejectVo> {

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    State state;
    /**
     * Each operation call replaces this with the conversation built from that push.
     */
    public CommunicationVo communicationVo;

    @Override
    public Class getVoType() {
        // Matches the TeamAritcleAuditRejectVo type argument that pushParam() returns.
        return TeamAritcleAuditRejectVo.class;
    }



    @Override
    public Class[] getRefreshLayoutArr() {
        // A new one-element array holding IMMessageNotificationActivity is returned per call.
        return new Class[]{IMMessageNotificationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<TeamAritcleAuditRejectVo> messagePushVo) {
        MessageRemindVo remindVo = new MessageRemindVo();
        // Marks this push kind inside the remind record that is stored as JSON below.
        remindVo.type = "MESSAGE_TEAM_ARTICLE_AUDIT_SUCCESS";
        // Keeps the whole push parameter as JSON text in the remind record.
        remindVo.messageContent = GsonUtil.gsonString(messagePushVo.pushParam());
        remindVo.title = messagePushVo.content;
        MessageDetailsVo detailsVo = new MessageDetailsVo();
        communicationVo = new CommunicationVo();
        // Set from the device clock, unlike createDateTime, which is parsed from the push.
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = messagePushVo.pushParam().senderInfo.chatId;
        communicationVo.chatName = messagePushVo.pushParam().senderInfo.chatName;
        communicationVo.chatType = messagePushVo.pushParam().senderInfo.chatType;
        communicationVo.chatLastMsg = messagePushVo.content;
        // One push always yields an unread count of one on the entry given to the DAO.
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = messagePushVo.pushParam().isDisturb;
        communicationVo.isLongClick = false;
        // Happens before the details row is filled, because that row copies its chat fields from
        // communicationVo.
        communicationDao.refreshOneConversation(communicationVo, true);
        detailsVo.chatId = communicationVo.chatId;
        // The row's servId is the logged-in user's, read from shared login data.
        detailsVo.servId = ServShareData.loginInfoVo().servId;
        detailsVo.messageType = "NOTIFICATION_REMIND";
        detailsVo.content = GsonUtil.gsonString(remindVo);
        detailsVo.chatType = communicationVo.chatType;
        detailsVo.chatName = communicationVo.chatName;
        // createDate is parsed as yyyy-MM-dd HH:mm:ss; its epoch milliseconds are stored as text,
        // so 5000 ms becomes "5000".
        detailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        detailsVo.receiveState = 1;
        detailsVo.sendState = -1;
        medchatDao.operateMedchatDataTable(detailsVo);

        // Context is the activity ContextHandler reports as current; the extras match the chat id
        // and type stored above.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMMessageNotificationActivity.class);
        intent.putExtra("CHAT_ID",messagePushVo.pushParam().senderInfo.chatId);
        intent.putExtra("CHAT_TYPE",messagePushVo.pushParam().senderInfo.chatType);
        // operation returns nothing; the caller gets its result through these three fields and the
        // two DAO writes.
        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;
        messagePushVo.runClass = IMMessageNotificationActivity.class;
    }
}
