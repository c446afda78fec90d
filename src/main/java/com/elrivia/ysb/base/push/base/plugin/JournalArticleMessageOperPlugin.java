/*
 * Turns a journal-article push into local chat data. operation keeps the whole push so that its
 * createDate is available, then hands the article payload to journalArticleMessage. That method
 * caches the chat icon, refreshes the conversation row with the first article's title as its
 * preview, and then stores one message row whose JSON content wraps the full payload. The message
 * type depends on how many articles came in the push.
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
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.ChatRowChatJournalArticleListVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 期刊文章push
 */
public class JournalArticleMessageOperPlugin implements IPushOperPlugin<ChatRowChatJournalArticleListVo> {

    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ServIconDao servIconDao;
    /**
     * Set by operation before journalArticleMessage runs. Calling journalArticleMessage directly,
     * without going through operation, leaves this null when createDate is read.
     */
    MessagePushVo<ChatRowChatJournalArticleListVo> messagePushVo;
    State state;

    @Override
    public Class getVoType() {
        return ChatRowChatJournalArticleListVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<ChatRowChatJournalArticleListVo> pushVo) {
        messagePushVo = pushVo;
        journalArticleMessage(messagePushVo.pushParam());
    }

    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    public void journalArticleMessage(ChatRowChatJournalArticleListVo custom) {
        // If the payload is null or has no chatId, the method returns before any DAO is touched,
        // so no conversation or message is written.
        if (custom == null || TextUtils.isEmpty(custom.getChatId())) return;
        // Stores the sender's icon under its chatId with an empty name, so the conversation list
        // can show the avatar.
        servIconDao.insertOrUpdate(new FriendVo(custom.getChatId(), "", custom.getChatIcon()));

        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = custom.getChatId();
        communicationVo.chatType = custom.getChatType();
        communicationVo.chatName = custom.getChatName();
        communicationVo.isDisturb = custom.isDisturb;
        communicationVo.isTop = custom.isTop;


        // The preview text for the conversation is the first article's title, even when the push
        // carries several articles.
        communicationVo.chatLastMsg = custom.articleInfoArr.get(0).chatArticleTitle;
        // createDate is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and turned into epoch
        // milliseconds. The message row below uses the same instant in string form.
        communicationVo.chatDatetime = DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime();

        // The conversation row is refreshed before the message row is inserted, and both share the
        // same chatId.
        communicationDao.refreshOneConversation(communicationVo, true);

        IMMessageContentVo messageContentVo = new IMMessageContentVo();
        messageContentVo.custom = custom;

        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(messagePushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());
        messageDetailsVo.sendState = 3;
        // The payload is serialized inside an IMMessageContentVo under custom, so a reader of the
        // message table gets every article back, not only the preview title.
        messageDetailsVo.content = gson.toJson(messageContentVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        // For example, a push with three articles is stored as MANY_JOURNAL_ARTICLE, and a push
        // with exactly one article is stored as SINGLE_JOURNAL_ARTICLE.
        if (custom.articleInfoArr.size() > 1) {
            messageDetailsVo.messageType = "MANY_JOURNAL_ARTICLE";
        } else {
            messageDetailsVo.messageType = "SINGLE_JOURNAL_ARTICLE";
        }
        medchatDao.operateMedchatDataTable(messageDetailsVo);
    }
}
