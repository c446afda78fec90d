/*
 * Plays a voice clip either from a local path or after downloading it from OSS, and keeps a seek
 * bar, a time label, an animated icon and an optional selected play button in step with a
 * ChatRowVoicePlayer. Callers set the seek bar, text view and image view before calling play. play
 * starts the player through playVoice, starts the icon's AnimationDrawable and posts a runnable
 * that polls the position every 100 ms. The player's completion callback and stopPlay stop the
 * animation, remove the runnable and unregister the audio mode. stopPlay and onDestroy also drop
 * the held views.
 */
package com.elrivia.ysb.service.viewoper.workstation;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.AudioModeManger;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;

public class PlaySourceViewOper {
    /**
     * Runs the progress runnable; removeCallbacks clears it in the completion callback, in
     * stopPlay and in both branches of onDestroy.
     */
    public Handler handler = new Handler();
    public SeekBar seekBar;
    public String path;
    public TextView textView;
    public ImageView imageView;
    ImageView aiVoicView;
    int playintId;
    String localPath;
    State state;
    AnimationDrawable voiceAnimation;
    AudioModeManger audioModeManger = new AudioModeManger();
    private ChatRowVoicePlayer voicePlayer;
    /**
     * The download dialog is built against whichever activity is current when this object is
     * created.
     */
    DownloadProgressDialog standardDialog = new DownloadProgressDialog(ContextHandler.currentActivity());
    public TextView getTextView() {
        return textView;
    }
    public void setTextView(TextView textView) {
        this.textView = textView;
    }
    public PlaySourceViewOper() {
        // The player is fetched once here with the current activity; isplay, stopPlay, the seek
        // listener and the runnable all use it.
        voicePlayer = ChatRowVoicePlayer.getInstance(ContextHandler.currentActivity());
    }
    public void play(int playintId, String path, String mOSSPath) {
        this.path = path;
        LogUtil.testInfo("进入语音播放方法");
        // An empty OSS key means path is already local, so playback starts at once; otherwise the
        // clip is downloaded first and then played from the saved file.
        if (TextUtils.isEmpty(mOSSPath)) {
            LogUtil.testInfo("OSS是空的，播放本地路径");
            playVoice(playintId, this.path);
            startVoicePlayAnimation();
            audioModeManger.register();
        } else {
            // The dialog starts at 0 percent and is made non-cancelable, so it stays up until a
            // download callback dismisses it.
            standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_download_record_hint_two, 0));
            standardDialog.isCancelable(false);
            standardDialog.show();
            LogUtil.testInfo("OSS不是空的，从OSS下载然后播放，下载开始");
            // The OSS request is started from a new thread, and the callback below handles its
            // three outcomes.
            new Thread(() -> {
                OssHandler.Callback callBack = new OssHandler.Callback() {
                    @Override
                    public void success(String objectKey, String saveFile) {
                        LogUtil.testInfo("语音下载成功");
                        playVoice(playintId, saveFile);
                        startVoicePlayAnimation();
                        if (standardDialog.isShowing()) {
                            standardDialog.dismiss();
                        }
                        audioModeManger.register();
                    }
                    @Override
                    public void failure(String objectKey, String errorCode) {
                        LogUtil.testInfo("语音下载失败");
                        if (standardDialog.isShowing()) {
                            standardDialog.dismiss();
                        }
                        // A NoSuchKey error gets the str_voice_overdue toast, and any other code
                        // gets the generic error_code_999 toast.
                        if (errorCode.equals("NoSuchKey")) {
                            ToastUtil.showToast(R.string.str_voice_overdue);
                        } else {
                            ToastUtil.showToast(R.string.error_code_999);
                        }
                    }

                    @Override
                    public void process(String objectKey, int percentage) {
                        // Each progress report rewrites the message with the new percentage; for
                        // example, 40 formats the hint string with 40.
                        standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_download_record_hint_two, percentage));
                        LogUtil.testInfo("这里是下载多少吗----------------------------------" + percentage);
                    }
                };
                OssHandler.getObjFromOss("PERM", mOSSPath, callBack);
            }).start();
        }
    }
    public boolean isplay() {
        return voicePlayer.isPlaying();
    }
    public void stopPlay() {
        audioModeManger.unregister();
        voicePlayer.stop();
        stopVoicePlayAnimation();
        // The progress runnable reposts itself, so it must be removed here or it keeps running
        // every 100 ms.
        handler.removeCallbacks(runnable);
        clear();
    }
    /**
     * Detaches the seek listener, then drops the seek bar, image view and play-button references,
     * deselecting the button first; textView is kept.
     */
    public void clear() {
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(null);
        }
        seekBar = null;
        imageView = null;
        if (aiVoicView != null) {
            aiVoicView.setSelected(false);
            aiVoicView = null;
        }
    }
    public void stopVoicePlayAnimation() {
        // With no seek bar this returns at once, so after clear the label and animation are left
        // as they are; otherwise textView and imageView must also be set.
        if (seekBar == null)
            return;
        seekBar.setProgress(0);
        textView.setText("00:00");
        voiceAnimation = (AnimationDrawable) imageView.getBackground();
        if (voiceAnimation != null) {
            // Frame 0 is selected before stopping so the icon rests on its first frame.
            voiceAnimation.selectDrawable(0);
            voiceAnimation.stop();
        }
    }
    public void startVoicePlayAnimation() {
        // An animation left from an earlier clip is stopped and rewound before the current image
        // view's background is fetched and started; imageView must be set, and its background must
        // be an AnimationDrawable.
        if (voiceAnimation != null) {
            voiceAnimation.stop();
            voiceAnimation.selectDrawable(0);
            voiceAnimation = (AnimationDrawable) imageView.getBackground();
            voiceAnimation.start();
        } else {
            voiceAnimation = (AnimationDrawable) imageView.getBackground();
            voiceAnimation.start();
        }
        // Starts the 100 ms progress loop immediately.
        handler.post(runnable);
    }
    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the user drags, the new value is only set on the bar; the player seeks
                // once, when the touch ends.
                if (fromUser && isplay()) {
                    LogUtil.testDebug("progress == " + progress);
                    int position = progress;
                    LogUtil.testDebug("position == " + position);
                    seekBar.setProgress(position);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                // Progress uses the scale the runnable takes from getDuration and getPosition, so
                // it goes to seekTo unchanged.
                voicePlayer.getMediaPlayer().seekTo(arg0.getProgress());
            }
        });
    }
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
    /**
     * The play button the user tapped on an AI case page: it shows as selected while its clip
     * plays, and is released when playback stops or the views are cleared.
     */
    public void setAiVoicView(ImageView aiVoicView) {
        // A different button still selected from an earlier clip is deselected first, so only one
        // shows as playing.
        if (this.aiVoicView != null && this.aiVoicView != aiVoicView) {
            this.aiVoicView.setSelected(false);
        }
        this.aiVoicView = aiVoicView;
        if (aiVoicView != null) {
            aiVoicView.setSelected(true);
        }
    }
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick sets max to the duration and progress to the position; a position of 0
            // leaves the label untouched, so a reset 00:00 stays until playback moves.
            if (seekBar != null) {
                int maxsecond = voicePlayer.getDuration();
                seekBar.setMax(maxsecond);
                int second = voicePlayer.getPosition();
                seekBar.setProgress(second);
                if (second > 0) {
                    String duration = EduVoiceUtils.formatDuration(second);
                    textView.setText(duration);
                }
            }
            // The runnable reposts whether or not a seek bar is set, so it keeps ticking after
            // clear until removeCallbacks stops it.
            handler.postDelayed(runnable, 100);
        }
    };
    final void playVoice(final int messageId, final String filePath) {
        this.playintId = messageId;
        this.localPath = filePath;
        // The callback handed to the player resets the seek bar, time text and animation, ends the
        // ticker, releases the audio mode and deselects the play button.
        voicePlayer.play(messageId, filePath, true,
                player -> {
                    stopVoicePlayAnimation();
                    handler.removeCallbacks(runnable);
                    audioModeManger.unregister();
                    if (aiVoicView != null) {
                        aiVoicView.setSelected(false);
                    }
                });
    }
    public void onDestroy() {
        // Stops the player only while playing; otherwise just ends the ticker and drops the views.
        if (isplay()) {
            stopPlay();
        } else {
            handler.removeCallbacks(runnable);
            clear();
        }
    }
}
