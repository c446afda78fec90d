/*
 * Rewrites the stored "last message" preview of a chat row after a notification change. fun()
 * reads the notification message object from state and looks up the chat row by CHAT_ID through
 * CommunicationDao. The DAO returns nothing directly; the row is read back from state operation
 * data. fun() picks the preview text, writes it with updateLastMsg and bubbles to the next
 * dispatcher. A private helper maps a stored message record to a preview string by its message
 * type, using localized labels and titles parsed from the record's JSON content.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsRevokeVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.NotificationMessageDBVo;
import com.elrivia.ysb.model.push.ChatRowChatJournalArticleListVo;
import com.elrivia.ysb.model.push.JoinTeamOrEditorApplyMessageVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.EducationInviteMessageVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.model.vo.NotificationMessageVo;

/**
 * 重置chat最新一条消息数据
 */
public class NotificationResetCommunicationLastMessage {

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;

    Dispatcher dispatcher;
    State state;

    /**
     * Kept as a field and not a local, so it keeps its value between calls. Any helper case that
     * assigns nothing returns whatever text the previous call left here.
     */
    String lastMessage;
    /**
     * First holds only the lookup key, then is replaced by the looked-up row, which may be null.
     */
    private CommunicationVo communicationVo;

    @InjectDispatcherMethod
    void fun() {
        // The key must match the writer's spelling exactly. A missing entry leads to an empty
        // preview when the chat row exists.
        NotificationMessageVo notificationMessageVo = (NotificationMessageVo) state.data.get("NOFTIFICATION_MESSAGE_VO");

        communicationVo = new CommunicationVo();
        communicationVo.chatId = (String) state.data.get("CHAT_ID");
        communicationDao.queryOne(communicationVo);
        // queryOne returns nothing, so the row is read back from state under
        // "COMMUNICATION_QUERY_ONE". The object built above only carries the chat id into the
        // query.
        communicationVo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();

        // Outcomes: with a notification and a row, the preview is the notification title only for
        // chat type "NOTIFY_REMIND", otherwise empty. With a row but no notification, it is empty.
        // With no row, nothing is set.
        if (notificationMessageVo != null) {
            if (communicationVo != null) {
                if (notificationMessageVo != null) {
                    // A switch on a String throws NullPointerException when chatType is null, so a
                    // found row must carry a chat type.
                    switch (communicationVo.chatType) {
                        case "NOTIFY_REMIND":
                            lastMessage = notificationMessageVo.title;
                            break;
                        default:
                            lastMessage = "";
                            break;
                    }
                    communicationVo.chatLastMsg = lastMessage;
                } else {
                    communicationVo.chatLastMsg = "";
                }
            }
        } else if (communicationVo != null) {

            communicationVo.chatLastMsg = "";
        }
        //重置
        communicationDao.updateLastMsg(communicationVo);
        // Bubbling only after the update lets later dispatchers see the rewritten preview.
        dispatcher.bubble();
    }

    /**
     * @function 单聊发送处理
     */

    private String chatSingleHnandle(NotificationMessageDBVo IMMessageDBVo) {
        IMMessageContentVo imMessageContentBo = GsonUtil.gsonToBean(IMMessageDBVo.content, IMMessageContentVo.class);

        switch (IMMessageDBVo.messageType) {
            case "TEXT":
                if (imMessageContentBo.operationInfo == null) {
                    // Plain text with no operation info uses the text body itself as the preview.
                    MessageDetailsTxtVo txtMessageBody = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentBo.custom), MessageDetailsTxtVo.class);
                    lastMessage = txtMessageBody.getText();
                } else {
                    // Only the "ZONE" operation type sets text here; any other type leaves
                    // lastMessage unchanged.
                    switch (imMessageContentBo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case "VOICE":
                if (imMessageContentBo.operationInfo == null) {

                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_voice);
                } else {
                    // The voice body is parsed before the inner switch but used only for "EDU",
                    // where the preview is the edu-voice label followed by the voice title.
                    MessageDetailsVoiceVo voiceBo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentBo.custom), MessageDetailsVoiceVo.class);
                    switch (imMessageContentBo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        case "EDU":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_edu_voice) + voiceBo.getVoiceTitle();
                            break;
                    }
                }
                break;
            case "VIDEO":

                // A missing or empty operation type falls back to the plain video label, as it
                // does for a "VIDEO" operation type.
                if (imMessageContentBo.operationInfo == null || TextUtils.isEmpty(imMessageContentBo.operationInfo.getOperationType())) {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_video);
                } else {
                    switch (imMessageContentBo.operationInfo.getOperationType()) {
                        case "VIDEO":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_video);
                            break;
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                    }
                }
                break;
            case "IMAGE":
                // A missing or empty operation type gives the image label; any non-empty type
                // takes the inner switch.
                if (imMessageContentBo.operationInfo == null || TextUtils.isEmpty(imMessageContentBo.operationInfo.getOperationType())) {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_image);
                } else {
                    switch (imMessageContentBo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;

                    }

                }

                break;
            case "FILE":
                MessageDetailsFileVo fileBo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentBo.custom), MessageDetailsFileVo.class);
                // This case reads operationInfo without a null check, so a file record must carry
                // operation info.
                switch (imMessageContentBo.operationInfo.getOperationType()) {
                    case "FILE":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_file);
                        break;
                    case "EDU":
                        // For example, the edu-file label is followed directly by the file name,
                        // with no separator.
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_edu_file) + fileBo.getFileName();
                        break;
                    case "ZONE":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                        break;
                }
                break;
            case "LOCATION":
                if (imMessageContentBo.operationInfo == null || TextUtils.isEmpty(imMessageContentBo.operationInfo.getOperationType())) {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_location);
                } else {
                    switch (imMessageContentBo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case "REVOKE":
                // A revoked message shows the stored revoke text as its preview.
                MessageDetailsRevokeVo revokeMessageBody = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentBo.custom), MessageDetailsRevokeVo.class);
                lastMessage = revokeMessageBody.revokeMessage;
                break;
            case "CARD":
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_card);
                break;
            case "PROD_CARD":
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_prod_card);
                break;
            case "LEARNING_SORT":
                if (imMessageContentBo.operationInfo == null) {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                } else {
                    // When the record has operation info, the operation type comes from the
                    // "IM_FORWARD_CONTENT" entry in state, not from the parsed record, so that
                    // entry must be present.
                    switch (((IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT")).operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                            break;
                    }
                }
                break;
            case "ADVERT":
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_advert);
                break;
            case "MEDCHAT_INFORMATION":
                // This type's content is parsed straight into the text VO, with no custom
                // unwrapping.
                MessageDetailsTxtVo txtMessageBody = GsonUtil.gsonToBean(IMMessageDBVo.content, MessageDetailsTxtVo.class);
                lastMessage = txtMessageBody.getText();
                break;
            case "ARTICLE_INDEX":
                if (imMessageContentBo.operationInfo == null) {
                    MessageDetailsArticleVo IMData = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentBo.custom), MessageDetailsArticleVo.class);
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_CMI) + IMData.linkTitle;
                } else {
                    // With operation info, both the link title and the operation type come from
                    // the forwarded content in state.
                    IMMessageContentVo forwardContent = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    MessageDetailsArticleVo IMData = GsonUtil.gsonToBean(GsonUtil.gsonString(forwardContent.custom), MessageDetailsArticleVo.class);
                    switch (forwardContent.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_CMI) + IMData.linkTitle;
                            break;
                    }
                }
                break;
            case "EDU_INVITE":
                EducationInviteMessageVo eduInviteMessage = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentBo.custom), EducationInviteMessageVo.class);
                // The preview reads as the service name, then the invitation label, then the main
                // description in double quotes.
                lastMessage = eduInviteMessage.getServName() + ResourcesUtil.getString(R.string.str_invitation_attend) + "\"" + eduInviteMessage.getMainDesc() + "\"";
                break;
            case "ADD_TEAM":
                JoinTeamOrEditorApplyMessageVo joinTeamOrEditorApply = GsonUtil.gsonToBean(IMMessageDBVo.content, JoinTeamOrEditorApplyMessageVo.class);
                lastMessage = joinTeamOrEditorApply.content;
                break;
            case "LINK":
            case "IMAGE_TEXT":
                // These types always read their payload and operation type from
                // "IM_FORWARD_CONTENT" in state, whether or not the record itself has operation
                // info.
                IMMessageContentVo forwardContent = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                MessageDetailsArticleVo articleData = GsonUtil.gsonToBean(GsonUtil.gsonString(forwardContent.custom), MessageDetailsArticleVo.class);
                switch (forwardContent.operationInfo.getOperationType()) {
                    case "ARTICLE":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_article) + articleData.linkTitle;
                        break;
                    case "JOURNAL":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_journal) + articleData.linkTitle;
                        break;
                    case "SUBSCRIPTION":
                        // Subscription and organization previews use linkSubTitle, while the other
                        // operation types use linkTitle.
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_subscription) + articleData.linkSubTitle;
                        break;
                    case "ORGANIZATION":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_organization) + articleData.linkSubTitle;
                        break;
                    case "ANNOUNCEMENT":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_announcement) + articleData.linkTitle;
                        break;
                    case "ZONE":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                        break;
                    case "EDU":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_edu);
                        // The title is appended only when non-empty, so an untitled edu link shows
                        // just the label.
                        if (!TextUtils.isEmpty(articleData.linkTitle)) {
                            lastMessage += articleData.linkTitle;
                        }
                        break;
                    // The three audit outcomes share the same label followed by the link title.
                    case "ARTICLE_AUDIT_SUCCESS_RESULT":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_article_audit) + articleData.linkTitle;
                        break;
                    case "ARTICLE_AUDIT_ERROR_RESULT":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_article_audit) + articleData.linkTitle;
                        break;
                    case "ARTICLE_AUDIT_APPLY":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_article_audit) + articleData.linkTitle;
                        break;
                }
                break;

            case "SINGLE_JOURNAL_ARTICLE":
                // The content is parsed again and its custom part unwrapped into the article list.
                // The list must have at least one article, because the first article's title is
                // used.
                IMMessageContentVo tempVo = GsonUtil.gsonToBean(IMMessageDBVo.content, IMMessageContentVo.class);
                ChatRowChatJournalArticleListVo singleArticlePushVo = GsonUtil.gsonToBean(GsonUtil.gsonString(tempVo.custom), ChatRowChatJournalArticleListVo.class);
                // An "ORGANIZATION" chat type in state picks the organization label; every other
                // chat type, including none, gets the subscription label.
                if ("ORGANIZATION".equals(state.data.get("CHAT_TYPE"))) {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_organization) + singleArticlePushVo.articleInfoArr.get(0).chatArticleTitle;
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_subscription) + singleArticlePushVo.articleInfoArr.get(0).chatArticleTitle;
                }
                break;
            case "MANY_JOURNAL_ARTICLE":
                // Built the same way as the single-article case, and also shows only the first
                // article's title.
                IMMessageContentVo tempVo1 = GsonUtil.gsonToBean(IMMessageDBVo.content, IMMessageContentVo.class);
                ChatRowChatJournalArticleListVo manyArticlePushVo = GsonUtil.gsonToBean(GsonUtil.gsonString(tempVo1.custom), ChatRowChatJournalArticleListVo.class);
                if ("ORGANIZATION".equals(state.data.get("CHAT_TYPE"))) {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_organization) + manyArticlePushVo.articleInfoArr.get(0).chatArticleTitle;
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_subscription) + manyArticlePushVo.articleInfoArr.get(0).chatArticleTitle;
                }
                break;
            case "NOTICE":
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_announcement);
                break;
            case "GROUP_ANNOUNCEMENT":
                MessageDetailsTxtVo groupText = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentBo.custom), MessageDetailsTxtVo.class);
                lastMessage = groupText.getText();
                break;
            case "NOTIFICATION_REMIND":
                // The content is parsed directly as a reminder, and its title becomes the preview.
                MessageRemindVo messageRemind = GsonUtil.gsonToBean(IMMessageDBVo.content, MessageRemindVo.class);
                lastMessage = messageRemind.title;
                break;
            default:
                // Any message type not listed above gets the generic error label instead of
                // keeping older text.
                lastMessage = ResourcesUtil.getString(R.string.str_item_def_error);
                break;
        }
        return lastMessage;
    }

}
