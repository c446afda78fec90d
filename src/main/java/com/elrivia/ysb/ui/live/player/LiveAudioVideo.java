/*
 * Audio-only player built on the live base. It uses an audio layout, adds no texture view, and
 * shows the thumb layout again after every parent UI state change so the cover stays visible. The
 * start button reflects play state as an animated ENPlayView or as swapped icons. The live badge
 * and progress views are refreshed when preparing starts and when the controls are toggled.
 */
package com.elrivia.ysb.ui.live.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.ysb.R;

import moe.codeest.enviews.ENPlayView;

public class LiveAudioVideo extends BaseLiveVideo {

    /**
     * Found in init from the audio layout; only setSurfaceContainerEnabled uses it.
     */
    private RelativeLayout surfaceContainer;

    public LiveAudioVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveAudioVideo(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Filled here because setLiveStateView in the base class reads them.
        liveTv = findViewById(R.id.tv_live);
        progressLL = findViewById(R.id.ll_progress);
        surfaceContainer = findViewById(R.id.surface_container);

        // Shows the thumb from the start when the state is -1, normal or error, before any
        // UI-change call has run.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    public void setSurfaceContainerEnabled(boolean enabled){
        surfaceContainer.setEnabled(enabled);
    }

    /**
     * Left empty so no video render view is added.
     */
    @Override
    protected void addTextureView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_live_audio;
    }

    @Override
    protected void updateStartImage() {
        // ENPlayView animates over 500 ms. Error and every other non-playing state show the pause
        // shape.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.img_native_ad_pause);
                // Audio focus is requested 500 ms later, and only if the player is still playing
                // then, so a quick stop does not take focus.
                new Handler().postDelayed(() -> {
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    }
                }, 500);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.img_im_audio_play);
            }
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Each override calls the parent first and then shows the thumb again, so the cover stays
        // up in every state.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        // Preparing also reapplies the badge and the progress views.
        setLiveStateView();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
        // Reapplied after the parent toggles the controls, so a live stream keeps its progress
        // views hidden.
        setLiveStateView();
    }
}
