/*
 * Runs one video meeting screen: mount loads the meeting from the framework state and joins the
 * RTC channel, and the RTC callbacks then keep meetingUsers, one MeetingLiveVo tile per
 * participant, in step with joins, leaves, microphone, camera and screen sub-stream changes. Many
 * view updates go through the static handler, whose message 2 rebuilds the grid with a column
 * count that follows the head count. Control messages such as mute-all or close-share go out
 * through sendNotification as custom IM messages, and ConferenceBroadCastReceiver acts on WeConf
 * broadcasts that use the same data layout. Screen sharing needs the ScreenShareService bound in
 * mount, the system capture consent, and a share status accepted by the server before capture
 * starts or stops; QuitMeeting and EndMeeting likewise wait on server replies before leaving.
 * State shared across threads and objects lives in static fields (instance, handler, meetingInfo
 * and the two status maps), which construct clears or onDestroy nulls.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.IMInfoVo;
import com.elrivia.ysb.model.vo.MeetingLiveVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.miniaturemeeting.MiniatureMeetingSearchMemberActivity;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingSelectedAttributeTeamAdapter;
import com.elrivia.ysb.view.CircleDot;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.EndLiveDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.MeetingCommentDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.NoticePatientDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingInfoDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.StartLiveDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.UpdateRtmpTask;
import com.elrivia.ysb.ysb.ViewBundle.ConferenceDetailViewBundle;
import com.elrivia.ysb.ysb.adapter.ConParticepateTestAdapter;
import com.elrivia.ysb.ysb.adapter.LivePagerAdpter;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.dialog.EndVisitRoomDialog;
import com.elrivia.ysb.ysb.dialog.MeetingCommentDialog;
import com.elrivia.ysb.ysb.dialog.MeetingIntroduceDialog;
import com.elrivia.ysb.ysb.dialog.PartipateManagerDialog;
import com.elrivia.ysb.ysb.floatwindow.FloatWindowService;
import com.elrivia.ysb.ysb.floatwindow.basefloat.FloatWindowParamManager;
import com.elrivia.ysb.ysb.floatwindow.basefloat.RomUtils;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.elrivia.ysb.ysb.vo.CommentVo;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The framework inflates activity_conference_detail from this annotation. The class is its own RTC
 * callback, passed as the third argument of init in mount, and its own ServiceConnection, passed
 * to bindService in BindScreenService, so both streams of events land on the methods below.
 */
@InjectLayout(R.layout.activity_conference_detail)
public class ConferenceDetailActivity extends BaseActivity implements NERtcCallbackEx, ServiceConnection {

    /**
     * Static pointer to the live activity, set in construct, onNewIntent and at the end of mount,
     * and nulled in onDestroy. Handler cases and setNetWorkStatus reach views through it, so code
     * that runs after destroy finds null here.
     */
    public static ConferenceDetailActivity instance;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Public and static so callbacks and the receiver can post to it. Message codes: 1 local join,
     * 2 rebuild grid, 3 reconnect failed, 4 two-second network check, 5 hide the full-screen title
     * bar, 110 reload the local avatar. onDestroy removes 1, 4 and 5 and then sets it to null, so
     * anything posting later has to check it first.
     */
    public static Handler handler;
    ImageView cameraIv;
    /**
     * Participant tiles backing the grid adapter and the member dialog. Entries are found by
     * imUser string through RTCCommon.getUserIndex, which callers treat as absent when it returns
     * -1; the isSlient, isOpenVideo and isOpenShare flags on each entry drive its tile.
     */
    List<MeetingLiveVo> meetingUsers = new ArrayList<>();
    TextView title, meetingTime;
    /**
     * Framework state for this screen. Parameters go into state.data just before each
     * dispatcher-annotated call, results are read back with getOperationData under the operation
     * key, and state.post carries values handed to the next activity.
     */
    State state;
    /**
     * Static so the static sendNotification can read the channel name. Loaded from the
     * MT04_MEETING_INFO result in mount and queryDetail and nulled in onDestroy; most handlers use
     * it directly, so they assume mount has loaded it.
     */
    public static MeetingInfo meetingInfo;
    /**
     * Bound screen-share service; null until onServiceConnected runs and again after
     * onServiceDisconnected. requestScreenCapture and stopScreenCapture return early while it is
     * null.
     */
    ScreenShareService mScreenService;
    /**
     * True while the local user shares the screen. Set after startScreenCapture gets result 0, or
     * forced in joinSignling; cleared when the server accepts a stop or a closeShare broadcast
     * arrives, and set back to true when a stop request fails.
     */
    boolean screenStarted = false;
    /**
     * True while some participant is sharing, as reported by the sub-stream callbacks or by
     * meetingInfo.isServShare on join; openShare refuses to start a new share while it is set.
     */
    boolean hasShare = false;
    ViewBundle<ConferenceDetailViewBundle> viewBundle;
    int count = 1;
    int viewPageHeight = 0;
    LivePagerAdpter livePagerAdpter;
    CircleDot circleDot;
    /**
     * Comment list that commentList renders; null or empty hides the comment badge and the talk
     * area.
     */
    List<CommentVo> data = new ArrayList<>();
    ConParticepateTestAdapter conParticepateTestAdapter;
    /**
     * Request code for the system screen-capture consent screen; onActivityResult ignores any
     * other code.
     */
    static final int REQUEST_CODE_SCREEN_CAPTURE = 10000;
    public static final int HOME_ENTRANCE_PAGE_SIZE = 9;//会议室九宫格登录者不固定
    /**
     * Comment polling timer, created lazily by refreshComment and cancelled in onDestroy.
     */
    Timer timer;
    public static final String TAG = ConferenceDetailActivity.class.getName();
    public static int currentPage = 0;
    /**
     * Camera state per imUser string, true while the camera is on, written by the video callbacks
     * and the local video button. QueryUserInfoByImUserID reads it, with false as default, to
     * build a tile for a user not yet listed. Static, so construct clears it for each new meeting.
     */
    public static Map videoOnline = new HashMap<>();
    /**
     * Per-imUser audio flag that QueryUserInfoByImUserID reads as isSlient when it builds a tile,
     * with true as the default; the remote audio callbacks store false on start and true on stop.
     * Static and cleared in construct like videoOnline.
     */
    public static Map audioOnline = new HashMap<>();
    /**
     * Registered for the WeConf action in construct and unregistered first thing in onDestroy.
     */
    ConferenceBroadCastReceiver conferenceBroadCastReceiver;
    /**
     * Member dialog, built anew on each member-manager tap; refreshPlusAdapter and queryDetail
     * push fresh data into it when it exists, and onDestroy dismisses it.
     */
    PartipateManagerDialog partipateManagerDialog;
    /**
     * Set by onDisconnect for the one code it answers with the logged-in-elsewhere dialog; while
     * true, onDestroy does not call leaveChannel. Reset in onNewIntent and mount.
     */
    public static boolean isAsyncLogin = false;
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    Long handlerDurtion = 0L;
    /**
     * imUser string of the remote participant whose screen sub-stream is running, or empty. A tile
     * built later by QueryUserInfoByImUserID for that user gets isOpenShare true even if the query
     * was started without it.
     */
    public String currentUser = "";

    /**
     * Each new activity object replaces the static handler with its own; the no-argument Handler
     * binds to the constructing thread's Looper, so posted messages run there and may touch views.
     */
    public ConferenceDetailActivity() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1://加入房间成功刷新页面
                        // Posted by onJoinChannel: registers the local imUser through
                        // handleJoinMeeting, then rebuilds the grid through instance.
                        handleJoinMeeting(Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
                        instance.refreshPage();
                        break;
                    case 2://刷新布局
                        if (instance != null)
                            instance.refreshPage();
                        break;
                    case 110: //刷新本身头像
                        if (instance != null)
                            ImageLoader.loadHeaderNotSize(ServShareData.doctorLoginInfoVo().icon)
                                    .into(instance.viewBundle.getThis().iv_icon);
                        break;
                    case 3://重连失败的之后处理
                        // Posted by onDisconnect for every code except the one it handles itself:
                        // shows the loading cover and a reconnecting toast.
                        setNetWorkStatus(false);
                        ToastUtil.showToast("网络重连中......");
                        break;
                    case 4://动态改变网络状态图标
                        // Self-repeating check: each run calls setNetWorkStatus(true), drops any
                        // queued 4 and queues one more after 2000 ms, so only one is pending even
                        // when onJoinChannel and onReJoinChannel both post 4. The loop runs until
                        // onDestroy removes message 4.
                        setNetWorkStatus(true);
                        removeMessages(4);
                        sendEmptyMessageDelayed(4, 2 * 1000);
                        break;
                    case 5://动态隐藏顶部标题栏
                        // Posted 10 s after a tap on the shared-screen view: hides titleBar1 again
                        // while keeping the full-screen container visible.
                        instance.viewBundle.getThis().rl_open_screenplay.setVisibility(View.VISIBLE);
                        instance.viewBundle.getThis().titleBar1.setVisibility(View.GONE);
                        break;
                }

            }
        };
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when an Intent is delivered to this existing activity; it only resets isAsyncLogin
        // and re-points instance, and any exception finishes the activity with a toast.
        super.onNewIntent(intent);
        isAsyncLogin = false;
        try {
            LogUtil.testDebug("拉起应用");
            MeetingInfo meetingInfo = FloatWindowService.meetingInfo;
            instance = this;
        } catch (Exception e) {
            ToastUtil.showCenterToast("服务异常，请联系技术人员解决");
            LogUtil.testDebug("拉起应用异常" + e.getMessage());
            ContextHandler.finishAppointActivity(ConferenceDetailActivity.class);
        }
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void construct() {
        // CONSTRUCTOR cycle, run before mount. It clears the two static maps left by an earlier
        // meeting, shows the loading cover with its animated image, and registers the receiver for
        // the WeConf action.
        instance = this;
        videoOnline.clear();
        audioOnline.clear();
        stopSlideBlackBack();
        viewBundle.getThis().rl_loading.setVisibility(View.VISIBLE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(ConferenceDetailActivity.this).load(R.drawable.iv_enter_meeting).into(viewBundle.getThis().iv_enter);
            }
        });
        statusBarGray = false;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_ee24252A));
        viewBundle.getThis().titleBar.getContentView();

        RTCCommon.setConferenceDetailActivity(this);
        conferenceBroadCastReceiver = new ConferenceBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WeConf");
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps do
        // not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(conferenceBroadCastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(conferenceBroadCastReceiver, intentFilter);
        }
    }

    @AopDispatcher(QueryMeetingInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // MOUNT cycle; it expects the MT04_MEETING_INFO result from the dispatcher named on it.
        // Steps: bind the screen service, read the meeting, stop with a dialog when the status is
        // C, otherwise set titles and the patient-notice button and join the RTC channel. Joining
        // only starts the process; onJoinChannel reports success later.
        try {
            isAsyncLogin = false;
            // Bound first so mScreenService is usually set before the user taps share;
            // requestScreenCapture gives up while it is null.
            BindScreenService();
            meetingInfo = (MeetingInfo) state.getOperationData("MT04_MEETING_INFO").object();
            ImageLoader.loadHeaderNotSize(ServShareData.doctorServInfo().getServIcon()).into(viewBundle.getThis().iv_head);
            // Status C: builds a one-button dialog whose button calls
            // ContextHandler.response(state), and returns before init and join, so no RTC
            // callbacks arrive for this screen.
            if (meetingInfo.getMeetingStatus().equals("C")) {
                View view = LayoutInflater.from(ConferenceDetailActivity.this).inflate(R.layout.dialog_exit, null);
                CenterAlertDialog alertDialog = new CenterAlertDialog(ConferenceDetailActivity.this, view);

                ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("该会议已经结束.");
                ((TextView) view.findViewById(R.id.tv_dialog_cancle)).setVisibility(View.GONE);
                view.findViewById(R.id.line).setVisibility(View.GONE);
                TextView tv_dialog_confirm = ((TextView) view.findViewById(R.id.tv_dialog_confirm));
                tv_dialog_confirm.setText("知道了");
                tv_dialog_confirm.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    ContextHandler.response(state);
                });
                LogUtil.testDebug("直播已经结束");
                return;
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(ConferenceDetailActivity.this).load(R.drawable.iv_enter_keep_alpha).into(viewBundle.getThis().iv_enter);
                    }
                });
            }

            View rl = viewBundle.getThis().titleBar.getContentView();
            title = rl.findViewById(R.id.tv_meeting_title);
            meetingTime = rl.findViewById(R.id.tv_meeting_time1);

            // Live type B polls comments every five minutes; the patient-notice button shows only
            // when the logged-in servId matches the creator's, ignoring case.
            if ("B".equalsIgnoreCase(meetingInfo.liveType)) {
                refreshComment();
                if (ServShareData.doctorServInfo().getServId().equalsIgnoreCase(meetingInfo.getCreateServId())) {
                    viewBundle.getThis().iv_notice_patient.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.getThis().iv_notice_patient.setVisibility(View.GONE);
                }
            } else {
                viewBundle.getThis().iv_notice_patient.setVisibility(View.GONE);
            }

            viewBundle.getThis().tv_meeting_type.setText(meetingInfo.getMeetingTitle());
            // The engine is initialised with this activity as the callback, then joins with the
            // meeting token, the channel name and the local imUser parsed as a long; a non-numeric
            // imUser throws NumberFormatException here and lands in the catch below.
            NERtcEx.getInstance().init(ContextHandler.getApplication(), Url.APP.APP_KEY, this, null);
            NERtcEx.getInstance().joinChannel(meetingInfo.getImToken(), meetingInfo.getChannelName(), Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
        } catch (Exception e) {
            // Recovery path: releases the engine, initialises it again and retries the join once.
            // The retry sits outside any try, so a second failure propagates out of mount; the
            // early return skips the instance assignment at the end, which construct has already
            // made.
            e.printStackTrace();
            LogUtil.testDebug("初始化网易服务异常" + e.getMessage());
            NERtcEx.getInstance().release();
            try {
                NERtcEx.getInstance().init(ContextHandler.getApplication(), Url.APP.APP_KEY, this, null);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            NERtcEx.getInstance().joinChannel(meetingInfo.getImToken(), meetingInfo.getChannelName(), Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
            return;
        }
        ConferenceDetailActivity.instance = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted so the height is read after the first layout pass; before that the view reports
        // 0.
        viewBundle.getThis().viewpage_live.post(new Runnable() {
            @Override
            public void run() {
                viewPageHeight = viewBundle.getThis().viewpage_live.getMeasuredHeight();
                LogUtil.testDebug("viewPageHeight==" + viewPageHeight);
                LogUtil.testDebug("viewPageHeight==" + viewBundle.getThis().viewpage_live.getMeasuredHeight());
            }
        });
    }

    void refreshComment() {
        // Schedules a task on the Timer thread with no delay and a period of 1000 * 60 * 5 =
        // 300000 ms, so comments load at once and then every five minutes. Each run puts meetingId
        // and count 1500 into state.data and calls commentList. A second call adds a second
        // periodic task to the same timer.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (meetingInfo != null) {
                    state.data.put("meetingId", meetingInfo.getMeetingId());
                    state.data.put("count", 1500);
                    commentList();
                }
            }
        }, 0, 1000 * 60 * 5);
    }

    @AopDispatcher(MeetingCommentDispatcher.class)
    void commentList() {
        // Annotated with MeetingCommentDispatcher; the body only renders the data field, and hops
        // to the UI thread because it is called from the Timer thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data == null || data.size() == 0) {
                    viewBundle.getThis().rl_leavemsg_count.setVisibility(View.GONE);
                    viewBundle.getThis().ll_talk.setVisibility(View.GONE);
                } else {
                    viewBundle.getThis().dv_comment.initData(data);
                    viewBundle.getThis().rl_leavemsg_count.setVisibility(View.VISIBLE);
                    viewBundle.getThis().ll_talk.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    void refreshPlusAdapter(String imUser) {
        // Takes the tile position from RTCCommon.getAddedPosition before re-sorting the list with
        // RTCCommon.sortUser, then notifies the adapter of that one position with payload 0. The
        // member dialog, if created, receives the sorted list. Rebuilding the whole grid is
        // refreshPage's job, reached through message 2.
        int position = RTCCommon.getAddedPosition(meetingUsers, String.valueOf(imUser));
        meetingUsers = RTCCommon.sortUser(meetingUsers, meetingInfo);
        LogUtil.testDebug("handler 排序后==:" + meetingUsers.size());
        if (partipateManagerDialog != null)
            partipateManagerDialog.refreshData(meetingInfo, meetingUsers);
        viewBundle.getThis().recyclerView_users.setHasFixedSize(true);
        viewBundle.getThis().recyclerView_users.getAdapter().notifyItemChanged(position, 0);


    }

    @AopDispatcher(StartLiveDispatcher.class)
    void startLive() {
        // The caller stores meetingId first; StartLiveDispatcher sends the request and the body
        // switches the button to its end label and starts the live timer on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewBundle.getThis().tv_live_end_start.setText("结束直播");
                viewBundle.getThis().liveTime.start();

            }
        });
    }

    @AopDispatcher(EndLiveDispatcher.class)
    void endLive() {
        // Mirror of startLive: restores the start label and stops the live timer.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewBundle.getThis().tv_live_end_start.setText("开始直播");
                viewBundle.getThis().liveTime.stop();

            }
        });
    }

    /**
     * 通知关注者
     */
    @AopDispatcher(NoticePatientDispatcher.class)
    void notice_patient_watch_live() {
        // The caller stores meetingId and the creator's servId first; the body only confirms with
        // a toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast("通知关注者成功!");
            }
        });
    }


    /**
     * 处理界面点击事件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            2131297981, 2131300287, 2131297975, 2131297984,
            2131299141, 2131297976, 2131299112, 2131300125, 2131298399, 2131297404, 2131299247, 2131299259, 2131300247,
            2131297531, 2131299094
    })
    void click(View view) {
        // Only views whose ids appear in the annotation's list reach this method, so a new button
        // needs an entry there as well as a case below. Any exception thrown inside a case is
        // logged and dropped.
        try {
            switch (view.getId()) {
                case R.id.rotate_iv:
                    // Flips between portrait and landscape based on the current configuration.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    else
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case R.id.tv_meeting_close:
                    onClickMeetingQuit();
                    break;
                case R.id.tv_hide:
                    // Leaves full-screen view only when it is shown: restores the status bar
                    // colour, hides the container, rebuilds the grid through message 2 and returns
                    // to portrait if in landscape.
                    if (viewBundle.getThis().rl_open_screenplay.getVisibility() == View.VISIBLE) {
                        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_ee24252A));
                        viewBundle.getThis().rl_open_screenplay.setVisibility(View.GONE);
                        handler.sendEmptyMessage(2);
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }

                    break;
                case R.id.ll_member_manager:
                    // The dialog needs the meeting loaded; before mount sets meetingInfo the tap
                    // is ignored.
                    if (meetingInfo == null)
                        return;
                    partipateManagerDialog = new PartipateManagerDialog(ConferenceDetailActivity.this, meetingInfo, meetingUsers);
                    partipateManagerDialog.setListener(new PartipateManagerDialog.Listener() {
                        @Override
                        public void onInviteTeacher() {
                            // Every current participant goes to the search screen already marked
                            // invited and selected, together with the meetingId, both through
                            // state.post.
                            List<SearchServVo> meetingReeleted = new ArrayList<>();
                            for (int j = 0; j < meetingUsers.size(); j++) {
                                SearchServVo searchServVo = new SearchServVo();
                                searchServVo.setServId(meetingUsers.get(j).getServId());
                                searchServVo.setServIcon(meetingUsers.get(j).getServIcon());
                                searchServVo.setServName(meetingUsers.get(j).getServName());
                                searchServVo.hasInvited = true;
                                searchServVo.setSelected(true);
                                meetingReeleted.add(searchServVo);
                            }
                            state.post.put("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY", meetingReeleted);
                            state.post.put("MEETING_TO_INVITATION_MEMBER_KEY", meetingInfo.getMeetingId());
                            ContextHandler.goForward(MiniatureMeetingSearchMemberActivity.class, state);
                        }

                        @Override
                        public void onInvitePartipate() {
                            // Passes the meeting's team info, a flag naming this screen as the
                            // source, and the meetingId to the team picker.
                            state.post.put("MINIATURE_MEETING_PARTIPATE_MEMBER_LIST_KEY", meetingInfo.getTeamInfoArr());
                            state.post.put("isFrom_meeting_detail", true);
                            state.post.put("meetingId", meetingInfo.getMeetingId());
                            ContextHandler.goForward(MeetingartipatePTeamActivity.class, state);
                        }

                        @Override
                        public void slientAllMan() throws JSONException {
                            // Sends isAllSlient=true to each participant in turn, the local user
                            // included; each device acts on it in ConferenceBroadCastReceiver.
                            for (MeetingLiveVo meetingLiveVo : meetingUsers) {
                                sendNotification("isAllSlient", meetingLiveVo.imUser, true);
                            }
                        }
                    });
                    partipateManagerDialog.showDialog();
                    break;
                case R.id.iv_float:
                    checkFloatPermision(true);
                    break;
                case R.id.tv_live_end_start:
                    // Only the creator can toggle the live stream: liveFlag Y ends it and any
                    // other value starts it, with meetingId stored for the dispatcher first.
                    if (meetingInfo.getCreaterInfo().servId.equals(ServShareData.doctorLoginInfoVo().servId)) {
                        if (isFinishing()) return;
                        if ("Y".equals(meetingInfo.liveFlag)) {
                            state.data.put("meetingId", meetingInfo.getMeetingId());
                            endLive();
                        } else {
                            state.data.put("meetingId", meetingInfo.getMeetingId());
                            startLive();
                        }
                    }
                    break;
                case R.id.rl_meeting_switch_camera:
                    NERtcEx.getInstance().switchCamera();
                    break;
                case R.id.rl_leavemsg_count:
                    viewBundle.getThis().tv_leavemsg_count.setVisibility(View.GONE);
                    new MeetingCommentDialog(this, meetingInfo);
                    break;
                case R.id.iv_notice_patient:
                    new CommonCenterDialog("取消", "确定", "通知关注您的患者上线观看患教宣讲", this).setiFinish(new CommonCenterDialog.IFinish() {
                        @Override
                        public void isOk() {
                            state.data.put("meetingId", meetingInfo.getMeetingId());
                            state.data.put("servId", meetingInfo.getCreateServId());
                            notice_patient_watch_live();
                        }
                    });
                    break;
                case R.id.ll_meeting_share_desktop:
                    openShare();
                    break;
                case R.id.ll_meeting_switch_audio:
                    // The label picks the branch here, while refreshAudioStatues enables or
                    // disables audio from the icon's selected flag; the two are flipped together
                    // on each tap, so changing one without the other puts the button out of step.
                    if ("静音".equals(viewBundle.getThis().tv_meeting_switch_audio.getText().toString())) {
                        audioOnline.put(ServShareData.doctorLoginInfoVo().imUser, false);
                        viewBundle.getThis().tv_meeting_switch_audio.setText("解除静音");
                    } else {
                        viewBundle.getThis().tv_meeting_switch_audio.setText("静音");
                        audioOnline.put(ServShareData.doctorLoginInfoVo().imUser, true);
                    }
                    refreshAudioStatues(String.valueOf(ServShareData.doctorLoginInfoVo().imUser));
                    break;
                case R.id.ll_meeting_share_video:
                    // No camera while the local screen is shared; otherwise any screen capture on
                    // the engine is stopped, the label flips, and refreshVideoStatues turns the
                    // camera on or off from the icon's selected flag.
                    if (screenStarted) {
                        ToastUtil.showToast("你正在共享桌面，无法开启视频");
                        return;
                    }
                    String currentTitle = viewBundle.getThis().tv_meeting_share_video.getText().toString();
                    NERtcEx.getInstance().stopScreenCapture();
                    if ("开启视频".equals(currentTitle)) {
                        videoOnline.put(ServShareData.doctorLoginInfoVo().imUser, true);
                        viewBundle.getThis().tv_meeting_share_video.setText("关闭视频");
                    } else {
                        videoOnline.put(ServShareData.doctorLoginInfoVo().imUser, false);
                        viewBundle.getThis().tv_meeting_share_video.setText("开启视频");
                    }
                    refreshVideoStatues(String.valueOf(ServShareData.doctorLoginInfoVo().imUser));
                    break;
                case R.id.nertc_vidwoview_screen:
                    // Brings the overlay title bar back; each tap queues its own message 5, which
                    // hides it again 10 s later.
                    if (viewBundle.getThis().titleBar1.getVisibility() == View.GONE) {
                        viewBundle.getThis().titleBar1.setVisibility(View.VISIBLE);
                    }
                    handler.sendEmptyMessageDelayed(5, 10 * 1000);
                    break;
            }
        } catch (Exception e) {
            LogUtil.testDebug("点击异常==" + e.getLocalizedMessage());

        }
    }

    void initUserAudioVideoState() {
        // Runs on every join through joinSignling: resets the three control buttons to off,
        // disables local audio and video on the engine, records the local user as muted and
        // camera-off in the static maps, and appends a tile for the local user from the stored
        // login and profile data. That tile is what lets handleJoinMeeting take its refresh branch
        // for the local user; the creator check below only logs.
        viewBundle.getThis().iv_meeting_share_desktop.setSelected(false);
        viewBundle.getThis().tv_meeting_share_desktop.setText("共享课件");
        viewBundle.getThis().iv_meeting_switch_audio.setSelected(false);
        viewBundle.getThis().tv_meeting_switch_audio.setText("解除静音");
        NERtc.getInstance().enableLocalAudio(false);
        audioOnline.put(ServShareData.doctorLoginInfoVo().imUser, true);
        viewBundle.getThis().iv_meeting_share_video.setSelected(false);
        viewBundle.getThis().tv_meeting_share_video.setText("开启视频");
        NERtc.getInstance().enableLocalVideo(false);
        videoOnline.put(ServShareData.doctorLoginInfoVo().imUser, false);
        MeetingLiveVo vo = new MeetingLiveVo();
        vo.isSlient = true;
        vo.isOpenVideo = false;
        vo.imUser = ServShareData.doctorLoginInfoVo().imUser;
        vo.servName = ServShareData.doctorServInfo().getServName();
        vo.servId = ServShareData.doctorServInfo().getServId();
        vo.servIcon = ServShareData.doctorServInfo().getServIcon();
        meetingUsers.add(vo);
        if (RTCCommon.isCreateMan(meetingInfo)) {
            //创建人
            LogUtil.testDebug("当前登录是创建人");
        } else {
            //讲者
            LogUtil.testDebug("当前登是讲者");
        }
    }


    /**
     * Whether the room lost its network and shows the loading view while it reconnects.
     */
    boolean netWorkLost;

    /**
     * Network state of the room: a failed reconnect shows the loading view, and the next good
     * state (the 2 s check of message 4) hides it again. The loading view shown at the start is
     * left to its own animation.
     */
    void setNetWorkStatus(boolean connected) {
        // Message 3 is not removed in onDestroy, so this can still run after instance was nulled.
        if (instance == null) {
            return;
        }
        if (!connected) {
            instance.netWorkLost = true;
            instance.viewBundle.getThis().rl_loading.setVisibility(View.VISIBLE);
        } else if (instance.netWorkLost) {
            instance.netWorkLost = false;
            instance.viewBundle.getThis().rl_loading.setVisibility(View.GONE);
        }
    }

    void refreshPage() {
        // Column count follows head count: 1 participant gives one column, 2 to 4 (and also 0)
        // give two, 5 or more give three, so 9 tiles fill a 3 x 3 grid. A new adapter is built
        // each time, and once one exists joinSignling takes its handleJoinMeeting branch.
        int userSize = meetingUsers.size();
        if (userSize == 1) {
            viewBundle.getThis().recyclerView_users.setLayoutManager(new GridLayoutManager(this, 1));
        } else if (userSize <= 4) {
            viewBundle.getThis().recyclerView_users.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            viewBundle.getThis().recyclerView_users.setLayoutManager(new GridLayoutManager(this, 3));
        }
        conParticepateTestAdapter = new ConParticepateTestAdapter(this, meetingUsers);
        viewBundle.getThis().recyclerView_users.setAdapter(conParticepateTestAdapter);
    }

    void handleJoinMeeting(long imUserId) {
        // Known imUser: refresh its tile; unknown: a background query fetches the profile, adds
        // the tile and posts message 2. Any exception finishes the activity with a toast.
        try {
            LogUtil.testInfo("加入房间成功，用户imUserID ==：" + imUserId);
            if (RTCCommon.isAdded(meetingUsers, String.valueOf(imUserId))) {
                LogUtil.testDebug("已经加入：" + imUserId);
                refreshPlusAdapter(String.valueOf(imUserId));
            } else {
                LogUtil.testDebug("还没加入：" + (imUserId));
                new QueryUserInfoByImUserID(String.valueOf(imUserId), false).start();
            }
        } catch (Exception e) {
            ToastUtil.showCenterToast("服务异常，请退出重新进入会议");
            ContextHandler.finishAppointActivity(ConferenceDetailActivity.class);
        }

    }


    void refreshVideoStatues(String imUser) {
        // Acts on the local camera whatever imUser is passed: the icon's selected flag says
        // whether video is on, and the call flips it. Turning on applies a 720 x 720 config with
        // adaptive orientation and default frame rate and degradation before enabling video. The
        // tile's isOpenVideo follows and refreshPlusAdapter redraws it; a missing tile starts a
        // profile query instead.
        try {
            int index = RTCCommon.getUserIndex(meetingUsers, imUser);
            LogUtil.testDebug("当前用户操作视频位置==" + index);
            if (index > -1) {
                if (viewBundle.getThis().iv_meeting_share_video.isSelected()) {
                    viewBundle.getThis().iv_meeting_share_video.setSelected(false);
                    NERtc.getInstance().enableLocalVideo(false);
                    meetingUsers.get(index).isOpenVideo = false;
                } else {
                    viewBundle.getThis().iv_meeting_share_video.setSelected(true);
                    NERtcVideoConfig config = new NERtcVideoConfig();
                    config.videoProfile = 3;
                    config.degradationPrefer = NERtcVideoConfig.NERtcDegradationPreference.DEGRADATION_DEFAULT;
                    config.width = 720;
                    config.height = 720;
                    config.orientationMode = NERtcVideoConfig.NERtcVideoOutputOrientationMode.VIDEO_OUTPUT_ORIENTATION_MODE_ADAPTATIVE;
                    config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_DEFAULT;
                    NERtc.getInstance().setLocalVideoConfig(config);
                    NERtc.getInstance().enableLocalVideo(true);
                    meetingUsers.get(index).isOpenVideo = true;
                }
                refreshPlusAdapter(imUser);
            } else {
                //查询用户信息
                LogUtil.testDebug("开启视频当前用户没有找到");
                new QueryUserInfoByImUserID(String.valueOf(imUser)).start();
            }
        } catch (Exception e) {
            ToastUtil.showCenterToast("开启摄像头失败");
        }
    }

    public void refreshAudioStatues(String imUser) {
        // Same toggle pattern as refreshVideoStatues for the microphone: the icon's selected flag
        // decides, the tile's isSlient follows, and the redraw always targets the local user's
        // position.
        try {
            int index = RTCCommon.getUserIndex(meetingUsers, imUser);
            LogUtil.testDebug("当前用户静音位置==" + index);
            if (index > -1) {
                if (viewBundle.getThis().iv_meeting_switch_audio.isSelected()) {
                    viewBundle.getThis().iv_meeting_switch_audio.setSelected(false);
                    NERtc.getInstance().enableLocalAudio(false);
                    meetingUsers.get(index).isSlient = true;
                } else {
                    viewBundle.getThis().iv_meeting_switch_audio.setSelected(true);
                    NERtc.getInstance().enableLocalAudio(true);
                    meetingUsers.get(index).isSlient = false;
                }
                refreshPlusAdapter(ServShareData.doctorLoginInfoVo().imUser);
            } else {
                //查询用户信息
                LogUtil.testDebug("开启音频当前用户没有找到");
                new QueryUserInfoByImUserID(imUser).start();
            }
        } catch (Exception e) {
            ToastUtil.showCenterToast("开启语音失败");
        }

    }

    //离开会议
    void leaveMeeting() {
        // While sharing, leaving waits for the server to accept the share stop, since
        // stopScreenCapture with true calls QuitMeeting on success; otherwise it quits at once.
        if (screenStarted)
            stopScreenCapture(true);
        else
            QuitMeeting();
    }


    ///////////////////////////////////////////------发送直播聊天信息-----////////////////////////////////////////////////////////////////////////////


    public void sendLiveMsg(String content) {
        // Public entry for chat: stores liveId and the text, then calls the remote-annotated
        // overload.
        state.data.put("liveId", meetingInfo.liveId);
        state.data.put("content", content);
        sendLiveMsg();
    }


    @AopRemote(value = "LIVE05_LIVE_COMMENT")
    void sendLiveMsg() {
        // @AopRemote sends LIVE05_LIVE_COMMENT with the values in state.data; the body reads the
        // result under the same key.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A refusal reaches here too (errCode "000000", operFlag false): only then is it 禁言.
                if (((BaseVo) state.getOperationData("LIVE05_LIVE_COMMENT")).operFlag) {
                    ToastUtil.showToast("发送成功");
                } else {
                    ToastUtil.showToast("老师已开启全员禁言，无权发送信息");
                }
            }
        });
    }

    public void QuitMeeting() {
        try {
            // Posts the leave-meeting request. On any success reply, whatever operFlag says, the
            // channel is left and the activity finished; an error reply only logs and leaves the
            // user in the meeting. If building the request throws, the channel is left and the
            // activity finished without the server call.
            OkHttpUtil.sendSyncPostJson(Params.leaveMeeting(meetingInfo.getMeetingId()),
                    null,
                    new OkHttpUtil.ICallBack() {
                        @Override
                        public void success(BaseVo vo) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (vo.operFlag) {
                                        NERtc.getInstance().leaveChannel();
                                        ContextHandler.finishAppointActivity(ConferenceDetailActivity.class);
                                    } else {
                                        NERtc.getInstance().leaveChannel();
                                        ContextHandler.finishAppointActivity(ConferenceDetailActivity.class);
                                        LogUtil.testDebug("结束失败");
                                    }
                                    finish();
                                }
                            });

                        }

                        @Override
                        public void error(String code) {
                            LogUtil.testDebug("结束失败");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            NERtc.getInstance().leaveChannel();
            ContextHandler.finishAppointActivity(ConferenceDetailActivity.class);
        }
    }

    public void EndMeeting() {
        try {
            // Posts the end-meeting request. When the server accepts, the float flag is cleared,
            // any screen capture stopped, and MeetingFragment.isFresh and
            // MEETING_CLOSE_REFRESH_LIST_KEY flag the meeting list for reload. finish() runs on
            // every success reply, accepted or not; an error reply only logs.
            OkHttpUtil.sendSyncPostJson(Params.endMeeting(meetingInfo.getMeetingId()),
                    null,
                    new OkHttpUtil.ICallBack() {
                        @Override
                        public void success(BaseVo vo) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (vo.operFlag) {
                                        BaseApplication.floatShowType = false;
                                        if (screenStarted)
                                            NERtcEx.getInstance().stopScreenCapture();
                                        MeetingFragment.isFresh = true;
                                        state.post.put("MEETING_CLOSE_REFRESH_LIST_KEY", true);
                                        ContextHandler.finishAppointActivity(ConferenceDetailActivity.class);
                                    } else {
                                        LogUtil.testDebug("结束失败");
                                    }
                                    finish();
                                }
                            });

                        }

                        @Override
                        public void error(String code) {
                            LogUtil.testDebug("结束失败");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ContextHandler.finishAppointActivity(ConferenceDetailActivity.class);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    void startScreenCapture(Intent data) {
        LogUtil.testDebug("共享数据==mediaProjectionPermissionResultData==" + data.getAction());
        LogUtil.testDebug("共享数据==mediaProjectionPermissionResultData==" + data.getDataString());
        LogUtil.testDebug("共享数据==mediaProjectionPermissionResultData==" + data.getData());
        LogUtil.testDebug("共享数据==mediaProjectionPermissionResultData==" + data.getScheme());
        LogUtil.testDebug("共享数据==mediaProjectionPermissionResultData==" + data.getType());
        LogUtil.testDebug("共享数据==mediaProjectionPermissionResultData==" + data.getFlags());
        NERtcScreenConfig config = new NERtcScreenConfig();
        config.videoProfile = 3;
        config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_DEFAULT;
        config.contentPrefer = NERtcScreenConfig.NERtcSubStreamContentPrefer.CONTENT_PREFER_MOTION;
        int resultStartScreen = mScreenService.startScreenCapture(
                config,
                data,
                new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        super.onStop();
                    }
                }
        );
        LogUtil.testDebug("共享结果：" + resultStartScreen);
        // Only result 0 counts as started: screenStarted and the share button change then, and any
        // other result leaves them as they were. The projection callback's onStop only calls
        // super, so a projection stopped by the system does not reset screenStarted.
        if (resultStartScreen == 0) {
            screenStarted = true;
            viewBundle.getThis().iv_meeting_share_desktop.setSelected(true);
            viewBundle.getThis().tv_meeting_share_desktop.setText("停止共享");
        }
    }

    @AopDispatcher(value = UpdateRtmpTask.class)
    void updateRtmpTask() {
        // Logs the message of the MT16_UPDATE_TASK result produced by UpdateRtmpTask.
        BaseVo taskVo = (BaseVo) state.getOperationData("MT16_UPDATE_TASK");
        LogUtil.testDebug(taskVo.message);
    }


    void requestScreenCapture() {
        // Needs the bound service, otherwise logs and returns. On API 21 and up it launches the
        // system consent screen, whose answer arrives in onActivityResult under
        // REQUEST_CODE_SCREEN_CAPTURE.
        if (mScreenService == null) {
            LogUtil.testDebug("屏幕共享服务连接失败");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(createScreenCaptureIntent(ConferenceDetailActivity.this),
                    REQUEST_CODE_SCREEN_CAPTURE);
        } else {
            LogUtil.testDebug("系统版本过低不能使用此功能");
            ToastUtil.showCenterToast("系统版本过低不能使用此功能");
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Intent createScreenCaptureIntent(Context context) {
        // Consent intent from the platform MediaProjectionManager.
        MediaProjectionManager mgr = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        return mgr.createScreenCaptureIntent();
    }

    void stopScreenCapture(boolean leaveMeeting) {
        try {
            //请求关闭会议共享
            if (mScreenService == null) {
                LogUtil.testDebug("屏幕共享服务停止失败");
                return;
            }
            if (!screenStarted)
                return;
            OkHttpUtil.sendSyncPostJson(Params.settingMeetingStaues(meetingInfo.getMeetingId(), "D"),
                    null,
                    new OkHttpUtil.ICallBack() {
                        @Override
                        public void success(BaseVo vo) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (vo.operFlag) {
                                        LogUtil.testDebug("结束共享成功");

                                        // Accepted: with leaveMeeting the quit request follows and
                                        // the share flags are not touched here; otherwise the
                                        // flags and button reset, the service stops capture and
                                        // loopback audio is turned off, a result of 0 logging
                                        // success.
                                        if (leaveMeeting) {
                                            QuitMeeting();
                                        } else {
                                            screenStarted = false;
                                            viewBundle.getThis().iv_meeting_share_desktop.setSelected(false);
                                            viewBundle.getThis().tv_meeting_share_desktop.setText("共享课件");
                                            mScreenService.stopScreenCapture();
                                            int result = NERtcEx.getInstance().enableLoopbackRecording(false, null,null);
                                            LogUtil.testDebug("结束共享== ," + (result == 0 ? "success" : "error"));
                                        }

                                    } else {
                                        // A refused or failed request keeps screenStarted true, so
                                        // the UI still treats the share as running and a later
                                        // stop can be tried again.
                                        screenStarted = true;
                                    }
                                }
                            });

                        }

                        @Override
                        public void error(String code) {
                            screenStarted = true;
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent mediaProjectionPermissionResultData) {
        super.onActivityResult(requestCode, resultCode, mediaProjectionPermissionResultData);
        // Only projection consent results are handled here.
        if (requestCode != REQUEST_CODE_SCREEN_CAPTURE) {
            return;
        }
        // Consent given: the server must accept status B before capture starts. On acceptance the
        // float window is prepared without showing (floatShowType false), capture starts with the
        // consent intent and the local camera is turned off; a refusal shows the server's message
        // and an error reply is ignored.
        if (resultCode == Activity.RESULT_OK) {
            try {
                OkHttpUtil.sendSyncPostJson(Params.settingMeetingStaues(meetingInfo.getMeetingId(), "B"),
                        null,
                        new OkHttpUtil.ICallBack() {
                            @Override
                            public void success(BaseVo vo) throws SQLException, IOException, InterruptedException, JSONException {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (vo.operFlag) {
                                            checkFloatPermision(false);
                                            startScreenCapture(mediaProjectionPermissionResultData);
                                            closeMyVideo();
                                        } else {
                                            ToastUtil.showCenterToast(vo.message);
                                        }
                                    }
                                });


                            }

                            @Override
                            public void error(String code) {
                            }
                        });

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            LogUtil.testDebug("屏幕共享权限未开启");
        }
    }

    //当共享屏幕的时候要关闭自己的视频
    void closeMyVideo() {
        // Turns off the local camera on the engine and in the local tile, resets the video button
        // and redraws the local tile; a missing tile is skipped.
        NERtcEx.getInstance().enableLocalVideo(false);
        int myIndex = RTCCommon.getUserIndex(meetingUsers, ServShareData.doctorLoginInfoVo().imUser);
        if (myIndex > -1)
            meetingUsers.get(myIndex).isOpenVideo = false;
        viewBundle.getThis().iv_meeting_share_video.setSelected(false);
        viewBundle.getThis().tv_meeting_share_video.setText("开启视频");
        refreshPlusAdapter(ServShareData.doctorLoginInfoVo().imUser);
    }

    void BindScreenService() {
        Intent intent = new Intent();
        intent.setClass(this, ScreenShareService.class);
        // BIND_AUTO_CREATE starts the service if needed; mScreenService arrives later in
        // onServiceConnected, and onDestroy unbinds.
        boolean bindSuccess = this.bindService(intent, this, BIND_AUTO_CREATE);
        LogUtil.testDebug("bindSuccess 绑定服务是否成功== " + bindSuccess);
    }


    /**
     * Background thread that fetches one participant's profile by imUser and adds a tile for it.
     * Callbacks start it whenever they name a user not yet in meetingUsers; isShare marks a user
     * whose screen share began before the tile existed.
     */
    class QueryUserInfoByImUserID extends Thread {
        String imUser;
        boolean isShare = false;

        public QueryUserInfoByImUserID(String imUser) {
            this.imUser = imUser;
        }

        public QueryUserInfoByImUserID(String imUser, boolean isShare) {
            this.imUser = imUser;
            this.isShare = isShare;
        }

        @Override
        public void run() {
            super.run();
            try {
                // The request is made on this thread; its reply is handled on the UI thread.
                OkHttpUtil.sendSyncPostJson(Params.queryUserInfo(imUser),
                        IMInfoVo.class,
                        new OkHttpUtil.ICallBack() {
                            @Override
                            public void success(BaseVo baseVo) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (baseVo.operFlag) {
                                            if (baseVo.rows() != null && baseVo.rows().size() > 0) {
                                                IMInfoVo infoVo = (IMInfoVo) baseVo.object();
                                                // Checked again at reply time because several
                                                // queries for the same imUser can be in flight, for
                                                // example when audio start and video start arrive
                                                // before the first reply; only the first reply adds
                                                // a tile.
                                                if (!RTCCommon.isAdded(meetingUsers, imUser)) {
                                                    MeetingLiveVo meetingLiveVo = new MeetingLiveVo();
                                                    meetingLiveVo.imUser = QueryUserInfoByImUserID.this.imUser;
                                                    meetingLiveVo.servId = infoVo.getRefId();
                                                    meetingLiveVo.servIcon = infoVo.getIcon();
                                                    meetingLiveVo.servName = infoVo.getName();
                                                    // Flags come from the static maps, so a user who
                                                    // turned the camera on before the tile existed shows
                                                    // as video on; unseen users default to muted and
                                                    // camera off.
                                                    meetingLiveVo.isSlient = (boolean) audioOnline.getOrDefault(imUser, true);
                                                    meetingLiveVo.isOpenVideo = (boolean) videoOnline.getOrDefault(imUser, false);
                                                    meetingLiveVo.isOpenShare = isShare;
                                                    if (currentUser.equals(QueryUserInfoByImUserID.this.imUser)) {
                                                        meetingLiveVo.isOpenShare = true;
                                                    }
                                                    LogUtil.testDebug("httpGetQueryImInfo  QueryUserInfoByImUserID:" + QueryUserInfoByImUserID.this.imUser + "   " + meetingLiveVo.toString());
                                                    // A reply without servId is dropped: the thread
                                                    // sleeps one second inside the UI runnable and
                                                    // returns without adding the tile. The next callback
                                                    // for that imUser starts a fresh query.
                                                    if (TextUtils.isEmpty(meetingLiveVo.servId)) {
                                                        LogUtil.testDebug("查询用户信息异常,重新查询:" + QueryUserInfoByImUserID.this.imUser);
                                                        try {
                                                            Thread.sleep(1000);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                        return;
                                                    }
                                                    // The new tile is appended and message 2 rebuilds
                                                    // the whole grid, which also recomputes the column
                                                    // count.
                                                    meetingUsers.add(meetingLiveVo);
                                                    if (handler != null)
                                                        handler.sendEmptyMessage(2);

                                                }
                                                LogUtil.testDebug("imUser:==" + infoVo.toString());
                                            } else {
                                                LogUtil.testDebug(baseVo.message);
                                            }
                                        }
                                    }
                                });

                            }

                            @Override
                            public void error(String code) {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Unregisters the receiver first, so the later steps run without broadcasts arriving.
            // The channel is left unless another login displaced this one, then the comment timer
            // is cancelled, loopback audio turned off and the float service told to kill its
            // window.
            if (conferenceBroadCastReceiver != null) {
                unregisterReceiver(conferenceBroadCastReceiver);
            }

            if (!isAsyncLogin) {
                NERtcEx.getInstance().leaveChannel();
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            int result = NERtcEx.getInstance().enableLoopbackRecording(false, null, null);
            LogUtil.testDebug("关闭音频共享服务结果== ," + (result == 0 ? "success" : "error"));
            BaseApplication.floatShowType = false;
            Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
            intent.setAction("action_kill");
            startService(intent);
            // A running share posts the stop status through stopScreenCapture, then the thread
            // sleeps 200 ms before the engine is released below.
            if (screenStarted) {
                stopScreenCapture(false);
                Thread.sleep(200);
            }
            // Static references are cleared so a later activity starts clean; messages 2 and 3 are
            // not removed and may still run, each with a null check on instance.
            meetingInfo = null;
            instance = null;
            if (handler != null) {
                handler.removeMessages(1);
                handler.removeMessages(4);
                handler.removeMessages(5);
                handler = null;
            }
            FloatWindowService.meetingInfo = null;
            if (partipateManagerDialog != null) {
                partipateManagerDialog.dismiss();
                partipateManagerDialog = null;
            }
            MeetingSelectedAttributeTeamAdapter.isSelect = true;
            this.unbindService(this);
            // The engine is released on both the normal and the exception path.
            NERtc.getInstance().release();
            LogUtil.testDebug("是否关闭ConferenceDetailActivity  onDestroy");
        } catch (Exception e) {
            LogUtil.testDebug("" + e.getLocalizedMessage());
            NERtc.getInstance().release();
        }

    }

    /**
     * The overrides from here through onWarning have empty bodies.
     */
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
    public void onAudioRecording(int i, String s) {

    }

    @Override
    public void onCameraExposureChanged(Rect rect) {

    }

    @Override
    public void onCameraFocusChanged(Rect rect) {

    }

    @Override
    public void onConnectionTypeChanged(int i) {

    }

    @Override
    public void onError(int i) {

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
    public void onFirstVideoDataReceived(NERtcVideoStreamType nERtcVideoStreamType, long l) {

    }

    @Override
    public void onFirstVideoFrameDecoded(long l, int i, int i1) {

    }

    @Override
    public void onFirstVideoFrameDecoded(NERtcVideoStreamType nERtcVideoStreamType, long l, int i, int i1) {

    }


    @Override
    public void onLastmileProbeResult(LastmileProbeResult lastmileProbeResult) {

    }

    @Override
    public void onLastmileQuality(int i) {

    }

    @Override
    public void onLeaveChannel(int i) {
    }


    @Override
    public void onLiveStreamState(String s, String s1, int i) {

    }

    @Override
    public void onLocalAudioVolumeIndication(int i) {

    }

    @Override
    public void onLocalAudioVolumeIndication(int i, boolean b) {

    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean b, NERtcVideoStreamType nERtcVideoStreamType) {

    }

    @Override
    public void onLocalVideoWatermarkState(NERtcVideoStreamType nERtcVideoStreamType, int i) {

    }

    @Override
    public void onMediaRelayReceiveEvent(int i, int i1, String s) {

    }

    @Override
    public void onMediaRelayStatesChange(int i, String s) {

    }

    @Override
    public void onMediaRightChange(boolean b, boolean b1) {

    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    @Override
    public void onRecvSEIMsg(long l, String s) {

    }

    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] nERtcAudioVolumeInfos, int i) {

    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(long l, boolean b, NERtcVideoStreamType nERtcVideoStreamType) {

    }

    //静音的时候b为true
    @Override
    public void onUserAudioMute(long l, boolean b) {

    }

    @Override
    public void onUserSubStreamAudioMute(long l, boolean b) {

    }

    @Override
    public void onUserSubStreamAudioStart(long l) {

    }

    @Override
    public void onUserSubStreamAudioStop(long l) {

    }

    @Override
    public void onUserVideoMute(long l, boolean b) {

    }

    @Override
    public void onUserVideoMute(NERtcVideoStreamType nERtcVideoStreamType, long l, boolean b) {

    }

    @Override
    public void onUserVideoProfileUpdate(long l, int i) {

    }

    @Override
    public void onVirtualBackgroundSourceEnabled(boolean b, int i) {

    }

    @Override
    public void onWarning(int i) {

    }

    //开始说话的时候会调用这个函数
    @Override
    public void onUserAudioStart(long l) {
        // The map is written before the lookup so a profile query started below builds the tile
        // with isSlient false.
        audioOnline.put(String.valueOf(l), false);
        LogUtil.testDebug("onUserAudioStart" + String.valueOf(l));
        int i = RTCCommon.getUserIndex(meetingUsers, String.valueOf(l));
        if (i > -1) {
            meetingUsers.get(i).isSlient = false;
            refreshPlusAdapter(String.valueOf(l));
        } else {
            new QueryUserInfoByImUserID(String.valueOf(l)).start();
        }
    }

    //停止说话的时候调用这个函数
    @Override
    public void onUserAudioStop(long l) {
        // Mirror of onUserAudioStart: true goes into audioOnline and the tile is muted, or a query
        // starts that will read the stored true.
        audioOnline.put(String.valueOf(l), true);
        LogUtil.testDebug("onUserAudioStop" + String.valueOf(l));
        int i = RTCCommon.getUserIndex(meetingUsers, String.valueOf(l));
        if (i > -1) {
            meetingUsers.get(i).isSlient = true;
            refreshPlusAdapter(String.valueOf(l));
        } else {
            new QueryUserInfoByImUserID(String.valueOf(l)).start();
        }

    }

    //打开摄像的时候调用
    @Override
    public void onUserVideoStart(long l, int i) {
        // Subscribes the low-quality remote stream for the grid tile and records the camera as on
        // before the lookup, so a newly queried tile picks it up.
        NERtcEx.getInstance().subscribeRemoteVideoStream(l, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow, true);
        videoOnline.put(String.valueOf(l), true);
        LogUtil.testDebug("onUserVideoStart==" + String.valueOf(l));
        int userIndex = RTCCommon.getUserIndex(meetingUsers, String.valueOf(l));
        if (userIndex > -1) {
            meetingUsers.get(userIndex).isOpenVideo = true;
            refreshPlusAdapter(String.valueOf(l));
        } else {
            new QueryUserInfoByImUserID(String.valueOf(l)).start();
        }
    }

    //关闭的时候调用
    @Override
    public void onUserVideoStop(long l) {
        // Unsubscribes that stream and records the camera as off; same lookup-or-query pattern as
        // onUserVideoStart.
        NERtcEx.getInstance().subscribeRemoteVideoStream(l, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow, false);
        videoOnline.put(String.valueOf(l), false);
        LogUtil.testDebug("onUserVideoStop==" + String.valueOf(l));
        int i = RTCCommon.getUserIndex(meetingUsers, String.valueOf(l));
        if (i > -1) {
            meetingUsers.get(i).isOpenVideo = false;
            refreshPlusAdapter(String.valueOf(l));
        } else {
            new QueryUserInfoByImUserID(String.valueOf(l)).start();
        }
    }

    @Override
    public void onDisconnect(int i) {
        // Every disconnect shows its code in a toast. The one code handled here marks
        // isAsyncLogin, so onDestroy skips leaveChannel, and shows a one-button dialog whose
        // confirm closes the screens and opens LoginActivity; any other code posts message 3,
        // which shows the loading cover.
        LogUtil.testDebug("链接中断:" + i);
        ToastUtil.showToast("服务器连接中断：" + i);
        if (30209 == i) {
            isAsyncLogin = true;
            CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", "您的账号已经在异地登录");
            commonCenterDialog.hiddenCancleBtn();
            commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    ContextHandler.finish();
                    finish();
                    ContextHandler.goForward(LoginActivity.class);

                }
            });
        } else {
            handler.sendEmptyMessage(3);
        }
    }


    @Override
    public void onClientRoleChange(int i, int i1) {
        // The two ints are concatenated, so values 1 and 2 log as 12.
        LogUtil.testDebug("切换角色:" + i + i1);
    }

    public boolean isFullScreen() {
        // Full-screen mode is defined only by the container's visibility.
        return viewBundle.getThis().rl_open_screenplay.getVisibility() == View.VISIBLE;
    }

    public void setFullScreen(MeetingLiveVo meetingLiveVo) {
        // Shows one participant full screen: a running screen share takes priority over the
        // camera; the local camera uses the local canvas and others the remote canvas keyed by
        // imUser parsed as a long; with neither, only the avatar appears. The container scales
        // from 0 to 1 over 300 ms and message 2 rebuilds the grid.
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.transparent));
        viewBundle.getThis().titleBar1.setVisibility(View.VISIBLE);
        LogUtil.testDebug("setFullScreen-1" + meetingLiveVo.toString());

        if (meetingLiveVo.isOpenShare) {
            viewBundle.getThis().share_dektop_nertc.setVisibility(View.VISIBLE);
            LogUtil.testDebug("setFullScreen-2");
            NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(viewBundle.getThis().share_dektop_nertc, Long.parseLong(meetingLiveVo.imUser));
            viewBundle.getThis().share_dektop_nertc.setMirror(false);
            viewBundle.getThis().share_dektop_nertc.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FIT);
        } else if (meetingLiveVo.isOpenVideo) {
            if (ServShareData.doctorLoginInfoVo().imUser.equals(meetingLiveVo.imUser)) {
                NERtcEx.getInstance().setupLocalVideoCanvas(viewBundle.getThis().share_dektop_nertc);
            } else {
                NERtcEx.getInstance().setupRemoteVideoCanvas(viewBundle.getThis().share_dektop_nertc, Long.parseLong(meetingLiveVo.imUser));
            }
        }
        AnimatorSet scaleAnimator = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(viewBundle.getThis().rl_open_screenplay, "scaleX", new float[]{0, 1});
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(viewBundle.getThis().rl_open_screenplay, "scaleY", new float[]{0, 1});
        scaleAnimator.play(animatorX).with(animatorY);
        scaleAnimator.setDuration(300);
        scaleAnimator.start();
        ImageLoader.loadPermImg(meetingLiveVo.servIcon).into(viewBundle.getThis().iv_speaker_head);
        viewBundle.getThis().rl_open_screenplay.setVisibility(View.VISIBLE);
        handler.sendEmptyMessage(2);
    }


    /**
     * Handles meeting control messages delivered as WeConf broadcasts. The data extra must be JSON
     * whose inner data object holds a type plus a boolean stored under that same type name, the
     * content layout that sendNotification builds.
     */
    public class ConferenceBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "WeConf":
                    try {
                        // Example: content from sendNotification with key isSlient and true is
                        // {data: {type: isSlient, isSlient: true}}, giving type isSlient and is
                        // true. optBoolean gives false when the key is missing.
                        JSONObject inviteObject = new JSONObject(intent.getStringExtra("data"));
                        JSONObject data = inviteObject.optJSONObject("data");
                        String type = data.optString("type");
                        boolean is = data.optBoolean(type);
                        LogUtil.testDebug("==收到广播消息 data==" + inviteObject.toString());
                        switch (type) {
                            case "isAllSlient":
                                // Ignored while the local user shares the screen; otherwise mutes
                                // the local microphone and, for tiles whose servId matches the
                                // local servId, marks them muted and stops their sub-stream
                                // subscription.
                                if (is && !screenStarted) {
                                    viewBundle.getThis().iv_meeting_switch_audio.setSelected(false);
                                    NERtc.getInstance().enableLocalAudio(false);
                                    viewBundle.getThis().tv_meeting_switch_audio.setText("解除静音");
                                    for (MeetingLiveVo meetingLiveVo : meetingUsers) {
                                        if (meetingLiveVo.servId.equals(ServShareData.doctorLoginInfoVo().servId)) {
                                            meetingLiveVo.isSlient = true;
                                            NERtcEx.getInstance().subscribeRemoteSubStreamVideo(Long.parseLong(meetingLiveVo.imUser), false);
                                        }

                                    }
                                }
                                break;

                            case "isSlient":
                                // True mutes the local user; false only shows a toast, leaving
                                // unmuting to the user.
                                if (is) {
                                    try {
                                        audioOnline.put(ServShareData.doctorLoginInfoVo().imUser, false);
                                        viewBundle.getThis().tv_meeting_switch_audio.setText("解除静音");
                                        int i = RTCCommon.getUserIndex(meetingUsers, ServShareData.doctorLoginInfoVo().imUser);
                                        LogUtil.testDebug("当前用户静音位置==" + i);
                                        if (i > -1) {
                                            viewBundle.getThis().iv_meeting_switch_audio.setSelected(false);
                                            NERtc.getInstance().enableLocalAudio(false);
                                            meetingUsers.get(i).isSlient = true;
                                        } else {
                                            //查询用户信息
                                            LogUtil.testDebug("开启音频当前用户没有找到");
                                            new QueryUserInfoByImUserID(ServShareData.doctorLoginInfoVo().imUser).start();
                                        }
                                    } catch (Exception e) {
                                        ToastUtil.showToast("关闭语音失败", instance);
                                    }
                                } else {
                                    ToastUtil.showToast("管理员请求开启音频", instance);
                                }

                                break;

                            case "isCloseVideo":
                                // Same shape for the camera: true turns it off, false only asks
                                // the user with a toast.
                                if (is) {
                                    videoOnline.put(ServShareData.doctorLoginInfoVo().imUser, false);
                                    viewBundle.getThis().tv_meeting_share_video.setText("开启视频");
                                    try {
                                        int i = RTCCommon.getUserIndex(meetingUsers, ServShareData.doctorLoginInfoVo().imUser);
                                        LogUtil.testDebug("当前用户操作视频位置==" + i);
                                        if (i > -1) {
                                            viewBundle.getThis().iv_meeting_share_video.setSelected(false);
                                            NERtc.getInstance().enableLocalVideo(false);
                                            meetingUsers.get(i).isOpenVideo = false;
                                        } else {
                                            LogUtil.testDebug("开启视频当前用户没有找到");
                                            new QueryUserInfoByImUserID(String.valueOf(ServShareData.doctorLoginInfoVo().imUser)).start();
                                        }
                                    } catch (Exception e) {
                                        ToastUtil.showToast("开启摄像头失败", instance);
                                    }
                                } else {
                                    ToastUtil.showToast("管理员请求开启视频", instance);
                                }
                                break;
                            case "closeShare":
                                // A share was closed: clears every share flag and currentUser,
                                // stops local capture through the service, leaves full-screen
                                // view, unsubscribes each sharing tile's sub-stream and restores
                                // the status bar colour.
                                if (is) {
                                    hasShare = false;
                                    screenStarted = false;
                                    currentUser = "";
                                    viewBundle.getThis().iv_meeting_share_desktop.setSelected(false);
                                    viewBundle.getThis().tv_meeting_share_desktop.setText("共享课件");
                                    mScreenService.stopScreenCapture();
                                    viewBundle.getThis().rl_open_screenplay.setVisibility(View.GONE);
                                    for (MeetingLiveVo meetingLiveVo : meetingUsers) {
                                        if (meetingLiveVo.isOpenShare) {
                                            meetingLiveVo.isOpenShare = false;
                                            NERtcEx.getInstance().subscribeRemoteSubStreamVideo(Long.parseLong(meetingLiveVo.imUser), false);
                                        }
                                    }
                                    viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_ee24252A));
                                }
                                break;
                        }

                        // Every handled message ends with a grid rebuild.
                        if (handler != null)
                            handler.sendEmptyMessage(2);
                    } catch (Exception e) {
                        // Parse or handling failures are rethrown unchecked from onReceive.
                        throw new RuntimeException(e);
                    }
                    break;
            }
        }
    }

    @Override
    public void onUserJoined(long l) {
        LogUtil.testDebug("onUserJoined == " + l);
        // A joining remote user goes through the same known-or-query path as the local one.
        handleJoinMeeting(l);
    }

    @Override
    public void onUserLeave(long l, int i) {
        LogUtil.testDebug("离开房间原因==" + i);
        // Removes the user's map entries and tile, then rebuilds the grid; the reason code is only
        // logged.
        audioOnline.remove(String.valueOf(l));
        videoOnline.remove(String.valueOf(l));
        LogUtil.testDebug("onUserLeave");
        RTCCommon.userLeave(meetingUsers, String.valueOf(l));
        handler.sendEmptyMessage(2);
    }

    void onClickMeetingQuit() {
        try {
            LogUtil.testDebug("点击关闭或者结束");
            // Creator path (createServId equals the local servId): a choice dialog where isEnd
            // true leaves the channel, releases the engine and closes the screens, and the other
            // option asks again before EndMeeting. Other users confirm and leave the channel; an
            // empty createServId does nothing. These paths leave directly, without the request
            // QuitMeeting sends.
            if (!TextUtils.isEmpty(meetingInfo.getCreateServId())) {
                if (meetingInfo.getCreateServId().equals(ServShareData.doctorServInfo().getServId())) {
                    LogUtil.testDebug("点击关闭或者结束1");
                    EndVisitRoomDialog endVisitRoomDialog = new EndVisitRoomDialog(this);
                    endVisitRoomDialog.setDesc();
                    endVisitRoomDialog.setSetOnSelect(new EndVisitRoomDialog.SetOnSelectListener() {
                        @Override
                        public void select(boolean isEnd) {
                            if (isEnd) {
                                NERtcEx.getInstance().leaveChannel();
                                NERtcEx.getInstance().release();
                                ContextHandler.finish();
                                finish();
                            } else {
                                //结束会议前再次确认
                                new CommonCenterDialog("不结束", "结束", "特别提醒\n结束会议后，与会专家和参会成员将被强制退出此会议，确定结束吗？", ConferenceDetailActivity.this).setiFinish(new CommonCenterDialog.IFinish() {
                                    @Override
                                    public void isOk() {
                                        EndMeeting();
                                    }
                                });
                            }
                        }
                    });
                    endVisitRoomDialog.showDialog();
                } else {
                    LogUtil.testDebug("点击关闭或者结束2");
                    //参会人员退出
                    new CommonCenterDialog("取消", "确定", "您确定要离开会议吗？", this).setiFinish(() -> {
                        try {
                            NERtcEx.getInstance().leaveChannel();
                            ContextHandler.finish();
                            finish();
                        } catch (Exception e) {

                        }
                    });
                }
            }


        } catch (Exception e) {
            LogUtil.testDebug("结束异常" + e.getLocalizedMessage());
            ContextHandler.finishAppointActivity(ConferenceDetailActivity.class);
            finish();
        }


    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        // PUSH cycle. The creator gets no dialog; everyone else gets a one-button notice that
        // touches outside cannot dismiss. Its button runs EndMeeting if the profile servId matches
        // the creator, otherwise flags the home screen's meeting list for reload and sends the
        // leave request; the two checks read servId from doctorLoginInfoVo and doctorServInfo
        // respectively.
        if (meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId))
            return;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_exit_single_button, null);
        CenterAlertDialog dialog = new CenterAlertDialog(this, view);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        TextView confirm = view.findViewById(R.id.tv_dialog_confirm);
        title.setText("当前会议已结束");
        dialog.setCanceledOnTouchOutside(false);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (meetingInfo.getCreateServId().equals(ServShareData.doctorServInfo().getServId())) {

                EndMeeting();
            } else {
                State homeState = FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class));
                homeState.data.put("MEETING_CLOSE_REFRESH_LIST_KEY", true);
                QuitMeeting();
            }


        });
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // REFRESH cycle. Each invite screen leaves its list key in state.data on return; each key
        // found triggers queryDetail and is then removed, so the next refresh does not query
        // again, and both keys present mean two queries.
        state.data.put("meetingId", meetingInfo.getMeetingId());
        if (state.data.containsKey("MINIATURE_MEETING_PARTIPATE_MEMBER_LIST_KEY")) {
            queryDetail();
            state.data.remove("MINIATURE_MEETING_PARTIPATE_MEMBER_LIST_KEY");
        }

        if (state.data.containsKey("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY")) {
            queryDetail();
            state.data.remove("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY");
        }


    }

    @AopDispatcher(QueryMeetingInfoDispatcher.class)
    public void queryDetail() {
        // Reads the MT04_MEETING_INFO result filled by the dispatcher and hands the new meeting
        // and the current list to the member dialog if it exists.
        LogUtil.testDebug("获取会议详情queryDetail成功");
        meetingInfo = (MeetingInfo) state.getOperationData("MT04_MEETING_INFO").object();
        if (partipateManagerDialog != null)
            partipateManagerDialog.refreshData(meetingInfo, meetingUsers);
    }

    public void closeShare1(MeetingLiveVo meetingLiveVo) throws JSONException {
        try {
            // Stops another participant's share from this side: posts status N and, on acceptance,
            // sends closeShare to every participant, clears the passed participant's share flags,
            // rebuilds the grid and returns to portrait.
            OkHttpUtil.sendSyncPostJson(Params.settingMeetingStaues(meetingInfo.getMeetingId(), "N"),
                    null,
                    new OkHttpUtil.ICallBack() {
                        @Override
                        public void success(BaseVo vo) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (vo.operFlag) {
                                        try {
                                            LogUtil.testDebug("结束共享成功");
                                            for (MeetingLiveVo meetingLiveVo : meetingUsers) {
                                                sendNotification("closeShare", meetingLiveVo.imUser, true);
                                            }
                                            // After the for loop, meetingLiveVo again names the
                                            // method parameter, since the loop variable's scope
                                            // ends with the loop.
                                            int currentIndex =   RTCCommon.getUserIndex(meetingUsers, meetingLiveVo.imUser);
                                            if (currentIndex > -1) {
                                                hasShare =false;
                                                screenStarted =false ;
                                                meetingUsers.get(currentIndex).isOpenShare =false;
                                                handler.sendEmptyMessage(2);
                                            }
                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        ToastUtil.showCenterToast("结束共享失败");
                                    }
                                }
                            });

                        }

                        @Override
                        public void error(String code) {
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_share})
    public void shareWeixin(View view) {
        // Opens the meeting introduction dialog for the loaded meeting.
        new MeetingIntroduceDialog(ConferenceDetailActivity.this, meetingInfo).show();
    }


    void openShare() {
        // Three cases: the local user is sharing, so confirm and stop; someone else is sharing, so
        // name them from the first tile flagged isOpenShare; nobody is, so ask the system for
        // capture consent.
        if (screenStarted) {
            new CommonCenterDialog("继续讲课", "关闭共享", "我的讲课到此结束，确定关闭桌面共享吗？", this).setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    stopScreenCapture(false);
                }
            });

        } else {
            if (hasShare) {
                String userName = "";
                for (MeetingLiveVo meetingLiveVo : meetingUsers) {
                    if (meetingLiveVo.isOpenShare) {
                        userName = meetingLiveVo.servName + "正在共享，无法开启";
                        break;
                    }
                }
                CommonCenterDialog centerDialog = new CommonCenterDialog("", "知道了", userName, ConferenceDetailActivity.this);
                centerDialog.hiddenCancleBtn();
                centerDialog.setiFinish(new CommonCenterDialog.IFinish() {
                    @Override
                    public void isOk() {
                    }
                });
            } else {
                requestScreenCapture();
            }
        }
    }


    //开启会议浮窗，没有浮窗权限时引导开启
    void checkFloatPermision(boolean isShow) {
        //已有其他类型的浮窗时不再开启
        if (!TextUtils.isEmpty(FloatWindowService.FLOAT_VIEW_TYPE) && !"meeting".equalsIgnoreCase(FloatWindowService.FLOAT_VIEW_TYPE)) {
            ToastUtil.showCenterToast("当前已有浮窗，无法在开启");
            return;
        }

        // The flag is read by onPause and onResume to show or hide the float; the meeting and the
        // type go into the service's static fields before the service starts.
        BaseApplication.floatShowType = isShow;
        FloatWindowService.meetingInfo = meetingInfo;
        FloatWindowService.FLOAT_VIEW_TYPE = "meeting";
        // With the permission granted and the ROM check false, the service starts straight away;
        // otherwise a dialog sends the user to the permission page and then starts the service
        // anyway.
        if (FloatWindowParamManager.checkPermission(getApplicationContext()) && !RomUtils.isVivoRom()) {
            //有浮窗权限 开启浮窗
            LogUtil.testDebug("浮窗权限以获取,开启浮窗服务");
            Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
            intent.setAction("action_check_permission_and_try_add");
            startService(intent);
        } else {
            LogUtil.testDebug("没有浮窗权限");
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_float_alert, null);
            CenterAlertDialog dialog = new CenterAlertDialog(this, view, false);
            ((LinearLayout) view.findViewById(R.id.lt_dialog_confirm)).setOnClickListener(v -> {
                dialog.dismiss();
                // 针对每个rom和版本，适配相应的悬浮权限开启方式
                FloatWindowParamManager.tryJumpToPermissionPage(getApplicationContext());
                // 启动服务去申请权限
                Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
                intent.setAction("action_check_permission_and_try_add");
                startService(intent);
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.testDebug("onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the float is enabled, returning to this screen sends hide_float to the service;
        // onPause sends action_follow_touch when the screen is left.
        if (BaseApplication.floatShowType) {
            Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
            intent.setAction("hide_float");
            startService(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (BaseApplication.floatShowType) {
            Intent intent = new Intent(getApplicationContext(), FloatWindowService.class);
            intent.setAction("action_follow_touch");
            startService(intent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs the new orientation.
        LogUtil.testDebug("横竖屏===" + getResources().getConfiguration().orientation);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            LogUtil.testDebug("landscape");
        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            LogUtil.testDebug("PORTRAIT");
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
        LogUtil.testDebug("service==" + service);
        LogUtil.testDebug("componentName==" + componentName);
        // Binders of any other type are ignored, leaving mScreenService null.
        if (service instanceof ScreenShareService.ScreenShareBinder) {
            mScreenService = ((ScreenShareService.ScreenShareBinder) service).getService();
            LogUtil.testDebug("onServiceConnect");
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Cleared so share requests return early until the service connects again.
        mScreenService = null;
    }


    @Override
    public void onUserSubStreamVideoStart(long l, int i) {
        try {
            // A remote screen share began: records its owner, sets hasShare, subscribes the
            // sub-stream, and flags the tile or queries the profile with isShare true. Exceptions
            // are logged and dropped.
            currentUser = String.valueOf(l);
            hasShare = true;
            NERtcEx.getInstance().subscribeRemoteSubStreamVideo(l, true);
            LogUtil.testDebug("用户开启共享桌面" + l);
            int index = RTCCommon.getUserIndex(meetingUsers, String.valueOf(l));
            LogUtil.testDebug("onUserSubStreamVideoStart=用户在线人数" + meetingUsers.size());
            if (index > -1) {
                LogUtil.testDebug("用户已存在列表" + l);
                meetingUsers.get(index).isOpenShare = true;
                refreshPlusAdapter(currentUser);
            } else {
                //查询用户信息
                LogUtil.testDebug("用户不已存在列表中，查询一次：" + l);
                new QueryUserInfoByImUserID(String.valueOf(l), true).start();
            }
            LogUtil.testDebug("共享桌面3" + l);
        } catch (Exception e) {
            LogUtil.testDebug("Exception== " + e.getMessage());

        }
    }

    @Override
    public void onUserSubStreamVideoStop(long l) {
        // The share ended: clears hasShare and currentUser, leaves full-screen view, unsubscribes
        // the sub-stream, clears the tile flag or queries the profile, then restores the status
        // bar and forces portrait.
        hasShare = false;
        currentUser = "";
        LogUtil.testDebug("用户关闭共享桌面" + l);
        LogUtil.testDebug("onUserSubStreamVideoStart=用户在线人数" + meetingUsers.size());
        viewBundle.getThis().rl_open_screenplay.setVisibility(View.GONE);
        NERtcEx.getInstance().subscribeRemoteSubStreamVideo(l, false);
        int index = RTCCommon.getUserIndex(meetingUsers, String.valueOf(l));
        if (index > -1) {
            meetingUsers.get(index).isOpenShare = false;
            refreshPlusAdapter(String.valueOf(l));
        } else {
            //查询用户信息
            LogUtil.testDebug("用户不已存在列表中，查询一次：" + l);
            new QueryUserInfoByImUserID(String.valueOf(l), false).start();
        }
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_ee24252A));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    @Override
    public void onAudioDeviceChanged(int i) {
        String audioDevice;
        // Device codes 0 to 3 map to speaker, wired headset, earpiece and Bluetooth headset, and
        // any other code is shown as speaker. For the earpiece the speakerphone is switched back
        // on, yet the toast still names the earpiece.
        switch (i) {
            case 0:
                audioDevice = "扬声器";
                break;
            case 1:
                audioDevice = "有线耳机";
                break;
            case 2:
                audioDevice = "听筒";
                LogUtil.testDebug("修改前 == true 扬声器 false 听筒==="+   NERtcEx.getInstance().isSpeakerphoneOn());
                NERtcEx.getInstance().setSpeakerphoneOn(true);
                LogUtil.testDebug("修改后 == true 扬声器 false 听筒==="+   NERtcEx.getInstance().isSpeakerphoneOn());
                break;
            case 3:
                audioDevice = "蓝牙耳机";
                break;
            default:
                audioDevice = "扬声器";
        }
        ToastUtil.showCenterToast( audioDevice);
        LogUtil.testDebug("audioDevice==" + audioDevice);
    }

    @Override
    public void onAudioDeviceStateChange(int i, int i1) {
        LogUtil.testDebug("onAudioDeviceStateChange= i ="+i);
        LogUtil.testDebug("onAudioDeviceStateChange=i1 ="+i1);
    }

    @Override
    public void onVideoDeviceStageChange(int i) {
        LogUtil.testDebug("onVideoDeviceStageChange= i ="+i);
    }

    @Override
    public void onReconnectingStart() {
        LogUtil.testDebug("网络正在重连");
    }

    @Override
    public void onReJoinChannel(int i, long l) {
        // After a reconnect, re-registers the local user and restarts the message 4 check.
        LogUtil.testDebug("onReJoinChannel 是否成功==" + i + " 房间ID==" + l);
        handleJoinMeeting(Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
        handler.sendEmptyMessage(4);
    }

    @Override
    public void onConnectionStateChanged(int i, int i1) {
        LogUtil.testDebug("onConnectionStateChanged == " + i + "  ==  " + i1);
    }

    @Override
    public void onJoinChannel(int i, long l, long l1, long l2) {
        // Speakerphone is forced on at join. If this callback arrives on the main thread, message
        // 1 runs only after joinSignling returns, when the local tile exists, so handleJoinMeeting
        // takes its refresh branch.
        LogUtil.testDebug("我加入房间成功，判断当前音频路由器。 == 扬声器true 听筒false===" + NERtcEx.getInstance().isSpeakerphoneOn());
        NERtcEx.getInstance().setSpeakerphoneOn(true);
        handler.sendEmptyMessage(1);
        AnimatorSet scaleAnimator = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(viewBundle.getThis().rl_loading, "scaleX", new float[]{1, 0});
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(viewBundle.getThis().rl_loading, "scaleY", new float[]{1, 0});
        scaleAnimator.play(animatorX).with(animatorY);
        scaleAnimator.setDuration(400);
        scaleAnimator.start();
        handler.sendEmptyMessage(4);
        joinSignling();

    }

    public void joinSignling() {
        // Local setup after a join: adds the local tile, builds the grid the first time or
        // refreshes the tile later, and reads from isServShare Y whether someone is sharing.
        initUserAudioVideoState();
        if (conParticepateTestAdapter == null) {
            refreshPage();
        } else
            handleJoinMeeting(Long.parseLong(ServShareData.doctorLoginInfoVo().imUser));
        hasShare = meetingInfo.isServShare.equals("Y");
        String shareServId = meetingInfo.shareServId;
        // If the server still lists the local user as the sharer, screenStarted is forced true so
        // stopScreenCapture does not return early, the stop status is posted, and after a
        // one-second sleep every participant gets closeShare.
        if (ServShareData.doctorLoginInfoVo().servId.equals(shareServId)) {
            LogUtil.testDebug("登陆是自己共享,并先结束共享");
            screenStarted = true;
            stopScreenCapture(false);
            hasShare = false;
            try {
                try {
                    Thread.sleep(1000);
                    for (MeetingLiveVo meetingLiveVo : meetingUsers) {
                        sendNotification("closeShare", meetingLiveVo.imUser, true);
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }
    }

    public static void sendNotification(String key, String toUser, boolean isSlient) {
        // Builds a peer-to-peer custom IM message to toUser; isSlient is the boolean stored under
        // key, whatever the key. Example: key isAllSlient with true gives content {data: {type:
        // isAllSlient, isAllSlient: true}} as a string, plus pushType WeConf, refId set to the
        // channel name and createDateTime as yyyy-MM-dd HH:mm:ss. Results and failures are only
        // logged.
        try {
            JSONObject json = new JSONObject();
            JSONObject content = new JSONObject();
            JSONObject data = new JSONObject();
            data.put("type", key);
            data.put(key, isSlient);
            content.put("data", data);
            json.put("content", content.toString());
            json.put("pushType", "WeConf");
            // Reads the static meetingInfo; when it is null the exception is caught and logged and
            // nothing is sent.
            json.put("refId", meetingInfo.getChannelName());
            json.put("createDateTime", DateUtil.formatDate2String(new Date(), "yyyy-MM-dd HH:mm:ss"));
            LogUtil.testDebug("发送的内容==" + json.toString());
            IMMessage customMessageSlient = MessageBuilder.createCustomMessage(toUser, SessionTypeEnum.P2P, json.toString(), null);
            NIMClient.getService(MsgService.class).sendMessage(customMessageSlient, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    LogUtil.testDebug("发送通知消息成功");
                }

                @Override
                public void onFailed(int i) {
                    LogUtil.testDebug("发送通知消息失败");
                }

                @Override
                public void onException(Throwable throwable) {
                    LogUtil.testDebug("发送消息异常==" + throwable);
                }
            });
        } catch (Exception e) {
            LogUtil.testDebug(e.getLocalizedMessage());
        }

    }


}
