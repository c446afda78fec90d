/*
 * Runs a consultation-room screen that joins a NERtc audio/video channel for one room, shows
 * doctor, patient and member video tiles, and lists patients under three tabs. The constructor
 * hook registers a broadcast receiver and resets shared state; the mount hook calls
 * queryVisitRoomDetail, which starts the RTC engine and joins the channel; onJoinChannel then
 * draws the first tab and starts the room timer. Static maps keyed by IM user id record who is
 * online and whose audio or video is on. RTC callbacks and the receiver update those maps and
 * redraw through changeBtn or queryNewVisitRoomDetail, and dispatcher-annotated methods read
 * server results from state by operation key.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.dispatcher.data.login.DoctorLoginPwdDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.UpdataCaseDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.utils.RedPackageHelper;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.BeforeAnswerHandOffDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.EndVisitDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.NoticePatientOnlineDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryRoomPatientDetailDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryVisitRoomDetailDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueueTreamentNoticeDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.VisitRoomNewViewBundle;
import com.elrivia.ysb.ysb.adapter.VisitRPatientNewAdapter;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.dialog.PatientHistoryCaseDialog;
import com.elrivia.ysb.ysb.dialog.VisitRoomPatientDetailDialog;
import com.elrivia.ysb.ysb.dialog.VisitedPatientsDialog;
import com.elrivia.ysb.ysb.floatwindow.FloatWindowService;
import com.elrivia.ysb.ysb.floatwindow.basefloat.FloatWindowParamManager;
import com.elrivia.ysb.ysb.floatwindow.basefloat.RomUtils;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;
import com.elrivia.ysb.ysb.ui.work.adapter.VisitRoomMembersAdapter;
import com.elrivia.ysb.ysb.vo.AssitantVo;
import com.elrivia.ysb.ysb.vo.CreateInfoVo;
import com.elrivia.ysb.ysb.vo.DoctorStatusVo;
import com.elrivia.ysb.ysb.vo.FollowerVo;
import com.elrivia.ysb.ysb.vo.PatientStatusVo;
import com.elrivia.ysb.ysb.vo.PatientVo;
import com.elrivia.ysb.ysb.vo.VisitRoomBtnPage;
import com.elrivia.ysb.ysb.vo.VisitRoomDetailVo;
import com.elrivia.ysb.ysb.vo.VisitRoomPatientVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.google.gson.Gson;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * The layout comes from the annotation. Because the class implements NERtcCallbackEx,
 * queryVisitRoomDetail passes this instance to NERtcEx.init as the event callback, so every RTC
 * event handled further down arrives on this activity.
 */
@InjectLayout(R.layout.activity_visit_room_new)
public class VisitRoomNewActivity extends BaseActivity implements NERtcCallbackEx {

    /**
     * Gives access to the inflated views through getThis(); nearly every method, the handler and
     * the RTC callbacks reach their views this way.
     */
    ViewBundle<VisitRoomNewViewBundle> viewBundle;
    /**
     * Static so that the static sendSEIMsg can walk the room's member lists. Every detail query
     * replaces it with the latest server copy, so local edits such as inFlag changes last only
     * until the next query. click treats null as a room that has not loaded.
     */
    static VisitRoomDetailVo visitRoomDetailVo;            //诊疗室详情

    /**
     * Injected into a static field. It fills the horizontal member strip through
     * VisitRoomMembersAdapter and is handed to the patient detail dialog.
     */
    @InjectService
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Recomputed from queryOnlineAssOrStu(userOnlineStatus) whenever presence or video changes;
     * the member strip is hidden when the result is empty.
     */
    List<FollowerVo> followerVos = new ArrayList<>();
    /**
     * Keys are RTC user ids written as decimal strings, the same form as the imUser fields
     * compared against them. A key is set true on join and false on leave. Every read uses
     * getOrDefault(..., false), so an id never seen counts as offline. The constructor replaces
     * the map for each instance.
     */
    public static HashMap<String, Boolean> userOnlineStatus; //在线状态
    /**
     * Static, and kept through the constructor when already set; otherwise it is read from state
     * under "VisitRoomVo". sendCustomNotification reads its visitRoomId as refId, and onDestroy
     * sets it back to null.
     */
    public static VisitRoomVo visitRoomVo;
    /**
     * Name of the selected tab. RTC callbacks and the receiver pass it back to changeBtn so a
     * redraw keeps the tab the user chose, and several callbacks only touch the patient tile when
     * it equals consulting.
     */
    String currentBtn = VisitRoomBtnPage.notConsult.name();

    /**
     * Tracks the creator's own camera. refresh re-applies it when the screen refreshes, and
     * onJoinChannel resets it to false because local video always starts off.
     */
    public static boolean isVideoOpen = false;

    /*** 标记医生是否成功打开处方*/
    public static boolean isOpenPrestationSuccess = false;

    /*** 屏幕上当前的用户视频状态*/
    public static Map<String, Boolean> videoState = new HashMap<>();

    /**
     * Uses the same keys as userOnlineStatus; true means that user's microphone stream is on. Like
     * videoState it is static, so the constructor clears both to drop values left by an earlier
     * room instance.
     */
    public static Map<String, Boolean> audioState = new HashMap<>();

    /**
     * Holds whichever loading dialog is on screen, and each new show replaces the reference.
     * Dismissing code checks get() for null because no dialog may have been created on that path.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();

    /**
     * Elapsed room seconds. Handler message 1 advances it once per second from onJoinChannel
     * onward.
     */
    int countTime = 0;
    /**
     * Elapsed seconds with the current patient, advanced by message 2. It returns to 0 after every
     * hang-up and when the linked patient leaves, and changeBtn only starts message 2 while it is
     * 0.
     */
    int countTimePatient = 0;

    PatientVo LinkPatient;
    /**
     * changeBtn sets it, on the consulting tab, to the patient that the room detail reports as
     * current. It is cleared after either hang-up path succeeds and when that patient's user id
     * leaves. RTC callbacks compare its imUser with the event's user id to decide whether the
     * patient tile must change.
     */
    PatientVo linkingPatient;         //正在连线的患者
    /**
     * Last frame captured from the patient's video. The save button needs it to be non-null, and
     * the retake button only hides the preview without clearing it.
     */
    Bitmap bitmapTougue;
    VisitedPatientsDialog visitedPatientsDialog;

    /**
     * Set at the end of the constructor. It is the Context for dialogs, toasts and builders,
     * including those created from anonymous callbacks and the broadcast receiver.
     */
    public static VisitRoomNewActivity instanceAct;

    /**
     * Drives two one-second timers: message 1 for the room and message 2 for the current patient.
     * Each message posts the next one 1000 ms later, so each timer is a single self-renewing chain
     * that runs until removeMessages stops it. A second chain for the same what would make that
     * counter advance twice per second.
     */
    Handler handler = new Handler() {
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // onDestroy removes both message kinds and nulls this field. A message already being
            // delivered then stops here instead of scheduling another tick on a destroyed screen.
            if (handler == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // The room timer shows the count first and then increments it, so the first
                    // display reads 0. The second flag to second2Time turns true once the count
                    // reaches 3600 seconds, which is one hour.
                    viewBundle.getThis().tv_time_total.setText(DateUtil.second2Time(countTime, countTime >= 60 * 60));
                    handler.sendEmptyMessageDelayed(1, 1000);
                    countTime++;
                    break;
                case 2:
                    // This timer increments before it displays, unlike the room timer, so the
                    // first tick after sendEmptyMessage(2) shows 1 second. On the 3600th tick the
                    // count reaches 3600 and the hour flag passed to second2Time turns true.
                    countTimePatient++;
                    viewBundle.getThis().tv_patient_treament_time.setText(DateUtil.second2Time(countTimePatient, countTimePatient >= 60 * 60));
                    handler.sendEmptyMessageDelayed(2, 1000);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shared request bag. state.data carries request parameters and keyed results such as
     * "ERROR_MESSAGE", and state.post carries the extras that goForward hands to the next screen.
     */
    State state;

    /**
     * Registers the receiver for the "TreatmentRoom" action and resets the static audio, video and
     * presence state left by any earlier instance. It also stores the room id and today's date in
     * state.data, where the room queries issued from mount can find them.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        visitRoomBroadCastReceiver = new VisitRoomBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TreatmentRoom");
        registerReceiver(visitRoomBroadCastReceiver, intentFilter);

        // These maps are static. Without clearing them here, a reopened room would start with the
        // previous room's audio and video flags.
        videoState.clear();
        audioState.clear();
        isVideoOpen = false;
        statusBarGray = false;
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_ee24252A));
        userOnlineStatus = new HashMap<>();
        // An already-set static value takes precedence over the one carried in state.
        if (visitRoomVo == null) {
            visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        }
        LogUtil.testDebug("visitRoomVo== " + visitRoomVo.toString());
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);

        state.data.put("scheduleDate", DateUtil.formatDate2String(new Date(), "yyyy-MM-dd"));

        // Assigned last. mount builds its loading dialog with instanceAct and relies on it being
        // set by this point.
        instanceAct = this;
    }

    /**
     * Shows the entering loading dialog and then calls queryVisitRoomDetail. onJoinChannel
     * dismisses the dialog once the channel answers; the failure paths dismiss it as well. An
     * exception from either step is logged and the dialog is closed.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        try {
            // The field is initialised at its declaration, so this only matters if something has
            // set it to null. The same guard recurs before every loading dialog.
            if (loadingDialog == null) {
                loadingDialog = new AtomicReference<>();
                LogUtil.testDebug("loadingDialog==null");
            }
            loadingDialog.set(new LoadingDialog.Builder(instanceAct)
                    .setShowMessage(true)
                    .setMessage("进入咨询室...")
                    .setCancelable(true).create());
            loadingDialog.get().show();
            queryVisitRoomDetail();
        } catch (Exception e) {
            LogUtil.testDebug("初始化诊疗室服务==" + e.getMessage());
            if (loadingDialog.get() != null) {
                loadingDialog.get().dismiss();
            }
        }
    }

    /**
     * When isOpenPrestationSuccess is set, the room detail is reloaded once and the flag is
     * cleared. Then, for the room creator only, the local camera and its button are re-applied
     * from isVideoOpen so the button and the engine agree with the stored flag. The method reads
     * visitRoomDetailVo.createInfo, so it expects the room detail to be loaded.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (isOpenPrestationSuccess) {
            queryNewVisitRoomDetail("");
            isOpenPrestationSuccess = false;
        }
        if (VisitRomUtil.isVisitRoomCreater(visitRoomDetailVo.createInfo.servId)) {
            LogUtil.testDebug("当前登录人是创建人，视频状态==" + isVideoOpen);
            if (isVideoOpen) {
                viewBundle.getThis().tv_switch_video.setText("关闭视频");
                viewBundle.getThis().iv_switch_video.setSelected(true);
                NERtcEx.getInstance().setupLocalVideoCanvas(viewBundle.getThis().nertc_vidwoview_doctor);
                NERtc.getInstance().enableLocalVideo(true);
            } else {
                viewBundle.getThis().tv_switch_video.setText("开启视频");
                viewBundle.getThis().iv_switch_video.setSelected(false);
                NERtc.getInstance().enableLocalVideo(false);
            }
        }
    }

    /**
     * Re-login step that queryVisitRoomDetail uses when a join fails and a password is saved. On
     * success it stores the login info in ServShareData and preferences, then calls
     * queryVisitRoomDetail again so the join is retried with the new token. On failure it shows
     * the error and removes "ERROR_MESSAGE" so that the next result is not read as a failure.
     */
    @AopDispatcher(DoctorLoginPwdDispatcher.class)
    public void loginPwd() {
        if (!state.data.containsKey("ERROR_MESSAGE")) {
            // The result is read under "L02_LOGIN_PWD". A null object caches nothing and leads to
            // no retry.
            DoctorLoginInfoVo doctorLoginInfoVo = (DoctorLoginInfoVo) state.getOperationData("L02_LOGIN_PWD").object();
            if (doctorLoginInfoVo != null) {
                ServShareData.fillDoctorLoginInfo(doctorLoginInfoVo);
                SharedPreferenceUtil.push(FieldContent.saveloginInfo, GsonUtil.gsonString(doctorLoginInfoVo));
                LogUtil.testInfo("---------缓存登录信息==" + SharedPreferenceUtil.getValue(FieldContent.saveloginInfo));
                queryVisitRoomDetail();
            }
        } else {
            ToastUtil.showToast((String) state.data.get("ERROR_MESSAGE"));
            state.data.remove("ERROR_MESSAGE");
        }
    }

    /**
     * Reads the room detail under "I32_QUERY_VISIT_ROOM_INFO", fills the header, then initialises
     * NERtc with this activity as callback and joins the room's channel with the user's imToken
     * and numeric imUser. A non-zero join code leads to a re-login when a password is saved, and
     * to a close-page dialog otherwise. An exception leads to one release, a re-init and a second
     * join attempt. A null detail shows a close dialog at once.
     */
    @AopDispatcher(QueryVisitRoomDetailDispatcher.class)
    void queryVisitRoomDetail() {
        visitRoomDetailVo = (VisitRoomDetailVo) state.getOperationData("I32_QUERY_VISIT_ROOM_INFO").object();
        if (visitRoomDetailVo != null) {
            LogUtil.testDebug("诊疗室详情==" + visitRoomDetailVo.toString());
            CreateInfoVo createInfo = visitRoomDetailVo.createInfo;
            if (createInfo != null) {
                ImageLoader.loadHeaderNotSize(visitRoomDetailVo.createInfo.servIcon).into(viewBundle.getThis().iv_creater_head);
                viewBundle.getThis().tv_desc.setText(createInfo.servName + "远程咨询室");
                ImageLoader.loadHeaderNotSize(visitRoomDetailVo.createInfo.servIcon).into(viewBundle.getThis().iv_head_doctor);
                viewBundle.getThis().tv_doctor_name.setText("医生" + createInfo.servName);
            }
            try {
                NERtcEx.getInstance().init(ContextHandler.getApplication(), Url.APP.APP_KEY, this, null);
                // The return value of setAudioProfile is only logged; the join goes ahead whatever
                // it returns.
                int audioSpeech = NERtcEx.getInstance().setAudioProfile(1, 0);
                LogUtil.testDebug("audioSpeech==" + audioSpeech);
                // imUser must parse as a long. A non-numeric value throws NumberFormatException,
                // which lands in the catch block below and starts the release-and-retry path. The
                // code treats 0 as success here; onJoinChannel later reports its own result code.
                int code = NERtcEx.getInstance().joinChannel(ServShareData.doctorLoginInfoVo().imToken, visitRoomDetailVo.channelName, Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
                LogUtil.testDebug("加入诊疗室房间==" + (code == 0 ? "成功" : "失败"));
                if (code != 0) {
                    String mobile = SharedPreferenceUtil.getValue("mobile");
                    String loginPwd = SharedPreferenceUtil.getValue("loginPwd");
                    // With no saved password an automatic re-login is impossible, so the dialog
                    // clears the saved login info before it closes the page.
                    if (TextUtils.isEmpty(loginPwd)) {
                        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "关闭页面", "系统异常!\n请退出重新登录", instanceAct);
                        commonCenterDialog.hiddenCancleBtn();
                        commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                            @Override
                            public void isOk() {
                                SharedPreferenceUtil.push(FieldContent.saveloginInfo, "");
                                ContextHandler.finish();
                            }
                        });
                        return;
                    }
                    // The saved mobile and password become the login parameters. The method
                    // returns straight after loginPwd so nothing more runs for this failed join,
                    // and loginPwd calls this method again when login succeeds.
                    state.data.put("logonName", mobile);
                    state.data.put("loginPwd", loginPwd);
                    loginPwd();
                    return;
                }
            } catch (Exception e) {
                // The loading dialog is closed first because onJoinChannel may never arrive on
                // this path to close it.
                if (loadingDialog.get() != null) {
                    loadingDialog.get().dismiss();
                }
                e.printStackTrace();
                // The engine is released and re-initialised before one more join attempt. If the
                // re-init throws, a close dialog appears, but the second join below is still tried
                // and a failure there shows a further dialog.
                try {
                    LogUtil.testDebug("网易房间服务异常==" + e.getLocalizedMessage());
                    NERtcEx.getInstance().release();
                    NERtcEx.getInstance().init(ContextHandler.getApplication(), Url.APP.APP_KEY, this, null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "关闭页面", "系统异常!\n请退出重新进入", instanceAct);
                    commonCenterDialog.hiddenCancleBtn();
                    commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                        @Override
                        public void isOk() {
                            ContextHandler.finish();
                        }
                    });
                }
                // Any exception from the second join counts as code -1, so it falls into the same
                // failure branch as a non-zero return.
                int code;
                try {
                    code = NERtcEx.getInstance().joinChannel(ServShareData.doctorLoginInfoVo().imToken, visitRoomDetailVo.channelName, Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    code = -1;
                }
                LogUtil.testDebug("加入诊疗室房间Exception==" + (code == 0 ? "成功" : "失败"));
                if (code != 0) {
                    CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "关闭页面", "系统异常!\n请退出重新进入", instanceAct);
                    commonCenterDialog.hiddenCancleBtn();
                    commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                        @Override
                        public void isOk() {
                            ContextHandler.finish();
                        }
                    });
                }
            }
        } else {
            CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "关闭页面", "查询诊疗室详情服务异常!\n请退出重新进入", instanceAct);
            commonCenterDialog.hiddenCancleBtn();
            commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    ContextHandler.finish();
                }
            });
        }
    }

    /**
     * Maps a doctor state onto three views: the away banner, the avatar and the name. openVideo
     * hides the avatar with INVISIBLE, so the avatar keeps its space under the video, while
     * closeVideo and online show it again. offline shows the away banner with the creator's name,
     * so createInfo must be set.
     */
    void doctorVideoAreaStatus(DoctorStatusVo doctorStatusVo) {
        switch (doctorStatusVo) {
            case offline:
                viewBundle.getThis().rl_doctor_leave.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_doctor_name.setVisibility(View.GONE);
                viewBundle.getThis().tv_docto_leave_desc.setText(visitRoomDetailVo.createInfo.servName + "医生\n不在线上！");
                break;
            case online:
                viewBundle.getThis().rl_doctor_leave.setVisibility(View.GONE);
                viewBundle.getThis().lt_head_doctor.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_doctor_name.setVisibility(View.VISIBLE);
                break;
            case openVideo:
                viewBundle.getThis().rl_doctor_leave.setVisibility(View.GONE);
                viewBundle.getThis().lt_head_doctor.setVisibility(View.INVISIBLE);
                viewBundle.getThis().tv_doctor_name.setVisibility(View.VISIBLE);
                break;
            case closeVideo:
                viewBundle.getThis().rl_doctor_leave.setVisibility(View.GONE);
                viewBundle.getThis().lt_head_doctor.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_doctor_name.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Maps a patient state onto the patient panel. linking shows only the waiting layout. online
     * and closeVideo show the connected layout with the avatar, and openVideo hides the avatar and
     * shows the remote video view. offline hides the waiting layout, the connected layout and the
     * video view but keeps the outer panel visible. closeVideo also reloads the avatar of
     * linkingPatient when one is set.
     */
    void patientVideoAreaStatus(PatientStatusVo type) {
        switch (type) {
            case linking:
                viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_linking.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_head_patient.setVisibility(View.INVISIBLE);
                viewBundle.getThis().rl_has_link.setVisibility(View.INVISIBLE);
                break;
            case online:
                viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().rl_has_link.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_linking.setVisibility(View.INVISIBLE);
                viewBundle.getThis().lt_head_patient.setVisibility(View.VISIBLE);
                break;
            case openVideo:
                viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().rl_has_link.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_linking.setVisibility(View.INVISIBLE);
                viewBundle.getThis().lt_head_patient.setVisibility(View.INVISIBLE);
                viewBundle.getThis().nertc_vidwoview_patient.setVisibility(View.VISIBLE);
                break;
            case closeVideo:
                viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().rl_has_link.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_linking.setVisibility(View.GONE);
                viewBundle.getThis().lt_head_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().nertc_vidwoview_patient.setVisibility(View.GONE);
                if (linkingPatient != null) {
                    ImageLoader.loadHeaderNotSize(linkingPatient.patientIcon).into(viewBundle.getThis().iv_head_patient);
                }
                break;
            case offline:
                viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_linking.setVisibility(View.GONE);
                viewBundle.getThis().rl_has_link.setVisibility(View.GONE);
                viewBundle.getThis().nertc_vidwoview_patient.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens AddCaseNumberActivity with the room creator's servId in state.post. The room detail
     * must be loaded because createInfo is dereferenced.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = 2131297782)
    void addNumber(View view) {
        state.post.put("servId", visitRoomDetailVo.createInfo.servId);
        ContextHandler.goForward(AddCaseNumberActivity.class, state);
    }

    /**
     * One handler serves the room's buttons and switches on the clicked view's id. Until the room
     * detail has loaded, every button only shows a toast, and the leave button also closes the
     * page, because each branch below reads visitRoomDetailVo.
     */
    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = {R.id.ll_leaving, R.id.btn_consulted, R.id.ll_invite_assitance, R.id.tv_look_case_history, R.id.iv_scale_window,
                    R.id.btn_not_consult, R.id.btn_consulting, R.id.ll_switch_video, R.id.ll_switch_audio, R.id.tv_save_tougue, R.id.tv_repeat_cut, R.id.tv_take_tougue_photo}
    )
    void click(View view) {
        if (visitRoomDetailVo == null) {
            ToastUtil.showCenterToast("服务创建失败");
            if (view.getId() == R.id.ll_leaving) {
                ContextHandler.finish();
            }
            return;
        }
        switch (view.getId()) {
            // Capture needs a current patient whose imUser has videoState true. A frame listener
            // is added to the patient video view at scale 1.0f. The bitmap it receives is shown in
            // a preview card and kept in bitmapTougue, and that view work is posted with
            // runOnUiThread before any view is touched.
            case R.id.tv_take_tougue_photo:  //点击拍摄抓取图片
                PatientVo patinetTemp = (PatientVo) visitRoomDetailVo.getCurrentConsultpatient();
                if (TextUtils.isEmpty(patinetTemp.imUser)) {
                    ToastUtil.showToast("系统异常，请退出重进入", instanceAct);
                    return;
                }
                if (!videoState.getOrDefault(patinetTemp.imUser, false)) {
                    ToastUtil.showToast("患者未开启摄像头，无法捕获", instanceAct);
                    return;
                }

                RedPackageHelper.playShakeSound(instanceAct);
                viewBundle.getThis().nertc_vidwoview_patient.addFrameListener(new EglRenderer.FrameListener() {
                    @Override
                    public void onFrame(Bitmap bitmap) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmap != null) {  //如果有图片显示图片
                                    bitmapTougue = bitmap;
                                    viewBundle.getThis().card_avatar.setVisibility(View.VISIBLE);
                                    viewBundle.getThis().iv_crop_image.setImageBitmap(bitmap);
                                } else {  //没有抓到图片
                                    ToastUtil.showToast("患者未开启摄像头，无法抓取", instanceAct);
                                    viewBundle.getThis().card_avatar.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }, 1.0f);

                break;
            case R.id.tv_repeat_cut: //重新裁剪
                // Retake only hides the preview card; bitmapTougue keeps the last frame until the
                // next capture replaces it.
                viewBundle.getThis().card_avatar.setVisibility(View.GONE);
                break;
            case R.id.tv_save_tougue: //点击保存舌头图片
                // Saving needs a captured frame and a current patient with an imUser. If either is
                // missing, the same retry toast appears.
                if (bitmapTougue == null) {
                    ToastUtil.showToast("截取失败，请重新截取", instanceAct);
                    return;
                }
                PatientVo finalPatientVo = (PatientVo) visitRoomDetailVo.getCurrentConsultpatient();
                if (finalPatientVo == null || TextUtils.isEmpty(finalPatientVo.imUser)) {
                    ToastUtil.showToast("截取失败，请重新截取", instanceAct);
                    return;
                }
                // The frame is written as a JPEG named after the current time in milliseconds, so
                // captures made in different milliseconds never share a name. The media-scanner
                // broadcast then makes the file visible to gallery apps.
                File file = CommonUtil.saveBitmapFile(bitmapTougue, new File(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL), new Date().getTime() + ".jpg");
                instanceAct.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                List<String> filePathList = new ArrayList<>();
                filePathList.add(file.getAbsolutePath());

                LogUtil.testDebug("截图地址：" + file.getAbsolutePath());
                LogUtil.testDebug("截图地址：" + file.getName());

                // Uploads the one saved file to the OSS path found under "PRESCRIPTION_OSS". On
                // success the first object key is wrapped in a one-element JSON array, so a key k
                // becomes ["k"], and stored as "tongueArr" with the patient's caseId and
                // servPatientId before addPrestationImgCase runs. An empty caseId stops the save
                // with a toast.
                OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("PRESCRIPTION_OSS"), filePathList, new OssCallback() {
                    @Override
                    public void success(String[] fileObjectKeyList) {
                        // The preview card hides as soon as the upload succeeds, before the case
                        // id is checked.
                        viewBundle.getThis().card_avatar.setVisibility(View.GONE);
                        super.success(fileObjectKeyList);

                        LogUtil.testDebug("截屏并上传处方图片成功：" + fileObjectKeyList[0]);
                        if (TextUtils.isEmpty(finalPatientVo.caseId)) {
                            ToastUtil.showToast("病例ID为空保存失败", instanceAct);
                            return;
                        }
                        state.data.put("caseId", finalPatientVo.caseId);
                        state.data.put("servPatientId",   finalPatientVo.servPatientId);

                        List<String> list = new ArrayList<>();
                        list.add(fileObjectKeyList[0]);
                        state.data.put("tongueArr", new Gson().toJson(list));
                        addPrestationImgCase();
                    }
                });
                break;
            case R.id.iv_scale_window:  //点击缩放小窗口
                // Passing true sets BaseApplication.floatShowType, which makes onResume and
                // onPause send hide and follow commands to the float service.
                checkFloatPermision(true);
                break;
            case R.id.btn_not_consult:
                currentBtn = VisitRoomBtnPage.notConsult.name();
                // Storing currentBtn before changeBtn keeps this tab for the later redraws made by
                // RTC callbacks.
                changeBtn(VisitRoomBtnPage.notConsult.name());
                break;
            case R.id.btn_consulted:
                currentBtn = VisitRoomBtnPage.consulted.name();
                changeBtn(VisitRoomBtnPage.consulted.name());

                break;
            case R.id.btn_consulting:
                // The consulting tab first fetches fresh room detail through btnConsult, which
                // redraws the tab and closes this loading dialog. Only an exception while building
                // the dialog or making the call reaches the catch.
                currentBtn = VisitRoomBtnPage.consulting.name();
                try {
                    if (loadingDialog == null) {
                        loadingDialog = new AtomicReference<>();
                        LogUtil.testDebug("loadingDialog==null");
                    }
                    loadingDialog.set(new LoadingDialog.Builder(instanceAct)
                            .setShowMessage(true)
                            .setMessage("连线中...")
                            .setCancelable(true).create());
                    loadingDialog.get().show();
                    btnConsult();
                } catch (Exception e) {
                    if (loadingDialog.get() != null) {
                        loadingDialog.get().dismiss();
                    }
                    LogUtil.testDebug("异常：" + e.getLocalizedMessage());
                }

                break;
            case R.id.ll_leaving:
                // Leaving asks for confirmation, then leaves the RTC channel before closing the
                // page. onDestroy releases the engine itself.
                new CommonCenterDialog("取消", "确定", "您确定要离开咨询室吗？", instanceAct).setiFinish(new CommonCenterDialog.IFinish() {
                    @Override
                    public void isOk() {
                        NERtcEx.getInstance().leaveChannel();

                        ContextHandler.finish();
                        VisitRoomNewActivity.this.finish();
                    }
                });
                break;
            case R.id.ll_invite_assitance:// 快捷入口
                // Opens AddPlusActivity with the room object in state.post.
                state.post.put("VisitRoomVo", visitRoomVo);
                ContextHandler.goForward(AddPlusActivity.class, state);
                break;
            case R.id.tv_look_case_history://查看病例信息
                // The history dialog is keyed by the current consult patient's servPatientId. With
                // no current patient, only a toast appears.
                PatientVo consultPatient = visitRoomDetailVo.getCurrentConsultpatient();
                if (consultPatient != null) {
                    PatientHistoryCaseDialog patientHistoryCaseDialog = new PatientHistoryCaseDialog(this, consultPatient.servPatientId, state);
                    patientHistoryCaseDialog.showDialog();
                } else {
                    ToastUtil.showToast("数据错误", instanceAct);
                }
                break;
            case R.id.ll_switch_video:  //切换视频状态
                // The button label doubles as the state: "开启视频" means the camera is off and a
                // press turns it on, and any other label turns it off. The creator's branch also
                // records videoState for the creator, isVideoOpen and the doctor tile. Other users
                // need hasOperationRight; for them only their own videoState and the label change,
                // and the member strip is then rebuilt from the current maps.
                String videoOpen = viewBundle.getThis().tv_switch_video.getText().toString();

                if (VisitRomUtil.isVisitRoomCreater(visitRoomDetailVo.createInfo.servId)) {
                    if ("开启视频".equals(videoOpen)) {
                        videoState.put(visitRoomDetailVo.createInfo.imUser, true);
                        isVideoOpen = true;
                        viewBundle.getThis().tv_switch_video.setText("关闭视频");
                        viewBundle.getThis().iv_switch_video.setSelected(true);
                        doctorVideoAreaStatus(DoctorStatusVo.openVideo);
                        NERtc.getInstance().enableLocalVideo(true);
                        // For the creator, the local canvas is bound to the doctor view, so the
                        // creator's own camera appears in the doctor tile.
                        NERtcEx.getInstance().setupLocalVideoCanvas(viewBundle.getThis().nertc_vidwoview_doctor);
                    } else {
                        videoState.put(visitRoomDetailVo.createInfo.imUser, false);
                        isVideoOpen = false;
                        viewBundle.getThis().tv_switch_video.setText("开启视频");
                        viewBundle.getThis().iv_switch_video.setSelected(false);
                        doctorVideoAreaStatus(DoctorStatusVo.closeVideo);
                        NERtc.getInstance().enableLocalVideo(false);
                    }
                } else {
                    //判断是否有操作权限，有，就能开启，如果没有，则不能开启
                    boolean specialRight = visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser);
                    if (specialRight) {
                        if ("开启视频".equals(videoOpen)) {
                            videoState.put(ServShareData.doctorLoginInfoVo().imUser, true);
                            viewBundle.getThis().tv_switch_video.setText("关闭视频");
                            viewBundle.getThis().iv_switch_video.setSelected(true);
                            NERtc.getInstance().enableLocalVideo(true);
                        } else {
                            videoState.put(ServShareData.doctorLoginInfoVo().imUser, false);
                            viewBundle.getThis().tv_switch_video.setText("开启视频");
                            viewBundle.getThis().iv_switch_video.setSelected(false);
                            NERtc.getInstance().enableLocalVideo(false);
                        }
                        followerVos = visitRoomDetailVo.queryOnlineAssOrStu(userOnlineStatus);
                        LogUtil.testDebug(VisitRoomNewActivity.class.getName() + " ==== " + followerVos.size());
                        if (followerVos.size() > 0) {
                            viewBundle.getThis().recycle_members.setVisibility(View.VISIBLE);
                            recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_members, VisitRoomMembersAdapter.class, followerVos);
                        } else {
                            viewBundle.getThis().recycle_members.setVisibility(View.GONE);
                        }
                    } else {
                        alertDialog("暂时没有开启视频的权限");
                    }
                }
                break;
            case R.id.ll_switch_audio:  //切换音频状态
                // Any participant can toggle the microphone. The label "静音" means the microphone
                // is on and a press mutes it; any other label turns it on. audioState is not
                // touched here; RTC callbacks fill it for remote users, and onJoinChannel fills it
                // for the local user.
                LogUtil.testDebug("开启音频,所有人都有权限操作音频");
                String audioOpen = viewBundle.getThis().tv_switch_audio.getText().toString();
                if ("静音".equals(audioOpen)) {
                    viewBundle.getThis().tv_switch_audio.setText("开启话筒");
                    viewBundle.getThis().iv_switch_audio.setSelected(false);
                    NERtc.getInstance().enableLocalAudio(false);
                } else {
                    viewBundle.getThis().tv_switch_audio.setText("静音");
                    viewBundle.getThis().iv_switch_audio.setSelected(true);
                    NERtc.getInstance().enableLocalAudio(true);
                }
                break;
        }
    }

    /*** 保存患者舌头的处方*/
    @AopDispatcher(UpdataCaseDispatcher.class)
    public void addPrestationImgCase() {
        // Reads the case-update result under "G10_UPDATE_CASE". This result is cast to BaseVo
        // directly, without object(). A missing result shows a save failure, operFlag true
        // confirms the image was added to the case, and false shows the server message.
        BaseVo baseVo = (BaseVo) state.getOperationData("G10_UPDATE_CASE");
        if (baseVo == null) {
            ToastUtil.showToast("保存失败", instanceAct);
            return;
        }
        if (baseVo.operFlag) {
            ToastUtil.showToast("已保存到病例中", instanceAct);
        } else {
            ToastUtil.showCenterToast(baseVo.message);
        }
    }

    /**
     * Opens AddPlusActivity with both the room and the given patient in state.post.
     */
    void tv_open_addplus(PatientVo patientVo) {
        state.post.put("VisitRoomVo", visitRoomVo);
        state.post.put("patientVo", patientVo);
        ContextHandler.goForward(AddPlusActivity.class, state);
    }

    /**
     * Adapter click that opens a prescription for the clicked patient. Only users with
     * hasOperationRight may go on. Local video is switched off and its button reset first, then
     * servPatientId, teamId from state.data and visitRoomId are passed on. isVideoOpen stays
     * unchanged, so refresh re-applies the creator's stored camera state later.
     */
    @InjectDispatcher(
            event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = 2131296489
    )
    void openPrestationVisited(RecyclerViewAdapter<PatientVo> patientVoRecyclerViewAdapter) {

        //判断是否有操作权限，有，就能开启，如果没有，则不能开启
        boolean specialRight = visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser);

        if (!specialRight) {
            ToastUtil.showToast("抱歉，您暂时没有权限做此操作", instanceAct);
            return;
        }

        viewBundle.getThis().tv_switch_video.setText("开启视频");
        viewBundle.getThis().iv_switch_video.setSelected(false);
        NERtc.getInstance().enableLocalVideo(false);

        state.post.put("servPatientId", patientVoRecyclerViewAdapter.vo().servPatientId);
        state.post.put("teamId", state.data.get("teamId"));
        state.post.put("visitRoomId", visitRoomVo.visitRoomId);
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
    }

    /**
     * Reads the hang-up result under "I34_DOC_HANGOFF_VISIT" for a patient who is online. On
     * success it stops the patient timer and resets it to 0 so the next patient starts fresh,
     * clears linkingPatient and reloads the room. On failure it shows the server message; a null
     * result does nothing.
     */
    @AopDispatcher(EndVisitDispatcher.class)
    void endVisitPatient(PatientVo temp) {
        BaseVo baseVo = (BaseVo) state.getOperationData("I34_DOC_HANGOFF_VISIT");
        if (baseVo != null) {
            if (baseVo.operFlag) {
                if (handler != null) {
                    handler.removeMessages(2);
                    countTimePatient = 0;
                }
                linkingPatient = null;
                queryNewVisitRoomDetail("");
            } else {
                ToastUtil.showToast(baseVo.message, instanceAct);
            }
        }
    }

    /*** 挂断 */
    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = 2131300115
    )
    void afterAnswerhandOff(View view) {
        //判断是否有操作权限，有，就能开启，如果没有，则不能开启
        boolean specialRight = visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser);

        // Only users with hasOperationRight can hang up. Others get a toast and see no dialog.
        if (!specialRight) {
            ToastUtil.showToast("抱歉，您暂时没有权限做此操作", instanceAct);
            return;
        }

        // After confirmation the request depends on presence. An online linkingPatient goes
        // through endVisitPatient, and one who never came online goes through
        // beforeAnswerHandOffDispatcher. Both paths get visitRoomId and the patient's wechatId in
        // state.data first. With no linkingPatient, nothing is sent.
        new CommonCenterDialog("取消", "确定", "请确认要挂断该患者吗？", instanceAct).setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                if (linkingPatient != null) {
                    state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                    state.data.put("wechatId", linkingPatient.wechatId);
                    if (userOnlineStatus.getOrDefault(linkingPatient.imUser, false)) {
                        endVisitPatient(linkingPatient);
                    } else {
                        beforeAnswerHandOffDispatcher(linkingPatient);
                    }
                } else {
                    LogUtil.testDebug("未找到患者==");
                }
            }
        });
    }

    /*** 查询患者详细*/
    @AopDispatcher(QueryRoomPatientDetailDispatcher.class)
    void patientAppointDetail(PatientVo temp) {
        // Reads the patient detail under "V39_PRESTATION_BY_VISITROOMID". It copies servPatientId
        // and the hospital name from the room patient with the same patientId, and interval and
        // age from the clicked patient. The detail dialog opens unless the activity is finishing.
        // Its treatment action needs a caseId or a caseNumber, then routes on hosFlag, ignoring
        // case: "Y" goes to the server visit screen with tab 3, "N" to AddCaseNumberActivity, and
        // any other value to the treatment detail screen.
        VisitRoomPatientVo visitRoomPatientVo = (VisitRoomPatientVo) state.getOperationData("V39_PRESTATION_BY_VISITROOMID").object();
        if (visitRoomPatientVo != null) {

            for (PatientVo patientVo : visitRoomDetailVo.patientList) {
                if (!patientVo.patientId.equals(visitRoomPatientVo.patientId)) {
                    continue;
                }
                visitRoomPatientVo.servPatientId = patientVo.servPatientId;
                visitRoomPatientVo.hospitalOfficialName = patientVo.hospitalOfficialName;
                visitRoomPatientVo.interval = temp.scheduleDate;
                visitRoomPatientVo.age = temp.age;
                break;
            }
            if (!isFinishing()) {
                new VisitRoomPatientDetailDialog(recyclerLayoutViewOper, visitRoomPatientVo, state, instanceAct).setSetOnSelect(new VisitRoomPatientDetailDialog.IFOnclick() {
                    @Override
                    public void patientTreamentClick(Dialog dialog) {
                        dialog.dismiss();
                        if (TextUtils.isEmpty(visitRoomPatientVo.caseId) && TextUtils.isEmpty(visitRoomPatientVo.caseNumber)) {
                            ToastUtil.showToast("病例信息为空", instanceAct);
                            return;
                        }
                        if (visitRoomPatientVo.hosFlag.equalsIgnoreCase("Y")) {
                            state.data.put("patientVo", visitRoomPatientVo);
                            state.data.put("tabPage", "3");
                            state.post.put("isFromVisitRoom", true);
                            state.post.put("caseNo", visitRoomPatientVo.caseNumber);//病例号
                            state.post.put("servPatientId", temp.servPatientId);
                            state.post.put("age", temp.age); //年龄
                            state.post.put("hosFlag", visitRoomPatientVo.hosFlag);
                            ContextHandler.goForward(YsbCaseNumberServerVisitActivity.class, state);
                        } else if (visitRoomPatientVo.hosFlag.equalsIgnoreCase("N")) {
                            state.data.put("patientVo", visitRoomPatientVo);
                            ContextHandler.goForward(AddCaseNumberActivity.class, state);
                        } else {
                            ContextHandler.goForward(HnPatientTreamentDetailActivity.class, state);
                        }
                    }

                    @Override
                    public void patientCancelClick(Dialog dialog) {

                    }
                });
            } else {
                LogUtil.testDebug("VisitRoomNewActivity 已经结束");
            }
            LogUtil.testDebug(visitRoomPatientVo.toString());
        }
    }

    /**
     * Reads the queue-notice result under "I69_QUEUE_TREAMENT_NOTIC" and only confirms success
     * with a toast. A failed or missing result stays silent.
     */
    @AopDispatcher(QueueTreamentNoticeDispatcher.class)
    void QueueTreamentNoticeVo() {
        BaseVo noticeResultVo = (BaseVo) state.getOperationData("I69_QUEUE_TREAMENT_NOTIC");
        if (noticeResultVo != null && noticeResultVo.operFlag) {
            LogUtil.testDebug("排队叫号通知模版消息成功");
            ToastUtil.showToast("排队叫号通知消息成功", instanceAct);
        }
    }

    /*** 预览图片*/
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298209)
    void imagePreview(RecyclerViewAdapter<String> recycle) {
        // Builds one ImageContentVo per string. An empty string still adds an empty entry, so list
        // indexes stay aligned with recycle.position. A non-empty entry uses the string as both
        // path and object key, with OSS type "PERM".
        List<ImageContentVo> imageList = new ArrayList<>();
        List<String> mData = recycle.getList();
        for (int i = 0; i < mData.size(); i++) {
            ImageContentVo imageVo = new ImageContentVo();
            if (!TextUtils.isEmpty(mData.get(i))) {
                imageVo.setImagePath(mData.get(i));
                imageVo.setImageObjKey(mData.get(i));
                imageVo.setOssType("PERM");
            }
            imageList.add(imageVo);
        }
        Map<Integer, ImageAnimDataVo> map = new HashMap<>();
        state.post.put("imageList", imageList);
        state.post.put("position", recycle.position);
        // Every index gets animation data built from the same clicked view, so whichever image the
        // preview shows animates from that view. A null clickItemView leaves the map empty.
        for (int i = 0; i < mData.size(); i++) {
            if (recycle.clickItemView != null) {
                ImageAnimDataVo animData = new ImageAnimDataVo(this, recycle.clickItemView);
                map.put(i, animData);
            }
        }
        state.post.put("IMAGE_ANIM_DATA", map);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        // The same animation resource serves as both the enter and the exit transition.
        instanceAct.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    /**
     * Redraws the tab named by type, compared ignoring case with the VisitRoomBtnPage names. Each
     * call recounts both lists from getVisitAndSort: three patients flagged Y and five flagged N
     * give "已咨询(3)人" and "未咨询(5)人". The selected tab gets white 14sp text and the rounded
     * background; the others get grey 12sp text and no background. An unknown type only updates
     * the labels.
     */
    @SuppressLint("NewApi")
    void changeBtn(String type) {
        currentBtn = type;
        // The empty-state text is hidden first and shown again only by a branch that finds no
        // patients.
        viewBundle.getThis().tv_empty_desc.setVisibility(View.GONE);
        viewBundle.getThis().btn_consulted.setText("已咨询(" + visitRoomDetailVo.getVisitAndSort("Y").size() + ")人");
        viewBundle.getThis().btn_not_consult.setText("未咨询(" + visitRoomDetailVo.getVisitAndSort("N").size() + ")人");
        viewBundle.getThis().btn_consulting.setText("咨询中");
        if (type.equalsIgnoreCase(VisitRoomBtnPage.notConsult.name())) {
            viewBundle.getThis().btn_not_consult.setTextColor(getColor(R.color.color_white));
            viewBundle.getThis().btn_not_consult.setTextSize(14);
            viewBundle.getThis().btn_not_consult.setBackground(getDrawable(R.drawable.shape_btn_top_radius));

            viewBundle.getThis().btn_consulting.setTextColor(getColor(R.color.color_a6a6a6));
            viewBundle.getThis().btn_consulting.setTextSize(12);
            viewBundle.getThis().btn_consulting.setBackground(null);

            viewBundle.getThis().btn_consulted.setTextColor(getColor(R.color.color_a6a6a6));
            viewBundle.getThis().btn_consulted.setTextSize(12);
            viewBundle.getThis().btn_consulted.setBackground(null);

            viewBundle.getThis().fl_consulting.setVisibility(View.GONE);
            viewBundle.getThis().recyclerView_not_or_has.setVisibility(View.VISIBLE);

            /**
             * 未咨询
             */
            List<PatientVo> notVisitRoomDetailVo = visitRoomDetailVo.getVisitAndSort("N");
            // A two-column grid is set before the adapter. With no patients, the list hides and
            // the empty text shows a zero count.
            if (notVisitRoomDetailVo.size() > 0) {
                viewBundle.getThis().recyclerView_not_or_has.setLayoutManager(new GridLayoutManager(this, 2));
                notifDate(notVisitRoomDetailVo);
            } else {
                viewBundle.getThis().recyclerView_not_or_has.setVisibility(View.GONE);
                viewBundle.getThis().tv_empty_desc.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_empty_desc.setText("未咨询患者（0）人");
            }
        } else if (type.equalsIgnoreCase(VisitRoomBtnPage.consulting.name())) { // 咨询中
            // The consulting branch shows the patient panel instead of the list. A current patient
            // flagged inFlag Y gets the timer, name, sex and video or avatar once online, and the
            // waiting layout while not yet online. With no current patient, the placeholder text
            // appears. The creator tile is redrawn at the end in every case.
            viewBundle.getThis().tv_empty_desc.setText("请通知一位患者上线咨询");
            viewBundle.getThis().btn_consulting.setTextColor(getColor(R.color.color_white));
            viewBundle.getThis().btn_consulting.setTextSize(14);
            viewBundle.getThis().btn_consulting.setBackground(getDrawable(R.drawable.shape_btn_top_radius));

            viewBundle.getThis().btn_not_consult.setTextColor(getColor(R.color.color_a6a6a6));
            viewBundle.getThis().btn_not_consult.setTextSize(12);
            viewBundle.getThis().btn_not_consult.setBackground(null);

            viewBundle.getThis().btn_consulted.setTextColor(getColor(R.color.color_a6a6a6));
            viewBundle.getThis().btn_consulted.setTextSize(12);
            viewBundle.getThis().btn_consulted.setBackground(null);

            viewBundle.getThis().fl_consulting.setVisibility(View.VISIBLE);
            viewBundle.getThis().recyclerView_not_or_has.setVisibility(View.GONE);

            //找出当前咨询中的患者
            PatientVo patientVo = visitRoomDetailVo.getCurrentConsultpatient();
            // subcriAudio runs on every consulting redraw, whether or not there is a current
            // patient.
            visitRoomDetailVo.subcriAudio();
            if (patientVo != null) {
                linkingPatient = patientVo;
                ImageLoader.loadHeaderNotSize(linkingPatient.patientIcon).into(viewBundle.getThis().iv_head_patient);
                if ("Y".equalsIgnoreCase(patientVo.inFlag)) {
                    viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tv_empty_desc1.setVisibility(View.GONE);
                    refreshPatientAVStata(patientVo.imUser);
                    if (userOnlineStatus.getOrDefault(patientVo.imUser, false)) {

                        /*** 如果有患者上线，病开启在诊计时*/
                        if (handler != null && countTimePatient == 0) {
                            // The countTimePatient == 0 guard keeps repeated redraws from starting
                            // a second message-2 chain. Each hang-up resets the counter to 0, so
                            // the next online patient starts the timer again.
                            handler.sendEmptyMessage(2);
                        }
                        viewBundle.getThis().btn_consulting.setText("正在咨询中");
                        // Sex "M" in any case prints 男; any other value, null included, prints 女.
                        viewBundle.getThis().tv_patient_name.setText(patientVo.patientName + " " +
                                (("M").equalsIgnoreCase(patientVo.sex) ? "男" : "女"));

                        //判断是否有视频
                        boolean hasVede = videoState.getOrDefault(patientVo.imUser, false);
                        if (hasVede) { //如果已开视频
                            // The patient's imUser string is parsed as the RTC user id for the
                            // remote canvas, so it must be numeric.
                            NERtcEx.getInstance().setupRemoteVideoCanvas(viewBundle.getThis().nertc_vidwoview_patient, Long.parseLong(patientVo.imUser));
                            patientVideoAreaStatus(PatientStatusVo.openVideo);
                        } else {
                            patientVideoAreaStatus(PatientStatusVo.closeVideo);
                        }
                    } else {
                        viewBundle.getThis().btn_consulting.setText("连线中");
                        viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_empty_desc1.setVisibility(View.GONE);
                        patientVideoAreaStatus(PatientStatusVo.linking);
                        ImageLoader.loadHeaderNotSize(patientVo.patientIcon).into(viewBundle.getThis().iv_patient_icon);
                        viewBundle.getThis().tv_patient_name_lt.setText(patientVo.patientName);
                        viewBundle.getThis().tv_patient_age.setText(patientVo.age + "岁");
                        // Only "f" in any case picks the female icon; every other value, null
                        // included, shows the male icon.
                        if ("f".equalsIgnoreCase(patientVo.sex)) {
                            viewBundle.getThis().iv_sex.setImageResource(R.drawable.ic_female_select);
                        } else {
                            viewBundle.getThis().iv_sex.setImageResource(R.drawable.ic_male_not_select);
                        }
                    }
                }
            } else {
                viewBundle.getThis().btn_consulting.setText("咨询中");
                viewBundle.getThis().rl_patient.setVisibility(View.GONE);
                viewBundle.getThis().tv_empty_desc1.setVisibility(View.VISIBLE);
            }

            // refreshCreater redraws the creator tile from the presence and video maps.
            refreshCreater();
        } else if (type.equalsIgnoreCase(VisitRoomBtnPage.consulted.name())) {
            viewBundle.getThis().btn_consulted.setTextColor(getColor(R.color.color_white));
            viewBundle.getThis().btn_consulted.setTextSize(14);
            viewBundle.getThis().btn_consulted.setBackground(getDrawable(R.drawable.shape_btn_top_radius));

            viewBundle.getThis().btn_not_consult.setTextColor(getColor(R.color.color_a6a6a6));
            viewBundle.getThis().btn_not_consult.setTextSize(12);
            viewBundle.getThis().btn_not_consult.setBackground(null);

            viewBundle.getThis().btn_consulting.setTextColor(getColor(R.color.color_a6a6a6));
            viewBundle.getThis().btn_consulting.setTextSize(12);
            viewBundle.getThis().btn_consulting.setBackground(null);

            viewBundle.getThis().fl_consulting.setVisibility(View.GONE);
            viewBundle.getThis().recyclerView_not_or_has.setVisibility(View.VISIBLE);
            /*****************************************已咨询****************************************/
            List<PatientVo> hasVisitRoomDetailVo = visitRoomDetailVo.getVisitAndSort("Y");
            // Mirrors the not-consulted branch but lists the patients flagged Y.
            int number = hasVisitRoomDetailVo.size();
            viewBundle.getThis().tv_empty_desc.setText("已咨询患者（0）人");
            if (number > 0) {
                viewBundle.getThis().recyclerView_not_or_has.setLayoutManager(new GridLayoutManager(this, 2));
                notifDate(hasVisitRoomDetailVo);
            } else {
                viewBundle.getThis().tv_empty_desc.setVisibility(View.VISIBLE);
                viewBundle.getThis().recyclerView_not_or_has.setVisibility(View.GONE);
                viewBundle.getThis().tv_empty_desc.setText("已咨询患者（0）人");
            }
        }
    }

    /**
     * Replaced by a new adapter on every notifDate call; the callback is attached to that fresh
     * instance after setAdapter.
     */
    VisitRPatientNewAdapter visitRPatientNewAdapter;

    /**
     * Binds a list of patients. Tapping a patient who is both inFlag Y and online switches to the
     * consulting tab. Any other tap needs hasOperationRight and then, behind a loading dialog,
     * asks queryCurrenLinktPatient whether someone else is already linked. The "more" action
     * stores visitRoomId and patientId and opens the detail through patientAppointDetail.
     */
    void notifDate(List<PatientVo> patients) {
        visitRPatientNewAdapter = new VisitRPatientNewAdapter(this, patients);
        viewBundle.getThis().recyclerView_not_or_has.setAdapter(visitRPatientNewAdapter);
        visitRPatientNewAdapter.setCallback(new VisitRPatientNewAdapter.Callback() {
            @Override
            public void accept(PatientVo patientVo) {
                try {
                    boolean inLink = "Y".equalsIgnoreCase(patientVo.inFlag) && userOnlineStatus.getOrDefault(patientVo.imUser, false);
                    if (inLink) {
                        currentBtn = VisitRoomBtnPage.consulting.name();
                        changeBtn(currentBtn);
                    } else {
                        //判断是否有操作权限，有，就能开启，如果没有，则不能开启
                        boolean specialRight = visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser);

                        if (!specialRight) {
                            ToastUtil.showToast("抱歉，您暂时没有权限做此操作", instanceAct);
                            return;
                        }
                        if (loadingDialog == null) {
                            loadingDialog = new AtomicReference<>();
                            LogUtil.testDebug("loadingDialog==null");
                        }
                        loadingDialog.set(new LoadingDialog.Builder(instanceAct)
                                .setShowMessage(true)
                                .setMessage("连线中...")
                                .setCancelable(true).create());
                        loadingDialog.get().show();
                        queryCurrenLinktPatient(patientVo);
                    }
                } catch (Exception e) {
                    if (loadingDialog.get() != null) {
                        loadingDialog.get().dismiss();
                    }
                }

            }

            @Override
            public void more(PatientVo patientVo) {
                state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                state.data.put("patientId", patientVo.patientId);
                patientAppointDetail(patientVo);
            }
        });
    }

    /**
     * Refreshes the room detail and decides whether the tapped patient can be called. If another
     * patient is current, a dialog names that patient and asks for that visit to end first. If the
     * tapped patient is already current, only the loading dialog closes. With no current patient,
     * the room id and wechatId are stored and noticepatientOnline sends the call.
     */
    @AopDispatcher(QueryVisitRoomDetailDispatcher.class)
    void queryCurrenLinktPatient(PatientVo patientVo) {
        visitRoomDetailVo = (VisitRoomDetailVo) state.getOperationData("I32_QUERY_VISIT_ROOM_INFO").object();
        LogUtil.testInfo("新用户进入，不在，查询新的接口 == " + visitRoomDetailVo);
        if (visitRoomDetailVo != null) {
            PatientVo currentPatient = visitRoomDetailVo.getCurrentConsultpatient();
            if (currentPatient != null) {
                if (loadingDialog.get() != null) {
                    loadingDialog.get().dismiss();
                }
                if (!currentPatient.imUser.equalsIgnoreCase(patientVo.imUser)) {
                    CommonCenterDialog centerDialog = new CommonCenterDialog("", "好的", "当前正在连线【" + currentPatient.patientName + "】，请先结束此次诊疗，在连线下一位患者", instanceAct);
                    centerDialog.hiddenCancleBtn();
                }
            } else {
                state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                state.data.put("wechatId", patientVo.wechatId);
                noticepatientOnline(patientVo);
            }
        }
    }

    /**
     * Refreshes the room detail and redraws currentBtn. The loading dialog opened by the
     * consulting button is closed even when no detail came back.
     */
    @AopDispatcher(QueryVisitRoomDetailDispatcher.class)
    void btnConsult() {
        visitRoomDetailVo = (VisitRoomDetailVo) state.getOperationData("I32_QUERY_VISIT_ROOM_INFO").object();
        LogUtil.testInfo("新用户进入，不在，查询新的接口 == " + visitRoomDetailVo);
        if (visitRoomDetailVo != null) {
            changeBtn(currentBtn);
        }
        if (loadingDialog.get() != null) {
            loadingDialog.get().dismiss();
        }
    }

    /*** 通知患者上线*/
    @AopDispatcher(NoticePatientOnlineDispatcher.class)
    void noticepatientOnline(PatientVo patientVo) {
        // The connecting dialog closes before the result is checked, so both outcomes end without
        // it.
        if (loadingDialog.get() != null) {
            loadingDialog.get().dismiss();
        }
        // Result of the call-patient request under "I33_NOTICE_PATIENT_ONLINE". A null result ends
        // silently.
        BaseVo baseVo = (BaseVo) state.getOperationData("I33_NOTICE_PATIENT_ONLINE");
        if (baseVo != null) {
            if (baseVo.operFlag) {
                // On success, every online member and the creator are told about the call. The
                // called patient's inFlag is then set to "Y" locally so changeBtn can show the
                // waiting layout without another query; the next detail query replaces this local
                // change with the server copy.
                sendSEIMsg(patientVo.patientId, SEIMsgType.SEIMsgType_CallPatient.name());
                for (PatientVo patient : visitRoomDetailVo.patientList) {
                    if (patient.imUser.equalsIgnoreCase(patientVo.imUser)) {
                        patient.inFlag = "Y";
                        break;
                    }
                }
                currentBtn = VisitRoomBtnPage.consulting.name();
                changeBtn(VisitRoomBtnPage.consulting.name());
                ToastUtil.showToast("已通知患者上线就诊", R.drawable.ic_hook_big_white, instanceAct);
            } else {
                ToastUtil.showToast(baseVo.message, instanceAct);
            }
        }
    }

    /**
     * Reads the result under "I42_NOT_ANSWER_HANGOFF_VISIT" for a patient who was called but never
     * came online. On success, members get the hang-off message type, the patient timer stops and
     * resets, linkingPatient is cleared and the room reloads. A missing or failed result shows a
     * hang-up failure toast.
     */
    @AopDispatcher(BeforeAnswerHandOffDispatcher.class)
    void beforeAnswerHandOffDispatcher(PatientVo vo) {
        BaseVo baseVo = (BaseVo) state.getOperationData("I42_NOT_ANSWER_HANGOFF_VISIT");
        if (baseVo != null) {
            if (baseVo.operFlag) {
                sendSEIMsg(vo.patientId, SEIMsgType.SEIMsgType_HangOffPatient.name());
                if (handler != null) {
                    handler.removeMessages(2);
                    countTimePatient = 0;
                }
                linkingPatient = null;
                queryNewVisitRoomDetail("");
            } else {
                ToastUtil.showToast("挂断失败", instanceAct);
            }
        } else {
            ToastUtil.showToast("挂断失败", instanceAct);
        }
    }

    /**
     * 挂断还没上线的患者
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = 2131299758)
    void beforeHandOff(View view) {

        // After confirmation, stops waiting for a called patient; with no linkingPatient, only a
        // log line is written. No hasOperationRight check runs before this dialog, unlike in
        // afterAnswerhandOff.
        new CommonCenterDialog("取消", "确定", "确定不再等待患者接通吗？", instanceAct).setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                if (linkingPatient != null) {
                    state.data.put("wechatId", linkingPatient.wechatId);
                    state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                    beforeAnswerHandOffDispatcher(linkingPatient);
                } else {
                    LogUtil.testDebug("未找到要挂断前的患者");
                }
            }
        });
    }

    /**
     * Opens a prescription for the linked patient. After the right check, local video is turned
     * off and its button reset even when the patient check below fails. The patient must be linked
     * and online; members then get the prescription message, and servPatientId, teamId and
     * visitRoomId go to the next screen.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = 2131300436)
    void openPrestation(View view) {
        //判断是否有操作权限，有，就能开启，如果没有，则不能开启
        boolean specialRight = visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser);

        if (!specialRight) {
            ToastUtil.showToast("抱歉，您暂时没有权限做此操作", instanceAct);
            return;
        }

        viewBundle.getThis().tv_switch_video.setText("开启视频");
        viewBundle.getThis().iv_switch_video.setSelected(false);
        NERtc.getInstance().enableLocalVideo(false);
        if (linkingPatient == null || !userOnlineStatus.getOrDefault(linkingPatient.imUser, false)) {
            ToastUtil.showToast("参数错误无法开方", instanceAct);
            return;
        }
        sendSEIMsg(linkingPatient.patientId, SEIMsgType.SEIMsgType_Prescription.name());
        state.post.put("servPatientId", linkingPatient.servPatientId);
        state.post.put("teamId", state.data.get("teamId"));
        state.post.put("visitRoomId", visitRoomVo.visitRoomId);
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
    }

    /**
     * Starts the floating-window service for this room. A float type belonging to another screen
     * blocks it; otherwise floatShowType and the "VISIT_ROOM" type are set before the permission
     * check. With permission and isVivoRom() false, the service starts at once with the
     * check-and-add action. In every other case a dialog appears, and its confirm button opens the
     * permission page and then starts the same action.
     */
    void checkFloatPermision(boolean showType) {
        if (!TextUtils.isEmpty(FloatWindowService.FLOAT_VIEW_TYPE) && !"VISIT_ROOM".equalsIgnoreCase(FloatWindowService.FLOAT_VIEW_TYPE)) {
            ToastUtil.showToast("当前已有浮窗，无法在开启", instanceAct);
            return;
        }
        // These flags are set even when the dialog path follows, so onPause and onResume send
        // commands to the float service from here on.
        BaseApplication.floatShowType = showType;
        FloatWindowService.FLOAT_VIEW_TYPE = "VISIT_ROOM";
        if (FloatWindowParamManager.checkPermission(getApplicationContext()) && !RomUtils.isVivoRom()) {
            LogUtil.testDebug("浮窗权限以获取,开启浮窗服务");
            // 获得浮窗权限，启动FloatWindowService
            Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
            intent.setAction("action_check_permission_and_try_add");
            startService(intent);
        } else {
            LogUtil.testDebug("没有浮窗权限");
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_float_alert, null);
            CenterAlertDialog dialog = new CenterAlertDialog(this, view, false);

            LinearLayout lt_dialog_confirm = view.findViewById(R.id.lt_dialog_confirm);
            lt_dialog_confirm.setOnClickListener(v -> {
                dialog.dismiss();
                FloatWindowParamManager.tryJumpToPermissionPage(getApplicationContext());
                Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
                intent.setAction("action_check_permission_and_try_add");
                startService(intent);
            });
        }
    }

    /**
     * Only logs when a new intent arrives. If logging throws, the catch branch closes the
     * conference detail screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            LogUtil.testDebug("拉起应用");
        } catch (Exception e) {
            ToastUtil.showCenterToast("服务异常，请联系技术人员解决");
            LogUtil.testDebug("拉起应用异常" + e.getMessage());
            ContextHandler.finishAppointActivity(ConferenceDetailActivity.class);
        }
    }

    /**
     * When float mode is on, the float window is hidden on resume. An "isrefresh" key left in
     * state.data triggers exactly one reload because it is removed before the query.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (BaseApplication.floatShowType) {
            Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
            intent.setAction("hide_float");
            startService(intent);
        }

        if (state.data.containsKey("isrefresh")) {
            state.data.remove("isrefresh");
            queryNewVisitRoomDetail("");
        }
    }

    /**
     * Counterpart of onResume: when float mode is on, pausing sends the follow-touch action to the
     * float service.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (BaseApplication.floatShowType) {
            Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
            intent.setAction("action_follow_touch");
            startService(intent);
        }
    }

    /**
     * Redraws the creator tile. An offline creator shows the away banner. An online creator with
     * video on is attached differently: a viewer whose imUser differs from createInfo.imUser binds
     * the remote canvas to Long.parseLong(createInfo.imUser), while the creator re-attaches the
     * local camera and sets the button to "关闭视频".
     */
    void refreshCreater() {

        boolean hasUser = userOnlineStatus.getOrDefault(visitRoomDetailVo.createInfo.imUser, false);
        if (hasUser) {
            boolean videoOpen = videoState.getOrDefault(visitRoomDetailVo.createInfo.imUser, false);
            if (videoOpen) {
                if (!ServShareData.doctorLoginInfoVo().imUser.equalsIgnoreCase(visitRoomDetailVo.createInfo.imUser)) {
                    viewBundle.getThis().nertc_vidwoview_doctor.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
                    NERtcEx.getInstance().setupRemoteVideoCanvas(viewBundle.getThis().nertc_vidwoview_doctor, Long.parseLong(visitRoomDetailVo.createInfo.imUser));
                } else {
                    viewBundle.getThis().tv_switch_video.setText("关闭视频");
                    viewBundle.getThis().iv_switch_video.setSelected(true);
                    NERtcEx.getInstance().setupLocalVideoCanvas(viewBundle.getThis().nertc_vidwoview_doctor);
                    NERtc.getInstance().enableLocalVideo(true);
                }
                doctorVideoAreaStatus(DoctorStatusVo.openVideo);
            } else {
                doctorVideoAreaStatus(DoctorStatusVo.closeVideo);
            }
        } else {
            doctorVideoAreaStatus(DoctorStatusVo.offline);
        }
    }

    /*****************************其他方法***********************************/

    @Override
    public void onJoinChannel(int i, long l, long l1, long l2) {
        // Handles the join result; a non-zero first argument shows a failure dialog. Otherwise the
        // last argument is taken as the local user id and marked online, the not-consulted tab is
        // drawn, and beauty and the speakerphone are enabled. Local video starts off. The creator
        // starts unmuted and everyone else muted, recorded in audioState under that id. Finally
        // the member strip is built and the room timer starts.
        if (loadingDialog.get() != null) {
            loadingDialog.get().dismiss();
        }
        if (i != 0) {
            LogUtil.testDebug("加入诊疗室房间失败 code==" + i);
            alertDialog("加入咨询室失败，请退出重新进入");
            return;
        }
        changeBtn(VisitRoomBtnPage.notConsult.name());
        userOnlineStatus.put(String.valueOf(l2), true);
        viewBundle.getThis().nertc_vidwoview_patient.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
        // The patient view is mirrored and uses SCALE_ASPECT_FILL, so it crops to fill its frame
        // instead of letterboxing.
        viewBundle.getThis().nertc_vidwoview_patient.setMirror(true);
        LogUtil.testDebug("当前用户加入房间成功" + " === imUser ==" + l2);
        NERtcEx.getInstance().enableBeauty(true);
        if (!NERtcEx.getInstance().isSpeakerphoneOn()) {
            boolean b = NERtcEx.getInstance().setSpeakerphoneOn(true);
            LogUtil.testDebug("打开扬声器结果 == " + b);
        }
        //默认是关闭的
        isVideoOpen = false;
        NERtc.getInstance().enableLocalVideo(false);

        viewBundle.getThis().tv_switch_video.setText("开启视频");
        viewBundle.getThis().iv_switch_video.setSelected(false);

        boolean isCreate = VisitRomUtil.isVisitRoomCreater(visitRoomDetailVo.createInfo.servId);
        if (isCreate) {
            LogUtil.testDebug("当前登录人是创建人，默认关闭视频预览");
            viewBundle.getThis().tv_switch_audio.setText("静音");
            viewBundle.getThis().iv_switch_audio.setSelected(true);
            NERtc.getInstance().enableLocalAudio(true);
            audioState.put(String.valueOf(l2), true);
        } else {
            viewBundle.getThis().tv_switch_audio.setText("开启话筒");
            viewBundle.getThis().iv_switch_audio.setSelected(false);
            NERtc.getInstance().enableLocalAudio(false);
            audioState.put(String.valueOf(l2), false);
        }

        // 判断当前有几个助手/他们的视频开启状态
        followerVos = visitRoomDetailVo.queryOnlineAssOrStu(userOnlineStatus);
        LogUtil.testDebug(VisitRoomNewActivity.class.getName() + " ==== " + followerVos.size());
        if (followerVos.size() > 0) {
            viewBundle.getThis().recycle_members.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_members, VisitRoomMembersAdapter.class, followerVos);
        } else {
            viewBundle.getThis().recycle_members.setVisibility(View.GONE);
        }
        // Message 1 starts the room timer here; the guard skips it if onDestroy has already nulled
        // the handler.
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * The empty overrides leave these RTC events unhandled; NERtcCallbackEx requires every method
     * to be present.
     */
    @Override
    public void onReJoinChannel(int i, long l) {

    }

    @Override
    public void onLeaveChannel(int i) {

    }

    /**
     * A lost connection offers only a close-page dialog; nothing here tries to rejoin.
     */
    @Override
    public void onDisconnect(int i) {
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "关闭页面", "服务器异常!\n请退出重新进入", instanceAct);
        commonCenterDialog.hiddenCancleBtn();
        commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                ContextHandler.finish();
            }
        });
    }

    @Override
    public void onClientRoleChange(int i, int i1) {

    }

    /**
     * A remote user has joined and is marked online; if the id matches a patient, a toast names
     * that patient. The room detail is then reloaded, with visitRoomId in state.data, so that the
     * lists, tiles and consulting panel reflect the new presence.
     */
    @Override
    public void onUserJoined(long l) {
        userOnlineStatus.put(String.valueOf(l), true);
        //有用户加入，就刷新用户列表
        for (PatientVo patient : visitRoomDetailVo.patientList) {
            if (!TextUtils.isEmpty(patient.imUser) && patient.imUser.equalsIgnoreCase("" + l)) {
                ToastUtil.showToast("患者" + patient.patientName + "已上线", instanceAct);
                break;
            }
        }
        LogUtil.testDebug("远端用户加入房间，imuser==" + l + "\n" + visitRoomDetailVo.currentUser(String.valueOf(l)));
        LogUtil.testDebug("userOnlineStatus 上线，imuser==" + String.valueOf(userOnlineStatus.get(String.valueOf(l))));
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
        queryNewVisitRoomDetail(String.valueOf(l));
    }

    /**
     * A remote user has left, so presence, audio and video for that id turn false. On the
     * consulting tab the creator tile is redrawn. If the leaver is the linked patient, that
     * patient's inFlag becomes "N" locally, the patient timer stops and resets, and linkingPatient
     * is cleared. The current tab and the member strip are then redrawn.
     */
    @Override
    public void onUserLeave(long l, int i) {
        LogUtil.testDebug("远端用户离开房间，imuser==" + l + "\n" + visitRoomDetailVo.currentUser(String.valueOf(l)));
        userOnlineStatus.put(String.valueOf(l), false);
        videoState.put(String.valueOf(l), false);
        audioState.put(String.valueOf(l), false);
        if (VisitRoomBtnPage.consulting.name().equalsIgnoreCase(currentBtn)) {
            refreshCreater();
            //正在连线中的病人离开，要设置
            if (linkingPatient != null && linkingPatient.imUser.equalsIgnoreCase(String.valueOf(l))) {
                for (PatientVo patientVo : visitRoomDetailVo.patientList) {
                    if (!patientVo.imUser.equalsIgnoreCase(l + "")) {
                        continue;
                    }
                    patientVo.inFlag = "N";
                    if (handler != null) {
                        handler.removeMessages(2);
                        countTimePatient = 0;
                    }
                    break;
                }
                linkingPatient = null;
            }
        }
        changeBtn(currentBtn);

        // 判断当前有几个助手/他们的视频开启状态
        followerVos = visitRoomDetailVo.queryOnlineAssOrStu(userOnlineStatus);
        LogUtil.testDebug(VisitRoomNewActivity.class.getName() + " ==== " + followerVos.size());
        if (followerVos.size() > 0) {
            viewBundle.getThis().recycle_members.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_members, VisitRoomMembersAdapter.class, followerVos);
        } else {
            viewBundle.getThis().recycle_members.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the member strip from queryOnlineAssOrStu and hides it when nobody is returned.
     */
    void updateStuOrAssitance() {
        // 判断当前有几个助手/他们的视频开启状态
        followerVos = visitRoomDetailVo.queryOnlineAssOrStu(userOnlineStatus);
        LogUtil.testDebug(VisitRoomNewActivity.class.getName() + " ==== " + followerVos.size());
        if (followerVos.size() > 0) {
            viewBundle.getThis().recycle_members.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_members, VisitRoomMembersAdapter.class, followerVos);
        } else {
            viewBundle.getThis().recycle_members.setVisibility(View.GONE);
        }
    }

    /**
     * Records the remote user's audio as on and re-runs subcriAudio. For the linked patient it
     * also subscribes the audio stream and refreshes the patient's status icons.
     */
    @Override
    public void onUserAudioStart(long l) {
        audioState.put(String.valueOf(l), true);
        visitRoomDetailVo.subcriAudio();
        if (linkingPatient != null && linkingPatient.imUser.equalsIgnoreCase(String.valueOf(l))) {
            NERtcEx.getInstance().subscribeRemoteAudioStream(l, true);
            refreshPatientAVStata(String.valueOf(l));
        }
    }

    /**
     * Counterpart of onUserAudioStart for audio turned off; for the linked patient, the stream
     * subscription is switched off too.
     */
    @Override
    public void onUserAudioStop(long l) {
        audioState.put(String.valueOf(l), false);
        visitRoomDetailVo.subcriAudio();
        if (linkingPatient != null && linkingPatient.imUser.equalsIgnoreCase(String.valueOf(l))) {
            NERtcEx.getInstance().subscribeRemoteAudioStream(l, false);
            refreshPatientAVStata(String.valueOf(l));
        }
    }

    /**
     * Records video as on and subscribes the high-quality stream. On the consulting tab, the
     * linked patient's video is attached to the patient view and shown, while any other user's
     * video triggers a room reload; the creator tile is redrawn either way. On the other tabs,
     * only the tab and the member strip are redrawn.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onUserVideoStart(long l, int i) {
        videoState.put(String.valueOf(l), true);
        NERtcEx.getInstance().subscribeRemoteVideoStream(l, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
        LogUtil.testDebug("远端用户开启视频==，imuser==" + l + "\n" + visitRoomDetailVo.currentUser(String.valueOf(l)));

        if (VisitRoomBtnPage.consulting.name().equalsIgnoreCase(currentBtn)) {
            if (linkingPatient != null && linkingPatient.imUser.equalsIgnoreCase(String.valueOf(l))) {
                NERtcEx.getInstance().setupRemoteVideoCanvas(viewBundle.getThis().nertc_vidwoview_patient, Long.parseLong(linkingPatient.imUser));
                refreshPatientAVStata(String.valueOf(l));
                patientVideoAreaStatus(PatientStatusVo.openVideo);
            } else {
                state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                queryNewVisitRoomDetail(String.valueOf(l));
            }
            refreshCreater();
        } else {
            changeBtn(currentBtn);
            updateStuOrAssitance();
        }
    }

    /**
     * Records video as off and drops the high-quality subscription. On the consulting tab, the
     * linked patient's tile switches to the avatar and the creator tile is redrawn; on other tabs,
     * the current tab is redrawn. The member strip is rebuilt in every case.
     */
    @Override
    public void onUserVideoStop(long l) {
        videoState.put(String.valueOf(l), false);
        NERtcEx.getInstance().subscribeRemoteVideoStream(l, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false);
        LogUtil.testDebug("远端用户关闭视频==，imuser==" + l + "\n" + visitRoomDetailVo.currentUser(String.valueOf(l)));
        if (VisitRoomBtnPage.consulting.name().equalsIgnoreCase(currentBtn)) {
            if (linkingPatient != null && linkingPatient.imUser.equalsIgnoreCase(String.valueOf(l))) {
                refreshPatientAVStata(String.valueOf(l));
                patientVideoAreaStatus(PatientStatusVo.closeVideo);
            }
            refreshCreater();
        } else {
            changeBtn(currentBtn);
        }

        // 判断当前有几个助手/他们的视频开启状态
        followerVos = visitRoomDetailVo.queryOnlineAssOrStu(userOnlineStatus);
        LogUtil.testDebug(VisitRoomNewActivity.class.getName() + " ==== " + followerVos.size());
        if (followerVos.size() > 0) {
            viewBundle.getThis().recycle_members.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_members, VisitRoomMembersAdapter.class, followerVos);
        } else {
            viewBundle.getThis().recycle_members.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoDeviceStageChange(int i) {

    }

    @Override
    public void onFirstVideoFrameDecoded(long l, int i, int i1) {

    }

    @Override
    public void onLocalAudioVolumeIndication(int i, boolean b) {

    }

    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] nertcAudioVolumeInfos, int i) {

    }

    @Override
    public void onLocalAudioVolumeIndication(int i) {

    }

    @Override
    public void onConnectionTypeChanged(int i) {

    }

    @Override
    public void onMediaRightChange(boolean b, boolean b1) {

    }

    /**
     * 媒体音频状态
     *
     * @param imUser
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    void refreshPatientAVStata(String imUser) {
        //刷新音频以及视频状态
        NERtcEx.getInstance().subscribeRemoteAudioStream(Long.parseLong(imUser), true);
        // The method re-subscribes the user's audio on every call, then sets two icons that mark
        // what is off. Audio on hides the mute icon, and audio off or unknown shows it; the video
        // icon follows videoState the same way. The id string must parse as a long.
        boolean hasAudio = audioState.getOrDefault(imUser, false);
        if (hasAudio) {
            viewBundle.getThis().iv_patient_audio.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().iv_patient_audio.setVisibility(View.VISIBLE);
        }

        boolean hasVedio = videoState.getOrDefault(imUser, false);
        if (hasVedio) {
            viewBundle.getThis().iv_patient_video.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().iv_patient_video.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the loading dialog and reloads the room detail under "I32_QUERY_VISIT_ROOM_INFO".
     * When the detail arrives, it binds the not-consulted list, then the consulted list, then
     * calls changeBtn(currentBtn) and rebuilds the member strip. Because changeBtn redraws the
     * selected tab last, what the user finally sees follows currentBtn rather than the order of
     * the two list bindings.
     */
    @AopDispatcher(QueryVisitRoomDetailDispatcher.class)
    void queryNewVisitRoomDetail(String imUser) {
        if (loadingDialog != null) {
            loadingDialog.get().dismiss();
        }
        visitRoomDetailVo = (VisitRoomDetailVo) state.getOperationData("I32_QUERY_VISIT_ROOM_INFO").object();

        if (visitRoomDetailVo != null) {
            List<PatientVo> notVisitRoomDetailVo = visitRoomDetailVo.getVisitAndSort("N");
            if (notVisitRoomDetailVo.size() > 0) {
                viewBundle.getThis().recyclerView_not_or_has.setLayoutManager(new GridLayoutManager(this, 2));
                notifDate(notVisitRoomDetailVo);
            } else {
                viewBundle.getThis().recyclerView_not_or_has.setVisibility(View.GONE);
                viewBundle.getThis().tv_empty_desc.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_empty_desc.setText("未咨询患者（0）人");
            }

            List<PatientVo> hasVisitRoomDetailVo = visitRoomDetailVo.getVisitAndSort("Y");
            if (hasVisitRoomDetailVo.size() > 0) {
                viewBundle.getThis().recyclerView_not_or_has.setLayoutManager(new GridLayoutManager(this, 2));
                notifDate(hasVisitRoomDetailVo);
            } else {
                viewBundle.getThis().tv_empty_desc.setVisibility(View.VISIBLE);
                viewBundle.getThis().recyclerView_not_or_has.setVisibility(View.GONE);
                viewBundle.getThis().tv_empty_desc.setText("未咨询患者（0）人");
            }

            changeBtn(currentBtn);
            updateStuOrAssitance();
        }
    }

    @Override
    public void onAudioDeviceStateChange(int i, int i1) {

    }

    /**
     * Maps the reported device code to a label and shows it as a toast: 0 speaker, 1 wired
     * headset, 2 earpiece, 3 Bluetooth headset, anything else speaker. For code 2 the speakerphone
     * is forced on, so sound keeps coming from the speaker even after the earpiece is reported.
     */
    @Override
    public void onAudioDeviceChanged(int i) {
        //判断当前的音频设备
        String devoce = "";
        switch (i) {
            case 0:
                devoce = "扬声器";
                break;
            case 1:
                devoce = "有线耳机";
                break;
            case 2:
                devoce = "听筒";
                LogUtil.testDebug("修改前 == true 扬声器 false 听筒===" + NERtcEx.getInstance().isSpeakerphoneOn());
                NERtcEx.getInstance().setSpeakerphoneOn(true);
                LogUtil.testDebug("修改后 == true 扬声器 false 听筒===" + NERtcEx.getInstance().isSpeakerphoneOn());
                break;
            case 3:
                devoce = "蓝牙耳机";
                break;
            default:
                devoce = "扬声器";
                break;
        }
        ToastUtil.showCenterToast(devoce);
        LogUtil.testDebug("audioDevice==" + devoce);
    }

    @Override
    public void onAudioRecording(int i, String s) {

    }

    @Override
    public void onAudioEffectFinished(int i) {

    }

    @Override
    public void onAudioMixingStateChanged(int i) {

    }

    @Override
    public void onAudioMixingTimestampUpdate(long l) {

    }

    @Override
    public void onUserAudioMute(long l, boolean b) {

    }

    @Override
    public void onUserVideoProfileUpdate(long l, int i) {

    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean b, NERtcVideoStreamType nertcVideoStreamType) {

    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(long l, boolean b, NERtcVideoStreamType nertcVideoStreamType) {

    }

    @Override
    public void onFirstAudioDataReceived(long l) {

    }

    @Override
    public void onFirstAudioFrameDecoded(long l) {

    }

    @Override
    public void onFirstVideoDataReceived(long l) {

    }

    @Override
    public void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long userID) {

    }

    @Override
    public void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long userID, int width, int height) {

    }

    @Override
    public void onUserVideoMute(long l, boolean b) {

    }

    @Override
    public void onUserVideoMute(NERtcVideoStreamType nertcVideoStreamType, long l, boolean b) {

    }

    @Override
    public void onUserSubStreamVideoStart(long l, int i) {

    }

    @Override
    public void onUserSubStreamVideoStop(long l) {

    }

    @Override
    public void onUserSubStreamAudioStart(long l) {

    }

    @Override
    public void onUserSubStreamAudioStop(long l) {

    }

    @Override
    public void onUserSubStreamAudioMute(long l, boolean b) {

    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult lastmileProbeResult) {

    }

    @Override
    public void onCameraExposureChanged(Rect rect) {

    }

    @Override
    public void onCameraFocusChanged(Rect rect) {

    }

    @Override
    public void onRecvSEIMsg(long l, String s) {

    }

    @Override
    public void onLiveStreamState(String pushUrl, String taskId, int errorCode) {

    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {

    }

    @Override
    public void onLocalVideoWatermarkState(NERtcVideoStreamType videoStreamType, int state) {

    }

    @Override
    public void onWarning(int warning) {

    }

    @Override
    public void onError(int error) {

    }

    @Override
    public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {

    }

    @Override
    public void onReconnectingStart() {

    }

    @Override
    public void onLastmileQuality(int quality) {

    }

    @Override
    public void onMediaRelayStatesChange(int state, String channelName) {

    }

    @Override
    public void onMediaRelayReceiveEvent(int event, int from, String channelName) {

    }

    /**
     * 根据条件弹框提示
     */
    void alertDialog(String title) {
        // One-button notice labelled "我知道了". No finish callback is attached, so dismissing it
        // leaves the room open.
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了",
                title, instanceAct);
        commonCenterDialog.hiddenCancleBtn();
    }

    /**
     * Handles "TreatmentRoom" broadcasts. Only while the consulting tab is selected, a patientId
     * found in the room's patient list shows a loading dialog and reloads the room; unknown ids
     * are ignored. A parse error, a missing extra or a missing nested object throws inside the try
     * and ends in the catch.
     */
    public class VisitRoomBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "TreatmentRoom":  //诊疗室通知 ， 医生挂断患者了，医生呼叫患者了
                    try {
                        // The "data" extra must hold a JSON object with a nested "data" object.
                        // For example {"data":{"patientId":"p1"}} yields p1, and a missing
                        // patientId yields an empty string from optString.
                        JSONObject object = new JSONObject(intent.getStringExtra("data"));

                        JSONObject object2 = object.optJSONObject("data");

                        String patientId = object2.optString("patientId");

                        LogUtil.testDebug("==收到广播消息 data==" + object.toString());
                        if (currentBtn.equalsIgnoreCase(VisitRoomBtnPage.consulting.name())) {
                            PatientVo patientVo = null;
                            for (PatientVo temp : visitRoomDetailVo.patientList) {
                                if (temp.patientId.equalsIgnoreCase(patientId)) {
                                    patientVo = temp;
                                    break;
                                }
                            }
                            if (patientVo == null) {
                                return;
                            }
                            if (loadingDialog == null) {
                                loadingDialog = new AtomicReference<>();
                            }
                            loadingDialog.set(new LoadingDialog.Builder(instanceAct)
                                    .setShowMessage(true)
                                    .setMessage("请求中...")
                                    .setCancelable(true).create());
                            loadingDialog.get().show();
                            queryNewVisitRoomDetail(patientVo.imUser);
                        }
                    } catch (Exception e) {
                        if (loadingDialog != null && loadingDialog.get() != null) {
                            loadingDialog.get().dismiss();
                        }
                        // A parse failure is logged after the dialog is dismissed.
                        LogUtil.testDebug("广播消息解析异常==" + e.getMessage());
                    }
                    break;
            }
        }
    }

    /**
     * Sends the same notification to every online patient, assistant and follower, each checked
     * against userOnlineStatus, and always to the room creator whatever the creator's presence,
     * even when the sender is the creator. For example, two online patients, one offline assistant
     * and no followers give three messages: two to the patients and one to the creator.
     * visitRoomDetailVo and its three lists must be loaded.
     */
    public static void sendSEIMsg(String patientId, String seimsgType) {
        for (PatientVo patientVo : visitRoomDetailVo.patientList) {
            if (userOnlineStatus.getOrDefault(patientVo.imUser, false)) {
                sendCustomNotification(seimsgType, patientVo.imUser, patientId);
            }
        }

        for (AssitantVo patientVo : visitRoomDetailVo.assitantList) {
            if (userOnlineStatus.getOrDefault(patientVo.imUser, false)) {
                sendCustomNotification(seimsgType, patientVo.imUser, patientId);
            }
        }

        for (FollowerVo patientVo : visitRoomDetailVo.followerList) {
            if (userOnlineStatus.getOrDefault(patientVo.imUser, false)) {
                sendCustomNotification(seimsgType, patientVo.imUser, patientId);
            }
        }
        sendCustomNotification(seimsgType, visitRoomDetailVo.createInfo.imUser, patientId);
    }


    /****
     * SEIMsgType_Prescription 开方
     * SEIMsgType_CallPatient 呼叫患者上线
     * SEIMsgType_ReCallPatient 重新呼叫患者上线
     *
     * @param msgType
     * @param toNask
     */
    public static void sendCustomNotification(String msgType, String toNask, String patientId) {
        // Builds the payload and sends it as a P2P custom IM message to the account toNask. The
        // inner object is turned into a string before it is stored, so "content" holds text, not
        // an object: for type T and patient p it is {"data":{"type":"T","patientId":"p"}}.
        // pushType is "TreatmentRoom", refId is the room id, and createDateTime uses yyyy-MM-dd
        // HH:mm:ss. Any exception, a null visitRoomVo included, is caught and only logged.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject data = new JSONObject();
            JSONObject content = new JSONObject();
            content.put("type", msgType);
            content.put("patientId", patientId);
            data.put("data", content);
            jsonObject.put("content", data.toString());
            jsonObject.put("pushType", "TreatmentRoom");
            jsonObject.put("refId", visitRoomVo.visitRoomId);
            jsonObject.put("createDateTime", DateUtil.formatDate2String(new Date(), "yyyy-MM-dd HH:mm:ss"));
            LogUtil.testDebug("发送的内容==" + jsonObject.toString());
            //创建自定义通知消息
            IMMessage msg = MessageBuilder.createCustomMessage(toNask, SessionTypeEnum.P2P, jsonObject.toString(), null);
            // Success and failure are only logged and exceptions are ignored, so callers never
            // learn the outcome.
            NIMClient.getService(MsgService.class).sendMessage(msg, true).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    LogUtil.testDebug("发送通知消息成功");
                }

                @Override
                public void onFailed(int code) {
                    LogUtil.testDebug("发送通知消息失败");
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        } catch (Exception e) {
            LogUtil.testDebug(e.getLocalizedMessage());
        }
    }

    /**
     * A first back press returns false without calling super, so the default back handling never
     * starts and the room stays open; leaving goes through the leave button instead. Other keys
     * and repeated back events get the normal handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 网易房间的消息类型
     */
    public enum SEIMsgType {
        /**
         * Callers pass name(), so the constant's name is the value carried in the message.
         */
        SEIMsgType_Prescription("SEIMsgType_Prescription"),
        SEIMsgType_CallPatient("SEIMsgType_Prescription"),
        SEIMsgType_ReCallPatient("SEIMsgType_Prescription"),
        SEIMsgType_HangOffPatient("SEIMsgType_Prescription");

        String type;

        SEIMsgType(String type) {
            this.type = type;
        }
    }

    /**
     * Back navigation signalled by the framework closes the page through ContextHandler.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Created and registered in the constructor, and unregistered in onDestroy.
     */
    VisitRoomBroadCastReceiver visitRoomBroadCastReceiver;

    /**
     * Tears down in order. The static room object is cleared so the next instance reads it from
     * state, both timers stop and the handler is nulled so queued ticks end, and float mode is
     * switched off and the float service killed. The RTC engine is then released, with errors only
     * logged, and the receiver is unregistered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        visitRoomVo = null;
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler = null;
        }
        LogUtil.testDebug(VisitRoomNewActivity.class.getName() + "  ==   onDestroy ");
        BaseApplication.floatShowType = false;
        Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
        intent.setAction("action_kill");
        startService(intent);
        try {
            NERtcEx.getInstance().release();
        } catch (Exception e) {
            LogUtil.testDebug(e.getMessage());
        }
        if (visitRoomBroadCastReceiver != null) {
            unregisterReceiver(visitRoomBroadCastReceiver);
        }
    }
}
