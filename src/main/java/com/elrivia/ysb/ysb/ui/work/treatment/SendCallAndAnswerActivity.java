/*
 * Runs the caller's side of a one-to-one video consultation. On construction it reads the callee
 * from the shared state map, rings and animates "dialing", arms a 30 second no-answer timeout and
 * starts the RTC engine with a local preview. It then places a signalling call whose returned
 * channel the engine joins. Accept, reject and prescription broadcasts are turned into handler
 * messages, so every timer and layout switch runs through the one handler. Prescriptions are sent
 * through the aspect dispatcher into addPrestationImgCaseImpl. onDestroy stops the ringing,
 * unregisters the receiver, clears all pending messages, and leaves and releases the engine.
 */
package com.elrivia.ysb.ysb.ui.work.treatment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.UpdataCaseDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.SendCallAndAnswerViewBundle;
import com.elrivia.ysb.ysb.adapter.PrestationPagerAdpter;
import com.elrivia.ysb.ysb.dialog.SelectPatientsDialog;
import com.elrivia.ysb.ysb.http.Url;
import com.githang.statusbar.StatusBarCompat;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@InjectLayout(R.layout.activity_send_call_answer)
public class SendCallAndAnswerActivity extends BaseActivity implements NERtcCallbackEx {
    /**
     * Built once in the static block and used by addPrestationImgCase to make a join point for
     * every call.
     */
    private static JoinPoint.StaticPart addPrestationImgCaseStaticPart;
    public static final String TAG = SendCallAndAnswerActivity.class.getName();
    ViewBundle<SendCallAndAnswerViewBundle> viewBundle;
    /**
     * Its data map carries KEY_PASS_USER in, and caseId, servPatientId and prescriptionArr out
     * when a patient is picked.
     */
    State state;
    /**
     * The callee. It is set only when state held KEY_PASS_USER. Hang-up, patient selection, window
     * swap and signalling all read it without a check, so those paths need it set.
     */
    TeamMemberVo teamMemberVo;
    /**
     * Index of the prescription page on screen. It stays -1 until the preview is opened, and
     * btn_save_prestaion uses that value to do nothing.
     */
    int currentPosition = -1;
    /**
     * false means the remote stream is on video_remote_answer and the local one on
     * video_local_answer. Each tap on the local view flips it.
     */
    boolean change_position = false;
    @InjectService
    CommonDialogViewOper commonDialogViewOper;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SendCallAndAnswerActivity.java", SendCallAndAnswerActivity.class);
        addPrestationImgCaseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPrestationImgCase",
                        "com.elrivia.ysb.ysb.ui.work.treatment.SendCallAndAnswerActivity", "com.elrivia.ysb.model.vo.PatientBean",
                        "patientBean", "", "void"), 381);
    }

    /**
     * Registers the receiver before initSendCall so an ACCEPT or REJECT that arrives while the
     * engine is still being set up is not lost. On API 33 and above the export flag is required,
     * and RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void construct() {
        stopSlideBlackBack();
        statusBarGray = false;
        setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent));
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        broadCastReceiver = new ReceiveBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACCEPT");
        intentFilter.addAction("REJECT");
        intentFilter.addAction("LEAVE");
        intentFilter.addAction("PRESTION_OBJ_KEY");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadCastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadCastReceiver, intentFilter);
        }
        initSendCall();
    }

    /**
     * Read once when the activity object is created; joinChannel later uses it as the RTC token.
     */
    String imToken = ServShareData.doctorLoginInfoVo().imToken;
    /**
     * A millisecond timestamp plus a fixed suffix. The same id is used for call and for every
     * cancelInvite of this screen.
     */
    String requestId = System.currentTimeMillis() + "_requestId";
    /**
     * Stays empty until the signalling call returns 200. A cancel before that point sends an empty
     * channel id.
     */
    String channelId = "";

    /**
     * The order is: callee details and the dialing animation, the timeout, the ringtone, engine
     * init and preview, and finally signalling. Any exception releases the engine and tries once
     * more without the audio profile and scaling setup.
     */
    void initSendCall() {
        try {
            if (state.data.containsKey("KEY_PASS_USER")) {
                teamMemberVo = (TeamMemberVo) state.data.get("KEY_PASS_USER");
                state.data.remove("KEY_PASS_USER");
                ImageLoader.loadObjectKeyImg(teamMemberVo.getServIcon()).into(viewBundle.getThis().iv_online_head);
                viewBundle.getThis().tv_online_name.setText(teamMemberVo.getServName());
                viewBundle.getThis().tv_online_duty.setText(teamMemberVo.getHospitalTitleDesc());
                // Message 1 reposts itself every 400 ms. It stops only when onDestroy clears the
                // handler.
                handler.sendEmptyMessage(1);
            }
            auto_30s_HandOff();
            playRTCReceive();
            //设置音频属性
            NERtcEx.getInstance().setAudioProfile(5, 2);
            NERtcEx.getInstance().init(ContextHandler.getApplication(), Url.APP.APP_KEY, this, null);
            //设置本地视频预览
            NERtcEx.getInstance().startVideoPreview();
            //设置本地视图模式
            NERtcVideoView view = findViewById(R.id.video_local_call_before);
            view.setScalingType(1);

            /************ 初始化本地视频预览 ****************/
            int result = NERtcEx.getInstance().setupLocalVideoCanvas(view);
            // The result is only logged, so a failed canvas setup does not stop the signalling
            // call.
            LogUtil.testDebug(TAG + "初始化本地视频预览：" + "0 表示成功：" + result);
            initSignalling();
        } catch (Exception e) {
            // On failure the engine is released and initialised once more, then preview, canvas
            // and the signalling call are set up again. If the retry also throws, the activity
            // finishes.
            LogUtil.testDebug("初始化网易服务异常:" + e.getLocalizedMessage());
            NERtcEx.getInstance().release();
            try {
                NERtcEx.getInstance().init(ContextHandler.getApplication(), Url.APP.APP_KEY, this, null);
                NERtcEx.getInstance().startVideoPreview();
                NERtcEx.getInstance().setupLocalVideoCanvas((NERtcVideoView) findViewById(R.id.video_local_call_before));
                initSignalling();
            } catch (Exception e1) {
                LogUtil.testDebug("初始化网易服务异常" + e1.getLocalizedMessage());
                ContextHandler.finish();
            }

        }
    }

    /***
     *  30 秒自动挂断，对方无人接听
     */
    Countdown countdown;

    /**
     * Message 3 removes this Countdown when the callee accepts, so it fires only when nobody
     * answers within 30000 ms.
     */
    void auto_30s_HandOff() {
        countdown = new Countdown();
        handler.postDelayed(countdown, 30 * 1000);
    }

    class Countdown implements Runnable {
        @Override
        public void run() {
            ToastUtil.showCenterToast("对方无人接听");
            // Without a known callee there is no invite to cancel, and the screen just closes.
            if (teamMemberVo != null) {
                NIMClient.getService(SignallingService.class).cancelInvite(new InviteParamBuilder(channelId, teamMemberVo.getImUser(), requestId));
            }
            ContextHandler.finish();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,
            id = {R.id.tv_handoff, R.id.lt_handoff_answer, R.id.video_local_answer, R.id.tv_look_prestation, R.id.lt_switch_camer,
                    R.id.lt_remote_open_prestation, R.id.video_remote_answer, R.id.iv_close, R.id.btn_save_prestaion})
    public void onClick(View view) {
        switch (view.getId()) {
            // Hang-up while still ringing: it withdraws the invite rather than leaving a channel.
            case R.id.tv_handoff:
                ToastUtil.showCenterToast("远程诊疗已取消");
                InviteParamBuilder builder = new InviteParamBuilder(channelId, teamMemberVo.getImUser(), requestId);
                NIMClient.getService(SignallingService.class).cancelInvite(builder);
                ContextHandler.finish();
                break;
            // Hang-up after connecting: it leaves the signalling channel with the customerInfo
            // built in initSignalling.
            case R.id.lt_handoff_answer:
                NIMClient.getService(SignallingService.class).leave(channelId, true, customerInfo);
                ContextHandler.finish();
                break;
            case R.id.lt_switch_camer://切换摄像头
                NERtcEx.getInstance().switchCamera();
                break;
            case R.id.tv_look_prestation:
                // The preview is hidden first, so with an empty list it stays hidden and only the
                // toast shows.
                findViewById(R.id.rl_preview_pres).setVisibility(View.GONE);
                if (patientsPreList.size() > 0) {
                    findViewById(R.id.rl_preview_pres).setVisibility(View.VISIBLE);
                    final TextView tvPositoin = findViewById(R.id.tv_page);
                    // The label starts at "1/n". With 3 entries, selecting position 2 shows "3/3".
                    // The total is read from the live list each time.
                    tvPositoin.setText("1/" + patientsPreList.size());
                    ViewPager viewPager = findViewById(R.id.viewPager);
                    //设置全屏
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                    // The pager's params are sized to the screen height plus the status bar, and
                    // that same params object is then set on rl_preview_pres.
                    layoutParams1.height = CommonUtil.getDeviceSize(this).y + CommonUtil.getStatusBarHeight();
                    layoutParams1.width = CommonUtil.getDeviceSize(this).x;
                    findViewById(R.id.rl_preview_pres).setLayoutParams(layoutParams1);
                    currentPosition = 0;
                    PrestationPagerAdpter adpter = new PrestationPagerAdpter(this, patientsPreList);
                    viewPager.setAdapter(adpter);
                    viewPager.setCurrentItem(0, true);
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            tvPositoin.setText((position + 1) + "/" + patientsPreList.size());
                            currentPosition = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                } else {
                    ToastUtil.showCenterToast("没有处方可看");
                }
                break;
            case R.id.lt_remote_open_prestation:
                SelectPatientsDialog  selectPatientsDialog = new SelectPatientsDialog(this, teamMemberVo.getTeamId(),commonDialogViewOper);
                selectPatientsDialog.setOnSelectPatientListener(new SelectPatientsDialog.OnSelectPatientListener() {
                    @Override
                    public void select(PatientBean bean) {
                        // These keys go into state.data before the dispatch. prescriptionArr is a
                        // one-element JSON array string such as ["url"].
                        state.data.put("caseId", bean.caseId);
                        state.data.put("servPatientId", bean.servPatientId);
                        JSONArray prescriptionArr = new JSONArray();
                        prescriptionArr.put(bean.prestationImgUrl);
                        state.data.put("prescriptionArr", prescriptionArr.toString());
                        // Runs through the aspect dispatcher, not a direct call, before the dialog
                        // closes.
                        addPrestationImgCase(bean);
                        selectPatientsDialog.dismiss();
                    }
                });
                selectPatientsDialog.showDialog();
                break;
            case R.id.video_remote_answer:
                findViewById(R.id.tv_onlinine_des_answer).setVisibility(View.VISIBLE);
                findViewById(R.id.lt_bottom_btn).setVisibility(View.VISIBLE);
                // Removing any pending message 5 first makes each tap restart the full 10 second
                // delay before the timer and buttons hide again.
                handler.removeMessages(5);
                handler.sendEmptyMessageDelayed(5, 10 * 1000);
                break;
            case R.id.iv_close:
                findViewById(R.id.rl_preview_pres).setVisibility(View.GONE);
                break;
            case R.id.btn_save_prestaion:
                // Saves the list entry at the page last selected in the preview.
                if (currentPosition > -1) {
                    CommonDownloadPictureViewOper commonDownloadPictureViewOper = new CommonDownloadPictureViewOper();
                    commonDownloadPictureViewOper.savePicture("PERM", patientsPreList.get(currentPosition));
                }
                break;
            case R.id.video_local_answer://切换本地和远程视频窗口
                // From the default layout the first tap puts the remote stream on
                // video_local_answer and the local camera on video_remote_answer. The next tap
                // restores them.
                if (change_position) {
                    NERtcEx.getInstance().setupRemoteVideoCanvas((NERtcVideoView) findViewById(R.id.video_remote_answer), Long.parseLong(teamMemberVo.getImUser()));
                    NERtcEx.getInstance().setupLocalVideoCanvas((NERtcVideoView) view);
                } else {
                    NERtcEx.getInstance().setupRemoteVideoCanvas((NERtcVideoView) findViewById(R.id.video_local_answer), Long.parseLong(teamMemberVo.getImUser()));
                    NERtcEx.getInstance().setupLocalVideoCanvas((NERtcVideoView) findViewById(R.id.video_remote_answer));
                }
                change_position = !change_position;
                break;

        }
    }

    /**
     * Builds a join point with this activity as both this and target, and packs it with the bean
     * into the closure. The body below runs only when DispatcherAspectWeave invokes the closure,
     * which calls addPrestationImgCaseImpl.
     */
    @AopDispatcher(UpdataCaseDispatcher.class)
    public void addPrestationImgCase(PatientBean patientBean) {
        //经切面分发后执行 addPrestationImgCaseImpl
        JoinPoint joinPoint = Factory.makeJP(addPrestationImgCaseStaticPart, this, this, patientBean);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, patientBean, joinPoint};
        weave.aopMethodInvoke(new SendCallAndAnswerActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Sends the prescription as a signalling control message to the callee on the current channel.
     * paysonData is put into jsonObject while still empty. org.json keeps the reference, so its
     * later fields still appear in the sent text. JSON or send errors are only logged.
     */
    static final void addPrestationImgCaseImpl(SendCallAndAnswerActivity activity, PatientBean patientBean, JoinPoint joinPoint) {
        // The toast appears only after sendControl reports success.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("CMCallTypeKey", 1);
            JSONObject paysonData = new JSONObject();
            jsonObject.put("PrescriptionInfo", paysonData);
            paysonData.put("caseId", patientBean.caseId);
            paysonData.put("PrescriptionUrl", patientBean.prestationImgUrl);
            NIMClient.getService(SignallingService.class).sendControl(activity.channelId, activity.teamMemberVo.getImUser(), jsonObject.toString()).setCallback(new RequestCallbackWrapper<Void>() {
                @Override
                public void onResult(int code, Void result, Throwable throwable) {
                    if (code == 200) {
                        ToastUtil.showCenterToast("处方已发送");
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.testDebug(e.getLocalizedMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop the ringtone, release the pool, unregister the receiver, drop
        // pending messages, leave the channel, then release the engine.
        super.onDestroy();
        try {
            stopRTCReceive();
            if (soundPoolReceive != null) {
                soundPoolReceive.release();
            }
            if (broadCastReceiver != null) {
                unregisterReceiver(broadCastReceiver);
            }
            if (handler != null) {
                // The Countdown and all other pending handler messages are removed here.
                handler.removeCallbacksAndMessages(null);
            }
            //离开房间
            NERtcEx.getInstance().leaveChannel();
            //释放sdk资源
            if (!isRelease) {
                NERtcEx.getInstance().release();
                isRelease = true;
            }
        } catch (Exception e) {
            LogUtil.testDebug(TAG + ":关闭主叫页面异常:" + e.getLocalizedMessage());
        }
    }

    ReceiveBroadCastReceiver broadCastReceiver;

    boolean isRelease = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is kept from super. The screen closes through hang-up, reject,
        // timeout or the remote leaving.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {//屏蔽返回键
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /***
     * 发起视频后处方列表
     */
    List<String> patientsPreList = new ArrayList<>();
    /**
     * Starting at 1, the dots cycle ".  ", ".. ", "..." and then repeat, because the suffix is
     * chosen by waitCount % 3.
     */
    int waitCount = 1;
    /**
     * Seconds elapsed since the call was answered. The first tick shows 1 second, since timeParse
     * gets handlerDurtion * 1000.
     */
    int handlerDurtion = 1;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://未接听动画
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("视频连线中");
                    if (waitCount % 3 == 0) {
                        stringBuffer.append("..." );
                    } else if (waitCount % 3 == 1) {
                        stringBuffer.append(".  ");
                    } else if (waitCount % 3 == 2) {
                        stringBuffer.append(".. ");
                    }
                    viewBundle.getThis().tv_onlinine_des.setText(stringBuffer.toString());
                    waitCount++;
                    // Each animation frame schedules the next one 400 ms later.
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(1, 400);
                    }
                    break;
                case 2://接听计时
                    ((TextView) findViewById(R.id.tv_onlinine_des_answer)).setText(CommonUtil.timeParse(handlerDurtion * 1000));
                    handlerDurtion++;
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(2, 1000);
                    }
                    break;
                case 3://接听视频
                    // Answered: the ringtone is stopped and the 30 second Countdown removed, so
                    // the screen is not closed after the call connects.
                    stopRTCReceive();
                    ToastUtil.showCenterToast("已接通");
                    try {
                        handler.removeCallbacks(countdown);
                        findViewById(R.id.layout_send_call).setVisibility(View.GONE);
                        findViewById(R.id.layout_send_accept_answer).setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(2);//计时
                        // Hides the timer and buttons 10 seconds after connecting. Tapping the
                        // remote view brings them back.
                        handler.sendEmptyMessageDelayed(5, 10 * 1000);
                    } catch (Exception e) {
                        LogUtil.testDebug("接通视频异常：" + e.getLocalizedMessage() + e.getMessage());
                    }
                    break;
                case 4://拒绝
                    ToastUtil.showCenterToast("对方正忙");
                    ContextHandler.finish();
                    break;
                case 5://隐藏计时器和底部按钮
                    findViewById(R.id.tv_onlinine_des_answer).setVisibility(View.INVISIBLE);
                    findViewById(R.id.lt_bottom_btn).setVisibility(View.GONE);
                    break;
                case 6:
                    // Posted 30 seconds after the signalling call returns one of the three codes
                    // checked in initSignalling.
                    ToastUtil.showCenterToast("对方不在线，请稍后尝试");
                    ContextHandler.finish();
                    break;
                case 7:
                    ImageView imageView = findViewById(R.id.tv_look_prestation);
                    // The prescription button is shown once at least one entry has arrived. It is
                    // never hidden here again.
                    if (patientsPreList.size() > 0) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    /**
     * customObj goes out as the call's custom info and is kept in customerInfo for the later
     * leave. On 200 the returned channel id is saved, and the RTC channel is joined with the
     * doctor's numeric imUser as uid. When joinChannel returns 0, the preview is stopped and local
     * video and audio are enabled. A null teamMemberVo throws outside the JSONException catch and
     * reaches initSendCall's handler.
     */
    void initSignalling() {

        try {
            CallParamBuilder builder = new CallParamBuilder(ChannelType.VIDEO, teamMemberVo.getImUser(), requestId);
            JSONObject customObj = new JSONObject();
            customObj.put("CMCallTypeKey", 1);
            final JSONObject userInfoObj = new JSONObject();
            customObj.put("treatmentUserInfo", userInfoObj);
            userInfoObj.put("headUrl", ServShareData.doctorLoginInfoVo().servIcon);
            userInfoObj.put("name", ServShareData.doctorLoginInfoVo().servName);
            userInfoObj.put("duty", ServShareData.doctorLoginInfoVo().hospitalTitleDesc);
            userInfoObj.put("requestId", requestId);
            userInfoObj.put("teamId", teamMemberVo.getTeamId());
            userInfoObj.put("imUser", ServShareData.doctorLoginInfoVo().imUser);
            customerInfo = customObj.toString();
            builder.customInfo(customObj.toString());
            NIMClient.getService(SignallingService.class).call(builder).setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
                @Override
                public void onResult(int code, ChannelFullInfo result, Throwable throwable) {
                    LogUtil.testDebug("加入信令房间 code ==" + code);
                    if (code == 200) {
                        LogUtil.testDebug("加入信令房间 code ==" + code + "requestid==" + requestId + "channelid==" + result.getChannelId());
                        channelId = result.getChannelId();
                        LogUtil.testDebug("创建房间成功，房间会话IDgetChannelName==：" + result.getChannelName() + "  ==getChannelId=" + result.getChannelId());
                        if (NERtcEx.getInstance().joinChannel(imToken, result.getChannelName(), Long.parseLong(ServShareData.doctorLoginInfoVo().imUser)) == 0) {
                            NERtcEx.getInstance().stopVideoPreview();
                            NERtcEx.getInstance().enableLocalVideo(true);
                            NERtcEx.getInstance().enableLocalAudio(true);
                        }
                    } else if (code == 10201 || code == 10202 || code == 10405) {
                        // For these codes the screen waits 30 seconds, then message 6 shows a
                        // toast and finishes.
                        handler.sendEmptyMessageDelayed(6, 30 * 1000);
                    }
                }
            });
        } catch (JSONException e) {
        }
    }

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long roomUid) {
        //自己加入房间状态回调
        LogUtil.testDebug("自己加入房间状态 0 表示成功：==" + result);
        LogUtil.testDebug("自己加入房间，imuser==" + roomUid);
    }

    @Override
    public void onUserJoined(long uid) {
        //对方加入房间
        LogUtil.testDebug("用户加入房间 imuser==：" + uid);
    }

    @Override
    public void onUserLeave(long uid, int reason) {
        //对方离开房间，结束诊疗
        LogUtil.testDebug("用户离开：" + uid);
        ToastUtil.showCenterToast("对方已挂断，诊疗结束");
        ContextHandler.finish();
    }

    String customerInfo;

    @Override
    public void onUserVideoStart(long uid, int maxprofile) {
        LogUtil.testDebug(TAG + "用户开启视频流 ：onUserVideoStart uid: " + uid + " profile: " + maxprofile
                + "Long.parseLong(teamMemberVo.getImUser())"
                + Long.parseLong(teamMemberVo.getImUser()));
        //订阅视频流
        NERtcEx.getInstance().subscribeRemoteVideoStream(uid,
                NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
        NERtcVideoView svRemote = (NERtcVideoView) findViewById(R.id.video_remote_answer);
        svRemote.setScalingType(1);
        //设置远程视频画布
        NERtcEx.getInstance().setupRemoteVideoCanvas(svRemote, uid);
        //设置本地视频画布
        NERtcVideoView svLocal = (NERtcVideoView) findViewById(R.id.video_local_answer);
        NERtcEx.getInstance().setupLocalVideoCanvas(svLocal);
    }

    /**
     * 接收信令广播
     */
    class ReceiveBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "REJECT":
                    handler.sendEmptyMessage(4);
                    break;
                case "ACCEPT":
                    handler.sendEmptyMessage(3);
                    break;
                case "LEAVE":
                    LogUtil.testDebug("主动挂断");
                    break;
                case "PRESTION_OBJ_KEY"://处方
                    String caseId = intent.getStringExtra("PRESTATION_OBJ_KEY");
                    // Case-insensitive dedupe: if "A1" is held, an incoming "a1" is dropped and no
                    // message 7 is sent.
                    boolean canAdd = true;
                    for (String mCaseId : patientsPreList) {
                        if (mCaseId.equalsIgnoreCase(caseId)) {
                            canAdd = false;
                            break;
                        }
                    }
                    if (canAdd) {
                        patientsPreList.add(caseId);
                        handler.sendEmptyMessage(7);
                    }
                    break;

            }
        }
    }

    /**
     * receiveId is the stream returned by play. It is still 0 if the sound has not finished
     * loading.
     */
    public void stopRTCReceive() {
        if (soundPoolReceive != null) {
            soundPoolReceive.stop(receiveId);
        }
    }

    SoundPool soundPoolReceive;
    public int receiveId;

    /**
     * One stream at a time. Loading is asynchronous, and on completion the ring plays at full
     * volume with loop -1, repeating until stopRTCReceive.
     */
    public void playRTCReceive() {
        soundPoolReceive = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundPoolReceive.load(ContextHandler.getApplication(), R.raw.ring, 1);
        soundPoolReceive.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            receiveId = soundPool.play(sampleId, 1, 1, 1, -1, 1);// 播放
        });
    }

    /**
     * The engine callbacks below have empty bodies, so engine errors, disconnects and reconnects
     * cause no action here.
     */
    @Override
    public void onError(int i) {
    }

    @Override
    public void onWarning(int i) {
    }

    @Override
    public void onDisconnect(int i) {
    }

    @Override
    public void onConnectionStateChanged(int i, int i1) {
    }

    @Override
    public void onReconnectingStart() {
    }

    @Override
    public void onClientRoleChange(int i, int i1) {
    }

    @Override
    public void onUserAudioMute(long l, boolean b) {
    }

    @Override
    public void onUserVideoMute(long l, boolean b) {
    }

    @Override
    public void onUserVideoMute(NERtcVideoStreamType neRtcVideoStreamType, long l, boolean b) {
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
    public void onFirstAudioDataReceived(long l) {
    }

    @Override
    public void onFirstVideoDataReceived(long l) {
    }

    @Override
    public void onFirstVideoDataReceived(NERtcVideoStreamType neRtcVideoStreamType, long l) {
    }

    @Override
    public void onUserVideoStop(long l) {
    }

    @Override
    public void onUserAudioStart(long l) {
    }

    @Override
    public void onUserAudioStop(long l) {
    }

    @Override
    public void onReJoinChannel(int i, long l) {
    }

    @Override
    public void onLiveStreamState(String s, String s1, int i) {
    }

    @Override
    public void onConnectionTypeChanged(int i) {
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult lastmileProbeResult) {
    }

    @Override
    public void onLastmileQuality(int i) {
    }

    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] neRtcAudioVolumeInfos, int i) {
    }

    @Override
    public void onLocalAudioVolumeIndication(int i) {
    }

    @Override
    public void onLocalAudioVolumeIndication(int volume, boolean vad) {

    }

    @Override
    public void onLeaveChannel(int i) {
    }

    @Override
    public void onFirstAudioFrameDecoded(long l) {
    }

    @Override
    public void onFirstVideoFrameDecoded(NERtcVideoStreamType neRtcVideoStreamType, long l, int i, int i1) {
    }

    @Override
    public void onUserVideoProfileUpdate(long l, int i) {
    }

    @Override
    public void onAudioDeviceChanged(int selected) {

    }

    @Override
    public void onAudioDeviceStateChange(int deviceType, int deviceState) {

    }

    @Override
    public void onAudioMixingStateChanged(int reason) {

    }

    @Override
    public void onAudioMixingTimestampUpdate(long timestampMs) {

    }

    @Override
    public void onAudioEffectFinished(int effectId) {

    }

    @Override
    public void onVideoDeviceStageChange(int deviceStage) {

    }

    @Override
    public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {

    }

    @Override
    public void onMediaRightChange(boolean isAudioBanned, boolean isVideoBanned) {

    }

    @Override
    public void onCameraFocusChanged(Rect focusRect) {
    }

    @Override
    public void onCameraExposureChanged(Rect exposureRect) {
    }

    @Override
    public void onMediaRelayStatesChange(int state, String channelName) {
    }

    @Override
    public void onMediaRelayReceiveEvent(int event, int from_channel_id, String channelName) {
    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType) {
    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(long l, boolean b, NERtcVideoStreamType neRtcVideoStreamType) {
    }

    @Override
    public void onAudioRecording(int errorCode, String recordFilePath) {

    }

    @Override
    public void onRecvSEIMsg(long channelId, String msg) {

    }

    @Override
    public void onLocalVideoWatermarkState(NERtcVideoStreamType videoStreamType, int state) {

    }

    @Override
    public void onFirstVideoFrameDecoded(long l, int i, int i1) {
    }
}
