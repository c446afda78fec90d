package com.elrivia.ysb.view.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * Video player that plays through its own manager (GSYVideoMultiManager, keyed by play tag and
 * position), so several can play on one screen. It shows a cover until playing, tells an
 * {@link onChangeUIControlView} when its controls show or hide, and can hide or show its bottom bar
 * on demand.
 */
public class MultiVideo extends StandardGSYVideoPlayer {

    private static final String TAG = "MultiVideo";

    /**
     * Told when the player's controls show (a tap) and hide again.
     */
    public interface onChangeUIControlView {
        void hide();

        void show();
    }

    protected ImageView mCoverImage;
    private onChangeUIControlView changeUIControlView;

    public MultiVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MultiVideo(Context context) {
        super(context);
    }

    public MultiVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
        onAudioFocusChangeListener = focusChange -> {
            // The app's own audio took the focus: the video gives way.
            if (GSYVideoMultiManager.requestFocus && mCurrentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            }
        };
    }

    /**
     * Key of this player's manager: its play tag and position.
     */
    public String getKey() {
        return TAG + getPlayPosition() + (TextUtils.isEmpty(getPlayTag()) ? "" : getPlayTag());
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoMultiManager manager = GSYVideoMultiManager.getCustomManager(getKey());
        manager.initContext(getContext().getApplicationContext());
        return manager;
    }

    @Override
    protected void releaseVideos() {
        GSYVideoMultiManager.releaseAllVideos(getKey());
    }

    /**
     * Leaves full screen; true when the player was in it.
     */
    public boolean backFromFullScreen(Context context) {
        return backFromFull(context);
    }

    /**
     * Loads the cover shown until the video plays: an http(s) address, or an object key of the
     * file store; res shows while it loads and when it can't be had.
     */
    public void loadCoverImage(String url, int res) {
        if (mCoverImage == null) {
            return;
        }
        mCoverImage.setImageResource(res);
        if (ImageLoader.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            ImageLoader.loadUrlImg(url).placeHolder(res).error(res).into(mCoverImage);
        } else {
            ImageLoader.loadPermImg(url).placeHolder(res).error(res).into(mCoverImage);
        }
    }

    public void setOnChnangeUIControlView(onChangeUIControlView changeUIControlView) {
        this.changeUIControlView = changeUIControlView;
    }

    /**
     * Visibility of the bottom bar (View.VISIBLE, INVISIBLE or GONE).
     */
    public int isShow() {
        return mBottomContainer == null ? View.GONE : mBottomContainer.getVisibility();
    }

    /**
     * Hides every control (bars, start button, spinner, thin progress line).
     */
    public void clear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        if (changeUIControlView != null) {
            changeUIControlView.hide();
        }
    }

    /**
     * Hides the bottom bar and the thin progress line.
     */
    public void clearBottom() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    /**
     * Shows the bottom bar again.
     */
    public void showBottom() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
        if (changeUIControlView != null) {
            if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
                changeUIControlView.show();
            } else {
                changeUIControlView.hide();
            }
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        if (changeUIControlView != null) {
            changeUIControlView.hide();
        }
    }
}
