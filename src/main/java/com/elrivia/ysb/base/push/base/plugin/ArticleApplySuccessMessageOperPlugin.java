/*
 * Turns an article-audit-success push into a received LINK chat message and stores it locally.
 * operation builds the card and operation info as JSON, saves the chat icon and fills the push
 * object's notification fields. It then takes one of two paths. When the push carries team info
 * with a chat id, it publishes team and sender data into the shared state and calls syncGroupInfo,
 * which the dispatcher aspect wraps. Otherwise it calls insertConversation directly.
 * insertConversation writes the conversation entry and then the message row, so the DAO fields
 * must be set before operation runs.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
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
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.SenderInfo;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.ui.frameset.fragment.ReferenceItemFragment;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleApplySuccessMessageOperPlugin implements IPushOperPlugin<ArticleAuditPushVo> {
    /**
     * Static description of the syncGroupInfo execution, built once in the static initializer and
     * reused by Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    ServIconDao servIconDao;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;

    /**
     * Shared flux state. operation writes IM_TEAM_INFO and IM_SENDER_INFO into its data map only
     * on the team branch, so it must be non-null whenever that branch runs.
     */
    State state;

    /**
     * Pretty-printed JSON with HTML escaping off, so characters such as < or & in titles stay
     * literal in the stored content string.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    static {
        // Has to run before any syncGroupInfo call, because that method reads ajc$tjp_0 when it
        // builds its join point.
        ajc$preClinit();
    }

    // Join point describing syncGroupInfo for the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleApplySuccessMessageOperPlugin.java",
                ArticleApplySuccessMessageOperPlugin.class);
        // The signature lists the declaring type, then the colon-separated parameter types and
        // names, matching the four parameters of syncGroupInfo.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncGroupInfo",
                        "com.elrivia.ysb.base.push.base.plugin.ArticleApplySuccessMessageOperPlugin",
                        "com.elrivia.ysb.model.vo.SenderInfo:com.elrivia.ysb.model.im.MessageDetailsVo:java.lang.String:java.lang.String",
                        "senderInfo:detalisVo:LastMsg:name", "", "void"), 133);
    }

    @Override
    public Class getVoType() {
        return ArticleAuditPushVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class, ReferenceItemFragment.class};
    }

    @Override
    public void operation(MessagePushVo<ArticleAuditPushVo> vo) {
        // Article card: the push content becomes the link title, the article title becomes the
        // subtitle, and the cover URL becomes the image.
        MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
        articleVo.linkSubTitle = vo.pushParam().articleTitle;
        articleVo.linkTitle = vo.content;
        articleVo.linkImageUrl = vo.pushParam().coverUrl;
        IMMessageContentVo messageContent = new IMMessageContentVo();
        messageContent.custom = articleVo;
        CommonOperationContentVo operation = new CommonOperationContentVo();
        // Puts the article id and the audit-success type into the same content object as the card.
        operation.setOperationId(vo.pushParam().articleId);
        operation.setOperationType("ARTICLE_AUDIT_SUCCESS_RESULT");
        messageContent.custom = articleVo;
        messageContent.operationInfo = operation;
        // Saves the chat icon under the chat id before any message is built. The sender's icon is
        // saved later, and only on the team branch.
        ServIconEntity servIconEntity = new ServIconEntity(vo.pushParam().chatId, vo.pushParam().chatIcon);
        servIconDao.insertOrUpdate(servIconEntity);
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = vo.pushParam().chatId;
        messageDetailsVo.createDateTime = DateUtil.getCurrentTimeStr();
        // A received message starts with sendState 3 and receiveState 0. syncGroupInfo_aroundBody0
        // lowers sendState to 0 when the sender is the logged-in user.
        messageDetailsVo.sendState = 3;
        messageDetailsVo.messageType = "LINK";
        messageDetailsVo.receiveState = 0;
        messageDetailsVo.messageViewType = "RECEIVE_MESSAGE";
        messageDetailsVo.chatType = vo.pushParam().chatType;
        messageDetailsVo.servId = vo.pushParam().servId;
        messageDetailsVo.servIcon = vo.pushParam().servIcon;
        messageDetailsVo.content = gson.toJson(messageContent);
        messageDetailsVo.senderInfo = vo.pushParam().senderInfo;
        // Prepares a notification that opens IMActivity on this chat, using the push title as the
        // chat name.
        vo.isNotification = true;
        Intent intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
        intent.putExtra("CHAT_ID", messageDetailsVo.chatId);
        intent.putExtra("CHAT_TYPE", messageDetailsVo.chatType);
        intent.putExtra("CHAT_NAME", vo.title);
        vo.intentVo = intent;
        vo.runClass = IMActivity.class;

        // The team branch needs both a teamInfo object and a non-empty chat id. A teamInfo with an
        // empty id falls through to the direct insert.
        if (vo.pushParam().teamInfo != null && !TextUtils.isEmpty(vo.pushParam().teamInfo.chatId)) {
            QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo(vo.pushParam().teamInfo);
            queryChatAllListVo.setKicked("2");
            state.data.put("IM_TEAM_INFO", queryChatAllListVo);
            // Sender data is published and its icon saved only when the sender has its own chat
            // id. Before that, chatTeamId is set to the team chat id, so the stored sender refers
            // to the team.
            if (vo.pushParam().senderInfo != null && !TextUtils.isEmpty(vo.pushParam().senderInfo.chatId)) {
                vo.pushParam().senderInfo.chatTeamId = vo.pushParam().teamInfo.chatId;
                state.data.put("IM_SENDER_INFO", vo.pushParam().senderInfo);
                ServIconEntity servIconEntity1 = new ServIconEntity(vo.pushParam().senderInfo.chatId, vo.pushParam().senderInfo.chatIcon);
                servIconDao.insertOrUpdate(servIconEntity1);
            }
            // The last-message text is servName, then a colon, then the push content. For example,
            // servName "Svc" with content "approved" gives "Svc:approved", and a null servName
            // gives "null:approved".
            syncGroupInfo(vo.pushParam().senderInfo, messageDetailsVo, vo.pushParam().servName + ":" + vo.content, vo.title);

        } else {
            // This path skips the aspect and the sender check, so a conversation entry and a
            // message row are always written.
            insertConversation(messageDetailsVo, vo.pushParam().servName + ":" + vo.content, vo.title);
        }
    }

    // Routed through the dispatcher aspect, which then runs syncGroupInfo_aroundBody0
    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo(SenderInfo senderInfo, MessageDetailsVo detalisVo, String LastMsg, String name) {
        // Builds the join point and an argument array in the order the closure unpacks: plugin,
        // the four arguments, then the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{senderInfo, detalisVo, LastMsg, name});
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, senderInfo, detalisVo, LastMsg, name, joinPoint};
        // Hands the closure to the aspect's aopMethodInvoke. The real body runs only through the
        // closure's run method.
        weave.aopMethodInvoke(new ArticleApplySuccessMessageOperPlugin$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The wrapped body. A null sender drops the message, so nothing is stored. If the sender's
     * chat id equals the logged-in servId, sendState becomes 0 instead of 3. The conversation is
     * then inserted.
     */
    static final void syncGroupInfo_aroundBody0(ArticleApplySuccessMessageOperPlugin plugin, SenderInfo senderInfo,
            MessageDetailsVo detalisVo, String LastMsg, String name, JoinPoint joinPoint) {
        if (senderInfo != null) {
            if (ServShareData.loginInfoVo().servId.equals(senderInfo.chatId)) {
                detalisVo.sendState = 0;
            }
            plugin.insertConversation(detalisVo, LastMsg, name);
        }
    }

    /**
     * Writes one conversation entry holding the current time in milliseconds, exactly one unread
     * message, and disturb and long-click off. It calls refreshOneConversation with true, then
     * stores the message row.
     */
    public void insertConversation(MessageDetailsVo vo, String chatLastMsg, String chatName) {
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        communicationVo.chatId = vo.chatId;
        communicationVo.chatName = chatName;
        communicationVo.chatType = vo.chatType;
        communicationVo.chatLastMsg = chatLastMsg;
        communicationVo.chatUnreadMsgCount = 1;
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        communicationDao.refreshOneConversation(communicationVo, true);
        medchatDao.operateMedchatDataTable(vo);
    }
}
