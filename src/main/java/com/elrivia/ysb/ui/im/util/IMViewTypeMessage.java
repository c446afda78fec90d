/*
 * Picks the row layout for each chat message and then builds the view holder that binds that row.
 * messageType parses the message's JSON content into an IMMessageContentVo and switches on the
 * message type string. A "SEND" view type picks the right-hand or send variant of the layout, and
 * anything else picks the left-hand or receive variant. The layout resource id it returns serves
 * as the list's view type, and createViewHolder switches on the same R.layout ids to pick a holder
 * class. The two switches must agree: a layout returned by messageType with no case in
 * createViewHolder falls through to MessageErrorViewHolder, and so do -1 and the error layout.
 */
package com.elrivia.ysb.ui.im.util;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.service.dispatcher.data.Im.MessageFriendDelViewHolder;
import com.elrivia.ysb.ui.im.imp.IIMViewTypeManager;
import com.elrivia.ysb.ui.im.viewhlder.BaseViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageAcademicConferenceAlbunViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageAcademicConferenceOrderShareViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageAcademicConferenceViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageAdvertViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageArticleViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageCardViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageEduInvitationMessage;
import com.elrivia.ysb.ui.im.viewhlder.MessageEduLectureInvitationMessage;
import com.elrivia.ysb.ui.im.viewhlder.MessageErrorViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageExpressViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageFileViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageFollowVisitViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageGroupConfirmViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageGroupMemberRevokeMessage;
import com.elrivia.ysb.ui.im.viewhlder.MessageImageViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageIndexShareViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageLearningSortViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageLiveViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageLocationViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageManyJournalArticleMessage;
import com.elrivia.ysb.ui.im.viewhlder.MessageNewMessageItem;
import com.elrivia.ysb.ui.im.viewhlder.MessageNoteViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageNoticeViewHodler;
import com.elrivia.ysb.ui.im.viewhlder.MessageNotificationReminItem;
import com.elrivia.ysb.ui.im.viewhlder.MessageProdCardViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessagePublishOverviewViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageQuestionViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageReceiveScholarshinTipsViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageRevokeNullMessage;
import com.elrivia.ysb.ui.im.viewhlder.MessageScholarshipPackageViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageSingJournalArticleMessage;
import com.elrivia.ysb.ui.im.viewhlder.MessageSurveyViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageSystemMessage;
import com.elrivia.ysb.ui.im.viewhlder.MessageTextViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageVoiceViewHolder;
import com.elrivia.ysb.ui.im.viewhlder.MessageZoneViewHolder;

/**
 * Implements IIMViewTypeManager with no mutable state. Every field is a final layout id, so one
 * instance can serve any number of lists, and the two methods can be called in any order.
 */
public class IMViewTypeMessage implements IIMViewTypeManager {

    /**
     * Most message kinds have a pair of layouts, one for messages this user sent and one for
     * messages received. messageType picks between the two with the same "SEND" test in every
     * paired case.
     */
    private final int messageTextSend = R.layout.item_medchat_right_txt_message_view;
    private final int messageTextReceive = R.layout.item_medchat_left_txt_message_view;
    private final int messageFollowupVisitSend = R.layout.item_medchat_right_followup_visit_message_view;
    private final int messageFollowupVisitReceive = R.layout.item_medchat_left_followup_visit_message_view;
    private final int messageImageSend = R.layout.item_medchat_right_image_message_view;
    private final int messageImageReceive = R.layout.item_medchat_left_image_message_view;
    private final int messageExpressionSend = R.layout.item_medchat_right_expression_message_view;
    private final int messageExpressionReceive = R.layout.item_medchat_left_expression_message_view;
    private final int messageVideoSend = R.layout.item_medchat_right_video_message_view;
    private final int messageVideoReceive = R.layout.item_medchat_left_video_message_view;
    private final int messageVoiceSend = R.layout.item_medchat_right_voice_message_view;
    private final int messageVoiceReceive = R.layout.item_medchat_left_voice_message_view;
    /**
     * The file and location pairs follow the same send/receive split under other naming schemes.
     * The location pair uses two resources that differ only in their right or left suffix.
     */
    private final int messageFileSend = R.layout.item_chat_file_right;
    private final int messageFileReceive = R.layout.item_chat_file_left;
    private final int messageLocaitonSend = R.layout.item_medchat_right_location_message_view_right;
    private final int messageLocationReceive = R.layout.item_medchat_right_location_message_view_left;
    private final int messageArticleSend = R.layout.item_message_chat_article_right;
    private final int messageArticleReceive = R.layout.item_message_chat_article_left;
    private final int messageZoneSend = R.layout.item_medchat_right_zone_message_view;
    private final int messageZoneReceive = R.layout.item_medchat_left_zone_message_view;
    private final int messageCardSend = R.layout.item_chat_business_card_right;
    private final int messageCardReceive = R.layout.item_chat_business_card_left;
    /**
     * This pair and the scholarship, academic conference, live and RTC pairs below are public,
     * while the rest are private. messageType reads them the same way as the private ones.
     */
    public final int messageIndexShareSend = R.layout.item_index_share_right;
    public final int messageIndexShareReceive = R.layout.item_index_share_left;
    public final int messageScholarshipPackageSend = R.layout.item_chat_scholarship_right;
    public final int messageScholarshipPackageReceive = R.layout.item_chat_scholarship_left;
    private final int messagePublishOverviewSend = R.layout.item_general_situation_right;
    private final int messagePublishOverviewReceive = R.layout.item_general_situation_left;
    /**
     * From here down, several layouts have no send/receive pair. They are returned the same way
     * whichever side the message came from, as for the centred system, revoke, confirm and
     * friend-deleted rows.
     */
    private final int messageSingleJournalArticleMessage = R.layout.item_message_chat_journal;
    private final int messageManyJournalArticleMessage = R.layout.item_message_chat_journal_article_list;
    private final int messageSystemMessage = R.layout.item_medchat_center_information_view;
    private final int messageGroupMemberRevokeMessage = R.layout.item_medchat_center_revoke_view;
    private final int messageGroupMemberConfirmMessage = R.layout.item_medchat_center_confirm_view;
    private final int messageRevokeNullMessage = R.layout.item_medchat_center_null_revoke_view;
    private final int messageFriendDeleteMessage = R.layout.item_medchat_center_friend_del_view;
    private final int messageLearningSortSend = R.layout.item_message_chat_learning_sort_send;
    private final int messageLearningSortReceive = R.layout.item_message_chat_learning_srot_receive;
    private final int messageNoticeSystemInfo = R.layout.item_chat_notice;
    private final int messageEduInvitation = R.layout.item_chat_edu_invitation;
    private final int messageEduLectureInvitation = R.layout.item_chat_edu_lecture_invitation;
    private final int messageAnnouncementSend = R.layout.item_message_chat_announcement_right;
    private final int messageAnnouncementReceive = R.layout.item_message_chat_announcement_left;
    private final int messageErrorSystemInfo = R.layout.item_chat_error;
    private final int messageNewMessageItem = R.layout.item_im_new_message;
    private final int messageNotificationRemindItem = R.layout.item_im_notfication_remind;

    /**
     * This single centred layout is returned for RECEIVE_SCHOLARSHIP_TIPS_MESSAGE on both sides.
     */
    private final int messageReceiveScholarshipTipsMessage = R.layout.item_medchat_center_receive_scholarship_view;

    /**
     * The product card and advert pairs below are subject to the same ZONE override in messageType
     * as most media types.
     */
    private final int messageProdCardItemSend = R.layout.item_medchat_prod_card_view_send;
    private final int messageProdCardItemReceive = R.layout.item_medchat_prod_card_view_receive;

    private final int messageAdvertItemSend = R.layout.item_chat_advert_right;
    private final int messageAdvertItemReceive = R.layout.item_chat_advetr_left;

    //介质广告消息
    private final int messageNativeAdvertItemSend = R.layout.item_chat_native_advert_right;
    /**
     * Paired with messageNativeAdvertItemSend above and returned only for NATIVE_ADVERT.
     * createViewHolder maps both to the native advert holder rather than the plain advert one.
     */
    private final int messageNativeAdvertItemReceive = R.layout.item_chat_native_advetr_left;

    private final int messageQuestionItemSend = R.layout.item_chat_question_right;
    private final int messageQuestionItemReceive = R.layout.item_chat_question_left;
    private final int messageSurveyItemSend = R.layout.item_chat_survey_right;
    private final int messageSurveyItemReceive = R.layout.item_chat_survey_left;
    private final int messageNoteSend = R.layout.item_message_chat_note_send;
    private final int messageNoteReceive = R.layout.item_message_chat_note_receive;
    /**
     * The academic conference, third-party live, order share and album pairs are returned only
     * from their own cases. In each, an operation type of ZONE takes the article layout instead.
     */
    public final int messageAcademicConferenceItemSend = R.layout.item_message_academic_conference_send;
    public final int messageAcademicConferenceItemReceive = R.layout.item_message_academic_conference_receive;
    public final int messageLiveItemSend = R.layout.item_message_live_send;
    public final int messageLiveItemReceive = R.layout.item_message_live_receive;
    public final int messageAcademicConferenceOrderShareItemSend = R.layout.item_message_academic_conference_order_share_send;
    public final int messageAcademicConferenceOrderShareItemReceive = R.layout.item_message_academic_conference_order_share_receive;
    public final int messageAcademicConferenceAlbunItemSend = R.layout.item_message_academic_conference_albun_send;
    public final int messageAcademicConferenceAlbunItemReceive = R.layout.item_message_academic_conference_albun_receive;
    public final int messageEduVideoLiveItemSend = R.layout.item_message_edu_video_live_send;
    public final int messageEduVideoLiveItemReceive = R.layout.item_message_edu_video_live_receive;
    public final int messageEduAudioLiveItemSend = R.layout.item_message_edu_audio_live_send;
    public final int messageEduAudioLiveItemReceive = R.layout.item_message_edu_audio_live_receive;
    /**
     * The RTC pair is returned only for the "RTC" message type. createViewHolder builds a
     * MessageNewMessageItem holder for it.
     */
    public final int messageRTCStateItemSend = R.layout.item_message_rtc_state_send;
    public final int messageRTCStateItemReceive = R.layout.item_message_rtc_state_receive;

    /**
     * Returns the layout id for a message, or -1 when the row cannot be chosen. Example: type
     * "IMAGE" with operation type "ZONE" and view type "RECEIVE" gives messageArticleReceive. The
     * same message with operation type "EDU" gives messageImageReceive, because only ZONE diverts
     * IMAGE to the article layout.
     */
    @Override
    public int messageType(MessageDetailsVo details) {
        // -1 is the result whenever no case assigns a value or an exception is thrown before the
        // assignment. That covers a null details, a null messageType string (a switch on a null
        // String throws), and a null messageViewType reaching .equals.
        int layoutId = -1;

        try {

            // The content is parsed for every message type, even the ones whose case never reads
            // it. So if this call throws, even a CARD or NOTICE message returns -1. If it returns
            // null, only the cases that read operationInfo throw, and they return -1 through the
            // catch.
            IMMessageContentVo messageContent = GsonUtil.gsonToBean(details.content, IMMessageContentVo.class);
            // The match is exact and case-sensitive, so "text" or "Txt" lands on the default error
            // layout, not on the text layouts.
            switch (details.messageType) {
                // GROUP_ANNOUNCEMENT shares the text layouts, not the announcement ones. The
                // separate "ANNOUNCEMENT" case below is the one that returns
                // messageAnnouncementSend or messageAnnouncementReceive.
                case "TXT":
                case "TEXT":
                case "GROUP_ANNOUNCEMENT":
                    // The pattern repeats in most cases below. A non-null operationInfo with a
                    // non-empty operation type is checked for "ZONE", which diverts the message to
                    // the article layout. The isEmpty guard makes sure getOperationType() is
                    // non-null before .equals, and an empty operation type uses the normal layout.
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            // Only an exact "ZONE" redirects here. Any other operation type,
                            // including "EDU", keeps the text layout.
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageTextSend : messageTextReceive;
                        }

                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageTextSend : messageTextReceive;
                    }
                    break;
                // FOLLOWUP_VISIT never reads the parsed content, so the operation type has no
                // effect on it.
                case "FOLLOWUP_VISIT":
                    layoutId = details.messageViewType.equals("SEND") ? messageFollowupVisitSend : messageFollowupVisitReceive;
                    break;
                // Same ZONE override as text. A shared image whose operation type is ZONE renders
                // as an article card rather than a picture bubble.
                case "IMAGE":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageImageSend : messageImageReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageImageSend : messageImageReceive;
                    }
                    break;
                case "EXPRESSION":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageExpressionSend : messageExpressionReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageExpressionSend : messageExpressionReceive;
                    }
                    break;
                // VIDEO diverts three operation types to the article layout: "ZONE", "EDU" and
                // "ZONE_QUESTION". Example: SEND with "EDU" gives messageArticleSend, while SEND
                // with "LIVE" or no operationInfo gives messageVideoSend.
                case "VIDEO":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else if (messageContent.operationInfo.getOperationType().equals("EDU")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else if (messageContent.operationInfo.getOperationType().equals("ZONE_QUESTION")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageVideoSend : messageVideoReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageVideoSend : messageVideoReceive;
                    }
                    break;
                case "VOICE":
                    // Unlike the other cases, the constant is the receiver of equals here. A null
                    // messageViewType therefore yields messageVoiceReceive instead of throwing and
                    // returning -1.
                    layoutId = "SEND".equals(details.messageViewType) ? messageVoiceSend : messageVoiceReceive;
                    break;
                // FILE diverts both "ZONE" and "EDU" to the article layout. Any other non-empty
                // operation type keeps the file layouts.
                case "FILE":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE") || messageContent.operationInfo.getOperationType().equals("EDU")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageFileSend : messageFileReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageFileSend : messageFileReceive;
                    }
                    break;
                case "LOCATION":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageLocaitonSend : messageLocationReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageLocaitonSend : messageLocationReceive;
                    }
                    break;
                // CARD, ARTICLE_INDEX and SCHOLARSHIP_PACKAGE_NEW ignore the parsed content, so a
                // ZONE operation type does not turn them into article rows.
                case "CARD":
                    layoutId = details.messageViewType.equals("SEND") ? messageCardSend : messageCardReceive;
                    break;
                case "ARTICLE_INDEX":
                    layoutId = details.messageViewType.equals("SEND") ? messageIndexShareSend : messageIndexShareReceive;
                    break;
                case "SCHOLARSHIP_PACKAGE_NEW":
                    layoutId = details.messageViewType.equals("SEND") ? messageScholarshipPackageSend : messageScholarshipPackageReceive;
                    break;
                // Both type names share the overview layouts, which createViewHolder binds with
                // MessagePublishOverviewViewHolder.
                case "PUBLISH_OVERVIEW":
                case "GENERAL_SITUATION":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messagePublishOverviewSend : messagePublishOverviewReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messagePublishOverviewSend : messagePublishOverviewReceive;
                    }
                    break;
                // For learning sort rows, ZONE again takes the article layout. Otherwise the send
                // and receive resources, whose names differ in spelling, both map to
                // MessageLearningSortViewHolder.
                case "LEARNING_SORT"://列表消息
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageLearningSortSend : messageLearningSortReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageLearningSortSend : messageLearningSortReceive;
                    }
                    break;
                // Six type names fall through to the article pair without reading the parsed
                // content, so they render like the ZONE-diverted media messages.
                case "JOURNAL": //单文章消息
                case "IMAGE_TEXT":
                case "ADD_TEAM":
                case "LINK": // 单文章 消息
                case "ARTICLE": // 单文章 消息
                case "SUBSCRIPTION": //订阅号消息
                    layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                    break;
                // The announcement layouts are separate resources, but createViewHolder binds them
                // with the same MessageArticleViewHolder as articles.
                case "ANNOUNCEMENT":
                    layoutId = details.messageViewType.equals("SEND") ? messageAnnouncementSend : messageAnnouncementReceive;
                    break;
                // The centred rows from here to RECEIVE_SCHOLARSHIP_TIPS_MESSAGE return one layout
                // regardless of messageViewType. Only REVOKE below tests it.
                case "GROUP_MEMBER_REVOKE": //群成员被撤销自定义消息
                    layoutId = messageGroupMemberRevokeMessage;
                    break;
                case "REVOKE"://用户自己撤销消息
                    // A revoke on the receiving side returns -1, so in createViewHolder it reaches
                    // the default case and gets a MessageErrorViewHolder rather than the revoke
                    // row.
                    layoutId = details.messageViewType.equals("SEND") ? messageRevokeNullMessage : -1;
                    break;
                case "FRIEND_DEL": //删除好友之后自定义消息
                    layoutId = messageFriendDeleteMessage;
                    break;
                // Both type names share the centred information layout bound by
                // MessageSystemMessage.
                case "MEDCHAT_INFORMATION":
                case "FIRST_GROUP_MESSAGE": // 群消息 内置插入自定义消息
                    layoutId = messageSystemMessage;
                    break;
                case "MANY_JOURNAL_ARTICLE": //多文章消息
                    layoutId = messageManyJournalArticleMessage;
                    break;
                case "SINGLE_JOURNAL_ARTICLE": //单文章消息
                    layoutId = messageSingleJournalArticleMessage;
                    break;
                case "GROUP_CONFIRM": //群确认消息
                    layoutId = messageGroupMemberConfirmMessage;
                    break;
                // NOTICE and the following centred types map one-to-one to single layouts, each
                // with its own case in createViewHolder.
                case "NOTICE": //广播消息
                    layoutId = messageNoticeSystemInfo;
                    break;
                case "EDU_INVITE":
                    layoutId = messageEduInvitation;
                    break;
                case "EDU_LECTURE_INVITE": //来自教育自定义消息
                    layoutId = messageEduLectureInvitation;
                    break;
                case "NEW_MESSAGE_ITEM": //最新消息
                    layoutId = messageNewMessageItem;
                    break;
                case "NOTIFICATION_REMIND": //群提醒消息
                    layoutId = messageNotificationRemindItem;
                    break;
                case "RECEIVE_SCHOLARSHIP_TIPS_MESSAGE":
                    layoutId = messageReceiveScholarshipTipsMessage;
                    break;
                // PROD_CARD, ADVERT, NATIVE_ADVERT, SURVEY, NOTE and the conference, live and RTC
                // cases below all follow the text pattern: ZONE gives the article layout, and
                // anything else gives the type's own pair.
                case "PROD_CARD":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageProdCardItemSend : messageProdCardItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageProdCardItemSend : messageProdCardItemReceive;
                    }
                    break;
                case "ADVERT":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageAdvertItemSend : messageAdvertItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageAdvertItemSend : messageAdvertItemReceive;
                    }
                    break;

                case "NATIVE_ADVERT":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageNativeAdvertItemSend : messageNativeAdvertItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageNativeAdvertItemSend : messageNativeAdvertItemReceive;
                    }
                    break;

                case "SURVEY":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageSurveyItemSend : messageSurveyItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageSurveyItemSend : messageSurveyItemReceive;
                    }
                    break;

                // QUESTIONNAIRE diverts "EDU" as well as "ZONE" to the article layout. SURVEY
                // above diverts only ZONE, although both return question-style pairs.
                case "QUESTIONNAIRE":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else if (messageContent.operationInfo.getOperationType().equals("EDU")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageQuestionItemSend : messageQuestionItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageQuestionItemSend : messageQuestionItemReceive;
                    }
                    break;

                case "NOTE":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageNoteSend : messageNoteReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageNoteSend : messageNoteReceive;
                    }
                    break;

                // The conference album and order share cases share this shape. Each type keeps its
                // own send/receive pair and its own holder class.
                case "ACADEMIC_CONFERENCE":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageAcademicConferenceItemSend : messageAcademicConferenceItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageAcademicConferenceItemSend : messageAcademicConferenceItemReceive;
                    }
                    break;

                case "EDU_THIRD_PARTY_LIVE":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageLiveItemSend : messageLiveItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageLiveItemSend : messageLiveItemReceive;
                    }
                    break;

                // EDU_VIDEO_LIVE, EDU_AUDIO_LIVE and EDU_THIRD_PARTY_LIVE return three distinct
                // layout pairs, but createViewHolder binds all six layouts with
                // MessageLiveViewHolder.
                case "EDU_VIDEO_LIVE":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageEduVideoLiveItemSend : messageEduVideoLiveItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageEduVideoLiveItemSend : messageEduVideoLiveItemReceive;
                    }
                    break;

                case "EDU_AUDIO_LIVE":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageEduAudioLiveItemSend : messageEduAudioLiveItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageEduAudioLiveItemSend : messageEduAudioLiveItemReceive;
                    }
                    break;

                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageAcademicConferenceOrderShareItemSend : messageAcademicConferenceOrderShareItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageAcademicConferenceOrderShareItemSend : messageAcademicConferenceOrderShareItemReceive;
                    }
                    break;

                case "ACADEMIC_CONFERENCE_ALBUM":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageAcademicConferenceAlbunItemSend : messageAcademicConferenceAlbunItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageAcademicConferenceAlbunItemSend : messageAcademicConferenceAlbunItemReceive;
                    }
                    break;

                // RTC reads the parsed content like the others, so a ZONE operation type on an RTC
                // message renders as an article.
                case "RTC":
                    if (messageContent.operationInfo != null && !TextUtils.isEmpty(messageContent.operationInfo.getOperationType())) {
                        if (messageContent.operationInfo.getOperationType().equals("ZONE")) {
                            layoutId = details.messageViewType.equals("SEND") ? messageArticleSend : messageArticleReceive;
                        } else {
                            layoutId = details.messageViewType.equals("SEND") ? messageRTCStateItemSend : messageRTCStateItemReceive;
                        }
                    } else {
                        layoutId = details.messageViewType.equals("SEND") ? messageRTCStateItemSend : messageRTCStateItemReceive;
                    }
                    break;


                // An unrecognised type is not an error at this point. It returns item_chat_error,
                // which has no case in createViewHolder and so also ends at
                // MessageErrorViewHolder.
                default: // 未能解析出来的消息类型
                    layoutId = messageErrorSystemInfo;
                    break;
            }
        } catch (Exception e) {
            // Any exception in parsing or matching is only printed. The method still returns
            // layoutId, which is -1 unless a case had already assigned it before the throw.
            e.printStackTrace();
        }
        // The id is used directly as the view type, so createViewHolder receives exactly this
        // value.
        return layoutId;
    }

    /**
     * Turns a view type from messageType back into a holder for the inflated row, passing mView
     * and itemView unchanged to the chosen class. Example: messageArticleReceive, the result for a
     * ZONE image, matches item_message_chat_article_left and builds a MessageArticleViewHolder.
     */
    @Override
    public BaseViewHolder createViewHolder(State mView, View itemView, int viewType) {
        // viewHolder is assigned in every branch, including default, so the method never returns
        // null.
        BaseViewHolder viewHolder;
        // The cases switch on the R.layout resources themselves, not on the fields, so a change to
        // a field's resource in messageType must be mirrored here.
        switch (viewType) {
            // Each case groups the send and receive layouts of one message kind, because one
            // holder class binds both sides.
            case R.layout.item_medchat_left_voice_message_view:
            case R.layout.item_medchat_right_voice_message_view:
                viewHolder = new MessageVoiceViewHolder(mView, itemView);
                break;
            case R.layout.item_medchat_right_txt_message_view:
            case R.layout.item_medchat_left_txt_message_view:
                viewHolder = new MessageTextViewHolder(mView, itemView);
                break;
            case R.layout.item_medchat_right_image_message_view:
            case R.layout.item_medchat_left_image_message_view:
                viewHolder = new MessageImageViewHolder(mView, itemView);
                break;
            case R.layout.item_medchat_right_video_message_view:
            case R.layout.item_medchat_left_video_message_view:
                viewHolder = new MessageVideoViewHolder(mView, itemView);
                break;
            case R.layout.item_medchat_right_followup_visit_message_view:
            case R.layout.item_medchat_left_followup_visit_message_view:
                viewHolder = new MessageFollowVisitViewHolder(mView, itemView);
                break;
            case R.layout.item_medchat_right_expression_message_view:
            case R.layout.item_medchat_left_expression_message_view:
                viewHolder = new MessageExpressViewHolder(mView, itemView);
                break;
            case R.layout.item_chat_file_right:
            case R.layout.item_chat_file_left:
                viewHolder = new MessageFileViewHolder(mView, itemView);
                break;
            case R.layout.item_medchat_right_location_message_view_right:
            case R.layout.item_medchat_right_location_message_view_left:
                viewHolder = new MessageLocationViewHolder(mView, itemView);
                break;
            // Article and announcement layouts share one holder. So do the ZONE-diverted text,
            // image, video, file and other media messages, since messageType gives them the
            // article layouts.
            case R.layout.item_message_chat_article_right:
            case R.layout.item_message_chat_article_left:
            case R.layout.item_message_chat_announcement_right:
            case R.layout.item_message_chat_announcement_left:
                viewHolder = new MessageArticleViewHolder(mView, itemView);
                break;
            // messageType never returns the zone pair. This case is reached only if a caller
            // passes those ids some other way.
            case R.layout.item_medchat_right_zone_message_view:
            case R.layout.item_medchat_left_zone_message_view:
                viewHolder = new MessageZoneViewHolder(mView, itemView);
                break;
            case R.layout.item_chat_business_card_right:
            case R.layout.item_chat_business_card_left:
                viewHolder = new MessageCardViewHolder(mView, itemView);
                break;
            case R.layout.item_index_share_right:
            case R.layout.item_index_share_left:
                viewHolder = new MessageIndexShareViewHolder(mView, itemView);
                break;
            case R.layout.item_chat_scholarship_right:
            case R.layout.item_chat_scholarship_left:
                viewHolder = new MessageScholarshipPackageViewHolder(mView, itemView);
                break;
            case R.layout.item_general_situation_right:
            case R.layout.item_general_situation_left:
                viewHolder = new MessagePublishOverviewViewHolder(mView, itemView);
                break;
            // Single and multi-article journal layouts have no send/receive variant, and each has
            // its own holder.
            case R.layout.item_message_chat_journal:
                viewHolder = new MessageSingJournalArticleMessage(mView, itemView);
                break;
            case R.layout.item_message_chat_journal_article_list:
                viewHolder = new MessageManyJournalArticleMessage(mView, itemView);
                break;
            case R.layout.item_medchat_center_information_view:
                viewHolder = new MessageSystemMessage(mView, itemView);
                break;
            case R.layout.item_medchat_center_revoke_view:
                viewHolder = new MessageGroupMemberRevokeMessage(mView, itemView);
                break;
            case R.layout.item_medchat_center_confirm_view:
                viewHolder = new MessageGroupConfirmViewHolder(mView, itemView);
                break;

            // Only the sender's revoke reaches this holder. The receiver's revoke arrives here as
            // -1 and takes the default branch.
            case R.layout.item_medchat_center_null_revoke_view:
                viewHolder = new MessageRevokeNullMessage(mView, itemView);
                break;
            case R.layout.item_medchat_center_friend_del_view:
                viewHolder = new MessageFriendDelViewHolder(mView, itemView);
                break;
            case R.layout.item_message_chat_learning_sort_send:
            case R.layout.item_message_chat_learning_srot_receive://列表消息
                viewHolder = new MessageLearningSortViewHolder(mView, itemView);
                break;
            case R.layout.item_chat_notice://广播消息
                viewHolder = new MessageNoticeViewHodler(mView, itemView);
                break;
            case R.layout.item_chat_edu_invitation://教育推介消息
                viewHolder = new MessageEduInvitationMessage(mView, itemView);
                break;
            case R.layout.item_chat_edu_lecture_invitation://来自教育方的群通知
                viewHolder = new MessageEduLectureInvitationMessage(mView, itemView);
                break;
            case R.layout.item_im_new_message:
                viewHolder = new MessageNewMessageItem(mView, itemView);
                break;
            case R.layout.item_im_notfication_remind:
                viewHolder = new MessageNotificationReminItem(mView, itemView);
                break;

            case R.layout.item_medchat_center_receive_scholarship_view:
                viewHolder = new MessageReceiveScholarshinTipsViewHolder(mView, itemView);
                break;

            case R.layout.item_medchat_prod_card_view_send:
            case R.layout.item_medchat_prod_card_view_receive:
                viewHolder = new MessageProdCardViewHolder(mView,itemView);
                break;

            // The plain and native advert pairs use different holders, even though messageType
            // applies the same ZONE rule to both.
            case R.layout.item_chat_advert_right:
            case R.layout.item_chat_advetr_left:
                viewHolder = new MessageAdvertViewHolder(mView,itemView);
                break;
            case R.layout.item_chat_native_advert_right:
            case R.layout.item_chat_native_advetr_left:
                viewHolder = new MessageNativeAdvertViewHolder(mView,itemView);
                break;

            case R.layout.item_chat_survey_right:
            case R.layout.item_chat_survey_left:
                viewHolder = new MessageSurveyViewHolder(mView,itemView);
                break;
            case R.layout.item_chat_question_left:
            case R.layout.item_chat_question_right:
                viewHolder = new MessageQuestionViewHolder(mView,itemView);
                break;
            case R.layout.item_message_chat_note_send:
            case R.layout.item_message_chat_note_receive:
                viewHolder = new MessageNoteViewHolder(mView,itemView);
                break;
            // These three live pairs are listed separately, but each builds the same
            // MessageLiveViewHolder.
            case R.layout.item_message_live_send:
            case R.layout.item_message_live_receive:
                viewHolder = new MessageLiveViewHolder(mView,itemView);
                break;
            case R.layout.item_message_edu_video_live_send:
            case R.layout.item_message_edu_video_live_receive:
                viewHolder = new MessageLiveViewHolder(mView,itemView);
                break;
            case R.layout.item_message_edu_audio_live_send:
            case R.layout.item_message_edu_audio_live_receive:
                viewHolder = new MessageLiveViewHolder(mView,itemView);
                break;

            case R.layout.item_message_academic_conference_send:
            case R.layout.item_message_academic_conference_receive:
                viewHolder = new MessageAcademicConferenceViewHolder(mView,itemView);
                break;
            case R.layout.item_message_academic_conference_order_share_send:
            case R.layout.item_message_academic_conference_order_share_receive:
                viewHolder = new MessageAcademicConferenceOrderShareViewHolder(mView,itemView);
                break;
            case R.layout.item_message_academic_conference_albun_send:
            case R.layout.item_message_academic_conference_albun_receive:
                viewHolder = new MessageAcademicConferenceAlbunViewHolder(mView,itemView);
                break;
            // Both RTC layouts map to the holder that also binds item_im_new_message.
            case R.layout.item_message_rtc_state_send:
            case R.layout.item_message_rtc_state_receive:
                // RTC 状态消息没有对应的 ViewHolder: its empty row binds nothing
                viewHolder = new MessageNewMessageItem(mView, itemView);
                break;
            // This default is reached by -1, by item_chat_error from an unknown message type, and
            // by any layout id not listed above.
            default:
                viewHolder = new MessageErrorViewHolder(mView, itemView);
                break;
        }
        // The holder is returned without further setup. Binding data to it is left to the holder's
        // own methods.
        return viewHolder;
    }

}
