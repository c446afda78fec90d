package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Player of a video in the chat image preview: a blurred cover behind the video (thumbBg), a start
 * button that may be hidden when the video starts by itself (setNowPlay), optional looping, and
 * a tap on the cover, while the video is not playing, that closes the preview (setCallback).
 * isMute is shared by all chat and advert players (the media stand-in has no volume control, so
 * it is only recorded).
 */
public class ChatVideoPlayer extends JzvdStd {

    public interface IStateCallBack {
        void onStatePlaying();

        void onStatePause();

        void onStateComplete();
    }

    /** Called when the preview should close. */
    public interface ICloseCallBack {
        void close();
    }

    public static boolean isMute;

    public ImageView thumbBg;
    private IStateCallBack iStateCallBack;
    private ICloseCallBack callback;
    private boolean needCyclicPlay;
    private boolean needClearFull = true;
    private boolean nowPlay;
    private boolean horizontal;

    public ChatVideoPlayer(Context context) {
        super(context);
    }

    public ChatVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbBg = new ImageView(context);
        thumbBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbBg.setAlpha(0.3f);
        addView(thumbBg, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureViewContainer.setOnClickListener(this);
    }

    public ImageView getStartIv() {
        return startButton;
    }

    /** Starts the video as the start button would. */
    public void playVideo() {
        if (jzDataSource == null || jzDataSource.getCurrentUrl() == null)
            return;
        if (currentState == CURRENT_STATE_PAUSE) {
            JZMediaManager.start();
            onStatePlaying();
        } else if (currentState != CURRENT_STATE_PLAYING && currentState != CURRENT_STATE_PREPARING) {
            startVideo();
        }
    }

    public void setNeedCyclicPlay(boolean needCyclicPlay) {
        this.needCyclicPlay = needCyclicPlay;
    }

    /** Whether the player leaves full screen when the video ends (default true). */
    public void setNeedClearFull(boolean needClearFull) {
        this.needClearFull = needClearFull;
    }

    /** The video starts by itself: the start button stays hidden until it is paused or ends. */
    public void setNowPlay(boolean nowPlay) {
        this.nowPlay = nowPlay;
    }

    public void setIStateCallBack(IStateCallBack iStateCallBack) {
        this.iStateCallBack = iStateCallBack;
    }

    public void setCallback(ICloseCallBack callback) {
        this.callback = callback;
    }

    /**
     * The screen turned: in landscape the blurred background is hidden; show brings the control
     * bars back while the video is playing or paused.
     */
    public void setOrientationShow(boolean isHorizontal, boolean show) {
        horizontal = isHorizontal;
        thumbBg.setVisibility(isHorizontal ? View.GONE : View.VISIBLE);
        if (show && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            bottomContainer.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.VISIBLE);
        }
        requestLayout();
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    /** Puts the controls back as the current state shows them. */
    public void refreshUI() {
        switch (currentState) {
            case CURRENT_STATE_PLAYING:
                super.onStatePlaying();
                break;
            case CURRENT_STATE_PAUSE:
                super.onStatePause();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                super.onStateAutoComplete();
                break;
            case CURRENT_STATE_ERROR:
                super.onStateError();
                break;
            case CURRENT_STATE_PREPARING:
                super.onStatePreparing();
                break;
            default:
                super.onStateNormal();
                break;
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if (nowPlay)
            startButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        nowPlay = false;
        if (iStateCallBack != null)
            iStateCallBack.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (iStateCallBack != null)
            iStateCallBack.onStatePause();
    }

    @Override
    public void onAutoCompletion() {
        if (needCyclicPlay) {
            JZMediaManager.seekTo(0);
            JZMediaManager.start();
            return;
        }
        if (jzDataSource != null) {
            JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), 0);
            JZUtils.saveIsPlayed(getContext(), jzDataSource.getCurrentUrl());
        }
        onStateAutoComplete();
        if (needClearFull && currentScreen == SCREEN_WINDOW_FULLSCREEN)
            quitFullscreen();
        if (iStateCallBack != null)
            iStateCallBack.onStateComplete();
    }

    @Override
    public void onClick(View v) {
        if ((v == thumbImageView || v == thumbBg || v == textureViewContainer) && callback != null
                && (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_AUTO_COMPLETE
                || currentState == CURRENT_STATE_IDLE)) {
            callback.close();
            return;
        }
        super.onClick(v);
    }
}
