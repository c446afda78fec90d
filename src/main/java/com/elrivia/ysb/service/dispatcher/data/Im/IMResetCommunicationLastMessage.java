/*
 * Rebuilds the preview text stored as a conversation's last message, for the message-list position
 * held in the shared flux state. fun reads the position and the chat id from state and loads the
 * stored conversation through CommunicationDao, reading the result back from the state's
 * COMMUNICATION_QUERY_ONE operation data. It then takes the message just before that position and
 * copies the conversation's chat type onto it. It passes the message to one of two private
 * builders: one for service, subscription and notification style chats, one for group-like chats.
 * Each builder parses the message's JSON content and maps the message type and operation type to a
 * string resource, often followed by a title. Both builders write the shared lastMessage field,
 * which fun saves with updateLastMsg before calling dispatcher.bubble. The group builder also
 * writes unread-voice values to shared preferences.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsRevokeVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.push.ChatRowChatJournalArticleListVo;
import com.elrivia.ysb.model.push.JoinTeamOrEditorApplyMessageVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.EducationInviteMessageVo;
import com.elrivia.ysb.model.vo.ExpressionVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsRTCVo;
import com.elrivia.ysb.model.vo.MessageRemindVo;
import com.elrivia.ysb.ui.im.control.RTCUtils;

public class IMResetCommunicationLastMessage {
    /**
     * This is a field, not a local. Both handlers assign it and return it. fun clears it before
     * each run, so a message or operation type that matches no case gives an empty preview.
     */
    String lastMessage;

    @InjectService
    MedchatDao medchatDao;

    /**
     * The companion component's autowired sets this field. fun uses it for the lookup by chat id
     * and for writing back the preview.
     */
    @InjectService
    CommunicationDao communicationDao;


    /**
     * Shared flux state. fun reads IM_MESSAGE_RECYCLE_ITEM_POSITION, CHAT_ID and the
     * COMMUNICATION_QUERY_ONE result from it, and chatSingleHnandle reads CHAT_TYPE and
     * IM_FORWARD_CONTENT.
     */
    State state;

    /**
     * Used only at the end of fun, to bubble after the last message has been written.
     */
    Dispatcher dispatcher;


    /**
     * Holds the lookup key first and then the stored conversation read from state. This object is
     * given its chatLastMsg and passed to updateLastMsg.
     */
    private CommunicationVo communicationVo;

    /**
     * Runs as the dispatcher method through the companion component's callDispatcherMethod. It
     * needs the position and chat id in state and a CommunicationDao that can query and update,
     * and it reads the message list from IMMessageDataShareData. Unless the early return fires,
     * every run ends by writing the preview and bubbling.
     */
    @InjectDispatcherMethod
    void fun() {
        // The cast unboxes the stored value, so this state key has to hold an Integer when fun
        // runs.
        int recyclePosition = (int) state.data.get("IM_MESSAGE_RECYCLE_ITEM_POSITION");
        // only a position at or past the end of the message list updates the last message
        if (recyclePosition < IMMessageDataShareData.findMessageData().size()) return;
        // The fresh CommunicationVo carries only the chat id and serves as the lookup key for
        // queryOne.
        communicationVo = new CommunicationVo();
        communicationVo.chatId = (String) state.data.get("CHAT_ID");
        // The return value of queryOne is not used. The stored conversation is read on the next
        // line from the state's COMMUNICATION_QUERY_ONE operation data, so the query has to run
        // before that read.
        communicationDao.queryOne(communicationVo);
        // The key object is replaced by whatever the query left in state. If that is null, the
        // checks below skip setting chatLastMsg.
        communicationVo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
        // For a position p greater than zero, the preview comes from the list item at p - 1. With
        // five messages and p = 5, that is index 4, the last message.
        if (recyclePosition != 0) {
            MessageDetailsVo lastMessageDetailsVo = IMMessageDataShareData.findMessageData().get(recyclePosition - 1).message;
            if (communicationVo != null) {
                if (lastMessageDetailsVo != null) {
                    // The message's own chatType is overwritten with the conversation's. The
                    // routing switch below and the SERV tests inside chatGroupHnandle therefore
                    // follow the stored conversation type, not the value the message arrived with.
                    lastMessageDetailsVo.chatType = communicationVo.chatType;
                    // Service, subscription, organization and notification chats use the
                    // single-chat wording, which never names the sender. Group-like chats go
                    // through chatGroupHnandle, which may put the sender's name first. A chat type
                    // in neither list stores an empty preview.
                    lastMessage = "";
                    switch (lastMessageDetailsVo.chatType) {
                        case "SERV":
                        case "SERVICE":
                        case "SUBSCRIPTION":
                        case "ORGANIZATION":
                        case "NOTICE":
                        case "NOTIFY_REMIND":
                        case "NOTIFY":
                            lastMessage = chatSingleHnandle(lastMessageDetailsVo);
                            break;
                        case "CHAT":
                        case "TEAM":
                        case "EDITOR":
                        case "C_EDU":
                        case "D_EDU":
                            lastMessage = chatGroupHnandle(lastMessageDetailsVo);
                            break;
                    }
                    // The builder's return value is the same string it left in the lastMessage
                    // field, or an empty string when the chat type matched neither list.
                    communicationVo.chatLastMsg = lastMessage;
                } else {
                    // A list entry with no message object clears the stored preview instead of
                    // keeping the old one.
                    communicationVo.chatLastMsg = "";
                }
            }
        } else if (communicationVo != null) {
            communicationVo.chatLastMsg = "";
        }
        // Writes chatLastMsg back through CommunicationDao. This runs on every path past the early
        // return, including the paths that cleared the preview.
        communicationDao.updateLastMsg(communicationVo);
        // bubble comes after the write and is skipped along with it when the early return fires.
        dispatcher.bubble();
    }

    /**
     * 处理消息层级单聊
     */
    private String chatSingleHnandle(MessageDetailsVo singleMessageDetailsVo) {
        // fun calls this for service, subscription, organization and notification chats. It
        // returns text with no sender prefix, built from a string resource and, for many types, a
        // title from a typed detail object. The content JSON is parsed once into
        // IMMessageContentVo. Most cases then serialize its custom part back to JSON and parse
        // that into the detail class they need. Some cases skip this and read the whole content,
        // or the forward content in state.
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(singleMessageDetailsVo.content, IMMessageContentVo.class);
        switch (singleMessageDetailsVo.messageType) {
            case "TEXT":
                // With operationInfo present, only the ZONE operation type gives text (the zone
                // label). A plain text message shows its own text.
                if (imMessageContentVo.operationInfo != null) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                    }
                } else {
                    // The custom part goes back to JSON and is parsed as MessageDetailsTxtVo, so
                    // the preview is the raw message text with no label in front.
                    MessageDetailsTxtVo detailtxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsTxtVo.class);
                    lastMessage = detailtxtVo.getText();
                }
                break;
            case "VOICE":
                if (imMessageContentVo.operationInfo != null) {
                    // The voice details are parsed only in this branch, because only the EDU case
                    // uses the voice title.
                    MessageDetailsVoiceVo detailVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVoiceVo.class);
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "EDU":
                            // EDU puts the edu voice label in front of the voice title. Any
                            // operation type other than EDU or ZONE leaves lastMessage unchanged.
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_edu_voice) + detailVoiceVo.getVoiceTitle();
                            break;
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                    }
                } else {
                    // A voice message without operationInfo shows only the voice label, with no
                    // title or duration.
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_voice);
                }
                break;
            case "VIDEO":
                // Unlike TEXT and VOICE, an empty operation type counts here as no operationInfo
                // and gives the plain video label. VIDEO and ZONE are the only operation types
                // that set text.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "VIDEO":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_video);
                            break;
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                    }
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_video);
                }
                break;
            case "IMAGE":
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    // Any non-empty operation type gives an image the zone label, not only ZONE.
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_image);
                }
                break;
            case "CARD":
                // Card and product card previews are fixed labels and use no content.
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_card);
                break;
            case "PROD_CARD":
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_prod_card);
                break;
            case "ADD_TEAM":
                // ADD_TEAM parses the whole content as JoinTeamOrEditorApplyMessageVo instead of
                // going through custom, and shows its content field as it is.
                JoinTeamOrEditorApplyMessageVo messageDetailAddTeamVo = GsonUtil.gsonToBean(singleMessageDetailsVo.content, JoinTeamOrEditorApplyMessageVo.class);
                lastMessage = messageDetailAddTeamVo.content;
                break;
            case "SINGLE_JOURNAL_ARTICLE":
            case "MANY_JOURNAL_ARTICLE":
                // The content is parsed a second time here, and its custom part is read again as
                // an article list. Only the first entry's title is used, so the list must hold at
                // least one article.
                ChatRowChatJournalArticleListVo articleList = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(singleMessageDetailsVo.content, IMMessageContentVo.class).custom),
                        ChatRowChatJournalArticleListVo.class);
                // The label depends on CHAT_TYPE in the shared state, not on the chatType that fun
                // set on the message. ORGANIZATION gets the organization label; any other value
                // gets the subscription label.
                if ("ORGANIZATION".equals(state.data.get("CHAT_TYPE"))) {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_organization) + articleList.articleInfoArr.get(0).chatArticleTitle;
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_subscription) + articleList.articleInfoArr.get(0).chatArticleTitle;
                }
                break;
            case "ADVERT":
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_advert);
                break;
            case "LINK":
            case "IMAGE_TEXT":
                // LINK and IMAGE_TEXT ignore this message's own content. They build the preview
                // from the IM_FORWARD_CONTENT object in state, using both its custom part and its
                // operation type, so that object and its operationInfo must be present for these
                // types.
                IMMessageContentVo forwaverContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                MessageDetailsArticleVo detailsArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(forwaverContentVo.custom), MessageDetailsArticleVo.class);
                // The article, journal, announcement and audit cases append linkTitle.
                // SUBSCRIPTION and ORGANIZATION append linkSubTitle instead. Any other operation
                // type leaves lastMessage unchanged.
                switch (forwaverContentVo.operationInfo.getOperationType()) {
                    case "ARTICLE":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_article) + detailsArticleVo.linkTitle;
                        break;
                    case "JOURNAL":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_journal) + detailsArticleVo.linkTitle;
                        break;
                    case "SUBSCRIPTION":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_subscription) + detailsArticleVo.linkSubTitle;
                        break;
                    case "ORGANIZATION":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_organization) + detailsArticleVo.linkSubTitle;
                        break;
                    case "ANNOUNCEMENT":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_announcement) + detailsArticleVo.linkTitle;
                        break;
                    case "ZONE":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                        break;
                    case "EDU":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_edu);
                        // The title is appended only when it is non-empty, so an empty linkTitle
                        // leaves just the edu label.
                        if (!TextUtils.isEmpty(detailsArticleVo.linkTitle))
                            lastMessage += detailsArticleVo.linkTitle;
                        break;
                    case "ARTICLE_AUDIT_SUCCESS_RESULT":
                        // All three audit operation types share this label and append linkTitle.
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_article_audit) + detailsArticleVo.linkTitle;
                        break;
                    case "ARTICLE_AUDIT_ERROR_RESULT":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_article_audit) + detailsArticleVo.linkTitle;
                        break;
                    case "ARTICLE_AUDIT_APPLY":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_article_audit) + detailsArticleVo.linkTitle;
                        break;
                }
                break;
            case "ACADEMIC_CONFERENCE":
                // With operationInfo present, only ZONE gives something different. Every other
                // operation type, an empty one included, falls to default and shows the conference
                // label plus title, as the branch without operationInfo does.
                if (imMessageContentVo.operationInfo != null) {
                    MessageDetailsAcademicConferenceVo detailVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceVo.class);
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_academic_conference) + detailVo.getTitle();
                            break;
                    }
                } else {
                    MessageDetailsAcademicConferenceVo detailVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceVo.class);
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_academic_conference) + detailVo.getTitle();
                }
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                // Same layout as ACADEMIC_CONFERENCE, using the orders label and the order's
                // title.
                if (imMessageContentVo.operationInfo != null) {
                    MessageDetailsAcademicConferenceOrderVo detailVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_orders) + detailVo.getTitle();
                            break;
                    }
                } else {
                    MessageDetailsAcademicConferenceOrderVo detailVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_orders) + detailVo.getTitle();
                }
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                // Same layout again, using the album label and the album's title.
                if (imMessageContentVo.operationInfo != null) {
                    MessageDetailsAcademicConferenceAlbumVo detailVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + detailVo.getTitle();
                            break;
                    }
                } else {
                    MessageDetailsAcademicConferenceAlbumVo detailVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + detailVo.getTitle();
                }
                break;
            case "ARTICLE_INDEX":
                // Without operationInfo, the title comes from this message's custom part. With
                // operationInfo, both the title and the ZONE test come from IM_FORWARD_CONTENT in
                // state, and its operation type, not this message's, picks the branch.
                if (imMessageContentVo.operationInfo == null) {
                    MessageDetailsArticleVo indexArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_CMI) + indexArticleVo.linkTitle;
                } else {
                    IMMessageContentVo articleIndexForwaverContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    MessageDetailsArticleVo articleIndexDetailsArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(articleIndexForwaverContentVo.custom), MessageDetailsArticleVo.class);
                    switch (articleIndexForwaverContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_CMI) + articleIndexDetailsArticleVo.linkTitle;
                            break;
                    }
                }
                break;
            case "LEARNING_SORT":
                // Here this message's operationInfo only decides whether the forward content is
                // consulted. The forward content's operation type then chooses between the zone
                // label and the learning sort label.
                if (imMessageContentVo.operationInfo == null) {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                } else {
                    IMMessageContentVo shareForwaverContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    switch (shareForwaverContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                            break;
                    }
                }
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                // The three live types share one preview: the live label plus the live title,
                // unless operationInfo carries ZONE. Both branches parse the same live details.
                if (imMessageContentVo.operationInfo == null) {
                    MessageDetailsEduThirdPartyLiveVo detailVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_live) + detailVo.getLiveTitle();
                } else {
                    MessageDetailsEduThirdPartyLiveVo detailVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_live) + detailVo.getLiveTitle();
                            break;
                    }
                }
                break;
            case "RTC":
                // The call details are parsed before the branch. The preview is the call label
                // followed by RTCUtils.getDesc of the call state and duration. With operationInfo
                // present, only the RTC operation type sets text.
                MessageDetailsRTCVo messageDetailsRTCVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsRTCVo.class);
                if (imMessageContentVo.operationInfo != null) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "RTC":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(messageDetailsRTCVo.getRtcState(), messageDetailsRTCVo.getDuration());
                            break;
                    }
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(messageDetailsRTCVo.getRtcState(), messageDetailsRTCVo.getDuration());
                }
                break;
            case "NOTICE":
                // A NOTICE message shows only the announcement label, with no content read.
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_announcement);
                break;
            case "REVOKE":
                // A revoke shows the revokeMessage text from custom, with no label in front.
                MessageDetailsRevokeVo messageDetailsRevokeVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsRevokeVo.class);
                lastMessage = messageDetailsRevokeVo.revokeMessage;
                break;
            case "GROUP_ANNOUNCEMENT":
                MessageDetailsTxtVo messageDetailsAnnouncementVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsTxtVo.class);
                lastMessage = messageDetailsAnnouncementVo.getText();
                break;
            case "MEDCHAT_INFORMATION":
                // MEDCHAT_INFORMATION reads the whole content as MessageDetailsTxtVo, not the
                // custom part as TEXT does.
                MessageDetailsTxtVo medchatInformationVo = GsonUtil.gsonToBean(singleMessageDetailsVo.content, MessageDetailsTxtVo.class);
                lastMessage = medchatInformationVo.getText();
                break;
            case "EXPRESSION":
                // The expression name is wrapped in square brackets, so an expressionName of smile
                // gives [smile].
                lastMessage = "[" + GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ExpressionVo.class).expressionName + "]";
                break;
            case "EDU_INVITE":
                EducationInviteMessageVo educationInviteMessageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), EducationInviteMessageVo.class);
                // Joins the service name, the invitation label and the main description in double
                // quotes. A servName of A and a mainDesc of B give A, then the label, then "B".
                lastMessage = educationInviteMessageVo.getServName() + ResourcesUtil.getString(R.string.str_invitation_attend) + "\"" + educationInviteMessageVo.getMainDesc() + "\"";
                break;
            case "NOTIFICATION_REMIND":
                // The reminder is read from the whole content, and its title alone is the preview.
                MessageRemindVo messageRemindVo = GsonUtil.gsonToBean(singleMessageDetailsVo.content, MessageRemindVo.class);
                lastMessage = messageRemindVo.title;
                break;
            case "LOCATION":
                // An empty operation type counts as absent and gives the location label. With a
                // non-empty type, only ZONE sets text.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                    }
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_location);
                }
                break;
            case "QUESTIONNAIRE":
                // The questionnaire is read from the whole content. A type description of Survey
                // and a title of Q1 give [Survey]Q1.
                MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(singleMessageDetailsVo.content, MessageDetailsQuestionnaireVo.class);
                lastMessage = "[" + messageDetailsQuestionnaireVo.getQuestionnaireTypeDesc() + "]" + messageDetailsQuestionnaireVo.title;
                break;
            case "FILE":
                // The file details are parsed before the operationInfo check. Only the EDU branch
                // reads the file name.
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
                // Without operationInfo FILE shows the file label. Otherwise only FILE, ZONE and
                // EDU produce text, and only EDU adds the file name.
                if (imMessageContentVo.operationInfo == null) {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_file);
                    break;
                }
                switch (imMessageContentVo.operationInfo.getOperationType()) {
                    case "FILE":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_file);
                        break;
                    case "ZONE":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                        break;
                    case "EDU":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_edu_file) + fileVo.getFileName();
                        break;
                }
                break;
            default:
                // Any message type not listed gets str_item_content_def_error, a different
                // resource from the str_item_def_error that the group handler uses.
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_def_error);
                break;
        }
        // Returns the field itself, and fun stores this value as chatLastMsg.
        return lastMessage;
    }

    /**
     * 聊天层级群聊
     */
    private String chatGroupHnandle(MessageDetailsVo chatGroupmessageDetailsVo) {
        // fun calls this for CHAT, TEAM, EDITOR, C_EDU and D_EDU chats. Each case first builds the
        // bare preview. When the message's servId differs from the logged-in user's servId, it
        // replaces that with the sender name, a colon and the same text, so a sender named X with
        // text hi gives X:hi, while the user's own messages have no prefix. Most cases also
        // require chatType not to be SERV for the prefix. Voice messages also write unread-voice
        // values to shared preferences.
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(chatGroupmessageDetailsVo.content, IMMessageContentVo.class);
        switch (chatGroupmessageDetailsVo.messageType) {
            case "TEXT":
            case "GROUP_ANNOUNCEMENT":
                // TEXT and GROUP_ANNOUNCEMENT share this branch, and every path shows the text
                // from custom. operationInfo only changes where the sender name comes from.
                MessageDetailsTxtVo detailstxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsTxtVo.class);
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = detailstxtVo.getText();
                            // For ZONE, the prefix name comes from a team-member lookup by chat id
                            // and sender servId, through getServName, rather than from senderInfo.
                            if (!chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = ChatTeamShareData.findTeamMember(chatGroupmessageDetailsVo.chatId, chatGroupmessageDetailsVo.servId).getServName() + ":" + lastMessage;
                            }
                            break;
                        default:
                            // Other operation types, and the branch without operationInfo below,
                            // take the name from senderInfo.chatName. None of the TEXT paths test
                            // chatType.
                            lastMessage = detailstxtVo.getText();
                            if (!chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + lastMessage;
                            }
                            break;
                    }
                } else {
                    lastMessage = detailstxtVo.getText();
                    if (!chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + lastMessage;
                    }
                }
                break;
            case "VOICE":
                // VOICE is the one case here with a side effect. Besides the preview, it stores a
                // value under UNREAD_VOICE_COUNT_TAG followed by the logged-in servId and then the
                // chat id, or the sender servId for SERV chats. A login servId of 7 and a chat id
                // of c1 give the key UNREAD_VOICE_COUNT_TAG7c1.
                MessageDetailsVoiceVo detailVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVoiceVo.class);
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "EDU":
                            // The EDU label used here is str_item_content_edu_video, not the edu
                            // voice label used by the single-chat handler.
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_edu_video) + detailVoiceVo.getVoiceTitle();
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_edu_video) + detailVoiceVo.getVoiceTitle();
                            }
                            // EDU and ZONE voice messages store 0 under the key, and a plain voice
                            // message stores 1 below. Operation types other than EDU and ZONE
                            // change neither the preview nor the stored value.
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV"))
                                SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + chatGroupmessageDetailsVo.chatId, 0);
                            else
                                SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + chatGroupmessageDetailsVo.servId, 0);//私聊记录清干净
                            break;
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV"))
                                SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + chatGroupmessageDetailsVo.chatId, 0);
                            else
                                SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + chatGroupmessageDetailsVo.servId, 0);//私聊记录清干净
                            break;
                    }
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_voice);
                    // For a plain voice message in a non-SERV chat, the prefix rule applies and
                    // the key ends in the chat id. In a SERV chat, no prefix is added and the key
                    // ends in the sender servId.
                    if (!chatGroupmessageDetailsVo.chatType.equals("SERV")) {
                        if (!chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_voice);
                        }
                        SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + chatGroupmessageDetailsVo.chatId, 1);
                    } else {
                        SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + chatGroupmessageDetailsVo.servId, 1);//私聊记录加1个
                    }
                }
                break;
            case "VIDEO":
                // VIDEO always shows the bare video label, with no sender prefix, no operationInfo
                // check and no parsing.
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_video);
                break;
            case "IMAGE":
                // With a non-empty operation type, only ZONE sets text, and other types leave
                // lastMessage unchanged. Without one, the image label is used.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                    }
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_image);
                    if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_image);
                    }
                }
                break;
            case "EXPRESSION":
                // The expression is parsed up front because both the default path and the path
                // without operationInfo show [name].
                ExpressionVo expressionVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ExpressionVo.class);
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                        default:
                            lastMessage = "[" + expressionVo.expressionName + "]";
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + "[" + expressionVo.expressionName + "]";
                            }
                            break;
                    }
                } else {
                    lastMessage = "[" + expressionVo.expressionName + "]";
                    if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + "[" + expressionVo.expressionName + "]";
                    }
                }
                break;
            case "RTC":
                // Gives the same call text as the single handler, the call label plus
                // RTCUtils.getDesc, with the sender prefix added for other senders' messages. With
                // a non-empty operation type, only RTC sets text.
                MessageDetailsRTCVo messageDetailsRTCVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsRTCVo.class);
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "RTC":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(messageDetailsRTCVo.getRtcState(), messageDetailsRTCVo.getDuration());
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(messageDetailsRTCVo.getRtcState(), messageDetailsRTCVo.getDuration());
                            }
                            break;
                    }
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(messageDetailsRTCVo.getRtcState(), messageDetailsRTCVo.getDuration());
                    if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(messageDetailsRTCVo.getRtcState(), messageDetailsRTCVo.getDuration());
                    }
                }
                break;
            case "CARD":
                // A card shows the fixed card label and reads nothing from the content.
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_card);
                if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_card);
                }
                break;
            case "LOCATION":
                // Here any non-ZONE operation type falls to default and shows the location label.
                // In the single handler, only ZONE sets text in that situation.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_location);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_location);
                            }
                            break;
                    }
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_location);
                    if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_location);
                    }
                }
                break;
            case "FILE":
                // Group file previews append the file name to the file label on the default path
                // and on the path without operationInfo. EDU uses the edu file label plus the
                // name, and ZONE shows no name.
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                        case "EDU":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_edu_file) + fileVo.getFileName();
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_edu_file) + fileVo.getFileName();
                            }
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_file) + fileVo.getFileName();
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_file) + fileVo.getFileName();
                            }
                            break;
                    }
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_file) + fileVo.getFileName();
                    if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_file) + fileVo.getFileName();
                    }
                }
                break;
            case "LINK":
                // LINK reads the operation type without a null check, so a LINK message here must
                // carry operationInfo. Unlike the single handler, it uses this message's own
                // custom part, not IM_FORWARD_CONTENT, and it reads titles through the getters.
                MessageDetailsArticleVo detailsArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                switch (imMessageContentVo.operationInfo.getOperationType()) {
                    case "ARTICLE":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_article) + detailsArticleVo.getLinkTitle();
                        if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_article) + detailsArticleVo.getLinkTitle();
                        }
                        break;
                    case "JOURNAL":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_journal) + detailsArticleVo.getLinkTitle();
                        if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_journal) + detailsArticleVo.getLinkTitle();
                        }
                        break;
                    case "SUBSCRIPTION":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_subscription) + detailsArticleVo.getLinkSubTitle();
                        if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_subscription) + detailsArticleVo.getLinkSubTitle();
                        }
                        break;
                    case "ORGANIZATION":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_organization) + detailsArticleVo.getLinkSubTitle();
                        if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_organization) + detailsArticleVo.getLinkSubTitle();
                        }
                        break;
                    case "ANNOUNCEMENT":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_announcement) + detailsArticleVo.getLinkTitle();
                        if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_announcement) + detailsArticleVo.getLinkTitle();
                        }
                        break;
                    case "ZONE":
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    case "EDU":
                        // EDU appends getLinkTitle without the empty-title check that the single
                        // handler applies.
                        lastMessage = ResourcesUtil.getString(R.string.str_item_content_edu) + detailsArticleVo.getLinkTitle();
                        if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_edu) + detailsArticleVo.getLinkTitle();
                        }
                        break;
                }
                break;
            case "ACADEMIC_CONFERENCE":
                MessageDetailsAcademicConferenceVo conferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceVo.class);
                // The conference cases set text only when operationInfo has a non-empty type.
                // Otherwise no branch runs and the preview stays as fun left it, whereas the
                // single handler then still shows the conference title.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_academic_conference) + conferenceVo.title;
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_academic_conference) + conferenceVo.title;
                            }
                            break;
                    }
                }
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                // Order shares follow the conference layout, with the orders label and
                // orderVo.title, and likewise set nothing when there is no operation type.
                MessageDetailsAcademicConferenceOrderVo orderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_orders) + orderVo.title;
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_orders) + orderVo.title;
                            }
                            break;
                    }
                }
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                // Album messages follow the same layout, with the album label and the album title.
                MessageDetailsAcademicConferenceAlbumVo albumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + albumVo.getTitle();
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + albumVo.getTitle();
                            }
                            break;
                    }
                }
                break;
            case "ARTICLE_INDEX":
                // ARTICLE_INDEX is parsed as MessageDetailsIndexVo from this message's own custom
                // part. The single handler uses MessageDetailsArticleVo and, with operationInfo,
                // the forward content in state.
                MessageDetailsIndexVo index = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsIndexVo.class);
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_CMI) + index.getLinkTitle();
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_CMI) + index.getLinkTitle();
                            }
                            break;
                    }
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_CMI) + index.getLinkTitle();
                    if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_CMI) + index.getLinkTitle();
                    }
                }
                break;
            case "LEARNING_SORT":
                // Only the LEARNING_SORT and ZONE operation types set text. Other non-empty types
                // leave the preview unchanged.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "LEARNING_SORT":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                            }
                            break;
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                    }
                } else {
                    lastMessage = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                    if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                    }
                }
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                MessageDetailsEduThirdPartyLiveVo liveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                // Live messages get text only when the operation type is non-empty. Without one,
                // no branch assigns lastMessage.
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                        default:
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_live) + liveVo.getLiveTitle();
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_live) + liveVo.getLiveTitle();
                            }
                            break;
                    }
                }
                break;
            case "NOTICE":
                lastMessage = ResourcesUtil.getString(R.string.str_item_content_announcement);
                // NOTICE, and REVOKE below, add the prefix whenever the sender is someone else,
                // without the SERV test.
                if (!chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + lastMessage;
                }
                break;
            case "REVOKE":
                MessageDetailsRevokeVo messageDetailsRevokeVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsRevokeVo.class);
                lastMessage = messageDetailsRevokeVo.revokeMessage;
                if (!chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + lastMessage;
                }
                break;
            case "MEDCHAT_INFORMATION":
                // MEDCHAT_INFORMATION reads the whole content as text and never adds a sender
                // prefix.
                MessageDetailsTxtVo medTxtVo = GsonUtil.gsonToBean(chatGroupmessageDetailsVo.content, MessageDetailsTxtVo.class);
                lastMessage = medTxtVo.getText();
                break;
            case "QUESTIONNAIRE":
                // Here the questionnaire comes from custom, not from the whole content as in the
                // single handler. Text is set only when operationInfo has a non-empty type.
                MessageDetailsQuestionnaireVo detailQuestionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsQuestionnaireVo.class);
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            lastMessage = ResourcesUtil.getString(R.string.str_item_content_zone);
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            break;
                        default:
                            lastMessage = "[" + detailQuestionnaireVo.getQuestionnaireTypeDesc() + "]" + detailQuestionnaireVo.title;
                            if (!chatGroupmessageDetailsVo.chatType.equals("SERV") && !chatGroupmessageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                lastMessage = chatGroupmessageDetailsVo.senderInfo.chatName + ":" + "[" + detailQuestionnaireVo.getQuestionnaireTypeDesc() + "]" + detailQuestionnaireVo.title;
                            }
                            break;
                    }
                }
                break;
            default:
                // Message types not listed above get the str_item_def_error label.
                lastMessage = ResourcesUtil.getString(R.string.str_item_def_error);
                break;
        }
        // Returns the field that the branch above set. fun stores this value as the conversation's
        // chatLastMsg.
        return lastMessage;
    }
}
