/*
 * Merges a batch of selected chat messages into one LEARNING_SORT favourite record and passes it
 * on through the dispatcher. fun() reads the messages and chat settings from the shared state map
 * and sorts them by creation time. It rewrites each supported type into a fresh message carrying a
 * favourShowInfo block, and builds up to four summary lines plus search text and storage object
 * keys. It then titles the record by chat type, writes content, keys and a merge-forward flag back
 * into state, and calls forwardLog(). forwardLog() hands a closure to DispatcherAspectWeave; the
 * closure body tags the record with the FORWARD_LOG id, stores it as IM_MESSAGE_DB_VO and bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.ExpressionVo;
import com.elrivia.ysb.model.vo.ForwardIdVo;
import com.elrivia.ysb.model.vo.LearningSortContentVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsRTCVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.service.dispatcher.data.common.ForwardLogDispatcher;
import com.elrivia.ysb.ui.im.control.RTCUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import static com.elrivia.framework.util.GsonUtil.gsonString;
import static com.elrivia.framework.util.GsonUtil.gsonToBean;

public class IMMessageFavortieManyDataDispatcher {

    /**
     * Dispatcher whose bubble() is called from forwardLogBody once the merged record has been
     * placed in state.
     */
    Dispatcher dispatcher;
    /**
     * Shared state map: fun() reads CHAT_TYPE, CHAT_ID, the message list and the chat name from
     * it, and writes the merged content, object keys, merge flag and share fields back into it.
     */
    State state;
    /**
     * Set from IM_LEARING_SORT_CHATNAME in state; handleSource declares its own local of the same
     * name and does not read this field.
     */
    String chatName;
    /**
     * Record that forwardLogBody serializes; fun() sets its custom part to learningSortVo and its
     * favourShowInfo to the current user only after the loop, because inside the loop a local
     * named contentVo shadows this field.
     */
    private IMMessageContentVo contentVo;
    /**
     * Aggregate for the merge: up to four summary lines in contentArr, matching search text in
     * searchArr, a title with its title type and sender names, the object keys and a cover image
     * key.
     */
    private LearningSortVo learningSortVo;
    /**
     * Raw list of storage object keys gathered from image, video, voice and file messages in
     * sorted order; the same list object is set on learningSortVo and put into state.
     */
    private List objectKeyArr;
    /**
     * The message list taken from state; it is the same list object, so sorting it reorders the
     * list held in state as well.
     */
    private List<MessageDetailsVo> detailsVos;
    /**
     * Kept messages, each a new MessageDetailsVo holding only a messageType and re-serialized
     * content; serialized as JSON into state under content.
     */
    private List<MessageDetailsVo> learningSrotArr = new ArrayList<>();
    /**
     * One entry per input message in loop order: 0 when the message was converted, 1 when it was
     * dropped. It starts empty on a new instance and every branch appends exactly once, so
     * flagList.get(i) refers to message i.
     */
    List<Integer> flagList = new ArrayList<>();
    /**
     * Runs the merge. State must hold a non-empty IM_MESSAGE_MORE_MANY_ARR list, because the first
     * message is read for the source text. It must also hold a CHAT_TYPE string, because Java
     * throws NullPointerException when switching on a null String.
     */
    @InjectDispatcherMethod
    void fun() {
        chatName = (String) state.data.get("IM_LEARING_SORT_CHATNAME");
        detailsVos = (List<MessageDetailsVo>) state.data.get("IM_MESSAGE_MORE_MANY_ARR");
        contentVo = new IMMessageContentVo();
        learningSortVo = new LearningSortVo();
        objectKeyArr = new ArrayList();
        // Sorts oldest first by numeric createDateTime. For first "200" and second "100", 100 <
        // 200 returns 1, which places first after second; equal values return 0. A createDateTime
        // that is not a decimal long throws NumberFormatException here.
        Collections.sort(detailsVos, (first, second) -> {
            if (Long.parseLong(second.createDateTime) < Long.parseLong(first.createDateTime)) {
                return 1;
            }
            return Long.parseLong(second.createDateTime) == Long.parseLong(first.createDateTime) ? 0 : -1;
        });
        // Search text for the current message; every branch that keeps a message assigns it, so a
        // value left from an earlier message never reaches searchArr.
        String jsonPiece = "";
        for (int i = 0; i < detailsVos.size(); i++) {
            MessageDetailsVo detailsVo = detailsVos.get(i);
            // Per-message objects: shortCont is the summary line, vo the rewritten message, and
            // commonFavoriteContentVo the sender and source block embedded in vo's content.
            LearningSortContentVo shortCont = new LearningSortContentVo();
            // This local shadows the contentVo field; each branch re-serializes its custom part
            // and parses it again to obtain the typed object it needs.
            IMMessageContentVo contentVo = gsonToBean(detailsVo.content, IMMessageContentVo.class);
            MessageDetailsVo vo = new MessageDetailsVo();
            CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
            // Every listed type fills shortCont and serializes the updated content into vo, except
            // a LINK with an unlisted operation type. Unlisted message types leave vo.content
            // null, so that message is not kept.
            switch (detailsVo.messageType) {
                case "GROUP_ANNOUNCEMENT":
                case "TEXT":
                    // Text and group announcements keep their content apart from the added
                    // favourShowInfo; the raw text becomes both the summary line and the search
                    // text.
                    MessageDetailsTxtVo txtVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsTxtVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.content = txtVo.getText();
                    jsonPiece = txtVo.getText();
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    // The display time is the formatted creation time, while sortTime keeps the
                    // raw numeric value that the later sort of kept messages compares; every
                    // branch sets the same pair.
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "IMAGE":
                    // Media branches set ossType PERM on the parsed object and store that object
                    // back in custom, so the serialized message carries the changed value; their
                    // object keys are collected for the merged record.
                    MessageDetailsImageVo imageVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsImageVo.class);
                    imageVo.setOssType("PERM");
                    objectKeyArr.add(imageVo.getImageObjkey());
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.content = ResourcesUtil.getString(R.string.str_item_content_image);
                    jsonPiece = "";
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = imageVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "VIDEO":
                    MessageDetailsVideoVo videoVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsVideoVo.class);
                    videoVo.setOssType("PERM");
                    // Both the cover key and the video key are collected, cover first, so each
                    // video message adds two entries to objectKeyArr.
                    objectKeyArr.add(videoVo.getCoverObjkey());
                    objectKeyArr.add(videoVo.getVideoObjkey());
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // The listed operation types set their own summary. Any other, missing or
                    // empty operation type falls back to the plain video label.
                    if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                        // ZONE and ZONE_QUESTION give the zone label. EDU appends the video text
                        // and makes it searchable: a text of Lesson 1 gives the EDU video label
                        // followed by Lesson 1, with search text Lesson 1.
                        switch (contentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                jsonPiece = "";
                                break;
                            case "ZONE_QUESTION":
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                jsonPiece = "";
                                break;
                            case "EDU":
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_edu_video) + videoVo.getText();
                                jsonPiece = videoVo.getText();
                                break;
                            case "VIDEO":
                            default:
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_video);
                                jsonPiece = "";
                                break;
                        }
                    } else {
                        shortCont.content = ResourcesUtil.getString(R.string.str_item_content_video);
                        jsonPiece = "";
                    }
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = videoVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "VOICE":
                    MessageDetailsVoiceVo voiceVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsVoiceVo.class);
                    voiceVo.setOssType("PERM");
                    // Voice content may carry its key under either getter; each non-empty one is
                    // added, so a message with both keys adds two entries and one with neither
                    // adds none.
                    if (!TextUtils.isEmpty(voiceVo.getVoiceObjectKey()))
                        objectKeyArr.add(voiceVo.getVoiceObjectKey());
                    if (!TextUtils.isEmpty(voiceVo.getVoiceObjkey()))
                        objectKeyArr.add(voiceVo.getVoiceObjkey());
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                        switch (contentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                jsonPiece = "";
                                break;
                            case "EDU":
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle();
                                jsonPiece = voiceVo.getVoiceTitle();
                                break;
                            case "VOICE":
                            default:
                                // The default voice summary appends the duration and an s: a
                                // duration of 12 gives the voice label followed by 12s; search
                                // text stays empty.
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_voice) + voiceVo.getDuration() + "s";
                                jsonPiece = "";
                                break;
                        }
                    } else {
                        shortCont.content = ResourcesUtil.getString(R.string.str_item_content_voice) + voiceVo.getDuration() + "s";
                        jsonPiece = "";
                    }
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = voiceVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "LOCATION":
                    // Location content is not replaced in custom, so the original custom data is
                    // serialized back unchanged. Only the POI address from getLocationInfo() feeds
                    // the summary and the search text.
                    MessageWebLocationVo locationVo = gsonToBean(gsonString(contentVo.custom), MessageWebLocationVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                        switch (contentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                jsonPiece = "";
                                break;
                            case "LOCATION":
                            default:
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().poiaddress;
                                jsonPiece = locationVo.getLocationInfo().poiaddress;
                                break;
                        }
                    } else {
                        shortCont.content = ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().poiaddress;
                        jsonPiece = locationVo.getLocationInfo().poiaddress;
                    }
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "EXPRESSION":
                    ExpressionVo expressionVo = gsonToBean(gsonString(contentVo.custom), ExpressionVo.class);
                    // Expressions become text messages holding the name in brackets. An
                    // expressionName of smile gives [smile] as text, summary line and search text,
                    // and the rewritten message is stored with type TEXT.
                    MessageDetailsTxtVo txtVo2 = new MessageDetailsTxtVo("[" + expressionVo.expressionName + "]");
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    shortCont.content = txtVo2.getText();
                    jsonPiece = txtVo2.getText();
                    // The message's existing operationInfo object is reused: its type is
                    // overwritten with EXPRESSION, and it is then assigned back to the content.
                    CommonOperationContentVo commonOperationContentVo = contentVo.operationInfo;
                    commonOperationContentVo.setOperationType("EXPRESSION");
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.custom = txtVo2;
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.operationInfo = commonOperationContentVo;
                    vo.messageType = "TEXT";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "FILE":
                    // File keys are collected. EDU adds the file name to the summary and search
                    // text, ZONE uses the zone label, and every other case, including a missing
                    // operationInfo, uses the plain file label.
                    MessageDetailsFileVo fileVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsFileVo.class);
                    fileVo.setOssType("PERM");
                    objectKeyArr.add(fileVo.getObjectKey());
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                        switch (contentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                jsonPiece = "";
                                break;
                            case "EDU":
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_edu_file) + fileVo.getFileName();
                                jsonPiece = fileVo.getFileName();
                                break;
                            default:
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_file);
                                jsonPiece = "";
                                break;
                        }
                    } else {
                        shortCont.content = ResourcesUtil.getString(R.string.str_item_content_file);
                        jsonPiece = "";
                    }
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.custom = fileVo;
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "RTC":
                    // RTC summaries add a description that RTCUtils.getDesc builds from the call
                    // state and duration. Search text is always empty, and both paths of the inner
                    // switch produce the same result.
                    MessageDetailsRTCVo rtcVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsRTCVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                        switch (contentVo.operationInfo.getOperationType()) {
                            case "RTC":
                            default:
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(rtcVo.getRtcState(), rtcVo.getDuration());
                                jsonPiece = "";
                                break;
                        }
                    } else {
                        shortCont.content = ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(rtcVo.getRtcState(), rtcVo.getDuration());
                        jsonPiece = "";
                    }
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = rtcVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "CARD":
                    // A card is replaced by a text message holding the card label; it is stored
                    // with type TEXT and empty search text, and no field of the original card is
                    // read.
                    MessageDetailsTxtVo txtVo3 = new MessageDetailsTxtVo();
                    txtVo3.setTxt(ResourcesUtil.getString(R.string.str_item_content_card));
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.content = ResourcesUtil.getString(R.string.str_item_content_card);
                    jsonPiece = "";
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = txtVo3;
                    vo.messageType = "TEXT";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "IMAGE_TEXT":
                    // Image-text posts keep their original custom data and always use the zone
                    // label. jsonPiece is cleared at the end of the branch, before the keep step
                    // reads it.
                    MessageDetailsZoneVo zoneVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsZoneVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    jsonPiece = "";
                    break;
                case "ARTICLE_INDEX":
                    // A ZONE operation uses the zone label. Any other operation type, or a missing
                    // operationInfo, prefixes the index label to the link title, which also
                    // becomes the search text.
                    MessageDetailsIndexVo indexVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsIndexVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                        switch (contentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                jsonPiece = "";
                                break;
                            default:
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle();
                                jsonPiece = indexVo.getLinkTitle();
                                break;
                        }
                    } else {
                        shortCont.content = ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle();
                        jsonPiece = indexVo.getLinkTitle();
                    }
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "LINK":
                    MessageDetailsArticleVo detailsArticleVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsArticleVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // Flags are appended inside each case rather than after the switch, because
                    // unlisted operation types leave through continue and skip both the shared
                    // favourite block and the keep step.
                    switch (contentVo.operationInfo.getOperationType()) {
                        case "ARTICLE":
                            flagList.add(0);
                            shortCont.content = ResourcesUtil.getString(R.string.str_item_content_article) + detailsArticleVo.getLinkTitle();
                            jsonPiece = detailsArticleVo.linkTitle;
                            break;
                        case "JOURNAL":
                            flagList.add(0);
                            shortCont.content = ResourcesUtil.getString(R.string.str_item_content_journal) + detailsArticleVo.getLinkTitle();
                            jsonPiece = detailsArticleVo.linkTitle;
                            break;
                        case "SUBSCRIPTION":
                            flagList.add(0);
                            shortCont.content = ResourcesUtil.getString(R.string.str_item_content_subscription) + detailsArticleVo.getLinkTitle();
                            jsonPiece = detailsArticleVo.linkTitle;
                            break;
                        case "ORGANIZATION":
                            flagList.add(0);
                            shortCont.content = ResourcesUtil.getString(R.string.str_item_content_organization) + detailsArticleVo.getLinkTitle();
                            jsonPiece = detailsArticleVo.linkTitle;
                            break;
                        case "ANNOUNCEMENT":
                            flagList.add(0);
                            shortCont.content = ResourcesUtil.getString(R.string.str_item_content_announcement) + detailsArticleVo.getLinkTitle();
                            jsonPiece = detailsArticleVo.getLinkTitle();
                            break;
                        case "ZONE":
                            flagList.add(0);
                            shortCont.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                            jsonPiece = "";
                            break;
                        case "ZONE_QUESTION":
                            flagList.add(0);
                            shortCont.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                            jsonPiece = "";
                            break;
                        // EDU appends the link title only when it is non-empty; otherwise the
                        // summary is the bare EDU label and the search text is empty.
                        case "EDU":
                            flagList.add(0);
                            shortCont.content = ResourcesUtil.getString(R.string.str_item_content_edu);
                            if (!TextUtils.isEmpty(detailsArticleVo.getLinkTitle())) {
                                shortCont.content += detailsArticleVo.getLinkTitle();
                                jsonPiece = detailsArticleVo.getLinkTitle();
                            } else {
                                jsonPiece = "";
                            }
                            break;
                        default:
                            flagList.add(1);
                            jsonPiece = "";
                            // unknown link types are skipped without building favourite info
                            continue;
                    }
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    break;
                case "LEARNING_SORT":
                    // A previously merged record can appear in the batch. Under a ZONE operation
                    // its title is replaced by the zone title from zoneInfo, and the rewritten
                    // message keeps type LEARNING_SORT.
                    LearningSortVo sortVo = gsonToBean(gsonString(contentVo.custom), LearningSortVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                        switch (contentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                jsonPiece = "";
                                sortVo.title = contentVo.zoneInfo.zoneTitle;
                                break;
                            default:
                                shortCont.content = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                                jsonPiece = "";
                                break;
                        }
                    } else {
                        shortCont.content = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                        jsonPiece = "";
                    }
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = sortVo;
                    vo.messageType = "LEARNING_SORT";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "ADVERT":
                    MessageDetailsAdvertVo advertVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsAdvertVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // Advert, native advert and survey messages share the recommend label followed
                    // by their title field, which also becomes the search text.
                    shortCont.content = ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.title;
                    jsonPiece = advertVo.title;
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = advertVo;
                    vo.messageType = "ADVERT";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE":
                    MessageDetailsAcademicConferenceVo academicConferenceVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsAcademicConferenceVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // The summary is the conference type description in brackets followed by the
                    // title, for example [Forum]Cardiology; only the title is searchable.
                    shortCont.content = "[" + academicConferenceVo.getAcademicConferenceTypeDesc() + "]" + academicConferenceVo.title;
                    jsonPiece = academicConferenceVo.title;
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = academicConferenceVo;
                    vo.messageType = "ACADEMIC_CONFERENCE";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                    MessageDetailsAcademicConferenceOrderVo orderVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // The order summary formats the ticket-invitation string with the order title,
                    // reading the resource through the current activity; only the title is
                    // searchable.
                    shortCont.content = ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, orderVo.title);
                    jsonPiece = orderVo.title;
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = orderVo;
                    vo.messageType = "ACADEMIC_CONFERENCE_ORDER_SHARE";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM":
                    MessageDetailsAcademicConferenceAlbumVo albumVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // Album messages prefix the album label to the album title, and that title is
                    // the search text.
                    shortCont.content = ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + albumVo.getTitle();
                    jsonPiece = albumVo.getTitle();
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = albumVo;
                    vo.messageType = "ACADEMIC_CONFERENCE_ALBUM";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_AUDIO_LIVE":
                case "EDU_VIDEO_LIVE":
                    // Three live types share one parser. The label depends on the type: video
                    // live, audio live, or the generic live label for third-party. In all three
                    // the live title is the search text.
                    MessageDetailsEduThirdPartyLiveVo eduLiveVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    if (detailsVo.messageType.equals("EDU_VIDEO_LIVE")) {
                        shortCont.content = "[" + ResourcesUtil.getString(R.string.str_live_video) + "]" + eduLiveVo.getLiveTitle();
                    } else if (detailsVo.messageType.equals("EDU_AUDIO_LIVE")) {
                        shortCont.content = "[" + ResourcesUtil.getString(R.string.str_live_audio) + "]" + eduLiveVo.getLiveTitle();
                    } else {
                        shortCont.content = ResourcesUtil.getString(R.string.str_item_content_live) + eduLiveVo.getLiveTitle();
                    }
                    jsonPiece = eduLiveVo.getLiveTitle();
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = eduLiveVo;
                    vo.messageType = detailsVo.messageType;
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "NATIVE_ADVERT":
                    MessageDetailsNativeAdvertVo detailsNativeAdvertVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsNativeAdvertVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    shortCont.content = ResourcesUtil.getString(R.string.str_item_content_recommend) + detailsNativeAdvertVo.advertTitle;
                    jsonPiece = detailsNativeAdvertVo.advertTitle;
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = detailsNativeAdvertVo;
                    vo.messageType = "NATIVE_ADVERT";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "QUESTIONNAIRE":
                    // Questionnaires use their type description in brackets followed by the title,
                    // in the same form as conferences; the title is searchable.
                    MessageDetailsQuestionnaireVo detailsQuestionnaireVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsQuestionnaireVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    shortCont.content = "[" + detailsQuestionnaireVo.getQuestionnaireTypeDesc() + "]" + detailsQuestionnaireVo.title;
                    jsonPiece = detailsQuestionnaireVo.title;
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = detailsQuestionnaireVo;
                    vo.messageType = "QUESTIONNAIRE";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "SURVEY":
                    MessageDetailsSurveyVo detailsSurveyVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsSurveyVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    shortCont.content = ResourcesUtil.getString(R.string.str_item_content_recommend) + detailsSurveyVo.advertTitle;
                    jsonPiece = detailsSurveyVo.advertTitle;
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));

                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = detailsSurveyVo;
                    vo.messageType = "SURVEY";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "PROD_CARD":
                    MessageDetailsProdCardVo detailsProdCardVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsProdCardVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // Product cards prefix the card label to the card's chatName, which is also
                    // the search text.
                    shortCont.content = ResourcesUtil.getString(R.string.str_item_content_prod_card) + detailsProdCardVo.chatName;
                    jsonPiece = detailsProdCardVo.chatName;
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = detailsProdCardVo;
                    vo.messageType = "PROD_CARD";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                case "NOTE":
                    MessageDetailsNoteVo noteVo = gsonToBean(gsonString(contentVo.custom), MessageDetailsNoteVo.class);
                    shortCont.servName = detailsVo.senderInfo.chatName;
                    shortCont.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // Notes prefix the note label to the note title, which is also the search
                    // text.
                    shortCont.content = ResourcesUtil.getString(R.string.str_item_content_note) + noteVo.title;
                    jsonPiece = noteVo.title;
                    commonFavoriteContentVo.setServIcon(detailsVo.senderInfo.chatIcon);
                    commonFavoriteContentVo.setServId(detailsVo.senderInfo.chatId);
                    commonFavoriteContentVo.setServName(detailsVo.senderInfo.chatName);
                    commonFavoriteContentVo.setSourceDesc(handleSource(detailsVo));
                    commonFavoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    commonFavoriteContentVo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.favourShowInfo = commonFavoriteContentVo;
                    contentVo.custom = noteVo;
                    vo.messageType = "NOTE";
                    vo.content = gsonString(contentVo);
                    flagList.add(0);
                    break;
                default:
                    // Unlisted message types record flag 1 and leave vo.content null, so they are
                    // neither summarized nor kept, and they turn the merge-forward flag false.
                    flagList.add(1);
                    break;
            }
            // Keeps a message only if it was serialized and not flagged. The first kept message
            // creates both lists, and later ones are added while contentArr holds fewer than four.
            // So six kept messages give four summaries and four search texts, while all six go
            // into learningSrotArr.
            if (!TextUtils.isEmpty(vo.content) && flagList.get(i) != 1) {
                if (learningSortVo.contentArr == null) {
                    learningSortVo.contentArr = new ArrayList<>();
                    learningSortVo.contentArr.add(shortCont);
                    if (learningSortVo.searchArr == null) {
                        learningSortVo.searchArr = new ArrayList<>();
                        learningSortVo.searchArr.add(jsonPiece);
                    }
                } else {
                    if (learningSortVo.contentArr.size() < 4) {
                        learningSortVo.contentArr.add(shortCont);
                        learningSortVo.searchArr.add(jsonPiece);
                    }
                }
                if (flagList.get(i) == 0) {
                    learningSrotArr.add(vo);
                }
            }
        }
        // removeAll drops every "" entry, not just the first. searchArr can therefore end shorter
        // than contentArr. For example, an image line and a text line "hi" leave searchArr as
        // ["hi"]. With no message kept, neither list exists.
        List blankArr = new ArrayList();
        blankArr.add("");
        if (learningSortVo.searchArr != null)
            learningSortVo.searchArr.removeAll(blankArr);
        // For a one-to-one chat, records for each kept message whether its favourShowInfo servId
        // equals the logged-in user's servId.
        List<Boolean> sentBySelf = new ArrayList<>();
        switch ((String) state.data.get("CHAT_TYPE")) {
            case "SERV":
                for (int i = 0; i < learningSrotArr.size(); i++) {
                    IMMessageContentVo messageContentVo = gsonToBean(learningSrotArr.get(i).content, IMMessageContentVo.class);
                    if (messageContentVo.getFavourShowInfo().getServId().equals(ServShareData.loginInfoVo().servId)) {
                        sentBySelf.add(true);
                    } else {
                        sentBySelf.add(false);
                    }
                }
                // Stays true only if every kept message was sent by the current user; an empty
                // list also leaves it true.
                boolean selectIMSelf = true;
                for (Boolean sent : sentBySelf) {
                    if (!sent) {
                        selectIMSelf = false;
                        break;
                    }
                }
                // If every message came from the user and the CHAT_ID in the current activity's
                // state is the user's own servId, the title is SINGLE with the user named first.
                // Otherwise it is DOUBLE, with the friend from this state's CHAT_ID first and the
                // user second.
                if (selectIMSelf) {
                    if (ServShareData.loginInfoVo().servId.equals(FluxHandler.getState(ContextHandler.currentActivity()).data.get("CHAT_ID"))) {
                        learningSortVo.title = ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.and) + FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName + ResourcesUtil.getString(R.string.str_item_content_learning_sort_title);
                        learningSortVo.learnsortTitleType = "SINGLE";
                        learningSortVo.learnsortServNameFirst = ServShareData.loginInfoVo().servName;
                    } else {
                        learningSortVo.title = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName + ResourcesUtil.getString(R.string.and) + ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_item_content_learning_sort_title);
                        learningSortVo.learnsortTitleType = "DOUBLE";
                        learningSortVo.learnsortServNameFirst = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName;
                        learningSortVo.learnsortServNameSecond = ServShareData.loginInfoVo().servName;
                    }
                } else {
                    // Mixed senders always get the DOUBLE form, with the friend named first and
                    // the current user second.
                    learningSortVo.title = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName + ResourcesUtil.getString(R.string.and) + ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_item_content_learning_sort_title);
                    learningSortVo.learnsortServNameFirst = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName;
                    learningSortVo.learnsortServNameSecond = ServShareData.loginInfoVo().servName;
                    learningSortVo.learnsortTitleType = "DOUBLE";
                }
                break;
            case "TEAM":
            case "CHAT":
            case "EDITOR":
            case "C_EDU":
            case "D_EDU":
                // Group-like chat types use the self-built-group label plus the title suffix, with
                // type GROUP and empty name fields; any other CHAT_TYPE leaves the title and name
                // fields unset.
                learningSortVo.title = ResourcesUtil.getString(R.string.str_self_built_group) + ResourcesUtil.getString(R.string.str_item_content_learning_sort_title);
                learningSortVo.learnsortTitleType = "GROUP";
                learningSortVo.learnsortServNameFirst = "";
                learningSortVo.learnsortServNameSecond = "";
                break;
        }
        // The merged record is shown as favourited by the logged-in user, with its source text
        // taken from the oldest message after the first sort.
        CommonFavoriteContentVo favoriteContentVo = new CommonFavoriteContentVo();
        favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
        favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
        favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
        favoriteContentVo.setSourceDesc(handleSource(detailsVos.get(0)));
        // Puts the collected keys and the aggregate into the contentVo field, which forwardLogBody
        // serializes later.
        learningSortVo.objectKeyArr = objectKeyArr;
        contentVo.custom = learningSortVo;
        contentVo.favourShowInfo = favoriteContentVo;
        //根据时间排序
        if (learningSortVo.contentArr != null)
        Collections.sort(learningSortVo.contentArr, new Comparator<LearningSortContentVo>() {
            @Override
            public int compare(LearningSortContentVo o1, LearningSortContentVo o2) {
                try {
                    String fieldName = "createDateTime";
                    // For createDateTime, substring(0, 1) upper-cased gives C and
                    // replaceFirst("\\w", "") drops the first word character, so the name becomes
                    // getCreateDateTime.
                    String getMethodName =
                            "get" + fieldName.substring(0, 1).toUpperCase()
                                    + fieldName.replaceFirst("\\w", "");
                    Method getMethod1 = o1.getClass().getMethod(getMethodName);
                    Method getMethod2 = o2.getClass().getMethod(getMethodName);
                    // Compares the toString() results as strings; for digit strings of equal
                    // length, such as 1700000000001 and 1700000000002, this gives the numeric
                    // order.
                    return getMethod1.invoke(o1).toString().compareTo(getMethod2.invoke(o2).toString());
                } catch (Exception e) {
                    // Any reflection failure, such as a missing getter, aborts the sort with an
                    // unchecked exception that carries no cause and no message.
                    throw new RuntimeException();
                }
            }
        });
        // Sorts kept messages oldest first by the sortTime embedded in their content, parsing both
        // messages' JSON on every comparison; equal times return 0.
        Collections.sort(learningSrotArr, new Comparator<MessageDetailsVo>() {
            @Override
            public int compare(MessageDetailsVo detailsVo1, MessageDetailsVo detailsVo2) {
                IMMessageContentVo contentVo1 = gsonToBean(detailsVo1.content, IMMessageContentVo.class);
                IMMessageContentVo contentVo2 = gsonToBean(detailsVo2.content, IMMessageContentVo.class);
                if (contentVo2.favourShowInfo.getSortTime() < contentVo1.favourShowInfo.getSortTime())
                    return 1;
                return contentVo2.favourShowInfo.getSortTime() == contentVo1.favourShowInfo.getSortTime() ? 0 : -1;
            }
        });
        // The first image or video among the sorted kept messages supplies the cover key: an image
        // gives its image key, a video gives its cover key and sets imageType to VIDEO. With
        // neither, no cover key is set.
        for (int j = 0; j < learningSrotArr.size(); j++) {
            if (learningSrotArr.get(j) != null) {
                if (learningSrotArr.get(j).messageType.equals("IMAGE")) {
                    IMMessageContentVo messageContentVo = gsonToBean(learningSrotArr.get(j).content, IMMessageContentVo.class);
                    MessageDetailsImageVo imageVo = gsonToBean(gsonString(messageContentVo.custom), MessageDetailsImageVo.class);
                    learningSortVo.setImageObjectKey(imageVo.getImageObjkey());
                    break;
                } else if (learningSrotArr.get(j).messageType.equals("VIDEO")) {
                    IMMessageContentVo messageContentVo = gsonToBean(learningSrotArr.get(j).content, IMMessageContentVo.class);
                    MessageDetailsVideoVo videoVo = gsonToBean(gsonString(messageContentVo.custom), MessageDetailsVideoVo.class);
                    learningSortVo.setImageObjectKey(videoVo.getCoverObjkey());
                    learningSortVo.imageType = "VIDEO";
                    break;
                }
            }
        }
        // Merge-forward is true only if no message was dropped: the first flag of 1 writes false
        // and stops the loop. An empty flagList writes nothing.
        for (int j = 0; j < flagList.size(); j++) {
            if (flagList.get(j) > 0) {
                state.data.put("IM_MESSAGE_IS_MERGE_FORWARD", false);
                break;
            } else {
                state.data.put("IM_MESSAGE_IS_MERGE_FORWARD", true);
            }
        }
        // Publishes the result in state: type LEARNING_SORT, the kept messages as JSON and the key
        // list; the share channel and share type are fixed strings.
        state.data.put(FieldContent.type, "LEARNING_SORT");
        state.data.put("content", gsonString(learningSrotArr));
        state.data.put("objectKeyArr", objectKeyArr);
        state.data.put("shareChannel", "2");
        state.data.put("shareType", "7");
        state.data.put(FieldContent.sourceServId, learningSortVo.servId);
        // Called last, so the contentVo field already holds the aggregate and its favourShowInfo
        // when forwardLogBody serializes it.
        forwardLog();
    }

    /**
     * Builds a message's source text from CHAT_TYPE. For SERV it is the friend's servName, looked
     * up by the message's chatId. For group types it is the self-built-group string when teamInfo
     * marks a default name, otherwise teamInfo.chatName. For any other type it is IM_TOP_TITLE
     * from state.
     */
    public String handleSource(MessageDetailsVo detailsVo) {
        String chatName = "";
        switch ((String) state.data.get("CHAT_TYPE")) {
            case "SERV":
                chatName = FriendShareData.findFriend(detailsVo.chatId).servName;
                break;
            case "TEAM":
            case "CHAT":
            case "EDITOR":
            case "C_EDU":
            case "D_EDU":
                chatName = detailsVo.teamInfo.isChatDefaultName ? ContextHandler.currentActivity().getResources().getString(R.string.str_self_built_group) : detailsVo.teamInfo.chatName;
                break;
            default:
                chatName = (String) state.data.get("IM_TOP_TITLE");
                break;
        }
        return chatName;
    }

    /**
     * Static join point for the execution of forwardLog; the static initializer creates it once,
     * and every call reuses it.
     */
    private static JoinPoint.StaticPart forwardLogJoinPoint;

    /**
     * Runs as the closure body. It takes the forwardId from the FORWARD_LOG operation data, tags
     * contentVo with that id and the type LEARNING_SORT, and stores the result as a LEARNING_SORT
     * MessageDetailsVo under IM_MESSAGE_DB_VO, then bubbles. It depends on fun() having filled
     * contentVo first.
     */
    static final void forwardLogBody(IMMessageFavortieManyDataDispatcher target, JoinPoint joinPoint) {
        // FORWARD_LOG operation data must be present in state and hold a ForwardIdVo; otherwise
        // this cast or the following dereference fails.
        ForwardIdVo idVo = (ForwardIdVo) target.state.getOperationData("FORWARD_LOG").object();
        CommonOperationContentVo operationContentVo = new CommonOperationContentVo();
        operationContentVo.setOperationId(idVo.forwardId);
        operationContentVo.setOperationType("LEARNING_SORT");
        target.contentVo.operationInfo = operationContentVo;
        MessageDetailsVo detailsVo = new MessageDetailsVo();
        detailsVo.content = gsonString(target.contentVo);
        detailsVo.messageType = "LEARNING_SORT";
        target.state.data.put("IM_MESSAGE_DB_VO", detailsVo);
        target.dispatcher.bubble();
    }
//==========一下为AOP相关===========

    private static void initJoinPoints() {
        // Describes a method-execution join point on this class's forwardLog method, which takes
        // no parameters and returns void.
        Factory factory = new Factory("IMMessageFavortieManyDataDispatcher.java", IMMessageFavortieManyDataDispatcher.class);
        forwardLogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "forwardLog", "com.elrivia.ysb.service.dispatcher.data.Im.IMMessageFavortieManyDataDispatcher", "", "", "", "void"), 1065);
    }

    static {
        // Runs once when the class loads, so forwardLogJoinPoint exists before any call to
        // forwardLog.
        initJoinPoints();
    }

    /**
     * The annotation names ForwardLogDispatcher; the method body itself only hands the work to
     * DispatcherAspectWeave.
     */
    @AopDispatcher(ForwardLogDispatcher.class)
    public void forwardLog() {
        JoinPoint joinPoint = Factory.makeJP(forwardLogJoinPoint, this, this);
        DispatcherAspectWeave aspectOf = DispatcherAspectWeave.aspectOf();
        Object[] objArr = {this, joinPoint};
        // Packs this instance and the join point into the closure, whose run calls forwardLogBody;
        // whether and when that happens is decided inside aopMethodInvoke.
        aspectOf.aopMethodInvoke(new IMMessageFavortieManyDataDispatcher$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
