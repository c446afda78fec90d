/*
 * Runs the detail page for one live or recorded course session, hosted in a shared seamless video
 * player. mount reads the loaded session info and builds a DataSource from the live state: "1"/"4"
 * show a countdown and start status polling, "2" plays the live URL, and "0" plays the replay
 * list. It then attaches the player to the page's container and binds the player's buttons.
 * Polling, the countdown and play errors all go through queryEduThirdPartyLiveStatus, which moves
 * the page between states. Back first leaves fullscreen or the expanded vertical view, then either
 * turns the page into a floating ball or returns. refresh re-attaches the player when the page
 * comes back, and onDestroy keeps the player alive while the ball is playing this content.
 */
package com.elrivia.ysb.ui.live.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.model.vo.VodVo;
import com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformInfoAwardScoreDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.JoinContinueEducationDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduThirdPartyLiveInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduThirdPartyLiveStatusDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryVodUrlDispatcher;
import com.elrivia.ysb.service.viewoper.live.LiveViewOper;
import com.elrivia.ysb.ui.live.bundle.LiveVideoDetailViewBundle;
import com.elrivia.ysb.ui.live.player.LiveVideo;
import com.elrivia.ysb.ui.live.player.model.VideoModel;
import com.elrivia.ysb.ui.live.seamless.DataSource;
import com.elrivia.ysb.ui.live.seamless.SeamlessPlayer;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.floatball.FloatBallVo;
import com.elrivia.ysb.view.floatball.FloatCallbackBeanVo;
import com.elrivia.ysb.view.floatball.FloatingBallUIUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.jetbrains.annotations.Nullable;

@InjectLayout(R.layout.activity_live_video_detail)
public class LiveVideoDetailActivity extends BaseLiveActivity {

    /**
     * Built only in mount and only when the info loaded; refresh treats non-null as the signal
     * that the player can be re-attached.
     */
    private DataSource dataSource;
    /**
     * Null until mount has attached the player.
     */
    private LiveVideo liveVideo;
    /**
     * Stays null when the info query returned nothing; refreshLiveData replaces it only with a
     * non-null result.
     */
    LiveDetailInfoVo detailInfoVo;
    @InjectService
    LiveViewOper liveViewOper;
    /**
     * data holds values read by this page, while post carries values for the page being opened
     * next, as goForwardAnim and the float-ball callback use them.
     */
    State state;
    ViewBundle<LiveVideoDetailViewBundle> viewBundle;
    /**
     * Set only through onLandscapeChanged, and true both for horizontal fullscreen and for the
     * expanded vertical video.
     */
    private boolean landscape;
    /**
     * Container height recorded at the last landscape change, 0 before any; the portrait branch
     * restores it.
     */
    private int height;

    /**
     * Resets the scale of the previously stored clickView to 1 before replacing it, turns off both
     * entry animations for the opened page, and uses the same neutral transition for enter and
     * exit.
     */
    public static void goForwardAnim(Activity currentActivity, State state, View childView) {
        if (clickView != null) {
            clickView.setScaleX(1.0f);
            clickView.setScaleY(1.0f);
        }
        clickView = childView;
        state.post.put("NEED_ANIMATION", false);
        state.post.put("needBottomShowAnim", false);
        ContextHandler.goForward(LiveVideoDetailActivity.class, state);
        currentActivity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    @Override
    protected void initView() {
        // This id is the seamless player's play tag and the key onDestroy uses to release or keep
        // the player.
        liveContentId = (String) state.data.get(FieldContent.eduContentId);
        liveViewOper.initStatusBarView(viewBundle.getThis().statueBarView);
        liveViewOper.initStatusBarView(viewBundle.getThis().statueBarViewDelete);
        // Publishes the delete layout in state.data under DELETE_VIEW.
        state.data.put("DELETE_VIEW",viewBundle.getThis().llDelete);
        viewBundle.getThis().rlClose.setOnClickListener(view -> back());
    }

    @Override
    protected void initAnim() {
        // rootView must be set before super.initAnim runs; needBottomShowAnim keeps its inherited
        // value unless the caller passed the key, and back() later uses it to choose between
        // response and animBack.
        rootView = viewBundle.getThis().rootView;
        if (state.data.containsKey("needBottomShowAnim")) {
            needBottomShowAnim = (boolean) state.data.get("needBottomShowAnim");
        }

        super.initAnim();
    }

    @AopDispatcher(QueryEduThirdPartyLiveInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Reads the LiveDetailInfoVo stored under QUERY_EDU_THIRD_PARTY_LIVE_INFO for the
        // dispatcher on this method.
        detailInfoVo = (LiveDetailInfoVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_INFO").object();
        if (detailInfoVo != null) {
            detailInfoVo.setEduContentId(liveContentId);
            liveViewOper.initViewPager(viewBundle.getThis().indicator, viewBundle.getThis().viewPager, detailInfoVo);
            liveViewOper.setDetailInfoVo(detailInfoVo);
            dataSource = new DataSource();
            dataSource.setPlayTag(liveContentId);// 用于无缝播放器判断是否同一个播放
            dataSource.setLiveState(detailInfoVo.getLiveState());
            dataSource.setListened(detailInfoVo.isListened());
            dataSource.setAwardScore(detailInfoVo.isAwardScore());
            dataSource.setType(detailInfoVo.getType());
            // Any state other than "0", "1", "2" or "4" sets neither a URL nor video models, yet
            // the player is still attached below.
            switch (detailInfoVo.getLiveState()) {
                case "1":
                case "4":
                    viewBundle.getThis().countDownView.setVisibility(View.VISIBLE);
                    // getCountdownTime must be a decimal long string, otherwise parseLong throws
                    // NumberFormatException. When the countdown ends, status is queried once with
                    // isErrorState false, the same path as a polling tick.
                    viewBundle.getThis().countDownView.startCountDown(Long.parseLong(detailInfoVo.getCountdownTime()), () -> queryEduThirdPartyLiveStatus(false));
                    startStateTask();
                    break;
                case "2":
                    startLiveWatchTask();
                    dataSource.setUrl(detailInfoVo.getLiveUrl());
                    dataSource.setLive(true);
                    break;
                case "0":
                    dataSource.setVideoModels(LiveDataUtils.getVideoModels(detailInfoVo.getLiveVideoInfoArr()));
                    dataSource.setLive(false);
                    break;
            }

            // The shared player is attached to this page's container with the new source; later
            // calls rely on the cast to LiveVideo.
            liveVideo = (LiveVideo) SeamlessPlayer.getInstance().attachContainer(viewBundle.getThis().videoContainer, dataSource);
            liveVideo.loadCoverImage(detailInfoVo.getLiveCover(), this);
            liveVideo.setVideoAllCallBack(this);
            liveVideo.setVideoPlayPositionChangeListener(this);
            // The player's own back, more and fullscreen buttons lead to the same handlers as the
            // page.
            liveVideo.getBackButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    back();
                }
            });
            liveVideo.getMoreButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    showShareBottomWindow(view, detailInfoVo);
                }
            });
            liveVideo.getFullscreenButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    startFullscreen();
                }
            });
        } else {
            // Without info, only the error back icon is shown; canJoinContinueEducation below then
            // does nothing because detailInfoVo is null.
            viewBundle.getThis().errorBackIv.setVisibility(View.VISIBLE);
            viewBundle.getThis().errorBackIv.setOnClickListener(view -> back());
        }
        canJoinContinueEducation();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // A liveData key reloads info on every refresh while it stays; refreshState reloads once
        // and is removed, so it does not fire again.
        if (state.data.containsKey("liveData")) {
            refreshLiveData();
        }

        if (state.data.containsKey("refreshState") && (boolean) state.data.get("refreshState")) {
            refreshLiveData();
            state.data.remove("refreshState");
        }

        // When inactive and the info has loaded, the player is attached to this container again and
        // its listeners reset. The play position listener is set only in mount.
        if (!isActive && dataSource != null) {
            liveVideo = (LiveVideo) SeamlessPlayer.getInstance().attachContainer(viewBundle.getThis().videoContainer, dataSource);
            liveVideo.loadCoverImage(detailInfoVo.getLiveCover(), this);
            liveVideo.setVideoAllCallBack(this);
            liveVideo.getBackButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    back();
                }
            });
            liveVideo.getMoreButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    showShareBottomWindow(view, detailInfoVo);
                }
            });
            liveVideo.getFullscreenButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    startFullscreen();
                }
            });
        }
        // Resumes only when no floating ball is shown, mirroring onPause.
        if (!isShowFloatBall) {
            if (liveVideo != null) {
                liveVideo.onVideoResume();
            }
        }
        initFloatPlayer();
    }

    @AopDispatcher(QueryEduThirdPartyLiveInfoDispatcher.class)
    void refreshLiveData() {
        LiveDetailInfoVo newInfoVo = (LiveDetailInfoVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_INFO").object();
        // A null result keeps the previous info and the cover untouched.
        if (newInfoVo == null) {
            return;
        }
        detailInfoVo = newInfoVo;
        // The new object gets the same content id that mount set.
        detailInfoVo.setEduContentId(liveContentId);
        if (liveVideo != null) {
            liveVideo.loadCoverImage(detailInfoVo.getLiveCover(), this);
        }
        liveViewOper.setDetailInfoVo(detailInfoVo);
    }

    @Override
    protected void onTimeTask() {
        queryEduThirdPartyLiveStatus(false);
    }

    @Override
    public void onLiveIntroItemClick(LiveIntroInfoVo itemInfo, int position) {
        playNextVideo(position);
    }

    @Override
    public int getPlayingPosition() {
        // Both getters report 0 before the player is attached.
        return liveVideo != null ? liveVideo.getmPlayPosition() : 0;
    }

    @Override
    public int getCurrentState() {
        return liveVideo != null ? liveVideo.getCurrentState() : 0;
    }

    @AopDispatcher(QueryEduThirdPartyLiveStatusDispatcher.class)
    void queryEduThirdPartyLiveStatus(boolean isErrorState) {
        LiveStatusVo liveStatusVo = (LiveStatusVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_STATE").object();
        if (liveStatusVo == null) return;
        liveViewOper.refreshLiveState(liveStatusVo);
        if ("2".equals(liveStatusVo.getLiveState())) {
            viewBundle.getThis().countDownView.setVisibility(View.GONE);
            endStateTask();
            startLiveWatchTask();
        } else if ("3".equals(liveStatusVo.getLiveState())) {
            liveVideo.setLiveState(liveStatusVo.getLiveState());
            liveVideo.getThumbImageViewLayout().setVisibility(View.VISIBLE);
            liveVideo.getThumbImageView().setVisibility(View.VISIBLE);
            GSYVideoManager.releaseAllVideos();
        } else if ("0".equals(liveStatusVo.getLiveState())) {
            if (isErrorState) {
                return;//直播结束，重置状态时报错，不处理逻辑
            }
            endStateTask();
            liveVideo.setUp(LiveDataUtils.getVideoModels(detailInfoVo.getLiveVideoInfoArr()), false, 0);
            liveVideo.setLiveState(liveStatusVo.getLiveState());
            liveVideo.startPlayLogic();
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        if (isCanBack()) {
            return;
        }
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The landscape height is read before the new params are applied at the end, so it records
        // the portrait container height, for example 540 px, which the next portrait change
        // restores.
        ViewGroup.LayoutParams layoutParams = viewBundle.getThis().videoContainer.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewBundle.getThis().statueBarView.setVisibility(View.GONE);
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            height = viewBundle.getThis().videoContainer.getHeight();
        } else {
            viewBundle.getThis().statueBarView.setVisibility(View.VISIBLE);
            layoutParams.height = height;
            layoutParams.width = viewBundle.getThis().videoContainer.getHeight();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        viewBundle.getThis().videoContainer.setLayoutParams(layoutParams);

    }

    @Override
    protected void closeActivityFloatBall() {
        super.closeActivityFloatBall();
        if (detailInfoVo != null) {
            FloatingBallUIUtil.getInstance().setClickCallback(new FloatCallbackBeanVo(), (object) -> {
                state.post.put(FieldContent.eduContentId, FloatBallControlUtil.getInstance().getState().getCommonFloatBallDataVo().playId);
                ContextHandler.goForward(LiveVideoDetailActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            });
            FloatBallVo floatBallVo = new FloatBallVo();
            floatBallVo.icon = detailInfoVo.eduIcon;
            floatBallVo.title = detailInfoVo.liveTitle;
            floatBallVo.playUrl = detailInfoVo.liveUrl;
            floatBallVo.objectKey = detailInfoVo.liveUrl;
            floatBallVo.playId = detailInfoVo.eduContentId;
            floatBallVo.playSourceType = 3;
            // isPlaying is true only when the player state equals 2; otherwise the ball's common
            // click pause flag is set.
            floatBallVo.isPlaying = liveVideo.getCurrentState() == 2;
            if (!floatBallVo.isPlaying) {
                FloatBallControlUtil.getInstance().getState().setCommonBallClickPause(true);
            }
            printDefaultMsg("closeActivityFloatBall===>>>" + floatBallVo.toString());
            FloatBallControlUtil.getInstance().closeActivity2FloatBall(this, floatBallVo, () -> {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                    viewBundle.getThis().rootView.setVisibility(View.GONE);
                }
                state.data.put("NEED_ANIMATION", false);
                ContextHandler.response(state);
            });
        } else {
            ContextHandler.response(state);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With a floating ball shown, playback is left running when the page pauses.
        if (!isShowFloatBall) {
            if (liveVideo != null) {
                liveVideo.onVideoPause();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the ball shows and is playing this content, only the controls are hidden and the
        // player is kept. Otherwise, including when liveVideo is null, the videos tagged with
        // liveContentId are released.
        if (isShowFloatBall && FloatBallControlUtil.getInstance().checkIsPlayNow(liveContentId)) {
            if (liveVideo != null) {
                liveVideo.hideControlView();
                return;
            }
        }
        SeamlessPlayer.getInstance().releaseVideos(liveContentId);
    }


    @Override
    public void onClickResume(String url, Object... objects) {
        super.onClickStartIcon(url, objects);
        // Both start and stop clicks refresh liveViewOper's play state after the base handling.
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
        // Passing true makes a "0" status return early instead of restarting the replay list.
        queryEduThirdPartyLiveStatus(true);
    }


    /**
     * 记分时会回调
     */
    @Override
    public void onCompletePosition(int position, VideoModel videoModel) {
        // videoSeqNbr is put in state.data before awardScore is called for this position.
        state.data.put("videoSeqNbr", videoModel.getVideoSeqNbr());
        awardScore(position);

        // On the last video while expanded, isCanBack collapses the view.
        if (detailInfoVo.getLiveVideoInfoArr() != null && position == detailInfoVo.getLiveVideoInfoArr().size() - 1 && landscape) {
            isCanBack();
        }

        // With 4 videos, position 3 is the last, so the ball is notified with state 3 for this
        // content. Position 1 instead plays position 2.
        if (detailInfoVo != null && detailInfoVo.getLiveVideoInfoArr() != null && detailInfoVo.getLiveVideoInfoArr().size() - 1 == position) {
            FloatBallControlUtil.getInstance().notificationBallPlayState(detailInfoVo.getEduContentId(), 3);
        } else {
            playNextVideo(position + 1);
        }
    }

    @Override
    public void onStartPlayPosition(int position) {
    }

    @Override
    public void clickCallback(boolean pause) {
        // Acts only while the top activity is this class.
        if (null != liveVideo && ContextHandler.currentActivity() instanceof LiveVideoDetailActivity) {
            if (pause) {
                liveVideo.onVideoPause();
            } else {
                liveVideo.onVideoResume();
            }
        }
    }

    /**
     * A horizontal video toggles the requested orientation: portrait or unspecified goes to
     * landscape, anything else to portrait, and the ball and the landscape flag follow. A vertical
     * video collapses through isCanBack when expanded. Otherwise it animates the container over
     * 450 ms from its height to the root height minus the status bar, for example 2000 − 80 = 1920
     * px.
     */
    public void startFullscreen() {
        if (!liveVideo.isVerticalVideo()) {//是否竖直视频
            try {
                int orientation = getRequestedOrientation();
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    FloatBallControlUtil.getInstance().notificationBallFullScreenState(true);
                    onLandscapeChanged(true);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    FloatBallControlUtil.getInstance().notificationBallFullScreenState(false);
                    onLandscapeChanged(false);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { //如果视频是竖直的
            ViewGroup.LayoutParams layoutParams = viewBundle.getThis().videoContainer.getLayoutParams();
            if (landscape) {
                isCanBack();
            } else {
                layoutParams = viewBundle.getThis().videoContainer.getLayoutParams();
                int targetHeight = viewBundle.getThis().rootView.getHeight() - DeviceUtil.getStatusBarHeight2(this);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(viewBundle.getThis().videoContainer.getHeight(), targetHeight);
                ViewGroup.LayoutParams finalLayoutParams = layoutParams;
                valueAnimator.addUpdateListener(animation -> {
                    finalLayoutParams.height = (int) animation.getAnimatedValue();
                    viewBundle.getThis().videoContainer.setLayoutParams(finalLayoutParams);
                });
                valueAnimator.setDuration(450);
                valueAnimator.start();
                onLandscapeChanged(true);
            }
        }
    }

    /**
     * Returns true only when it undid something: a horizontal video in requested landscape goes
     * back to portrait, or an expanded vertical video animates back to 202.5 dp. It returns false
     * without info or when there is nothing to undo, which lets callers continue.
     */
    public boolean isCanBack() {
        if (detailInfoVo == null) {
            return false;
        }
        if (!liveVideo.isVerticalVideo()) {
            int orientation = getRequestedOrientation();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                FloatBallControlUtil.getInstance().notificationBallFullScreenState(false);
                onLandscapeChanged(false);
                return true;
            }
        } else {
            ViewGroup.LayoutParams layoutParams;
            layoutParams = viewBundle.getThis().videoContainer.getLayoutParams();
            if (landscape) {
                int targetHeight = viewBundle.getThis().rootView.getHeight() - DeviceUtil.getStatusBarHeight2(this);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(targetHeight, DensityUtils.dp2px(this, 202.5f));
                ViewGroup.LayoutParams finalLayoutParams = layoutParams;
                valueAnimator.addUpdateListener(animation -> {
                    finalLayoutParams.height = (int) animation.getAnimatedValue();
                    viewBundle.getThis().videoContainer.setLayoutParams(finalLayoutParams);
                });
                valueAnimator.setDuration(450);
                valueAnimator.start();
                onLandscapeChanged(false);
                return true;
            }
        }

        return false;
    }

    /**
     * The flag is updated even when no player exists; the fullscreen icon and the player's
     * fullscreen state follow it.
     */
    protected void onLandscapeChanged(boolean landscape) {
        this.landscape = landscape;
        if (liveVideo != null) {
            liveVideo.getFullscreenButton().setImageResource(landscape ? R.drawable.img_small_screen : R.drawable.img_full_screen);
            liveVideo.setFullScreen(landscape);
        }
    }

    public void canJoinContinueEducation() {
        // Runs only when the info loaded and isCanComment is false; joinContinueEducation sets it
        // true, so later calls skip.
        if (detailInfoVo != null && !detailInfoVo.isCanComment) {
            state.data.put(FieldContent.eduId, detailInfoVo.eduId);
            joinContinueEducation();
        }
    }

    @AopDispatcher(JoinContinueEducationDispatcher.class)
    void joinContinueEducation() {
        detailInfoVo.setCanComment(true);
    }

    @AopDispatcher(CeduPlatformInfoAwardScoreDispatcher.class)
    void awardScore(int position) {
        liveVideo.setVideoWatched(position);
        detailInfoVo.getLiveVideoInfoArr().get(position).setWatched(true);
        liveViewOper.setDetailInfoVo(detailInfoVo);
    }

    private void playNextVideo(int position) {
        // The intro adapter is refreshed only when liveViewOper has created one.
        liveVideo.playNext(position);
        if (liveViewOper.getLiveIntroductionAdapter() != null) {
            liveViewOper.getLiveIntroductionAdapter().notifyDataSetChanged();
        }
    }

    @AopDispatcher(QueryVodUrlDispatcher.class)
    void queryVodUrl(int position) {
        // Replaces the URL only with a non-empty result, but plays the position either way.
        VodVo vodVo = (VodVo) state.getOperationData("QUERY_VOD_URL").object();
        if (vodVo != null && !TextUtils.isEmpty(vodVo.getVodUrl())) {
            liveVideo.updateVodUrl(position, vodVo.getVodUrl());
        }
        liveVideo.playNext(position);
        if (liveViewOper.getLiveIntroductionAdapter() != null) {
            liveViewOper.getLiveIntroductionAdapter().notifyDataSetChanged();
        }
    }
}
