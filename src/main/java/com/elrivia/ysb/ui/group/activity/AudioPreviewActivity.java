/*
 * Plays a single audio file chosen by the caller, either from a local path or after fetching it
 * from OSS storage. goForward puts the FileContentVo into the state under "FILE", and the injected
 * constructor hook reads it back, picks a source and calls initPlay. initPlay prepares a
 * MediaPlayer and wires the play checkbox, seek bar and completion listener. Checking the checkbox
 * takes audio focus, starts playback and starts a Runnable that refreshes progress every 10 ms;
 * unchecking pauses. A floating ball control is told the play state and can set the checkbox back,
 * and onDestroy stops the loop and releases the player.
 */
package com.elrivia.ysb.ui.group.activity;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.SeekBar;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.utils.StoragePathUtil;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.Mp3PreviewViewBundle;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;

import java.io.IOException;

@InjectLayout(R.layout.activity_audio_preview)
public class AudioPreviewActivity extends BaseActivity {
    /**
     * Assigned by the generated component's fillViewBundle; every view access below goes through
     * getThis().
     */
    ViewBundle<Mp3PreviewViewBundle> viewBundle;
    /**
     * Track length in milliseconds from getDuration(). It is also the seek bar maximum, so seek
     * bar progress and player positions share one millisecond scale.
     */
    int allTime = 0;
    /**
     * True while the user drags the seek bar, so that upDateProgress does not move the thumb under
     * the finger.
     */
    boolean isTouchSeekBar = false;
    boolean isPlay = false;
    /**
     * True when the latest user click left the checkbox unchecked. It starts true, and while it is
     * true the floating ball callback leaves the checkbox alone.
     */
    boolean isClickPause = true;

    /**
     * 音频类
     */
    MediaPlayer mediaPlayer;

    private LoadingDialog loadingDialog;
    /**
     * Losing focus, permanently or transiently, unchecks the checkbox, whose listener then pauses
     * the player. It also clears the shared requestFocus flag that was set when playback began.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = focusChange -> {
        LogUtil.testInfo("==>>焦点回调3->" + focusChange);
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            GSYVideoMultiManager.requestFocus = false;
            viewBundle.getThis().playCheckBox.setChecked(false);
        }
    };


    State state;

    /**
     * The "FILE" key must match the one constructor reads back.
     */
    public static void goForward(State state, FileContentVo fileContentVo) {
        state.post.put("FILE", fileContentVo);
        ContextHandler.goForward(AudioPreviewActivity.class, state);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        FileContentVo vo = (FileContentVo) state.data.get("FILE");
        viewBundle.getThis().titleBar.setTitle(vo.fileName);
        // Sources are tried in order: the vo's own local path, then the download directory plus
        // the file name, and only if neither exists, a download.
        if (!TextUtils.isEmpty(vo.fileLocalPath) && FileUtils.exist(vo.fileLocalPath)) {
            //本地文件播放
            initPlay(vo.fileLocalPath);
        } else if (!TextUtils.isEmpty(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL + vo.fileName) && FileUtils.exist(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL + vo.fileName)) {
            //本地文件播放
            initPlay(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL + vo.fileName);
        } else {
            //下载文件播放
            showLoadingDialog();
            // No MediaPlayer exists until the download succeeds and its callback calls initPlay.
            downLoadVoice(vo.objectKey, vo.ossType, vo.fileName, vo.chatId, vo.seqNbr);
        }
    }

    @SuppressLint("SetTextI18n")
    void initPlay(String localPath) {
        // A new player is made on each call, and prepare() is synchronous, so the duration read
        // below comes right after it returns.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(localPath);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is registered only when a common float exists; onDestroy clears it.
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
            // 悬浮球控制播放状态，仅在非用户手动暂停时同步
            FloatBallControlUtil.getInstance().setControlNotificationCallback(isPause -> {
                if (!isClickPause) {
                    viewBundle.getThis().playCheckBox.setChecked(!isPause);
                }
            });
        }
        allTime = mediaPlayer.getDuration();
        viewBundle.getThis().seekBar.setMax(allTime);
        // Labels start with zero elapsed and the full length as remaining time, shown with a
        // leading minus.
        viewBundle.getThis().allTime.setText(formatTime(0));
        viewBundle.getThis().playTime.setText("-" + formatTime(allTime));
        viewBundle.getThis().playCheckBox.setOnClickListener(view -> {
            // The checkbox has already toggled when onClick runs, so an unchecked box here marks a
            // manual pause.
            isClickPause = !viewBundle.getThis().playCheckBox.isChecked();
        });
        viewBundle.getThis().playCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                GSYVideoMultiManager.requestFocus = true;
                AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
                if (audioManager != null) {
                    // This listener's earlier request is dropped before a new GAIN request for the
                    // music stream is made.
                    audioManager.abandonAudioFocus(audioFocusChangeListener);
                    LogUtil.testInfo("==>>焦点请求AudioPreviewActivity");
                    audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                }
                // Play state code 1 is sent on start, and code 2 on pause or completion.
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
                LogUtil.testInfo(("======================开始"));
                mediaPlayer.start();
                isPlay = true;
                // Posting starts the refresh loop, and the direct call updates the views at once.
                handler.post(runnable);
                upDateProgress();

            } else {
                LogUtil.testInfo(("======================结束"));
                mediaPlayer.pause();
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
                isPlay = false;
            }

        });

        //播放完成监听
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            // The loop is stopped first so that it does not overwrite the reset views. Unchecking
            // then runs the pause branch.
            handler.removeCallbacks(runnable);
            viewBundle.getThis().playTime.setText("-" + formatTime(allTime));
            viewBundle.getThis().allTime.setText(formatTime(0));
            viewBundle.getThis().seekBar.setProgress(0);
            viewBundle.getThis().playCheckBox.setChecked(false);
            FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
        });

        viewBundle.getThis().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires both for user drags and for upDateProgress's setProgress. For example,
                // progress 30000 with allTime 90000 shows 30 s elapsed and 60 s remaining.
                viewBundle.getThis().allTime.setText(formatTime(seekBar.getProgress()));
                viewBundle.getThis().playTime.setText("-" + formatTime(allTime - seekBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTouchSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTouchSeekBar = false;
                // The player moves only when the drag ends, not on every change.
                mediaPlayer.seekTo(seekBar.getProgress());
                viewBundle.getThis().allTime.setText(formatTime(seekBar.getProgress()));
                viewBundle.getThis().playTime.setText("-" + formatTime(allTime - seekBar.getProgress()));
            }
        });
    }


    private String formatTime(int time) {
        // Integer division truncates to whole seconds; for example, 61999 ms becomes 61 s.
        return DateUtil.getTimeString(time / 1000);
    }

    /**
     * 更新进度条
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            upDateProgress();
            if (isPlay) {
                // While isPlay is true, the loop reposts itself every 10 ms. Once it is false, the
                // loop stops rescheduling and pauses the player.
                handler.postDelayed(runnable, 10);
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        }
    };
    /**
     * Created when the activity is instantiated, so it posts to that thread's looper.
     */
    public Handler handler = new Handler();

    /**
     * 更新进度条
     */
    public void upDateProgress() {
        LogUtil.testInfo("=====================测试>进度");
        if (!isTouchSeekBar) {
            // The thumb is held still during a drag, while the labels below still follow the
            // player position.
            viewBundle.getThis().seekBar.setProgress(mediaPlayer.getCurrentPosition());
        }
        viewBundle.getThis().allTime.setText(formatTime(mediaPlayer.getCurrentPosition()));
        viewBundle.getThis().playTime.setText("-" + formatTime(allTime - mediaPlayer.getCurrentPosition()));
    }


    public void showLoadingDialog() {
        loadingDialog = new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage("下载中...")
                .setCancelable(true).create();
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unchecking goes through the checkbox listener, which pauses the player and notifies the
        // floating ball.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            viewBundle.getThis().playCheckBox.setChecked(false);
        }
    }

    @AopAsync
    private void downLoadVoice(String objectKey, String ossType, String fileName, String chatId, long seqNbr) {
        // Saves the file into the download directory under fileName, which is the second path
        // constructor checks.
        OssHandler.getObjFromOss(ossType, objectKey, HttpContent.LocalFilePath.DOWNLOAD_FILE_URL, fileName, new OssHandler.Callback() {
            @Override
            @SuppressLint("MissingPermission")
            public void success(String objectKey, String localFile) {
                // Switches to the UI thread because initPlay touches views. The file is then
                // copied into the chat storage path when a chatId is given.
                runOnUiThread(() -> {
                    dismissDialog();
                    initPlay(localFile);
                    if (!TextUtils.isEmpty(chatId)) {
                        FileUtils.copy(localFile, StoragePathUtil.getChatFilePath(chatId, seqNbr + "", fileName));
                    }
                });
            }

            @Override
            public void failure(String objectKey, String errorMessage) {
                dismissDialog();
                ToastUtil.showToast(R.string.error_file_tip);
            }

            @Override
            public void process(String objectKey, int percent) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag and the queued callbacks are cleared before release, so the runnable cannot run
        // against the released player.
        isPlay = false;
        handler.removeCallbacks(runnable);
        LogUtil.testInfo(("=============停止"));
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Clears the floating ball callback so that it no longer refers to this activity's
        // checkbox.
        FloatBallControlUtil.getInstance().setControlNotificationCallback(null);
    }
}
