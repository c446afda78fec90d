/*
 * Captures 16-bit PCM audio from the voice-communication source on its own thread and hands each
 * chunk to a PcmRecordListener. The recorder must be created first, through readyrun or
 * initRecord, because run uses it directly. startRecording then stores the listener and starts the
 * thread, which reports onRecordBegin, reads frames in a loop and releases the recorder when the
 * exit flag is set or an error occurs. stopRecord sets that flag, drops the listener and releases
 * the recorder from the calling thread.
 */
package com.elrivia.ysb.ui.education.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.elrivia.framework.util.LogUtil;

public class PcmRecorder extends Thread {
    private static final int RECORD_BUFFER_TIMES_FOR_FRAME = 4;//buffer为帧大小的倍数
    final private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    final private short DEFAULT_BIT_SAMPLES = 16;
    private static final short DEFAULT_CHANNELS = 1;
    public static final int Rate22K = 22000;
    public static final int Rate16K = 16000;
    public static final int Rate11K = 11000;
    public static final int Rate8K = 8000;

    private byte[] mDataBuffer = null;
    private AudioRecord mRecorder = null;
    private PcmRecordListener mOutListener = null;
    private boolean exit = false;
    /**
     * Sample rate readyrun uses; at 8000 Hz with the 150 ms interval below, a frame is 1200
     * samples.
     */
    private int mRate = Rate8K;

    private static int recordInterval = 150;
    private int mInterval = recordInterval; //记录间隔毫秒数
    private boolean isPause = false;

    public PcmRecorder() {

    }

    public void initRecord(short channel, int rate, int interval) throws Exception {
        if (null != mRecorder) {
            release();
        }
        // Samples per interval. Example: 8000 Hz and 150 ms give 1200, so the record buffer is
        // 1200 × 4 × 16 × 1 / 8 = 9600 bytes, raised to the platform minimum if that is larger,
        // while the read buffer holds one frame of 2400 bytes.
        int framePeriod = rate * interval / 1000;
        LogUtil.testInfo("+++++++record+++framePeriod: " + framePeriod);
        int bufferSize = framePeriod * RECORD_BUFFER_TIMES_FOR_FRAME * DEFAULT_BIT_SAMPLES * channel / 8;
        LogUtil.testInfo("+++++++record+++recordBufferSize: " + bufferSize);
        int channelConfig = channel == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int min = AudioRecord.getMinBufferSize(rate, channelConfig, audioFormat);
        LogUtil.testInfo("+++++++record+++min: " + min);
        if (bufferSize < min) {
            bufferSize = min;
        }
        mRecorder = new AudioRecord(
                MediaRecorder.AudioSource.VOICE_COMMUNICATION, rate,
                channelConfig, audioFormat, bufferSize);
        mDataBuffer = new byte[channel * framePeriod * DEFAULT_BIT_SAMPLES / 8];

        Log.i("PcmRecorder", "\nSampleRate:" + rate + "\nChannel:" + channelConfig
                + "\nFormat:" + audioFormat + "\nFramePeriod:" + framePeriod + "\nBufferSize:" + bufferSize
                + "\nMinBufferSize:" + min + "\nActualBufferSize:" + mDataBuffer.length + "\n");

        System.out.println(mRecorder.getState());
        // A recorder that failed to initialize is reported by exception; it stays in mRecorder
        // until the next initRecord or release frees it.
        if (mRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.i("PcmRecorder", "create AudioRecord error");
            throw new Exception("init recorder error");
        }

    }

    private int readRecordData() {
        int real = 0;
        // Returns 0 without reading once the recorder is released or the listener cleared, as
        // stopRecord does.
        if (mRecorder != null && mOutListener != null) {
            //实时读取
            real = mRecorder.read(mDataBuffer, 0, mDataBuffer.length);

            if (real > 0) {
                if (mOutListener != null) {
                    Log.d("PcmRecorder", "Record read data = " + mDataBuffer.length + " real=" + real);
                    // The same buffer is refilled on every read, so a listener that keeps the
                    // bytes must copy the first size of them before returning.
                    mOutListener.onRecoedBuffer(mDataBuffer, real);
                }
            }
        }
        return real;
    }


    public void stopRecord() {
        isPause = true;
        exit = true;
        this.mOutListener = null;
        release();
    }

    public boolean isStart() {
        return mOutListener != null;
    }

    public void startRecording(PcmRecordListener mOutListener) throws Exception {
        // A thread still running or stopping is told to exit, and the call fails instead of
        // starting again.
        if (isAlive()) {
            this.exit = true;
            throw new Exception("录音线程正在停止中");
        } else {
            isPause = false;
            this.exit = false;
            this.mOutListener = mOutListener;
            start();
        }
    }

    // 进入等待状态
    private void onThreadWait() {
        try {
            synchronized (this) {
                wait();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测录音功能是否可用
     *
     * @throws Exception
     */
    public void readyrun() throws Exception {
        //测试录音功能是否可用,
        try {
            // One retry after 200 ms; a second failure propagates to the caller.
            initRecord(DEFAULT_CHANNELS, mRate, mInterval);
        } catch (Exception e) {
            LogUtil.testInfo("+++++readyrun++Exception: " + Log.getStackTraceString(e));
            sleep(200);
            initRecord(DEFAULT_CHANNELS, mRate, mInterval);
        }
    }

    @Override
    public void run() {
        try {
            if (mRecorder.getState() == AudioRecord.RECORDSTATE_RECORDING) {
                throw new Exception("init recorder error");
            }
            if (mOutListener != null) {
                mOutListener.onRecordBegin();
            }
            if (!exit) {
                mRecorder.startRecording();
            }
            // Each pass reads up to one frame and then sleeps 50 ms; while paused, the thread
            // waits on this object's monitor instead of reading.
            while (!exit) {
                if (!isPause) {
                    readRecordData();
                    sleep(50);
                } else {
                    onThreadWait();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mOutListener) {
                // Errors reach the listener on the recording thread, unless stopRecord has already
                // cleared it.
                mOutListener.onError(e);
            }
        }
        this.release();
    }

    @Override
    protected void finalize() throws Throwable {
        release();
        super.finalize();
    }

    private void release() {
        try {
            if (null != mRecorder) {
                Log.d("PcmRecorder", "release record begin");
                mRecorder.release();
                mRecorder = null;
                Log.d("PcmRecorder", "release record over");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface PcmRecordListener {
        void onRecordBegin();

        void onRecoedBuffer(byte[] bytes, int size);

        void onError(Exception e);
    }
}
