/*
 * Turns a list of chat messages read from the flux State into one combined learning-sort message
 * for forwarding. fun() sorts the messages oldest first. For each message type it builds a preview
 * line, search text, favourite info and a re-serialised copy, and flagList decides which messages
 * are kept. It then picks a cover, builds a title from the chat type and the senders, and writes
 * the kept list, object keys and search text into state.data. forwardLog() runs
 * forwardLog_aroundBody0 through the dispatcher aspect, which stores the summary contentVo with a
 * forward id and calls bubble(). handleSource() gives each favourite block its source label.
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
import com.elrivia.framework.util.GsonUtil;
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

public class IMMessageLearningZoneManyDataDispatcher {
    /**
     * Static join-point description for forwardLog. It is built once when the class is initialised
     * and is shared by every instance and every forwardLog() call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    String chatName;
    /**
     * Summary object that fun() fills with up to four preview entries, the search texts, a cover
     * key and image type, a title and the object keys. It becomes contentVo.custom and is sent by
     * forwardLog_aroundBody0.
     */
    private LearningSortVo learningSortVo;
    /**
     * The messages read from state.data. fun() sorts this list in place, so the list held in
     * state.data is reordered as well.
     */
    private List<MessageDetailsVo> detailsVos;
    /**
     * Outer message wrapper sent by forwardLog_aroundBody0. fun() creates it and sets custom and
     * favourShowInfo before calling forwardLog(). forwardLog_aroundBody0 then adds operationInfo.
     */
    private IMMessageContentVo contentVo;
    /**
     * Raw list of storage object keys taken from video, image, voice and file messages, or the
     * list taken from a NOTE message. It is stored on learningSortVo and in state.data under
     * objectKeyArr.
     */
    private List objectKeyArr;
    /**
     * Kept messages. Each one is a new MessageDetailsVo whose content is the message's
     * IMMessageContentVo re-serialised with favourShowInfo added.
     */
    private List<MessageDetailsVo> learningSrotArr = new ArrayList<>();
    /**
     * Extra preview entries. fun() sorts this list by createDateTime and appends at most four of
     * them to learningSortVo.contentArr after the main loop.
     */
    private List<LearningSortContentVo> contentArr = new ArrayList<>() ;
    /**
     * Used only by forwardLog_aroundBody0, which calls bubble() on it once the summary is stored.
     */
    Dispatcher dispatcher;
    /**
     * Shared flux state. fun() and handleSource() read CHAT_TYPE, CHAT_ID and the message list
     * from state.data and write the results back, so it must be set before fun() runs.
     */
    State state;
    /**
     * One flag per message, in sorted order: 0 keeps the message in the learning sort and 1 drops
     * it. fun() reads it by loop index, so every branch must add exactly one entry for its
     * message.
     */
    List<Integer> flagList = new ArrayList<>();
    String searchStr = "";

    static {
        // Runs at class initialisation, so ajc$tjp_0 exists before any instance can call
        // forwardLog().
        ajc$preClinit();
    }

    // join point of forwardLog, used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("IMMessageLearningZoneManyDataDispatcher.java", IMMessageLearningZoneManyDataDispatcher.class);
        // Describes a method-execution join point for forwardLog with no parameters and a void
        // return. The trailing number is passed to the factory as it stands.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "forwardLog", "com.elrivia.ysb.service.dispatcher.data.Im.IMMessageLearningZoneManyDataDispatcher", "", "", "", "void"), 1139);
    }

    /**
     * Entry point, called through the $project$component class. It expects
     * IM_MESSAGE_MORE_MANY_ARR to hold a non-null list of MessageDetailsVo and CHAT_TYPE to hold a
     * string. Otherwise the sort or the chat-type switches throw. flagList, learningSrotArr and
     * contentArr are fields that are not reset here, so the index checks below assume one call per
     * instance.
     */
    @InjectDispatcherMethod
    void fun(){
        chatName = (String) state.data.get("IM_LEARING_SORT_CHATNAME");
        detailsVos = (List<MessageDetailsVo>) state.data.get("IM_MESSAGE_MORE_MANY_ARR");
        // New objects on each call: the summary wrapper, the learning-sort body and the key list
        // are rebuilt from scratch.
        contentVo = new IMMessageContentVo();
        learningSortVo = new LearningSortVo();
        objectKeyArr = new ArrayList();
        // Collects the non-empty search text of each handled message, followed by a newline, in
        // time order. The StringBuffer itself is stored in state.data under FieldContent.text.
        StringBuffer sb = new StringBuffer();
        //根据时间排序
        Collections.sort(detailsVos, (o1, o2) -> {
            if (Long.parseLong(o2.createDateTime) < Long.parseLong(o1.createDateTime)) {
                return 1;
            }
            if (Long.parseLong(o2.createDateTime) == Long.parseLong(o1.createDateTime)) {
                return 0;
            }
            return -1;
        });
        // Declared outside the loop and reassigned by the branches. The value it holds at the end
        // of an iteration is what a kept message adds to learningSortVo.searchArr.
        String searchText = "";
        for (int i = 0; i < detailsVos.size(); i++) {
            MessageDetailsVo moreMessageVo = detailsVos.get(i);
            LearningSortContentVo learningSortContentVo = new LearningSortContentVo();
            // Parses the message's content JSON. The branches below read custom, operationInfo and
            // zoneInfo from it, then write it back with favourShowInfo set.
            IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(moreMessageVo.content, IMMessageContentVo.class);
            MessageDetailsVo detailsVo = new MessageDetailsVo();
            // Carries the sender's icon, id and name, a source label from handleSource(), a
            // formatted time and the raw time used for sorting.
            CommonFavoriteContentVo favoriteContentVo = new CommonFavoriteContentVo();
            // Each case builds a preview line in learningSortContentVo, sets searchText, fills the
            // favourite block and stores the re-serialised content in detailsVo, then adds one
            // flag. Some kinds are relabelled in the copy: EXPRESSION and CARD become TEXT.
            switch (moreMessageVo.messageType) {
                case "TEXT":
                case "GROUP_ANNOUNCEMENT":
                    // Re-serialises custom and parses it as the concrete type for this kind of
                    // message; the other cases use the same round trip. GROUP_ANNOUNCEMENT is
                    // stored as TEXT but gets flag 1, so it is dropped, although its text has
                    // already been appended to sb.
                    MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsTxtVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    // The text is both the preview and the search text. Empty text adds nothing to
                    // sb, but the kept message still adds an empty string to searchArr, which is
                    // removed after the loop.
                    learningSortContentVo.content = txtVo.getText();
                    searchText = txtVo.getText();
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    // The favourite block keeps the time in two forms: a yyyy-MM-dd HH:mm:ss
                    // string for display and the raw number as sortTime. The learningSrotArr sort
                    // reads sortTime later.
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    // favourShowInfo is set before serialising so that the stored copy carries it.
                    // The sort and the title code parse it back from the JSON.
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    detailsVo.messageType = "TEXT";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    if (moreMessageVo.messageType.equals("GROUP_ANNOUNCEMENT")) {
                        flagList.add(1);
                    } else {
                        flagList.add(0);
                    }
                    break;
                case "VIDEO":
                    MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVideoVo.class);
                    // PERM is set on the typed media object before it is written back, as it is
                    // for images, voices and files. Both the video key and the cover key go into
                    // objectKeyArr.
                    videoVo.setOssType("PERM");
                    objectKeyArr.add(videoVo.getVideoObjkey());
                    objectKeyArr.add(videoVo.getCoverObjkey());
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // The preview depends on the operation type. EDU appends the video text and
                    // makes it searchable, while zone posts and plain videos show only a label.
                    // Every path adds flag 0, so videos are always kept.
                    if (imMessageContentVo.operationInfo != null && (!TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType()))) {
                        switch (imMessageContentVo.operationInfo.getOperationType()) {
                            case "ZONE_QUESTION":
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                searchText = "";
                                flagList.add(0);
                                break;
                            case "ZONE":
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                searchText = "";
                                flagList.add(0);
                                break;
                            case "EDU":
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_edu_video) + videoVo.getText();
                                flagList.add(0);
                                searchText = videoVo.getText();
                                break;
                            case "VIDEO":
                            default:
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_video);
                                searchText = "";
                                flagList.add(0);
                                break;
                        }
                    } else {
                        learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_video) + " ";
                        searchText = "";
                        flagList.add(0);
                    }
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    // custom is replaced by the typed video object, so the stored JSON carries
                    // ossType PERM. messageType stays VIDEO, which the cover search later looks
                    // for.
                    imMessageContentVo.custom = videoVo;
                    detailsVo.messageType = moreMessageVo.messageType;
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    break;
                case "IMAGE":
                    // Images are always kept, with a fixed label and no search text, so they add
                    // nothing to sb. The image key goes into objectKeyArr, and the first kept
                    // image or video may become the cover.
                    MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsImageVo.class);
                    imageVo.setOssType("PERM");
                    objectKeyArr.add(imageVo.getImageObjkey());
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_edu_search_image_font);
                    searchText = "";
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = imageVo;
                    detailsVo.messageType = moreMessageVo.messageType;
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "EXPRESSION":
                    ExpressionVo expressionVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ExpressionVo.class);
                    // An expression becomes a text message whose text is its name in brackets, for
                    // example [smile]. The stored messageType is TEXT and operationInfo's type is
                    // set to EXPRESSION.
                    MessageDetailsTxtVo txtVo_2 = new MessageDetailsTxtVo("[" + expressionVo.expressionName + "]");
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.createDateTime = Long.parseLong(moreMessageVo.createDateTime);
                    learningSortContentVo.content = txtVo_2.getText();
                    searchText = txtVo_2.getText();
                    CommonOperationContentVo commonOperationContentVo = imMessageContentVo.operationInfo;
                    commonOperationContentVo.setOperationType("EXPRESSION");
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.custom = txtVo_2;
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.operationInfo = commonOperationContentVo;
                    detailsVo.messageType = "TEXT";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "VOICE":
                    MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVoiceVo.class);
                    voiceVo.setOssType("PERM");
                    // The voice key is added before the flag is chosen, so a voice message dropped
                    // below still leaves its key in objectKeyArr.
                    objectKeyArr.add(voiceVo.getVoiceObjectKey());
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (imMessageContentVo.operationInfo != null && (!TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType()))) {
                        switch (imMessageContentVo.operationInfo.getOperationType()) {
                            case "EDU":
                                // EDU voices show the label followed by the voice title, and the
                                // title is searchable.
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle();
                                searchText = voiceVo.getVoiceTitle();
                                flagList.add(0);
                                break;
                            // Zone voice messages are the only voice messages flagged 1. They stay
                            // out of the learning sort and out of sb.
                            case "ZONE":
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                searchText = "";
                                flagList.add(1);
                                break;
                            case "VOICE":
                            default:
                                // Label, a space, the duration and s. For example, a 12-second
                                // clip shows the voice label followed by " 12s". There is no
                                // search text.
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_voice) + " " + voiceVo.getDuration() + "s";
                                searchText = "";
                                flagList.add(0);
                                break;
                        }
                    } else {
                        learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_voice) + " " + voiceVo.getDuration() + "s";
                        searchText = "";
                        flagList.add(0);
                    }
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = voiceVo;
                    detailsVo.messageType = moreMessageVo.messageType;
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    break;
                case "RTC":
                    MessageDetailsRTCVo rtcVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsRTCVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (imMessageContentVo.operationInfo != null && (!TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType()))) {
                        switch (imMessageContentVo.operationInfo.getOperationType()) {
                            case "RTC":
                            default:
                                // RTC calls are always kept. The preview is the call label plus
                                // RTCUtils.getDesc() of the call state and duration, and both
                                // branches give the same text with no search text.
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(rtcVo.getRtcState(), rtcVo.getDuration());
                                searchText = "";
                                flagList.add(0);
                                break;
                        }
                    } else {
                        learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(rtcVo.getRtcState(), rtcVo.getDuration());
                        searchText = "";
                        flagList.add(0);
                    }
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = rtcVo;
                    detailsVo.messageType = moreMessageVo.messageType;
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    break;
                case "LOCATION":
                    MessageWebLocationVo locationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageWebLocationVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // Zone posts show the zone label with no search text. A LOCATION operation, or
                    // no operation at all, shows the POI address after the location label and
                    // makes the address searchable. The flag is added after the switch.
                    if (imMessageContentVo.operationInfo != null && (!TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType()))) {
                        switch (imMessageContentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                searchText = "";
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone) + " ";
                                break;
                            case "LOCATION":
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().poiaddress;
                                searchText = locationVo.getLocationInfo().poiaddress;
                                break;
                        }
                    } else {
                        learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().poiaddress;
                        searchText = locationVo.getLocationInfo().poiaddress;
                    }
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    detailsVo.messageType = moreMessageVo.messageType;
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "CARD":
                    // A card becomes a plain text message whose custom data is replaced by a text
                    // object holding only the card label. Its stored type is TEXT.
                    MessageDetailsTxtVo txtVo1 = new MessageDetailsTxtVo();
                    txtVo1.setTxt(ResourcesUtil.getString(R.string.str_item_content_card));
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_card);
                    searchText = "";
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = txtVo1;
                    detailsVo.messageType = "TEXT";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "FILE":
                    MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
                    fileVo.setOssType("PERM");
                    objectKeyArr.add(fileVo.getObjectKey());
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // EDU files use the file label and the file name. Zone posts use only the zone
                    // label. Other or missing operations use the card label, a space and the file
                    // name. The file name is searchable except for zone posts.
                    if (imMessageContentVo.operationInfo != null && (!TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType()))) {
                        switch (imMessageContentVo.operationInfo.getOperationType()) {
                            case "EDU":
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_file) + fileVo.getFileName();
                                searchText = fileVo.fileName;
                                break;
                            case "ZONE":
                                searchText = "";
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                break;
                            default:
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_card) + " " + fileVo.fileName;
                                searchText = fileVo.fileName;
                                break;
                        }
                    } else {
                        learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_card) + " " + fileVo.fileName;
                        searchText = fileVo.fileName;
                    }
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = fileVo;
                    detailsVo.messageType = moreMessageVo.messageType;
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "IMAGE_TEXT":
                    // IMAGE_TEXT is always kept with the zone label. custom is left as it came in
                    // the message, and no search text is added to sb.
                    MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsZoneVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    detailsVo.messageType = moreMessageVo.messageType;
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    searchText = "";
                    break;
                case "ARTICLE_INDEX":
                    MessageDetailsIndexVo indexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsIndexVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // Zone posts show only the zone label. Every other case shows the CMI label
                    // plus the link title, and the link title is also the search text.
                    if (imMessageContentVo.operationInfo != null && (!TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType()))) {
                        switch (imMessageContentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                searchText = "";
                                break;
                            default:
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle();
                                searchText = indexVo.getLinkTitle();
                                break;
                        }
                    } else {
                        learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle();
                        searchText = indexVo.getLinkTitle();
                    }
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    detailsVo.messageType = moreMessageVo.messageType;
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "LINK":
                    MessageDetailsArticleVo articleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // Each known operation type gives a labelled preview. ARTICLE, JOURNAL,
                    // SUBSCRIPTION, ORGANIZATION and ANNOUNCEMENT always append the link title,
                    // while EDU, ADVERT and PROD append it only when it is non-empty. Zone types
                    // show just the zone label.
                    switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ARTICLE":
                            flagList.add(0);
                            learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_article) + articleVo.getLinkTitle();
                            searchText = articleVo.getLinkTitle();
                            break;
                        case "JOURNAL":
                            flagList.add(0);
                            learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_journal) + articleVo.getLinkTitle();
                            searchText = articleVo.getLinkTitle();
                            break;
                        case "SUBSCRIPTION":
                            flagList.add(0);
                            learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_subscription) + articleVo.getLinkTitle();
                            searchText = articleVo.getLinkTitle();
                            break;
                        case "ORGANIZATION":
                            flagList.add(0);
                            learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_organization) + articleVo.getLinkTitle();
                            searchText = articleVo.getLinkTitle();
                            break;
                        case "ANNOUNCEMENT":
                            flagList.add(0);
                            learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_announcement) + articleVo.getLinkTitle();
                            searchText = articleVo.getLinkTitle();
                            break;
                        case "ZONE":
                            flagList.add(0);
                            learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                            searchText = "";
                            break;
                        case "ZONE_QUESTION":
                            flagList.add(0);
                            learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                            searchText = "";
                            break;
                        case "EDU":
                            flagList.add(0);
                            learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_edu);
                            searchText = "";
                            if (!TextUtils.isEmpty(articleVo.getLinkTitle())) {
                                // += adds the title to the label only when a title exists, so an
                                // EDU link without a title shows just the label and has no search
                                // text.
                                learningSortContentVo.content += articleVo.getLinkTitle();
                                searchText = articleVo.getLinkTitle();
                            }
                            break;
                        case "ADVERT":
                            flagList.add(0);
                            learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_link);
                            searchText = "";
                            if (!TextUtils.isEmpty(articleVo.getLinkTitle())) {
                                learningSortContentVo.content += articleVo.getLinkTitle();
                                searchText = articleVo.getLinkTitle();
                            }
                            break;
                        case "PROD":
                            flagList.add(0);
                            learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_prod_card);
                            searchText = "";
                            if (!TextUtils.isEmpty(articleVo.getLinkTitle())) {
                                learningSortContentVo.content += articleVo.getLinkTitle();
                                searchText = articleVo.getLinkTitle();
                            }
                            break;
                        // continue skips the rest of this iteration, so an unknown link type adds
                        // nothing to sb, learningSortVo or learningSrotArr. The flag added first
                        // keeps flagList aligned with the loop index.
                        default:
                            flagList.add(1);
                            continue;
                    }
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    detailsVo.messageType = moreMessageVo.messageType;
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    break;
                case "LEARNING_SORT":
                    // This local learningSortVo hides the field only until the end of the switch
                    // block. A forwarded learning sort keeps its own body as custom and is always
                    // kept.
                    LearningSortVo learningSortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), LearningSortVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (imMessageContentVo.operationInfo != null && (!TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType()))) {
                        switch (imMessageContentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                searchText = "";
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                // For zone posts the nested sort takes its title from zoneInfo in
                                // the message content.
                                learningSortVo.title = imMessageContentVo.zoneInfo.zoneTitle;
                                break;
                            default:
                                searchText = "";
                                learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                                break;
                        }
                    } else {
                        learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                        searchText = "";
                    }
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = learningSortVo;
                    detailsVo.messageType = "LEARNING_SORT";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "ADVERT":
                    MessageDetailsAdvertVo advertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAdvertVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // ADVERT uses the recommend label plus the advert title, and the title is the
                    // search text. NATIVE_ADVERT and SURVEY follow the same pattern with
                    // advertTitle.
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.title;
                    searchText = advertVo.title;
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = advertVo;
                    detailsVo.messageType = "ADVERT";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE":
                    MessageDetailsAcademicConferenceVo conferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // The preview is the type description in brackets followed by the title, for
                    // example [desc]title. Only the title is searchable.
                    learningSortContentVo.content = "[" + conferenceVo.getAcademicConferenceTypeDesc() +"]"+ conferenceVo.title;
                    searchText = conferenceVo.title;
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = conferenceVo;
                    detailsVo.messageType = "ACADEMIC_CONFERENCE";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                    MessageDetailsAcademicConferenceOrderVo conferenceOrderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // Needs a current activity, because the invitation text is formatted from a
                    // string resource with the order title as its argument. The title alone is the
                    // search text.
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, conferenceOrderVo.title);
                    searchText = conferenceOrderVo.title;
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = conferenceOrderVo;
                    detailsVo.messageType = "ACADEMIC_CONFERENCE_ORDER_SHARE";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM":
                    MessageDetailsAcademicConferenceAlbumVo messageDetailsAcademicConferenceAlbumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + messageDetailsAcademicConferenceAlbumVo.getTitle();
                    searchText = messageDetailsAcademicConferenceAlbumVo.getTitle();
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = messageDetailsAcademicConferenceAlbumVo;
                    detailsVo.messageType = "ACADEMIC_CONFERENCE_ALBUM";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                // The three live kinds share one branch and keep their own messageType in the
                // copy. The preview is the live label plus the live title.
                case "EDU_AUDIO_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_THIRD_PARTY_LIVE":
                    MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_live) + messageDetailsEduThirdPartyLiveVo.getLiveTitle();
                    searchText = messageDetailsEduThirdPartyLiveVo.getLiveTitle();
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = messageDetailsEduThirdPartyLiveVo;
                    detailsVo.messageType = moreMessageVo.messageType;
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    break;
                case "NATIVE_ADVERT":
                    MessageDetailsNativeAdvertVo messageDetailsNativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsNativeAdvertVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_recommend) + messageDetailsNativeAdvertVo.advertTitle;
                    searchText = messageDetailsNativeAdvertVo.advertTitle;
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = messageDetailsNativeAdvertVo;
                    detailsVo.messageType = "NATIVE_ADVERT";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    break;
                case "QUESTIONNAIRE":
                    MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsQuestionnaireVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // Same layout as the conference case: the type description in brackets, then
                    // the title, and only the title is searchable.
                    learningSortContentVo.content = "[" + messageDetailsQuestionnaireVo.getQuestionnaireTypeDesc() +"]"+ messageDetailsQuestionnaireVo.title;
                    searchText = messageDetailsQuestionnaireVo.title;
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = messageDetailsQuestionnaireVo;
                    detailsVo.messageType = "QUESTIONNAIRE";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    break;
                case "SURVEY":
                    MessageDetailsSurveyVo messageDetailsSurveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsSurveyVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_recommend) + messageDetailsSurveyVo.advertTitle;
                    searchText = messageDetailsSurveyVo.advertTitle;
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = messageDetailsSurveyVo;
                    detailsVo.messageType = "SURVEY";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    break;
                case "PROD_CARD":
                    MessageDetailsProdCardVo messageDetailsProdCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsProdCardVo.class);
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // The product card preview and search text use the card's own chatName, not
                    // the sender's name.
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_prod_card) + messageDetailsProdCardVo.chatName;
                    searchText = messageDetailsProdCardVo.chatName;
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = messageDetailsProdCardVo;
                    detailsVo.messageType = "PROD_CARD";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    break;
                case "NOTE":
                    MessageDetailsNoteVo messageDetailsNoteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsNoteVo.class);
                    // A NOTE's key list replaces objectKeyArr rather than being merged with it.
                    // Keys collected from earlier messages are no longer in the list, and keys
                    // from later videos, images, voices or files are added to the note's list.
                    if (messageDetailsNoteVo.objectKeyArr != null) {
                        objectKeyArr = messageDetailsNoteVo.objectKeyArr;
                    }
                    learningSortContentVo.servName = moreMessageVo.senderInfo.chatName;
                    learningSortContentVo.setCreateDateTime(Long.parseLong(moreMessageVo.createDateTime));
                    // The preview is the note label plus the note title, and the title is
                    // searchable.
                    learningSortContentVo.content = ResourcesUtil.getString(R.string.str_item_content_note) + messageDetailsNoteVo.title;
                    searchText = messageDetailsNoteVo.title;
                    favoriteContentVo.setServIcon(moreMessageVo.senderInfo.chatIcon);
                    favoriteContentVo.setServId(moreMessageVo.senderInfo.chatId);
                    favoriteContentVo.setServName(moreMessageVo.senderInfo.chatName);
                    favoriteContentVo.setSourceDesc(handleSource(moreMessageVo));
                    favoriteContentVo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(moreMessageVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favoriteContentVo.setSortTime(Long.parseLong(moreMessageVo.createDateTime));
                    imMessageContentVo.favourShowInfo = favoriteContentVo;
                    imMessageContentVo.custom = messageDetailsNoteVo;
                    detailsVo.messageType = "NOTE";
                    detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                    flagList.add(0);
                    if (!TextUtils.isEmpty(searchText)) {
                        sb.append(searchText + "\n");
                    }
                    break;
                // Unknown message types get flag 1 and leave nothing in the preview, searchArr or
                // learningSrotArr.
                default:
                    flagList.add(1);
            }

            // Only messages flagged 0 reach learningSortVo and learningSrotArr. flagList.get(i)
            // works because every branch added exactly one flag for message i.
            if (flagList.get(i) == 0) {
                // learningSortVo is the field again here. The first kept message creates
                // contentArr and searchArr. After that, entries are added only while contentArr
                // holds fewer than four, so the preview holds the four oldest kept messages. For
                // example, six kept messages give four preview entries but six entries in
                // learningSrotArr.
                if (learningSortVo.contentArr == null) {
                        this.learningSortVo.contentArr = new ArrayList<>();
                        this.learningSortVo.contentArr.add(learningSortContentVo);
                   if (learningSortVo.searchArr == null){
                       learningSortVo.searchArr = new ArrayList<>();
                       this.learningSortVo.searchArr.add(searchText);
                   }
                } else {
                    if (learningSortVo.contentArr.size() < 4) {
                        this.learningSortVo.contentArr.add(learningSortContentVo);
                        // searchArr grows alongside contentArr, so it also takes empty strings for
                        // messages that have no search text.
                        this.learningSortVo.searchArr.add(searchText);
                    }
                }
                // Every kept message is added here, without the four-entry limit.
                learningSrotArr.add(detailsVo);
            }
            }
        List<String> strings = new ArrayList<>();
        strings.add("");
        // removeAll drops every occurrence of the empty string, so messages with no search text
        // leave no blank slots in searchArr. Images, voice messages and zone posts are examples.
        // With no message kept, searchArr does not exist.
        if (learningSortVo.searchArr != null)
            learningSortVo.searchArr.removeAll(strings);
        // Favourite block of the combined message: the logged-in user's icon, id and name, with
        // the source label taken from the oldest message. An empty message list throws
        // IndexOutOfBoundsException at detailsVos.get(0).
        CommonFavoriteContentVo favoriteContentVo = new CommonFavoriteContentVo();
        favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
        favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
        favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
        favoriteContentVo.setSourceDesc(handleSource(detailsVos.get(0)));
        //根据时间点 对contentArr 排序 取 4个
        Collections.sort(contentArr, new Comparator<LearningSortContentVo>() {
            @Override
            public int compare(LearningSortContentVo o1, LearningSortContentVo o2) {
                try {
                    String name = "createDateTime";

                    // Builds the getter name from the upper-cased first letter plus the name with
                    // its first word character removed. createDateTime gives CreateDateTime, so
                    // getCreateDateTime is looked up on each object.
                    name = name.substring(0, 1).toUpperCase() + name.replaceFirst("\\w", "");
                    Method me = null;

                    me = o1.getClass().getMethod("get" + name);

                    Method me1 = o2.getClass().getMethod("get" + name);

                    // Compares the two values as strings, character by character. For timestamps
                    // with the same number of digits this matches numeric order.
                    return me.invoke(o1).toString().compareTo(me1.invoke(o2).toString());
                } catch (Exception e) {
                }
                // Reached only when the reflective lookup or call fails. The caught exception is
                // discarded, and a bare RuntimeException aborts the sort and the rest of fun().
                throw new RuntimeException();

            }
        });

        // Appends at most the first four sorted entries to learningSortVo.contentArr, on top of
        // the up to four added in the loop.
        for (int i = 0; i < contentArr.size(); i++) {
            if (i < 4) {
                this.learningSortVo.contentArr.add(contentArr.get(i));
            } else {
                break;
            }
        }

        //查询 图片等
        Collections.sort(learningSrotArr, new Comparator<MessageDetailsVo>() {
            //升序
            @Override
            public int compare(MessageDetailsVo o1, MessageDetailsVo o2) {
                // Sorts kept messages oldest first by favourShowInfo.sortTime, parsing both JSON
                // contents again on every comparison. If either one parses to null, the comparison
                // returns -1. Equal times return 0, and Collections.sort keeps such messages in
                // their existing order.
                IMMessageContentVo imMessage = GsonUtil.gsonToBean(o1.content, IMMessageContentVo.class);
                IMMessageContentVo imMessage2 = GsonUtil.gsonToBean(o2.content, IMMessageContentVo.class);
                if (imMessage2 == null || imMessage == null) {
                    return -1;
                }
                if (imMessage2.favourShowInfo.getSortTime() < imMessage.favourShowInfo.getSortTime()) {
                    return 1;
                }
                if (imMessage2.favourShowInfo.getSortTime() == imMessage.favourShowInfo.getSortTime()) {
                    return 0;
                }
                return -1;
            }
        });

        // Picks the cover from the first kept message, oldest first, that is IMAGE, VIDEO or LINK,
        // and stops there. For example, kept messages TEXT, LINK with ARTICLE, IMAGE stop at the
        // LINK: imageType becomes LINK, no cover key is set, and the IMAGE is never examined.
        for (int i = 0; i < learningSrotArr.size(); i++) {
            if (learningSrotArr.get(i) != null) {
                // An image uses its own object key and leaves imageType unchanged.
                if ("IMAGE".equals(learningSrotArr.get(i).messageType)) {
                    MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(learningSrotArr.get(i).content, IMMessageContentVo.class).custom), MessageDetailsImageVo.class);
                    learningSortVo.setImageObjectKey(imageVo.getImageObjkey());
                    break;
                }
                // A video uses its cover key and sets imageType to VIDEO.
                if ("VIDEO".equals(learningSrotArr.get(i).messageType)) {
                    MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(learningSrotArr.get(i).content, IMMessageContentVo.class).custom), MessageDetailsVideoVo.class);
                    learningSortVo.setImageObjectKey(videoVo.getCoverObjkey());
                    learningSortVo.imageType = "VIDEO";
                    break;
                }
                if ("LINK".equals(learningSrotArr.get(i).messageType)) {
                    IMMessageContentVo contentVo1 = GsonUtil.gsonToBean(learningSrotArr.get(i).content, IMMessageContentVo.class);
                    MessageDetailsArticleVo detailsArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(learningSrotArr.get(i).content, IMMessageContentVo.class).custom), MessageDetailsArticleVo.class);
                    // Only an EDU link provides a cover key, taken from its link image URL. Other
                    // link types still set imageType to LINK and end the search.
                    switch (contentVo1.operationInfo.getOperationType()) {
                        case "EDU":
                            learningSortVo.setImageObjectKey(detailsArticleVo.getLinkImageUrl());
                            break;
                    }
                    learningSortVo.imageType = "LINK";
                    break;
                }
            }
        }
        //对title 赋值
        List<Boolean> sentBySelf = new ArrayList<>();
        // CHAT_TYPE picks the title style. A type not listed leaves the title unset, and a null
        // value makes the switch throw NullPointerException.
        String chatType = (String) state.data.get("CHAT_TYPE");
        switch (chatType) {
            case "SERV":
                // allSentBySelf stays true only if every kept message was sent by the logged-in
                // user. With no kept messages it also stays true.
                boolean allSentBySelf = true;
                // Compares each kept message's favourite servId, which came from
                // senderInfo.chatId, with the logged-in user's servId.
                for (int i = 0; i < learningSrotArr.size(); i++) {
                    IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(learningSrotArr.get(i).content, IMMessageContentVo.class);
                    boolean fromLoginUser = messageContentVo.getFavourShowInfo().getServId().equals(ServShareData.loginInfoVo().servId);
                    sentBySelf.add(fromLoginUser);
                }
                // Works as a check that sentBySelf has no false entry: the first false sets the
                // result and ends the loop.
                for (boolean sent : sentBySelf) {
                    if (sent) {
                        allSentBySelf = true;
                    } else {
                        allSentBySelf = false;
                        break;
                    }
                }
                if (allSentBySelf) {
                    // CHAT_ID here is read from the current activity's flux state, not from
                    // this.state. If it equals the user's own id, the user comes first and the
                    // type is SINGLE. Otherwise the friend found through this.state's CHAT_ID
                    // comes first and the type is DOUBLE.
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
                    // When any kept message came from someone else, the friend comes first and the
                    // type is DOUBLE. For example, friend B and user A give B, the "and" string,
                    // A, then the title suffix.
                    learningSortVo.title = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName + ResourcesUtil.getString(R.string.and) + ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_item_content_learning_sort_title);
                    learningSortVo.learnsortServNameFirst = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName;
                    learningSortVo.learnsortServNameSecond = ServShareData.loginInfoVo().servName;
                    learningSortVo.learnsortTitleType = "DOUBLE";
                }
                break;
            case "CHAT":
            case "TEAM":
            case "EDITOR":
            case "D_EDU":
            case "C_EDU":
                // All group-like chat types share a fixed title: the self-built group label plus
                // the suffix, with type GROUP and both name fields empty.
                learningSortVo.title = ResourcesUtil.getString(R.string.str_self_built_group) + ResourcesUtil.getString(R.string.str_item_content_learning_sort_title);
                learningSortVo.learnsortTitleType = "GROUP";
                learningSortVo.learnsortServNameFirst = "";
                learningSortVo.learnsortServNameSecond = "";
                break;
        }
        // Completes contentVo before forwardLog() reads it. contentVo.operationInfo is added
        // later, in forwardLog_aroundBody0.
        learningSortVo.objectKeyArr = objectKeyArr;
        contentVo.custom = learningSortVo;
        contentVo.favourShowInfo = favoriteContentVo;
        state.data.put(FieldContent.type, "LEARNING_SORT");
        // content holds the JSON of the kept message list at this point. When
        // forwardLog_aroundBody0 runs, it writes content again with contentVo's JSON and replaces
        // this value.
        state.data.put("content", GsonUtil.gsonString(learningSrotArr));
        state.data.put("objectKeyArr", objectKeyArr);
        // The StringBuffer object itself is stored, not its string.
        state.data.put(FieldContent.text, sb);
        state.data.put("shareChannel", "2");
        state.data.put("shareType", "7");
        state.data.put(FieldContent.sourceServId, learningSortVo.servId);
        // Must come last, because it reads contentVo and state.data as set above.
        forwardLog();
    }

    // body of forwardLog, run by the dispatcher aspect through the closure
    static final void forwardLog_aroundBody0(IMMessageLearningZoneManyDataDispatcher dispatcher, JoinPoint joinPoint) {
        // Expects an operation result under FORWARD_LOG holding a ForwardIdVo. Its forwardId
        // becomes the operation id of the combined message.
        ForwardIdVo forwardIdVo = (ForwardIdVo) dispatcher.state.getOperationData("FORWARD_LOG").object();
        CommonOperationContentVo operationContentVo = new CommonOperationContentVo();
        operationContentVo.setOperationId(forwardIdVo.forwardId);
        operationContentVo.setOperationType("LEARNING_SORT");
        // contentVo must already have been built by fun(). Calling forwardLog() before fun()
        // leaves contentVo null, and this line throws NullPointerException.
        dispatcher.contentVo.operationInfo = operationContentVo;
        dispatcher.state.data.put(FieldContent.type, "LEARNING_SORT");
        // Writes content again with the summary message JSON and marks the zone type as ARRANGE.
        dispatcher.state.data.put("content", GsonUtil.gsonString(dispatcher.contentVo));
        dispatcher.state.data.put(FieldContent.zoneType, "ARRANGE");
        // Hands the updated state on through the instance's Dispatcher, which must be set by this
        // point.
        dispatcher.dispatcher.bubble();
    }

    /**
     * The annotation names ForwardLogDispatcher. The method body does not do the work itself: it
     * wraps this instance and a join point in the closure and passes it to
     * DispatcherAspectWeave.aopMethodInvoke, and the closure's run() calls forwardLog_aroundBody0.
     */
    @AopDispatcher(ForwardLogDispatcher.class)
    public void forwardLog() {
        // The join point uses the static part built at class initialisation, with this instance as
        // both this and target.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closure reads this array by position: index 0 is the dispatcher and index 1 is the
        // join point.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new IMMessageLearningZoneManyDataDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the source label for a favourite block. It reads CHAT_TYPE on every call, and a null
     * type makes the switch throw NullPointerException.
     */
    public String handleSource(MessageDetailsVo vo) {
        String sourceDesc = "";
        String chatType = (String) state.data.get("CHAT_TYPE");
        switch (chatType) {
            case "SERV":
                // One-to-one chats use the name of the friend found by the message's chatId.
                sourceDesc = FriendShareData.findFriend(vo.chatId).servName;
                break;
            case "CHAT":
            case "TEAM":
            case "EDITOR":
            case "D_EDU":
            case "C_EDU":
                // Groups with a default name show the localized self-built group label; other
                // groups show the team's chatName.
                sourceDesc = vo.teamInfo.isChatDefaultName ? ContextHandler.currentActivity().getResources().getString(R.string.str_self_built_group) : vo.teamInfo.chatName;
                break;

            default:
                // Any other chat type falls back to IM_TOP_TITLE from state.data.
                sourceDesc = (String) state.data.get("IM_TOP_TITLE");
                break;

        }
        return sourceDesc;
    }
}
