/*
 * Inserts a journal push into chat storage as a plain text message. operation keeps the push so
 * that insertConversation can read createDate, and it passes the push's content string as the
 * text. insertConversation caches the sender icon, refreshes the conversation row with that text
 * as its preview, and then stores a TEXT message whose JSON body holds the same text. Unlike the
 * article plugin, it does not copy disturb or top flags onto the conversation.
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
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.JournalMessageVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 处理新闻文章推送数据插入到聊天
 */
public class JournalMessageOperPlugin implements IPushOperPlugin<JournalMessageVo> {
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ServIconDao servIconDao;
    /**
     * Assigned in operation. insertConversation reads createDate from it, so it must be set before
     * insertConversation is called.
     */
    MessagePushVo<JournalMessageVo> messagePushVo;
    State state;

    @Override
    public Class getVoType() {
        return JournalMessageVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<JournalMessageVo> pushVo) {
        this.messagePushVo = pushVo;
        // The preview and message text come from the push's own content field, not from anything
        // in the JournalMessageVo payload.
        insertConversation(messagePushVo.content, messagePushVo.pushParam());
    }

    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    public void insertConversation(String lastMsg, JournalMessageVo journalMessageVo) {
        // If the payload is null or its chatId is empty, nothing is written, not even the icon.
        if (journalMessageVo == null || TextUtils.isEmpty(journalMessageVo.getChatId())) return;
        servIconDao.insertOrUpdate(new FriendVo(journalMessageVo.getChatId(), "", journalMessageVo.getChatIcon()));
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = journalMessageVo.getChatId();
        communicationVo.chatType = journalMessageVo.getChatType();
        communicationVo.chatName = journalMessageVo.getChatName();

        // The same lastMsg string becomes both the conversation preview here and the message text
        // at the MessageDetailsTxtVo line below.
        communicationVo.chatLastMsg = lastMsg;
        // Converts createDate to epoch milliseconds using "yyyy-MM-dd HH:mm:ss". The message's
        // createDateTime below repeats this parse and stores the result as a string.
        communicationVo.chatDatetime = DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime();

        communicationDao.refreshOneConversation(communicationVo, true);

        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetailsVo.sendState = 3;
        IMMessageContentVo messageContentVo = new IMMessageContentVo();
        // Wrapping the text in MessageDetailsTxtVo under custom gives the stored JSON the same
        // outer shape as the other message types, while messageType is TEXT.
        messageContentVo.custom = new MessageDetailsTxtVo(lastMsg);
        messageDetailsVo.content = gson.toJson(messageContentVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        messageDetailsVo.messageType = "TEXT";
        medchatDao.operateMedchatDataTable(messageDetailsVo);
    }
}
