package com.elrivia.ysb.ui.education.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Records the microphone to an AMR (narrow band) file. While recording it reports once a second
 * the seconds recorded so far (progress) and the input volume (volumeChange, 0 to about 90 dB);
 * a failure to start goes to error. Pausing stops the clock as well as the recording.
 */
public class VoiceAmrRecorder {

    public interface RecordListener {
        void error(Exception e);

        /** Seconds recorded since startRecording, pauses left out. */
        void progress(int time);

        default void volumeChange(int value) {
        }
    }

    private static final long TICK_MS = 1000;

    private final Context context;
    private final RecordListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    /** Milliseconds recorded before the current run (the runs are split by pauses). */
    private long recordedMs;
    /** When the current run started, or 0 while paused or stopped. */
    private long runStart;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null || runStart == 0)
                return;
            handler.postDelayed(this, TICK_MS);
            listener.volumeChange(volume());
            listener.progress(getRecodingLength());
        }
    };

    public VoiceAmrRecorder(Context context, RecordListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startRecording(String path) {
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            recordedMs = 0;
            runStart = SystemClock.elapsedRealtime();
            handler.postDelayed(tick, TICK_MS);
        } catch (Exception e) {
            release();
            listener.error(e);
        }
    }

    public void pauseRecord() {
        if (recorder == null || runStart == 0)
            return;
        try {
            recorder.pause();
        } catch (IllegalStateException e) {
            listener.error(e);
            return;
        }
        recordedMs += SystemClock.elapsedRealtime() - runStart;
        runStart = 0;
        handler.removeCallbacks(tick);
    }

    public void resumeRecord() {
        if (recorder == null || runStart != 0)
            return;
        try {
            recorder.resume();
        } catch (IllegalStateException e) {
            listener.error(e);
            return;
        }
        runStart = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, TICK_MS);
    }

    public void stopRecoding() {
        if (runStart != 0) {
            recordedMs += SystemClock.elapsedRealtime() - runStart;
            runStart = 0;
        }
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop right after start (no audio yet) throws; the file is then empty.
            }
        }
        release();
    }

    /** Seconds recorded, pauses left out. */
    public int getRecodingLength() {
        long ms = recordedMs;
        if (runStart != 0)
            ms += SystemClock.elapsedRealtime() - runStart;
        return (int) (ms / 1000);
    }

    private int volume() {
        try {
            int amplitude = recorder.getMaxAmplitude();
            return amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void release() {
        handler.removeCallbacks(tick);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
