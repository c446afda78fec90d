/*
 * Turns a chat notice push into local records. It checks the payload and builds a message content
 * whose operation info holds the notice id with type NOTICE, and whose custom part holds the whole
 * notice. It upserts a name and icon entry for the chat, and refreshes the conversation with the
 * notice title as the last message and the push's createDate as its time. Last, it stores a
 * message row with sendState 3 and type NOTICE.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageChatNoticeVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ChatNoticeMessageOperPlugin implements IPushOperPlugin<MessageChatNoticeVo> {

    @InjectService
    MedchatDao medchatDao;

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ServIconDao servIconDao;
    State state;
    /**
     * HTML escaping is off, so notice titles keep characters such as < or & literally in the
     * stored JSON.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public Class getVoType() {
        return MessageChatNoticeVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // Reports the conversation list and IMActivity for refresh, in a new array on each call.
        return new Class[]{CommunicationFragment.class,IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<MessageChatNoticeVo> content) {
        MessageChatNoticeVo messageChatNoticeVo = content. pushParam() ;
        // A null payload or an empty chat id ends the method before any write.
        if (messageChatNoticeVo == null || TextUtils.isEmpty(messageChatNoticeVo.getChatId())) {
            return;
        }

        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
        // Both the operation info and the full notice are serialized together into
        // detailsVo.content below.
        CommonOperationContentVo operationVo = new CommonOperationContentVo();
        operationVo.setOperationId(messageChatNoticeVo. noticeId);
        operationVo.setOperationType("NOTICE");
        imMessageContentVo.custom = messageChatNoticeVo;
        imMessageContentVo.operationInfo = operationVo;
        // Keyed by chat id with the chat's name and icon, so each notice refreshes that entry.
        FriendVo vo = new FriendVo(messageChatNoticeVo.getChatId(), messageChatNoticeVo.getChatName(), messageChatNoticeVo.getChatIcon());
        servIconDao.insertOrUpdate(vo);
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = messageChatNoticeVo.getChatId();
        communicationVo.chatType = "NOTICE";
        communicationVo.chatName = messageChatNoticeVo.getChatName();
        communicationVo.isDisturb = messageChatNoticeVo.isDisturb;
        communicationVo.isTop = messageChatNoticeVo.isTop;
        communicationVo.chatLastMsg = messageChatNoticeVo.noticeTitle;
        // createDate must follow yyyy-MM-dd HH:mm:ss and is converted to epoch milliseconds, so
        // the conversation's time comes from the push rather than the device.
        communicationVo.chatDatetime = DateUtil.formatString2Date(content. createDate, "yyyy-MM-dd HH:mm:ss").getTime();
        communicationDao.refreshOneConversation(communicationVo, true);
        MessageDetailsVo detailsVo = new MessageDetailsVo();
        detailsVo.chatId = communicationVo.chatId;
        detailsVo.servId = ServShareData.loginInfoVo().servId;
        // The same milliseconds as the conversation, stored as a decimal string.
        detailsVo.createDateTime = communicationVo.getChatDatetime() + "";
        detailsVo.sendState = 3;
        detailsVo.content = gson.toJson(imMessageContentVo);
        detailsVo.chatType = communicationVo.chatType;
        // chatType and messageType are both NOTICE for this message.
        detailsVo.messageType = "NOTICE";
        medchatDao.operateMedchatDataTable(detailsVo);
    }
}
