/*
 * A press-and-hold voice recording panel for chat. A button's touch events are forwarded to
 * onPressToSpeakBtnTouch, which asks for the record-audio permission, starts the VoiceRecorder,
 * switches between the "move up to cancel" and "release to cancel" hints as the finger crosses the
 * button's top edge, and on release either discards the clip or reports its path and length to the
 * callback. A weakly held Handler, also given to the VoiceRecorder, drives the last-ten-seconds
 * countdown and the mic animation. The wake lock is acquired when recording starts and released on
 * every stop or discard path.
 */
package com.elrivia.ysb.ui.im.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.util.VoiceRecorder;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;

/**
 * 声音Tab布局
 */
public class VoiceRecorderView extends RelativeLayout {
    protected Context context;
    protected LayoutInflater inflater;
    protected ImageView micImage;
    //正在录音
    protected TextView recordingHint;
    //录音计时
    protected TextView remainTime;
    //上滑取消录音
    protected ImageView layoutCustomVoiceCancel;
    protected Drawable[] micImages;
    protected VoiceRecorder voiceRecorder;
    protected PowerManager.WakeLock wakeLock;
    protected EaseVoiceRecorderCallback recorderCallback;
    protected Button button;
    protected Timer timer;
    /**
     * Upper bound compared against getRecodingLength(); the countdown shows maxTime minus that
     * length, and reaching it stops the recording.
     */
    protected int maxTime = 60;
    /**
     * Created before the VoiceRecorder in init, because the recorder is constructed with this
     * handler.
     */
    protected Handler handler;


    // 是否是放开取消状态
    int releaseCancelState = 0;

    // 手指是否仍按住按钮
    private boolean touchHeld = false;

    public VoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The order matters: the handler must exist before the VoiceRecorder is built, and the layout
     * must be inflated before any findViewById call.
     */
    private void init(Context context) {
        this.context = context;
        timer = new Timer();
        handler = new CustomHandler(this);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_voice_recorder, this);
        micImage = findViewById(R.id.layout_custom_voice_image1);
        recordingHint = findViewById(R.id.layout_custom_voice_recording_hint);
        remainTime = findViewById(R.id.layout_custom_voice_remain_time);
        voiceRecorder = new VoiceRecorder(handler);
        layoutCustomVoiceCancel = findViewById(R.id.layout_custom_voice_image_cancel);
        micImages = new Drawable[]{getResources().getDrawable(R.drawable.img_medchat_audio_0), getResources().getDrawable(R.drawable.img_medchat_audio_1),
                getResources().getDrawable(R.drawable.img_medchat_audio_2), getResources().getDrawable(R.drawable.img_medchat_audio_3),
                getResources().getDrawable(R.drawable.img_medchat_audio_4), getResources().getDrawable(R.drawable.img_medchat_audio_5),
                getResources().getDrawable(R.drawable.img_medchat_audio_6), getResources().getDrawable(R.drawable.img_medchat_audio_7)};

        // A screen-dim wake lock keeps the screen on while a recording runs; startRecording
        // acquires it, and discardRecording, stopRecoding and the start failure path release it.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");

    }

    /**
     * Holds the view through a WeakReference so that delayed messages still queued do not keep a
     * detached view alive; once the view is collected, messages are ignored.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<VoiceRecorderView> viewWeakReference;

        CustomHandler(VoiceRecorderView view) {
            viewWeakReference = new WeakReference<>(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            VoiceRecorderView view = viewWeakReference.get();
            if (view == null) {
                return;
            }
            //正在录音TextView控制
            if (msg.obj instanceof TextView) {
                // A message whose obj is a TextView is a countdown tick; it does nothing unless a
                // recording is in progress.
                if (view.voiceRecorder.isRecording()) {
                    int recodingLength = view.voiceRecorder.getRecodingLength();
                    if (recodingLength < view.maxTime) {
                        // With maxTime 60, a length of 52 gives 8 seconds left, so the hint shows
                        // 8 and the same tick is posted again 1000 ms later. With a length of 48,
                        // 12 is more than 10, so nothing is posted and the chain of ticks ends.
                        if ((view.maxTime - recodingLength) <= 10) {
                            view.recordingHint.setText(ResourcesUtil.getString(R.string.str_im_recording_time, view.maxTime - recodingLength));
                            view.recordingHint.setBackgroundColor(0);
                            Message message = new Message();
                            message.obj = view.recordingHint;
                            sendMessageDelayed(message, 1000);
                        }
                    } else {//超过1分钟的录音时间，停止录音
                        // At the limit, the recording is stopped and then reported with the
                        // literal length 60. This only happens when a callback is set;
                        // changing maxTime does not change the reported 60.
                        if (view.recorderCallback != null) {
                            view.discardRecording();
                            view.recorderCallback.onVoiceRecordComplete(view.getVoiceFilePath(), 60);
                            view.button.setPressed(false);
                        }
                    }
                }
            } else {
                // Any message whose obj is not a TextView swaps in the animated mic background and
                // starts it.
                view.micImage.setBackgroundResource(R.drawable.live_voice_im_animation);
                AnimationDrawable animationDrawable = (AnimationDrawable) view.micImage.getBackground();
                animationDrawable.start();
            }
        }
    }

    /**
     * The callback and button are stored on every event, so discardRecording and the handler's
     * time-limit branch use whichever button was touched last. Call this from the button's touch
     * listener before anything else here touches the button.
     */
    public void onPressToSpeakBtnTouch(final View v, MotionEvent event, EaseVoiceRecorderCallback recorderCallback) {
        this.recorderCallback = recorderCallback;
        button = (Button) v;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchHeld = true;
                //判断是否授权
                try {
                    // The permission result can arrive after the finger has already lifted, which
                    // is why touchHeld is checked before recording starts. If the request throws,
                    // the button is just unpressed and no recording begins.
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.recordAudioPermission,
                            Content.PermissionParam.recordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                                @Override
                                public void permissionResult(boolean result) {
                                    // touchHeld is cleared on ACTION_UP and ACTION_CANCEL, so a
                                    // late grant does not start a recording nobody is holding.
                                    if (result && touchHeld) {
                                        // The float ball gets state 1 when recording starts and 2
                                        // on ACTION_UP or ACTION_CANCEL.
                                        FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
                                        button.setText(R.string.str_medchat_hold_down_speak_fucused);
                                        ChatRowVoicePlayer voicePlayer = ChatRowVoicePlayer.getInstance(context);
                                        if (voicePlayer.isPlaying()) {
                                            voicePlayer.stop();
                                        }
                                        v.setPressed(true);
                                        startRecording();
                                        //50秒后开始剩余时间提示
                                        Message message = new Message();
                                        message.obj = recordingHint;
                                        // Ten seconds before a 60-second limit, the first
                                        // countdown tick is posted with recordingHint as its obj,
                                        // so the handler takes the TextView branch.
                                        handler.sendMessageDelayed(message, 50000);
                                    }
                                }
                            });
                } catch (Exception e) {
                    v.setPressed(false);
                }
                break;
            // A negative Y means the finger was released above the button's top edge, which is the
            // cancel gesture.
            case MotionEvent.ACTION_UP:
                touchHeld = false;
                v.setPressed(false);
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
                button.setText(R.string.str_medchat_hold_down_speak);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    try {
                        // The returned length decides the outcome: a positive value is passed to
                        // the callback, -1 ends silently, and 0 or any other value shows the
                        // too-short toast.
                        int length = stopRecoding();
                        if (length > 0) {
                            if (recorderCallback != null) {
                                recorderCallback.onVoiceRecordComplete(getVoiceFilePath(), length);
                            }
                        } else if (length != -1) {
                            ToastUtil.showToast(R.string.str_medchat_the_recording_time_is_too_short);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The timer is cancelled at the end of each gesture; the countdown itself runs
                // through handler messages.
                if (timer != null) {
                    timer.cancel();
                }
                break;
            // releaseCancelState changes only when the finger crosses Y = 0, so the hints and
            // button text are updated once per crossing rather than on every move event.
            case MotionEvent.ACTION_MOVE: {
                if (event.getY() < 0 && releaseCancelState == 0) {
                    showReleaseToCancelHint();
                    button.setText(R.string.str_medchat_release_to_cancel);
                    releaseCancelState = 1;
                } else if (releaseCancelState == 1 && event.getY() >= 0) {
                    showMoveUpToCancelHint();
                    button.setText(R.string.str_medchat_hold_down_speak_fucused);
                    releaseCancelState = 0;
                }
                break;
            }
            // Handled the same way as ACTION_UP, so a gesture the system takes over still stops or
            // discards the recording and resets the button.
            case MotionEvent.ACTION_CANCEL:
                touchHeld = false;
                v.setPressed(false);
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
                button.setText(R.string.str_medchat_hold_down_speak);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    try {
                        int length = stopRecoding();
                        if (length > 0) {
                            if (recorderCallback != null) {
                                recorderCallback.onVoiceRecordComplete(getVoiceFilePath(), length);
                            }
                        } else if (length != -1) {
                            ToastUtil.showToast(R.string.str_medchat_the_recording_time_is_too_short);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (timer != null) {
                    timer.cancel();
                }
                break;

            // Any other action, such as a second pointer going down, discards the current
            // recording.
            default:
                discardRecording();
                break;
        }
    }

    /**
     * If acquiring the lock or starting the recorder throws, the catch releases the lock, discards
     * partial recording, hides the panel and shows a failure toast, so a failed start leaves no
     * lock held.
     */
    public void startRecording() {
        try {
            wakeLock.acquire();
            this.setVisibility(View.VISIBLE);
            recordingHint.setText(R.string.str_medchat_move_up_to_cancel);
            recordingHint.setBackgroundColor(Color.TRANSPARENT);
            voiceRecorder.startRecording(context);
        } catch (Exception e) {
            LogUtil.testInfo("录音开始==" + e);
            e.printStackTrace();
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            if (voiceRecorder != null) {
                voiceRecorder.discardRecording();
            }
            this.setVisibility(View.INVISIBLE);
            Toast.makeText(context, R.string.str_medchat_recoding_fail, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Swaps the mic image for the cancel image and gives the hint a highlighted background while
     * the finger is above the button.
     */
    public void showReleaseToCancelHint() {
        recordingHint.setText(R.string.str_medchat_release_to_cancel);
        layoutCustomVoiceCancel.setVisibility(VISIBLE);
        recordingHint.setBackgroundResource(R.drawable.bg_medchat_recording_text_hint_bg);
        micImage.setVisibility(GONE);
    }

    /**
     * Reverses showReleaseToCancelHint when the finger moves back onto the button.
     */
    public void showMoveUpToCancelHint() {
        recordingHint.setText(R.string.str_medchat_move_up_to_cancel);
        recordingHint.setBackgroundColor(Color.TRANSPARENT);

        layoutCustomVoiceCancel.setVisibility(GONE);
        micImage.setVisibility(VISIBLE);
    }


    /**
     * Stops the recorder without reporting a length. It only hides the panel and resets the button
     * text when a recording was running, and the button must have been set by an earlier touch.
     * Exceptions are printed, not rethrown.
     */
    public void discardRecording() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        try {
            // 停止录音
            if (voiceRecorder.isRecording()) {
                voiceRecorder.stopRecoding();

                this.setVisibility(View.INVISIBLE);
                button.setText(R.string.str_medchat_hold_down_speak);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike discardRecording, this hides the panel unconditionally and returns the recorder's
     * result, which the touch handler reads as a length or as -1.
     */
    public int stopRecoding() {
        this.setVisibility(View.INVISIBLE);
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        return voiceRecorder.stopRecoding();
    }

    public String getVoiceFilePath() {
        return voiceRecorder.getVoiceFilePath();
    }

    public String getVoiceFileName() {
        return voiceRecorder.getVoiceFileName();
    }

    public boolean isRecording() {
        return voiceRecorder.isRecording();
    }

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED; read-only mounts count
     * as absent.
     */
    public boolean isSdcardExist() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Called with the file path from VoiceRecorder and a length that is either stopRecoding's
     * positive result or 60 when the limit is reached.
     */
    public interface EaseVoiceRecorderCallback {
        /**
         * 录音完毕
         */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

}
