/*
 * Handles an article-audit-apply push. It always sets a per-user preference flag. When the chat id
 * belongs to a known friend, it saves the chat icon, builds an ARTICLE_AUDIT_APPLY LINK message as
 * JSON and prepares a notification for IMActivity, then stores the conversation and the message
 * through insertConversation. For any other chat, only the flag is written and the push gets no
 * notification fields.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.ArticleAuditPushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.ui.frameset.fragment.ReferenceFragment;
import com.elrivia.ysb.ui.frameset.fragment.ReferenceItemFragment;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ArticleAuditApplyMessageOperPlugin implements IPushOperPlugin<ArticleAuditPushVo> {
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ServIconDao servIconDao;

    State state;

    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public Class getVoType() {
        return ArticleAuditPushVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class, ReferenceItemFragment.class, ReferenceFragment.class};
    }

    @Override
    public void operation(MessagePushVo<ArticleAuditPushVo> vo) {
        // The key ends with the logged-in servId, so each user has a separate flag; for example,
        // servId "s1" gives ARTICLE_AUDIT_MESSAGE_s1. It is written before the friend check, so it
        // is set even when nothing else happens.
        SharedPreferenceUtil.push("ARTICLE_AUDIT_MESSAGE_" + ServShareData.loginInfoVo().servId, true);
        // Pushes from chats that FriendShareData.findFriend cannot resolve stop here, after the
        // flag.
        if (FriendShareData.findFriend(vo.pushParam().chatId) != null) {
            ServIconEntity servIconEntity = new ServIconEntity(vo.pushParam().chatId, vo.pushParam().chatIcon);
            servIconDao.insertOrUpdate(servIconEntity);
            MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
            articleVo.linkSubTitle = vo.pushParam().articleTitle;
            articleVo.linkTitle = vo.content;
            articleVo.linkImageUrl = vo.pushParam().coverUrl;
            IMMessageContentVo messageContent = new IMMessageContentVo();
            messageContent.custom = articleVo;

            CommonOperationContentVo operation = new CommonOperationContentVo();
            operation.setOperationId(vo.pushParam().articleId);
            operation.setOperationType("ARTICLE_AUDIT_APPLY");
            messageContent.custom = articleVo;
            messageContent.operationInfo = operation;

            MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
            messageDetailsVo.chatId = vo.pushParam().chatId;
            messageDetailsVo.chatName = vo.pushParam().chatName;
            // servId is copied from the chat id, not from the login info.
            messageDetailsVo.servId = messageDetailsVo.chatId;
            messageDetailsVo.chatType = vo.pushParam().chatType;
            messageDetailsVo.createDateTime = DateUtil.getCurrentTimeStr();
            messageDetailsVo.sendState = 3;
            messageDetailsVo.messageViewType = "RECEIVE_MESSAGE";
            messageDetailsVo.messageType = "LINK";
            messageDetailsVo.receiveState = 0;
            messageDetailsVo.content = gson.toJson(messageContent);
            vo.isNotification = true;
            Intent intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
            intent.putExtra("CHAT_ID", messageDetailsVo.chatId);
            intent.putExtra("CHAT_TYPE", messageDetailsVo.chatType);
            // The chat name comes from the push parameters, not from the push title.
            intent.putExtra("CHAT_NAME", messageDetailsVo.chatName);
            vo.intentVo = intent;
            vo.runClass = IMActivity.class;
            // The last message is a localized prefix followed by the article title. A null title
            // is appended as the text null.
            insertConversation(messageDetailsVo, ContextHandler.currentActivity().getString(R.string.str_item_content_article_audit) + articleVo.linkSubTitle);
        }
    }

    /**
     * Builds the entry from the message's own chatId, chatName and chatType, with the current time
     * and one unread message. It refreshes the conversation list first, then stores the message
     * row.
     */
    public void insertConversation(MessageDetailsVo vo, String chatLastMsg) {
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = vo.chatId;
        communicationVo.chatName = vo.chatName;
        communicationVo.chatType = vo.chatType;
        communicationVo.chatLastMsg = chatLastMsg;
        communicationVo.chatUnreadMsgCount = 1;
        communicationDao.refreshOneConversation(communicationVo, true);
        medchatDao.operateMedchatDataTable(vo);
    }
}
