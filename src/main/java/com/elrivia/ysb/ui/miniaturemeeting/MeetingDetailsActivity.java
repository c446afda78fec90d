/*
 * Runs one live meeting screen, and mount gives the current user one of three roles. The creator
 * publishes audio and video over NERtc and pushes a mixed live stream. A listed guest joins the
 * same RTC channel. Anyone else watches the pushed FLV stream through LivePlayer. Each publishing
 * participant gets one of nine video tiles, taken from five parallel view pools and indexed by
 * numeric IM uid in five maps; each join or leave recomputes tile positions and, for the creator,
 * the stream layout. A NIM chat room carries shared state: a queue where audience members raise
 * hands and the creator grants the microphone, and room extensions that switch the creator's big
 * screen and name the whiteboard owner. Chosen images and files go to OSS, become a JSON list and
 * are attached through the MT08 call, while a one-second handler loop shows elapsed time.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.GuestInfoVo;
import com.elrivia.ysb.model.vo.IMInfoVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MeetingLiveVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.meeting.ChatRoomUserInfo;
import com.elrivia.ysb.model.vo.meeting.MeetingFileVo;
import com.elrivia.ysb.model.vo.meeting.MeetingImageVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.model.vo.meeting.MeetingMemeberInfoVo;
import com.elrivia.ysb.model.vo.meeting.MeetingWhieBroadDialogVo;
import com.elrivia.ysb.model.vo.meeting.ParticipantsInfoVo;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;
import com.elrivia.ysb.service.dispatcher.data.QueryImInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.meet.ParticipantsListDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.control.TimeRunnable;
import com.elrivia.ysb.ui.im.control.TimeRunnableCallBack;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MeetingDetailsViewBundle;
import com.elrivia.ysb.ui.miniaturemeeting.viewoper.MeetingDetailsViewOper;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.MeetingFileManagerDialog;
import com.elrivia.ysb.view.dialog.MeetingMemberManagerDialog;
import com.elrivia.ysb.view.dialog.MeetingWhiteBoardDialog;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;
import com.elrivia.ysb.view.player.LivePlayer;
import com.elrivia.ysb.view.player.PlayerManager;
import com.elrivia.ysb.view.player.SDKOptions;
import com.elrivia.ysb.view.player.VideoBufferStrategy;
import com.elrivia.ysb.view.player.VideoOptions;
import com.elrivia.ysb.view.player.VideoScaleMode;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingInfoDispatcher;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.google.gson.internal.LinkedTreeMap;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamLayout;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.util.Entry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Implements CancelAdapt so the autosize library leaves this screen's dimensions unscaled; tile
 * sizes come from viewOper's own screen measurements instead.
 */
@InjectLayout(R.layout.activity_meeting_details)
public class MeetingDetailsActivity extends BaseActivity implements CancelAdapt {
    /**
     * Supplies screen width and grid geometry. setTargetWindowParams, getX, getY, getWindowWidth
     * and getWindowHeight all take the current participant count, so every caller passes
     * liveVos.size() only after liveVos has been updated.
     */
    @InjectService
    public MeetingDetailsViewOper viewOper;
    ViewBundle<MeetingDetailsViewBundle> viewBundle;
    /**
     * Shared flux state. data carries inputs passed between screens and to remote calls
     * (PHOTO_LIST, FILE, SELECTED_CASE_IMAGE_LIST, fileJson, meetingId, imUser, ERROR_MESSAGE).
     * post carries values returned to the caller on response or forward. getOperationData returns
     * the result of the remote operation named in each annotation.
     */
    State state;

    /**
     * The five tile maps are keyed by the participant's IM uid parsed to long, which is also the
     * uid that participant uses in the RTC channel. The code adds a uid to all five maps together
     * and removes it from all five together, and each value is a view taken out of the matching
     * pool list below.
     */
    LinkedTreeMap<Long, NERtcVideoView> rtvViewlinkedTreeMap; // <imUid,NERtcVideoViewView)
    LinkedTreeMap<Long, FrameLayout> frameLayoutlinkedTreeMap; // <imUid, FrameLayout>
    LinkedTreeMap<Long, ImageView> ivHeadreeMap; // <imUid, ImageView>
    LinkedTreeMap<Long, TextView> tvNamelinkedTreeMap; // <imUid, TextView>
    LinkedTreeMap<Long, ImageView> ivAudioIconlinkedTreeMap; // <imUid, ImageView>

    /**
     * Pools of free tile views, filled with nine views each in initData. Assigning a tile removes
     * index 0 from all five lists at once, and a leaving user's five views are appended back
     * together. This keeps the lists the same length, so position k in every pool always refers to
     * parts of the same tile.
     */
    public List<NERtcVideoView> neRtcVideoViews;
    public List<FrameLayout> frameLayoutList;
    public List<ImageView> imageviewHeadList;
    public List<TextView> textNameList;
    public List<ImageView> imageAudioIconList;
    /**
     * Participants that hold a tile, in display order. The creator is inserted at index 0 and
     * everyone else is appended. This order drives both setTargetWindowParams and the user
     * positions in the pushed live stream, so the two layouts match.
     */
    public List<MeetingLiveVo> liveVos;

    MeetingInfo meetingInfo;
    List<ImageItemVo> imgList;
    /**
     * Header entry for the member dialog. httpParticipantsList fills it from the creator's liveVos
     * entry each time the dialog opens.
     */
    MeetingMemeberInfoVo firstInfo;

    /**
     * Audience playback of the creator's FLV stream. Every stop path releases the render view,
     * stops the player and sets this back to null, so later null checks in onDestroy,
     * httpMeetingQuit and onUserLeave skip it.
     */
    protected LivePlayer player;
    private NELivePlayer mLivePlayer = null;

    /**
     * Latest chat room info. It is set when the room is entered and replaced on each info-update
     * notification. The big-screen buttons and goMeetingWhiteboard do nothing while it is still
     * null.
     */
    private ChatRoomInfo chatRoomResultData; // 房间描述数据

    MeetingMemberManagerDialog dialog;
    /**
     * Holds the spinner shown while MT08 runs. It is an AtomicReference because UI-thread
     * runnables started from OSS callbacks replace it. httpAddFile dismisses it when ossPath is
     * empty, so a dialog must have been set before that call.
     */
    private AtomicReference<LoadingDialog> loadingDialog; // 加载进度条弹窗
    MeetingFileManagerDialog meetFileMeetDialog; // 多媒体文件
    private MeetingWhiteBoardDialog meetingWhiteBoardDialog;
    public Handler handler = new Handler();
    /**
     * Elapsed meeting seconds shown in meetingTime. The timer callback adds 1 per tick, and the
     * constructor starts the loop only while this is still 0.
     */
    public Long handlerDurtion = 0L;
    // 时间的Runnable
    public TimeRunnable timeRunnable;
    // 时间的CallBack，每次走完runnable给出回调开启handler.postDelayed
    public TimeRunnableCallBack timeRunnableCallBack;

    /**
     * REQUEST_SELECT_FILE serves the array-style callback used by the whiteboard WebView on
     * Lollipop and later. FILECHOOSER_RESULTCODE and mUploadMessage serve the single-Uri callback
     * handled in onActivityResult for older releases.
     */
    private static final int FILECHOOSER_RESULTCODE = 2; //选择文件
    public static final int REQUEST_SELECT_FILE = 100; //文件上传回调
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;

    /**
     * Static, so its value outlives this activity instance. goMeetingWhiteboard rebuilds the
     * whiteboard when it reads "0", and reuses or rebuilds it by case when it reads "1". onDestroy
     * resets it to "0" so the next meeting screen starts fresh.
     */
    public static String MEETING_DIALOG_IS_HIDE = "0";

    private DownloadProgressDialog standardDialog;

    /**
     * Documents picked for upload. They share the upload path with imgList, and refresh clears
     * both lists whenever a new selection arrives.
     */
    private List<MessageDetailsFileVo> fileList;

    /**
     * Runs before mount. It builds the dialogs, wires the whiteboard's file chooser, fills the
     * tile pools, initialises the NERtc engine with the microphone off, starts the elapsed timer
     * and makes the audience surface square.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = false;
        dialog = new MeetingMemberManagerDialog(this);
        loadingDialog = new AtomicReference<>();
        meetFileMeetDialog = new MeetingFileManagerDialog(this);
        meetingWhiteBoardDialog = new MeetingWhiteBoardDialog(this);
        standardDialog = new DownloadProgressDialog(ContextHandler.currentActivity());
        // The whiteboard cannot be dismissed with back or an outside tap; it is closed through its
        // own controls or by onDestroy.
        meetingWhiteBoardDialog.setCancelable(false);
        ossPath = new ArrayList<>();
        objectKeyArr = new ArrayList<>();
        fileList = new ArrayList<>();

        // The file dialog is initialised and autowired here, and again in httpMeetingFile before
        // each time it is shown.
        FluxHandler.initialize(meetFileMeetDialog);
        ServiceHandler.INSTANCE.autowired(meetFileMeetDialog);

        meetingWhiteBoardDialog.setOnWebViewClient(new MeetingWhiteBoardDialog.onWebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The WebView expects each file-chooser callback to receive exactly one value. A
                // callback still pending from an earlier request is answered with null before the
                // new one replaces it; otherwise the earlier request would stay open.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                // The callback is kept until onActivityResult answers it with the
                // REQUEST_SELECT_FILE result.
                uploadMessage = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // If no app can pick files, the stored callback is dropped and false is
                    // returned. This tells the WebView the request was not handled, so it is not
                    // left waiting.
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }
        });

        firstInfo = new MeetingMemeberInfoVo();
        // initData must run before anything touches the tile maps or pools. It reads the view
        // bundle, so the bundle must already be bound at this point.
        initData();

        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(this.getResources().getColor(R.color.color_24252a));
        // Runs before the first getScreenWidth call further down, which sizes the audience
        // surface.
        viewOper.initScreenView();

        try {
            // Publishing is enabled before init so the local stream is sent once a channel is
            // joined. The microphone starts off, and mount turns it on for the creator and for
            // guests. If init throws, the screen finishes and the return skips the timer and
            // layout steps below.
            NERtcParameters parameters = new NERtcParameters();
            parameters.set(NERtcParameters.KEY_PUBLISH_SELF_STREAM, true);
            NERtcEx.getInstance().setParameters(parameters);
            NERtc.getInstance().enableLocalAudio(false);
            NERtcEx.getInstance().init(getApplicationContext(), "NERTC_APP_KEY_PLACEHOLDER", callback, null);
        }catch (Exception e){
            ContextHandler.finish();
            return;
        }

        // Each tick adds one second, refreshes the label and reposts timeRunnable after 1000 ms,
        // so each tick schedules the next. For example, after 65 ticks the label shows
        // CommonUtil.timeParse(65000). onDestroy removes the pending post, which ends the loop.
        timeRunnableCallBack = () -> {
            handlerDurtion += 1;
            LogUtil.testInfo("-----------时间显示了没有-----" + handlerDurtion);
            viewBundle.getThis().meetingTime.setText(CommonUtil.timeParse(handlerDurtion * 1000));
            handler.postDelayed(timeRunnable, 1000L);
        };
        timeRunnable = new TimeRunnable(timeRunnableCallBack);
        // 计时为0时才开启计时runnable
        if (handlerDurtion == 0) handler.postDelayed(timeRunnable, 0);

        // Makes the audience playback surface a square with the screen width on each side. This
        // matches the square canvas pushed by the creator in createNERtcLiveStreamTaskInfo, so the
        // stream is shown without distortion.
        ViewGroup.LayoutParams lp = viewBundle.getThis().surfaceview_join.getLayoutParams();
        lp.width = viewOper.getScreenWidth();
        lp.height = viewOper.getScreenWidth();
        viewBundle.getThis().surfaceview_join.setLayoutParams(lp);
    }

    /**
     * Reads the meeting loaded by QueryMeetingInfoDispatcher and picks a role: creator, listed
     * guest or audience. A meeting whose status is "C" is not entered. Instead the caller is told
     * to refresh its list, and this screen responds back to it.
     */
    @AopDispatcher(QueryMeetingInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        meetingInfo = (MeetingInfo) state.getOperationData("MT04_MEETING_INFO").object();
        if (meetingInfo.getMeetingStatus().equals("C")) {
            state.post.put("MEETING_CLOSE_REFRESH_LIST_KEY", true);
            ContextHandler.response(state);
            return;
        }

        // Every role enters the chat room. Its queue and room extensions drive hand raising, the
        // big screen and the whiteboard for all three roles.
        joinChatRoom(meetingInfo.getRoomId());

        if (createIsMe(meetingInfo.getCreateServId())) { // 创建人是自己
            viewBundle.getThis().rlIncludeSpeech.setVisibility(View.VISIBLE);
            viewBundle.getThis().rlIndludeJoin.setVisibility(View.GONE);
            viewBundle.getThis().includeJoinSpeech.setVisibility(View.GONE);

            viewBundle.getThis().tvPresenter.setVisibility(View.VISIBLE);
            viewBundle.getThis().frameLayout.setVisibility(View.VISIBLE);
            viewBundle.getThis().flSufaceview.setVisibility(View.GONE);
            viewBundle.getThis().meetingSwitchCamera.setVisibility(View.VISIBLE);

            // The creator starts with microphone and camera on, and the buttons' selected states
            // are set to match the engine.
            viewBundle.getThis().tvSwitchAudio.setSelected(true);
            viewBundle.getThis().tvSwitchVideo.setSelected(true);
            NERtc.getInstance().enableLocalAudio(true);
            NERtc.getInstance().enableLocalVideo(true);
            NERtc.getInstance().stopVideoPreview();

            // initCreate puts the creator at liveVos index 0 with the first tile. The loop and the
            // lines that follow read liveVos.get(0), so the creator's own servId must appear in
            // the guest list.
            initCreate(meetingInfo.getGuestInfoArr());

            // Joins the channel as the creator's IM uid. onJoinChannel then adds the live stream
            // task.
            joinRoom(meetingInfo.getImToken(), meetingInfo.getChannelName(), meetingInfo.getImUser());

            // Positions each tile for the current count; with only the creator present this is a
            // one-tile layout.
            for (int i = 0; i < liveVos.size(); i++) {
                FrameLayout flVideoViewView = frameLayoutlinkedTreeMap.get(Long.parseLong(liveVos.get(i).getImUser()));
                viewOper.setTargetWindowParams(liveVos.size(), i, flVideoViewView);
            }
            // The tile first shows the avatar and name. The local canvas is then bound and the
            // video view replaces the avatar, because local video was enabled above.
            tvNamelinkedTreeMap.get(Long.parseLong(liveVos.get(0).getImUser())).setText(liveVos.get(0).getServName());
            rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(0).getImUser())).setVisibility(View.GONE);
            ivHeadreeMap.get(Long.parseLong(liveVos.get(0).getImUser())).setVisibility(View.VISIBLE);
            ImageLoader.loadHeaderNotSize(liveVos.get(0).getServIcon()).into(ivHeadreeMap.get(Long.parseLong(liveVos.get(0).getImUser())));
            NERtc.getInstance().setupLocalVideoCanvas(rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(0).getImUser())));
            rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(0).getImUser())).setVisibility(View.VISIBLE);
            ivHeadreeMap.get(Long.parseLong(liveVos.get(0).getImUser())).setVisibility(View.GONE);
        } else {
            // A guest is identified by the current user's IM user appearing in the guest list.
            if (guestInfoContainMe(meetingInfo.getGuestInfoArr(),ServShareData.doctorLoginInfoVo().imUser)) {
                viewBundle.getThis().rlIncludeSpeech.setVisibility(View.VISIBLE);
                viewBundle.getThis().rlIndludeJoin.setVisibility(View.GONE);
                viewBundle.getThis().includeJoinSpeech.setVisibility(View.GONE);

                viewBundle.getThis().frameLayout.setVisibility(View.VISIBLE);
                viewBundle.getThis().flSufaceview.setVisibility(View.GONE);
                viewBundle.getThis().meetingSwitchCamera.setVisibility(View.VISIBLE);

                // Guests start with both buttons off and the engine matching them. The microphone
                // is switched on below once the guest's own entry is found.
                viewBundle.getThis().tvSwitchAudio.setSelected(false);
                viewBundle.getThis().tvSwitchVideo.setSelected(false);
                NERtc.getInstance().enableLocalAudio(false);
                NERtc.getInstance().enableLocalVideo(false);
                NERtc.getInstance().stopVideoPreview();

                // meInt is the guest's index in the guest list. Its fields are copied into a new
                // liveVo, which takes the next free tile from the pools.
                int meInt = guestInfoContainMeIndex(meetingInfo.getGuestInfoArr(),ServShareData.doctorLoginInfoVo().imUser);
                if (meInt > -1) {
                    viewBundle.getThis().tvSwitchAudio.setSelected(true);
                    NERtc.getInstance().enableLocalAudio(true);
                    MeetingLiveVo meetingLiveVo = new MeetingLiveVo();
                    meetingLiveVo.setImUser(meetingInfo.getGuestInfoArr().get(meInt).imUser);
                    meetingLiveVo.setServId(meetingInfo.getGuestInfoArr().get(meInt).servId);
                    meetingLiveVo.setServIcon(meetingInfo.getGuestInfoArr().get(meInt).servIcon);
                    meetingLiveVo.setServName(meetingInfo.getGuestInfoArr().get(meInt).servName);
                    meetingLiveVo.setHospitalName(meetingInfo.getGuestInfoArr().get(meInt).hospitalName);
                    liveVos.add(meetingLiveVo);
                    // Takes index 0 of all five pools, then removes index 0 from each, so the next
                    // tile assignment gets the following slot.
                    rtvViewlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), neRtcVideoViews.get(0));
                    frameLayoutlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), frameLayoutList.get(0));
                    ivHeadreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), imageviewHeadList.get(0));
                    tvNamelinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), textNameList.get(0));
                    ivAudioIconlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), imageAudioIconList.get(0));
                    neRtcVideoViews.remove(0);
                    frameLayoutList.remove(0);
                    textNameList.remove(0);
                    imageviewHeadList.remove(0);
                    imageAudioIconList.remove(0);

                    // The guest joins the channel under its own IM uid. The creator and other
                    // publishers then arrive through onUserJoined, each taking a further tile.
                    joinRoom(meetingInfo.getImToken(), meetingInfo.getChannelName(), meetingLiveVo.getImUser());

                    for (int i = 0; i < liveVos.size(); i++) {
                        FrameLayout flVideoViewView = frameLayoutlinkedTreeMap.get(Long.parseLong(liveVos.get(i).getImUser()));
                        viewOper.setTargetWindowParams(liveVos.size(), i, flVideoViewView);
                    }
                    // The guest's own tile starts on the avatar, because local video is still off.
                    int index = getLiveVosIndex(ServShareData.doctorLoginInfoVo().imUser);
                    tvNamelinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setText(liveVos.get(index).getServName());
                    rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
                    ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE);
                    ImageLoader.loadHeaderNotSize(liveVos.get(index).getServIcon()).into(ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
                }
            } else {
                // Audience members do not join the RTC channel. They play the meeting's FLV URL
                // with software decoding, background playback and low-latency buffering, drawn on
                // the square surface. Profile 0 is set here, and joinRoom sets profile 1 again if
                // they later get the microphone.
                PlayerManager.init(this, new SDKOptions());
                viewBundle.getThis().rlIncludeSpeech.setVisibility(View.GONE);
                viewBundle.getThis().rlIndludeJoin.setVisibility(View.VISIBLE);
                viewBundle.getThis().includeJoinSpeech.setVisibility(View.GONE);

                viewBundle.getThis().tvPresenter.setVisibility(View.GONE);
                viewBundle.getThis().frameLayout.setVisibility(View.GONE);
                viewBundle.getThis().flSufaceview.setVisibility(View.VISIBLE);
                viewBundle.getThis().meetingSwitchCamera.setVisibility(View.GONE);
                NERtcEx.getInstance().setChannelProfile(0); // 观众
                VideoOptions videoOptions = new VideoOptions();
                videoOptions.hardwareDecode = false;
                videoOptions.isPlayLongTimeBackground = true;
                videoOptions.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
                player = PlayerManager.buildLivePlayer(this, meetingInfo.getLiveUrlFLV(), videoOptions);
                player.start();
                // The surface is made non-opaque before the render view is attached.
                viewBundle.getThis().surfaceview_join.setOpaque(false);
                player.setupRenderView(viewBundle.getThis().surfaceview_join, VideoScaleMode.NONE);
            }
        }
    }

    /**
     * Shows the meeting-ended dialog to everyone except the creator. onUserLeave calls it when a
     * user without a tile leaves. Confirming either ends the meeting through MT05 or quits through
     * MT07, then closes the dialog.
     */
    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        if (!meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId)) {
            View inflate = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_exit_single_button, null);
            CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), inflate);
            TextView tv_dialog_title = inflate.findViewById(R.id.tv_dialog_title);
            TextView tv_dialog_confirm = inflate.findViewById(R.id.tv_dialog_confirm);
            tv_dialog_title.setText("当前会议已结束");
            dialog.setCanceledOnTouchOutside(false);
            tv_dialog_confirm.setOnClickListener(v -> {
                if (meetingInfo.getCreateServId().equals(ServShareData.doctorServInfo().getServId())) {
                    httpMeetingInate();
                } else {
                    // Flags the list screen's state directly, because the quit path finishes this
                    // activity without responding through state.post.
                    FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).data.put("MEETING_CLOSE_REFRESH_LIST_KEY", true);
                    httpMeetingQuit();
                }
                dialog.dismiss();
            });
        }
    }

    /**
     * Consumes selections returned from other screens. Each key clears both pending lists, fills
     * one of them, starts ossUploadFile and is removed, so the same selection is not uploaded
     * again on a later refresh.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.containsKey("SELECTED_CASE_IMAGE_LIST")) {
            imgList.clear();
            fileList.clear();
            // Case images are already stored in OSS, so only their object keys are kept.
            // ossUploadFile downloads them to measure them instead of uploading them.
            List<PatientCaseImgVo> imgList1 = (List<PatientCaseImgVo>) state.data.get("SELECTED_CASE_IMAGE_LIST");
            for (int i = 0; i < imgList1.size(); i++) {
                ImageItemVo imageItemVo = new ImageItemVo();
                imageItemVo.setImageObjectKey(imgList1.get(i).getObjectKey());
                imgList.add(imageItemVo);
            }
            ossUploadFile();
            state.data.remove("SELECTED_CASE_IMAGE_LIST");
        }
        if (state.data.get("PHOTO_LIST") != null){
            imgList.clear();
            fileList.clear();
            // Photos carry local paths, and ossUploadFile uploads them.
            List<ImageItemVo> imgList1 = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            imgList.addAll(imgList1);
            state.data.remove("PHOTO_LIST");
            ossUploadFile();
        }
        if (state.data.get("FILE") != null){
            fileList.clear();
            imgList.clear();
            // Files are uploaded from getFileLocalPath. A null or empty list still calls
            // ossUploadFile, with no files queued.
            List<MessageDetailsFileVo> fileVos = (List<MessageDetailsFileVo>) state.data.get("FILE");
            if (fileVos != null && fileVos.size() > 0) fileList.addAll(fileVos);
            state.data.remove("FILE");
            ossUploadFile();
        }
    }

    /**
     * Passes the chooser result back to the whiteboard WebView and clears the callback, so the
     * next chooser request starts with no pending callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                // parseResult yields null when the user cancels, which still releases the
                // WebView's request.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;

            // A cancelled pick or a missing intent reports null.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else
            Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Resets the static whiteboard flag so the next meeting screen rebuilds its board.
        MEETING_DIALOG_IS_HIDE = "0";
        meetingWhiteBoardDialog.clear();
        meetingWhiteBoardDialog.dismiss();
        // 移除最后一次的runnable
        handler.removeCallbacks(timeRunnable);
        timeRunnable = null;
        timeRunnableCallBack = null;
        // Passing false unregisters the observer instance registered in observReceive. It stays
        // null if the room was never entered, and the check skips the call in that case.
        if (incomingChatRoomMsg != null) NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, false);
        if (player != null) {
            player.setupRenderView(null, VideoScaleMode.NONE);
            player.stop();
            player = null;
        }
        // The engine is released last, after playback and listeners are gone.
        NERtcEx.getInstance().release();
        super.onDestroy();
    }

    /**
     * Runs after the MT07 quit call. A null result leaves the user in the meeting. On success it
     * logs out of the whiteboard, leaves the chat room, stops playback and finishes the screen
     * without posting a result.
     */
    @AopRemote("MT07_MEETING_QUIT")
    void httpMeetingQuit() {
        BaseVo meetingQuit = (BaseVo) state.getOperationData("MT07_MEETING_QUIT");
        if (meetingQuit != null) {
            meetingWhiteBoardDialog.webLogout();
            NIMClient.getService(ChatRoomService.class).exitChatRoom(meetingInfo.getRoomId());
            if (player != null) {
                player.setupRenderView(null, VideoScaleMode.NONE);
                player.stop();
                player = null;
            }
            ContextHandler.finish();
        }
    }

    /**
     * After MT05 succeeds, the creator leaves the whiteboard and chat room, then responds with
     * MEETING_CLOSE_REFRESH_LIST_KEY so the caller reloads its list. The RTC engine is released
     * later in onDestroy.
     */
    @AopRemote("MT05_MEETING_TERMINATE")
    void httpMeetingInate() {
        BaseVo meetingInate = (BaseVo) state.getOperationData("MT05_MEETING_TERMINATE");
        if (meetingInate != null) {
            meetingWhiteBoardDialog.webLogout();
            NIMClient.getService(ChatRoomService.class).exitChatRoom(meetingInfo.getRoomId());
            state.post.put("MEETING_CLOSE_REFRESH_LIST_KEY", true);
            ContextHandler.response(state);
        }
    }

    /**
     * Builds the member dialog. The creator becomes the header entry, the rest come from the MT06
     * rows with the creator removed, and each row's online flag comes from the chat room member
     * query.
     */
    @AopDispatcher(ParticipantsListDispatcher.class)
    void httpParticipantsList() {
        // The creator is looked up by the meeting's IM user. If the creator holds no tile,
        // firstInfo keeps whatever values it had before.
        int index = getLiveVosIndex(meetingInfo.getImUser());
        if (index > -1) {
            firstInfo.imUser = meetingInfo.getImUser();
            firstInfo.servId = liveVos.get(index).getServId();
            firstInfo.servIcon = liveVos.get(index).getServIcon();
            firstInfo.servName = liveVos.get(index).getServName();
            firstInfo.title = meetingInfo.getMeetingTitle();
        }
        List<ParticipantsInfoVo> memeberInfoVos = state.getOperationData("MT06_PARTICIPANTS_LIST").rows();
        // Iterator.remove drops the creator's row during iteration without a
        // ConcurrentModificationException.
        for (Iterator<ParticipantsInfoVo> iterator = memeberInfoVos.iterator(); iterator.hasNext(); ) {
            ParticipantsInfoVo value = iterator.next();
            if (value.getServId().equals(meetingInfo.getCreateServId())) {
                iterator.remove();
            }
        }
        List<String> accounts = new ArrayList<>();
        for (int i = 0; i < memeberInfoVos.size(); i++) {
            accounts.add(memeberInfoVos.get(i).getImUser());
        }
        // With no other members, the dialog opens at once with an empty list and the chat room
        // query is skipped.
        if (accounts.size() > 0) {
            NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(meetingInfo.getRoomId(), accounts).setCallback(
                new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> chatRoomMembers) {
                        // Each row is matched to a member by IM account. Rows with no returned
                        // member keep their earlier flag. Example: for rows 11 and 12, a result
                        // holding only account 11 online sets row 11 to true and leaves row 12
                        // unchanged.
                        memeberInfoVos.forEach(item -> {
                            chatRoomMembers.forEach(chatRoomMember -> {
                                if (chatRoomMember.getAccount().equals(item.getImUser())) {
                                    if (chatRoomMember.isOnline()) {
                                        item.setOnLine(true);
                                    } else {
                                        item.setOnLine(false);
                                    }
                                }
                            });
                        });
                        // The dialog receives the header and rows only after online flags are set,
                        // then builds its views and shows.
                        dialog.memeberInfoVo = firstInfo;
                        dialog.httpList = memeberInfoVos;
                        dialog.initView(ContextHandler.currentActivity());
                        dialog.show();
                    }

                    // On failure or exception the dialog is not shown.
                    @Override
                    public void onFailed(int i) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                }
            );
        } else {
            dialog.memeberInfoVo = firstInfo;
            dialog.httpList = new ArrayList<>();
            dialog.initView(ContextHandler.currentActivity());
            dialog.show();
        }
    }

    /**
     * Reloads the meeting through QueryMeetingInfoDispatcher and lists its attachments in the file
     * dialog. The local meetingInfo shadows the field, so the fresh data reaches only this dialog.
     */
    @AopDispatcher(QueryMeetingInfoDispatcher.class)
    void httpMeetingFile() {
        MeetingInfo meetingInfo = (MeetingInfo) state.getOperationData("MT04_MEETING_INFO").object();

        FluxHandler.initialize(meetFileMeetDialog);
        ServiceHandler.INSTANCE.autowired(meetFileMeetDialog);

        List<ImageItemVo> imgLists = new ArrayList<>();
        List<MessageDetailsFileVo> fileLists = new ArrayList<>();
        if (!TextUtils.isEmpty(meetingInfo.getFileJson())) {
            // fileJson is a JSON array of objects. An object with imageObjKey becomes an image,
            // one with fileUrl becomes a file, and one holding both keys goes into both lists.
            List<Map> gsonList = GsonUtil.gsonToListMaps(meetingInfo.getFileJson());
            for (int i = 0; i < gsonList.size(); i++) {
                if (gsonList.get(i).containsKey("imageObjKey")) {
                    ImageItemVo imageItemVo = new ImageItemVo();
                    imageItemVo.path = (String) gsonList.get(i).get("imageObjKey");
                    // Gson reads JSON numbers as Double, so a width of 1080 arrives as 1080.0,
                    // passes through its string form and is truncated to 1080. A missing width
                    // becomes the string "null", which new Double rejects with
                    // NumberFormatException.
                    imageItemVo.width = new Double(String.valueOf(gsonList.get(i).get("width"))).intValue();
                    imageItemVo.height = new Double(String.valueOf(gsonList.get(i).get("height"))).intValue();
                    imageItemVo.imageOrigSize = (String) gsonList.get(i).get("imageSize");
                    imgLists.add(imageItemVo);
                }
                if (gsonList.get(i).containsKey("fileUrl")) {
                    MessageDetailsFileVo messageDetailsFileVo = new MessageDetailsFileVo();
                    messageDetailsFileVo.fileType = (String) gsonList.get(i).get("fileType");
                    messageDetailsFileVo.fileName = (String) gsonList.get(i).get("fileName");
                    messageDetailsFileVo.fileSize = (String) gsonList.get(i).get("fileSize");
                    messageDetailsFileVo.filePath = (String) gsonList.get(i).get("fileUrl");
                    fileLists.add(messageDetailsFileVo);
                }
            }
        }
        meetFileMeetDialog.setOnItemClickListener(new MeetingFileManagerDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MessageDetailsFileVo vo) {
                // Tapping a file opens the whiteboard with that file's stored fileUrl as the image
                // to load.
                goMeetingWhiteboard(vo.filePath);
            }
        });
        // The casts succeed because both lists were created as ArrayList above.
        meetFileMeetDialog.setImgList((ArrayList<ImageItemVo>) imgLists);
        meetFileMeetDialog.setFileList((ArrayList<MessageDetailsFileVo>) fileLists);
        meetFileMeetDialog.initView(this);
        meetFileMeetDialog.show();
    }

    /**
     * Handles an RTC user who is not in the guest list. The IM profile from Q04 supplies name and
     * avatar, the user is added to liveVos and to the guest list, and the user takes the next free
     * tile.
     */
    @AopDispatcher(QueryImInfoDispatcher.class)
    void httpGetQueryImInfo(String imUser) {
        IMInfoVo query = (IMInfoVo) state.getOperationData("Q04_QUERY_IM_INFO").object();
        if (query != null) {
            MeetingLiveVo meetingLiveVo = new MeetingLiveVo();
            meetingLiveVo.setImUser(imUser);
            meetingLiveVo.setServId(query.getRefId());
            meetingLiveVo.setServIcon(query.getIcon());
            meetingLiveVo.setServName(query.getName());
            // 添加主持人在前，参会人在后
            if (meetingInfo.getCreateServId().equals(meetingLiveVo.getServId())) {
                viewBundle.getThis().tvPresenter.setVisibility(View.VISIBLE);
                // The creator goes to index 0 so the presenter leads the grid and the pushed
                // layout.
                liveVos.add(0, meetingLiveVo);
            } else {
                liveVos.add(meetingLiveVo);
            }
            GuestInfoVo guestInfoVo = new GuestInfoVo();
            guestInfoVo.imUser = meetingLiveVo.getImUser();
            guestInfoVo.servIcon = meetingLiveVo.getServIcon();
            guestInfoVo.servId = meetingLiveVo.getServId();
            guestInfoVo.servName = meetingLiveVo.getServName();
            // Adding the entry to guestInfoArr lets onUserJoined, onUserLeave and the guest
            // lookups treat this user as a known guest from now on.
            meetingInfo.getGuestInfoArr().add(guestInfoVo);

            ParticipantsInfoVo participantsInfoVo = new ParticipantsInfoVo();
            participantsInfoVo.servId = meetingLiveVo.getServId();
            participantsInfoVo.servIcon = meetingLiveVo.getServIcon();
            participantsInfoVo.servName = meetingLiveVo.getServName();
            participantsInfoVo.imUser = meetingLiveVo.getImUser();
            // Pops the next free tile from all five pools, keyed by the new user's uid.
            rtvViewlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), neRtcVideoViews.get(0));
            frameLayoutlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), frameLayoutList.get(0));
            ivHeadreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), imageviewHeadList.get(0));
            tvNamelinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), textNameList.get(0));
            ivAudioIconlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), imageAudioIconList.get(0));
            neRtcVideoViews.remove(0);
            frameLayoutList.remove(0);
            textNameList.remove(0);
            imageviewHeadList.remove(0);
            imageAudioIconList.remove(0);
            // Every tile is placed again, because grid cell sizes depend on the new count.
            for (int i = 0; i < liveVos.size(); i++) {
                FrameLayout flVideoViewView = frameLayoutlinkedTreeMap.get(Long.parseLong(liveVos.get(i).getImUser()));
                viewOper.setTargetWindowParams(liveVos.size(), i, flVideoViewView);
            }
            // The new user's tile starts on the avatar; onUserVideoStart switches it to video.
            int index = getLiveVosIndex(String.valueOf(imUser));
            rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
            ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE);
            ImageLoader.loadHeaderNotSize(liveVos.get(index).getServIcon()).into(ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
            tvNamelinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setText(liveVos.get(index).getServName());
            // Only the creator pushes the live stream, so only the creator rebuilds its layout.
            if (meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId)) {
                updateNERtcLiveStreamTaskInfo();
            }
        }
    }

    /**
     * Runs after MT08 adds fileJson to the meeting. Both outcomes first close the dialog that was
     * shown: the progress dialog when files went to OSS, or the loading spinner otherwise.
     */
    @AopRemote("MT08_ADD_FILE")
    private void httpAddFile() {
        if (state.data.containsKey("ERROR_MESSAGE")) {
            if (ossPath.size() > 0) {
                // The message is set to 100 percent just before the dialog closes.
                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, 100));
                if (standardDialog != null && standardDialog.isShowing()) standardDialog.dismiss();
            } else {
                loadingDialog.get().dismiss();
            }
            ToastUtil.showToast((String) state.data.get("ERROR_MESSAGE"));
            // Both error keys are removed so a later MT08 call does not see this failure again.
            state.data.remove("ERROR_MESSAGE");
            state.data.remove("SUB_ERROR_CODE");
            return;
        }
        if (ossPath.size() > 0) {
            standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, 100));
            if (standardDialog != null && standardDialog.isShowing()) standardDialog.dismiss();
        } else {
            loadingDialog.get().dismiss();
        }
        BaseVo addFile = (BaseVo) state.getOperationData("MT08_ADD_FILE");
        if (addFile != null) {
            LogUtil.testInfo("上传成功");
            // On success the file dialog reopens through a fresh meeting query, so it lists the
            // new attachment.
            onClickMeetingFileManager(null);
        }
    }

    /**
     * The button's selected state mirrors whether local video is on. Turning it off shows the
     * avatar in the user's own tile; turning it on rebinds the local canvas to that tile. Both
     * branches expect the user's own entry to be in liveVos.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.meeting_switch_video)
    void onClickMeetingSwitchVideo(View view) {
        //当前是否是开摄像头 true 是 false 否
        if (viewBundle.getThis().tvSwitchVideo.isSelected()) {
            viewBundle.getThis().tvSwitchVideo.setSelected(false);
            NERtc.getInstance().enableLocalVideo(false);
            int index = getLiveVosIndex(String.valueOf(ServShareData.doctorLoginInfoVo().imUser));
            rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
            ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE);
            ImageLoader.loadHeaderNotSize(liveVos.get(index).getServIcon()).into(ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
        } else {
            viewBundle.getThis().tvSwitchVideo.setSelected(true);
            NERtc.getInstance().enableLocalVideo(true);
            int index = getLiveVosIndex(String.valueOf(ServShareData.doctorLoginInfoVo().imUser));
            // The canvas is bound before the video view is made visible, so the tile never shows
            // an unbound surface.
            NERtc.getInstance().setupLocalVideoCanvas(rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
            rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE);
            ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation. On the creator's device confirm ends the meeting for everyone through
     * MT05; for anyone else it leaves through MT07. With no meeting loaded, the buttons stay
     * unwired, and with an empty creator id confirm only closes the dialog.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.meeting_quit)
    void onClickMeetingQuit(View view) {
        View inflate = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_exit, null);
        CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), inflate);
        TextView tv_dialog_title = inflate.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_confirm = inflate.findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_cancle = inflate.findViewById(R.id.tv_dialog_cancle);
        if (meetingInfo != null) {
            if (!TextUtils.isEmpty(meetingInfo.getCreateServId())) {
                if (meetingInfo.getCreateServId().equals(ServShareData.doctorServInfo().getServId())) {
                    tv_dialog_title.setText("结束会议后，与会专家和参会成员将被强制退出此会议，确定结束吗？");
                } else {
                    tv_dialog_title.setText("确定退出会议吗");
                }
            }

            tv_dialog_cancle.setOnClickListener(v -> {
                dialog.dismiss();
            });

            tv_dialog_confirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (!TextUtils.isEmpty(meetingInfo.getCreateServId())) {
                    if (meetingInfo.getCreateServId().equals(ServShareData.doctorServInfo().getServId())) {
                        httpMeetingInate();
                    } else {
                        httpMeetingQuit();
                    }
                }
            });
        }
    }

    /**
     * Toggles the microphone and the speaking icon on the user's own tile. The icon step is
     * skipped when the user holds no tile.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.meeting_switch_audio)
    void onClickMeetingSwitchAudio(View view) {
        int index = getLiveVosIndex(String.valueOf(ServShareData.doctorLoginInfoVo().imUser));
        if (viewBundle.getThis().tvSwitchAudio.isSelected()) {
            viewBundle.getThis().tvSwitchAudio.setSelected(false);
            NERtc.getInstance().enableLocalAudio(false);
            if (index > -1) ivAudioIconlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE); // 自己停止说话隐藏自己的icon
        } else {
            viewBundle.getThis().tvSwitchAudio.setSelected(true);
            NERtc.getInstance().enableLocalAudio(true);
            if (index > -1) ivAudioIconlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE); // 自己说话显示自己的icon
        }
    }

    /**
     * Writes the queue entry keyed by the user's servId with inVideo "A". The creator sees it
     * through the queue-change notification handled in roomQueue. The JSON carries account, IM
     * user, avatar and name so the creator can list the request without another lookup.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.speech_join_hand)
    void onClickMeetingUpHand(View view) {
        viewBundle.getThis().tvMeetingupHand.setText("已申请，等待接麦中...");
        ChatRoomUserInfo chatRoomUserInfo = new ChatRoomUserInfo();
        chatRoomUserInfo.account = ServShareData.doctorLoginInfoVo().servId;
        chatRoomUserInfo.imUser = ServShareData.doctorLoginInfoVo().imUser;
        chatRoomUserInfo.head = ServShareData.doctorLoginInfoVo().servIcon;
        chatRoomUserInfo.name = ServShareData.doctorLoginInfoVo().servName;
        chatRoomUserInfo.inVideo = "A";
        NIMClient.getService(ChatRoomService.class).updateQueueEx(meetingInfo.getRoomId(), ServShareData.doctorLoginInfoVo().servId, GsonUtil.gsonString(chatRoomUserInfo), true).setCallback(requestCallback);
    }

    /**
     * Wires the member dialog's invite and grant actions, then loads the members through
     * httpParticipantsList, which shows the dialog.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.meeting_member_manager)
    void onClickMeetingMemberManager(View view) {
        FluxHandler.initialize(dialog);
        ServiceHandler.INSTANCE.autowired(dialog);
        // Opening the member dialog hides the request indicator that roomQueue shows.
        viewBundle.getThis().tvReferenceMsg.setVisibility(View.GONE);
        dialog.setInvitationClickListener(() -> {
            dialog.dismiss();
            List<MoreItemVo> list = new ArrayList<>();
            // showType "A" or "B" offers only expert invites, "C" offers experts and members, and
            // any other value leaves the menu empty.
            if (meetingInfo.getShowType().equals("A") || meetingInfo.getShowType().equals("B")) {
                list.add(new MoreItemVo("邀请会议专家", "EXPERT"));
            } else if (meetingInfo.getShowType().equals("C")) {
                list.add(new MoreItemVo("邀请会议专家", "EXPERT"));
                list.add(new MoreItemVo("邀请参会成员", "MEMBER"));
            }
            OpenPrescriptionBottomMenuDialog dialog = new OpenPrescriptionBottomMenuDialog(MeetingDetailsActivity.this);
            FluxHandler.initialize(dialog);
            ServiceHandler.INSTANCE.autowired(dialog);
            dialog.setItemVos(list);
            dialog.setOnItemClickListener((position, vo) -> {
                if (vo.getType().equals("MEMBER")) {
                    // The team list goes into this screen's data only when it has more than one
                    // entry, but into post whenever it has any.
                    if (meetingInfo.getTeamInfoArr() != null && meetingInfo.getTeamInfoArr().size() > 1) {
                        state.data.put("MEETING_INVITATION_TEAM_MEMBER_LIST_KEY", meetingInfo.getTeamInfoArr());
                    }
                    if (meetingInfo.getTeamInfoArr() != null && meetingInfo.getTeamInfoArr().size() > 0) {
                        state.post.put("MEETING_INVITATION_TEAM_MEMBER_LIST_KEY", meetingInfo.getTeamInfoArr());
                    }
                    state.post.put("meetingId", meetingInfo.getMeetingId());
                    ContextHandler.goForward(MeetingInvitationTeamMemberListActivity.class, state);
                }
                if (vo.getType().equals("EXPERT")) {
                    // Current tile holders are passed in as already selected, so the search screen
                    // marks them.
                    List<SearchServVo> serves = new ArrayList<>();
                    for (int i = 0; i < liveVos.size(); i++) {
                        SearchServVo searchServVo = new SearchServVo();
                        searchServVo.setServId(liveVos.get(i).getServId());
                        searchServVo.setServIcon(liveVos.get(i).getServIcon());
                        searchServVo.setServName(liveVos.get(i).getServName());
                        searchServVo.setSelected(true);
                        serves.add(searchServVo);
                    }
                    state.post.put("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY", serves);
                    state.post.put("MEETING_TO_INVITATION_MEMBER_KEY", meetingInfo.getMeetingId());
                    ContextHandler.goForward(MiniatureMeetingSearchMemberActivity.class, state);
                    dialog.dismiss();
                }
            });
            dialog.initView(MeetingDetailsActivity.this);
            dialog.show();
        });
        dialog.setOnItemClickListener(new MeetingMemberManagerDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ParticipantsInfoVo vo) {
                // Only one granted request ("B") may be open at a time. While one is in the list,
                // every new grant is refused.
                for (int i = 0; i < dialog.messageList.size(); i++) {
                    if (!TextUtils.isEmpty(dialog.messageList.get(i).inVideo) && dialog.messageList.get(i).inVideo.equals("B")) {
                        ToastUtil.showToast("有学员在提问中，请稍后");
                        return;
                    }
                }
                // Only a pending request ("A") can be granted. The queue entry is rewritten as
                // "B", which the requesting member sees in roomQueue, and the local list is
                // updated so the dialog shows the change without refetching.
                if (!TextUtils.isEmpty(vo.inVideo) && vo.inVideo.equals("A")) {
                    ChatRoomUserInfo chatRoomUserInfo = new ChatRoomUserInfo();
                    chatRoomUserInfo.inVideo = "B";
                    chatRoomUserInfo.imUser = vo.imUser;
                    chatRoomUserInfo.name = vo.servName;
                    chatRoomUserInfo.head = vo.servIcon;
                    chatRoomUserInfo.account = vo.servId;
                    GuestInfoVo guestInfoVo = new GuestInfoVo();
                    guestInfoVo.imUser = vo.imUser;
                    guestInfoVo.servIcon = vo.servIcon;
                    guestInfoVo.servId = vo.servId;
                    guestInfoVo.servName = vo.servName;
                    NIMClient.getService(ChatRoomService.class).updateQueueEx(meetingInfo.getRoomId(), vo.servId, GsonUtil.gsonString(chatRoomUserInfo), true).setCallback(requestCallback);
                    for (int i = 0; i < dialog.messageList.size(); i++) {
                        if (dialog.messageList.get(i).getServId().equals(vo.getServId())) {
                            dialog.messageList.get(i).inVideo = "B";
                        }
                    }
                    viewBundle.getThis().tvReferenceMsg.setVisibility(View.GONE);
                    dialog.refreshMessageData();
                }
            }
        });
        // The handlers are set first, because httpParticipantsList shows the dialog as soon as it
        // has data.
        httpParticipantsList();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.meeting_file_manager)
    void onClickMeetingFileManager(View view) {
        // Reloads the meeting so the dialog lists its current attachments.
        httpMeetingFile();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.meeting_switch_camera)
    public void onClickSwitchCamera(View view) {
        NERtcEx.getInstance().switchCamera();
    }

    /**
     * An empty imgUrl opens the board without preloading an image.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.meeting_create_whiteboard, R.id.meeting_whiteboard})
    public void OnClickWitheBoard(View view) {
        goMeetingWhiteboard("");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.meeting_courseware)
    public void OnClickWitheCourseware(View view) {
        goMeetingWhiteboard("");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.seepch_join_Witheboard)
    public void OnClickMeetingSeepchJoinWitheCourseware(View view) {
        goMeetingWhiteboard("");
    }

    /**
     * One-shot flags read by goMeetingWhiteboard to rebuild the whiteboard after a microphone
     * session ends or starts; each flag is cleared once used.
     */
    private boolean joinMemberCloseRoom = false;
    private boolean joinMemberSuccess = false;

    /**
     * Ends this member's microphone session. It leaves the RTC channel, returns to the audience
     * layout and FLV player, empties the tile state and removes the member's queue entry.
     * clearData also empties the pools, so initData must run before the member can take a tile
     * again, as roomQueue does.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.seepch_join_colse_room)
    public void OnClickMeetingSeepchJoinColseRoom(View view) {
        joinMemberCloseRoom = true;
        NERtcEx.getInstance().leaveChannel(); // 成员自己退出房间
        viewBundle.getThis().tvMeetingupHand.setText("举手提问");
        viewBundle.getThis().tvMeetingSpeechJoinSwitchVideo.setSelected(false);
        viewBundle.getThis().tvMeetingSpeechJoinWitchAudio.setSelected(false);
        NERtc.getInstance().enableLocalAudio(false);
        NERtc.getInstance().enableLocalVideo(false);
        NERtc.getInstance().stopVideoPreview();

        viewBundle.getThis().flSufaceview.setVisibility(View.VISIBLE);
        viewBundle.getThis().tvPresenter.setVisibility(View.GONE);
        viewBundle.getThis().frameLayout.setVisibility(View.GONE);
        viewBundle.getThis().meetingSwitchCamera.setVisibility(View.GONE);
        PlayerManager.init(this, new SDKOptions());
        viewBundle.getThis().rlIncludeSpeech.setVisibility(View.GONE);
        viewBundle.getThis().rlIndludeJoin.setVisibility(View.VISIBLE);
        viewBundle.getThis().includeJoinSpeech.setVisibility(View.GONE);
        // Profile 0 matches the audience setup in mount; joinRoom switches back to 1 if the member
        // is granted the microphone again.
        NERtcEx.getInstance().setChannelProfile(0); // 观众
        VideoOptions videoOptions = new VideoOptions();
        videoOptions.hardwareDecode = false;
        videoOptions.isPlayLongTimeBackground = true;
        videoOptions.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        player = PlayerManager.buildLivePlayer(this, meetingInfo.getLiveUrlFLV(), videoOptions);
        player.start();
        viewBundle.getThis().surfaceview_join.setOpaque(false);
        player.setupRenderView(viewBundle.getThis().surfaceview_join, VideoScaleMode.NONE);

        clearData();

        // pollQueue removes this member's entry by servId so it leaves the shared queue. The
        // results are ignored.
        NIMClient.getService(ChatRoomService.class).pollQueue(meetingInfo.getRoomId(), ServShareData.doctorServInfo().getServId()).setCallback(
            new RequestCallback<Entry<String, String>>() {
                @Override
                public void onSuccess(Entry<String, String> stringStringEntry) {
                }

                @Override
                public void onFailed(int i) {
                }

                @Override
                public void onException(Throwable throwable) {
                }
            }
        );
    }

    /**
     * Toggles the microphone for a member in a microphone session; there is no speaking icon to
     * update here.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.meeting_seepch_join_switch_audio)
    void onClickMeetingMemberSeepchJoinSwitchAudio(View view) {
        if (viewBundle.getThis().tvMeetingSpeechJoinWitchAudio.isSelected()) {
            viewBundle.getThis().tvMeetingSpeechJoinWitchAudio.setSelected(false);
            NERtc.getInstance().enableLocalAudio(false);
        } else {
            viewBundle.getThis().tvMeetingSpeechJoinWitchAudio.setSelected(true);
            NERtc.getInstance().enableLocalAudio(true);
        }
    }

    /**
     * Same as onClickMeetingSwitchVideo, but for the microphone-session button. It expects the
     * member's own entry in liveVos, which roomQueue adds on a grant.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.meeting_seepch_join_switch_video)
    void onClickMeetingMemberSeepchJoinSwitchVideo(View view) {
        if (viewBundle.getThis().tvMeetingSpeechJoinSwitchVideo.isSelected()) {
            viewBundle.getThis().tvMeetingSpeechJoinSwitchVideo.setSelected(false);
            NERtc.getInstance().enableLocalVideo(false);
            int index = getLiveVosIndex(String.valueOf(ServShareData.doctorLoginInfoVo().imUser));
            rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
            ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE);
            ImageLoader.loadHeaderNotSize(liveVos.get(index).getServIcon()).into(ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
        } else {
            viewBundle.getThis().tvMeetingSpeechJoinSwitchVideo.setSelected(true);
            NERtc.getInstance().enableLocalVideo(true);
            int index = getLiveVosIndex(String.valueOf(ServShareData.doctorLoginInfoVo().imUser));
            NERtc.getInstance().setupLocalVideoCanvas(rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
            rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE);
            ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
        }
    }

    /**
     * Creator only, and only once room info is known. It flips the CreaterScreen room extension:
     * "Y" becomes "N" with no local change, while "N" or a missing key becomes "Y" and switches
     * this device to the full-size view with the local camera rendered on it.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.v_meeting_small_createrscreen)
    void onClickMeetingSmallCreaterScreen(View view) {
        if (chatRoomResultData != null && meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId)) {
            ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
            if (chatRoomResultData.getExtension() != null && chatRoomResultData.getExtension().containsKey("CreaterScreen")) {
                //设置管理员大屏
                if (chatRoomResultData.getExtension().get("CreaterScreen").equals("Y")) {
                    // 如果当前大屏状态为显示屏幕共享状态 ，则设置改为 关闭大屏
                    if (updateInfo.getExtension() != null) {
                        // Both branches leave the update's extension holding only CreaterScreen.
                        updateInfo.getExtension().put("CreaterScreen", "N");
                    } else {
                        updateInfo.setExtension(new HashMap<>());
                        updateInfo.getExtension().put("CreaterScreen", "N");
                    }
                } else {
                    // 如果当前大屏状态为关闭大屏 ，则设置改为 显示屏幕共享状态
                    if (updateInfo.getExtension() != null) {
                        updateInfo.getExtension().put("CreaterScreen", "Y");
                    } else {
                        updateInfo.setExtension(new HashMap<>());
                        updateInfo.getExtension().put("CreaterScreen", "Y");
                    }
                    viewBundle.getThis().rlVideoScreen.setVisibility(View.VISIBLE);
                    viewBundle.getThis().mainRootView.setVisibility(View.GONE);
                    // Hides every tile's video view while the full-size view is shown.
                    for (Map.Entry<Long, NERtcVideoView> entry : rtvViewlinkedTreeMap.entrySet()) entry.getValue().setVisibility(View.GONE);
                    NERtcEx.getInstance().setupLocalVideoCanvas(viewBundle.getThis().nertcVideoViewScreen);
                }
            } else {// 没有 CreaterScreen 扩展字段时默认为关闭大屏
                // 如果当前大屏状态为关闭大屏 ，则设置改为 显示屏幕共享状态
                if (updateInfo.getExtension() != null) {
                    updateInfo.getExtension().put("CreaterScreen", "Y");
                } else {
                    updateInfo.setExtension(new HashMap<>());
                    updateInfo.getExtension().put("CreaterScreen", "Y");
                }
                viewBundle.getThis().rlVideoScreen.setVisibility(View.VISIBLE);
                viewBundle.getThis().mainRootView.setVisibility(View.GONE);
                for (Map.Entry<Long, NERtcVideoView> entry : rtvViewlinkedTreeMap.entrySet()) {
                    entry.getValue().setVisibility(View.GONE);
                }
                NERtcEx.getInstance().setupLocalVideoCanvas(viewBundle.getThis().nertcVideoViewScreen);
            }
            // The true flag sends the change to other members as a ChatRoomInfoUpdated
            // notification. observReceive turns it into fetchRoomInfo, and
            // getUpdateRequestCallback applies it.
            NIMClient.getService(ChatRoomService.class).updateRoomInfo(meetingInfo.getRoomId(), updateInfo, true, null).setCallback(updateRequestCallback);
        }
    }

    /**
     * Mirror of onClickMeetingSmallCreaterScreen. "Y" becomes "N" and restores the grid with the
     * local canvas on the creator's own tile, while "N" or a missing key becomes "Y" with no local
     * change.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.v_meeting_big_createrscreen)
    void onClickMeetingBigCreaterScreen(View view) {
        if (chatRoomResultData != null && meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId)) {
            ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
            if (chatRoomResultData.getExtension() != null && chatRoomResultData.getExtension().containsKey("CreaterScreen")) { //设置管理员大屏
                if (chatRoomResultData.getExtension().get("CreaterScreen").equals("Y")) {
                    // 如果当前大屏状态为显示屏幕共享状态 ，则设置改为 关闭大屏
                    if (updateInfo.getExtension() != null) {
                        updateInfo.getExtension().put("CreaterScreen", "N");
                    } else {
                        updateInfo.setExtension(new HashMap<>());
                        updateInfo.getExtension().put("CreaterScreen", "N");
                    }
                    viewBundle.getThis().rlVideoScreen.setVisibility(View.GONE);
                    viewBundle.getThis().mainRootView.setVisibility(View.VISIBLE);
                    for (Map.Entry<Long, NERtcVideoView> entry : rtvViewlinkedTreeMap.entrySet()) entry.getValue().setVisibility(View.VISIBLE);
                    // The creator's tile is found through the meeting's IM user.
                    NERtcEx.getInstance().setupLocalVideoCanvas(rtvViewlinkedTreeMap.get(Long.parseLong(meetingInfo.getImUser())));
                } else { // 如果当前大屏状态为关闭大屏 ，则设置改为 显示屏幕共享状态
                    if (updateInfo.getExtension() != null) {
                        updateInfo.getExtension().put("CreaterScreen", "Y");
                    } else {
                        updateInfo.setExtension(new HashMap<>());
                        updateInfo.getExtension().put("CreaterScreen", "Y");
                    }
                }
            } else { // 否则设置为开启状态
                if (updateInfo.getExtension() != null) {
                    updateInfo.getExtension().put("CreaterScreen", "Y");
                } else {
                    updateInfo.setExtension(new HashMap<>());
                    updateInfo.getExtension().put("CreaterScreen", "Y");
                }
            }
            NIMClient.getService(ChatRoomService.class).updateRoomInfo(meetingInfo.getRoomId(), updateInfo, true, null).setCallback(updateRequestCallback);
        }
    }

    /**
     * Engine events arrive here. Every handler finds tiles by the RTC uid, which equals the
     * numeric IM user each participant joined with in joinRoom.
     */
    NERtcCallback callback = new NERtcCallback() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            // The live stream task can only be added once the creator is in the channel, so it is
            // added here rather than in mount.
            if (meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId)) addNERtcLiveStreamTaskInfo();
        }

        @Override
        public void onLeaveChannel(int result) {
            LogUtil.testInfo("-------------------------onLeaveChannel！" + result);
        }

        // A guest listed in the meeting gets a tile straight from the guest list. Any other uid
        // first goes through the IM info lookup, which adds the tile in httpGetQueryImInfo.
        @Override
        public void onUserJoined(long uid) {
            LogUtil.testInfo("加入房间成功，远端用户回调" + uid);
            // Both lookups scan the same list, so the index check repeats the contains check.
            if (guestInfoContainMe(meetingInfo.getGuestInfoArr(), String.valueOf(uid))) { // 存在取到值
                int guestInfo = guestInfoContainMeIndex(meetingInfo.getGuestInfoArr(), String.valueOf(uid));
                if (guestInfo > -1) { // 存在Index才添加
                    MeetingLiveVo meetingLiveVo = new MeetingLiveVo();
                    meetingLiveVo.setImUser(meetingInfo.getGuestInfoArr().get(guestInfo).imUser);
                    meetingLiveVo.setServId(meetingInfo.getGuestInfoArr().get(guestInfo).servId);
                    meetingLiveVo.setServIcon(meetingInfo.getGuestInfoArr().get(guestInfo).servIcon);
                    meetingLiveVo.setServName(meetingInfo.getGuestInfoArr().get(guestInfo).servName);
                    meetingLiveVo.setHospitalName(meetingInfo.getGuestInfoArr().get(guestInfo).hospitalName);

                    // The creator goes to index 0 so the presenter tile leads the grid and the
                    // stream layout.
                    if (meetingInfo.getCreateServId().equals(meetingLiveVo.getServId())) {
                        viewBundle.getThis().tvPresenter.setVisibility(View.VISIBLE);
                        liveVos.add(0, meetingLiveVo);
                    } else {
                        liveVos.add(meetingLiveVo);
                    }

                    // Pops the next free tile from all five pools for this uid.
                    rtvViewlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), neRtcVideoViews.get(0));
                    frameLayoutlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), frameLayoutList.get(0));
                    ivHeadreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), imageviewHeadList.get(0));
                    tvNamelinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), textNameList.get(0));
                    ivAudioIconlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), imageAudioIconList.get(0));
                    neRtcVideoViews.remove(0);
                    frameLayoutList.remove(0);
                    textNameList.remove(0);
                    imageviewHeadList.remove(0);
                    imageAudioIconList.remove(0);

                    for (int i = 0; i < liveVos.size(); i++) {
                        FrameLayout flVideoViewView = frameLayoutlinkedTreeMap.get(Long.parseLong(liveVos.get(i).getImUser()));
                        viewOper.setTargetWindowParams(liveVos.size(), i, flVideoViewView);
                    }
                    // The new tile starts on the avatar and name until onUserVideoStart binds the
                    // remote video.
                    int index = getLiveVosIndex(String.valueOf(uid));
                    rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
                    ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE);
                    ImageLoader.loadHeaderNotSize(liveVos.get(index).getServIcon()).into(ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
                    tvNamelinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setText(liveVos.get(index).getServName());

                    // 主持人设置管理员并更新推流任务
                    if (meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId)) {
                        // The creator makes each joined guest a chat room manager; onUserLeave
                        // removes the role.
                        NIMClient.getService(ChatRoomService.class).markChatRoomManager(true, new MemberOption(meetingInfo.getRoomId(), String.valueOf(uid))).setCallback(markChatRoomManager);
                        updateNERtcLiveStreamTaskInfo();
                    }
                }
            } else {
                // The uid is left in state data under imUser for the dispatcher, and the profile
                // arrives in httpGetQueryImInfo.
                state.data.put("imUser", String.valueOf(uid));
                httpGetQueryImInfo(String.valueOf(uid));
            }
        }

        // A leaving uid that holds a tile frees it and shrinks the grid. A leaving uid with no
        // tile is treated as the meeting ending.
        @Override
        public void onUserLeave(long uid, int reason) {
            LogUtil.testInfo("--------------------------用户离开房间成！");
            int index = getLiveVosIndex(String.valueOf(uid));
            int meetIndex = guestInfoContainMeIndex(meetingInfo.getGuestInfoArr(), String.valueOf(uid));
            if (meetIndex > -1) { // 移除参会人
                // The guest entry is removed even for users without a tile, so a rejoin goes
                // through the IM lookup.
                meetingInfo.getGuestInfoArr().remove(meetIndex);
            }
            if (index > -1) {
                // 主持人离开时隐藏主持人标识
                if (meetingInfo.getImUser().equals(String.valueOf(uid))) viewBundle.getThis().tvPresenter.setVisibility(View.GONE);
                if (meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId)) {
                    NIMClient.getService(ChatRoomService.class).markChatRoomManager(false, new MemberOption(meetingInfo.getRoomId(), String.valueOf(uid))).setCallback(markChatRoomManager);
                }
                // Requests from the leaving user are dropped from the creator's request list,
                // matched by servId.
                if (dialog.messageList != null) { // 把队列中的消息取消掉
                    for (Iterator<ParticipantsInfoVo> iterator = dialog.messageList.iterator(); iterator.hasNext(); ) {
                        ParticipantsInfoVo value = iterator.next();
                        if (value.getServId().equals(liveVos.get(index).getServId())) {
                            iterator.remove();
                        }
                    }
                    dialog.refreshMessageData();
                }
                // The frame is hidden before its views go back to the pools.
                frameLayoutlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
                // All five views go back to the end of the pools before the map entries are
                // removed, which keeps the pools aligned. Example: with tiles 1 to 3 in use and
                // tile 2's user leaving, the pools become 4 to 9 followed by 2.
                neRtcVideoViews.add(rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
                frameLayoutList.add(frameLayoutlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
                imageviewHeadList.add(ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
                textNameList.add(tvNamelinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
                imageAudioIconList.add(ivAudioIconlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
                rtvViewlinkedTreeMap.remove(Long.parseLong(liveVos.get(index).getImUser()));
                frameLayoutlinkedTreeMap.remove(Long.parseLong(liveVos.get(index).getImUser()));
                ivHeadreeMap.remove(Long.parseLong(liveVos.get(index).getImUser()));
                tvNamelinkedTreeMap.remove(Long.parseLong(liveVos.get(index).getImUser()));
                ivAudioIconlinkedTreeMap.remove(Long.parseLong(liveVos.get(index).getImUser()));

                // liveVos shrinks before the re-layout, so positions use the new count. Going from
                // three users to two, indices 0 and 1 are recomputed for a two-tile grid.
                liveVos.remove(index);
                for (int i = 0; i < liveVos.size(); i++) {
                    FrameLayout flVideoViewView = frameLayoutlinkedTreeMap.get(Long.parseLong(liveVos.get(i).getImUser()));
                    viewOper.setTargetWindowParams(liveVos.size(), i, flVideoViewView);
                }
                if (meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId)) {
                    updateNERtcLiveStreamTaskInfo();
                }
            } else { // 停止播放并提示会议结束
                // Playback and its surface are released before the end dialog is offered through
                // push.
                if (player != null) {
                    player.setupRenderView(null, VideoScaleMode.NONE);
                    viewBundle.getThis().surfaceview_join.releaseSurface();
                    player.stop();
                    player = null;
                }
                push();
            }
        }

        @Override
        public void onUserAudioStart(long uid) {
            int index = getLiveVosIndex(String.valueOf(uid));
            // Shows the speaking icon of a tile holder who starts sending audio; uids without a
            // tile are ignored.
            if (index > -1) ivAudioIconlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE);
        }

        @Override
        public void onUserAudioStop(long uid) {
            int index = getLiveVosIndex(String.valueOf(uid));
            // Hides the speaking icon when that user's audio stops.
            if (index > -1) ivAudioIconlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
        }

        // Subscribes to the high-quality remote stream for tile holders, then binds it to their
        // tile and hides the avatar.
        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            int index = getLiveVosIndex(String.valueOf(uid));
            if (index > -1) {
                NERtc.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
                if (rtvViewlinkedTreeMap.containsKey(uid)){
                    rtvViewlinkedTreeMap.get(uid).setZOrderMediaOverlay(true);
                    rtvViewlinkedTreeMap.get(uid).setScalingType(2);
                    rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE);
                    ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
                    // The canvas is bound after the view is visible, using the uid-keyed video
                    // view directly.
                    NERtcEx.getInstance().setupRemoteVideoCanvas(rtvViewlinkedTreeMap.get(uid), uid);
                }
            }
        }

        @Override
        public void onUserVideoStop(long uid) {
            int index = getLiveVosIndex(String.valueOf(uid));
            if (index > -1) {
                // Returns the tile to the avatar when remote video stops.
                rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.GONE);
                ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())).setVisibility(View.VISIBLE);
                ImageLoader.loadHeaderNotSize(liveVos.get(index).getServIcon()).into(ivHeadreeMap.get(Long.parseLong(liveVos.get(index).getImUser())));
            }
        }

        @Override
        public void onDisconnect(int reason) {
            LogUtil.testInfo("-------------------------onDisconnect！" + reason);
        }

        @Override
        public void onClientRoleChange(int oldRole, int newRole) {
            LogUtil.testInfo("-------------------------onClientRoleChange" + oldRole + "----" + newRole);
        }
    };

    /**
     * Finds the current user's entry in the guest list by servId, puts it first in liveVos marked
     * as creator and gives it the first free tile. The loop stops at the first match. Publishing
     * is enabled again just before mount joins the channel.
     */
    public void initCreate(List<GuestInfoVo> guestInfoVos) {
        for (int i = 0; i < guestInfoVos.size(); i++) {
            if (guestInfoVos.get(i).servId.equals(ServShareData.doctorLoginInfoVo().servId)) {
                MeetingLiveVo meetingLiveVo = new MeetingLiveVo();
                meetingLiveVo.setHospitalName(guestInfoVos.get(i).hospitalName);
                meetingLiveVo.setServId(guestInfoVos.get(i).servId);
                meetingLiveVo.setServName(guestInfoVos.get(i).servName);
                meetingLiveVo.setServIcon(guestInfoVos.get(i).servIcon);
                meetingLiveVo.setImUser(guestInfoVos.get(i).imUser);
                meetingLiveVo.setCreate(true);
                liveVos.add(0, meetingLiveVo);
                rtvViewlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), neRtcVideoViews.get(0));
                frameLayoutlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), frameLayoutList.get(0));
                ivHeadreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), imageviewHeadList.get(0));
                tvNamelinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), textNameList.get(0));
                ivAudioIconlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), imageAudioIconList.get(0));
                neRtcVideoViews.remove(0);
                frameLayoutList.remove(0);
                textNameList.remove(0);
                imageviewHeadList.remove(0);
                imageAudioIconList.remove(0);
                break;
            }
        }
        NERtcParameters parameters = new NERtcParameters();
        parameters.set(NERtcParameters.KEY_PUBLISH_SELF_STREAM, true); // 配置加入频道之后是否推流
        NERtcEx.getInstance().setParameters(parameters);
    }

    /**
     * Switches the engine to profile 1 before joining, undoing the audience profile 0 used with
     * playback. The uid is the IM user parsed as a long, so a non-numeric IM user throws
     * NumberFormatException.
     */
    public void joinRoom(String token, String channelId, String imUser) {
        NERtcEx.getInstance().setChannelProfile(1);
        NERtcEx.getInstance().joinChannel(token, channelId, Long.parseLong(imUser));
    }

    /**
     * A code of 0 means the push task was added. Any other code is only logged.
     */
    AddLiveTaskCallback addLiveTaskCallback = (taskId, code) -> {
        if (code == 0) {
            LogUtil.testInfo("添加推流任务成功 : taskId " + taskId);
        } else {
            LogUtil.testInfo("添加推流任务失败 : taskId " + taskId + " , code : " + code);
        }
    };

    /**
     * Same as addLiveTaskCallback, for layout updates after joins and leaves.
     */
    private UpdateLiveTaskCallback updateLiveTaskCallback = new UpdateLiveTaskCallback() {
        @Override
        public void onUpdateLiveStreamTask(String taskId, int code) {
            if (code == 0) {
                LogUtil.testInfo("更新推流任务成功 : taskId " + taskId);
            } else {
                LogUtil.testInfo("更新推流任务失败 : taskId " + taskId + " , code : " + code);
            }
        }
    };

    /**
     * Shared by every queue write (hand raise, grant and acknowledgement). It only logs the
     * outcome.
     */
    RequestCallback requestCallback = new RequestCallback() {
        @Override
        public void onSuccess(Object o) {
            LogUtil.testInfo("加入队列成功-------");
        }

        @Override
        public void onFailed(int i) {
            LogUtil.testInfo("加入队列失败-------" + i);
        }

        @Override
        public void onException(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Shared by granting and removing the manager role in onUserJoined and onUserLeave. It only
     * logs.
     */
    RequestCallback markChatRoomManager = new RequestCallback<ChatRoomMember>() {
        @Override
        public void onSuccess(ChatRoomMember chatRoomMember) {
            LogUtil.testInfo("设置管理员成功");
        }

        @Override
        public void onFailed(int i) {
            LogUtil.testInfo("设置管理员失败------" + i);
        }

        @Override
        public void onException(Throwable throwable) {
        }
    };

    /**
     * Shared by room-info updates for CreaterScreen and BoardShare. Each outcome is only logged.
     */
    RequestCallback updateRequestCallback = new RequestCallback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            LogUtil.testInfo("更新值成功" + aVoid);
        }

        @Override
        public void onFailed(int i) {
            LogUtil.testInfo("更新值失败" + i);
        }

        @Override
        public void onException(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Replaces the cached room info with the fetched one. For users who hold a tile, it then
     * follows the creator's CreaterScreen flag: "Y" shows the creator's remote video full-size and
     * hides the grid; any other value restores the grid and rebinds the creator's video to its
     * tile. Audience members only cache the info.
     */
    RequestCallback getUpdateRequestCallback = new RequestCallback<ChatRoomInfo>() {
        @Override
        public void onSuccess(ChatRoomInfo chatRoomInfo) {
            chatRoomResultData = chatRoomInfo;
            if (chatRoomResultData.getExtension() != null && chatRoomResultData.getExtension().containsKey("CreaterScreen")) {
                if (getLiveVosIndex(ServShareData.doctorLoginInfoVo().imUser) > -1) { // 存在取到值
                    if (chatRoomResultData.getExtension().get("CreaterScreen").equals("Y")) {
                        viewBundle.getThis().rlVideoScreen.setVisibility(View.VISIBLE);
                        viewBundle.getThis().mainRootView.setVisibility(View.GONE);
                        for (Map.Entry<Long, NERtcVideoView> entry : rtvViewlinkedTreeMap.entrySet()) entry.getValue().setVisibility(View.GONE);
                        // Renders the creator's stream, found by the meeting's IM uid, on the
                        // full-size view.
                        NERtcEx.getInstance().setupRemoteVideoCanvas(viewBundle.getThis().nertcVideoViewScreen, Long.parseLong(meetingInfo.getImUser()));
                    } else {
                        viewBundle.getThis().rlVideoScreen.setVisibility(View.GONE);
                        viewBundle.getThis().mainRootView.setVisibility(View.VISIBLE);
                        for (Map.Entry<Long, NERtcVideoView> entry : rtvViewlinkedTreeMap.entrySet()) entry.getValue().setVisibility(View.VISIBLE);
                        NERtcEx.getInstance().setupRemoteVideoCanvas(rtvViewlinkedTreeMap.get(Long.parseLong(meetingInfo.getImUser())), Long.parseLong(meetingInfo.getImUser()));
                    }
                }
            }
        }

        @Override
        public void onFailed(int code) {
        }

        @Override
        public void onException(Throwable exception) {}
    };

    /**
     * Handles the fetched queue after each queue-change notification. The creator collects pending
     * "A" requests into the member dialog. Any other user reacts only to their own entry, and only
     * when it reads "B".
     */
    final RequestCallback roomQueue = new RequestCallback<List<Entry<String, String>>>() {
        @Override
        public void onSuccess(List<Entry<String, String>> param) {
            for (int i = 0; i < param.size(); i++) {
                ChatRoomUserInfo chatRoomUserInfo = GsonUtil.gsonToBean(param.get(i).value, ChatRoomUserInfo.class);
                if (meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId)) {
                    // The inVideo values used here are "A" from a hand raise, "B" from the
                    // creator's grant and "C" written back by the member once connected. The
                    // creator lists only "A".
                    if (chatRoomUserInfo.inVideo.equals("A")) {
                        ParticipantsInfoVo infoVo = new ParticipantsInfoVo();
                        infoVo.servId = chatRoomUserInfo.account;
                        infoVo.servIcon = chatRoomUserInfo.head;
                        infoVo.servName = chatRoomUserInfo.name;
                        infoVo.inVideo = chatRoomUserInfo.inVideo;
                        infoVo.imUser = chatRoomUserInfo.imUser;
                        infoVo.type = "C";
                        if (dialog.messageList != null) {
                            // A request is added once per servId, at the front of the list. Repeat
                            // notifications for the same request do not duplicate it.
                            int index = getPreVoIndex(infoVo.getServId(), dialog.messageList);
                            if (index <= -1) dialog.messageList.add(0, infoVo);
                        } else {
                            dialog.messageList = new ArrayList<>();
                            dialog.messageList.add(0, infoVo);
                        }
                        dialog.refreshMessageData();
                        // Shows the request indicator, which onClickMeetingMemberManager hides.
                        viewBundle.getThis().tvReferenceMsg.setVisibility(View.VISIBLE);
                        LogUtil.testInfo(param.get(i).key + "------------队列申请的key");
                        LogUtil.testInfo(param.get(i).value + "------------队列申请的value");
                    }
                } else { // 对自己发出的加入和结束提问
                    // Only the entry keyed by this user's own servId is acted on.
                    if (chatRoomUserInfo.account.equals(ServShareData.doctorLoginInfoVo().servId)) {
                        if (chatRoomUserInfo.inVideo.equals("B")) { // 同意接麦
                            joinMemberSuccess = true;
                            viewBundle.getThis().tvMeetingupHand.setText("连麦成功...");
                            // The playback surface is released before the player stops, ahead of
                            // switching this member to RTC publishing.
                            viewBundle.getThis().surfaceview_join.releaseSurface();
                            if (player != null) {
                                player.setupRenderView(null, VideoScaleMode.NONE);
                                player.stop();
                                player = null;
                            }
                            // Writing "C" back marks the grant as taken, so later queue fetches
                            // skip this branch and the switch runs once.
                            chatRoomUserInfo.inVideo = "C";
                            NIMClient.getService(ChatRoomService.class).updateQueueEx(meetingInfo.getRoomId(), chatRoomUserInfo.account, GsonUtil.gsonString(chatRoomUserInfo), true).setCallback(requestCallback);
                            // initData refills the pools emptied by clearData when the member's
                            // last session ended, and starts liveVos fresh.
                            initData();
                            viewBundle.getThis().rlIncludeSpeech.setVisibility(View.GONE);
                            viewBundle.getThis().rlIndludeJoin.setVisibility(View.GONE);
                            viewBundle.getThis().includeJoinSpeech.setVisibility(View.VISIBLE);
                            viewBundle.getThis().tvMeetingSpeechJoinSwitchVideo.setSelected(false);
                            viewBundle.getThis().tvMeetingSpeechJoinWitchAudio.setSelected(false);
                            NERtc.getInstance().enableLocalAudio(false);
                            NERtc.getInstance().enableLocalVideo(false);
                            NERtc.getInstance().stopVideoPreview();
                            viewBundle.getThis().flSufaceview.setVisibility(View.GONE);
                            viewBundle.getThis().frameLayout.setVisibility(View.VISIBLE);
                            viewBundle.getThis().meetingSwitchCamera.setVisibility(View.VISIBLE);
                            MeetingLiveVo meetingLiveVo = new MeetingLiveVo();
                            meetingLiveVo.setImUser(chatRoomUserInfo.imUser);
                            meetingLiveVo.setServId(chatRoomUserInfo.account);
                            meetingLiveVo.setServIcon(chatRoomUserInfo.head);
                            meetingLiveVo.setServName(chatRoomUserInfo.name);
                            meetingLiveVo.setHospitalName("");
                            liveVos.add(meetingLiveVo);
                            rtvViewlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), neRtcVideoViews.get(0));
                            frameLayoutlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), frameLayoutList.get(0));
                            ivHeadreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), imageviewHeadList.get(0));
                            tvNamelinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), textNameList.get(0));
                            ivAudioIconlinkedTreeMap.put(Long.parseLong(meetingLiveVo.getImUser()), imageAudioIconList.get(0));
                            neRtcVideoViews.remove(0);
                            frameLayoutList.remove(0);
                            textNameList.remove(0);
                            imageviewHeadList.remove(0);
                            imageAudioIconList.remove(0);
                            // Joins the channel as the member's own uid, in profile 1.
                            joinRoom(meetingInfo.getImToken(), meetingInfo.getChannelName(), meetingLiveVo.getImUser());
                            for (int i2 = 0; i2 < liveVos.size(); i2++) {
                                FrameLayout flVideoViewView = frameLayoutlinkedTreeMap.get(Long.parseLong(liveVos.get(i2).getImUser()));
                                viewOper.setTargetWindowParams(liveVos.size(), i2, flVideoViewView);
                            }
                            // The member's own tile starts on the avatar, since local audio and
                            // video were just turned off.
                            int index2 = getLiveVosIndex(ServShareData.doctorLoginInfoVo().imUser);
                            tvNamelinkedTreeMap.get(Long.parseLong(liveVos.get(index2).getImUser())).setText(liveVos.get(index2).getServName());
                            rtvViewlinkedTreeMap.get(Long.parseLong(liveVos.get(index2).getImUser())).setVisibility(View.GONE);
                            ivHeadreeMap.get(Long.parseLong(liveVos.get(index2).getImUser())).setVisibility(View.VISIBLE);
                            ImageLoader.loadHeaderNotSize(liveVos.get(index2).getServIcon()).into(ivHeadreeMap.get(Long.parseLong(liveVos.get(index2).getImUser())));
                        }
                    }
                }
            }
        }

        @Override
        public void onFailed(int i) {
            LogUtil.testInfo("获取队列失败------" + i);
        }

        @Override
        public void onException(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * Message observation starts only after entering succeeds, and the entered room's info seeds
     * chatRoomResultData. On failure neither happens, so the big-screen and whiteboard actions
     * stay inactive.
     */
    public void joinChatRoom(String chatRoomId) {
        EnterChatRoomData data = new EnterChatRoomData(chatRoomId);
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData param) {
                chatRoomResultData = param.getRoomInfo();
                LogUtil.testInfo("聊天室进入成功-------");
                observReceive(); // 开启监听
            }

            @Override
            public void onFailed(int code) {
                LogUtil.testInfo("聊天室进入失败-------" + code);
            }

            @Override
            public void onException(Throwable exception) {
                exception.printStackTrace();
            }
        });
    }

    private Observer<List<ChatRoomMessage>> incomingChatRoomMsg;

    /**
     * Each incoming message's attachment is read as a room notification. Info updates refetch the
     * room info, and queue changes refetch the whole queue, so the handlers work on the full
     * current state and not on deltas.
     */
    public void observReceive() {
        //开启监听者
        incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
            @Override
            public void onEvent(List<ChatRoomMessage> messages) {
                for (int i = 0; i < messages.size(); i++) {
                    ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) messages.get(i).getAttachment();
                    switch (attachment.getType()) {
                        case ChatRoomInfoUpdated: //更新通知
                            NIMClient.getService(ChatRoomService.class).fetchRoomInfo(meetingInfo.getRoomId()).setCallback(getUpdateRequestCallback);
                            break;
                        case ChatRoomQueueChange:
                            NIMClient.getService(ChatRoomService.class).fetchQueue(meetingInfo.getRoomId()).setCallback(roomQueue);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, true);
    }

    /**
     * Returns true on the first entry whose imUser equals the given value.
     */
    private boolean participantsInfoContainMe(List<ParticipantsInfoVo> participantsInfoVos, String imUser) {
        for (int i = 0; i < participantsInfoVos.size(); i++) {
            if (participantsInfoVos.get(i).imUser.equals(imUser)) return true;
        }
        return false;
    }

    /**
     * Returns the index of the first entry whose imUser matches, or -1 when none does.
     */
    private int participantsInfoContainMeIndex(List<ParticipantsInfoVo> participantsInfoVos, String imUser) {
        for (int i = 0; i < participantsInfoVos.size(); i++) {
            if (participantsInfoVos.get(i).imUser.equals(imUser)) return i;
        }
        return -1;
    }

    /**
     * Returns true on the first guest whose imUser equals the given value.
     */
    private boolean guestInfoContainMe(List<GuestInfoVo> guestInfoVos, String imUser) {
        for (int i = 0; i < guestInfoVos.size(); i++) {
            if (guestInfoVos.get(i).imUser.equals(imUser)) return true;
        }
        return false;
    }

    /**
     * Returns the index of the first guest with a matching imUser, or -1; the tile and leave code
     * treats -1 as not a known guest.
     */
    private int guestInfoContainMeIndex(List<GuestInfoVo> guestInfoVos, String imUser) {
        for (int i = 0; i < guestInfoVos.size(); i++) {
            if (guestInfoVos.get(i).imUser.equals(imUser)) return i;
        }
        return -1;
    }

    /**
     * Returns the index of the first search entry with a matching IM user, or -1.
     */
    private int SearchServInfoContainMeIndex(List<SearchServVo> searchServVo, String imUser) {
        for (int i = 0; i < searchServVo.size(); i++) {
            if (searchServVo.get(i).getImUser().equals(imUser)) return i;
        }
        return -1;
    }

    /**
     * Returns the position of the given IM user in liveVos, or -1 when the user holds no tile.
     * Most tile code uses this -1 to skip users without a tile.
     */
    private int getLiveVosIndex(String imUser) {
        for (int i = 0; i < liveVos.size(); i++) {
            if (liveVos.get(i).getImUser().equals(imUser)) return i;
        }
        return -1;
    }

    /**
     * Matches by servId rather than imUser; roomQueue uses it to avoid listing one request twice.
     */
    private int getPreVoIndex(String servId, List<ParticipantsInfoVo> participantsInfoVos) {
        for (int i = 0; i < participantsInfoVos.size(); i++) {
            if (participantsInfoVos.get(i).getServId().equals(servId)) return i;
        }
        return -1;
    }

    /**
     * Compares the creator's servId with the logged-in user's servId.
     */
    private boolean createIsMe(String createServId) {
        if (createServId.equals(ServShareData.doctorLoginInfoVo().servId)) return true;
        return false;
    }

    /**
     * Creates fresh empty maps and liveVos, and refills each pool with its nine views in the same
     * order, so index k of every pool belongs to tile k+1. Once nine tiles are assigned the pools
     * are empty.
     */
    public void initData() {
        imgList = new ArrayList<>();
        liveVos = new ArrayList<>();
        rtvViewlinkedTreeMap = new LinkedTreeMap<>();
        frameLayoutlinkedTreeMap = new LinkedTreeMap<>();
        ivHeadreeMap = new LinkedTreeMap<>();
        tvNamelinkedTreeMap = new LinkedTreeMap<>();
        ivAudioIconlinkedTreeMap = new LinkedTreeMap<>();
        neRtcVideoViews = new ArrayList<>();
        frameLayoutList = new ArrayList<>();
        imageviewHeadList = new ArrayList<>();
        textNameList = new ArrayList<>();
        imageAudioIconList = new ArrayList<>();
        neRtcVideoViews.add(viewBundle.getThis().neRtcViewView1);
        neRtcVideoViews.add(viewBundle.getThis().neRtcViewView2);
        neRtcVideoViews.add(viewBundle.getThis().neRtcViewView3);
        neRtcVideoViews.add(viewBundle.getThis().neRtcViewView4);
        neRtcVideoViews.add(viewBundle.getThis().neRtcViewView5);
        neRtcVideoViews.add(viewBundle.getThis().neRtcViewView6);
        neRtcVideoViews.add(viewBundle.getThis().neRtcViewView7);
        neRtcVideoViews.add(viewBundle.getThis().neRtcViewView8);
        neRtcVideoViews.add(viewBundle.getThis().neRtcViewView9);
        frameLayoutList.add(viewBundle.getThis().flVideoView1);
        frameLayoutList.add(viewBundle.getThis().flVideoView2);
        frameLayoutList.add(viewBundle.getThis().flVideoView3);
        frameLayoutList.add(viewBundle.getThis().flVideoView4);
        frameLayoutList.add(viewBundle.getThis().flVideoView5);
        frameLayoutList.add(viewBundle.getThis().flVideoView6);
        frameLayoutList.add(viewBundle.getThis().flVideoView7);
        frameLayoutList.add(viewBundle.getThis().flVideoView8);
        frameLayoutList.add(viewBundle.getThis().flVideoView9);
        imageviewHeadList.add(viewBundle.getThis().ivHead1);
        imageviewHeadList.add(viewBundle.getThis().ivHead2);
        imageviewHeadList.add(viewBundle.getThis().ivHead3);
        imageviewHeadList.add(viewBundle.getThis().ivHead4);
        imageviewHeadList.add(viewBundle.getThis().ivHead5);
        imageviewHeadList.add(viewBundle.getThis().ivHead6);
        imageviewHeadList.add(viewBundle.getThis().ivHead7);
        imageviewHeadList.add(viewBundle.getThis().ivHead8);
        imageviewHeadList.add(viewBundle.getThis().ivHead9);
        textNameList.add(viewBundle.getThis().tvName1);
        textNameList.add(viewBundle.getThis().tvName2);
        textNameList.add(viewBundle.getThis().tvName3);
        textNameList.add(viewBundle.getThis().tvName4);
        textNameList.add(viewBundle.getThis().tvName5);
        textNameList.add(viewBundle.getThis().tvName6);
        textNameList.add(viewBundle.getThis().tvName7);
        textNameList.add(viewBundle.getThis().tvName8);
        textNameList.add(viewBundle.getThis().tvName9);
        imageAudioIconList.add(viewBundle.getThis().ivAudio1);
        imageAudioIconList.add(viewBundle.getThis().ivAudio2);
        imageAudioIconList.add(viewBundle.getThis().ivAudio3);
        imageAudioIconList.add(viewBundle.getThis().ivAudio4);
        imageAudioIconList.add(viewBundle.getThis().ivAudio5);
        imageAudioIconList.add(viewBundle.getThis().ivAudio6);
        imageAudioIconList.add(viewBundle.getThis().ivAudio7);
        imageAudioIconList.add(viewBundle.getThis().ivAudio8);
        imageAudioIconList.add(viewBundle.getThis().ivAudio9);
    }

    /**
     * Empties maps, pools and liveVos without touching the views. The views stay as they were
     * until initData refills the pools.
     */
    public void clearData() {
        rtvViewlinkedTreeMap.clear();
        frameLayoutlinkedTreeMap.clear();
        ivHeadreeMap.clear();
        tvNamelinkedTreeMap.clear();
        ivAudioIconlinkedTreeMap.clear();
        neRtcVideoViews.clear();
        frameLayoutList.clear();
        imageviewHeadList.clear();
        textNameList.clear();
        imageAudioIconList.clear();
        liveVos.clear();
    }

    /**
     * Prepares the MT08 payload. Local images and files are uploaded to OSS and paired with their
     * new object keys, while images already in OSS are downloaded only to read size and
     * dimensions. Each becomes a JSON string, and the list is joined into fileJson before
     * httpAddFile sends it.
     */
    public void ossUploadFile() {
        ossPath.clear();
        objectKeyArr.clear();
        // meetingId is placed in state data for the MT08 call.
        state.data.put("meetingId", meetingInfo.getMeetingId());

        // Only images with a local path are uploaded; images with an object key are measured
        // instead. An image with both would take both routes.
        for (int i = 0; i < imgList.size(); i++) {
            if (!TextUtils.isEmpty(imgList.get(i).getPath())) ossPath.add(imgList.get(i).path);
        }
        for (int i = 0; i < imgList.size(); i++) {
            if (!TextUtils.isEmpty(imgList.get(i).getImageObjectKey()))
                objectKeyArr.add(imgList.get(i).getImageObjectKey());
        }
        // Every file is queued by its local path, with no empty check.
        for (int i = 0; i < fileList.size(); i++) {
            ossPath.add(fileList.get(i).getFileLocalPath());
        }
        // When anything must be uploaded, the progress dialog starts at 0 percent and cannot be
        // cancelled. It is updated from the upload's progress callback.
        if (ossPath.size() > 0) {
            standardDialog.setMessage(getString(R.string.str_upload_record_hint_two, 0));
            standardDialog.isCancelable(false);
            standardDialog.show();
            OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("MEETING_FILE_OSS"), ossPath, new OssCallback() {
                @Override
                public void progress(int currentSize) {
                    LogUtil.testInfo("currentSize-----------测试回调出来之后的值是多少" + currentSize);
                    try {
                        // Dialog updates are posted through runOnUiThread, because the progress
                        // callback may arrive off the UI thread.
                        ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, currentSize));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void success(String[] objectKeys) {
                    super.success(objectKeys);
                }

                // Maps each uploaded path back to its source by comparing localFile[i] with the
                // local paths of images and files, pairing it with objectKeys[i]. This relies on
                // both arrays sharing one order. Example: localFile [a.jpg, b.pdf] with keys [k1,
                // k2] gives one image JSON with k1 and one file JSON with k2.
                @Override
                public void success(String[] objectKeys, String[] localFile) {
                    super.success(objectKeys, localFile);
                    // Synchronized because the download callbacks below add to it and may run at
                    // the same time.
                    List<String> fileJson = Collections.synchronizedList(new ArrayList<>());
                    for (int i = 0; i < localFile.length; i++) {
                        for (int j = 0; j < imgList.size(); j++) {
                            if (!TextUtils.isEmpty(imgList.get(j).getPath())) {
                                if (imgList.get(j).getPath().equals(localFile[i])) {
                                    MeetingImageVo meetingImageVo = new MeetingImageVo();
                                    meetingImageVo.setHeight(imgList.get(j).height);
                                    meetingImageVo.setWidth(imgList.get(j).width);
                                    // imageSize comes from the image's size field as a string.
                                    meetingImageVo.setImageSize(imgList.get(j).size + "");
                                    meetingImageVo.setImageObjKey(objectKeys[i]);
                                    fileJson.add(GsonUtil.gsonString(meetingImageVo));
                                }
                            }
                        }
                        for (int j = 0; j < fileList.size(); j++) {
                            if (fileList.get(j).getFileLocalPath().equals(localFile[i])) {
                                MeetingFileVo meetingFileVo = new MeetingFileVo();
                                meetingFileVo.setFileName(fileList.get(j).fileName);
                                meetingFileVo.setFileSize(fileList.get(j).fileSize);
                                meetingFileVo.setFileType(fileList.get(j).fileType);
                                meetingFileVo.setFileUrl(objectKeys[i]);
                                fileJson.add(GsonUtil.gsonString(meetingFileVo));
                            }
                        }
                    }
                    if (objectKeyArr.size() > 0) { // 查询的是objectKey中的图片
                        // Counts outstanding downloads. Each success decrements once, on its
                        // loop's last pass, and the success that reaches 0 sends MT08. Example:
                        // three keys go 3, 2, 1, 0. A failure sets -1, so later successes drop
                        // below 0 and nothing is sent, and only the first failure shows its toast.
                        AtomicInteger pendingKeys = new AtomicInteger(objectKeyArr.size());
                        for (int n = 0; n < objectKeyArr.size(); n++) {
                            OssHandler.getObjFromOss("PERM", objectKeyArr.get(n), new OssHandler.Callback() {
                                @Override
                                public void success(String objectKey, String filePaths) {
                                    for (int i = 0; i < objectKeyArr.size(); i++) {
                                        if (objectKeyArr.get(i).equals(objectKey)) {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            // Only the bounds are decoded, which fills outWidth
                                            // and outHeight without loading pixels into memory.
                                            options.inJustDecodeBounds = true;
                                            File file = new File(filePaths);
                                            BitmapFactory.decodeFile(filePaths, options);
                                            MeetingImageVo meetingImageVo = new MeetingImageVo();
                                            meetingImageVo.setHeight(options.outHeight);
                                            meetingImageVo.setWidth(options.outWidth);
                                            // The reported size is read from the downloaded file.
                                            meetingImageVo.setImageSize(FileUtils.getSize(filePaths) + "");
                                            meetingImageVo.setImageObjKey(objectKey);
                                            fileJson.add(GsonUtil.gsonString(meetingImageVo));
                                        }
                                        if (i == objectKeyArr.size() - 1 && pendingKeys.decrementAndGet() == 0) {
                                            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // List.toString joins the JSON strings as "[{...},
                                                    // {...}]", which is itself a JSON array text; that
                                                    // text becomes the fileJson sent by MT08.
                                                    state.data.put("fileJson", fileJson.toString());
                                                    loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create());
                                                    loadingDialog.get().show();
                                                    httpAddFile();
                                                }
                                            });
                                        }
                                    }
                                }

                                @Override
                                public void failure(String objectKey, String filePath) {
                                    // getAndSet(-1) returns the old count, so only the first
                                    // failure, while downloads are still pending, closes the
                                    // dialog and shows the toast.
                                    if (pendingKeys.getAndSet(-1) > 0) {
                                        ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (null != standardDialog && standardDialog.isShowing()) {
                                                    standardDialog.dismiss();
                                                }
                                                ToastUtil.showToast("图片获取失败");
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void process(String objectKey, int process) {
                                }
                            });
                        }
                    } else {
                        // With no existing keys to measure, fileJson is complete and MT08 is sent
                        // straight from this callback.
                        state.data.put("fileJson", fileJson.toString());
                        LogUtil.testInfo("进来几次呢");
                        httpAddFile();
                    }
                }

                // An upload error only closes the progress dialog; nothing is sent.
                @Override
                public void error() {
                    super.error();
                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (standardDialog != null && standardDialog.isShowing()) standardDialog.dismiss();
                        }
                    });
                }
            });
        } else { // 只对图片进行操作
            // Nothing local to upload: only existing object keys are measured, and MT08 is then
            // called the same way as above.
            List<String> fileJson = Collections.synchronizedList(new ArrayList<>());
            if (objectKeyArr.size() > 0) { // 查询的是objectKey中的图片
                AtomicInteger pendingKeys = new AtomicInteger(objectKeyArr.size());
                for (int n = 0; n < objectKeyArr.size(); n++) {
                    OssHandler.getObjFromOss("PERM", objectKeyArr.get(n), new OssHandler.Callback() {
                        @Override
                        public void success(String objectKey, String filePaths) {
                            for (int i = 0; i < objectKeyArr.size(); i++) {
                                if (objectKeyArr.get(i).equals(objectKey)) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;
                                    File file = new File(filePaths);
                                    BitmapFactory.decodeFile(filePaths, options);
                                    MeetingImageVo meetingImageVo = new MeetingImageVo();
                                    meetingImageVo.setHeight(options.outHeight);
                                    meetingImageVo.setWidth(options.outWidth);
                                    meetingImageVo.setImageSize(FileUtils.getSize(filePaths) + "");
                                    meetingImageVo.setImageObjKey(objectKey);
                                    fileJson.add(GsonUtil.gsonString(meetingImageVo));
                                }
                                // Same completion rule as the upload branch: the success that
                                // brings the count to 0 posts the send to the UI thread.
                                if (i == objectKeyArr.size() - 1 && pendingKeys.decrementAndGet() == 0) {
                                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            state.data.put("fileJson", fileJson.toString());
                                            loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create());
                                            loadingDialog.get().show();
                                            httpAddFile();
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void failure(String objectKey, String filePath) {
                            // Only the first failure toasts. No progress dialog was shown on this
                            // path, so there is none to close.
                            if (pendingKeys.getAndSet(-1) > 0) {
                                ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast("图片获取失败");
                                    }
                                });
                            }
                        }

                        @Override
                        public void process(String objectKey, int process) {
                        }
                    });
                }
            } else {
                loadingDialog.set(
                    new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create()
                );
                loadingDialog.get().show();
            }
        }
    }

    /**
     * Both lists are rebuilt at the start of each ossUploadFile call. httpAddFile uses ossPath's
     * size to tell which dialog to dismiss.
     */
    private List<String> ossPath;
    private List<String> objectKeyArr;

    /**
     * Decides whether this user creates, owns or only views the shared whiteboard, then shows it
     * in landscape. The BoardShare room extension names the current owner by IM account. An online
     * owner who holds a tile keeps the board; otherwise a tile holder claims it by writing their
     * own account to BoardShare, and anyone else views it without ownership. Nothing happens until
     * both the meeting and the room info are known.
     */
    public void goMeetingWhiteboard(String imgUrl) {
        if (meetingInfo != null && chatRoomResultData != null) {
            MeetingWhieBroadDialogVo meetingWhieBroadDialogVo = new MeetingWhieBroadDialogVo();
            if (!TextUtils.isEmpty(imgUrl)) meetingWhieBroadDialogVo.setImgUrl(imgUrl);
            meetingWhieBroadDialogVo.setRoomId(meetingInfo.getRoomId());
            if (chatRoomResultData.getExtension() != null && chatRoomResultData.getExtension().containsKey("BoardShare")) {
                Map<String, String> map = (Map<String, String>) chatRoomResultData.getExtension().get("BoardShare");
                List<String> arr = new ArrayList<>();
                arr.add(map.get("ownerAccount"));
                // The named owner's online status decides whether the board is kept or reclaimed.
                NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(meetingInfo.getRoomId(), arr).setCallback(
                    new RequestCallbackWrapper<List<ChatRoomMember>>() {
                        @Override
                        public void onResult(int i, List<ChatRoomMember> chatRoomMembers, Throwable throwable) {
                            if (chatRoomMembers != null && chatRoomMembers.size() > 0) {
                                if (chatRoomMembers.get(0).isOnline()) { // 在线的时候
                                    if (getLiveVosIndex(map.get("ownerAccount")) > -1) { // 在直播列表中可以找到
                                        String owner = map.get("ownerAccount");
                                        meetingWhieBroadDialogVo.setCreateWhiteBoard(false);
                                        meetingWhieBroadDialogVo.setCreateImUser(owner);
                                        // Any tile holder gets owner rights on an existing board;
                                        // audience members do not.
                                        if (getLiveVosIndex(ServShareData.doctorLoginInfoVo().imUser) > -1) {
                                            meetingWhieBroadDialogVo.setOwner(true);
                                        } else {
                                            meetingWhieBroadDialogVo.setOwner(false);
                                        }
                                    } else { // 在直播列表中找不到，则由自己创建白板
                                        if (getLiveVosIndex(ServShareData.doctorLoginInfoVo().imUser) > -1) {
                                            meetingWhieBroadDialogVo.setCreateWhiteBoard(true);
                                            meetingWhieBroadDialogVo.setCreateImUser(ServShareData.doctorLoginInfoVo().imUser);
                                            meetingWhieBroadDialogVo.setOwner(true);
                                            // This map is new and shadows the one read from the
                                            // extension; it holds only the new owner.
                                            Map<String, String> map = new HashMap<>();
                                            map.put("ownerAccount", ServShareData.doctorLoginInfoVo().imUser);
                                            ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
                                            if (updateInfo.getExtension() != null) {
                                                updateInfo.getExtension().put("BoardShare", map);
                                            } else {
                                                updateInfo.setExtension(new HashMap<>());
                                                updateInfo.getExtension().put("BoardShare", map);
                                            }
                                            NIMClient.getService(ChatRoomService.class).updateRoomInfo(meetingInfo.getRoomId(), updateInfo, true, null).setCallback(updateRequestCallback);
                                        } else { // 在直播列表中找不到，则作为成员显示
                                            meetingWhieBroadDialogVo.setCreateImUser(map.get("ownerAccount"));
                                            meetingWhieBroadDialogVo.setCreateWhiteBoard(false);
                                            meetingWhieBroadDialogVo.setOwner(false);
                                        }
                                    }
                                } else { // 不在线的时候
                                    // An offline owner's board is reclaimed by the first tile
                                    // holder who opens it.
                                    if (getLiveVosIndex(ServShareData.doctorLoginInfoVo().imUser) > -1) { // 存在取到值
                                        meetingWhieBroadDialogVo.setCreateWhiteBoard(true);
                                        meetingWhieBroadDialogVo.setCreateImUser(ServShareData.doctorLoginInfoVo().imUser);
                                        meetingWhieBroadDialogVo.setOwner(true);
                                        Map<String, String> map = new HashMap<>();
                                        map.put("ownerAccount", ServShareData.doctorLoginInfoVo().imUser);
                                        ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
                                        if (updateInfo.getExtension() != null) {
                                            updateInfo.getExtension().put("BoardShare", map);
                                        } else {
                                            updateInfo.setExtension(new HashMap<>());
                                            updateInfo.getExtension().put("BoardShare", map);
                                        }
                                        NIMClient.getService(ChatRoomService.class).updateRoomInfo(meetingInfo.getRoomId(), updateInfo, true, null).setCallback(updateRequestCallback);
                                    } else { // 否则分配不为自己
                                        meetingWhieBroadDialogVo.setCreateWhiteBoard(false);
                                        meetingWhieBroadDialogVo.setOwner(false);
                                    }
                                }
                                // The whiteboard is shown in landscape in every case that reaches
                                // here.
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                // With flag "0", the old WebView is destroyed and the board
                                // rebuilt after a 500 ms pause on the calling thread. With "1",
                                // the board is rebuilt only after a microphone session changed
                                // (each flag is cleared once used) or when this user creates it;
                                // otherwise the existing board is shown again with imgUrl loaded.
                                if (MEETING_DIALOG_IS_HIDE.equals("0")) { // 首次进来
                                    // 首先将旧的mWebView清空
                                    meetingWhiteBoardDialog.destroyWebView();
                                    try {
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    // 再初始化UI数据
                                    meetingWhiteBoardDialog.initView(ContextHandler.currentActivity(), meetingWhieBroadDialogVo);
                                    meetingWhiteBoardDialog.show();
                                } else if (MEETING_DIALOG_IS_HIDE.equals("1")) {
                                    if (joinMemberCloseRoom) { // 退出了连麦
                                        // 首先将旧的mWebView清空
                                        meetingWhiteBoardDialog.destroyWebView();
                                        try {
                                            Thread.sleep(500);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        // 再初始化UI数据
                                        meetingWhiteBoardDialog.initView(ContextHandler.currentActivity(), meetingWhieBroadDialogVo);
                                        meetingWhiteBoardDialog.show();
                                        joinMemberCloseRoom = false;
                                    } else if (joinMemberSuccess) {
                                        // 首先将旧的mWebView清空
                                        meetingWhiteBoardDialog.destroyWebView();
                                        try {
                                            Thread.sleep(500);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        // 再初始化UI数据
                                        meetingWhiteBoardDialog.initView(ContextHandler.currentActivity(), meetingWhieBroadDialogVo);
                                        meetingWhiteBoardDialog.show();
                                        joinMemberSuccess = false;
                                    } else if (meetingWhieBroadDialogVo.isCreateWhiteBoard()) { // 创建白板
                                        // 首先将旧的mWebView清空
                                        meetingWhiteBoardDialog.destroyWebView();
                                        try {
                                            Thread.sleep(500);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        // 再初始化UI数据
                                        meetingWhiteBoardDialog.initView(ContextHandler.currentActivity(), meetingWhieBroadDialogVo);
                                        meetingWhiteBoardDialog.show();
                                    } else {
                                        meetingWhiteBoardDialog.show();
                                        meetingWhiteBoardDialog.setImagePath(imgUrl);
                                    }
                                }
                            }
                        }
                    }
                );
            } else {
                // With no BoardShare yet, a member in a microphone session may not create a board
                // and is told to wait.
                if (joinMemberSuccess) { // 连麦中的参会成员不能创建白板
                    meetingWhieBroadDialogVo.setOwner(false);
                    ToastUtil.showToast("课件未创建，等待老师创建");
                    return;
                }
                // A tile holder creates the board and claims BoardShare for their own IM user;
                // audience members are told to wait.
                if (getLiveVosIndex(ServShareData.doctorLoginInfoVo().imUser) > -1) { // 存在取到值
                    meetingWhieBroadDialogVo.setCreateWhiteBoard(true);
                    meetingWhieBroadDialogVo.setCreateImUser(ServShareData.doctorLoginInfoVo().imUser);
                    meetingWhieBroadDialogVo.setOwner(true);
                    Map<String, String> map = new HashMap<>();
                    map.put("ownerAccount", ServShareData.doctorLoginInfoVo().imUser);
                    ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
                    if (updateInfo.getExtension() != null) {
                        updateInfo.getExtension().put("BoardShare", map);
                    } else {
                        updateInfo.setExtension(new HashMap<>());
                        updateInfo.getExtension().put("BoardShare", map);
                    }
                    NIMClient.getService(ChatRoomService.class).updateRoomInfo(meetingInfo.getRoomId(), updateInfo, true, null).setCallback(updateRequestCallback);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    if (MEETING_DIALOG_IS_HIDE.equals("0")) {
                        meetingWhiteBoardDialog.initView(ContextHandler.currentActivity(), meetingWhieBroadDialogVo);
                        meetingWhiteBoardDialog.show();
                    } else if (MEETING_DIALOG_IS_HIDE.equals("1")) {
                        // When re-showing the board, the window is also set to fullscreen.
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        meetingWhiteBoardDialog.show();
                        meetingWhiteBoardDialog.setImagePath(imgUrl);
                    }
                } else { // 否则分配不为自己
                    meetingWhieBroadDialogVo.setOwner(false);
                    ToastUtil.showToast("课件未创建，等待老师创建");
                }
            }
        }
    }

    /**
     * The task id is derived from the push URL plus secret, so add and update address the same
     * task while both stay unchanged. Example: a hashCode of -123456 gives taskId "123456", while
     * Math.abs leaves Integer.MIN_VALUE negative, giving "-2147483648". The canvas is square,
     * screen width on both sides, matching the audience surface, with server recording off.
     */
    public NERtcLiveStreamTaskInfo createNERtcLiveStreamTaskInfo(String pushUrl, String pushSecret) {
        // 推流任务信息
        NERtcLiveStreamTaskInfo liveStreamTaskInfo = new NERtcLiveStreamTaskInfo();
        liveStreamTaskInfo.taskId = String.valueOf(Math.abs((pushUrl + pushSecret).hashCode()));
        liveStreamTaskInfo.url = pushUrl + pushSecret;
        liveStreamTaskInfo.serverRecordEnabled = false;
        liveStreamTaskInfo.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo;
        NERtcLiveStreamLayout layout = new NERtcLiveStreamLayout();
        layout.userTranscodingList = new ArrayList<>();
        int width = viewOper.getScreenWidth();
        int height = viewOper.getScreenWidth();
        layout.width = width;
        layout.height = height;
        // The color string is ARGB: alpha cc over the color 24252A.
        layout.backgroundColor = Color.parseColor("#cc24252A"); // 背景色
        liveStreamTaskInfo.layout = layout;
        return liveStreamTaskInfo;
    }

    /**
     * Places one user in the mixed stream at the same grid position as their tile, computed from
     * liveVos.size() and the index, so liveVos must already hold its final count. Audio and video
     * are always pushed, and video is cropped to fill the cell.
     */
    public NERtcLiveStreamUserTranscoding createNertcLiveUser(String imUser, int index) {
        NERtcLiveStreamUserTranscoding layoutUser = new NERtcLiveStreamUserTranscoding();
        layoutUser.uid = Long.parseLong(imUser);
        layoutUser.audioPush = true;
        layoutUser.videoPush = true;
        if (layoutUser.videoPush) {
            layoutUser.adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill;
            layoutUser.x = viewOper.getX(liveVos.size(), index);
            layoutUser.y = viewOper.getY(liveVos.size(), index);
            layoutUser.width = viewOper.getWindowWidth(liveVos.size());
            layoutUser.height = viewOper.getWindowHeight(liveVos.size());
        }
        return layoutUser;
    }

    /**
     * Starts the push with only the creator at index 0, sized for the current liveVos count. Later
     * joins and leaves call updateNERtcLiveStreamTaskInfo with the full list.
     */
    public void addNERtcLiveStreamTaskInfo() {
        NERtcLiveStreamTaskInfo info = createNERtcLiveStreamTaskInfo(meetingInfo.getPushUrl(), meetingInfo.getLivePushSecret());
        NERtcLiveStreamUserTranscoding userTranscoding = createNertcLiveUser(meetingInfo.getImUser(), 0);
        info.layout.userTranscodingList.add(userTranscoding);
        // 调用SDK添加推流任务函数，监听对应任务执行结果。
        int ret = NERtcEx.getInstance().addLiveStreamTask(info, addLiveTaskCallback);
        // A nonzero return means the call was rejected at once and is shown as a toast; later
        // results reach only the log.
        if (ret != 0) {
            ToastUtil.showToast("调用添加推流任务接口执行失败 ， ret : " + ret);
        }
    }

    /**
     * Rebuilds the whole layout from liveVos in order, creator first, and replaces the running
     * task's layout.
     */
    public void updateNERtcLiveStreamTaskInfo() {
        NERtcLiveStreamTaskInfo info = createNERtcLiveStreamTaskInfo(meetingInfo.getPushUrl(), meetingInfo.getLivePushSecret());
        //根据参会人数，重新设置布局信息并更新推流任务
        for (int i = 0; i < liveVos.size(); i++) {
            NERtcLiveStreamUserTranscoding userTranscoding = createNertcLiveUser(liveVos.get(i).getImUser(), i);
            // Index i matches the tile order, so stream cells line up with the on-screen grid.
            info.layout.userTranscodingList.add(userTranscoding);
        }
        // 调用SDK更新推流任务函数，监听对应任务执行结果。
        int ret = NERtcEx.getInstance().updateLiveStreamTask(info, updateLiveTaskCallback);
        if (ret != 0) {
            ToastUtil.showToast("调用更新推流任务接口执行失败 ， ret : " + ret);
        }
    }

    /**
     * Empty, so the BACK step runs no code of this screen's own.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {}
}
