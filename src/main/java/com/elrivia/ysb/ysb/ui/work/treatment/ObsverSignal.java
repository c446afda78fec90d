/*
 * Listens to the NIM signalling service and turns each online signalling event into app actions.
 * An incoming invite is parsed from its custom JSON into an InviterUser and is either rejected at
 * once when an AcceptCallAndAnswerActivity already exists, or opens that activity with the
 * InviterUser once camera and audio permission is granted. Cancel, accept, reject and leave events
 * become application broadcasts with fixed action strings, gated on which call screen exists, and
 * a control event carrying a prescription URL is rebroadcast within this app's package.
 * obsverSignal must have been called for any of this to happen, and no code here removes the
 * observer.
 */
package com.elrivia.ysb.ysb.ui.work.treatment;

import android.content.Intent;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.base.application.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 监听事件
 */
public class ObsverSignal {
    /**
     * Keys of the control-event JSON: PrescriptionInfo names the outer object and PrescriptionUrl
     * the string inside it.
     */
    public static final String PrescriptionInfo = "PrescriptionInfo";
    public static final String PrescriptionUrl = "PrescriptionUrl";
    /**
     * Extra name under which the prescription URL travels in the broadcast sent for a control
     * event.
     */
    public static final String PRESTATION_OBJ_KEY = "PRESTATION_OBJ_KEY";

    /**
     * 监听信令事件
     */
    public static void obsverSignal(){
        SignallingServiceObserver signallingServiceObserver = NIMClient.getService(SignallingServiceObserver.class);
        // The true argument registers this observer.
        signallingServiceObserver.observeOnlineNotification(new Observer<ChannelCommonEvent>() {
            @Override
            public void onEvent(ChannelCommonEvent message) {
                SignallingEventType type = message.getEventType();
                LogUtil.testDebug("信令事件："+type);
                // Event types with no case here are ignored.
                switch (type) {
                    case INVITE://接收到邀请信令
                        InvitedEvent event = (InvitedEvent) message;
                        // The invite's custom info must be JSON; if it cannot be parsed, the
                        // JSONException handler below prints the trace and the invite is neither
                        // rejected nor shown.
                        String customerInfo = ((ChannelCommonEvent) message).getCustomInfo();
                        try {
                            JSONObject object = new JSONObject(customerInfo);
                            // Invites whose JSON lacks treatmentUserInfo get no reply and open no
                            // screen.
                            if(object.has("treatmentUserInfo")) {
                                JSONObject treatmentUserInfo = (JSONObject)object.get("treatmentUserInfo");
                                Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                                // Gson fills InviterUser fields whose names match keys of
                                // treatmentUserInfo; for {"name":"A","imUser":"u1"} only name and
                                // imUser are set among the JSON-filled fields and the others stay
                                // null.
                                InviterUser inviterUser = gson.fromJson(treatmentUserInfo.toString(), InviterUser.class);
                                if(inviterUser!=null){
                                    // Channel id, channel name and the raw custom info always come
                                    // from the event, replacing any values of the same name in the
                                    // JSON.
                                    inviterUser.channelId = event.getChannelBaseInfo().getChannelId();
                                    inviterUser.channelName = event.getChannelBaseInfo().getChannelName();
                                    inviterUser.customerInfo = customerInfo;
                                }

                                // An existing AcceptCallAndAnswerActivity counts as a call in
                                // progress, so the new invite is rejected using the channel id,
                                // sender account and request id taken from the event.
                                if(ContextHandler.getAppointActivity(AcceptCallAndAnswerActivity.class)!=null){//当前界面
                                    LogUtil.testDebug("当前正在通话中，直接挂断电话");
                                    InviteParamBuilder builder = new InviteParamBuilder(message.getChannelBaseInfo().getChannelId(), message.getFromAccountId(), ((InvitedEvent) message).getRequestId());
                                    NIMClient.getService(SignallingService.class).rejectInvite(builder);
                                }else {
                                    final InviterUser finalInviterUser = inviterUser;
                                    // Permission is requested against the current activity; if any
                                    // is refused, nothing is launched and this code sends no reply
                                    // to the invite.
                                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                                        @Override
                                        public void permissionResult(boolean isAllGranted) {
                                            if (isAllGranted) {//通过权限
                                                Intent intent = new Intent();
                                                // FLAG_ACTIVITY_NEW_TASK is needed because the
                                                // activity is started from the application context,
                                                // not from an activity.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                                // InviterUser travels as a Serializable extra under
                                                // the key inviterUser.
                                                intent.putExtra("inviterUser", finalInviterUser);
                                                intent.setClass(BaseApplication.context, AcceptCallAndAnswerActivity.class);
                                                BaseApplication.context.startActivity(intent);
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // JOIN and CLOSE events are only cast; no further action is taken for them
                    // here.
                    case JOIN://有人加入
                        UserJoinEvent userJoinEvent = (UserJoinEvent)message;
                        break;
                    case CLOSE:
                        ChannelCloseEvent channelCloseEvent = (ChannelCloseEvent)message;
                        break;
                    case CANCEL_INVITE:
                        CanceledInviteEvent canceledInviteEvent = (CanceledInviteEvent)message;
                        // The cancel is forwarded only while the accept screen exists; otherwise
                        // it is dropped.
                        if(ContextHandler.getAppointActivity(AcceptCallAndAnswerActivity.class)!=null){//当前界面
                            LogUtil.testDebug("对面取消邀请");
                            ContextHandler.getApplication().sendBroadcast(new Intent("CANCLE_INVITE"));
                        }
                        break;
                    case ACCEPT://接听
                    case REJECT://挂断
                        // ACCEPT and REJECT share this path; the ack status, not the event type,
                        // picks which broadcast is sent, and only while SendCallAndAnswerActivity
                        // exists.
                        InviteAckEvent inviteAckEvent = (InviteAckEvent)message;
                        if(ContextHandler.getAppointActivity(SendCallAndAnswerActivity.class)!=null){
                            if(inviteAckEvent.getAckStatus().getValue() == InviteAckStatus.REJECT.getValue()){
                                LogUtil.testDebug("信令事件拒绝连线");
                                ContextHandler.getApplication().sendBroadcast(new Intent("REJECT"));
                            }else {
                                ContextHandler.getApplication().sendBroadcast(new Intent("ACCEPT"));
                            }
                        }
                        break;
                    case LEAVE:
                        UserLeaveEvent userLeaveEvent = (UserLeaveEvent)message;
                        LogUtil.testDebug("信令事件离开");
                        // Unlike the cases above, LEAVE is broadcast whatever screen is open.
                        ContextHandler.getApplication().sendBroadcast(new Intent("LEAVE"));
                        break;
                    case CONTROL://接收自定义信令指令
                        ControlEvent controlEvent = (ControlEvent)message;
                        String controlCustomInfo = controlEvent.getCustomInfo();//{"PrescriptionInfo":{"PrescriptionUrl":"http://wwww.baidu.com"}}/
                        LogUtil.testDebug("接收自定义信令指令消息："+controlCustomInfo);
                        try{
                            JSONObject object = new JSONObject(controlCustomInfo);
                            if(object.has(PrescriptionInfo)){
                                JSONObject jsonPrescriptionInfo = object.getJSONObject(PrescriptionInfo);
                                // getString throws if PrescriptionUrl is missing, and the
                                // catch-all below then skips the broadcast.
                                String prescriptionUrl = jsonPrescriptionInfo.getString(PrescriptionUrl);
                                Intent intent = new Intent("PRESTION_OBJ_KEY");
                                // Setting the package limits delivery to receivers in this app;
                                // the broadcasts in the other cases carry no package.
                                intent.setPackage(ContextHandler.getApplication().getPackageName());
                                intent.putExtra(PRESTATION_OBJ_KEY,prescriptionUrl);
                                ContextHandler.getApplication().sendBroadcast(intent);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }, true);

    }

    /**
     * Describes the inviter: the first six fields can only come from treatmentUserInfo via Gson,
     * while the last three are overwritten from the invite event.
     */
    public class InviterUser implements Serializable{
        public String duty;
        public String headUrl;
        public String name;
        public String imUser;
        public String teamId;
        public String requestId;
        public String channelId;
        public String channelName;
        public String customerInfo;
    }
}
