/*
 * Binds one audio block of an ad article to an AudioMultiVideo player and keeps its playback in
 * step with the floating-ball controller. bindViewHolder may first register a notification
 * callback, when a common float ball exists and is not playing this playId. It then takes a play
 * slot from the static playIdMap and count on AdNativeDetailActivity, sets the source only when
 * the player is idle, and wires UI and playback callbacks. Next it chooses autoplay from
 * float-ball state or Wi-Fi, applies the saved seek position, and starts playback last. Playback
 * events send state codes 1, 2 and 3 to FloatBallControlUtil and save progress through
 * EduVoiceUtils.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import cn.jzvd.Jzvd;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.AdDetailVo;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.AdNativePreviewActivity;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.video.AudioMultiVideo;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TypeAudioItemViewHolder extends RecyclerView.ViewHolder {
    private AudioMultiVideo videoPlayer;
    private SeekBar seekBar;
    private OnRecycleViewItemClickListener clickListener;
    private Jzvd.OnShowTouchListener touchListener;
    /**
     * Set true by onClickStop and false by onClickResume, so the notification callback never
     * resumes audio the user paused by hand.
     */
    private boolean isClickPause = false;
    private Activity activity;
    private RelativeLayout contentView;
    private NativeAdAdapter.Callback callback;
    private AdDetailVo adDetailVo;

    public TypeAudioItemViewHolder(View itemView,
                            OnRecycleViewItemClickListener clickListener,
                            Jzvd.OnShowTouchListener touchListener, NativeAdAdapter.Callback callback) {
        super(itemView);
        // Captured once at construction and used only for the Wi-Fi check; the other calls read
        // the current activity again each time.
        activity = ContextHandler.currentActivity();
        contentView = itemView.findViewById(R.id.normalContentView);
        videoPlayer = itemView.findViewById(R.id.adv_video);
        seekBar = itemView.findViewById(R.id.progressSeekBar);
        // Clears the SeekBar's built-in padding so its track reaches the view edges.
        seekBar.setPadding(0, 0, 0, 0);
        this.touchListener = touchListener;
        this.clickListener = clickListener;
        this.callback = callback;
    }


    public void bindViewHolder(AdDetailVo adDetailVo) {
        // 普通悬浮球，音频不是正在播放，当系统弹出来弹框，不让音频播放
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()
                && !FloatBallControlUtil.getInstance().checkIsPlayNow(adDetailVo.playId)) {
            // Pauses when a system notification appears and resumes when it goes, but only while
            // the current activity is one of the two native ad screens, and never resumes after a
            // manual pause.
            FloatBallControlUtil.getInstance().setControlNotificationCallback(isHaveSystemNotification -> {
                if (!(ContextHandler.currentActivity() instanceof AdNativeDetailActivity)
                        && !(ContextHandler.currentActivity() instanceof AdNativePreviewActivity)) {
                    return;
                }
                if (isHaveSystemNotification) {
                    videoPlayer.onVideoPause();
                } else {
                    if (!isClickPause) {
                        videoPlayer.onVideoResume(false);
                    }
                }
            });
        }
        videoPlayer.setPlayTag(adDetailVo.playId);
        // Slots come from a static map: a playId seen for the first time takes the next value of
        // the shared counter, e.g. with count at 2 it gets 3, and later binds of that id reuse 3,
        // so each audio keeps one player slot.
        if (AdNativeDetailActivity.playIdMap.containsKey(adDetailVo.playId)) {
            videoPlayer.setPlayPosition(AdNativeDetailActivity.playIdMap.get(adDetailVo.playId));
        } else {
            AdNativeDetailActivity.count++;
            videoPlayer.setPlayPosition(AdNativeDetailActivity.count);
            AdNativeDetailActivity.playIdMap.put(adDetailVo.playId, AdNativeDetailActivity.count);
        }
        // Skipping setUp while playing keeps a rebind from resetting live audio; the file argument
        // caches the download under FILE_TEMP_URL plus the object key.
        if (!videoPlayer.getCurrentPlayer().isInPlayingState()) {
            videoPlayer.setUp(OssHandler.getOssObjectKeyUrl(adDetailVo.objectKey), true, new File(HttpContent.LocalFilePath.FILE_TEMP_URL + adDetailVo.objectKey), "");
        }
        // Holds the key of the player bound most recently, whichever item that was.
        AdNativeDetailActivity.nowPlayKey = videoPlayer.getKey();
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Full screen opens in whatever activity is current at the moment of the click.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> videoPlayer.startWindowFullscreen(ContextHandler.currentActivity(), false, true));
        videoPlayer.setRotateViewAuto(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setLockLand(true);//锁定横屏，不自动转为竖屏
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setStartAfterPrepared(true);
        videoPlayer.setNeedLockFull(false);
        videoPlayer.setNeedShowWifiTip(false);
        // Both branches keep the thumbnail layout visible but not clickable, so it shows without
        // catching taps; only the value passed to the touch listener differs.
        videoPlayer.setOnChnangeUIControlView(new AudioMultiVideo.onChangeUIControlView() {
            @Override
            public void show() {
                // adviewPager可滑动
                touchListener.onTouchListener(false);
                videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
                videoPlayer.getThumbImageViewLayout().setClickable(false);
            }

            @Override
            public void hide() {
                // adviewPager不可滑动
                touchListener.onTouchListener(true);
                videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
                videoPlayer.getThumbImageViewLayout().setClickable(false);
            }
        });
        videoPlayer.loadCoverImage(adDetailVo.coverUrl, R.color.color_000000);


        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                FloatBallControlUtil.getInstance().notificationBallFullScreenState(false);


            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Expects the first callback argument to be the title as a String and shows it on
                // the full-screen player.
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                FloatBallControlUtil.getInstance().notificationBallFullScreenState(true);


            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                // Resume and stop send states 1 and 2 to the float ball and save the position read
                // from this player's custom manager, which getSaveProgress returns on the next
                // bind.
                isClickPause = false;
                FloatBallControlUtil.getInstance().notificationBallPlayState(adDetailVo.playId, 1);
                EduVoiceUtils.saveCurrentPosition(adDetailVo.playId,
                        (int) GSYVideoMultiManager.getCustomManager(videoPlayer.getKey()).getCurPlayerManager().getCurrentPosition());
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                isClickPause = true;
                FloatBallControlUtil.getInstance().notificationBallPlayState(adDetailVo.playId, 2);
                EduVoiceUtils.saveCurrentPosition(adDetailVo.playId,
                        (int) GSYVideoMultiManager.getCustomManager(videoPlayer.getKey()).getCurPlayerManager().getCurrentPosition());
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // On completion the pager is released, the item is marked done and its saved
                // position reset to 0 so a later bind starts from the beginning; the float ball
                // gets state 3 and the optional callback runs last.
                touchListener.onTouchListener(false);
                EduVoiceUtils.savePlayComplete(adDetailVo.playId, true);
                EduVoiceUtils.saveCurrentPosition(adDetailVo.playId, 0);
                FloatBallControlUtil.getInstance().notificationBallPlayState(adDetailVo.playId, 3);
                super.onAutoComplete(url, objects);
                if (callback != null)
                    callback.playComplete();

            }
        });

        // Overrides the true set earlier: when the float ball tracks this playId, autoplay follows
        // whether the common ball is playing; otherwise playback starts on its own only on Wi-Fi.
        if (FloatBallControlUtil.getInstance().checkIsPlayNow(adDetailVo.playId)) {
            if (FloatBallControlUtil.getInstance().getState().isCommonBallIsPlaying()) {
                videoPlayer.setStartAfterPrepared(true);
            } else {
                videoPlayer.setStartAfterPrepared(false);
            }
        } else {
            if (GSYVideoMultiManager.isWifiConnected(activity)) {
                videoPlayer.setStartAfterPrepared(true);
            } else {
                videoPlayer.setStartAfterPrepared(false);
            }
        }
        // The saved progress is applied twice, as the player's seek-on-start and as a
        // "seek-at-start" option; that option replaces the whole option list of the shared
        // GSYVideoManager instance with this one entry.
        videoPlayer.setSeekOnStart(EduVoiceUtils.getSaveProgress(adDetailVo.playId));
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(4, "seek-at-start", EduVoiceUtils.getSaveProgress(adDetailVo.playId));
        List<VideoOptionModel> videoOptionModelList = new ArrayList<>();
        videoOptionModelList.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(videoOptionModelList);
        // Runs after every setting and callback is in place, and does nothing if the player is
        // already playing.
        if (!videoPlayer.getCurrentPlayer().isInPlayingState()) {
            videoPlayer.startPlayLogic();
        }
    }

}
