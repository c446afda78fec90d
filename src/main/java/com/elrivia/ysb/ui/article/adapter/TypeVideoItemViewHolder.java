/*
 * Binds one ad video row to a MultiVideo player and keeps it in step with the app's floating
 * playback ball. bindViewHolder first saves or listens for the float ball's state. It then gives
 * the row's playId a stable position number in AdNativeDetailActivity's static playIdMap and sets
 * up the source only when the player is not already playing. Next it wires UI and playback
 * callbacks, decides autostart, and seeks to the saved progress. Progress and completion are
 * stored through EduVoiceUtils by playId, so the float ball, this holder and later binds all read
 * the same saved values.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.Jzvd;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.AdDetailVo;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.AdNativePreviewActivity;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.video.MultiVideo;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TypeVideoItemViewHolder extends RecyclerView.ViewHolder {
    private MultiVideo videoPlayer;
    private Activity activity;
    /**
     * Set true when the user presses stop and false on resume; the float ball callback reads it so
     * that hiding the ball does not resume a video the user paused.
     */
    private boolean isClickPause = false;
    private SeekBar seekBar;
    private OnRecycleViewItemClickListener clickListener;
    /**
     * Called with false when the player's controls show or playback completes, and with true when
     * they hide; it is used without a null check, so it must be non-null.
     */
    private Jzvd.OnShowTouchListener touchListener;
    /**
     * May be null; onAutoComplete checks it before calling playComplete.
     */
    private NativeAdAdapter.Callback callback;

    public TypeVideoItemViewHolder(View itemView, OnRecycleViewItemClickListener clickListener, Jzvd.OnShowTouchListener touchListener, NativeAdAdapter.Callback callback) {
        super(itemView);
        // Taken once here and used later only for the Wi-Fi check that picks autostart.
        activity = ContextHandler.currentActivity();
        videoPlayer = itemView.findViewById(R.id.videoPlayer);
        seekBar = itemView.findViewById(R.id.progressSeekBar);
        seekBar.setPadding(0, 0, 0, 0);
        this.clickListener = clickListener;
        this.touchListener = touchListener;
        this.callback = callback;
    }

    public void bindViewHolder(AdDetailVo adDetailVo) {
        // When a float ball exists and is playing this same item, and the item already has a
        // position number, its current playback position is saved first so the seek below resumes
        // where the ball was.
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat() && FloatBallControlUtil.getInstance().checkIsPlayNow(adDetailVo.playId)) {
            if (AdNativeDetailActivity.playIdMap.containsKey(adDetailVo.playId)) {
                EduVoiceUtils.saveCurrentPosition(adDetailVo.playId, (int) GSYVideoMultiManager.getCustomManager(adDetailVo.playId).getCurPlayerManager().getCurrentPosition());
            }
        }

        // When the float ball is playing some other item, this player pauses while the ball shows
        // and resumes when it hides, but only inside the two ad activities and only if the user
        // did not pause it.
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat() && !FloatBallControlUtil.getInstance().checkIsPlayNow(adDetailVo.playId)) {
            FloatBallControlUtil.getInstance().setControlNotificationCallback(isBallShow -> {
                if ((ContextHandler.currentActivity() instanceof AdNativeDetailActivity) || (ContextHandler.currentActivity() instanceof AdNativePreviewActivity)) {
                    if (isBallShow) {
                        videoPlayer.onVideoPause();
                    } else {
                        if (!isClickPause) {
                            videoPlayer.onVideoResume(false);
                        }
                    }
                }
            });
        }

        //保证每个播放视频的canvas唯一标示
        videoPlayer.setPlayTag(adDetailVo.playId);
        // Each playId keeps one position number. For example, with count at 2 a new id gets 3 and
        // is stored, and a rebind of that id reads 3 back instead of incrementing again.
        if (AdNativeDetailActivity.playIdMap.containsKey(adDetailVo.playId)) {
            videoPlayer.setPlayPosition(AdNativeDetailActivity.playIdMap.get(adDetailVo.playId));
        } else {
            AdNativeDetailActivity.count += 1;
            videoPlayer.setPlayPosition(AdNativeDetailActivity.count);
            AdNativeDetailActivity.playIdMap.put(adDetailVo.playId, AdNativeDetailActivity.count);
        }

        // Despite the name, this is whether the player is already playing; setUp and
        // startPlayLogic run only when it is not, so a rebind leaves a running video untouched.
        boolean isLocalFileExist = videoPlayer.getCurrentPlayer().isInPlayingState();
        String url = OssHandler.getOssObjectKeyUrl(adDetailVo.objectKey, "PERM");
        if (!isLocalFileExist) {
            videoPlayer.setUp(url, true, new File(HttpContent.LocalFilePath.FILE_TEMP_URL + adDetailVo.objectKey), null, "");
        }
        // Static, so the holder bound last owns this key.
        AdNativeDetailActivity.nowPlayKey = videoPlayer.getKey();
        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(v -> videoPlayer.startWindowFullscreen(ContextHandler.currentActivity(), false, true));
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setLockLand(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedLockFull(false);
        videoPlayer.setNeedShowWifiTip(false);
        // Only a default; the branch after the callbacks sets the final autostart choice.
        videoPlayer.setStartAfterPrepared(false);
        videoPlayer.setOnChnangeUIControlView(new MultiVideo.onChangeUIControlView() {
            @Override
            public void show() {
                touchListener.onTouchListener(false);
            }

            @Override
            public void hide() {
                touchListener.onTouchListener(true);
            }
        });
        videoPlayer.loadCoverImage(adDetailVo.coverUrl, R.color.color_000000);
        //显示，隐藏隐藏控制器
        videoPlayer.getThumbImageViewLayout().setOnClickListener(v -> {
            // Both branches keep the cover visible and only toggle the bottom controls: when
            // isShow() returns 0 they are cleared, otherwise shown.
            if (videoPlayer.isShow() == 0) {
                videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
                videoPlayer.clearBottom();
            } else {
                videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
                videoPlayer.showBottom();
            }
        });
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
                // Reads objects[0] as a String, so a call with no arguments or a non-String first
                // argument throws.
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                FloatBallControlUtil.getInstance().notificationBallFullScreenState(true);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                // Clearing the flag lets the float ball callback resume this video again; the ball
                // is sent state 1 and the current position is saved.
                isClickPause = false;
                FloatBallControlUtil.getInstance().notificationBallPlayState(adDetailVo.playId, 1);
                //保存当前播放进度
                EduVoiceUtils.saveCurrentPosition(adDetailVo.playId, (int) GSYVideoMultiManager.getCustomManager(videoPlayer.getKey()).getCurPlayerManager().getCurrentPosition());
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                // Marks the pause as user-made so hiding the ball will not resume it; the ball is
                // sent state 2 and the position is saved.
                isClickPause = true;
                FloatBallControlUtil.getInstance().notificationBallPlayState(adDetailVo.playId, 2);
                //保存当前播放进度
                EduVoiceUtils.saveCurrentPosition(adDetailVo.playId, (int) GSYVideoMultiManager.getCustomManager(videoPlayer.getKey()).getCurPlayerManager().getCurrentPosition());
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                touchListener.onTouchListener(false);
                //通知悬浮球播放完成
                FloatBallControlUtil.getInstance().notificationBallPlayState(adDetailVo.playId, 3);
                //保存当前播放完成,清空当前播放进度
                EduVoiceUtils.savePlayComplete(adDetailVo.playId, true);
                // The position is reset to 0 after completion is marked, so a later bind seeks
                // from the start rather than the end.
                EduVoiceUtils.saveCurrentPosition(adDetailVo.playId, 0);
                super.onAutoComplete(url, objects);
                videoPlayer.clear();
                if (callback != null) {
                    callback.playComplete();
                }
            }
        });

        // If the float ball owns this playId, autostart follows whether the ball is playing;
        // otherwise it starts only on a Wi-Fi connection.
        if (FloatBallControlUtil.getInstance().checkIsPlayNow(adDetailVo.playId)) {
            if (FloatBallControlUtil.getInstance().getState().isCommonBallIsPlaying()) {
                videoPlayer.setStartAfterPrepared(true);
            } else {
                videoPlayer.setStartAfterPrepared(false);
            }
        } else if (GSYVideoMultiManager.isWifiConnected(activity)) {
            videoPlayer.setStartAfterPrepared(true);
        } else {
            videoPlayer.setStartAfterPrepared(false);
        }

        //设置播放进度
        int progress = EduVoiceUtils.getSaveProgress(adDetailVo.playId);
        LogUtil.testInfo("====进度保存-跳转->" + progress);
        // The saved progress is applied twice: as the player's seek-on-start, and as a
        // seek-at-start option set on the shared GSYVideoManager instance through a list that
        // holds only that option.
        videoPlayer.setSeekOnStart(progress);
        VideoOptionModel videoOptionModel =new VideoOptionModel(4, "seek-at-start", progress);
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(list);
        // Skipped when already playing, matching the setUp check above.
        if (!isLocalFileExist) {
            videoPlayer.startPlayLogic();
        }
    }
}
