/*
 * Turns a set of selected chat messages into one bundled collection record of type LEARNING_SORT
 * and passes it on through the flux state. fun reads the messages from state and sorts them oldest
 * first. For each message, picked by type, it builds a short preview line, a search word and a
 * copy of the message re-serialized with favourite display info, and it marks the types it cannot
 * bundle. It then sets a title from the chat type and the senders, picks a cover image, writes the
 * results and a collection flag into state, and calls forwardLog. forwardLog_aroundBody0, given
 * this instance as target, attaches the forward id and bubbles the dispatcher. handleSource and
 * handleSourceType derive the source label and type from CHAT_TYPE; the instance fields fill up
 * during fun and are read afterwards, so fun must run first.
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

/**
 * Holds per-run working state in instance fields. fun fills them, and forwardLog_aroundBody0 later
 * reads contentVo, state and dispatcher from the same instance.
 */
public class IMMessageCollectionManyDataDispatcher {
    /**
     * Static join point describing the execution of forwardLog. It is set once in ajc$preClinit
     * and read by forwardLog every time it builds a runtime join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Flux state that holds both fun's inputs (IM_MESSAGE_MORE_MANY_ARR, CHAT_TYPE, CHAT_ID,
     * IM_LEARING_SORT_CHATNAME) and everything fun writes back. Nothing here assigns it, so it
     * must be set before fun runs.
     */
    State state;
    /**
     * Dispatcher that forwardLog_aroundBody0 bubbles as its last step, once the bundle and its
     * operation info are in state.
     */
    Dispatcher dispatcher;
    /**
     * Every message that passes the type filter, in the re-serialized form carrying
     * favourShowInfo. Unlike the preview list it has no size cap, and it ends up as the "content"
     * JSON and as the source of the cover image.
     */
    private List<MessageDetailsVo> learningSrotArr = new ArrayList<>();
    /**
     * Holds one entry per input message, in sorted order: 0 means the message is bundled and 1
     * means it is skipped. fun reads it back with the loop index i, so every pass through the
     * switch must add exactly one entry, and the list must start empty for the indexes to line up.
     */
    List<Integer> flagList = new ArrayList<>();
    /**
     * Bundle summary that becomes the custom payload of contentVo. It holds up to four preview
     * lines, their non-empty search words, the title fields, the cover image key and the media
     * object keys.
     */
    private LearningSortVo learningSortVo;
    /**
     * Filled from state at the start of fun. handleSource declares a local of the same name, so
     * its result never lands in this field.
     */
    String chatName;
    /**
     * Object keys of stored media gathered across messages: one per image, voice and file, and two
     * per video (the video and its cover). A NOTE message with its own key list replaces this list
     * outright, so keys added after it go into that note's list.
     */
    private List objectKeyArr;
    /**
     * Input messages taken from state. fun sorts this list in place, so the list object held in
     * state is reordered as well.
     */
    private List<MessageDetailsVo> detailsVos;
    /**
     * The outgoing collection message. Inside fun's loop a local LearningSortContentVo with the
     * same name hides it, so only the code after the loop and forwardLog_aroundBody0 touch this
     * field.
     */
    private IMMessageContentVo contentVo;

    static {
        // Runs once when the class loads, so ajc$tjp_0 is in place before any call to forwardLog
        // can build a join point from it.
        ajc$preClinit();
    }

    // 织入 forwardLog 切点的静态信息
    private static void ajc$preClinit() {
        // The signature built below describes forwardLog in this class with no parameters and a
        // void return, which matches the public forwardLog method at the end of the class.
        Factory factory = new Factory("IMMessageCollectionManyDataDispatcher.java", IMMessageCollectionManyDataDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "forwardLog",
                        "com.elrivia.ysb.service.dispatcher.data.Im.IMMessageCollectionManyDataDispatcher", "", "", "", "void"),
                1104);
    }

    /**
     * Entry point. Requires IM_MESSAGE_MORE_MANY_ARR to be a non-empty list of MessageDetailsVo
     * whose createDateTime strings parse as long, and CHAT_TYPE to be a non-null String. It ends
     * by writing the outputs and calling forwardLog.
     */
    @InjectDispatcherMethod
    void fun() {
        chatName = (String) state.data.get("IM_LEARING_SORT_CHATNAME");
        // Unchecked cast: the elements are used as MessageDetailsVo throughout. Any createDateTime
        // that is not a decimal long makes Long.parseLong throw NumberFormatException in the sort
        // below.
        detailsVos = (List) state.data.get("IM_MESSAGE_MORE_MANY_ARR");
        // Fresh objects each run, so the bundle summary, the header message and the key list start
        // empty. Note that flagList and learningSrotArr are created with the instance instead.
        contentVo = new IMMessageContentVo();
        learningSortVo = new LearningSortVo();
        objectKeyArr = new ArrayList();

        // Sorts oldest first: the comparator returns 1 when o1 is later than o2. For example,
        // times 300, 100, 200 become 100, 200, 300. Preview order, the flag index i and the use of
        // get(0) as the bundle's source all depend on this order.
        Collections.sort(detailsVos, (o1, o2) -> {
            if (Long.parseLong(o2.createDateTime) < Long.parseLong(o1.createDateTime)) {
                return 1;
            } else if (Long.parseLong(o2.createDateTime) == Long.parseLong(o1.createDateTime)) {
                return 0;
            } else {
                return -1;
            }
        });
        // Holds the search word for the current message until the keep check adds it to searchArr.
        // Media without words set it to "", and those entries are stripped after the loop.
        String search = "";
        for (int i = 0; i < detailsVos.size(); i++) {
            MessageDetailsVo detailsVo = detailsVos.get(i);
            // Preview line for this message. The name hides the contentVo field, so every
            // contentVo inside the loop refers to this local.
            LearningSortContentVo contentVo = new LearningSortContentVo();
            // Each message's content is a JSON string. It is parsed here so that custom can be
            // re-read as the type-specific VO and, in most cases, replaced before the object is
            // serialized again.
            IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
            // The re-serialized copy of this message. It only goes into learningSrotArr if the
            // message's flag is 0.
            MessageDetailsVo learningSortDetailsVo = new MessageDetailsVo();
            // Display info attached to every kept message. Its sortTime field later drives the
            // learningSrotArr sort.
            CommonFavoriteContentVo favourShowInfo = new CommonFavoriteContentVo();
            // Each case sets the preview's servName, createDateTime and content, sets search,
            // fills favourShowInfo, sets learningSortDetailsVo's type and JSON content, and adds
            // one flag. Cases differ in how the preview text is chosen and in what replaces
            // custom.
            switch (detailsVo.messageType) {
                case "GROUP_ANNOUNCEMENT"://群聊聊通知
                case "TEXT":
                    // custom arrives as a loosely typed parsed object. Writing it back to JSON and
                    // reading it as MessageDetailsTxtVo turns it into the concrete type; every
                    // case below uses the same round trip.
                    MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsTxtVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    contentVo.content = txtVo.getText();
                    search = txtVo.getText();

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    // The source label depends on CHAT_TYPE and the sender's chat, not on the
                    // message type, so it comes out the same for every case in one chat.
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    // The formatted string is only for display. The raw millisecond value goes
                    // into sortTime so that the later sort compares numbers.
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));
                    messageContentVo.favourShowInfo = favourShowInfo;

                    // Both announcements and plain text are stored as TEXT, and custom is left as
                    // the original parsed object.
                    learningSortDetailsVo.messageType = "TEXT";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    // An announcement is fully built but gets flag 1. The keep check after the
                    // switch then drops it, and IM_MESSAGE_IS_COLLECTION ends up false.
                    if (detailsVo.messageType.equals("GROUP_ANNOUNCEMENT")) {
                        flagList.add(1);
                    } else {
                        flagList.add(0);
                    }
                    break;
                case "IMAGE":
                    MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsImageVo.class);
                    // PERM is set on the typed VO before it replaces custom, so the stored copy of
                    // the message carries it.
                    imageVo.setOssType("PERM");
                    // The image key is added to the bundle's key list. The same image can also
                    // become the cover in the cover loop after the sorts.
                    objectKeyArr.add(imageVo.getImageObjkey());
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    // Images have no words, so the preview is a localized placeholder and search
                    // is "", which is removed later.
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_image);
                    search = "";

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.custom = imageVo;
                    messageContentVo.favourShowInfo = favourShowInfo;

                    learningSortDetailsVo.messageType = detailsVo.messageType;
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "EXPRESSION"://表情
                    ExpressionVo expressionVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), ExpressionVo.class);


                    // The expression is turned into bracketed text. For example, the name smile
                    // gives "[smile]", which is used as both the preview line and the search word.
                    MessageDetailsTxtVo detailsTxtVo = new MessageDetailsTxtVo("[" + expressionVo.expressionName + "]");
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    contentVo.content = detailsTxtVo.getText();
                    search = detailsTxtVo.getText();

                    // The operation info from the parsed content is relabelled EXPRESSION and
                    // written back below. The message type itself becomes TEXT.
                    CommonOperationContentVo operationInfo = messageContentVo.operationInfo;
                    operationInfo.setOperationType("EXPRESSION");


                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    // custom is replaced by the bracketed text VO, so the stored copy renders as a
                    // plain text message.
                    messageContentVo.custom = detailsTxtVo;
                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.operationInfo = operationInfo;

                    learningSortDetailsVo.messageType = "TEXT";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "VOICE":
                    MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsVoiceVo.class);
                    voiceVo.setOssType("PERM");
                    // The voice file key is added for the bundle's key list.
                    objectKeyArr.add(voiceVo.getVoiceObjectKey());

                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    // With no operation type, the preview is the voice label, a space, the
                    // duration and "s"; for example, a duration of 12 gives the label followed by
                    // " 12s". search stays "".
                    if (messageContentVo.operationInfo == null || TextUtils.isEmpty(messageContentVo.operationInfo.getOperationType())
                            || messageContentVo.operationInfo.getOperationType() == null) {
                        contentVo.content = ResourcesUtil.getString(R.string.str_item_content_voice) + " " + voiceVo.getDuration() + "s";
                        search = "";
                    } else {
                        // The operation type picks the wording. ZONE uses the zone label. EDU uses
                        // the edu-voice label plus the voice title and makes the title searchable.
                        // VOICE repeats the plain duration form.
                        switch (messageContentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                search = "";
                                break;
                            case "EDU":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle();
                                search = voiceVo.getVoiceTitle();
                                break;
                            case "VOICE":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_voice) + " " + voiceVo.getDuration() + "s";
                                search = "";
                                break;
                        }
                    }

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = voiceVo;

                    learningSortDetailsVo.messageType = detailsVo.messageType;
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "RTC":
                    // The RTC preview is the call label plus RTCUtils' description of the call
                    // state and duration, and search is always "". custom is not replaced, so the
                    // original parsed payload is serialized again.
                    MessageDetailsRTCVo detailsRTCVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsRTCVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    if (messageContentVo.operationInfo == null || TextUtils.isEmpty(messageContentVo.operationInfo.getOperationType())
                            || messageContentVo.operationInfo.getOperationType() == null) {
                        contentVo.content = ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(detailsRTCVo.getRtcState(), detailsRTCVo.getDuration());
                        search = "";
                    } else {
                        switch (messageContentVo.operationInfo.getOperationType()) {
                            case "RTC":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_rtc_call) + RTCUtils.getDesc(detailsRTCVo.getRtcState(), detailsRTCVo.getDuration());
                                search = "";
                                break;
                        }
                    }
                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;

                    learningSortDetailsVo.messageType = detailsVo.messageType;
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "VIDEO":
                    MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsVideoVo.class);
                    // Two keys are added, the video and its cover. If this is the earliest image
                    // or video kept, the cover key is also reused as the bundle cover.
                    videoVo.setOssType("PERM");
                    objectKeyArr.add(videoVo.getVideoObjkey());
                    objectKeyArr.add(videoVo.getCoverObjkey());
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // Every path in this case adds its flag inside the branch, and nothing adds
                    // one after the switch, so exactly one flag is recorded per video.
                    if (messageContentVo.operationInfo == null || TextUtils.isEmpty(messageContentVo.operationInfo.getOperationType())) {
                        contentVo.content = ResourcesUtil.getString(R.string.str_item_content_video);
                        search = "";
                        flagList.add(0);
                    } else {
                        switch (messageContentVo.operationInfo.getOperationType()) {
                            case "VIDEO":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_video);
                                flagList.add(0);
                                search = "";
                                break;
                            case "ZONE":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                search = "";
                                flagList.add(0);
                                break;
                            // An EDU video shows the edu-video label plus the video's text, and
                            // that text becomes the search word.
                            case "EDU":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_edu_video) + videoVo.getText();
                                search = videoVo.getText();
                                flagList.add(0);
                                break;
                            // Zone questions share the zone label, and search stays "".
                            case "ZONE_QUESTION":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                search = "";
                                flagList.add(0);
                                break;
                            // Any other operation type falls back to the plain video label.
                            default:
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_video);
                                search = "";
                                flagList.add(0);
                                break;
                        }
                    }

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = videoVo;

                    learningSortDetailsVo.messageType = detailsVo.messageType;
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    break;
                case "LOCATION"://发送位置
                    // The location preview is the location label plus the POI address, and the
                    // address is the search word. getLocationInfo() must be non-null for these
                    // reads.
                    MessageWebLocationVo locationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageWebLocationVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    if (messageContentVo.operationInfo == null || TextUtils.isEmpty(messageContentVo.operationInfo.getOperationType())) {
                        contentVo.content = ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().poiaddress;
                        search = locationVo.getLocationInfo().poiaddress;
                    } else {
                        // LOCATION repeats the plain form and ZONE switches to the zone label.
                        // Other operation types set neither field here.
                        switch (messageContentVo.operationInfo.getOperationType()) {
                            case "LOCATION":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().poiaddress;
                                search = locationVo.getLocationInfo().poiaddress;
                                break;
                            case "ZONE":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                search = "";
                                break;
                        }
                    }

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    learningSortDetailsVo.messageType = detailsVo.messageType;
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "CARD"://名片
                    // A card's payload is dropped. Only the localized card label is kept, stored
                    // as a TEXT message.
                    MessageDetailsTxtVo cardTxtVo = new MessageDetailsTxtVo();
                    cardTxtVo.setTxt(ResourcesUtil.getString(R.string.str_item_content_card));
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_card);
                    search = "";

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = cardTxtVo;

                    learningSortDetailsVo.messageType = "TEXT";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "FILE":
                    MessageDetailsFileVo detailsFileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsFileVo.class);
                    // The file is marked PERM and its object key is collected, in the same way as
                    // images and voices.
                    detailsFileVo.setOssType("PERM");
                    objectKeyArr.add(detailsFileVo.getObjectKey());
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);

                    // With no operation type, the preview is the file label, a space and the file
                    // name. The EDU wording below joins the label and name without a space.
                    if (messageContentVo.operationInfo == null || TextUtils.isEmpty(messageContentVo.operationInfo.getOperationType())) {
                        contentVo.content = ResourcesUtil.getString(R.string.str_item_content_file) + " " + detailsFileVo.fileName;
                        search = detailsFileVo.fileName;
                    } else {
                        switch (messageContentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                search = "";
                                break;
                            case "EDU":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_edu_file) + detailsFileVo.getFileName();
                                search = detailsFileVo.getFileName();
                                break;
                            // Operation types other than ZONE and EDU fall back to the plain file
                            // form.
                            default:
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_file) + " " + detailsFileVo.fileName;
                                search = detailsFileVo.fileName;
                        }
                    }

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = detailsFileVo;

                    learningSortDetailsVo.messageType = detailsVo.messageType;
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "IMAGE_TEXT":
                    // The zone VO is parsed but not used for text. The preview is always the zone
                    // label, and custom stays as the original parsed object.
                    MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsZoneVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                    search = "";

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    learningSortDetailsVo.messageType = detailsVo.messageType;
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "LINK":
                    // For LINK the operation type alone chooses the label. operationInfo is read
                    // here without a null check, so LINK messages must carry operation info.
                    MessageDetailsArticleVo articleV = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsArticleVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    switch (messageContentVo.operationInfo.getOperationType()) {
                        // The article, journal, subscription, organization and announcement kinds
                        // each use their own label followed by the link title, and the title
                        // becomes the search word.
                        case "ARTICLE":
                            contentVo.content = ResourcesUtil.getString(R.string.str_item_content_article) + articleV.getLinkTitle();
                            search = articleV.getLinkTitle();
                            flagList.add(0);
                            break;
                        case "JOURNAL":
                            contentVo.content = ResourcesUtil.getString(R.string.str_item_content_journal) + articleV.getLinkTitle();
                            search = articleV.getLinkTitle();
                            flagList.add(0);
                            break;
                        case "SUBSCRIPTION":
                            contentVo.content = ResourcesUtil.getString(R.string.str_item_content_subscription) + articleV.getLinkTitle();
                            search = articleV.getLinkTitle();
                            flagList.add(0);
                            break;
                        case "ORGANIZATION":
                            contentVo.content = ResourcesUtil.getString(R.string.str_item_content_organization) + articleV.getLinkTitle();
                            search = articleV.getLinkTitle();
                            flagList.add(0);
                            break;
                        case "ANNOUNCEMENT":
                            contentVo.content = ResourcesUtil.getString(R.string.str_item_content_announcement) + articleV.getLinkTitle();
                            search = articleV.getLinkTitle();
                            flagList.add(0);
                            break;
                        // Zone links and zone questions use the zone label with no search word.
                        case "ZONE"://专区
                            contentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                            search = "";
                            flagList.add(0);
                            break;
                        case "ZONE_QUESTION"://专区问答
                            contentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                            search = "";
                            flagList.add(0);
                            break;
                        // EDU, ADVERT and PROD append the link title only when it is non-empty.
                        // Otherwise the label stands alone and search stays "".
                        case "EDU"://课堂
                            contentVo.content = ResourcesUtil.getString(R.string.str_item_content_edu);
                            search = "";
                            if (!TextUtils.isEmpty(articleV.getLinkTitle())) {
                                contentVo.content = contentVo.content + articleV.getLinkTitle();
                                search = articleV.getLinkTitle();
                            }
                            flagList.add(0);

                            break;
                        case "ADVERT": //广告
                            contentVo.content = ResourcesUtil.getString(R.string.str_item_content_link);
                            search = "";
                            if (!TextUtils.isEmpty(articleV.getLinkTitle())) {
                                contentVo.content = contentVo.content + articleV.getLinkTitle();
                                search = articleV.getLinkTitle();
                            }
                            flagList.add(0);
                            break;
                        case "PROD": //商品
                            contentVo.content = ResourcesUtil.getString(R.string.str_item_content_prod_card);
                            search = "";
                            if (!TextUtils.isEmpty(articleV.getLinkTitle())) {
                                contentVo.content = contentVo.content + articleV.getLinkTitle();
                                search = articleV.getLinkTitle();
                            }
                            flagList.add(0);

                            break;
                        // An unknown link kind gets flag 1, and continue jumps straight to the
                        // next message. This skips the display info below and the keep check after
                        // the switch.
                        default:
                            flagList.add(1);
                            continue;
                    }

                    // Reached only by the recognized link kinds, since the default case has
                    // already left the loop iteration.
                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    learningSortDetailsVo.messageType = detailsVo.messageType;
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);

                    break;
                case "ARTICLE_INDEX":
                    // The index preview is the index label plus the link title, which is also the
                    // search word. Only a ZONE operation type swaps in the zone label.
                    MessageDetailsIndexVo indexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsIndexVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    if (messageContentVo.operationInfo == null || TextUtils.isEmpty(messageContentVo.operationInfo.getOperationType())) {
                        contentVo.content = ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle();
                        search = indexVo.getLinkTitle();
                    } else {
                        switch (messageContentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                search = "";
                                break;
                            default:
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle();
                                search = indexVo.getLinkTitle();
                        }
                    }


                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    learningSortDetailsVo.messageType = detailsVo.messageType;
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "LEARNING_SORT":
                    // A message that is already a bundle is nested as custom of the new bundle's
                    // entry. Its preview uses the learning-sort label and has no search word.
                    LearningSortVo detailsLearningSortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), LearningSortVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.createDateTime = Long.parseLong(detailsVo.createDateTime);
                    if (messageContentVo.operationInfo == null || TextUtils.isEmpty(messageContentVo.operationInfo.getOperationType())) {
                        contentVo.content = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                        search = "";
                    } else {
                        switch (messageContentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                // Under ZONE, the nested bundle's title is replaced by the zone
                                // title, so zoneInfo must be set on such messages.
                                detailsLearningSortVo.title = messageContentVo.zoneInfo.zoneTitle;
                                search = "";
                                break;
                            default:
                                contentVo.content = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                                search = "";
                        }
                    }

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = detailsLearningSortVo;
                    learningSortDetailsVo.messageType = "LEARNING_SORT";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "ADVERT":// 推荐
                    // An advert shows the recommend label plus its title, and the title is
                    // searchable. The typed VO replaces custom.
                    MessageDetailsAdvertVo advertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsAdvertVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.title;
                    search = advertVo.title;

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = advertVo;

                    learningSortDetailsVo.messageType = "ADVERT";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE":// 学术会议
                    MessageDetailsAcademicConferenceVo academicConferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsAcademicConferenceVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // The preview is the type description in brackets followed by the title. For
                    // example, the description Forum and the title Summit give "[Forum]Summit".
                    contentVo.content = "[" + academicConferenceVo.getAcademicConferenceTypeDesc() + "]" + academicConferenceVo.title;
                    search = academicConferenceVo.title;

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = academicConferenceVo;

                    learningSortDetailsVo.messageType = "ACADEMIC_CONFERENCE";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":// 学术会议邀请
                    MessageDetailsAcademicConferenceOrderVo academicConferenceOrderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // The invitation text is formatted by the current activity's resources, with
                    // the conference title inserted into the string resource. A current activity
                    // must exist at this point.
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, academicConferenceOrderVo.title);
                    search = academicConferenceOrderVo.title;

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = academicConferenceOrderVo;

                    learningSortDetailsVo.messageType = "ACADEMIC_CONFERENCE_ORDER_SHARE";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM":// 图册
                    MessageDetailsAcademicConferenceAlbumVo albumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // The album preview is the album label plus its title, and the title is
                    // searchable.
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + albumVo.getTitle();
                    search = albumVo.getTitle();

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = albumVo;

                    learningSortDetailsVo.messageType = "ACADEMIC_CONFERENCE_ALBUM";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                // The three live kinds share one VO and one label. Each is stored under its own
                // original message type.
                case "EDU_THIRD_PARTY_LIVE":// 第三方直播
                case "EDU_AUDIO_LIVE":// 音频直播
                case "EDU_VIDEO_LIVE":// 视频直播
                    MessageDetailsEduThirdPartyLiveVo eduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_live) + eduThirdPartyLiveVo.getLiveTitle();
                    search = eduThirdPartyLiveVo.getLiveTitle();

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = eduThirdPartyLiveVo;

                    learningSortDetailsVo.messageType = detailsVo.messageType;
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "NATIVE_ADVERT": // 原生广告
                    MessageDetailsNativeAdvertVo nativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsNativeAdvertVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // Native adverts reuse the recommend label with the advert title.
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_recommend) + nativeAdvertVo.advertTitle;
                    search = nativeAdvertVo.advertTitle;

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = nativeAdvertVo;

                    learningSortDetailsVo.messageType = "NATIVE_ADVERT";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "QUESTIONNAIRE": // 问卷调查
                    MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsQuestionnaireVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // Same bracketed type-description form as the conference case, applied to the
                    // questionnaire's title.
                    contentVo.content = "[" + questionnaireVo.getQuestionnaireTypeDesc() + "]" + questionnaireVo.title;
                    search = questionnaireVo.title;

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = questionnaireVo;

                    learningSortDetailsVo.messageType = "QUESTIONNAIRE";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "SURVEY": // 问卷调查
                    MessageDetailsSurveyVo messageDetailsSurveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsSurveyVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // Surveys also use the recommend label, here followed by the survey's
                    // advertTitle.
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_recommend) + messageDetailsSurveyVo.advertTitle;
                    search = messageDetailsSurveyVo.advertTitle;

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = messageDetailsSurveyVo;

                    learningSortDetailsVo.messageType = "SURVEY";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "PROD_CARD": // 商品
                    MessageDetailsProdCardVo detailsProdCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsProdCardVo.class);
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    // The product card preview is the product label plus the card's chatName,
                    // which also becomes the search word.
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_prod_card) + detailsProdCardVo.chatName;
                    search = detailsProdCardVo.chatName;

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = detailsProdCardVo;

                    learningSortDetailsVo.messageType = "PROD_CARD";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                case "NOTE":
                    MessageDetailsNoteVo detailsNoteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsNoteVo.class);
                    // When the note carries its own key list, that list becomes objectKeyArr. Keys
                    // collected from earlier messages are no longer in the list that is sent.
                    if (detailsNoteVo.objectKeyArr != null) {
                        objectKeyArr = detailsNoteVo.objectKeyArr;
                    }
                    contentVo.servName = detailsVo.senderInfo.chatName;
                    contentVo.setCreateDateTime(Long.parseLong(detailsVo.createDateTime));
                    contentVo.content = ResourcesUtil.getString(R.string.str_item_content_note) + detailsNoteVo.title;
                    search = detailsNoteVo.title;

                    favourShowInfo.setServIcon(detailsVo.senderInfo.chatIcon);
                    favourShowInfo.setServId(detailsVo.senderInfo.chatId);
                    favourShowInfo.setServName(detailsVo.senderInfo.chatName);
                    favourShowInfo.setSourceDesc(handleSource(detailsVo));
                    favourShowInfo.setCreateDateTime(DateUtil.getDateToString(Long.parseLong(detailsVo.createDateTime), "yyyy-MM-dd HH:mm:ss"));
                    favourShowInfo.setSortTime(Long.parseLong(detailsVo.createDateTime));

                    messageContentVo.favourShowInfo = favourShowInfo;
                    messageContentVo.custom = detailsNoteVo;

                    learningSortDetailsVo.messageType = "NOTE";
                    learningSortDetailsVo.content = GsonUtil.gsonString(messageContentVo);
                    flagList.add(0);
                    break;
                // Any message type not listed above gets flag 1. The keep check then drops it, and
                // IM_MESSAGE_IS_COLLECTION ends up false.
                default:
                    flagList.add(1);
                    break;
            }
            // Keep check. The first kept message creates contentArr and searchArr; later ones are
            // added to the preview only while it holds fewer than four lines. For example, six
            // kept messages give four preview lines but six entries in learningSrotArr.
            if (flagList.get(i) == 0) {
                if (this.learningSortVo.contentArr == null) {
                    this.learningSortVo.contentArr = new ArrayList<>();
                    this.learningSortVo.contentArr.add(contentVo);
                    // searchArr is created only together with the first contentArr entry, and it
                    // gets that entry's search word.
                    if (this.learningSortVo.searchArr == null) {
                        this.learningSortVo.searchArr = new ArrayList<>();
                        this.learningSortVo.searchArr.add(search);
                    }
                } else if (this.learningSortVo.contentArr.size() < 4) {
                    this.learningSortVo.contentArr.add(contentVo);
                    this.learningSortVo.searchArr.add(search);
                }
                // Every kept message is added here, with no cap, whatever happened to the preview.
                learningSrotArr.add(learningSortDetailsVo);
            }
        }
        // removeAll with a one-element list holding "" removes every empty search word. For
        // example, ["a","","b",""] becomes ["a","b"]. Preview lines are untouched, so searchArr
        // can be shorter than contentArr.
        List blankArr = new ArrayList();

        blankArr.add("");
        if (this.learningSortVo.searchArr != null)
            this.learningSortVo.searchArr.removeAll(blankArr);
        // One Boolean per kept message, true when the sender id stored in favourShowInfo equals
        // the logged-in user's servId.
        List sentBySelf = new ArrayList();
        // Switching on a null CHAT_TYPE throws NullPointerException. Any other type not listed
        // leaves the title fields unset.
        switch ((String) state.data.get("CHAT_TYPE")) {
            case "TEAM":
            case "CHAT":
            case "EDITOR":
            case "D_EDU":
            case "C_EDU":
                // Every group-like chat gets the same fixed title: the self-built-group label plus
                // the collection title suffix. The type is GROUP and both name fields are blank.
                this.learningSortVo.title = ResourcesUtil.getString(R.string.str_self_built_group) + ResourcesUtil.getString(R.string.str_item_content_learning_sort_title);
                this.learningSortVo.learnsortTitleType = "GROUP";
                this.learningSortVo.learnsortServNameFirst = "";
                this.learningSortVo.learnsortServNameSecond = "";
                break;
            case "SERV":
                // In one-to-one chats the title depends on who sent the kept messages. Each
                // message is parsed back from its JSON to read the sender id.
                for (int i = 0; i < learningSrotArr.size(); i++) {
                    IMMessageContentVo contentVo1 = GsonUtil.gsonToBean(learningSrotArr.get(i).content, IMMessageContentVo.class);
                    if (contentVo1.getFavourShowInfo().getServId().equals(ServShareData.loginInfoVo().servId)) {
                        sentBySelf.add(true);
                    } else {
                        sentBySelf.add(false);
                    }
                }
                // allSentBySelf stays true only if every kept message is from the logged-in user. It
                // stops at the first false. An empty list leaves allSentBySelf true.
                boolean allSentBySelf = true;
                for (int i = 0; i < sentBySelf.size(); i++) {
                    if (allSentBySelf) {
                        allSentBySelf = (boolean) sentBySelf.get(i);
                    } else {
                        break;
                    }
                }
                if (allSentBySelf) {
                    // CHAT_ID here is read from the current activity's flux state rather than
                    // this.state. When it equals the user's own servId, the title is SINGLE and
                    // starts with the user's own name.
                    if (ServShareData.loginInfoVo().servId.equals(FluxHandler.getState(ContextHandler.currentActivity()).data.get("CHAT_ID"))) {
                        this.learningSortVo.title = ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.and) + FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName + ResourcesUtil.getString(R.string.str_item_content_learning_sort_title);
                        this.learningSortVo.learnsortTitleType = "SINGLE";
                        this.learningSortVo.learnsortServNameFirst = ServShareData.loginInfoVo().servName;
                    } else {
                        // If every message is from the user in a chat with someone else, the title
                        // is DOUBLE, with the friend's name first and the user's second.
                        this.learningSortVo.title = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName + ResourcesUtil.getString(R.string.and) + ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_item_content_learning_sort_title);
                        this.learningSortVo.learnsortTitleType = "DOUBLE";
                        this.learningSortVo.learnsortServNameFirst = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName;
                        this.learningSortVo.learnsortServNameSecond = ServShareData.loginInfoVo().servName;
                    }
                } else {
                    // If any kept message came from the other party, the title is DOUBLE as well,
                    // friend first. For example, two messages from the user and one from the
                    // friend land here.
                    this.learningSortVo.title = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName + ResourcesUtil.getString(R.string.and) + ServShareData.loginInfoVo().servName + ResourcesUtil.getString(R.string.str_item_content_learning_sort_title);
                    this.learningSortVo.learnsortServNameFirst = FriendShareData.findFriend((String) state.data.get("CHAT_ID")).servName;
                    this.learningSortVo.learnsortServNameSecond = ServShareData.loginInfoVo().servName;
                    this.learningSortVo.learnsortTitleType = "DOUBLE";
                }
                break;
        }
        // Source info for the whole bundle. It carries the logged-in user's icon, id and name, and
        // the source label and type of the earliest message. get(0) throws when detailsVos is
        // empty.
        CommonFavoriteContentVo favoriteContentVo = new CommonFavoriteContentVo();
        favoriteContentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
        favoriteContentVo.setServId(ServShareData.loginInfoVo().servId);
        favoriteContentVo.setServName(ServShareData.loginInfoVo().servName);
        favoriteContentVo.setSourceDesc(handleSource(detailsVos.get(0)));
        favoriteContentVo.setSourceDescType(handleSourceType(detailsVos.get(0)));
        // The same list object is also put into state under objectKeyArr below, so both refer to
        // one list.
        this.learningSortVo.objectKeyArr = objectKeyArr;
        // The local preview variable is out of scope here, so this is the field: the outgoing
        // message now carries the bundle summary as custom.
        contentVo.custom = this.learningSortVo;

        contentVo.favourShowInfo = favoriteContentVo;



        if (learningSortVo.contentArr != null)
        Collections.sort(learningSortVo.contentArr, new Comparator<LearningSortContentVo>() {
            @Override
            public int compare(LearningSortContentVo o1, LearningSortContentVo o2) {
                try {
                    //获取传进来的参数名作为Key去查找对应Key的get方法、
                    String getMethodName = "get" + "createDateTime".substring(0, 1).toUpperCase() + "createDateTime".replaceFirst("\\w", "");
                    //通过对象的get方法获得参数
                    Method o1MethiodResult = o1.getClass().getMethod(getMethodName);
                    Method o2MethiodResult = o2.getClass().getMethod(getMethodName);
                    //调用对象的get方法获得值并且转成字符串类型，然后在进行比较
                    Object o1Result = o1MethiodResult.invoke(o1);
                    Object o2Result = o2MethiodResult.invoke(o2);
                    // Compares the values as text. For example, "105" sorts before "120". For
                    // values of equal length, text order matches numeric order.
                    return o1Result.toString().compareTo(o2Result.toString());
                } catch (Exception e) {
                    // Any reflection failure becomes a RuntimeException with no message or cause,
                    // which aborts the sort and the rest of fun.
                    throw new RuntimeException();
                }
            }
        });

        // Orders the kept messages by favourShowInfo.sortTime ascending. Each comparison parses
        // both JSON strings again, so the cost grows with the number of comparisons.
        Collections.sort(learningSrotArr, new Comparator<MessageDetailsVo>() {
            @Override
            public int compare(MessageDetailsVo o1, MessageDetailsVo o2) {
                IMMessageContentVo o1cv = GsonUtil.gsonToBean(o1.content, IMMessageContentVo.class);
                IMMessageContentVo o2cv = GsonUtil.gsonToBean(o2.content, IMMessageContentVo.class);
                // If either side fails to parse, the comparator returns -1 without looking at
                // time.
                if (o2cv == null || o1cv == null) {
                    return -1;
                }
                if (o2cv.getFavourShowInfo().getSortTime() < o1cv.getFavourShowInfo().getSortTime()) {
                    return 1;
                } else if (o2cv.getFavourShowInfo().getSortTime() == o1cv.getFavourShowInfo().getSortTime()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        // Picks the cover from the first IMAGE or VIDEO in time order. An image gives its own key,
        // and a video gives its cover key and sets imageType to VIDEO. With neither, no cover key
        // is set.
        for (int i = 0; i < learningSrotArr.size(); i++) {
            if(learningSrotArr.get(i)==null){
                continue;
            }
            if ("IMAGE".equals(learningSrotArr.get(i).messageType)) {
                IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(learningSrotArr.get(i).content, IMMessageContentVo.class);
                MessageDetailsImageVo image = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsImageVo.class);
                this.learningSortVo.setImageObjectKey(image.getImageObjkey());
                break;
            } else if ("VIDEO".equals(learningSrotArr.get(i).messageType)) {
                IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(learningSrotArr.get(i).content, IMMessageContentVo.class);
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsVideoVo.class);
                this.learningSortVo.setImageObjectKey(videoVo.getCoverObjkey());
                this.learningSortVo.imageType = "VIDEO";
                break;
            }
        }
        // IM_MESSAGE_IS_COLLECTION ends true only when every flag is 0. The first 1 writes false
        // and stops. For example, flags [0,0,1] write true, true, then false. An empty flagList
        // writes nothing.
        for (int i = 0; i < flagList.size(); i++) {
            if (flagList.get(i) > 0) {
                state.data.put("IM_MESSAGE_IS_COLLECTION", false);
                break;
            } else {
                state.data.put("IM_MESSAGE_IS_COLLECTION", true);
            }
        }
        // These outputs are written before forwardLog, so forwardLog_aroundBody0 sees them and can
        // overwrite type and content.
        state.data.put(FieldContent.type, "LEARNING_SORT");
        // Here content is the JSON string of the kept messages. forwardLog_aroundBody0 later
        // replaces this key with the contentVo object.
        state.data.put("content", GsonUtil.gsonString(learningSrotArr));
        state.data.put("objectKeyArr", objectKeyArr);
        state.data.put("shareChannel", "2");
        state.data.put("shareType", "7");
        state.data.put(FieldContent.sourceServId, learningSortVo.servId);
        // Must come last, because forwardLog_aroundBody0 reads contentVo and state as filled
        // above.
        forwardLog();
    }

    /**
     * Returns GROUP only for group-like chats whose teamInfo says the chat still has its default
     * name. SERV, named groups and every other type give COMMON.
     */
    public String handleSourceType(MessageDetailsVo detailsVo) {
        String sourceType;
        switch ((String) state.data.get("CHAT_TYPE")) {
            case "SERV":
                sourceType = "COMMON";
                break;
            case "CHAT":
            case "TEAM":
            case "EDITOR":
            case "D_EDU":
            case "C_EDU": {
                // teamInfo must be non-null for group-like chat types, otherwise this read throws.
                if (detailsVo.teamInfo.isChatDefaultName) {
                    sourceType = "GROUP";
                } else {
                    sourceType = "COMMON";
                }
                break;
            }
            default:
                sourceType = "COMMON";
        }
        return sourceType;
    }

    /**
     * Returns the label shown as the message source. For SERV it is the friend's name looked up by
     * the message's chatId. For group-like chats it is the localized self-built-group label when
     * the chat has its default name, otherwise the team's chat name. For any other type it is
     * IM_TOP_TITLE from state.
     */
    public String handleSource(MessageDetailsVo detailsVo) {
        String chatName;
        switch ((String) state.data.get("CHAT_TYPE")) {
            case "SERV":
                // findFriend must return a friend for this chatId, otherwise reading servName
                // throws.
                chatName = FriendShareData.findFriend(detailsVo.chatId).servName;
                break;
            case "CHAT":
            case "TEAM":
            case "EDITOR":
            case "D_EDU":
            case "C_EDU": {
                if (detailsVo.teamInfo.isChatDefaultName) {
                    chatName = ContextHandler.currentActivity().getResources().getString(R.string.str_self_built_group);
                } else {
                    chatName = detailsVo.teamInfo.chatName;
                }
                break;
            }
            default:
                // Any other chat type falls back to the page title stored in state, which may be
                // null.
                chatName = (String) state.data.get("IM_TOP_TITLE");
        }
        return chatName;
    }

    // 转发日志切面回调：记录转发ID后冒泡整理内容
    static final void forwardLog_aroundBody0(IMMessageCollectionManyDataDispatcher target, JoinPoint joinPoint) {
        // The forward id comes from the FORWARD_LOG operation data, cast to ForwardIdVo. It
        // becomes the operation id of the bundle message, with type LEARNING_SORT.
        ForwardIdVo forwardIdVo = (ForwardIdVo) target.state.getOperationData("FORWARD_LOG").object();
        CommonOperationContentVo operationContentVo = new CommonOperationContentVo();
        operationContentVo.setOperationId(forwardIdVo.forwardId);
        operationContentVo.setOperationType("LEARNING_SORT");
        target.contentVo.operationInfo = operationContentVo;
        target.state.data.put(FieldContent.type, "LEARNING_SORT");
        // This replaces the JSON string that fun stored under content with the contentVo object
        // itself, and marks the zone type as ARRANGE.
        target.state.data.put("content", target.contentVo);
        target.state.data.put(FieldContent.zoneType, "ARRANGE");
        // Bubbles only after every key is in place, so whatever receives the bubble sees the
        // finished bundle.
        target.dispatcher.bubble();
    }

    /**
     * Builds a runtime join point from ajc$tjp_0 with this instance as both this and target. It
     * then packs this instance and the join point into a closure and hands it to
     * DispatcherAspectWeave. The annotation names ForwardLogDispatcher.
     */
    @AopDispatcher(ForwardLogDispatcher.class)
    public void forwardLog() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new IMMessageCollectionManyDataDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
