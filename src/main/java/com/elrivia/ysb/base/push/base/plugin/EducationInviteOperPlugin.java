/*
 * Turns an education invite push into a local conversation and chat message, and prepares the
 * notification target for the IM screen. operation sets the launch intent and target class on the
 * message, keeps the message in a field, then calls insertConversation. insertConversation caches
 * the chat icon, refreshes the conversation row and stores an EDU_INVITE message whose content is
 * the invite serialized as JSON.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.local.PushContent;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.EducationInviteMessageVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class EducationInviteOperPlugin implements IPushOperPlugin<EducationInviteMessageVo> {
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ServIconDao servIconDao;
    /**
     * operation sets this before calling insertConversation, which reads createDate from it. It
     * must therefore be set before insertConversation is called directly on a new instance.
     */
    MessagePushVo<EducationInviteMessageVo> messagePushVo;
    State state;

    @Override
    public Class getVoType() {
        return EducationInviteMessageVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<EducationInviteMessageVo> msg) {
        Intent intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
        // Chat extras and the notification flag are set only when PUSH_NOTIFICATION is on. The
        // intent and runClass are attached either way.
        if (PushContent.PUSH_NOTIFICATION) {
            msg.isNotification = true;
            intent.putExtra("CHAT_ID", msg.pushParam().getChatId());
            intent.putExtra("CHAT_TYPE", msg.pushParam().getChatType());
        }
        msg.intentVo = intent;
        msg.runClass = IMActivity.class;
        messagePushVo = msg;
        insertConversation(msg.content, msg.pushParam());
    }

    public void insertConversation(String content, EducationInviteMessageVo msg) {
        // Invites without a chat id or chat type are dropped before anything is written.
        if (msg == null || TextUtils.isEmpty(msg.getChatId()) || TextUtils.isEmpty(msg.getChatType())) {
            return;
        }
        servIconDao.insertOrUpdate(new FriendVo(msg.getChatId(), "", msg.getChatIcon()));
        CommunicationVo communication = new CommunicationVo();
        communication.chatId = msg.getChatId();
        communication.chatType = msg.getChatType();
        communication.chatName = msg.getChatName();
        communication.chatIcon = msg.getChatIcon();
        communication.isDisturb = msg.isDisturb();
        communication.chatLastMsg = content;
        // createDate is parsed with the pattern yyyy-MM-dd HH:mm:ss into epoch milliseconds. The
        // conversation keeps the long value, and the message below keeps the same instant as a
        // decimal string.
        communication.chatDatetime = DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime();
        communicationDao.refreshOneConversation(communication, true);

        MessageDetailsVo messageDetails = new MessageDetailsVo();
        messageDetails.chatId = communication.chatId;
        // The message is filed under the logged-in user's servId, not the inviter's.
        messageDetails.servId = ServShareData.loginInfoVo().servId;
        messageDetails.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetails.sendState = -1;
        IMMessageContentVo contentVo = new IMMessageContentVo();
        // The whole invite object is wrapped as custom content and serialized with the shared
        // pretty-printing Gson.
        contentVo.custom = msg;
        messageDetails.content = gson.toJson(contentVo);
        messageDetails.chatType = communication.chatType;
        messageDetails.messageType = "EDU_INVITE"; // 继续教育邀请函类型
        medchatDao.operateMedchatDataTable(messageDetails);
    }

}
