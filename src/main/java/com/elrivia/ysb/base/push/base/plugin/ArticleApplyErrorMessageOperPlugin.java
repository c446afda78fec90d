/*
 * Handles a push reporting an error in article review by turning it into a received LINK message
 * in the sender's chat. operation caches the chat icon, then builds a link card from the article
 * title, the push text and the cover image, plus operation info holding the article id. It wraps
 * both as JSON in a MessageDetailsVo and sets the push to show a notification that opens
 * IMActivity for that chat. insertConversation then refreshes the conversation entry and stores
 * the message, using the DAOs that the $project$component class fills in.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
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
import com.elrivia.ysb.ui.frameset.fragment.ReferenceItemFragment;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * @desc: 文章审核出错
 */

public class ArticleApplyErrorMessageOperPlugin implements IPushOperPlugin<ArticleAuditPushVo> {

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ServIconDao servIconDao;

    State state;

    /**
     * HTML escaping is off, so quotes and angle brackets in titles stay literal in the stored
     * content JSON.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public Class getVoType() {
        return ArticleAuditPushVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class, ReferenceItemFragment.class};
    }

    @Override
    public void operation(MessagePushVo<ArticleAuditPushVo> pushVo) {
        // The icon is cached here under chatId and again later under servId, so both keys map to
        // the same chatIcon.
        servIconDao.insertOrUpdate(new ServIconEntity(pushVo.pushParam().chatId, pushVo.pushParam().chatIcon));
        // push自定义内容
        MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
        // 文章标题
        articleVo.linkSubTitle = pushVo.pushParam().articleTitle;
        // 文章推介语
        articleVo.linkTitle = pushVo.content;
        articleVo.linkImageUrl = pushVo.pushParam().coverUrl;
        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
        imMessageContentVo.custom = articleVo;
        // 操作消息内容
        CommonOperationContentVo operationContentVo = new CommonOperationContentVo();
        // The article id and the type ARTICLE_AUDIT_ERROR_RESULT are stored inside the message
        // content next to the link card.
        operationContentVo.setOperationId(pushVo.pushParam().articleId);
        operationContentVo.setOperationType("ARTICLE_AUDIT_ERROR_RESULT");
        imMessageContentVo.custom = articleVo;
        imMessageContentVo.operationInfo = operationContentVo;

        MessageDetailsVo detailsVo = new MessageDetailsVo();
        detailsVo.chatId = pushVo.pushParam().chatId;
        // The message time is the current time, not the push's createDate as in the reject plugin.
        detailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        detailsVo.sendState = 3;
        detailsVo.messageType = "LINK";
        detailsVo.receiveState = 0;
        detailsVo.messageViewType = "RECEIVE_MESSAGE";
        detailsVo.chatType = pushVo.pushParam().chatType;
        detailsVo.chatName = pushVo.pushParam().chatName;
        detailsVo.servId = pushVo.pushParam().servId;
        detailsVo.content = gson.toJson(imMessageContentVo);

        pushVo.isNotification = true;
        Intent intent = new Intent(ContextHandler.getApplication(), IMActivity.class);
        intent.putExtra("CHAT_ID", detailsVo.chatId);
        intent.putExtra("CHAT_TYPE", detailsVo.chatType);
        intent.putExtra("CHAT_NAME", detailsVo.chatName);
        pushVo.intentVo = intent;
        pushVo.runClass = IMActivity.class;
        servIconDao.insertOrUpdate(new ServIconEntity(pushVo.pushParam().servId, pushVo.pushParam().chatIcon));
        // The application supplies both the intent context and the localized prefix, so no screen
        // need be open. The last-message text is that prefix followed by the article title.
        insertConversation(detailsVo, ContextHandler.getApplication().getString(R.string.str_item_content_article_audit) + articleVo.linkSubTitle);
    }

    /**
     * Builds a conversation with one unread message and the given last-message text, and refreshes
     * it. Only after that does it write detailsVo to the chat table.
     */
    public void insertConversation(MessageDetailsVo detailsVo, String lastMsgContent) {
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = detailsVo.chatId;
        communicationVo.chatName = detailsVo.chatName;
        communicationVo.chatType = detailsVo.chatType;
        communicationVo.chatLastMsg = lastMsgContent;
        communicationVo.chatUnreadMsgCount = 1;
        // Do-not-disturb is always set to false here, while the reject plugin takes it from the
        // push.
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        medchatDao.operateMedchatDataTable(detailsVo);
    }
}
