/*
 * Runs the called doctor's side of a video consultation. init is run as the constructor hook; it
 * registers a broadcast receiver, reads the caller from the intent, and starts the ringtone, a
 * dots animation and a 30-second auto-reject. acceptVideo then accepts over signalling and joins
 * the RTC channel, while rejectAnswer or Countdown declines the call. Once in the call, the engine
 * callbacks render the remote video, and onClick drives the camera, layout, hang-up and
 * prescription actions. One Handler carries all timed UI work through message codes 1 to 4.
 * onDestroy tears down the handler, ringtone, receiver and engine.
 */
package com.elrivia.ysb.ysb.ui.work.treatment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.elrivia.ysb.service.dispatcher.data.workstation.UpdataCaseDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.AcceptCallAndAnswerViewBundle;
import com.elrivia.ysb.ysb.adapter.PrestationPagerAdpter;
import com.elrivia.ysb.ysb.dialog.SelectPatientsDialog;
import com.elrivia.ysb.ysb.http.Url;
import com.githang.statusbar.StatusBarCompat;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @描述: 被叫接听视频诊疗
 */
@InjectLayout(R.layout.activity_accept_call_answer)
public class AcceptCallAndAnswerActivity extends BaseActivity implements NERtcCallbackEx {
    /**
     * Static description of the addPrestationImgCase execution, built once so each call can make a
     * JoinPoint from it without rebuilding the signature.
     */
    private static JoinPoint.StaticPart addPrestationImgCaseJoinPoint;
    public static final String TAG = AcceptCallAndAnswerActivity.class.getName();

    static {
        // Runs before any instance exists, so the static part is set before addPrestationImgCase
        // is first called.
        initJoinPoints();
    }

    /**
     * Filled by the page component before init runs; getThis() gives the typed bundle whose views
     * initAcceptCall fills.
     */
    ViewBundle<AcceptCallAndAnswerViewBundle> viewBundle;
    /**
     * im的token，加入音视频频道时使用
     */
    String imToken = ServShareData.doctorLoginInfoVo().imToken;
    /**
     * Registered in init and unregistered in onDestroy.
     */
    ReceiveBroadCastReceiver broadCastReceiver;
    /**
     * Kept so acceptVideo can cancel the pending auto-reject.
     */
    Countdown countdown;
    /**
     * Counts ticks of the waiting animation; its remainder mod 3 picks the trailing dots.
     */
    int waitCount = 1;
    /**
     * Seconds shown on the call timer; it starts at 1 because the first tick is sent at the moment
     * of accepting.
     */
    int handlerDurtion = 1;
    State state;
    /**
     * Caller details taken from the launching intent; its channel, user and request ids are used
     * to accept, reject, leave and send control messages.
     */
    ObsverSignal.InviterUser inviterUser;
    /**
     * False while the remote video fills the large view; each video_local_answer click flips it.
     */
    boolean change_position = false;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    StringBuffer sbText = new StringBuffer();
                    sbText.append("邀请您开启远程诊疗");
                    // Example: waitCount 1 gives ".  ", 2 gives ".. ", 3 gives "...", and 4 starts
                    // the cycle over. The padding spaces keep the suffix at three characters.
                    if (waitCount % 3 == 0) {
                        sbText.append("...");
                    } else if (waitCount % 3 == 1) {
                        sbText.append(".  ");
                    } else if (waitCount % 3 == 2) {
                        sbText.append(".. ");
                    }
                    viewBundle.getThis().tv_onlinine_des.setText(sbText.toString());
                    waitCount += 1;
                    // Re-posting itself every 500 ms keeps the animation running until onDestroy
                    // clears the queue.
                    if (handler != null) { // 发送下一次循环
                        handler.sendEmptyMessageDelayed(1, 500);
                    }
                    break;
                case 2:
                    TextView textView = findViewById(R.id.tv_onlinine_des_answer);
                    // timeParse receives milliseconds, so the first tick passes 1000 and each
                    // later tick adds 1000.
                    textView.setText(CommonUtil.timeParse(handlerDurtion * 1000));
                    handlerDurtion += 1;
                    handler.sendEmptyMessageDelayed(2, 1000);
                    break;
                case 3:
                    // Hides the timer and the bottom control row; a tap on video_remote_answer
                    // shows them again.
                    findViewById(R.id.tv_onlinine_des_answer).setVisibility(View.INVISIBLE);
                    findViewById(R.id.lt_bottom_btn1).setVisibility(View.GONE);
                    break;
                case 4:
                    ImageView lookView = findViewById(R.id.tv_look_prestation);
                    // The button is revealed only once at least one prescription has arrived
                    // through the broadcast receiver.
                    if (patientsPreList.size() > 0) {
                        lookView.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    // Only codes 1 to 4 are posted by this class; any other code throws.
                    throw new IllegalStateException("Unexpected value: " + msg.what);
            }
        }
    };
    /**
     * Guards the engine release in onDestroy so it runs at most once per instance.
     */
    boolean isRelease = false;
    /**
     * Index of the prescription page shown in the preview. It stays -1 until the preview is
     * opened, so the save button does nothing before then.
     */
    int currentPosition = -1;
    /**
     * Prescription references received by broadcast, kept in arrival order with case-insensitive
     * duplicates dropped; the preview pager and the save button index into this list.
     */
    List<String> patientsPreList = new ArrayList<>();

    private static void initJoinPoints() {
        // Describes addPrestationImgCase as a method-execution join point with one PatientBean
        // parameter named patientBean and a void return.
        Factory factory = new Factory("AcceptCallAndAnswerActivity.java", AcceptCallAndAnswerActivity.class);
        addPrestationImgCaseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPrestationImgCase",
                        "com.elrivia.ysb.ysb.ui.work.treatment.AcceptCallAndAnswerActivity",
                        "com.elrivia.ysb.model.vo.PatientBean", "patientBean", "", "void"), 380);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.tv_accept_answer, R.id.tv_reject_answer, R.id.video_local_answer, R.id.lt_switch_camer, R.id.iv_close, R.id.video_remote_answer,
            R.id.tv_look_prestation, R.id.lt_remote_open_prestation, R.id.lt_handoff_answer, R.id.btn_save_prestaion
    })
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Any exception from a branch is logged and swallowed, including one from a missing
        // inviterUser or an imUser that is not a number.
        try {
            switch (v.getId()) {
                case R.id.tv_accept_answer:
                    //接听
                    acceptVideo();
                    break;
                case R.id.video_remote_answer:
                    // 点击视频view显示控制布局，十秒后再隐藏
                    findViewById(R.id.tv_onlinine_des_answer).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_bottom_btn1).setVisibility(View.VISIBLE);
                    // Removing the pending hide first restarts the 10-second window. Example: a
                    // tap at 0 s and another at 6 s hide the controls at 16 s, not at 10 s.
                    handler.removeMessages(3);
                    handler.sendEmptyMessageDelayed(3, 10000);
                    break;
                case R.id.iv_close:
                    findViewById(R.id.rl_preview_pres).setVisibility(View.GONE);
                    break;
                case R.id.lt_switch_camer:
                    NERtcEx.getInstance().switchCamera();
                    break;
                case R.id.lt_handoff_answer:
                    // 这个挂断就是直接结束会话关闭房间
                    NIMClient.getService(SignallingService.class).leave(inviterUser.channelId, true, inviterUser.customerInfo);
                    ContextHandler.finish();
                    break;
                case R.id.lt_remote_open_prestation:
                    // The dialog lists patients for the caller's team. On a pick, the listener
                    // stores the case in the shared state, sends it through addPrestationImgCase
                    // and dismisses the dialog.
                    SelectPatientsDialog selectPatientsDialog = new SelectPatientsDialog(this, inviterUser.teamId, commonDialogViewOper);
                    selectPatientsDialog.setOnSelectPatientListener(new SelectPatientsDialog.OnSelectPatientListener() {
                        @Override
                        public void select(PatientBean bean) {
                            state.data.put("caseId", bean.caseId);
                            state.data.put("servPatientId", bean.servPatientId);
                            // Only the picked patient's single prescription image URL goes into
                            // the array, which is stored as its JSON text.
                            JSONArray imgArr = new JSONArray();
                            imgArr.put(bean.prestationImgUrl);
                            // 暂传递一个
                            state.data.put("prescriptionArr", imgArr.toString());
                            // Dispatched through the aspect weave; the body sends the prescription
                            // to the caller as a signalling control message.
                            addPrestationImgCase(bean);
                            selectPatientsDialog.dismiss();
                        }
                    });
                    selectPatientsDialog.showDialog();
                    break;
                case R.id.tv_look_prestation:
                    // Hidden first so that, when the list is empty, the overlay stays closed and
                    // only the toast shows.
                    findViewById(R.id.rl_preview_pres).setVisibility(View.GONE);
                    if (patientsPreList.size() > 0) {
                        findViewById(R.id.rl_preview_pres).setVisibility(View.VISIBLE);
                        TextView tvPositoin = findViewById(R.id.tv_page);
                        tvPositoin.setText("1/" + patientsPreList.size());
                        // Starts at the first page; onPageSelected keeps this index in step so the
                        // save button stores the picture being viewed.
                        currentPosition = 0;
                        ViewPager viewPager = findViewById(R.id.viewPager);
                        RelativeLayout.LayoutParams pager = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                        // Sizes the pager to the device height plus the status bar height and to
                        // the full device width, then applies the same params to the overlay
                        // container.
                        pager.height = CommonUtil.getDeviceSize(this).y + CommonUtil.getStatusBarHeight();
                        pager.width = CommonUtil.getDeviceSize(this).x;
                        findViewById(R.id.rl_preview_pres).setLayoutParams(pager);
                        viewPager.setAdapter(new PrestationPagerAdpter(this, patientsPreList));
                        viewPager.setCurrentItem(0, true);
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int currentPosition_tv) {
                                // Example: with three prescriptions, swiping to the second page
                                // gives position 1, shows "2/3" and sets currentPosition to 1.
                                tvPositoin.setText((currentPosition_tv + 1) + "/" + patientsPreList.size());
                                currentPosition = currentPosition_tv;
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        // Tapping the pager closes the preview overlay.
                        viewPager.setOnClickListener(view -> findViewById(R.id.rl_preview_pres).setVisibility(View.GONE));
                    } else {
                        ToastUtil.showCenterToast("没有处方可看");
                    }
                    break;
                case R.id.tv_reject_answer:
                    rejectAnswer();
                    break;
                case R.id.video_local_answer:
                    //切换主屏和子屏，再次点击恢复原状
                    if (change_position) {
                        // The caller's imUser is parsed as a long for the remote canvas; a value
                        // that is not a number throws and is caught below.
                        NERtcEx.getInstance().setupRemoteVideoCanvas((NERtcVideoView) findViewById(R.id.video_remote_answer), Long.parseLong(inviterUser.imUser));
                        NERtcEx.getInstance().setupLocalVideoCanvas((NERtcVideoView) findViewById(R.id.video_local_answer));
                    } else {
                        NERtcEx.getInstance().setupRemoteVideoCanvas((NERtcVideoView) findViewById(R.id.video_local_answer), Long.parseLong(inviterUser.imUser));
                        NERtcEx.getInstance().setupLocalVideoCanvas((NERtcVideoView) findViewById(R.id.video_remote_answer));
                    }
                    change_position = !change_position;
                    break;
                case R.id.btn_save_prestaion:
                    // Nothing is saved until the preview has been opened and has set a page index.
                    if (currentPosition > -1) {
                        CommonDownloadPictureViewOper commonDownloadPictureViewOper = new CommonDownloadPictureViewOper();
                        commonDownloadPictureViewOper.savePicture("PERM", patientsPreList.get(currentPosition));
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtil.testDebug(TAG + ":被叫操作" + e.getLocalizedMessage());
        }
    }

    @InjectService
    CommonDialogViewOper commonDialogViewOper;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    protected void init() {
        broadCastReceiver = new ReceiveBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CANCLE_INVITE");
        filter.addAction("LEAVE");
        filter.addAction("PRESTION_OBJ_KEY");
        // On TIRAMISU and later the receiver is registered as not exported, so only broadcasts
        // from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadCastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadCastReceiver, filter);
        }
        statusBarGray = false;
        setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent));
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        inviterUser = (ObsverSignal.InviterUser) getIntent().getSerializableExtra("inviterUser");
        LogUtil.testDebug("获取主叫信息:" + inviterUser.toString());
        initAcceptCall();
    }

    /**
     * Shows the caller's photo, name and duty, then starts the waiting animation, the 30-second
     * auto-reject and the ringtone. It then resets and starts the RTC engine with a local camera
     * preview. Any failure is logged and closes the screen.
     */
    void initAcceptCall() {
        try {
            //初始化页面信息
            ImageLoader.loadObjectKeyImg(inviterUser.headUrl).into(viewBundle.getThis().iv_online_head);
            viewBundle.getThis().tv_online_name.setText(inviterUser.name);
            viewBundle.getThis().tv_online_duty.setText(inviterUser.duty);
            handler.sendEmptyMessage(1);
            auto_30s_HandOff();
            // 播放铃音
            playRTCReceive();
            // Releasing before init drops any engine instance still held, so init configures one
            // with this activity as its callback.
            NERtcEx.getInstance().release();
            NERtcEx.getInstance().setAudioProfile(5, 2);
            NERtcEx.getInstance().init(ContextHandler.getApplication(), Url.APP.APP_KEY, this, null);
            NERtcEx.getInstance().startVideoPreview();
            // 本地视频显示
            viewBundle.getThis().video_local.setScalingType(1);
            viewBundle.getThis().video_local.setZOrderMediaOverlay(true);
            // Per the log line, the engine returns 0 on success.
            int rev = NERtcEx.getInstance().setupLocalVideoCanvas(viewBundle.getThis().video_local);
            LogUtil.testDebug(TAG + "初始化本地视频预览：0 表示成功：" + rev);
        } catch (Exception e) {
            LogUtil.testDebug("初始化网易服务异常" + e.getLocalizedMessage());
            ContextHandler.finish();
        }
    }

    /**
     * Schedules Countdown 30 s from now. acceptVideo cancels it; otherwise the screen rejects the
     * invitation on its own.
     */
    void auto_30s_HandOff() {
        countdown = new Countdown();
        handler.postDelayed(countdown, 30000);
    }

    void rejectAnswer() {
        // Built from the caller's channel id, imUser and request id, with the caller's custom info
        // attached.
        InviteParamBuilder builder = new InviteParamBuilder(inviterUser.channelId, inviterUser.imUser, inviterUser.requestId);
        builder.customInfo(inviterUser.customerInfo);
        // 拒绝邀请
        NIMClient.getService(SignallingService.class).rejectInvite(builder);
        ContextHandler.finish();
    }

    void acceptVideo() {
        // Stops the ringtone and cancels the auto-reject, then swaps the incoming-call layout for
        // the in-call layout and starts the call timer. It then accepts the invitation over
        // signalling and joins the RTC channel under the doctor's own imUser.
        try {
            stopRTCReceive();
            handler.removeCallbacks(countdown);
            findViewById(R.id.rl_accept_call_layout).setVisibility(View.GONE);
            findViewById(R.id.rl_accept_answer).setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(2);
            InviteParamBuilder builder = new InviteParamBuilder(inviterUser.channelId, inviterUser.imUser, inviterUser.requestId);
            builder.customInfo(inviterUser.customerInfo);
            //接听，也就是加入该音视频房间
            NIMClient.getService(SignallingService.class).acceptInviteAndJoin(builder, Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
            //加入频道
            int jrc = NERtcEx.getInstance().joinChannel(imToken, inviterUser.channelName, Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
            // Only a 0 result stops the preview and switches on local audio and video. On any
            // other code the in-call layout and the timer stay as already set.
            if (jrc == 0) {
                // 加入房间成功后停止本地预览
                NERtcEx.getInstance().stopVideoPreview();
                //打开音视频
                NERtcEx.getInstance().enableLocalAudio(true);
                NERtcEx.getInstance().enableLocalVideo(true);
                //十秒隐藏视频控制布局
                handler.sendEmptyMessageDelayed(3, 10000);
            }
        } catch (Exception e) {
            LogUtil.testDebug("接听异常" + e.getLocalizedMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 经切面分发后执行 addPrestationImgCaseBody
    @AopDispatcher(UpdataCaseDispatcher.class)
    public void addPrestationImgCase(PatientBean patientBean) {
        JoinPoint point = Factory.makeJP(addPrestationImgCaseJoinPoint, this, this, patientBean);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, patientBean, point};
        weave.aopMethodInvoke(new AcceptCallAndAnswerActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void addPrestationImgCaseBody(AcceptCallAndAnswerActivity activity, PatientBean patientBean, JoinPoint point) {
        // Shows the toast before sending, then posts a control message to the caller's channel and
        // imUser. The message is a JSON object with CMCallTypeKey 1 and a PrescriptionInfo object
        // holding the case id and the prescription URL.
        ToastUtil.showCenterToast("处方已发送");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("CMCallTypeKey", 1);
            JSONObject jsonObject1 = new JSONObject();
            // The inner object is attached before it is filled; JSONObject keeps the reference, so
            // the later puts still appear in the text that is sent.
            jsonObject.put("PrescriptionInfo", jsonObject1);
            jsonObject1.put("caseId", patientBean.caseId);
            jsonObject1.put("PrescriptionUrl", patientBean.prestationImgUrl);
            NIMClient.getService(SignallingService.class).sendControl(activity.inviterUser.channelId, activity.inviterUser.imUser, jsonObject.toString());
        } catch (Exception e) {
            LogUtil.testDebug(e.getLocalizedMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (handler != null) {
                // A null token removes all callbacks and messages, which ends the dot and timer
                // loops and the pending auto-reject.
                handler.removeCallbacksAndMessages(null);
            }
            stopRTCReceive();
            if (soundPoolReceive != null) {
                soundPoolReceive.release();
            }
            if (broadCastReceiver != null) {
                unregisterReceiver(broadCastReceiver);
            }
            // 离开该频道，此时会回调 SDK类的该接口方法 onLeaveChannel
            NERtcEx.getInstance().leaveChannel();
            if (!isRelease) {
                // 退出时释放引擎
                NERtcEx.getInstance().release();
                isRelease = true;
            }
        } catch (Exception e) {
            LogUtil.testDebug(TAG + ":关闭接听页面异常:" + e.getLocalizedMessage());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back event returns false without reaching super, so the activity's default
        // back handling does not run for it. Repeated events go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 网易回调接口
     **/
    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
        LogUtil.testDebug("加入房间状态 0 表示成功：==" + result);
        LogUtil.testDebug("用户加入房间，imuser==" + uid);
    }

    @Override
    public void onLeaveChannel(int i) {
    }

    @Override
    public void onUserJoined(long l) {
        LogUtil.testDebug("用户在加入：" + l);
    }

    @Override
    public void onUserLeave(long l, int i) {
        LogUtil.testDebug("用户离开：" + l);
        ToastUtil.showCenterToast("对方已挂断，诊疗结束");
        ContextHandler.finish();
    }

    @Override
    public void onDisconnect(int i) {
    }

    @Override
    public void onClientRoleChange(int oldRole, int newRole) {
    }

    @Override
    public void onUserAudioStart(long l) {
    }

    @Override
    public void onUserAudioStop(final long l) {
    }

    @Override
    public void onUserSubStreamAudioStart(long l) {
    }

    @Override
    public void onUserSubStreamAudioStop(final long l) {
    }

    @Override
    public void onUserVideoProfileUpdate(long l, int i) {

    }

    @Override
    public void onUserVideoStart(long l, int i) {
        LogUtil.testDebug("用户视频流开始：" + l + " " + i);
        /**
         * 订阅对方视频流
         */
        NERtcEx.getInstance().subscribeRemoteVideoStream(l, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
        /**
         * 渲染对方视频：
         * 设置显示模式
         */
        ((NERtcVideoView) findViewById(R.id.video_remote_answer)).setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
        NERtcEx.getInstance().setupRemoteVideoCanvas((NERtcVideoView) findViewById(R.id.video_remote_answer), l);
        NERtcEx.getInstance().setupLocalVideoCanvas((NERtcVideoView) findViewById(R.id.video_local_answer));
    }

    @Override
    public void onUserVideoStop(final long l) {

    }

    @Override
    public void onUserSubStreamVideoStart(long l, int i) {
    }

    @Override
    public void onUserSubStreamVideoStop(final long l) {
    }

    @Override
    public void onUserAudioMute(long l, boolean b) {
    }

    @Override
    public void onUserVideoMute(long l, boolean b) {
    }

    @Override
    public void onUserVideoMute(NERtcVideoStreamType mediaType, long userId, boolean mute) {
    }

    @Override
    public void onUserSubStreamAudioMute(long l, boolean b) {
    }

    @Override
    public void onFirstAudioFrameDecoded(long l) {
    }

    @Override
    public void onFirstVideoFrameDecoded(long l, int i, int i1) {
    }

    @Override
    public void onReconnectingStart() {

    }

    @Override
    public void onReJoinChannel(int result, long channelId) {

    }


    @Override
    public void onError(int i) {
    }

    @Override
    public void onWarning(int i) {
    }

    /**
     * Sets the stop flag first, so a ringtone that is still loading never starts, then stops the
     * playing stream if the pool exists.
     */
    public void stopRTCReceive() {
        receiveStopped = true;
        if (soundPoolReceive != null) {
            soundPoolReceive.stop(receiveId);
        }
    }

    /**
     * Created in playRTCReceive and released in onDestroy.
     */
    SoundPool soundPoolReceive;

    /**
     * Stream id returned by SoundPool.play; it is needed to stop the looping ringtone.
     */
    public int receiveId;

    /**
     * Tells the load callback whether the ringtone was stopped before loading finished.
     */
    boolean receiveStopped = false;

    /**
     * Loading is asynchronous, so playback starts in the load-complete callback. The ringtone
     * plays at full volume on both channels and loops forever (-1), unless stopRTCReceive ran in
     * the meantime.
     */
    public void playRTCReceive() {

        receiveStopped = false;
        // The pool holds at most one stream.
        soundPoolReceive = new SoundPool(1, 3, 0);
        soundPoolReceive.load(ContextHandler.getApplication(), R.raw.ring, 1);
        soundPoolReceive.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (receiveStopped) {
                return;
            }
            receiveId = soundPool.play(sampleId, 1, 1, 1, -1, 1);
        });
    }

    @Override
    public void onLiveStreamState(String s, String s1, int i) {
    }

    @Override
    public void onConnectionStateChanged(int i, int i1) {
    }

    @Override
    public void onFirstAudioDataReceived(long l) {
    }

    @Override
    public void onFirstVideoDataReceived(long l) {
    }

    @Override
    public void onFirstVideoDataReceived(NERtcVideoStreamType mediaType, long userId) {
    }

    @Override
    public void onFirstVideoFrameDecoded(NERtcVideoStreamType mediaType, long userId, int width, int height) {
    }

    @Override
    public void onLocalAudioVolumeIndication(int i) {
    }

    @Override
    public void onLocalAudioVolumeIndication(int i, boolean b) {
    }

    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] neRtcAudioVolumeInfos, int i) {

    }

    @Override
    public void onRecvSEIMsg(long l, String s) {
    }

    @Override
    public void onLastmileQuality(int i) {
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult lastmileProbeResult) {
    }

    @Override
    public void onAudioMixingStateChanged(int i) {

    }

    @Override
    public void onAudioMixingTimestampUpdate(long l) {
    }

    @Override
    public void onAudioEffectFinished(int i) {

    }

    @Override
    public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {

    }

    @Override
    public void onLocalVideoWatermarkState(NERtcVideoStreamType mediaType, int state) {

    }

    @Override
    public void onAudioDeviceChanged(int i) {
    }

    @Override
    public void onAudioDeviceStateChange(int i, int i1) {
    }

    @Override
    public void onVideoDeviceStageChange(int i) {
    }

    @Override
    public void onConnectionTypeChanged(int i) {
    }

    @Override
    public void onAudioRecording(int i, String s) {
    }

    @Override
    public void onMediaRightChange(boolean b, boolean b1) {

    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(long l, boolean b, NERtcVideoStreamType mediaType) {
    }

    @Override
    public void onMediaRelayStatesChange(int i, String s) {
    }

    @Override
    public void onCameraFocusChanged(Rect rect) {
    }

    @Override
    public void onCameraExposureChanged(Rect rect) {
    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean b, NERtcVideoStreamType mediaType) {
    }

    @Override
    public void onMediaRelayReceiveEvent(int i, int i1, String s) {
    }


    /**
     * 广播监听
     */
    class ReceiveBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "CANCLE_INVITE":
                    //取消邀请
                    ToastUtil.showCenterToast("对方已挂断");
                    // The signalling channel is closed only when the caller info carries a
                    // non-empty channel id.
                    if (!TextUtils.isEmpty(inviterUser.channelId)) {
                        NIMClient.getService(SignallingService.class).close(inviterUser.channelId, true, "");
                    }
                    ContextHandler.finish();
                    break;
                case "LEAVE":
                    LogUtil.testDebug("主动挂断");
                    break;
                case "PRESTION_OBJ_KEY":
                    // Example: after "A.png" has arrived, "a.png" is dropped because the match
                    // ignores case. "b.png" is appended, and message 4 reveals the view button.
                    String casePres = intent.getStringExtra("PRESTATION_OBJ_KEY");
                    boolean exis = false;
                    for (String s : patientsPreList) {
                        if (s.equalsIgnoreCase(casePres)) {
                            exis = true;
                            break;
                        }
                    }
                    // 未添加过的处方才加入列表
                    if (!exis) {
                        patientsPreList.add(casePres);
                        handler.sendEmptyMessage(4);
                    }
                    break;
            }
        }
    }

    /**
     * Posted 30 s after the ringtone starts. If the doctor has not accepted by then, it shows a
     * hang-up toast and rejects the invitation.
     */
    class Countdown implements Runnable {
        @Override
        public void run() {
            ToastUtil.showCenterToast("对方已挂断");
            rejectAnswer();
        }
    }
}
