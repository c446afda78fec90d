/*
 * Runs a live consultation room for one visit room: it loads the room's details, shows the creator
 * and the patient queue, joins a NERtc channel, and reacts to the channel's callbacks. Methods
 * marked @AopDispatcher read a result that a dispatcher has stored in state under an operation
 * key. Callers put the request values into state.data first. The NERtc callbacks record each
 * remote user's online, audio and video state in maps, then call queryNewVisitRoomDetail, which
 * reloads the room and moves the linked patient to the front. A Handler drives two one-second
 * timers and a delayed check on whether the creator is online. Static fields are shared with
 * dialogs and the float window, and onDestroy clears them and releases NERtc.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionHistoryDetailsActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.model.vo.workstation.TeamListInfoVo;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.GetTeamListInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamMemberListDipatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.UpdataCaseDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.utils.RedPackageHelper;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.BeforeAnswerHandOffDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.CloseVisitRoomDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.DeleteStudentDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.EndVisitDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.InviteAssitanceDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.InviteStudentDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.NoticePatientOnlineDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryRoomPatientDetailDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryVisitRoomDetailDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.VisitRoomViewBundle;
import com.elrivia.ysb.ysb.adapter.VisitRoomTeamMemberAdapter;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.dialog.InviteAssiOrStudDialog;
import com.elrivia.ysb.ysb.dialog.PatientHistoryCaseDialog;
import com.elrivia.ysb.ysb.dialog.VisitRoomPatientDetailDialog;
import com.elrivia.ysb.ysb.dialog.VisitedPatientsDialog;
import com.elrivia.ysb.ysb.floatwindow.FloatWindowService;
import com.elrivia.ysb.ysb.floatwindow.basefloat.FloatWindowParamManager;
import com.elrivia.ysb.ysb.floatwindow.basefloat.RomUtils;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;
import com.elrivia.ysb.ysb.ui.work.adapter.VisitRoomMembersAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.VisitRoomPatientsAdapter;
import com.elrivia.ysb.ysb.vo.CreateInfoVo;
import com.elrivia.ysb.ysb.vo.DoctorStatusVo;
import com.elrivia.ysb.ysb.vo.FollowerVo;
import com.elrivia.ysb.ysb.vo.PatientStatusVo;
import com.elrivia.ysb.ysb.vo.PatientVo;
import com.elrivia.ysb.ysb.vo.VisitRoomDetailVo;
import com.elrivia.ysb.ysb.vo.VisitRoomPatientVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.elrivia.ysb.ysb.vo.VisitTeamMemberVo;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 诊疗室
 */
@InjectLayout(R.layout.activity_visit_room)
public class VisitRoomActivity extends BaseActivity implements NERtcCallbackEx {
    /**
     * Injected helper that binds the horizontal and vertical recycler lists. It is also handed to
     * the dialogs so they can bind their own lists.
     */
    @InjectService
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Room descriptor shared across screens. If it is already set when the activity is built it is
     * kept; otherwise it is read from state under "VisitRoomVo". onDestroy sets it back to null.
     */
    public static VisitRoomVo visitRoomVo;
    /**
     * Context used for toasts and dialogs, including from anonymous callbacks. onDestroy clears it
     * only when it still points at this instance, so a newer instance keeps its own reference.
     */
    public static VisitRoomActivity instanceAct;
    /**
     * Online flags keyed by the imUser string, rebuilt in the constructor. A user's flag goes true
     * on join and false on leave. A missing key is read as offline by the creator check and by
     * queryOnlineAssOrStu.
     */
    public static HashMap<String/*imuser*/, Boolean> userOnlineStatus;
    /**
     * Whether the creator's local video is on. refresh reads it to restore the camera on return,
     * and onJoinChannel resets it to false.
     */
    public static boolean isVideoOpen = false;//开启视频
    /**
     * Set after a prescription is issued. refresh uses it to reload the room once and then clears
     * it.
     */
    public static boolean isOpenPrestationSuccess = false;//开具处方成功
    /**
     * Last frame captured from the patient's video. The save action refuses to run while this is
     * null.
     */
    Bitmap bitmapTougue;//截取的舌像
    State state;
    ViewBundle<VisitRoomViewBundle> viewBundle;
    VisitRoomDetailVo visitRoomDetailVo;
    VisitedPatientsDialog visitedPatientsDialog;
    TextView tv_time_total = null;//诊疗时间
    TextView tv_time_patient = null;//单个患者诊疗时间
    /**
     * onUserJoined adds each remote user's entry as false, and the video start and stop callbacks
     * flip it. Tongue capture and the patient icons depend on it.
     */
    Map<String/*imuser*/, Boolean> videoState = new HashMap<>();//视频状态
    Map<String/*imuser*/, Boolean> audioState = new HashMap<>();//语音状态
    /**
     * Replaced as a whole by queryNewVisitRoomDetail and bound to recycle_members. The video
     * callbacks use indexOf on this list to pick the row to refresh, so it must stay the list that
     * the adapter shows.
     */
    List<FollowerVo> followerVos = new ArrayList<>();//加入直播的实习生和助教
    int countTime = 0;//诊疗总秒数
    int countTimePatient = 0;//当前患者诊疗秒数
    /**
     * Message 1 ticks the room timer and message 2 ticks the current-patient timer; each re-posts
     * itself every 1000 ms. Message 3 is a one-shot check on whether the creator is online.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // onDestroy sets the handler to null. A message still queued after that, including a
            // pending message 3, returns here and does not reschedule.
            if (VisitRoomActivity.this.handler == null) {
                return;
            }
            switch (msg.what) {
                case 1://诊疗总计时
                    // The count is shown before it is incremented, so the first tick displays 0.
                    // The hour flag goes true from 3600 seconds, which is one hour.
                    tv_time_total.setText(DateUtil.second2Time(countTime, countTime >= 3600));
                    VisitRoomActivity.this.handler.sendEmptyMessageDelayed(1, 1000);
                    countTime++;
                    break;
                // queryNewVisitRoomDetail resets the count to 0 and removes any pending 2 before
                // sending a new one, so only one patient-timer chain runs at a time.
                case 2://当前患者计时
                    tv_time_patient.setText(DateUtil.second2Time(countTimePatient, countTimePatient >= 3600));
                    countTimePatient++;
                    VisitRoomActivity.this.handler.sendEmptyMessageDelayed(2, 1000);
                    break;
                // Posted 2 s after a non-creator joins. If the creator's imUser has no true entry
                // in userOnlineStatus (a missing key counts as false), the doctor area switches to
                // offline.
                case 3://检查创建人是否在线
                    if (visitRoomDetailVo != null && userOnlineStatus != null && visitRoomDetailVo.createInfo != null
                            && !userOnlineStatus.getOrDefault(visitRoomDetailVo.createInfo.imUser, false)) {
                        doctorVideoAreaStatus(DoctorStatusVo.offline);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Last patient reported online by queryNewVisitRoomDetail. Tongue saving and case history fall
     * back to it when no patient is online. It starts as an empty object and is only replaced by a
     * non-null match, so the fallback is never null.
     */
    PatientVo currentLinkPatient = new PatientVo();//最近连线的患者

    /**
     * Runs before mount. visitRoomVo must be resolved before its visitRoomId is written into
     * state.data. The schedule date is today, formatted yyyy-MM-dd, so a run on a given day sends
     * that day's date.
     */
    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        isVideoOpen = false;
        statusBarGray=false;
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_ee24252A));
        tv_time_total = (TextView) findViewById(R.id.tv_time);
        tv_time_patient = (TextView) findViewById(R.id.tv_patient_counttime);
        userOnlineStatus = new HashMap<>();
        if (visitRoomVo == null)
            visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        LogUtil.testDebug("visitRoomVo== " + visitRoomVo.toString());
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);//房间id
        state.data.put("scheduleDate", DateUtil.formatDate2String(new Date(), "yyyy-MM-dd"));//排班日期
        instanceAct = this;
    }

    /**
     * Starts the room load. Any exception is only logged, which leaves visitRoomDetailVo null;
     * click then reports the failure.
     */
    @InjectCycle(CycleType.MOUNT)
    void mount() {
        try {
            queryVisitRoomDetail();//-》queryVisitRoomDetail()
        } catch (Exception ex) {
            LogUtil.testDebug("初始化诊疗室服务==" + ex.getMessage());
        }
    }

    /**
     * Runs when the screen is shown again, for example after returning from the prescription
     * screen. It reads visitRoomDetailVo.createInfo, so the room must already have loaded.
     */
    @InjectCycle(CycleType.REFRESH)
    void refresh() {
        if (isOpenPrestationSuccess) {//如果是处方开具成功的刷新 -》再次查询诊疗室数据
            queryNewVisitRoomDetail(true, "");//重新获取房间数据  -》queryNewVisitRoomDetail（）
            isOpenPrestationSuccess = false;
        }
        // Only the creator's camera is restored from isVideoOpen. For other members the button
        // keeps the label it had.
        if (VisitRomUtil.isVisitRoomCreater(visitRoomDetailVo.createInfo.servId)) {//创建人需要考虑视频状态
            LogUtil.testDebug("当前登录人是创建人，视频状态==" + isVideoOpen);
            if (isVideoOpen) {
                viewBundle.getThis().tv_switch_video.setText("关闭视频");
                viewBundle.getThis().iv_switch_video.setSelected(true);
                doctorVideoAreaStatus(DoctorStatusVo.openVideo);//
                // The local canvas is attached before video is enabled so the first frames have
                // somewhere to render.
                NERtcEx.getInstance().setupLocalVideoCanvas(viewBundle.getThis().nertc_vidwoview_doctor);
                NERtc.getInstance().enableLocalVideo(true);
            } else {
                viewBundle.getThis().tv_switch_video.setText("开启视频");
                viewBundle.getThis().iv_switch_video.setSelected(false);
                doctorVideoAreaStatus(DoctorStatusVo.closeVideo);//
                NERtc.getInstance().enableLocalVideo(false);
            }
        }
    }

    /**
     * Reached on mount and again from onNewIntent. On success it fills the header and patient
     * strip, then initialises NERtc and joins the channel; on a null result it shows a dialog that
     * finishes the activity.
     */
    @AopDispatcher(QueryVisitRoomDetailDispatcher.class)
    void queryVisitRoomDetail() {
        //获取当前诊疗室信息，QueryVisitRoomDetailDispatcher查询完成后执行
        visitRoomDetailVo = (VisitRoomDetailVo) state.getOperationData("I32_QUERY_VISIT_ROOM_INFO").object();//返回查询该诊疗室基本信息bean
        if (visitRoomDetailVo != null) {
            if (visitRoomDetailVo.createInfo != null) {
                // servId is put into state.data before every getAllTeam call, here and in click,
                // because the team query is issued for the creator.
                state.data.put("servId", visitRoomDetailVo.createInfo.servId);//创建人id
                getAllTeam();//-》查询医生所在团队信息
            }
            LogUtil.testDebug("诊疗室详情==" + visitRoomDetailVo.toString());
            //创建人信息
            CreateInfoVo createInfoVo = visitRoomDetailVo.createInfo;//创建人信息（主治医生）
            if (createInfoVo != null) {
                //主治医生通话信息
                ImageLoader.loadHeaderNotSize(visitRoomDetailVo.createInfo.servIcon).into(viewBundle.getThis().iv_creater_head);//创建人服务图标 创建者头像
                viewBundle.getThis().tv_desc.setText(createInfoVo.servName + "线上咨询室");
                ImageLoader.loadHeaderNotSize(visitRoomDetailVo.createInfo.servIcon).into(viewBundle.getThis().iv_head_doctor);//创建人服务图标医生视频小头像
                viewBundle.getThis().tv_doctor_name.setText(createInfoVo.servName);//创建人服务名称，医生通话头像
            }
            //患者信息
            List<PatientVo> patientVos = visitRoomDetailVo.patientList;//患者列表
            if (patientVos != null) {
                viewBundle.getThis().tv_appoint_desc.setText("今日就诊 " + patientVos.size() + " 名");//患者人数
                // getHasVisit and getNotVisit split patientList. The count shows the visited side,
                // while the strip is bound to the not-visited side only.
                viewBundle.getThis().tv_has_visited.setText("已就诊 " + visitRoomDetailVo.getHasVisit().size() + " 位");//有多少就诊即画面状态为yes
                if (patientVos.size() == 0) {//没有就诊人数，没有约见

                    viewBundle.getThis().recycle_patients.setVisibility(View.GONE);
                    viewBundle.getThis().tv_empty_appoint.setVisibility(View.VISIBLE);//显示暂无预约
                } else {//有就诊人数,约见
                    viewBundle.getThis().tv_empty_appoint.setVisibility(View.GONE);
                    viewBundle.getThis().recycle_patients.setVisibility(View.VISIBLE);
                }
                recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_patients, VisitRoomPatientsAdapter.class, visitRoomDetailVo.getNotVisit());
            }
            //视频区域初始化
            patientVideoAreaStatus(PatientStatusVo.offline);//患者名称，连线中，已连接，离线 设置视频状态及患者通话状态：离线，当前可见设置
            doctorVideoAreaStatus(DoctorStatusVo.online);//主治，会诊中，助教，实习生，离线，上线 =》主治医生视频显示状态：上线，当前可见
            try {
                // Registers this activity as the NERtc callback, so the overrides below receive
                // the channel events. The uid is the logged-in doctor's imUser parsed as a long; a
                // non-numeric value throws and lands in the catch. A joinChannel return of 0 only
                // means the request was accepted, and the final outcome arrives in onJoinChannel.
                NERtcEx.getInstance().init(ContextHandler.getApplication(), Url.APP.APP_KEY, this, null);//初始化网易会议
                int audioResult = NERtcEx.getInstance().setAudioProfile(1, 1);
                LogUtil.testDebug("audioSpeech==" + audioResult);
                int result = NERtcEx.getInstance().joinChannel(ServShareData.doctorLoginInfoVo().imToken, visitRoomDetailVo.channelName, Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));//使用 imToken
                LogUtil.testDebug("加入诊疗室房间==" + (result == 0 ? "成功" : "失败"));
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtil.testDebug("初始化网易房间服务异常==" + ex.getLocalizedMessage());
                NERtcEx.getInstance().release();
                try {
                    NERtcEx.getInstance().init(ContextHandler.getApplication(), Url.APP.APP_KEY, this, null);//初始化网易会议
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", "查询诊疗室详情服务异常!\n请退出重新进入", instanceAct);
                    commonCenterDialog.hiddenCancleBtn();
                    commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                        @Override
                        public void isOk() {
                            finish();
                        }
                    });
                }
                int result;
                try {
                    result = NERtcEx.getInstance().joinChannel(ServShareData.doctorLoginInfoVo().imToken, visitRoomDetailVo.channelName, Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
                } catch (Exception e) {
                    e.printStackTrace();
                    result = -1;
                }
                LogUtil.testDebug("加入诊疗室房间Exception==" + (result == 0 ? "成功" : "失败"));
            }
        } else {
            CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", "查询诊疗室详情服务异常!\n请退出重新进入", instanceAct);
            commonCenterDialog.hiddenCancleBtn();
            commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    finish();
                }
            });
        }
    }

    /**
     * Switches the creator's area among four states by setting the visibility of the avatar, the
     * leave notice, the name and the video view. Each case changes only the views it names, so for
     * example offline leaves lt_head_doctor as it was. The offline case reads createInfo.servName,
     * so the room detail must be loaded.
     */
    void doctorVideoAreaStatus(DoctorStatusVo status) {//主治医生视频显示状态：上线，当前可见
        switch (status) {
            case online:
                viewBundle.getThis().rl_doctor_leave.setVisibility(View.GONE);//离线展示：隐藏
                viewBundle.getThis().lt_head_doctor.setVisibility(View.VISIBLE);//小窗口头像展示
                viewBundle.getThis().nertc_vidwoview_doctor.setVisibility(View.GONE);//大窗口视频隐藏
                viewBundle.getThis().tv_doctor_name.setVisibility(View.VISIBLE);//名称显示
                break;
            case offline://离线展示
                viewBundle.getThis().rl_doctor_leave.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_doctor_name.setVisibility(View.GONE);
                viewBundle.getThis().nertc_vidwoview_doctor.setVisibility(View.GONE);//大窗口视频隐藏
                viewBundle.getThis().tv_docto_leave_desc.setText(visitRoomDetailVo.createInfo.servName + "医生\n不在线上！");//提示医生不在线上
                break;
            case openVideo:
                viewBundle.getThis().nertc_vidwoview_doctor.setVisibility(View.VISIBLE);//大窗口视频展示
                viewBundle.getThis().rl_doctor_leave.setVisibility(View.GONE);
                viewBundle.getThis().lt_head_doctor.setVisibility(View.GONE);
                viewBundle.getThis().tv_doctor_name.setVisibility(View.VISIBLE);
                break;
            case closeVideo:
                viewBundle.getThis().rl_doctor_leave.setVisibility(View.GONE);
                viewBundle.getThis().lt_head_doctor.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_doctor_name.setVisibility(View.VISIBLE);
                viewBundle.getThis().nertc_vidwoview_doctor.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same pattern for the patient area: linking, online, video open, video closed, offline. Views
     * that a case does not name keep their earlier visibility; for example, offline does not touch
     * lt_head_patient.
     */
    void patientVideoAreaStatus(PatientStatusVo status) {//设置视频状态及患者通话状态：离线，当前可见设置
        switch (status) {
            case linking://患者名称，连线中
                viewBundle.getThis().tv_empty_video_linkline.setVisibility(View.GONE);
                viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_linking.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_head_patient.setVisibility(View.GONE);
                viewBundle.getThis().rl_has_link.setVisibility(View.GONE);
                break;
            case online://患者名称，已连接
                viewBundle.getThis().tv_empty_video_linkline.setVisibility(View.GONE);
                viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().rl_has_link.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_linking.setVisibility(View.GONE);
                viewBundle.getThis().lt_head_patient.setVisibility(View.VISIBLE);
                break;
            case openVideo:
                viewBundle.getThis().tv_empty_video_linkline.setVisibility(View.GONE);
                viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().rl_has_link.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_linking.setVisibility(View.GONE);
                viewBundle.getThis().lt_head_patient.setVisibility(View.GONE);
                viewBundle.getThis().nertc_vidwoview_patient.setVisibility(View.VISIBLE);
                break;
            case closeVideo:
                viewBundle.getThis().tv_empty_video_linkline.setVisibility(View.GONE);
                viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().rl_has_link.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_linking.setVisibility(View.GONE);
                viewBundle.getThis().lt_head_patient.setVisibility(View.VISIBLE);
                break;
            case offline://离线展示
                viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_linking.setVisibility(View.GONE);
                viewBundle.getThis().rl_has_link.setVisibility(View.GONE);
                viewBundle.getThis().nertc_vidwoview_patient.setVisibility(View.GONE);
                viewBundle.getThis().tv_empty_video_linkline.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Toggles a member in the invite dialog and keeps InviteAssiOrStudDialog's static counter in
     * step. For example, with 2 selected, ticking a third sets the flag true and the counter to 3;
     * unticking it brings the counter back to 2.
     */
    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.popup_select_team)
    void selectTeamMember(RecyclerViewAdapter<TeamMemberVo> adapter) {
        //点击选择团队成员
        LogUtil.testDebug(adapter.vo().toString());
        adapter.vo().select = !adapter.vo().select;
        InviteAssiOrStudDialog.selectCount = adapter.vo().select ? ++InviteAssiOrStudDialog.selectCount : --InviteAssiOrStudDialog.selectCount;//改变选择人数
        InviteAssiOrStudDialog.updateSelect();//进行数量的更新
        adapter.notifyDataChange();
    }

    /**
     * Expands or collapses a team row. If its members are already loaded, it flips isSpread and
     * binds the nested member list. Otherwise it stores the teamId and fetches the members through
     * queryeamMemberList, which then does the flip and binding itself.
     */
    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.popup_view)
    void spreadTeamMember(RecyclerViewAdapter<VisitTeamMemberVo> adapter) {//邀请成员

        if (adapter.vo().members != null && adapter.vo().members.size() > 0) {
            // The clicked vo is flipped once for each entry that shares its teamId. With unique
            // team ids that is exactly one flip.
            for (VisitTeamMemberVo teamMemberVo : adapter.getList()) {
                if (adapter.vo().teamId.equals(teamMemberVo.teamId)) {
                    adapter.vo().isSpread = !adapter.vo().isSpread;
                }
            }
            adapter.notifyDataChange();
            recyclerLayoutViewOper.vertical((RecyclerView) adapter.clickItemView.findViewById(R.id.recycle_view_team_member), VisitRoomTeamMemberAdapter.class, adapter.vo().members);//团队成员
        } else {
            state.data.put("teamId", adapter.vo().teamId);
            queryeamMemberList(adapter);
        }
    }

    /**
     * Opens the add-case screen and passes the creator's servId through state.post.
     */
    @InjectDispatcher(event = EventType.CLICK, id = R.id.tv_add_number)//加号添加案例,开处方的患者
    void addNumber(View view) {
        state.post.put("servId", visitRoomDetailVo.createInfo.servId);
        ContextHandler.goForward(AddCaseNumberActivity.class, state);
    }

    /**
     * A new dialog is built on every open and kept in the field, because againLinkOnline dismisses
     * it before reconnecting.
     */
    @InjectDispatcher(event = EventType.CLICK, id = R.id.lt_visited_list)
    void showVisitedPatients(View view) {
        //查看已就诊的患者
        if (this.visitRoomDetailVo != null && this.visitRoomDetailVo.getHasVisit() != null) {
            visitedPatientsDialog = new VisitedPatientsDialog(recyclerLayoutViewOper, this.visitRoomDetailVo.getHasVisit(), this);
            visitedPatientsDialog.showDialog();
        }
    }

    /**
     * Fired from a row in the visited-patients dialog. The dialog is closed before connectPatient
     * runs its own checks and prompts.
     */
    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.btn_online_link)
    void againLinkOnline(RecyclerViewAdapter<PatientVo> adapter) {
        if (!visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser)) {
            ToastUtil.showToast("抱歉，您暂时没有权限做此操作", instanceAct);
            return;
        }
        visitedPatientsDialog.dismiss();
        LogUtil.testDebug("再次连线====" + adapter.vo().toString());
        connectPatient(adapter.vo());
    }

    /**
     * Turns off the local camera and resets the button before leaving for the prescription screen.
     * isVideoOpen is left unchanged, so refresh turns the creator's camera back on when the user
     * returns if it was on before.
     */
    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.btn_online_open_prestation)
    void openPrestationVisited(RecyclerViewAdapter<PatientVo> adapter) {
        if (!visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser)) {
            ToastUtil.showToast("抱歉，您暂时没有权限做此操作", instanceAct);
            return;
        }
        //1：关闭自己的视频
        viewBundle.getThis().tv_switch_video.setText("开启视频");
        viewBundle.getThis().iv_switch_video.setSelected(false);
        doctorVideoAreaStatus(DoctorStatusVo.closeVideo);
        NERtc.getInstance().enableLocalVideo(false);
        //2：携带数据到处方界面
        state.post.put("servPatientId", adapter.vo().servPatientId);
        // state.data "teamId" is written only by spreadTeamMember. This therefore carries the last
        // team whose members were fetched, or nothing if no team was expanded.
        state.post.put("teamId", state.data.get("teamId"));//团队ID
        state.post.put("visitRoomId", visitRoomVo.visitRoomId);
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
    }

    /**
     * Hang-up for the linked patient; view is null when called from connectPatient. The current
     * patient is read again when the user confirms. A patient who has joined (isOnline) ends the
     * visit; one still being called goes through the before-answer hang-up.
     */
    @InjectDispatcher(event = EventType.CLICK, id = R.id.iv_hangoff_call)
    void afterAnswerhandOff(View view) {//接通后的挂断
        if (!visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser)) {
            ToastUtil.showToast("抱歉，您暂时没有权限做此操作", instanceAct);
            return;
        }
        PatientVo currentOnlinePatient = visitRoomDetailVo.getCurrentOnlinePatient();
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("取消", "确定", "请确认要挂断该患者吗？", instanceAct);
        commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                PatientVo patientVo_ = visitRoomDetailVo.getCurrentOnlinePatient();
                if (patientVo_ != null) {
                    state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                    state.data.put("wechatId", patientVo_.wechatId);
                    if (patientVo_.isOnline) {
                        endVisitPatient(patientVo_);//挂断事件
                    } else {
                        beforeAnswerHandOffDispatcher(patientVo_);
                    }
                } else
                    LogUtil.testDebug("未找到患者==");
            }
        });
    }

    /**
     * On success this resets the patient area, marks the patient offline in the room model, stops
     * and zeroes the patient timer, and rebinds the strip. A failed result shows the server
     * message, and a null result does nothing.
     */
    @AopDispatcher(EndVisitDispatcher.class)
    void endVisitPatient(PatientVo patientVo) {
        //挂断连线患者
        BaseVo baseVo_ = (BaseVo) state.getOperationData("I34_DOC_HANGOFF_VISIT");
        if (baseVo_ != null) {
            if (baseVo_.operFlag) {
                patientVideoAreaStatus(PatientStatusVo.offline);
                visitRoomDetailVo.remoteUserOnline(patientVo.imUser, false);
                countTimePatient = 0;
                handler.removeMessages(2);
                recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_patients, VisitRoomPatientsAdapter.class, visitRoomDetailVo.getNotVisit());
            } else {
                ToastUtil.showToast(baseVo_.message, instanceAct);
            }
        }
    }

    /**
     * Each of these three handlers only shows a toast when the stored result is present and its
     * operFlag is true. Otherwise they do nothing.
     */
    @AopDispatcher(DeleteStudentDispatcher.class)
    void deleteStudents() {
        //删除网易会议,视频连线的学生
        BaseVo baseVo_ = (BaseVo) state.getOperationData("I36_DELETE_FOLLOWER");
        if (baseVo_ != null && baseVo_.operFlag) {
            ToastUtil.showToast("删除成功", instanceAct);
        }
    }

    @AopDispatcher(InviteAssitanceDispatcher.class)
    void inviteAssitance() {
        BaseVo baseVo_ = (BaseVo) state.getOperationData("I37_SET_ASSITANCE");
        if (baseVo_ != null && baseVo_.operFlag) {
            ToastUtil.showToast("邀请成功", instanceAct);
        }
    }

    @AopDispatcher(InviteStudentDispatcher.class)
    void inviteStudent() {
        BaseVo baseVo_ = (BaseVo) state.getOperationData("I35_INVITE_FOLLOWER_STUDY");
        if (baseVo_ != null && baseVo_.operFlag) {
            ToastUtil.showToast("邀请成功", instanceAct);
        }
    }

    /**
     * Opens the add-plus screen with the room and the clicked patient. The invite-assistant button
     * opens the same screen without a patient.
     */
    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.tv_open_addplus)
    void tv_open_addplus(RecyclerViewAdapter<PatientVo> adapter) {
        //跳转加号界面
        state.post.put("VisitRoomVo", visitRoomVo);
        state.post.put("patientVo", adapter.vo());
        ContextHandler.goForward(AddPlusActivity.class, state);
    }

    /**
     * Stores the room and patient ids before the dispatcher-backed overload below runs the detail
     * query.
     */
    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.rootlr)
    void patientAppointDetail(RecyclerViewAdapter<PatientVo> adapter) {

        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
        state.data.put("patientId", adapter.vo().patientId);
        patientAppointDetail();//查询预约患者信息

    }

    /**
     * Shows the detail dialog for the queried patient. It first copies servPatientId and
     * hospitalOfficialName from the first room patient with the same patientId; with no match
     * those fields stay as returned. In the dialog listener, only select does anything: it opens a
     * past prescription using the logged-in doctor's servId.
     */
    @AopDispatcher(QueryRoomPatientDetailDispatcher.class)
    void patientAppointDetail() {//查询预约患者信息

        //1：直接弹出就诊患者信息
        VisitRoomPatientVo vrpv = (VisitRoomPatientVo) state.getOperationData("V39_PRESTATION_BY_VISITROOMID").object();
        if (vrpv != null) {
            for (PatientVo vo_ : visitRoomDetailVo.patientList) {
                if (vo_.patientId.equals(vrpv.patientId)) {
                    vrpv.servPatientId = vo_.servPatientId;
                    vrpv.hospitalOfficialName=vo_.hospitalOfficialName;
                    break;
                }
            }
            LogUtil.testDebug(vrpv.toString());
            VisitRoomPatientDetailDialog visitRoomPatientDetailDialog = new VisitRoomPatientDetailDialog(recyclerLayoutViewOper, vrpv, state);
            visitRoomPatientDetailDialog.setSetOnSelect(new VisitRoomPatientDetailDialog.SetOnSelectListener() {
                @Override
                public void select(String prescriptionId) {
                    //查看某个处方详情
                    state.post.put("prescriptionId", prescriptionId);
                    state.post.put("servId", ServShareData.doctorLoginInfoVo().servId);
                    ContextHandler.goForward(DoctorPrescriptionHistoryDetailsActivity.class, state);
                }

                @Override
                public void openPrestation() {
                }

                @Override
                public void noticeWait() {
                }
            });
        }
    }

    /**
     * Builds one ImageContentVo per URL. An empty URL still adds a blank entry so the list index
     * keeps matching the adapter position. Every index maps to the clicked view for the opening
     * animation. For example, with 3 images and a click on the second, the position is 1 and keys
     * 0, 1 and 2 all point to the same view.
     */
    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.iv_case_head)
    void imagePreview(RecyclerViewAdapter<String> imageIdAdapter) {
        //图片预览
        List<ImageContentVo> imageContentVos = new ArrayList<>();// 图片vo列表
        List<String> imgUrlLists = imageIdAdapter.getList();
        for (int i = 0; i < imgUrlLists.size(); i++) {
            ImageContentVo imageContentVo = new ImageContentVo();
            if (!TextUtils.isEmpty(imgUrlLists.get(i))) {
                imageContentVo.setImagePath(imgUrlLists.get(i));//预览地址
                imageContentVo.setImageObjKey(imgUrlLists.get(i));
                imageContentVo.setOssType("PERM");
            }
            imageContentVos.add(imageContentVo);
        }
        Map<Integer, ImageAnimDataVo> imageDataMap = new HashMap<>();
        state.post.put("imageList", imageContentVos);
        state.post.put("position", imageIdAdapter.position);
        for (int i = 0; i < imgUrlLists.size(); i++) {
            if (imageIdAdapter.clickItemView != null) {
                imageDataMap.put(i, new ImageAnimDataVo(this, imageIdAdapter.clickItemView));
            }
        }
        state.post.put("IMAGE_ANIM_DATA", imageDataMap);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);

    }

    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.tv_link)
    void onlineLink(RecyclerViewAdapter<PatientVo> adapter) {
        //视频对话框，连线按钮
        connectPatient(adapter.vo());
    }

    /**
     * Starts a call to a patient. If this patient is already the called or linked one (isHandOff),
     * the tap becomes a hang-up. If another patient is online, a notice is shown and nothing else
     * happens. Otherwise the room and wechat ids are stored and the patient is notified.
     */
    void connectPatient(PatientVo patientVo) {
        if (!visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser)) {
            ToastUtil.showToast("抱歉，您暂时没有权限做此操作", instanceAct);
            return;
        }
        //唤醒患者
        if (patientVo.isHandOff) {
            afterAnswerhandOff(null);

        } else {
            PatientVo currentOnlinePatient = visitRoomDetailVo.getCurrentOnlinePatient();
            if (currentOnlinePatient != null) {
                CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "好的", "当前正在连线【" + currentOnlinePatient.patientName + "】，请先结束此次诊疗，在连线下一位患者", instanceAct);
                commonCenterDialog.hiddenCancleBtn();
            } else {
                state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                state.data.put("wechatId", patientVo.wechatId);
                noticepatientOnline(patientVo);
            }
        }
    }

    /**
     * After the server accepts the call, it sends a call SEI message and marks the patient as
     * called but not yet joined. It then moves the patient to the front of the strip and shows the
     * linking state with name, sex and age. The sex label is 男 only for "M" (any case), and the
     * female icon only for "f".
     */
    @AopDispatcher(NoticePatientOnlineDispatcher.class)
    void noticepatientOnline(PatientVo patientVo) {
        //通知患者上线接诊
        BaseVo baseVo_ = (BaseVo) state.getOperationData("I33_NOTICE_PATIENT_ONLINE");
        if (baseVo_ != null) {
            if (baseVo_.operFlag) {
                sendSEIMsg(patientVo.patientId, SEIMsgType.SEIMsgType_CallPatient.name());
                patientVo.isOnline = false;//上线状态未就诊
                patientVo.diagnosisFlag = "N";//诊断状态未就诊
                patientVo.isHandOff = true;
                // remove(Object) matches by equals. If nothing matches, add still inserts the
                // patient at index 0, so the list grows by one.
                visitRoomDetailVo.patientList.remove(patientVo);
                visitRoomDetailVo.patientList.add(0, patientVo);
                viewBundle.getThis().recycle_patients.scrollToPosition(0);
                recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_patients, VisitRoomPatientsAdapter.class, visitRoomDetailVo.getNotVisit());
                viewBundle.getThis().tv_has_visited.setText("已就诊 " + visitRoomDetailVo.getHasVisit().size() + " 位");//有多少就诊即画面状态为yes
                //患者信息
                patientVideoAreaStatus(PatientStatusVo.linking);
                if (!android.text.TextUtils.isEmpty(patientVo.patientIcon))
                    ImageLoader.loadHeaderNotSize(patientVo.patientIcon).into(viewBundle.getThis().iv_patient_icon);//患者头像
                viewBundle.getThis().tv_patient_name1.setText(patientVo.patientName + " | " + ("M".equalsIgnoreCase(patientVo.sex) ? "男" : "女") + " | " + patientVo.age + "岁");//名字性别年龄
                if ("f".equalsIgnoreCase(patientVo.sex))
                    viewBundle.getThis().iv_sex.setImageResource(R.drawable.ic_female_select);
                else
                    viewBundle.getThis().iv_sex.setImageResource(R.drawable.ic_male_not_select);
                ToastUtil.showToast("已通知患者上线就诊", R.drawable.ic_hook_big_white, instanceAct);
            } else {
                ToastUtil.showToast(baseVo_.message, instanceAct);
            }
        }
    }

    /**
     * Cancels a call that has not been answered yet. It only acts when a current patient exists
     * and has not yet joined.
     */
    @InjectDispatcher(event = EventType.CLICK, id = 2131299758)
    void beforeHandOff(View view) {//接通前的挂断
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("取消", "确定", "确定不再等待患者接通吗？", instanceAct);
        commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                PatientVo patientVo_ = visitRoomDetailVo.getCurrentOnlinePatient();
                if (patientVo_ != null && !patientVo_.isOnline) {
                    state.data.put("wechatId", patientVo_.wechatId);
                    state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                    beforeAnswerHandOffDispatcher(patientVo_);
                } else
                    LogUtil.testDebug("未找到要挂断前的患者");
            }
        });
    }

    /**
     * On success every patient's isOnline and isHandOff flags are cleared, not only the called
     * one's. The hang-up SEI message is sent and the strip is rebound. A null result and a failed
     * result both show the same failure toast.
     */
    @AopDispatcher(BeforeAnswerHandOffDispatcher.class)
    void beforeAnswerHandOffDispatcher(PatientVo patientVo) {
        //挂断接通前的患者
        BaseVo baseVo_ = (BaseVo) state.getOperationData("I42_NOT_ANSWER_HANGOFF_VISIT");
        if (baseVo_ != null) {
            if (baseVo_.operFlag) {
                patientVideoAreaStatus(PatientStatusVo.offline);
                if (visitRoomDetailVo != null) {
                    for (PatientVo vo_ : visitRoomDetailVo.patientList) {
                        vo_.isOnline = false;//上线状态设置为未就诊
                        vo_.isHandOff = false;
                    }
                    sendSEIMsg(patientVo.patientId, SEIMsgType.SEIMsgType_HangOffPatient.name());
                    recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_patients, VisitRoomPatientsAdapter.class, visitRoomDetailVo.getNotVisit());
                }
            } else {
                ToastUtil.showToast("挂断失败", instanceAct);
            }
        } else {
            ToastUtil.showToast("挂断失败", instanceAct);
        }

    }

    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.tv_open_prescription)
    void openPrestation(RecyclerViewAdapter<PatientVo> adapter) {
        //开具处方
        if (!visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser)) {
            ToastUtil.showToast("抱歉，您暂时没有权限做此操作", instanceAct);
            return;
        }
        //1：关闭自己的视频
        viewBundle.getThis().tv_switch_video.setText("开启视频");
        viewBundle.getThis().iv_switch_video.setSelected(false);
        doctorVideoAreaStatus(DoctorStatusVo.closeVideo);
        NERtc.getInstance().enableLocalVideo(false);
        //2：携带数据到处方界面
        state.post.put("servPatientId", adapter.vo().servPatientId);
        state.post.put("teamId", state.data.get("teamId"));//团队ID
        state.post.put("visitRoomId", visitRoomVo.visitRoomId);
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
    }

    /**
     * Called after the tongue image upload, with caseId, servPatientId and tongueArr already in
     * state.data. A null result is ignored. A failure shows the server message in a centred toast.
     */
    @AopDispatcher(UpdataCaseDispatcher.class)
    public void addPrestationImgCase() {
        //添加舌像到病例
        BaseVo baseVo = (BaseVo) state.getOperationData("G10_UPDATE_CASE");
        if (baseVo == null) {
            return;
        }
        if (baseVo.operFlag) {
            ToastUtil.showToast("已保存到病例中", instanceAct);
        } else {
            ToastUtil.showCenterToast(baseVo.message);
        }
    }

    /**
     * Only one float-window type may be active. Any non-empty type other than VISIT_ROOM (compared
     * without case) blocks this one. With overlay permission, and not on a Vivo ROM, the float
     * service is started directly. Otherwise a dialog leads to the permission page, and the
     * service is started anyway after confirm, so Vivo devices always go through the dialog.
     */
    void checkFloatPermision(boolean isShowFloat) {//isShowFloat展示浮窗
        //判断是否有浮窗
        if (!android.text.TextUtils.isEmpty(FloatWindowService.FLOAT_VIEW_TYPE) && !"VISIT_ROOM".equalsIgnoreCase(FloatWindowService.FLOAT_VIEW_TYPE)) {//是否有其他作用的浮窗
            ToastUtil.showToast("当前已有浮窗，无法在开启", instanceAct);
            return;
        }
        BaseApplication.floatShowType = isShowFloat;//展示浮窗
        FloatWindowService.FLOAT_VIEW_TYPE = "VISIT_ROOM";//浮窗类型
        if (FloatWindowParamManager.checkPermission(getApplicationContext()) && !RomUtils.isVivoRom()) {//悬浮窗权限以获取
            LogUtil.testDebug("浮窗权限以获取,开启浮窗服务");
            Intent intent = new Intent(this.getApplicationContext(), FloatWindowService.class);//{权限浮窗服务}
            intent.setAction("action_check_permission_and_try_add");
            startService(intent);
        } else {
            LogUtil.testDebug("没有浮窗权限");
            View layoutContent = LayoutInflater.from(this).inflate(R.layout.dialog_float_alert, null);
            CenterAlertDialog dialogCancleVisitAudio = new CenterAlertDialog(this, layoutContent, false);
            LinearLayout ltDialogConfirm = (LinearLayout) layoutContent.findViewById(R.id.lt_dialog_confirm);
            ltDialogConfirm.setOnClickListener(view1 -> {
                dialogCancleVisitAudio.dismiss();
                FloatWindowParamManager.tryJumpToPermissionPage(this.getApplicationContext());//跳转到权限页面
                Intent intent = new Intent(this.getApplicationContext(), FloatWindowService.class);
                intent.setAction("action_check_permission_and_try_add");
                startService(intent);
            });
        }
    }

    /**
     * Called when the activity is brought back, for example from the float window. The room is
     * reloaded only when FloatWindowService holds meeting info, and instanceAct is pointed at this
     * instance again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            LogUtil.testDebug("拉起应用");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MeetingInfo meetingInfo = FloatWindowService.meetingInfo;
                    if (meetingInfo != null) {
                        LogUtil.testDebug("拉起应用成功：" + meetingInfo.toString());
                        queryVisitRoomDetail();
                    } else {
                        LogUtil.testDebug("拉起应用数据传递错误");
                    }
                }
            });

            instanceAct = this;
        } catch (Exception e) {
            ToastUtil.showCenterToast("服务异常，请联系技术人员解决");
            LogUtil.testDebug("拉起应用异常" + e.getMessage());
            ContextHandler.finishAppointActivity(ConferenceDetailActivity.class);
        }
    }

    /**
     * While a float window is enabled it is hidden when this screen is visible, and onPause asks
     * the service to show it again and follow touches.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (BaseApplication.floatShowType) {
            Intent intent = new Intent(this.getApplicationContext(), FloatWindowService.class);
            intent.setAction("hide_float");
            startService(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (BaseApplication.floatShowType) {
            Intent intent = new Intent(this.getApplicationContext(), FloatWindowService.class);
            intent.setAction("action_follow_touch");
            startService(intent);
        }
    }

    /**
     * Shared click handler for the room toolbar. Without loaded room details only the leave button
     * does anything, and it finishes the screen.
     */
    @InjectDispatcher(event = EventType.CLICK, id = {
            R.id.ll_leaving,
            R.id.ll_switch_video,
            R.id.ll_invite_assitance,
            R.id.lt_add_student,
            R.id.ll_switch_audio,
            R.id.tv_take_tougue_photo,
            R.id.tv_repeat_cut,
            R.id.tv_save_tougue,
            R.id.tv_look_case_history,
            R.id.iv_scale_window
    })
    void click(View view) {//诊疗室按钮点击
        if (visitRoomDetailVo == null) {
            ToastUtil.showCenterToast("服务创建失败");
            if (view.getId() == R.id.ll_leaving)
                ContextHandler.finish();
            return;
        }
        switch (view.getId()) {
            case R.id.ll_invite_assitance://邀请助教
            case R.id.lt_add_student://邀请实习生
                if (view.getId() == R.id.ll_invite_assitance) {
                    state.post.put("VisitRoomVo", visitRoomVo);
                    ContextHandler.goForward(AddPlusActivity.class, state);
                } else {
                    // Inviting students needs operation rights.
                    if (visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser)) {
                        // The team list is a static field on InviteAssiOrStudDialog, and
                        // getAllTeam refills it. It is fetched only while empty so repeated
                        // opens do not duplicate teams.
                        if (InviteAssiOrStudDialog.visitTeamMemberVos.size() == 0) {
                            state.data.put("servId", visitRoomDetailVo.createInfo.servId);
                            getAllTeam();
                        }
                        InviteAssiOrStudDialog inviteAssiOrStudDialog = new InviteAssiOrStudDialog(recyclerLayoutViewOper);
                        inviteAssiOrStudDialog.showDialog();
                        inviteAssiOrStudDialog.setSetOnSelect(new InviteAssiOrStudDialog.SetOnSelectListener() {
                            @Override
                            public void select(List<TeamMemberVo> teamMemberVos) {
                                //邀请学生/助教进入
                                state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                                // A Set removes duplicate servIds, and the creator is skipped by
                                // imUser. For example, selecting the creator, A and B sends [A,
                                // B], while selecting only the creator leaves the set empty and
                                // shows the prompt. The ids are sent in Set.toString form, such as
                                // "[a, b]".
                                Set<String> serIds = new HashSet<>();
                                for (TeamMemberVo tvs : teamMemberVos) {
                                    if (visitRoomDetailVo.createInfo.imUser.equals(tvs.getImUser()))
                                        continue;
                                    serIds.add(tvs.getServId());
                                }
                                if (serIds.size() == 0) {
                                    CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", "请选择团队成员！", instanceAct);
                                    commonCenterDialog.hiddenCancleBtn();
                                    return;
                                }
                                state.data.put("teamMemberIds", serIds.toString());
                                inviteStudent();
                            }
                        });
                    } else {
                        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", "抱歉，您暂时无此权限！", instanceAct);
                        commonCenterDialog.hiddenCancleBtn();
                    }
                }
                break;
            case R.id.ll_switch_video://视频开关
                // The toggle direction comes from the button label, not from isVideoOpen. Every
                // branch that changes video must keep the label in step.
                String videoState = viewBundle.getThis().tv_switch_video.getText().toString();

                if (VisitRomUtil.isVisitRoomCreater(visitRoomDetailVo.createInfo.servId)) {//当前登录人是创建人
                    if ("开启视频".equals(videoState)) {
                        isVideoOpen = true;
                        viewBundle.getThis().tv_switch_video.setText("关闭视频");
                        viewBundle.getThis().iv_switch_video.setSelected(true);
                        doctorVideoAreaStatus(DoctorStatusVo.openVideo);
                        NERtcEx.getInstance().setupLocalVideoCanvas(viewBundle.getThis().nertc_vidwoview_doctor);
                        NERtc.getInstance().enableLocalVideo(true);
                    } else {
                        isVideoOpen = false;
                        viewBundle.getThis().tv_switch_video.setText("开启视频");
                        viewBundle.getThis().iv_switch_video.setSelected(false);
                        doctorVideoAreaStatus(DoctorStatusVo.closeVideo);
                        NERtc.getInstance().enableLocalVideo(false);
                    }
                } else {
                    // Members who are not the creator need operation rights. Their camera is
                    // toggled without a local preview, and only their own row in the follower list
                    // is refreshed, found by a case-insensitive imUser match.
                    if (visitRoomDetailVo.hasOperationRight(ServShareData.doctorLoginInfoVo().imUser)) {
                        boolean vd = false;
                        if ("开启视频".equals(videoState)) {
                            vd = true;

                            viewBundle.getThis().tv_switch_video.setText("关闭视频");
                            viewBundle.getThis().iv_switch_video.setSelected(true);
                            //所有人自己的视频框不显示
                            NERtc.getInstance().enableLocalVideo(true);
                        } else {
                            vd = false;

                            viewBundle.getThis().tv_switch_video.setText("开启视频");
                            viewBundle.getThis().iv_switch_video.setSelected(false);
                            //所有人自己的视频框不显示
                            NERtc.getInstance().enableLocalVideo(false);
                        }
                        for (FollowerVo vo : followerVos) {
                            if (vo.imUser.equalsIgnoreCase(String.valueOf(ServShareData.doctorLoginInfoVo().imUser))) {
                                vo.isVideoOpen = vd;
                                viewBundle.getThis().recycle_members.getAdapter().notifyItemChanged(followerVos.indexOf(vo), 0);
                                break;
                            }
                        }
                    } else {
                        alertDialog("暂时没有开启视频的权限");//没有
                    }
                }
                break;
            // Leaves the NERtc channel before finishing. The engine itself is released later in
            // onDestroy.
            case R.id.ll_leaving://离开诊疗室
                CommonCenterDialog commonCenterDialog = new CommonCenterDialog("取消", "确定", "您确定要离开咨询室吗？", instanceAct);
                commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                    @Override
                    public void isOk() {
                        NERtcEx.getInstance().leaveChannel();
                        ContextHandler.finish();
                        finish();
                    }
                });
                break;
            // Every member may toggle the microphone. The label "静音" means the microphone is
            // currently on, so tapping it turns the microphone off and changes the label.
            case R.id.ll_switch_audio:

                LogUtil.testDebug("开启音频,所有人都有权限操作音频");//所有人都有语音权限
                if ("静音".equals(viewBundle.getThis().tv_switch_audio.getText().toString())) {
                    viewBundle.getThis().tv_switch_audio.setText("开启话筒");
                    viewBundle.getThis().iv_switch_audio.setSelected(false);
                    NERtc.getInstance().enableLocalAudio(false);

                } else {
                    viewBundle.getThis().tv_switch_audio.setText("静音");
                    viewBundle.getThis().iv_switch_audio.setSelected(true);
                    NERtc.getInstance().enableLocalAudio(true);

                }
                break;
            // Needs an online patient whose videoState entry is true. The frame listener (scale 1)
            // delivers one frame off the UI thread, so the preview is updated through
            // runOnUiThread; a null frame hides the preview card.
            case R.id.tv_take_tougue_photo://舌像拍摄
                PatientVo currentOnlinePatient = visitRoomDetailVo.getOnlinePatient();
                if (currentOnlinePatient == null) {
                    ToastUtil.showToast("系统异常，请退出重进入", instanceAct);
                    return;
                }
                if (!this.videoState.get(currentOnlinePatient.imUser)) {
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
                                if (bitmap != null) {
                                    bitmapTougue = bitmap;
                                    viewBundle.getThis().card_avatar.setVisibility(View.VISIBLE);
                                    viewBundle.getThis().iv_crop_image.setImageBitmap(bitmap);
                                } else {
                                    ToastUtil.showToast("患者未开启摄像头，无法抓取", instanceAct);
                                    viewBundle.getThis().card_avatar.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }, 1);
                break;
            case R.id.tv_repeat_cut:
                viewBundle.getThis().card_avatar.setVisibility(View.GONE);//隐藏截取的图片
                break;
            // Saves the captured frame as <current millis>.jpg in the download folder and asks the
            // media scanner to index it. It then uploads the file to the prescription OSS path.
            // When the upload succeeds, the patient must have a caseId before the image URL is
            // attached to the case through addPrestationImgCase.
            case R.id.tv_save_tougue://图片保存
                if (bitmapTougue == null) {
                    ToastUtil.showToast("截取失败，请重新截取", instanceAct);
                    return;
                }
                PatientVo onlinePatient = visitRoomDetailVo.getOnlinePatient();
                if (onlinePatient == null) {
                    onlinePatient = currentLinkPatient;
                }
                if (onlinePatient != null) {
                    File nowFile = CommonUtil.saveBitmapFile(bitmapTougue, new File(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL), new Date().getTime() + ".jpg");
                    ContextHandler.currentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(nowFile)));//发送广播
                    List<String> ossPathList = new ArrayList<>();
                    ossPathList.add(nowFile.getAbsolutePath());
                    LogUtil.testDebug("截图地址：" + nowFile.getAbsolutePath());
                    LogUtil.testDebug("截图地址：" + nowFile.getName());
                    PatientVo finalPatientVo = onlinePatient;
                    OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("PRESCRIPTION_OSS"), ossPathList, new OssCallback() {
                        @Override
                        public void success(String[] url) {
                            viewBundle.getThis().card_avatar.setVisibility(View.GONE);
                            super.success(url);
                            LogUtil.testDebug("截屏并上传处方图片成功：" + url[0]);
                            if (android.text.TextUtils.isEmpty(finalPatientVo.caseId)) {//病例id
                                ToastUtil.showToast("病例ID为空保存失败", instanceAct);
                                return;
                            }
                            state.data.put("caseId", finalPatientVo.caseId);
                            state.data.put("servPatientId", finalPatientVo.servPatientId);
                            List<String> tongueArra = new ArrayList<>();
                            tongueArra.add(url[0]);
                            state.data.put("tongueArr", new Gson().toJson(tongueArra));
                            addPrestationImgCase();
                        }
                    });
                } else {
                    ToastUtil.showToast("截取失败，请重新截取", instanceAct);
                }
                break;
            case R.id.iv_scale_window://点击缩放浮窗
                checkFloatPermision(true);
                break;
            // Opens the history dialog for the online patient, or for the last linked patient when
            // none is online.
            case R.id.tv_look_case_history://查看历史病例
                PatientVo patientVo_ = visitRoomDetailVo.getOnlinePatient();
                if (patientVo_ == null) {
                    patientVo_ = currentLinkPatient;
                }
                if (patientVo_ != null) {
                    PatientHistoryCaseDialog patientHistoryCaseDialog = new PatientHistoryCaseDialog(this, patientVo_.servPatientId, state);
                    patientHistoryCaseDialog.showDialog();
                } else {
                    ToastUtil.showToast("数据错误", instanceAct);
                }
                break;
        }
    }

    /**
     * Finishes the screen only when the server confirms the room is closed. Otherwise it shows the
     * server message, or a generic error when there is no result.
     */
    @AopDispatcher(CloseVisitRoomDispatcher.class)
    void closeVisitRoom() {
        BaseVo baseVo_ = (BaseVo) state.getOperationData("I41_END_VISIT_ROOM");
        if (baseVo_ != null) {
            if (baseVo_.operFlag) {
                ContextHandler.finish();
            } else {
                ToastUtil.showToast(baseVo_.message, instanceAct);
            }
        } else
            ToastUtil.showToast("服务异常，请联系技术人员解决", instanceAct);
    }

    /**
     * Refills InviteAssiOrStudDialog's static team list in place (clear, then add), so a dialog
     * holding that list sees the new teams. Only the name, count and id are set; members are
     * loaded per team when the team is expanded. With no createList the old list is kept.
     */
    @AopDispatcher(GetTeamListInfoDispatcher.class)
    void getAllTeam() {
        //查询医生创建的团队
        List<VisitTeamMemberVo> visitTeamMemberVos = InviteAssiOrStudDialog.visitTeamMemberVos;
        TeamListInfoVo VisitTeamMemberVos = (TeamListInfoVo) state.getOperationData("I07_GET_TEAM_LIST_INFO").object();
        if (VisitTeamMemberVos != null) {
            List<CreateListVo> createListVos = VisitTeamMemberVos.createList;
            if (createListVos != null) {
                visitTeamMemberVos.clear();
                for (CreateListVo createListVo : createListVos) {
                    VisitTeamMemberVo visitTeamMemberVo = new VisitTeamMemberVo();
                    visitTeamMemberVos.add(visitTeamMemberVo);
                    visitTeamMemberVo.teamName = createListVo.getTeamName();
                    visitTeamMemberVo.teamCount = createListVo.getCount();
                    visitTeamMemberVo.teamId = createListVo.getTeamId();
                }
                LogUtil.testDebug("医生创建的团队数：" + visitTeamMemberVos.size());
            }
        }
    }

    /**
     * Stores the fetched members on the first static entry with the clicked teamId, then flips and
     * binds the clicked item. The binding reads adapter.vo().members, which holds the new rows
     * only if the clicked item is that same static entry object.
     */
    @AopDispatcher(QueryTeamMemberListDipatcher.class)
    void queryeamMemberList(RecyclerViewAdapter<VisitTeamMemberVo> adapter) {
        //查询团队成员列表
        List<VisitTeamMemberVo> visitTeamMemberVos = InviteAssiOrStudDialog.visitTeamMemberVos;

        List<TeamMemberVo> rows = state.getOperationData("I08_QUERY_TEAM_MEMBER_LIST").rows();
        if (rows != null) {
            for (VisitTeamMemberVo vo : visitTeamMemberVos) {
                if (vo.teamId.equals(adapter.vo().teamId)) {
                    LogUtil.testDebug("查询到的团队成员数量：==" + rows.size());
                    vo.members = rows;
                    break;
                }
            }
        }
        for (VisitTeamMemberVo vo : visitTeamMemberVos) {
            if (adapter.vo().teamId.equals(vo.teamId)) {
                adapter.vo().isSpread = !adapter.vo().isSpread;
            }
        }
        adapter.notifyDataChange();
        recyclerLayoutViewOper.vertical((RecyclerView) adapter.clickItemView.findViewById(R.id.recycle_view_team_member), VisitRoomTeamMemberAdapter.class, adapter.vo().members);//团队成员
    }

    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.iv_del_follower)
    void delFollower(RecyclerViewAdapter<FollowerVo> adapter) {
        //删除网易会议,视频连线的学生

    }

    /**
     * Handles the result of the local join. A non-zero result shows a dialog. On success it
     * enables beauty, forces the speakerphone on, starts with the camera off, marks the local uid
     * online, and starts the room timer. The creator starts with the microphone on. Other members
     * start with it off, schedule the 2 s creator check, and reload the room with their own uid.
     */
    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
        //加入诊疗室，默认关闭视频；创建人默认开启语音，其他成员默认关闭语音
        if (result != 0) {
            LogUtil.testDebug("加入诊疗室房间失败 code==" + result);
            alertDialog("加入咨询室失败，请退出重新进入");
            return;
        }
        NERtcEx.getInstance().enableBeauty(true);
        boolean routing = NERtcEx.getInstance().isSpeakerphoneOn();//判断当前音频路由器 == true 扬声器 false 听筒
        LogUtil.testDebug("判断当前音频路由器。 == true 扬声器 false 听筒" + routing);
        if (!routing)
            NERtcEx.getInstance().setSpeakerphoneOn(true);//音频路由器
        isVideoOpen = false;
        viewBundle.getThis().tv_switch_video.setText("开启视频");
        viewBundle.getThis().iv_switch_video.setSelected(false);
        doctorVideoAreaStatus(DoctorStatusVo.closeVideo);
        NERtc.getInstance().enableLocalVideo(false);
        userOnlineStatus.put(String.valueOf(uid), true);
        LogUtil.testDebug("当前用户加入房间成功===imuse==" + uid);
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
        if (VisitRomUtil.isVisitRoomCreater(visitRoomDetailVo.createInfo.servId)) {//创建人
            LogUtil.testDebug("当前登录人是创建人，默认关闭视频预览");
            viewBundle.getThis().tv_switch_audio.setText("静音");
            viewBundle.getThis().iv_switch_audio.setSelected(true);
            NERtc.getInstance().enableLocalAudio(true);
            doctorVideoAreaStatus(DoctorStatusVo.online);//主治医生视频显示状态：上线，当前可见
        } else {//其他成员
            viewBundle.getThis().tv_switch_audio.setText("开启话筒");
            viewBundle.getThis().iv_switch_audio.setSelected(false);
            NERtc.getInstance().enableLocalAudio(false);
            handler.sendEmptyMessageDelayed(3, 2000);//2s后判断医生是否在线
            state.data.put("visitRoomId", visitRoomVo.visitRoomId);
            queryNewVisitRoomDetail(true, String.valueOf(uid));
        }
    }

    /**
     * A new remote user starts with video off and online. The room is reloaded so the user can be
     * matched as a patient, the creator or a follower.
     */
    @Override//当房间有用户加入
    public void onUserJoined(long uid) {
        LogUtil.testDebug("远端用户加入房间，imuser==" + uid + "\n" + visitRoomDetailVo.currentUser(String.valueOf(uid)));
        videoState.put(String.valueOf(uid), false);
        userOnlineStatus.put(String.valueOf(uid), true);
        LogUtil.testDebug("userOnlineStatus 上线，imuser==" + String.valueOf(userOnlineStatus.get(String.valueOf(uid))));
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
        queryNewVisitRoomDetail(true, String.valueOf(uid));
        //刷新界面数据
    }

    /**
     * Marks the user offline and reloads with the offline flag, which resets the patient or
     * creator area as matched.
     */
    @Override
    public void onUserLeave(long uid, int reason) {
        LogUtil.testDebug("远端用户离开房间，imuser==" + uid + "\n" + visitRoomDetailVo.currentUser(String.valueOf(uid)));

        userOnlineStatus.put(String.valueOf(uid), false);
        LogUtil.testDebug("userOnlineStatus，imuser==" + String.valueOf(userOnlineStatus.get(String.valueOf(uid))));
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
        queryNewVisitRoomDetail(false, String.valueOf(uid));
    }

    /**
     * The patient's muted icon (iv_patient_audio) is hidden while that patient's audio is on, and
     * shown again in onUserAudioStop.
     */
    @Override
    public void onUserAudioStart(long uid) {
        //用户开启语音
        audioState.put(String.valueOf(uid), true);
        PatientVo onlinePatient = visitRoomDetailVo.getOnlinePatient();
        if (onlinePatient != null) {
            if (onlinePatient.imUser.equalsIgnoreCase(String.valueOf(uid))) {
                viewBundle.getThis().iv_patient_audio.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUserAudioStop(long uid) {
        //用户关闭语音
        audioState.put(String.valueOf(uid), false);
        PatientVo onlinePatient = visitRoomDetailVo.getOnlinePatient();
        if (onlinePatient != null) {
            if (onlinePatient.imUser.equalsIgnoreCase(String.valueOf(uid))) {
                viewBundle.getThis().iv_patient_audio.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Subscribes to the high-quality stream, marks any matching follower row as video on, and
     * records the state. videoOnOff then says whether the uid is a patient or the creator, and
     * that user's canvas is attached to the matching view.
     */
    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
        //用户开启视频
        PatientVo onlinePatient = visitRoomDetailVo.getOnlinePatient();
        if (onlinePatient != null) {
            if (onlinePatient.imUser.equalsIgnoreCase(String.valueOf(uid))) {
                viewBundle.getThis().iv_patient_audio.setVisibility(View.GONE);
            }
        }
        NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
        for (FollowerVo vo : followerVos) {
            if (vo.imUser.equalsIgnoreCase(String.valueOf(uid))) {
                vo.isVideoOpen = true;
                viewBundle.getThis().recycle_members.getAdapter().notifyItemChanged(followerVos.indexOf(vo), 0);
                break;
            }
        }
        videoState.put(String.valueOf(uid), true);
        LogUtil.testDebug("远端用户开启视频==，imuser==" + uid + "\n" + visitRoomDetailVo.currentUser(String.valueOf(uid)));
        Object object = visitRoomDetailVo.videoOnOff(String.valueOf(uid));
        if (object != null) {
            if (object instanceof PatientVo) {
                refreshPatientAVStata(String.valueOf(uid));
                PatientVo patientVo_ = (PatientVo) object;
                viewBundle.getThis().tv_patient_name.setText(patientVo_.patientName + " | " + ("M".equalsIgnoreCase(patientVo_.sex) ? "男" : "女") + " | " + patientVo_.age + "岁");//名字
                viewBundle.getThis().nertc_vidwoview_patient.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
                viewBundle.getThis().nertc_vidwoview_patient.setMirror(false);//设置预览是否镜像翻转
                NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
                NERtcEx.getInstance().setupRemoteVideoCanvas(viewBundle.getThis().nertc_vidwoview_patient, uid);
                patientVideoAreaStatus(PatientStatusVo.openVideo);
            } else if (object instanceof CreateInfoVo) {
                doctorVideoAreaStatus(DoctorStatusVo.openVideo);
                NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
                NERtcEx.getInstance().setupRemoteVideoCanvas(viewBundle.getThis().nertc_vidwoview_doctor, uid);
            }
        }
    }

    /**
     * Mirrors the start handler: it unsubscribes, marks the follower row and the state as video
     * off, and switches the patient or creator area to its video-closed layout.
     */
    @Override
    public void onUserVideoStop(long uid) {
        //用户关闭视频

        PatientVo onlinePatient = visitRoomDetailVo.getOnlinePatient();
        if (onlinePatient != null) {
            if (onlinePatient.imUser.equalsIgnoreCase(String.valueOf(uid))) {
                viewBundle.getThis().iv_patient_audio.setVisibility(View.VISIBLE);
            }
        }
        NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false);
        for (FollowerVo vo : followerVos) {
            if (vo.imUser.equalsIgnoreCase(String.valueOf(uid))) {
                vo.isVideoOpen = false;
                viewBundle.getThis().recycle_members.getAdapter().notifyItemChanged(followerVos.indexOf(vo), 0);
                break;
            }
        }
        videoState.put(String.valueOf(uid), false);
        LogUtil.testDebug("远端用户开启视频==，imuser==" + uid + "\n" + visitRoomDetailVo.currentUser(String.valueOf(uid)));
        Object object = visitRoomDetailVo.videoOnOff(String.valueOf(uid));
        if (object != null) {
            if (object instanceof PatientVo) {
                refreshPatientAVStata(String.valueOf(uid));
                patientVideoAreaStatus(PatientStatusVo.closeVideo);
                PatientVo patientVo_ = (PatientVo) object;
                viewBundle.getThis().tv_patient_name.setText(patientVo_.patientName + " | " + ("M".equalsIgnoreCase(patientVo_.sex) ? "男" : "女") + " | " + patientVo_.age + "岁");//名字
                NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false);
                NERtcEx.getInstance().setupRemoteVideoCanvas(viewBundle.getThis().nertc_vidwoview_patient, uid);
            } else if (object instanceof CreateInfoVo) {
                doctorVideoAreaStatus(DoctorStatusVo.closeVideo);
                NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false);
                NERtcEx.getInstance().setupRemoteVideoCanvas(viewBundle.getThis().nertc_vidwoview_doctor, uid);
            }
        }
    }

    @Override
    public void onReJoinChannel(int result, long channelid) {

    }

    @Override
    public void onLeaveChannel(int result) {

    }

    @Override
    public void onClientRoleChange(int oldRole, int newRole) {

    }

    @Override
    public void onUserAudioMute(long userID, boolean mute) {

    }

    @Override
    public void onUserVideoMute(long userID, boolean mute) {

    }

    @Override
    public void onFirstAudioDataReceived(long uid) {

    }

    @Override
    public void onFirstVideoDataReceived(long uid) {

    }

    @Override
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {

    }

    @Override
    public void onDisconnect(int reason) {

    }

    @Override
    public void onConnectionTypeChanged(int newConnectionType) {

    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {

    }

    /**
     * Maps device codes 0 to 3 to labels for a toast; any other code keeps the default speaker
     * label. When the route changes to the earpiece (2), the speakerphone is switched back on.
     */
    @Override
    public void onAudioDeviceChanged(int device) {
        // == true 扬声器 false 听筒
        String deviceTxt = "扬声器";
        switch (device) {
            case 0:
                deviceTxt = "扬声器";
                break;
            case 1:
                deviceTxt = "有线耳机";
                break;
            case 2:
                deviceTxt = "听筒";
                LogUtil.testDebug("修改前 == true 扬声器 false 听筒===" + NERtcEx.getInstance().isSpeakerphoneOn());
                NERtcEx.getInstance().setSpeakerphoneOn(true);//音频路由
                LogUtil.testDebug("修改后 == true 扬声器 false 听筒===" + NERtcEx.getInstance().isSpeakerphoneOn());
                break;
            case 3:
                deviceTxt = "蓝牙耳机";
                break;
        }
        ToastUtil.showCenterToast(deviceTxt);
        LogUtil.testDebug("audioDevice==" + deviceTxt);
    }

    @Override
    public void onReconnectingStart() {

    }

    @Override
    public void onAudioDeviceStateChange(int deviceType, int deviceState) {

    }

    @Override
    public void onUserVideoMute(NERtcVideoStreamType stream, long uid, boolean mute) {

    }

    @Override
    public void onFirstVideoDataReceived(NERtcVideoStreamType stream, long uid) {

    }

    @Override
    public void onFirstVideoFrameDecoded(NERtcVideoStreamType stream, long uid, int width, int height) {

    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType) {

    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType) {

    }

    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumes, int totalVolume) {

    }

    @Override
    public void onLocalAudioVolumeIndication(int volume) {

    }

    @Override
    public void onLocalAudioVolumeIndication(int volume, boolean vadFlag) {

    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onWarning(int warnCode) {

    }

    @Override
    public void onLiveStreamState(String taskId, String pushUrl, int liveState) {

    }

    @Override
    public void onUserVideoProfileUpdate(long uid, int maxProfile) {

    }

    @Override
    public void onAudioMixingStateChanged(int reason) {

    }

    @Override
    public void onAudioEffectFinished(int effectId) {

    }

    @Override
    public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {

    }

    @Override
    public void onLocalVideoWatermarkState(NERtcVideoStreamType streamType, int state) {

    }

    @Override
    public void onLastmileQuality(int quality) {

    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {

    }

    @Override
    public void onCameraFocusChanged(Rect region) {

    }

    @Override
    public void onCameraExposureChanged(Rect region) {

    }

    @Override
    public void onVideoDeviceStageChange(int deviceStage) {

    }

    @Override
    public void onFirstAudioFrameDecoded(long uid) {

    }

    @Override
    public void onAudioMixingTimestampUpdate(long timestampMs) {

    }

    @Override
    public void onAudioRecording(int code, String filePath) {

    }

    @Override
    public void onMediaRelayStatesChange(int state, String channelName) {

    }

    @Override
    public void onMediaRelayReceiveEvent(int event, int from, String channelName) {

    }


    @Override
    public void onUserSubStreamAudioMute(long userID, boolean mute) {

    }

    @Override
    public void onUserSubStreamAudioStart(long userID) {

    }

    @Override
    public void onUserSubStreamAudioStop(long userID) {

    }

    @Override
    public void onUserSubStreamVideoStart(long userID, int maxProfile) {

    }

    @Override
    public void onUserSubStreamVideoStop(long userID) {

    }

    @Override
    public void onMediaRightChange(boolean isAudioBanned, boolean isVideoBanned) {

    }

    @Override
    public void onRecvSEIMsg(long userID, String message) {

    }

    /**
     * Every constant passes the same type string. sendSEIMsg callers pass name() instead, so
     * msgType carries the constant's own name, such as SEIMsgType_CallPatient.
     */
    public enum SEIMsgType {
        SEIMsgType_Prescription("SEIMsgType_Prescription"), SEIMsgType_CallPatient("SEIMsgType_Prescription"), SEIMsgType_ReCallPatient("SEIMsgType_Prescription"), SEIMsgType_HangOffPatient("SEIMsgType_Prescription");

        String type;

        SEIMsgType(String type) {
            this.type = type;
        }
    }

    /**
     * Shows the patient's muted-audio and no-video icons while those streams are off. A user with
     * no entry counts as off, so both icons show.
     */
    void refreshPatientAVStata(String imUser) {
        if (audioState.getOrDefault(imUser, false))
            viewBundle.getThis().iv_patient_audio.setVisibility(View.GONE);
        else
            viewBundle.getThis().iv_patient_audio.setVisibility(View.VISIBLE);
        if (videoState.getOrDefault(imUser, false))
            viewBundle.getThis().iv_patient_video.setVisibility(View.GONE);
        else
            viewBundle.getThis().iv_patient_video.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the room and applies one user's join or leave. With an empty imUser (from refresh)
     * only the patient strip is rebound. Otherwise remoteUserOnline returns the matched patient or
     * creator, and the view for that user is updated. In every case except the empty-imUser one,
     * the visited count and the list of online followers are refreshed.
     */
    @AopDispatcher(QueryVisitRoomDetailDispatcher.class)
    void queryNewVisitRoomDetail(boolean onlineOrOffline, String imUser) {
        //查询诊疗室最新信息
        visitRoomDetailVo = (VisitRoomDetailVo) state.getOperationData("I32_QUERY_VISIT_ROOM_INFO").object();
        LogUtil.testInfo("新用户进入，不在，查询新的接口 == " + visitRoomDetailVo);
        if (visitRoomDetailVo != null) {
            if (android.text.TextUtils.isEmpty(imUser)) {//没有imUser时只刷新患者列表
                recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_patients, VisitRoomPatientsAdapter.class, visitRoomDetailVo.getNotVisit());
                return;
            }
            if (onlineOrOffline) {
                Object object = visitRoomDetailVo.remoteUserOnline(imUser, onlineOrOffline);//上线
                if (object != null) {
                    if (object instanceof PatientVo) {
                        PatientVo patientVo_ = (PatientVo) object;
                        LogUtil.testDebug("患者==" + patientVo_.toString());
                        // A patient who comes online becomes the fallback patient, restarts the
                        // patient timer from 0, and is moved to the front of the strip.
                        currentLinkPatient = patientVo_;
                        refreshPatientAVStata(imUser);
                        viewBundle.getThis().tv_patient_name.setText(patientVo_.patientName + " | " + ("M".equalsIgnoreCase(patientVo_.sex) ? "男" : "女") + " | " + patientVo_.age + "岁");//名字
                        ImageLoader.loadHeaderNotSize(patientVo_.patientIcon).into(viewBundle.getThis().iv_head_patient);//头像
                        if (handler != null) {
                            countTimePatient = 0;
                            handler.removeMessages(2);
                            handler.sendEmptyMessage(2);
                        }
                        viewBundle.getThis().recycle_patients.scrollToPosition(0);
                        patientVo_.isHandOff = true;
                        // Exactly the patients whose imUser matches (case-insensitive) are marked
                        // as the linked one; all others are cleared.
                        for (PatientVo vo_ : visitRoomDetailVo.patientList) {
                            if (vo_.imUser.equalsIgnoreCase(patientVo_.imUser)) {
                                vo_.isHandOff = true;
                            } else {
                                vo_.isHandOff = false;
                            }
                        }
                        visitRoomDetailVo.patientList.remove(patientVo_);
                        visitRoomDetailVo.patientList.add(0, patientVo_);//移动移除的连线成员在第一个位置
                        recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_patients, VisitRoomPatientsAdapter.class, visitRoomDetailVo.getNotVisit());
                        // If the patient's video started before this reload returned, the canvas
                        // is attached now; otherwise the online layout without video is shown.
                        if (videoState.get(String.valueOf(patientVo_.imUser))) {
                            viewBundle.getThis().tv_patient_name.setText(patientVo_.patientName + " | " + ("M".equalsIgnoreCase(patientVo_.sex) ? "男" : "女") + " | " + patientVo_.age + "岁");//名字
                            viewBundle.getThis().nertc_vidwoview_patient.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED);
                            NERtcEx.getInstance().subscribeRemoteVideoStream(Long.parseLong(imUser), NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
                            NERtcEx.getInstance().setupRemoteVideoCanvas(viewBundle.getThis().nertc_vidwoview_patient, Long.parseLong(imUser));
                            patientVideoAreaStatus(PatientStatusVo.openVideo);
                        } else {
                            patientVideoAreaStatus(PatientStatusVo.online);
                        }
                    } else if (object instanceof CreateInfoVo) {
                        doctorVideoAreaStatus(DoctorStatusVo.online);
                    }
                }
            } else {
                Object object = visitRoomDetailVo.remoteUserOnline(String.valueOf(imUser), onlineOrOffline);//下线
                if (object != null) {
                    if (object instanceof PatientVo) {
                        // A patient who leaves stops and zeroes the patient timer, and the queue
                        // count and empty state are redrawn.
                        countTimePatient = 0;
                        handler.removeMessages(2);
                        patientVideoAreaStatus(PatientStatusVo.offline);
                        List<PatientVo> patientVos = visitRoomDetailVo.patientList;//患者列表
                        if (patientVos != null) {
                            viewBundle.getThis().tv_appoint_desc.setText("今日就诊 " + patientVos.size() + " 名患者");//患者人数
                            if (patientVos.size() == 0) {//没有就诊人数，没有约见
                                viewBundle.getThis().tv_empty_appoint.setVisibility(View.VISIBLE);
                                viewBundle.getThis().recycle_patients.setVisibility(View.GONE);
                            } else {//有就诊人数,约见
                                viewBundle.getThis().tv_empty_appoint.setVisibility(View.GONE);
                                viewBundle.getThis().recycle_patients.setVisibility(View.VISIBLE);
                            }
                            recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_patients, VisitRoomPatientsAdapter.class, visitRoomDetailVo.getNotVisit());
                        }
                    } else if (object instanceof CreateInfoVo) {
                        doctorVideoAreaStatus(DoctorStatusVo.offline);
                    }
                }
            }
            viewBundle.getThis().tv_has_visited.setText("已就诊 " + visitRoomDetailVo.getHasVisit().size() + " 位");//有多少就诊即画面状态为yes
            // Followers are recomputed from userOnlineStatus. The member row is hidden when none
            // of them is online.
            followerVos = visitRoomDetailVo.queryOnlineAssOrStu(userOnlineStatus);//判断实习生和助教是否是上线状态
            LogUtil.testDebug(VisitRoomActivity.class.getName() + " ==== " + followerVos.size());
            if (followerVos.size() > 0) {
                viewBundle.getThis().recycle_members.setVisibility(View.VISIBLE);
                recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycle_members, VisitRoomMembersAdapter.class, followerVos);
            } else {
                viewBundle.getThis().recycle_members.setVisibility(View.GONE);
            }
        }
    }

    void alertDialog(String msg) {
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", msg, instanceAct);
        commonCenterDialog.hiddenCancleBtn();
    }

    /**
     * The first back press (repeat count 0) is swallowed without calling super, so the room can
     * only be left through the leave button; held-key repeats fall through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears the shared statics, stops both timers, and sets the handler to null so that a queued
     * message 3 is ignored. It then disables and kills the float window and releases NERtc, with a
     * release failure only logged.
     */
    @Override
    protected void onDestroy() {
        visitRoomVo = null;
        if (instanceAct == this) {
            instanceAct = null;
        }
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler = null;
        }
        BaseApplication.floatShowType = false;
        Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
        intent.setAction("action_kill");
        startService(intent);
        try {
            NERtcEx.getInstance().release();//释放网易RTC
        } catch (Exception ex) {
            LogUtil.testDebug(ex.getMessage());
        }
        super.onDestroy();
    }

    @InjectCycle(CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Sends a JSON SEI message of the form {"SEIMsgData":{"patientId":...},"msgType":...}. It is
     * static so it can be called without an instance. A JSONException is only logged, and whatever
     * JSON was built is still sent.
     */
    public static void sendSEIMsg(String patientId, String SEIMsgType) {
        JSONObject jsonObject = new JSONObject();
        JSONObject SEIMsgData = new JSONObject();
        try {
            SEIMsgData.put("patientId", patientId);
            jsonObject.put("SEIMsgData", SEIMsgData);
            jsonObject.put("msgType", SEIMsgType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.testDebug(jsonObject.toString());
        NERtcEx.getInstance().sendSEIMsg(jsonObject.toString());
    }

}
