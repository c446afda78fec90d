/*
 * Turns batches of received IM messages into MessagePushVo records, hands each one to a plugin
 * class chosen by its push type, and can raise a system notification for it. operationList reads
 * each message's type code: 0 is text, 1 is image and 100 is a custom JSON payload. Text, image
 * and most chat-like custom payloads become MessageDetailsVo records; other custom payloads are
 * broadcast as intents to the current activity or change shared login state. operation then finds,
 * instantiates and runs the plugin, and launchNotification builds the notification from flags held
 * in SharedPreferenceUtil. The plugin map, the Gson instance, NOTIFY_ID, voiceOrShakeFlag and the
 * last notification are static state shared by all calls.
 */
package com.elrivia.ysb.base.push.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.util.AppStateUtil;
import com.elrivia.framework.util.BadgeCountUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.push.base.plugin.AgreeJoinTeamPlugin;
import com.elrivia.ysb.base.push.base.plugin.ApplyJoinTeamPlugin;
import com.elrivia.ysb.base.push.base.plugin.IMMessageOperPlugin;
import com.elrivia.ysb.base.push.base.plugin.MeetingInvitePlugin;
import com.elrivia.ysb.base.push.base.plugin.MeetingTermInateOperPlugin;
import com.elrivia.ysb.base.push.base.plugin.PayMessageIMMessageOperPlugin;
import com.elrivia.ysb.base.sharedata.IMDisturbDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.DoctorIMPushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.EduMessageVo;
import com.elrivia.ysb.model.vo.ImageTransformationVo;
import com.elrivia.ysb.model.vo.ScholarshipArticleVo;
import com.elrivia.ysb.model.vo.ScholarshipWithdrawVo;
import com.elrivia.ysb.model.vo.TeamApplyJoinVo;
import com.elrivia.ysb.model.vo.TeamAritcleAuditRejectVo;
import com.elrivia.ysb.ui.miniaturemeeting.MeetingDetailsActivity;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.elrivia.ysb.ysb.ui.work.VisitRoomNewActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushOperationHandler {

    /**
     * Maps a push-type string to the plugin class that handles it. It is filled lazily by init,
     * and two keys share MeetingTermInateOperPlugin. A push type with no entry here gets no
     * plugin, but it can still produce a notification.
     */
    private static Map<String, Class> pushOperPluginMap;

    /**
     * Used only by operation for the JSON round trip that turns pushParam into the plugin's VO
     * type. HTML escaping is off, so characters such as '<' keep their literal form in that JSON.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Static synchronized with a null check, so the map is built once even if several threads
     * arrive together. operation calls it lazily, and operationList's synchronized block locks the
     * same class monitor. The gson field is rebuilt here with the same settings as its
     * initializer.
     */
    public static synchronized void init() {
        if (pushOperPluginMap == null) {
            gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
            pushOperPluginMap = new HashMap<>();
            pushOperPluginMap.put("APPLY_JOIN_TEAM", ApplyJoinTeamPlugin.class);
            pushOperPluginMap.put("AGREE_JOIN_TEAM", AgreeJoinTeamPlugin.class);
            pushOperPluginMap.put("MEETING_INVITE", MeetingInvitePlugin.class);
            pushOperPluginMap.put("MEETING_TERMINATE", MeetingTermInateOperPlugin.class);
            pushOperPluginMap.put("MEETING_TERMINATE_ANDROID", MeetingTermInateOperPlugin.class);
            pushOperPluginMap.put("IM_MESSAGE", IMMessageOperPlugin.class);
            pushOperPluginMap.put("PATIENT_PAY_MESSAGE", PayMessageIMMessageOperPlugin.class);
        }
    }

    /**
     * Handles each message in list order and calls operation once for each message that survives
     * the filters below. A message is dropped, with no record, plugin or notification, when its
     * sender is on the do-not-disturb list, when a custom payload has no push type, or when one of
     * the switch cases below hits continue.
     */
    public static void operationList(List<IMMessage> list) {
        LogUtil.testInfo("一次性处理推送条数：" + list.size());
        for (int i = 0; i < list.size(); i++) {
            MessagePushVo vo = new MessagePushVo();
            LogUtil.testInfo("-----接到的消息 === " + list.get(i).toString());
            LogUtil.testInfo("-----接到的消息类型" + list.get(i).getMsgType());
            LogUtil.testInfo("-----接到的消息类型getContent() = " + list.get(i).getContent());
            LogUtil.testInfo("-----接到的消息类型getValue() = " + list.get(i).getMsgType().getValue());
            LogUtil.testInfo("-----接到的消息发送的人" + list.get(i).getSessionId());
            LogUtil.testInfo("-----接到的消息发送的人ServId" + list.get(i).getServerId());
            LogUtil.testInfo("-----接到的消息发送的人FromAccount" + list.get(i).getFromAccount());
            LogUtil.testInfo("-----自己的ServID" + ServShareData.doctorLoginInfoVo().servId);
            LogUtil.testInfo("-----自己的imUser" + ServShareData.doctorLoginInfoVo().imUser);
            LogUtil.testInfo("-----接到的消息发送的时间" + list.get(i).getTime());
            LogUtil.testInfo("-----接到的消息发送的时间" + list.get(i).getTime());
            // IMDisturbDataShareData.find is checked with the sender account. When it returns
            // true, the whole message is skipped.
            if (!IMDisturbDataShareData.find(list.get(i).getFromAccount())) {
                // Type code 0 is plain text. The raw content is wrapped in MessageDetailsTxtVo and
                // stored as JSON in the record's content field.
                if (list.get(i).getMsgType().getValue() == 0) {
                    MessageDetailsTxtVo txtVo = new MessageDetailsTxtVo(list.get(i).getContent());
                    MessageDetailsVo detailVo = new MessageDetailsVo();
                    detailVo.chatId = list.get(i).getFromAccount();
                    // servId receives the logged-in user's imUser, not their servId. chatId holds
                    // the sender account.
                    detailVo.servId = ServShareData.doctorLoginInfoVo().imUser;
                    detailVo.messageType = "TEXT";
                    detailVo.content = GsonUtil.gsonString(txtVo);
                    detailVo.createDateTime = String.valueOf(list.get(i).getTime());
                    detailVo.sendState = 3;
                    detailVo.messageViewType = "RECEIVE_MESSAGE";
                    // A P2P session is marked "SERV" and any other session type is marked
                    // "CHAT_TYPE". Every record-building branch below uses this same rule.
                    if (SessionTypeEnum.P2P.equals(list.get(i).getSessionType())) {
                        detailVo.chatType = "SERV";
                    } else {
                        detailVo.chatType = "CHAT_TYPE";
                    }
                    vo.pushParam = detailVo;
                    vo.pushType = "IM_MESSAGE";

                } else if (list.get(i).getMsgType().getValue() == 1) {
                    IMMessageContentVo contentVo = new IMMessageContentVo();
                    LogUtil.testInfo("---------------图片消息显示" + list.get(i).getAttachStr());
                    ImageTransformationVo imageInfo = GsonUtil.gsonToBean(list.get(i).getAttachStr(), ImageTransformationVo.class);
                    MessageDetailsImageVo imageVo = new MessageDetailsImageVo();
                    imageVo.setWidth(imageInfo.getW());
                    imageVo.setHeight(imageInfo.getH());
                    imageVo.setImageObjKey(imageInfo.getUrl());
                    imageVo.setImageOrigSize("" + FileSizeUtil.b2KB(Long.parseLong(imageInfo.getSize())));
                    contentVo.custom = imageVo;
                    MessageDetailsVo detailVo = new MessageDetailsVo();
                    detailVo.chatId = list.get(i).getFromAccount();
                    detailVo.servId = ServShareData.doctorLoginInfoVo().imUser;
                    detailVo.messageType = "IMAGE";
                    detailVo.content = GsonUtil.gsonString(contentVo);
                    detailVo.createDateTime = String.valueOf(list.get(i).getTime());
                    detailVo.sendState = 3;
                    detailVo.messageViewType = "RECEIVE_MESSAGE";
                    if (SessionTypeEnum.P2P.equals(list.get(i).getSessionType())) {
                        detailVo.chatType = "SERV";
                    } else {
                        detailVo.chatType = "CHAT_TYPE";
                    }
                    vo.pushParam = detailVo;
                    vo.pushType = "IM_MESSAGE";
                } else if (list.get(i).getMsgType().getValue() == 100) {
                    DoctorIMPushVo imPushVo = null;
                    try {
                        imPushVo = GsonUtil.gsonToBean(list.get(i).getAttachStr(), DoctorIMPushVo.class);
                    }  catch (Exception e) {}
                    if(imPushVo == null){
                        imPushVo = GsonUtil.gsonToBean(list.get(i).getContent(), DoctorIMPushVo.class);
                    }
                    LogUtil.testInfo("---------------自定义消息显示4" + list.get(i).getAttachStr());
                    LogUtil.testInfo("---------------自定义消息显示4" + imPushVo);
                    // Without a push type the message is skipped. It never reaches operation or
                    // the notification path.
                    if (imPushVo == null || TextUtils.isEmpty(imPushVo.getPushType())) {
                        continue;
                    }

                    MessageDetailsTxtVo txtVo = new MessageDetailsTxtVo(imPushVo.getContent());
                    MessageDetailsVo detailVo = new MessageDetailsVo();
                    // FOLLOWUP_VISIT messages are dropped when the logged-in user's visitFlag is
                    // "N". A txtVo and detailVo were already built, but they are simply discarded.
                    if ("N".equals(ServShareData.doctorLoginInfoVo().visitFlag) && "FOLLOWUP_VISIT".equals(imPushVo.getPushType())) {
                        continue;
                    }
                    // The broadcast-only cases below leave vo.pushType unset. Those messages still
                    // reach operation, but they match no plugin. Only cases that set vo.pushType
                    // get a plugin.
                    switch (imPushVo.getPushType()) {
                        case "TreatmentRoom"://判断是否是诊疗室消息
                            // Forwards the content only when refId matches, ignoring case, the
                            // visit room id of VisitRoomNewActivity's static visitRoomVo. Events
                            // for any other room are only logged.
                            if (VisitRoomNewActivity.visitRoomVo != null && imPushVo.getRefId().equalsIgnoreCase(VisitRoomNewActivity.visitRoomVo.visitRoomId)) {
                                Intent intent = new Intent("TreatmentRoom");
                                intent.putExtra("data", imPushVo.getContent());
                                ContextHandler.currentActivity().sendBroadcast(intent);
                            } else {
                                LogUtil.testDebug("别家诊疗室通知透传");
                            }
                            break;
                        case "RemoteTreatment"://判断是否是诊疗室消息
                            if (VisitRoomNewActivity.visitRoomVo != null && imPushVo.getRefId().equalsIgnoreCase(VisitRoomNewActivity.visitRoomVo.visitRoomId)) {
                                Intent intent = new Intent("RemoteTreatment");
                                intent.putExtra("data", imPushVo.getContent());
                                ContextHandler.currentActivity().sendBroadcast(intent);
                            } else {
                                LogUtil.testDebug("别家诊疗室通知透传");
                            }
                            break;
                        case "WeConf"://判断是否是当前咨询室消息
                            // Same pattern as the visit-room cases, but refId is compared with the
                            // channel name of ConferenceDetailActivity's open meeting.
                            if (ConferenceDetailActivity.meetingInfo != null && imPushVo.getRefId().equalsIgnoreCase(ConferenceDetailActivity.meetingInfo.getChannelName())) {
                                Intent intent = new Intent("WeConf");
                                intent.putExtra("data", imPushVo.getContent());
                                ContextHandler.currentActivity().sendBroadcast(intent);
                            } else {
                                LogUtil.testDebug("咨询室透传消息");
                            }
                            break;
                        // These conference control cases send an intent that carries only the
                        // action name, with no data extra. Receivers get no payload from the
                        // message.
                        case "closeShare"://咨询室关闭共享
                            LogUtil.testInfo("关闭共享");
                            ContextHandler.currentActivity().sendBroadcast(new Intent("closeShare"));
                            break;
                        case "isCloseVideo"://关闭摄像头
                            LogUtil.testInfo("关闭摄像头");
                            ContextHandler.currentActivity().sendBroadcast(new Intent("isCloseVideo"));
                            break;
                        case "isAllSlient"://全员静音
                            LogUtil.testInfo("全员静音");
                            ContextHandler.currentActivity().sendBroadcast(new Intent("isAllSlient"));
                            break;
                        case "isSlient"://单人静音
                            LogUtil.testInfo("单人静音");
                            ContextHandler.currentActivity().sendBroadcast(new Intent("isSlient"));
                            break;
                        case "SEIMsgType_CallPatient"://呼叫患者
                            LogUtil.testInfo("咨询室邀请连线");
                            ContextHandler.currentActivity().sendBroadcast(new Intent("SEIMsgType_CallPatient"));
                            break;
                        case "SEIMsgType_ReCallPatient"://再次呼叫患者
                            LogUtil.testInfo("咨询室邀请连线");
                            ContextHandler.currentActivity().sendBroadcast(new Intent("SEIMsgType_ReCallPatient"));
                            break;
                        case "SEIMsgType_Prescription"://开方消息
                            LogUtil.testInfo("咨询室开方");
                            ContextHandler.currentActivity().sendBroadcast(new Intent("SEIMsgType_Prescription"));
                            break;
                        case "SEIMsgType_HangOffPatient"://挂断患者
                            LogUtil.testInfo("咨询室挂断患者");
                            ContextHandler.currentActivity().sendBroadcast(new Intent("SEIMsgType_HangOffPatient"));
                            break;
                        case "AUTH_SUCCESS"://医生认证成功
                            LogUtil.testInfo("医生认证成功");
                            // Changes the shared login info in memory before broadcasting, so
                            // receivers that read identificationInfo already see the new authFlag.
                            ServShareData.doctorLoginInfoVo().identificationInfo.authFlag = "Y";
                            ContextHandler.currentActivity().sendBroadcast(new Intent("AUTH_SUCCESS"));
                            break;
                        case "AUTH_FAIL"://医生认证失败
                            LogUtil.testInfo("医生认证失败");
                            // The failure reason is taken from the push content and stored as
                            // errorMsg next to authFlag "N".
                            ServShareData.doctorLoginInfoVo().identificationInfo.errorMsg = imPushVo.getContent();
                            ServShareData.doctorLoginInfoVo().identificationInfo.authFlag = "N";
                            ContextHandler.currentActivity().sendBroadcast(new Intent("AUTH_FAIL"));
                            break;
                        case "APPOINT_PAY_SUCCESS"://有患者预约缴费成功，我的服务显示小红点
                            LogUtil.testInfo("有患者预约缴费成功，我的服务显示小红点");
                            // Stores a persistent flag that is read elsewhere, then broadcasts
                            // "MAIN_ME". No record or plugin follows.
                            SharedPreferenceUtil.push("PATIENT_PAY_POINT_MESSAGE", true);
                            ContextHandler.currentActivity().sendBroadcast(new Intent("MAIN_ME"));
                            break;
                        // This is the only chat-like custom type that keeps its own pushType, so
                        // operation sends it to PayMessageIMMessageOperPlugin instead of the
                        // IM_MESSAGE plugin. The text payload is tagged with the push type.
                        case "PATIENT_PAY_MESSAGE":
                            txtVo.setType(imPushVo.getPushType());
                            detailVo.messageType = "TEXT";
                            detailVo.content = GsonUtil.gsonString(txtVo);
                            detailVo.chatId = list.get(i).getFromAccount();
                            detailVo.servId = ServShareData.doctorLoginInfoVo().imUser;
                            detailVo.createDateTime = String.valueOf(list.get(i).getTime());
                            detailVo.sendState = 3;
                            detailVo.messageViewType = "RECEIVE_MESSAGE";
                            if (SessionTypeEnum.P2P.equals(list.get(i).getSessionType())) {
                                detailVo.chatType = "SERV";
                            } else {
                                detailVo.chatType = "CHAT_TYPE";
                            }
                            vo.pushType = "PATIENT_PAY_MESSAGE";
                            vo.pushParam = detailVo;
                            // These preferences persist, and setVoiceAndShake reads them for every
                            // later notification. After this case, notifications get no default
                            // sound or vibration until a MEETING_INVITE sets both back to
                            // "SWITCH_ON".
                            SharedPreferenceUtil.push("NEW_MESSAGE_SHOCK", "SWITCH_OFF");
                            SharedPreferenceUtil.push("NEW_MESSAGE_VOICE", "SWITCH_OFF");
                            break;
                        case "PATIENT_QUESTION":
                        case "PATIENT_VISIT":
                        case "PATIENT_REPORT"://患者问诊、就诊、报告消息
                            // Question and visit messages tag the text with their push type, and
                            // report messages stay untagged. refId is copied only when it is
                            // non-empty. All three are routed as ordinary "IM_MESSAGE" records.
                            if (!"PATIENT_REPORT".equals(imPushVo.getPushType())) {
                                txtVo.setType(imPushVo.getPushType());
                            }
                            if (!TextUtils.isEmpty(imPushVo.getRefId())) {
                                txtVo.setRefId(imPushVo.getRefId());
                            }
                            detailVo.messageType = "TEXT";
                            detailVo.content = GsonUtil.gsonString(txtVo);
                            detailVo.chatId = list.get(i).getFromAccount();
                            detailVo.servId = ServShareData.doctorLoginInfoVo().imUser;
                            detailVo.createDateTime = String.valueOf(list.get(i).getTime());
                            detailVo.sendState = 3;
                            detailVo.messageViewType = "RECEIVE_MESSAGE";
                            if (SessionTypeEnum.P2P.equals(list.get(i).getSessionType())) {
                                detailVo.chatType = "SERV";
                            } else {
                                detailVo.chatType = "CHAT_TYPE";
                            }
                            vo.pushType = "IM_MESSAGE";
                            vo.pushParam = detailVo;
                            SharedPreferenceUtil.push("NEW_MESSAGE_SHOCK", "SWITCH_OFF");
                            SharedPreferenceUtil.push("NEW_MESSAGE_VOICE", "SWITCH_OFF");
                            break;
                        case "FOLLOWUP_VISIT"://有患者预约随访
                            // The record's messageType is "FOLLOWUP_VISIT" and the push title
                            // becomes the text. The push type itself is "IM_MESSAGE", so the IM
                            // plugin handles it.
                            detailVo.messageType = "FOLLOWUP_VISIT";
                            txtVo.setText(imPushVo.getTitle());
                            detailVo.content = GsonUtil.gsonString(txtVo);
                            detailVo.chatId = list.get(i).getFromAccount();
                            detailVo.servId = ServShareData.doctorLoginInfoVo().imUser;
                            detailVo.createDateTime = String.valueOf(list.get(i).getTime());
                            detailVo.sendState = 3;
                            detailVo.messageViewType = "RECEIVE_MESSAGE";
                            if (SessionTypeEnum.P2P.equals(list.get(i).getSessionType())) {
                                detailVo.chatType = "SERV";
                            } else {
                                detailVo.chatType = "CHAT_TYPE";
                            }
                            vo.pushType = "IM_MESSAGE";
                            vo.pushParam = detailVo;
                            SharedPreferenceUtil.push("NEW_MESSAGE_SHOCK", "SWITCH_OFF");
                            SharedPreferenceUtil.push("NEW_MESSAGE_VOICE", "SWITCH_OFF");
                            break;
                        // The raw DoctorIMPushVo is passed as pushParam. operation converts it to
                        // ApplyJoinTeamPlugin's VO type by JSON field names.
                        case "APPLY_JOIN_TEAM":
                            vo.pushType = "APPLY_JOIN_TEAM";
                            vo.pushParam = imPushVo;
                            SharedPreferenceUtil.push("NEW_MESSAGE_SHOCK", "SWITCH_OFF");
                            SharedPreferenceUtil.push("NEW_MESSAGE_VOICE", "SWITCH_OFF");
                            break;
                        case "AGREE_JOIN_TEAM":
                            vo.pushType = "AGREE_JOIN_TEAM";
                            vo.pushParam = imPushVo;
                            SharedPreferenceUtil.push("NEW_MESSAGE_SHOCK", "SWITCH_OFF");
                            SharedPreferenceUtil.push("NEW_MESSAGE_VOICE", "SWITCH_OFF");
                            break;
                        case "MEETING_INVITE":
                            // Skips the invite when MeetingDetailsActivity is on top of the
                            // activity stack. For example, with a stack size of 3 and that
                            // activity at index 2, processing stops. If it sits lower in the
                            // stack, the invite is processed normally.
                            if (ContextHandler.getAppointActivity(MeetingDetailsActivity.class) != null) {
                                if (ContextHandler.getStackCurrentIndex(MeetingDetailsActivity.class) == ContextHandler.getStackSize() - 1) {
                                    continue;
                                }
                            }
                            // Turns sound and vibration back on, persistently, so this invite's
                            // notification can ring. Later messages of other types switch them off
                            // again.
                            SharedPreferenceUtil.push("NEW_MESSAGE_SHOCK", "SWITCH_ON");
                            SharedPreferenceUtil.push("NEW_MESSAGE_VOICE", "SWITCH_ON");
                            vo.pushType = "MEETING_INVITE";
                            vo.pushParam = imPushVo;
                            // Copies the push content into vo.content, so it becomes the
                            // notification text unless languagePack overrides it in operation.
                            vo.content = imPushVo.getContent();
                            break;
                        case "MEETING_TERMINATE":
                            vo.pushType = "MEETING_TERMINATE";
                            vo.pushParam = imPushVo;
                            SharedPreferenceUtil.push("NEW_MESSAGE_SHOCK", "SWITCH_OFF");
                            SharedPreferenceUtil.push("NEW_MESSAGE_VOICE", "SWITCH_OFF");
                            break;
                        case "MEETING_TERMINATE_ANDROID":
                            vo.pushType = "MEETING_TERMINATE_ANDROID";
                            vo.pushParam = imPushVo;
                            SharedPreferenceUtil.push("NEW_MESSAGE_SHOCK", "SWITCH_OFF");
                            SharedPreferenceUtil.push("NEW_MESSAGE_VOICE", "SWITCH_OFF");
                            break;
                    }
                }
                // Every message that gets this far gets the session id as messageId and the send
                // time as createDate, including broadcast-only ones with no pushType.
                LogUtil.testInfo(PushOperationHandler.class.getName() + "推送------------------数据" + vo.toString());
                vo.messageId = list.get(i).getSessionId();
                vo.createDate = String.valueOf(list.get(i).getTime());
                // Locks the same class monitor as the static synchronized init, so operation calls
                // from different threads run one at a time and never overlap with map setup.
                synchronized (PushOperationHandler.class) {
                    operation(vo, i);
                }
            }
        }
    }

    /**
     * 当前收到推送之后震动与声音标记
     */
    public static boolean voiceOrShakeFlag = true;

    /**
     * 初始化
     */
    public static void initVoiceAndShakeFlag() {
        // Re-enables setVoiceAndShake for later notifications. While voiceOrShakeFlag is false,
        // launchNotification skips sound and vibration no matter what the preferences say.
        voiceOrShakeFlag = true;
    }

    /**
     * Channel id for every notification except meeting invites on Android O and later. Meeting
     * invites use "rtc_sound".
     */
    public static final String channelId = "chat";
    public static final String channelName = "medchat";

    /**
     * 最近一次弹出的通知
     */
    public static Notification notification;

    /**
     * Runs one push record through its plugin and then decides about the notification. Every
     * exception, including those from plugin construction, the casts and launchNotification, is
     * caught and logged at the end, so a failing record never stops the caller's loop.
     */
    public static void operation(MessagePushVo vo, int i) {
        try {
            if (pushOperPluginMap == null) {
                init();
            }
            if (pushOperPluginMap.containsKey(vo.pushType)) {
                IPushOperPlugin plugin;
                // Each push gets a fresh plugin instance, built by reflection, so the plugin class
                // needs an accessible no-argument constructor. FluxHandler and ServiceHandler
                // prepare it before any of its methods run.
                plugin = (IPushOperPlugin) pushOperPluginMap.get(vo.pushType).newInstance();
                FluxHandler.initialize(plugin);
                ServiceHandler.INSTANCE.autowired(plugin);
                // Serializes pushParam to JSON and parses it back as the plugin's VO type. For
                // example, a DoctorIMPushVo becomes the plugin's own class, with fields matched by
                // JSON name and unmatched fields dropped.
                vo.pushParam = gson.fromJson(gson.toJson(vo.pushParam), plugin.getVoType());
                // Overrides title and content only when languagePack holds a map for that key
                // containing the app's default language. Otherwise the values already on vo stay
                // in place.
                if (vo.languagePack != null) {
                    if (vo.languagePack.get("title") != null && ((Map<String, String>) vo.languagePack.get("title")).containsKey(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
                        vo.title = ((Map<String, String>) vo.languagePack.get("title")).get(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()));
                    }
                    if (vo.languagePack.get("content") != null && ((Map<String, String>) vo.languagePack.get("content")).containsKey(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
                        vo.content = ((Map<String, String>) vo.languagePack.get("content")).get(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()));
                    }
                }
                plugin.operation(vo);
                // For each refresh class that is the current object's class or one of its
                // supertypes, LifecycleHandler.processPush is posted to the UI thread. Two
                // matching classes post it twice. current is captured once, so every posted
                // runnable targets the same object.
                if (plugin.getRefreshLayoutArr() != null) {
                    final Object current = ContextHandler.current();
                    for (Class refreshClass : plugin.getRefreshLayoutArr()) {
                        if (refreshClass.isAssignableFrom(current.getClass())) {
                            // Without a current activity there is no runOnUiThread to post to, so
                            // that refresh is skipped.
                            if (ContextHandler.currentActivity() == null) continue;
                            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LifecycleHandler.processPush(current);
                                }
                            });
                        }
                    }
                }
            }
            LogUtil.testDebug("=========================是否需要通知栏" + vo.isNotification);
            // isNotification is checked after the plugin has run, so it decides whether
            // launchNotification is called.
            if (vo.isNotification) {
                launchNotification(vo, i);
            }
        } catch (Exception e) {
            LogUtil.testInfo("统一消息处理错误=====================>" + vo.pushType + "===========>\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * With a maximum of 1, the ID update in launchNotification wraps back to 0 every time. Each
     * new notification therefore replaces the previous one.
     */
    public static final int NOTIFY_MAX_NUM = 1;
    public static int NOTIFY_ID = 0;

    public static void launchNotification(MessagePushVo vo, int i) {
        // Notifications are on when the preference is missing or "SWITCH_ON". Any other stored
        // value suppresses them entirely.
        String newMsgReceive = SharedPreferenceUtil.getValue("NEW_MESSAGE_RECEIVE");
        if (newMsgReceive == null || newMsgReceive.equals("SWITCH_ON")) {
            if (!isMessageDisturbFromServer(vo)) {//判断服务器相关的消息是否免打扰
                // Pre-increments and then wraps. Starting from 0, ++NOTIFY_ID gives 1, and 1 >=
                // NOTIFY_MAX_NUM resets it to 0, so the ID and the PendingIntent request code both
                // end up 0.
                NOTIFY_ID = ++NOTIFY_ID >= NOTIFY_MAX_NUM ? 0 : NOTIFY_ID;
                Context context = ContextHandler.getApplication();
                NotificationManager manager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
                Notification.Builder builder;
                // On Android O and later a notification needs a channel. Meeting invites use the
                // "rtc_sound" channel with its own sound, and everything else uses the shared chat
                // channel. Creating a channel whose id already exists does not add a second one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String id;
                    String name;
                    if (vo.pushType.equals("MEETING_INVITE")) {
                        id = "rtc_sound";
                        name = "YiShiBao_" + "RTC";
                    } else {
                        id = channelId;
                        name = "YiShiBao";
                    }
                    manager.createNotificationChannel(createNotificationChannlelld(id, name, NotificationManager.IMPORTANCE_HIGH));
                    builder = new Notification.Builder(context, id);
                } else {
                    // Before Android O there are no channels, so the builder takes no id, and the
                    // badge number is set from the unread chat count.
                    builder = new Notification.Builder(context);
                    builder.setNumber(CommunicationFragment.getCommunicationMsgCount());
                }
                Intent intent;
                // A prepared intent on the record takes precedence. Otherwise the notification
                // opens vo.runClass.
                if (vo.intentVo != null) {
                    intent = vo.intentVo;
                } else {
                    intent = new Intent(context, vo.runClass);
                }
                if ("prod".equals("check")) {
                    builder.setAutoCancel(true)// 点击后自动取消
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(vo.title)
                            .setContentText(vo.content)
                            .setNumber(CommunicationFragment.getCommunicationMsgCount())
                            .setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT));
                } else {
                    // Because the request code is always NOTIFY_ID and FLAG_UPDATE_CURRENT is set,
                    // a matching earlier PendingIntent is reused with the newest intent's extras.
                    // Tapping the notification removes it.
                    builder.setAutoCancel(true)// 点击后自动取消
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(vo.title)
                            .setContentText(vo.content)
                            .setNumber(CommunicationFragment.getCommunicationMsgCount())
                            .setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT));
                }
                // Kept in a static field as the most recent notification that was built.
                notification = builder.build();

                // Sound and vibration are added only while voiceOrShakeFlag is true. Even then,
                // the stored preferences decide each one separately.
                if (voiceOrShakeFlag) {
                    setVoiceAndShake(notification);
                }
                LogUtil.testInfo("===============>>>当前弹出" + vo.title + "---" + AppStateUtil.isBackground(ContextHandler.getApplication()));
                // The badge count is set only while the app is in the background.
                if (AppStateUtil.isBackground(ContextHandler.getApplication())) {
                    BadgeCountUtil.setBadgeCount(ContextHandler.getApplication(), notification, CommunicationFragment.getCommunicationMsgCount());
                }
                manager.notify(NOTIFY_ID, notification);//第一个参数为消息id
            }
        }
    }


    //android 8.0 弹出通知
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createNotificationChannlelld(String id, String channelName, int importance) {
        // Badges are shown on every channel created here, and importance is passed in by the
        // caller.
        NotificationChannel notificationChannel = new NotificationChannel(id, channelName, importance);
        notificationChannel.setShowBadge(true);
        // Only the meeting-invite channel gets a custom sound, loaded from a resource URI. On
        // Android O and later a channel's sound cannot be changed once the channel exists, so
        // changing it needs a new channel id.
        if (id.equals("rtc_sound")) {
            Uri uri = Uri.parse("android.resource://com.elrivia.ysb/2131623942");
            notificationChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        }
        return notificationChannel;
    }

    //根据用户设置设置提醒音和震动
    static void setVoiceAndShake(Notification notify) {
        // Sound is added when the preference is missing or "SWITCH_ON". The flags are OR-ed into
        // defaults, so other default bits stay set. The operationList cases change these
        // preferences for each push type.
        String newMsgVoice = SharedPreferenceUtil.getValue("NEW_MESSAGE_VOICE");
        if ((newMsgVoice == null || newMsgVoice.equals("SWITCH_ON"))) {
            notify.defaults |= Notification.DEFAULT_SOUND;
        }
        String newMsgShock = SharedPreferenceUtil.getValue("NEW_MESSAGE_SHOCK");
        if ((newMsgShock == null || newMsgShock.equals("SWITCH_ON"))) {
            notify.defaults |= Notification.DEFAULT_VIBRATE;
        }
    }

    /**
     * @description 根据服务器返回值，判断当前消息是否免打扰
     */
    public static boolean isMessageDisturbFromServer(MessagePushVo msgObj) {
        // Returns the isDisturb flag of the typed payload for the listed scholarship, grant and
        // team push types. A true value makes launchNotification skip the notification. Any other
        // push type, including "IM_MESSAGE", returns false. If pushParam is not of the cast type,
        // the ClassCastException ends up in operation's catch.
        boolean isAlert;
        switch (msgObj.pushType) {
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_SUCCESS":
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_FAIL":
            case "MESSAGE_SCHOLARSHIP_WITHDRAW_ARRIVAL_FAIL":
            case "MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK":
                isAlert = ((ScholarshipWithdrawVo) msgObj.pushParam()).isDisturb;
                break;
            case "MESSAGE_SCHOLARSHIP_ARTICLE_AUDIT_PAID_ARRIVAL":
            case "MESSAGE_SCHOLARSHIP_ARTICLE_REPORT_PAID_ARRIVAL":
                isAlert = ((ScholarshipArticleVo) msgObj.pushParam()).isDisturb;
                break;
            case "MESSAGE_SCHOLARSHIP_EDU_LECTURE_PAID_ARRIVAL":
            case "MESSAGE_GRANT_EDU_ARRIVAL":
            case "MESSAGE_GRANT_EDU_PACKAGE_OVERTIME_BACK":
            case "MESSAGE_GRANT_TEAM_ARRIVAL":
            case "MESSAGE_GRANT_TEAM_PACKAGE_OVERTIME_BACK":
            case "MESSAGE_GRANT_EDU_LECTURE_PAID_OVERTIME_BACK":
                isAlert = ((EduMessageVo) msgObj.pushParam()).isDisturb;
                break;
            case "MESSAGE_TEAM_APPLY_JOIN":
                isAlert = ((TeamApplyJoinVo) msgObj.pushParam()).isDisturb;
                break;
            case "MESSAGE_TEAM_ARTICLE_AUDIT_REJECT":
                isAlert = ((TeamAritcleAuditRejectVo) msgObj.pushParam()).isDisturb;
                break;
            default:
                isAlert = false;
        }
        return isAlert;
    }
}
