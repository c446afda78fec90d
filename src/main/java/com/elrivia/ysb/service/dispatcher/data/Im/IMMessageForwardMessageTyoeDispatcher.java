/*
 * Turns a stored IM message into the data needed to forward it. The message record is read from
 * state.data, its JSON content is parsed, and a switch on the message type builds a concrete
 * payload object and a preview title. Some types are rewritten on the way: group announcements and
 * unlinked voice notes become TEXT, notices and single journal articles become LINK, and in those
 * cases the parsed content object is edited to match. Every branch writes into state.data, after
 * which a fixed set of keys is copied into state.post, the content object is published under
 * FieldContent.IMMessageContentVo, and dispatcher.bubble() is called last. The state and
 * dispatcher fields are not assigned anywhere in this class and must be set before function runs.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageChatNoticeVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.push.ChatRowChatJournalArticleListVo;
import com.elrivia.ysb.model.vo.ExpressionVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageNoticeInfoVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;

/**
 * 描述：IM消息转发处理不同消息类型的消息
 *
 */
public class IMMessageForwardMessageTyoeDispatcher {
    /**
     * Parsed form of detailsVo.content. Several branches replace its custom, operationInfo or
     * noticeInfo before it is published at the end, so the receiver gets the edited version rather
     * than the raw message content.
     */
    private IMMessageContentVo imMessageContentVo;
    /**
     * The message record taken from state.data. The TEXT and VOICE branches overwrite its
     * messageType with "TEXT", which changes the same object that state.data still holds.
     */
    private MessageDetailsVo detailsVo;

    /**
     * The companion adapter class calls this method. It reads its input from state and writes all
     * of its output to state.
     */
    @InjectDispatcherMethod
    void function() {
        // The cast assumes the key holds a MessageDetailsVo and throws ClassCastException
        // otherwise. A missing entry yields null and fails on the next line when content is read.
        detailsVo = (MessageDetailsVo) state.data.get("IM_MESSAGE_DB_VO");
        // Gson gives custom a generic shape here, so each branch serializes custom back to JSON
        // with gsonString and parses it again into the concrete payload type.
        imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
        // A Java switch on a null String throws NullPointerException, so messageType must be set.
        switch (detailsVo.messageType) {
            case "TEXT":
            // A group announcement is forwarded as plain text. The type is forced to "TEXT", so
            // both detailsVo and FORWARD_TYPE report TEXT.
            case "GROUP_ANNOUNCEMENT":
                MessageDetailsTxtVo msgVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsTxtVo.class);
                detailsVo.messageType = "TEXT";
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", msgVo.getText());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", msgVo);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;
            case "VOICE":
                MessageDetailsVoiceVo msgVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVoiceVo.class);
                // This placeholder text stands in for the voice clip whenever the voice note is
                // forwarded as a text message.
                MessageDetailsTxtVo msgTxtVo = new MessageDetailsTxtVo(ResourcesUtil.getString(R.string.str_item_content_voice));
                // With no operation type, the voice note becomes a TEXT message carrying the
                // placeholder, and custom is replaced so the published content matches. The break
                // inside this if leaves the outer switch, so the inner switch below is skipped.
                if (imMessageContentVo.operationInfo == null || TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    imMessageContentVo.setCustom(msgTxtVo);
                    detailsVo.messageType = "TEXT";
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", msgTxtVo.getText());
                    state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", msgTxtVo);
                    state.data.put("FORWARD_TYPE", detailsVo.messageType);
                    break;
                }
                // Only ZONE and EDU keep the VOICE type and the voice payload. Every other
                // operation type falls back to the same text placeholder as the branch above.
                switch (imMessageContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                        state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", msgVoiceVo);
                        state.data.put("FORWARD_TYPE", detailsVo.messageType);
                        break;
                    case "EDU":
                        // The title is the EDU prefix resource followed directly by the voice
                        // title. A null voice title is appended as the text "null".
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu_voice) + msgVoiceVo.getVoiceTitle());
                        state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", msgVoiceVo);
                        state.data.put("FORWARD_TYPE", detailsVo.messageType);
                        break;
                    default:
                        imMessageContentVo.setCustom(msgTxtVo);
                        detailsVo.messageType = "TEXT";
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", msgTxtVo.getText());
                        state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", msgTxtVo);
                        state.data.put("FORWARD_TYPE", detailsVo.messageType);
                        break;
                }
                break;
            case "IMAGE":
                MessageDetailsImageVo msgImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsImageVo.class);
                // For images, videos and expressions, the preview title holds an object key or URL
                // rather than readable text.
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", msgImageVo.getImageObjkey());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", msgImageVo);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;
            case "VIDEO":
                MessageDetailsVideoVo msgVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVideoVo.class);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", msgVideoVo.getCoverObjkey());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", msgVideoVo);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;
            case "EXPRESSION":
                ExpressionVo expressionVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ExpressionVo.class);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", expressionVo.expressionUrl);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", expressionVo);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;
            case "LOCATION":
                MessageWebLocationVo webLocationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageWebLocationVo.class);
                // getLocationInfo() must be non-null, or this throws NullPointerException.
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", webLocationVo.getLocationInfo().getPoiname());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", webLocationVo);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;

            case "FILE":
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", fileVo.getFileName());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", fileVo);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;
            case "CARD":
                MessageDetailsCardVo cardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsCardVo.class);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_card));
                // CARD is the only branch that writes FORWARD_TYPE_CARD_VO, and it does not write
                // FORWARD_TYPE_ARTICLE_OR_JOURNAL. The copy at the end therefore publishes
                // whatever state.data already held under that key.
                state.data.put("FORWARD_TYPE_CARD_VO", cardVo);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;
            case "NOTICE":
                MessageChatNoticeVo chatNoticeVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageChatNoticeVo.class);
                // A notice is rebuilt as a COMMON_LINK article from the notice title and preview
                // image, with ANNOUNCEMENT operation info carrying the notice id. FORWARD_TYPE
                // becomes "LINK", while detailsVo.messageType stays "NOTICE".
                MessageDetailsArticleVo articleVo2 = new MessageDetailsArticleVo();
                MessageNoticeInfoVo messageNoticeInfoVo = new MessageNoticeInfoVo();
                articleVo2.linkTitle = chatNoticeVo.noticeTitle;
                articleVo2.linkImageUrl = chatNoticeVo.templatePreviewUrl;
                articleVo2.linkType = "COMMON_LINK";

                messageNoticeInfoVo.setNoticeName(chatNoticeVo.chatName);
                messageNoticeInfoVo.setNoticeTitle(chatNoticeVo.noticeTitle);

                CommonOperationContentVo operationContentVo = new CommonOperationContentVo();
                operationContentVo.setOperationType("ANNOUNCEMENT");
                operationContentVo.setOperationId(chatNoticeVo.noticeId);

                // The content object is overwritten so that the content published at the end
                // describes the link and the notice, not the original notice payload.
                imMessageContentVo.custom = articleVo2;
                imMessageContentVo.operationInfo = operationContentVo;
                imMessageContentVo.noticeInfo = messageNoticeInfoVo;
                state.data.put("FORWARD_ID", chatNoticeVo.noticeId);

                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_announcement) + articleVo2.getLinkTitle());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", articleVo2);
                state.data.put("FORWARD_TYPE", "LINK");
                break;
            case "LINK":
                MessageDetailsArticleVo articleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                // operationInfo and its operation type must both be non-null here, since a null
                // String switch throws. An operation type not listed below leaves
                // FORWARD_CHAT_CONTENT_TITLE at whatever state.data already held.
                switch (imMessageContentVo.operationInfo.getOperationType()) {
                    case "SUBSCRIPTION":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_journal) + articleVo.getLinkTitle());
                        break;
                    case "ORGANIZATION":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_organization) + articleVo.getLinkTitle());
                        break;
                    // Zone links use the prefix alone, with no link title appended.
                    case "ZONE":
                    case "ZONE_QUESTION":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                        break;
                    case "EDU":
                        // TextUtils.isEmpty covers both null and "". Without this check, a null
                        // title would be concatenated as "null" after the EDU prefix.
                        if (!TextUtils.isEmpty(articleVo.getLinkTitle())) {
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu) + articleVo.getLinkTitle());
                        } else {
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu));
                        }
                        break;
                    case "ARTICLE":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_article) + articleVo.getLinkTitle());
                        break;
                    case "JOURNAL":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_journal) + articleVo.getLinkTitle());
                        break;
                    case "ANNOUNCEMENT":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_announcement) + articleVo.getLinkTitle());
                        break;
                    case "ACADEMIC_CONFERENCE":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference) + articleVo.getLinkTitle());
                        break;
                    case "PROD":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_prod_card) + articleVo.getLinkTitle());
                        break;
                    case "ADVERT":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_advert) + articleVo.getLinkTitle());
                        break;
                }
                // For LINK, the forward id comes from the operation info, not from the article
                // payload.
                state.data.put("FORWARD_ID", imMessageContentVo.operationInfo.getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", articleVo);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;
            case "SINGLE_JOURNAL_ARTICLE":
                // The content is parsed again, so the field now refers to a new object, and the
                // edits below apply to that object.
                imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
                ChatRowChatJournalArticleListVo chatRowChatJournalArticleListVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ChatRowChatJournalArticleListVo.class);
                MessageDetailsArticleVo articleVo1 = new MessageDetailsArticleVo();
                // Only the first entry of articleInfoArr is used. An empty list throws
                // IndexOutOfBoundsException here.
                articleVo1.setLinkTitle(chatRowChatJournalArticleListVo.articleInfoArr.get(0).chatArticleTitle);
                articleVo1.setLinkSubTitle(chatRowChatJournalArticleListVo.chatName);
                articleVo1.setLinkImageUrl(chatRowChatJournalArticleListVo.articleInfoArr.get(0).coverUrl);
                articleVo1.setLinkType("COMMON_LINK");
                CommonOperationContentVo operationContentVo1 = new CommonOperationContentVo();
                operationContentVo1.setOperationId(chatRowChatJournalArticleListVo.articleInfoArr.get(0).chatArticleId);
                // A chatType other than SUBSCRIPTION or ORGANIZATION writes no title and leaves
                // the operation type unset.
                switch (chatRowChatJournalArticleListVo.chatType) {
                    case "SUBSCRIPTION":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_subscription) + articleVo1.getLinkTitle());
                        operationContentVo1.setOperationType("SUBSCRIPTION");
                        break;
                    case "ORGANIZATION":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_organization) + articleVo1.getLinkTitle());
                        operationContentVo1.setOperationType("ORGANIZATION");
                        break;
                }
                // The article list is reduced to a single link that points at the first article.
                // FORWARD_ID and the published operation id therefore both carry that article's
                // chatArticleId.
                imMessageContentVo.operationInfo = operationContentVo1;
                imMessageContentVo.custom = articleVo1;

                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", articleVo1);
                state.data.put("FORWARD_ID", chatRowChatJournalArticleListVo.articleInfoArr.get(0).chatArticleId);
                state.data.put("FORWARD_TYPE", "LINK");
                break;

            case "MANY_JOURNAL_ARTICLE":
                // A multi-article message is already stored as one link payload, so it is parsed
                // directly as an article, and its title always uses the subscription prefix.
                MessageDetailsArticleVo articlesVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", articlesVo);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_subscription) + articlesVo.getLinkTitle());
                state.data.put("FORWARD_TYPE", "LINK");
                break;

            case "ARTICLE_INDEX":
                MessageDetailsIndexVo articlesIndexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsIndexVo.class);
                state.data.put("FORWARD_ID", imMessageContentVo.operationInfo.getOperationId());
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", articlesIndexVo.linkTitle);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", articlesIndexVo);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;


            case "LEARNING_SORT":
                LearningSortVo learningSortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom),
                        LearningSortVo.class);
                // operationInfo must be non-null for this switch, even though the forward id below
                // is taken from the payload's forwardId.
                switch (imMessageContentVo.operationInfo.getOperationType()) {
                    case "LEARNING_SORT":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_learning_sort));
                        break;
                    case "ZONE":
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                        break;
                }
                state.data.put("FORWARD_ID", learningSortVo.forwardId);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", learningSortVo);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;
            case "ADVERT":
                MessageDetailsAdvertVo advertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAdvertVo.class);
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_advert) + advertVo.title);
                state.data.put("FORWARD_TYPE", "ADVERT");
                break;
            case "ACADEMIC_CONFERENCE":
                MessageDetailsAcademicConferenceVo acadeinicConftenceVo =
                        GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceVo.class);
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", acadeinicConftenceVo);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference) + acadeinicConftenceVo.getTitle());
                state.data.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE");
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                MessageDetailsAcademicConferenceOrderVo orderVo =
                        GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", orderVo);
                // The title joins the orders prefix with a formatted string from the current
                // activity that uses orderVo.title as its argument.
                // ContextHandler.currentActivity() must return a non-null activity.
                state.data.put(
                        "FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets,
                                orderVo.title));
                state.data.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE_ORDER_SHARE");
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                MessageDetailsAcademicConferenceAlbumVo albumVo =
                        GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", albumVo);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + albumVo.getTitle());
                state.data.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE_ALBUM");
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                MessageDetailsEduThirdPartyLiveVo eduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom),
                        MessageDetailsEduThirdPartyLiveVo.class);
                // Starting from "" means a live message without operation info gets an empty title
                // rather than no title at all.
                String forwardText = "";
                if (imMessageContentVo.operationInfo != null && !TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())) {
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            forwardText = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            forwardText = ResourcesUtil.getString(R.string.str_item_content_live) + eduThirdPartyLiveVo.getLiveTitle();
                            break;
                    }
                }

                // Live messages may lack operationInfo, so the id is guarded and stored as null in
                // that case, unlike most other branches.
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo() == null ? null : imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", eduThirdPartyLiveVo);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", forwardText);
                state.data.put("FORWARD_TYPE", detailsVo.messageType);
                break;

            case "SURVEY":
                MessageDetailsSurveyVo siverVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsSurveyVo.class);
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", siverVo);
                // A survey is titled with the advert prefix followed by advertTitle.
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_advert) + siverVo.advertTitle);
                state.data.put("FORWARD_TYPE", "SURVEY");
                break;

            case "NATIVE_ADVERT":
                MessageDetailsNativeAdvertVo nativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsNativeAdvertVo.class);
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", nativeAdvertVo);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_advert) + nativeAdvertVo.getAdvertTitle());
                state.data.put("FORWARD_TYPE", "NATIVE_ADVERT");
                break;

            case "QUESTIONNAIRE":
                MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsQuestionnaireVo.class);
                CommonOperationContentVo contentVo = new CommonOperationContentVo();
                // When there is no operation info or no operation id, a new QUESTIONNAIRE
                // operation info is installed, so getOperationInfo() below is non-null.
                if (imMessageContentVo.getOperationInfo() == null || TextUtils.isEmpty(imMessageContentVo.getOperationInfo().getOperationId())) {
                    contentVo.setOperationId(contentVo.getOperationId());
                    contentVo.setOperationType("QUESTIONNAIRE");
                    imMessageContentVo.setOperationInfo(contentVo);
                }
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", questionnaireVo);
                // The title is the questionnaire type description in square brackets followed by
                // the title. For example, a description of "Vote" and a title of "Lunch" give
                // "[Vote]Lunch".
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", "[" + questionnaireVo.getQuestionnaireTypeDesc() + "]" + questionnaireVo.title);
                state.data.put("FORWARD_TYPE", "QUESTIONNAIRE");
                break;

            case "PROD_CARD":
                MessageDetailsProdCardVo prodCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsProdCardVo.class);
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", prodCardVo);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_prod_card) + prodCardVo.chatName);
                state.data.put("FORWARD_TYPE", "PROD_CARD");
                break;
            case "NOTE":
                MessageDetailsNoteVo noteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsNoteVo.class);
                state.data.put("FORWARD_ID", imMessageContentVo.getOperationInfo().getOperationId());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", noteVo);
                // An empty note title gives the note prefix alone instead of the prefix plus
                // "null" or "".
                if (TextUtils.isEmpty(noteVo.title)) {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note));
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note) + noteVo.title);
                }
                state.data.put("FORWARD_TYPE", "NOTE");
                break;
            // An unhandled type writes no forwarding keys and only sets IM_MESSAGE_IS_FORWARD to
            // false. The copy below still runs and still calls bubble.
            default:
                state.data.put("IM_MESSAGE_IS_FORWARD", false);
                break;
        }
        // Every value here is read back from state.data. A key that the chosen branch did not
        // write is therefore published with whatever state.data already held for it, or null.
        state.post.put("FORWARD_ID", state.data.get("FORWARD_ID"));
        // The same forward type is published under two keys, IM_FORWARD_TYPE and FORWARD_TYPE.
        state.post.put("IM_FORWARD_TYPE", state.data.get("FORWARD_TYPE"));
        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL"));
        state.post.put("FORWARD_TYPE_CARD_VO", state.data.get("FORWARD_TYPE_CARD_VO"));
        state.post.put("FORWARD_CHAT_CONTENT_TITLE", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
        state.post.put("FORWARD_TYPE", state.data.get("FORWARD_TYPE"));
        // This fixed marker is set on every call, including the unhandled-type path.
        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
        // The content object, possibly rewritten above, is stored in both post and data, so both
        // maps refer to the same instance.
        state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
        state.data.put(FieldContent.IMMessageContentVo, imMessageContentVo);
        state.data.put("IM_FORWARD_TYPE", state.data.get("FORWARD_TYPE"));
        // bubble is called last, so every write to post and data is in place before control leaves
        // through the dispatcher.
        dispatcher.bubble();
    }

    /**
     * Shared store holding the data map (both input and output) and the post map. It is not
     * assigned in this class.
     */
    State state;

    /**
     * Called once at the end of function. It is not assigned in this class and must be set before
     * function runs.
     */
    Dispatcher dispatcher;
}
