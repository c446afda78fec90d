/*
 * Records a voice note and reports its progress. startRecordVoice asks for the audio permission,
 * then starts the recorder and sends a first tick to a handler. That tick re-sends itself every
 * second while isRecord is set. Each tick reads the length from the recorder of the viewer given
 * to init, reports length and remaining time to the time callback, and updates the tip text.
 * stopRecordVoice stops the recorder and hands the saved path and last length to the stop
 * callback. init must run before the first tick, because the handler reads through viewOper.
 */
package com.elrivia.ysb.service.viewoper.subjectnotice;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.util.VoiceRecorder;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

import java.lang.ref.WeakReference;

public class CommonVoiceRecorderViewOper {
    /**
     * 开始录音
     */
    public void startRecordVoice() {
        // Set before asking for permission, so the tick chain started on success keeps re-sending
        // itself.
        isRecord = true;
        PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                Content.PermissionParam.recordAudioPermission,
                Content.PermissionParam.recordAudioPermissionName,
                new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isSuccess) {
                        if (isSuccess) {
                            FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
                            // The path is kept for the stop callback; if permission is refused,
                            // nothing starts and path keeps its previous value.
                            path = voiceRecorder.startRecording(ContextHandler.currentActivity());
                            Message message = new Message();
                            message.arg1 = KEY_HANDLER;
                            // The first tick is sent at once; later ones are delayed by one
                            // second.
                            micImageHandler.sendMessage(message);
                            LogUtil.testInfo("==============录音地址" + path);
                        }
                    }
                });

    }

    public void setIRecordTimeCallBack(IRecordTimeCallBack iRecordTimeCallBack) {
        this.iRecordTimeCallBack = iRecordTimeCallBack;
    }

    public interface IRecordTimeCallBack {
        // The note screen listens under the older name, contDownCallBack: the same two numbers.
        default void timeCallBack(int length, int remainTime) {
            contDownCallBack(length, remainTime);
        }

        /**
         * Empty default, so an implementer may override either method or neither.
         */
        default void contDownCallBack(int length, int remainTime) {
        }
    }

    public void setShowViews(TextView tv) {
        recordVoiceTipTv = tv;
    }

    /**
     * 停止录音
     */
    public void stopRecordVoice() {
        // Cleared first so a tick already queued does not queue another.
        isRecord = false;
        voiceRecorder.stopRecoding();
        if (iRecordStopCallBack != null) {
            // length is the value from the last tick, so it can trail the recorder by up to a
            // second; if no tick has run, it still holds an earlier recording's value.
            iRecordStopCallBack.stop(path, length);
        }
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
    }

    private String path;
    private int length = 0;

    /**
     * Ticks are handled by this instance, though they read the recorder of viewOper.
     */
    private Handler micImageHandler = new CustomHandler(this);
    // The recorder sends its start message (what 1) to the same handler; the ticks carry arg1 KEY_HANDLER.
    VoiceRecorder voiceRecorder = new VoiceRecorder(micImageHandler);

    /**
     * 获取录音器
     */
    public VoiceRecorder getVoiceRecorder() {
        return voiceRecorder;
    }

    /**
     * Limit used to compute the remaining time, in the same unit as the recorder's length; init
     * replaces it.
     */
    private int maxTime = 30;

    public void init(int maxTime, CommonVoiceRecorderViewOper operVoice) {
        this.maxTime = maxTime;
        // The handler reads the length from this viewer's recorder, which may belong to another
        // instance than this one.
        viewOper = operVoice;
    }

    private CommonVoiceRecorderViewOper viewOper;
    private final int KEY_HANDLER = 1001;
    private boolean isRecord = false;
    private TextView recordVoiceTipTv = null;

    private static class CustomHandler extends Handler {
        private WeakReference<CommonVoiceRecorderViewOper> operWeakReference;

        CustomHandler(CommonVoiceRecorderViewOper oper) {
            this.operWeakReference = new WeakReference<>(oper);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommonVoiceRecorderViewOper oper = operWeakReference.get();
            if (oper != null) {
                // Any message, including the recorder's own, is dropped while the viewer's
                // recorder is not recording; this also ends the tick chain after a stop.
                if (!oper.viewOper.getVoiceRecorder().isRecording()) {
                    return;
                }
                if (msg.arg1 == oper.KEY_HANDLER) {
                    int currentLength = oper.viewOper.getVoiceRecorder().getRecodingLength();
                    LogUtil.testInfo("====================录音时长" + currentLength);
                    oper.length = currentLength;
                    int remainTime = 0;
                    // Example with maxTime 30: length 25 gives remainTime 5, and length 30 or more
                    // gives 0, never a negative value.
                    if (currentLength < oper.maxTime) {
                        remainTime = oper.maxTime - currentLength;
                    }
                    if (oper.iRecordTimeCallBack != null) {
                        oper.iRecordTimeCallBack.timeCallBack(currentLength, remainTime);
                    }
                    if (oper.recordVoiceTipTv != null) {
                        // With maxTime 30, lengths up to 19 show only the elapsed time; from 20
                        // on, the remaining seconds are added, down to 0.
                        if (remainTime > 10) {
                            oper.recordVoiceTipTv.setText(ContextHandler.currentActivity().getString(R.string.str_recording_tip) + DateUtil.second2Time(currentLength, false));
                        } else {
                            oper.recordVoiceTipTv.setText(ContextHandler.currentActivity().getString(R.string.str_recording_tip) + DateUtil.second2Time(currentLength, false)
                                    + ContextHandler.currentActivity().getString(R.string.str_can_record_time_tip, remainTime));
                        }
                    }
                    // Re-sent only while isRecord is set; stopRecordVoice clears it.
                    if (oper.isRecord) {
                        Message message = new Message();
                        message.arg1 = oper.KEY_HANDLER;
                        oper.micImageHandler.sendMessageDelayed(message, 1000);
                    }
                }
            }
        }

    }

    private IRecordStopCallBack iRecordStopCallBack;
    private IRecordTimeCallBack iRecordTimeCallBack;

    /**
     * 设置录音停止回调
     */
    public void setStopListener(IRecordStopCallBack iRecord) {
        iRecordStopCallBack = iRecord;
    }

    public interface IRecordStopCallBack {
        /**
         * Receives the path saved by startRecordVoice and the last length seen by the handler.
         */
        void stop(String path, int length);
    }

}
