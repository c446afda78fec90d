/*
 * Extends the GSY standard player with a playlist of VideoModel items, a player manager chosen per
 * play tag, live-state view rules and saved watch progress. setUp stores the list and index, picks
 * the current item and hands its URL to the parent. prepareVideo then pushes ijk options into the
 * manager that getKey selects, and every manager call goes through that same key. Progress is
 * saved under a key made of index plus play tag on each state change, release, drag start and
 * completion. onStopTrackingTouch uses the stored maximum to limit forward seeks while scoring is
 * on.
 */
package com.elrivia.ysb.ui.live.player;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.live.player.listener.VideoPlayPositionChangeListener;
import com.elrivia.ysb.ui.live.player.model.VideoModel;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.ui.live.utils.VideoLengthUtils;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class BaseLiveVideo extends StandardGSYVideoPlayer {
    /**
     * True only after setLiveState("2"). It turns packet buffering on in prepareVideo and makes
     * showWifiDialog start playback without asking.
     */
    protected boolean isLive;

    protected TextView liveTv;
    protected LinearLayout progressLL;
    protected ImageView moreTv;
    /**
     * The list item at mPlayPosition, set by setUp. Its URL is what the parent plays, and its
     * watched flag lifts the seek limit.
     */
    protected VideoModel gsyVideoModel;
    protected List<VideoModel> mUriList = new ArrayList<>();
    private VideoPlayPositionChangeListener changeListener;
    /**
     * Index into mUriList of the current item. It is also the prefix of getSaveKey, so changing it
     * changes which saved progress is read and written.
     */
    protected int mPlayPosition;
    /**
     * Built once in showWifiDialog and shown again on later calls instead of being rebuilt.
     */
    private AlertDialog dialog;
    /**
     * Compared with "EDU_AUDIO_LIVE" to choose the listen or watch wording of the seek toast.
     */
    private String type;
    public boolean isAwardScore;//是否得分数

    /**
     * The raw string given to setLiveState, read again through LiveDataUtils when views are
     * refreshed.
     */
    protected String liveState;

    public BaseLiveVideo(Context context) {
        super(context);
    }

    public BaseLiveVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        moreTv = findViewById(R.id.iv_more);
    }

    /**
     * These shorter overloads fill in no cache, no cache path and an empty header map. They all
     * end in the six-argument form with changeState true.
     */
    public boolean setUp(List<VideoModel> urlList, int position) {
        return setUp(urlList, false, position, null, new HashMap<String, String>());
    }

    public boolean setUp(List<VideoModel> urlList, boolean cacheWithPlay, int position) {
        return setUp(urlList, cacheWithPlay, position, null, new HashMap<String, String>());
    }

    public boolean setUp(List<VideoModel> urlList, boolean cacheWithPlay, int position, File cachePath) {
        return setUp(urlList, cacheWithPlay, position, cachePath, new HashMap<String, String>());
    }

    public boolean setUp(List<VideoModel> urlList, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData) {
        return setUp(urlList, cacheWithPlay, position, cachePath, mapHeadData, true);
    }

    /**
     * Stores the list, index and headers before delegating, so getKey, getSaveKey and playNext see
     * the new item. An index outside the list throws from urlList.get after the list and index
     * fields have already changed.
     */
    protected boolean setUp(List<VideoModel> urlList, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        this.mUriList = urlList;
        this.mPlayPosition = position;
        this.mMapHeadData = mapHeadData;
        gsyVideoModel = urlList.get(position);
        return setUp(gsyVideoModel.getUrl(), cacheWithPlay, cachePath, "", changeState);
    }

    //自定义manager,让每个视频链接都使用独立的manager，点击全屏也是开启了一个独立的manager，不会影响正常的。
    @Override
    protected void prepareVideo() {
        // The options go into the manager for this player's key before super.prepareVideo runs.
        // Packet buffering is 1 only for live and 0 otherwise.
        List<VideoOptionModel> list = new ArrayList();
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", isLive ? 1 : 0));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 30));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 5));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48));
        GSYVideoMultiManager.getCustomManager(getKey()).setOptionModelList(list);

        super.prepareVideo();
    }

    public void loadCoverImage(String url, final Context context) {
        // Each call replaces the thumb with a new ImageView. If the player is paused, the UI is
        // toggled and the thumb layout shown so the new cover is visible.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadPermImg(url).into(imageView);
        setThumbImageView(imageView);

        if (getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
            onClickUiToggle();
            setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        }
    }

    public View getMoreButton() {
        return moreTv;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
        // Only "0" to "4" change anything. Any other value is stored but leaves the views and
        // isLive unchanged, and a null value throws from the switch. For example, "2" shows liveTv
        // and sets isLive, while "1", "3" and "4" hide the start button and the bottom bar.
        switch (liveState) {
            case "0":
                setViewShowState(liveTv, GONE);
                isLive = false;
                break;
            case "1":
                setViewShowState(mStartButton, GONE);
                setViewShowState(mBottomContainer, GONE);
                isLive = false;
                break;
            case "2"://直播中
                setViewShowState(liveTv, VISIBLE);
                isLive = true;
                break;
            case "3":
                setViewShowState(mStartButton, GONE);
                setViewShowState(mBottomContainer, GONE);
                isLive = false;
                break;
            case "4":
                setViewShowState(mStartButton, GONE);
                setViewShowState(mBottomContainer, GONE);
                isLive = false;
                break;
        }
    }

    protected void setLiveStateView() {
        // While streaming, the badge shows and both progress views become INVISIBLE, so they keep
        // their space. Otherwise only the badge is removed.
        if (LiveDataUtils.isLiveStreaming(liveState)) {
            setViewShowState(liveTv, VISIBLE);
            setViewShowState(progressLL, INVISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
        } else {
            setViewShowState(liveTv, GONE);
        }
    }

    /**
     * Left empty, so a double tap does nothing here.
     */
    @Override
    protected void touchDoubleUp() {

    }

    public void hideControlView() {
        hideAllWidget();
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // For a forecast or state "3", the top bar is shown again after the parent hides
        // everything.
        if (LiveDataUtils.isForecast(liveState) || "3".equals(liveState)) {
            setViewShowState(mTopContainer, VISIBLE);
        }
    }

    public void setAwardScore(boolean isScore) {
        isAwardScore = isScore;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void setStateAndUi(int state) {
        // Saves progress on every state change, after the parent has applied the new state.
        super.setStateAndUi(state);
        saveCurrentProgress();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mTopContainer, VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // A tap on the thumb shows the top bar when the thumb does not start playback. The parent
        // then handles the click as usual.
        if (v.getId() == R.id.thumb) {
            if (!mThumbPlay) {
                setViewShowState(mTopContainer, VISIBLE);
            }
        }
        super.onClick(v);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // On each call, the manager for this key is given the application context before it is
        // returned.
        GSYVideoMultiManager.getCustomManager(getKey()).initContext(getContext().getApplicationContext());
        return GSYVideoMultiManager.getCustomManager(getKey());
    }

    public String getKey() {
        // Both checks only log. The tag is returned even when empty, and an mPlayPosition of -22
        // is reported as never set.
        if (mPlayPosition == -22) {
            Debuger.printfError(getClass().getSimpleName() + " used getKey() ******* PlayPosition never set. ********");
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(getClass().getSimpleName() + " used getKey() ******* PlayTag never set. ********");
        }
        return mPlayTag;
    }

    @Override
    public void onCompletion() {
        LogUtil.testInfo("BaseLiveVideo======>>onCompletion");
        // Progress is saved and the network state released first. While mPlayPosition is below the
        // list size, the parent's completion is skipped: index 1 of a three-item list returns
        // here.
        saveCurrentProgress();
        releaseNetWorkState();
        if (mPlayPosition < mUriList.size()) return;

        super.onCompletion();
    }

    @Override
    protected boolean backFromFull(Context context) {
        // Leaving full screen and releasing both go through GSYVideoMultiManager with this
        // player's key.
        return GSYVideoMultiManager.backFromWindowFull(context, getKey());
    }

    @Override
    protected void releaseVideos() {
        GSYVideoMultiManager.releaseAllVideos(getKey());
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // On a natural end the item is marked complete and its saved progress reset to 0, so the
        // seek limit no longer applies to it. The listener is told only when both it and
        // gsyVideoModel are set.
        EduVoiceUtils.savePlayComplete(getSaveKey(), true);
        EduVoiceUtils.saveProgress(getSaveKey(), 0);
        if (changeListener != null) {
            if (gsyVideoModel != null)
                changeListener.onCompletePosition(mPlayPosition, gsyVideoModel);
        }
    }

    @Override
    public void release() {
        // Saves progress before super.release runs.
        saveCurrentProgress();
        super.release();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // Saving at drag start records the furthest point reached before the seek.
        saveCurrentProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar holds a percentage, so time comes out in the same unit as getDuration. A
        // duration of 200000 at 50 gives 100000.
        int time = seekBar.getProgress() * getDuration() / 100;
        // Forward seeks are capped only when scoring is on and the item is neither watched nor
        // marked complete. Example: saved max 60000, current 40000 and target 100000 give time
        // 60000 and a toast. A target at or below 60000 passes unchanged.
        if (isAwardScore && !gsyVideoModel.isWatched()) {
            if (!EduVoiceUtils.getPlayCompleteStatus(getSaveKey())) {
                int maxProgress = EduVoiceUtils.getSaveMaxProgress(getSaveKey());
                if (time > maxProgress) {
                    int currentProgress = getCurrentPositionWhenPlaying();
                    if (time > currentProgress) {
                        time = currentProgress > maxProgress ? currentProgress : maxProgress;
                        if ("EDU_AUDIO_LIVE".equals(type)) {
                            ToastUtil.showToast(ResourcesUtil.getString(R.string.str_no_seek_listen));
                        } else {
                            ToastUtil.showToast(ResourcesUtil.getString(R.string.str_no_seek_watch));
                        }
                    }
                }
            }
        }
        // Seek callbacks fire whether or not the target was capped.
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                Debuger.printfLog("onClickSeekbarFullscreen");
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                Debuger.printfLog("onClickSeekbar");
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        // The bar is reset to match the capped time, so 60000 of 200000 gives 30. A zero duration
        // throws in the division and is caught, so no seek happens.
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                seekBar.setProgress(time * 100 / getDuration());
                getGSYVideoManager().seekTo(time);
            } catch (Exception e) {
                Debuger.printfWarning(e.toString());
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Timers are restarted on reattach only when their task is null.
        if (mProgressTimerTask == null) {
            startProgressTimer();
        }
        if (mDismissControlViewTimerTask == null) {
            startDismissControlViewTimer();
        }
    }

    @Override
    protected void showWifiDialog() {
        // Live streams start at once. Otherwise the dialog is built after VideoLengthUtils reports
        // a size and is posted to the start button so it runs on the UI thread. Later calls reuse
        // it, and an empty mUrl shows nothing.
        if (isLive) {
            startPlayLogic();
        } else {
            if (dialog == null) {
                if (!TextUtils.isEmpty(mUrl)) {
                    final BaseLiveVideo videoPlayer = this;
                    VideoLengthUtils.getVideoLength(mUrl, result -> {
                        mStartButton.post(() -> {
                            AlertDialog.Builder builder;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                builder = new AlertDialog.Builder(videoPlayer.getContext(), R.style.MyAlertDialogStyle);
                            } else {
                                builder = new AlertDialog.Builder(videoPlayer.getContext());
                            }
                            builder.setMessage(videoPlayer.getResources().getString(R.string.consumption_flow, JZUtils.getSize(result)));
                            builder.setPositiveButton(videoPlayer.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                                videoPlayer.startPlayLogic();
                                dialog.dismiss();
                            });
                            builder.setNegativeButton(videoPlayer.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
                            dialog = builder.create();
                            dialog.show();
                            Window window = dialog.getWindow();
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            // The width is 87% of the current activity's screen width, e.g. 1080
                            // gives 939.
                            layoutParams.width = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.87);
                            layoutParams.gravity = Gravity.CENTER;
                            window.setAttributes(layoutParams);
                        });
                    });
                }
            } else {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    public boolean playNext() {
        // Moves forward only when a later item exists, so with three items index 2 returns false.
        // The new index is saved under mPlayTag before playback starts.
        if (mPlayPosition < mUriList.size() - 1) {
            mPlayPosition += 1;
            mSaveChangeViewTIme = 0;
            setUp(mUriList, mCache, mPlayPosition, null, mMapHeadData, false);
            EduVoiceUtils.saveVideoPosition(mPlayTag, mPlayPosition);
            startPlayLogic();
            return true;
        }
        return false;
    }

    public boolean playNext(int position) {
        // setUp sets mPlayPosition to position. Only the upper bound is checked, so a negative
        // index throws from the list lookup.
        if (position < mUriList.size()) {
            mSaveChangeViewTIme = 0;
            setUp(mUriList, mCache, position, null, mMapHeadData, false);
            EduVoiceUtils.saveVideoPosition(mPlayTag, position);
            startPlayLogic();
            return true;
        }
        return false;
    }

    public void setVideoWatched(int position) {
        // Only items in the list are marked. Any index past the last is ignored.
        if (position < mUriList.size()) {
            mUriList.get(position).setWatched(true);
        }
    }

    protected String getSaveKey() {
        // Int plus String concatenates, so index 2 and tag "abc" give "2abc", a separate key per
        // item.
        return mPlayPosition + mPlayTag;
    }

    protected void saveCurrentProgress() {
        // Zero or negative positions are not saved. The stored maximum only grows: saving 30000
        // after a maximum of 50000 leaves 50000.
        int saveProgress = getCurrentPositionWhenPlaying();
        if (saveProgress > 0) {
            EduVoiceUtils.saveProgress(getSaveKey(), saveProgress);
            int progress = EduVoiceUtils.getSaveMaxProgress(getSaveKey());
            if (saveProgress > progress)
                EduVoiceUtils.saveMaxProgress(getSaveKey(), saveProgress);
        }
    }

    public void setVideoPlayPositionChangeListener(VideoPlayPositionChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public int getmPlayPosition() {
        return mPlayPosition;
    }

    public void onResumeOrPause(){
        clickStartIcon();
    }

    /**
     * 获取流地址
     */
    protected String getUrl()
    {
        // Builds a URL from the object key with "FREE" when either the URL or the vod id is empty.
        // Returns "" when there is no current item.
        if (gsyVideoModel != null) {
            if (TextUtils.isEmpty(gsyVideoModel.getUrl()) || TextUtils.isEmpty(gsyVideoModel.getVodId())) {
                return OssHandler.getOssObjectKeyUrl(gsyVideoModel.getVideoObjectKey(), "FREE");
            }
            return gsyVideoModel.getUrl();
        }
        return "";
    }

    public void updateVodUrl(int position, String url) {
        // Changes the list item only and does not reload the source that is playing.
        mUriList.get(position).setUrl(url);
    }
}
