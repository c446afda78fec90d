/*
 * Shows a live audio session and keeps its player, its status polling and the floating ball in
 * step. mount reads the live info stored in state under QUERY_EDU_THIRD_PARTY_LIVE_INFO and builds
 * a DataSource according to the live state. It then attaches a LiveAudioVideo to the audio
 * container through SeamlessPlayer. Timed tasks and the countdown call
 * queryEduThirdPartyLiveStatus, which moves the screen between countdown, live, ended and replay.
 * detailInfoVo, dataSource and audioVideo are shared across these paths and stay null when mount
 * finds no info. Leaving the screen either hands playback to the floating ball or answers with the
 * state.
 */
package com.elrivia.ysb.ui.live.activity;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformInfoAwardScoreDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.JoinContinueEducationDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduThirdPartyLiveInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduThirdPartyLiveStatusDispatcher;
import com.elrivia.ysb.service.viewoper.live.LiveViewOper;
import com.elrivia.ysb.ui.live.bundle.LiveAudioDetailViewBundle;
import com.elrivia.ysb.ui.live.player.LiveAudioVideo;
import com.elrivia.ysb.ui.live.player.model.VideoModel;
import com.elrivia.ysb.ui.live.seamless.DataSource;
import com.elrivia.ysb.ui.live.seamless.SeamlessPlayer;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.floatball.FloatBallVo;
import com.elrivia.ysb.view.floatball.FloatCallbackBeanVo;
import com.elrivia.ysb.view.floatball.FloatingBallUIUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.jetbrains.annotations.Nullable;

/**
 * 描    述：直播音频播放详情界面
 */
@InjectLayout(R.layout.activity_live_audio_detail)
public class LiveAudioDetailActivity extends BaseLiveActivity {
    /**
     * Assigned by the companion component's autowired, which also copies this activity's state
     * into it.
     */
    @InjectService
    LiveViewOper liveViewOper;

    /**
     * Replaced only by a non-null result in refreshLiveData; canJoinContinueEducation and
     * closeActivityFloatBall check it for null.
     */
    LiveDetailInfoVo detailInfoVo;
    ViewBundle<LiveAudioDetailViewBundle> viewBundle;
    State state;
    private LiveAudioVideo audioVideo;
    /**
     * Set only in mount's success branch; refresh uses a non-null value to know it can reattach
     * the player.
     */
    private DataSource dataSource;

    /**
     * clickView must be static because this static method uses it. The previously clicked view's
     * scale is reset to 1 before the new view is remembered. Both animation flags are set to false
     * in post before navigating, and the same animation is used for enter and exit.
     */
    public static void goForwardAnim(Activity context, State state, View view) {
        if (clickView != null) {
            clickView.setScaleX(1);
            clickView.setScaleY(1);
        }
        clickView = view;
        state.post.put("NEED_ANIMATION", false);
        state.post.put("needBottomShowAnim", false);
        ContextHandler.goForward(LiveAudioDetailActivity.class, state);
        context.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    @Override
    protected void initAnim() {
        // rootView and needBottomShowAnim are assigned before super.initAnim(), so the base call
        // sees this screen's values.
        rootView = viewBundle.getThis().rootView;
        // When the key is absent, the inherited value of needBottomShowAnim stays unchanged.
        if (state.data.containsKey("needBottomShowAnim"))
            needBottomShowAnim = (boolean) state.data.get("needBottomShowAnim");
        super.initAnim();
    }

    @Override
    protected void initView() {
        // This id later tags the DataSource, is copied onto the detail info and is the key for
        // releasing the player in onDestroy.
        liveContentId = (String) state.data.get(FieldContent.eduContentId);
        liveViewOper.initStatusBarView(viewBundle.getThis().statueBarView);
        liveViewOper.initStatusBarView(viewBundle.getThis().statueBarViewDelete);
        // The delete layout is published in state.data under DELETE_VIEW for other code that reads
        // the state.
        state.data.put("DELETE_VIEW", viewBundle.getThis().llDelete);
        viewBundle.getThis().rlClose.setOnClickListener(v -> back());
    }

    /**
     * 获取详情数据
     */
    @AopDispatcher(QueryEduThirdPartyLiveInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // A null result leads to the else branch below, which shows only an error back button.
        detailInfoVo = (LiveDetailInfoVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_INFO").object();
        if (detailInfoVo != null) {
            // The content id is copied onto the info object because closeActivityFloatBall later
            // uses eduContentId as the ball's playId.
            detailInfoVo.setEduContentId(liveContentId);
            //初始化Viewpager
            liveViewOper.initViewPager(viewBundle.getThis().indicator, viewBundle.getThis().viewPager, detailInfoVo);
            liveViewOper.setDetailInfoVo(detailInfoVo);
            dataSource = new DataSource();
            dataSource.setPlayTag(liveContentId);
            dataSource.setLiveState(detailInfoVo.getLiveState());
            dataSource.setType(detailInfoVo.getType());
            dataSource.setListened(detailInfoVo.isListened());
            dataSource.setAwardScore(detailInfoVo.isAwardScore());
            //初始化直播状态信息
            switch (detailInfoVo.getLiveState()) {
                case "0"://直播回看
                    dataSource.setVideoModels(LiveDataUtils.getVideoModels(detailInfoVo.getLiveVideoInfoArr()));
                    dataSource.setLive(false);
                    break;
                case "2":
                    //开始轮询直播观看状态
                    startLiveWatchTask();
                    dataSource.setUrl(detailInfoVo.getLiveUrl());
                    dataSource.setLive(true);
                    break;
                case "1":
                case "4":
                    //显示直播倒计时
                    viewBundle.getThis().countDownView.setVisibility(View.VISIBLE);
                    // countdownTime is parsed as a long, and parseLong throws
                    // NumberFormatException on non-numeric text. When the countdown ends, the
                    // status is queried once with isErrorState false, so a state of "0" switches
                    // to replay.
                    viewBundle.getThis().countDownView.startCountDown(Long.parseLong(detailInfoVo.getCountdownTime()), () -> queryEduThirdPartyLiveStatus(false));
                    startStateTask();
                    break;
            }
            // The player is attached in every live state, including the countdown, so the cover
            // and buttons are always present.
            audioVideo = (LiveAudioVideo) SeamlessPlayer.getInstance().attachContainer(viewBundle.getThis().audioContainer, dataSource);
            audioVideo.loadCoverImage(detailInfoVo.getLiveCover(), this);
            audioVideo.setVideoAllCallBack(this);
            audioVideo.setVideoPlayPositionChangeListener(this);
            audioVideo.getBackButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    back();
                }
            });
            audioVideo.getMoreButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    showShareBottomWindow(view, detailInfoVo);
                }
            });
        } else {
            // dataSource stays null on this path, so refresh never reattaches a player.
            viewBundle.getThis().errorBackIv.setVisibility(View.VISIBLE);
            viewBundle.getThis().errorBackIv.setOnClickListener(v -> back());
        }
        // 判断是否需要加入继续教育
        canJoinContinueEducation();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The presence of "liveData" reloads the info on every refresh. "refreshState" set to true
        // reloads it once and is then removed, so when both keys are present the info loads twice.
        if (state.data.containsKey("liveData")) {
            refreshLiveData();
        }
        if (state.data.containsKey("refreshState") && (boolean) state.data.get("refreshState")) {
            refreshLiveData();
            state.data.remove("refreshState");
        }
        //重新关闭悬浮球返回页面
        if (!isActive && dataSource != null) {
            audioVideo = (LiveAudioVideo) SeamlessPlayer.getInstance().attachContainer(viewBundle.getThis().audioContainer, dataSource);
            audioVideo.loadCoverImage(detailInfoVo.getLiveCover(), this);
            audioVideo.setVideoAllCallBack(this);
            audioVideo.getBackButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    back();
                }
            });
            audioVideo.getMoreButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    showShareBottomWindow(view, detailInfoVo);
                }
            });
        }
        //初始化悬浮球播放器
        initFloatPlayer();
    }

    @AopDispatcher(QueryEduThirdPartyLiveInfoDispatcher.class)
    void refreshLiveData() {
        // A null result returns early, keeping the previous info and the player's cover.
        LiveDetailInfoVo newInfoVo = (LiveDetailInfoVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_INFO").object();
        if (newInfoVo == null) {
            return;
        }
        detailInfoVo = newInfoVo;
        detailInfoVo.setEduContentId(liveContentId);
        // audioVideo is null when mount found no info, so only the cover reload is guarded.
        if (audioVideo != null) {
            audioVideo.loadCoverImage(detailInfoVo.getLiveCover(), this);
        }
        liveViewOper.setDetailInfoVo(detailInfoVo);
    }

    @Override
    protected void onTimeTask() {
        // Polls with isErrorState false, so an ended live that turns into "0" starts replay.
        queryEduThirdPartyLiveStatus(false);
    }

    @Override
    public void onLiveIntroItemClick(LiveIntroInfoVo introInfoVo, int pos) {
        audioVideo.playNext(pos);
    }

    @AopDispatcher(QueryEduThirdPartyLiveStatusDispatcher.class)
    void queryEduThirdPartyLiveStatus(boolean isErrorState) {
        // "2" hides the countdown and swaps state polling for watch polling. "3" shows the cover,
        // disables the surface and releases all GSY players. "0" stops polling and plays the
        // replay list. Other states only refresh the oper.
        LiveStatusVo vo = (LiveStatusVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_STATE").object();
        if (vo == null) return;
        liveViewOper.refreshLiveState(vo);
        if ("2".equals(vo.getLiveState())) {
            viewBundle.getThis().countDownView.setVisibility(View.GONE);
            endStateTask();
            startLiveWatchTask();
        } else if ("3".equals(vo.getLiveState())) {
            audioVideo.setLiveState(vo.getLiveState());
            audioVideo.getThumbImageViewLayout().setVisibility(View.VISIBLE);
            audioVideo.getThumbImageView().setVisibility(View.VISIBLE);
            audioVideo.setSurfaceContainerEnabled(false);
            GSYVideoManager.releaseAllVideos();
        } else if ("0".equals(vo.getLiveState())) {
            // onPlayError passes true, so a playback error while in state "0" does not restart the
            // replay.
            if (isErrorState)
                return;
            //停止状态轮询任务，播放回看页面
            endStateTask();
            // The replay list is rebuilt from the current detailInfoVo, which refreshLiveData may
            // have replaced since mount.
            audioVideo.setUp(LiveDataUtils.getVideoModels(detailInfoVo.getLiveVideoInfoArr()), false, 0);
            audioVideo.setLiveState(vo.getLiveState());
            audioVideo.startPlayLogic();
        }
    }

    /**
     * 关闭页面
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // When the float state is on, playback moves to the floating ball. Otherwise
        // needBottomShowAnim chooses between answering with the state and the animated close.
        if (getFloatState()) {
            closeActivityFloatBall();
        } else {
            if (needBottomShowAnim) {
                ContextHandler.response(state);
            } else {
                animBack();
            }
        }
    }

    @Override
    protected void closeActivityFloatBall() {
        super.closeActivityFloatBall();
        if (detailInfoVo != null) {
            // A click on the ball reopens this screen for the ball's playId and slides it in from
            // the bottom.
            FloatingBallUIUtil.getInstance().setClickCallback(new FloatCallbackBeanVo(), (floatCallbackBeanVo) -> {
                state.post.put(FieldContent.eduContentId, FloatBallControlUtil.getInstance().getState().getCommonFloatBallDataVo().playId);
                ContextHandler.goForward(LiveAudioDetailActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            });
            FloatBallVo floatBallVo = new FloatBallVo();
            floatBallVo.icon = detailInfoVo.eduIcon;
            floatBallVo.title = detailInfoVo.liveTitle;
            floatBallVo.playUrl = detailInfoVo.liveUrl;
            floatBallVo.objectKey = detailInfoVo.liveUrl;
            floatBallVo.playId = detailInfoVo.eduContentId;
            floatBallVo.playSourceType = 3;
            // Only player state 2 counts as playing. Otherwise the ball is marked as paused by a
            // click, so it does not show as playing.
            floatBallVo.isPlaying = audioVideo.getCurrentState() == 2 ? true : false;
            if (!floatBallVo.isPlaying) {
                FloatBallControlUtil.getInstance().getState().setCommonBallClickPause(true);
            }
            printDefaultMsg("closeActivityFloatBall===>>>" + floatBallVo.toString());
            // Once the ball takes over, the root view is hidden except on Android 8.0 and 8.1.
            // NEED_ANIMATION is then cleared and the state is returned.
            FloatBallControlUtil.getInstance().closeActivity2FloatBall(this, floatBallVo, () -> {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                    viewBundle.getThis().rootView.setVisibility(View.GONE);
                }
                state.data.put("NEED_ANIMATION", false);
                ContextHandler.response(state);
            });
        } else {
            // Without detail info there is nothing to show in a ball, so the screen just closes.
            ContextHandler.response(state);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused only when no floating ball is shown, so audio carries on in the ball.
        if (!isShowFloatBall && audioVideo != null) {
            audioVideo.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is kept with its controls hidden while the ball is shown and playing this
        // content; in every other case it is released by liveContentId.
        if (isShowFloatBall && FloatBallControlUtil.getInstance().checkIsPlayNow(liveContentId) && audioVideo != null) {
            audioVideo.hideControlView();
        } else {
            SeamlessPlayer.getInstance().releaseVideos(liveContentId);
        }
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        // Delegates to the base start-icon handler, then lets the oper refresh its play state.
        super.onClickStartIcon(url, objects);
        liveViewOper.refreshPlayState();
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        liveViewOper.refreshPlayState();
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        printDefaultMsg("onPlayError======>>" + objects);
        // Passing true keeps the "0" branch from restarting replay after an error.
        queryEduThirdPartyLiveStatus(true);
    }

    @Override
    public void onCompletePosition(int position, VideoModel videoModel) {
        super.onCompletePosition(position, videoModel);
        //记录当前观看的视频序列号
        state.data.put("videoSeqNbr", videoModel.getVideoSeqNbr());
        //直播回放阅读计分
        awardScore(position);
        //判断是否是最后一个
        if (detailInfoVo != null && detailInfoVo.getLiveVideoInfoArr() != null && detailInfoVo.getLiveVideoInfoArr().size() - 1 == position) {
            FloatBallControlUtil.getInstance().notificationBallPlayState(detailInfoVo.getEduContentId(), 3);
        }
    }

    /**
     * 获取当前播放位置
     */
    @Override
    public int getPlayingPosition() {
        if (audioVideo != null) {
            // Falls back to 0 while no player is attached.
            return audioVideo.getmPlayPosition();
        }
        return 0;
    }

    @Override
    public int getCurrentState() {
        if (audioVideo != null) {
            return audioVideo.getCurrentState();
        }
        return 0;
    }

    /**
     * 悬浮球播放/暂停按钮点击回调，当前页面为详情页时同步暂停或继续播放。
     *
     * @param isStop 是否暂停
     */
    @Override
    public void clickCallback(boolean isStop) {
        // The ball's play and pause button is mirrored only while this detail screen is the
        // current activity.
        if (audioVideo != null && ContextHandler.currentActivity() instanceof LiveAudioDetailActivity) {
            if (isStop) {
                audioVideo.onVideoPause();
            } else {
                audioVideo.onVideoResume();
            }
        }
    }

    /**
     * Marks the video as watched both in the player and in detailInfoVo, then pushes the updated
     * info to the oper. position must be a valid index into the video list.
     */
    @AopDispatcher(CeduPlatformInfoAwardScoreDispatcher.class)
    public void awardScore(int position) {
        //标记该视频为已观看
        audioVideo.setVideoWatched(position);
        detailInfoVo.getLiveVideoInfoArr().get(position).setWatched(true);
        liveViewOper.setDetailInfoVo(detailInfoVo);
    }

    /**
     * 检查是否可以加入项目
     */
    public void canJoinContinueEducation() {
        // Joining happens only when isCanComment is false; eduId is put into state.data first.
        if (detailInfoVo != null && !detailInfoVo.isCanComment) {
            state.data.put(FieldContent.eduId, detailInfoVo.eduId);
            joinContinueEducation();
        }
    }

    @AopDispatcher(JoinContinueEducationDispatcher.class)
    void joinContinueEducation() {
        // Setting the flag to true makes any later canJoinContinueEducation call skip the join.
        detailInfoVo.setCanComment(true);
    }
}
