/*
 * Records a voice message from the microphone into an AAC file in the IM record directory, keeping
 * the file and start time between calls. startRecording must come first. It replaces any earlier
 * recorder, names the file from the service id in ServShareData plus the current time, starts
 * capture and sends message 1 to the handler. Afterwards stopRecoding finishes the file and
 * returns whole seconds, or discardRecording stops it and deletes the file, while
 * getRecodingLength reports elapsed seconds. A handler must be set through the constructor or
 * setHandler before starting, because only IOException is caught.
 */
package com.elrivia.ysb.ui.im.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.text.format.Time;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.sharedata.ServShareData;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class VoiceRecorder {
    MediaRecorder recorder;
    static final String PREFIX = "voice";
    static final String EXTENSION = ".amr";
    //添加一个AAC格式
    static final String AAC = ".aac";
    /**
     * Set just before start and cleared by stop or discard; if prepare throws, it keeps its
     * earlier value.
     */
    private boolean isRecording = false;
    /**
     * Wall-clock milliseconds, set after setup even if the start failed; every duration is
     * measured from it.
     */
    private long startTime;

    private File file;

    private String voiceFilePath = null;
    private String voiceFileName = null;
    int count=0;

    private Handler handler;
    StorageSpaceManage storageSpaceManage;

    private int voiceSecond;

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public VoiceRecorder() {
    }

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    /**
     * start recording to the file
     */
    public String startRecording(Context context) {
        // Cleared first so that a failed start returns null rather than the path of an earlier
        // recording.
        file = null;
        try {
            // release any previous recorder
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            storageSpaceManage =new StorageSpaceManage();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // The ADTS output format with the AAC encoder matches the .aac suffix produced by
            // getVoiceFileName.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(2);//设置声道。
            recorder.setAudioSamplingRate(44100);//设置采样率。
            recorder.setAudioEncodingBitRate(96 * 1000);//设置编码速率


            voiceFileName = getVoiceFileName(ServShareData.doctorServInfo().getServId());
            LogUtil.testDebug("语音文件名字==" + voiceFileName);
            // Creates the record directory tree on first use.
            if (!new File(HttpContent.LocalFilePath.RECORD_IM_PATH).exists()){
                new File(HttpContent.LocalFilePath.RECORD_IM_PATH).mkdirs();
            }
            // RECORD_IM_PATH is joined directly to the name, so it must end with a path separator.
            voiceFilePath = HttpContent.LocalFilePath.RECORD_IM_PATH + voiceFileName;
            file = new File(voiceFilePath);

            LogUtil.testDebug("语音文件名字==" + file.getAbsolutePath());
            recorder.setOutputFile(file.getAbsolutePath());
            // MediaRecorder requires prepare after all set calls and before start.
            recorder.prepare();
            isRecording = true;
            recorder.start();



            // Message 1 goes to the caller's handler (VoiceRecorderView's, the voice view oper's),
            // given by the constructor or by setHandler; it is sent only after start succeeds.
            handler.sendEmptyMessage(1);

        } catch (IOException exception) {
            // Only an IOException, which prepare can throw, lands here; the recorder is released
            // and file is cleared, so the method returns null.
            recorder.release();
            recorder = null;
            file = null;
        }
        startTime = new Date().getTime();
        return file!=null?file.getAbsolutePath():null;
    }

    public void discardRecording() {
        if (recorder != null) {
            try {
                // stop throws RuntimeException when no valid audio was captured, for example on an
                // immediate cancel; the error is ignored because the file is deleted anyway.
                recorder.stop();
            } catch (RuntimeException e) {
            }
            recorder.release();
            recorder = null;

            if (file != null && file.exists() && !file.isDirectory()) {
                file.delete();
            }
            // The flag is reset only when a recorder existed.
            isRecording = false;
        }
    }

    public int stopRecoding() {
        if (recorder != null) {
            isRecording = false;
            recorder.stop();

            recorder.release();
            recorder = null;
            if (file == null || !file.exists() || !file.isFile()) {
                return 111;
            }
            // A recorder that produced an empty file counts as nothing recorded: the file is
            // deleted and 0 is returned.
            if (file.length() == 0) {
                file.delete();
                return 0;
            }
            // The value is truncated: a start at 10,000 ms and a stop at 12,700 ms give 2,700 /
            // 1000 = 2 seconds.
            int seconds = (int) (new Date().getTime() - startTime) / 1000;
            return seconds;

        }
        // Returned when no recorder is active, for example on a second stop or after a discard.
        return -1;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Releases a recorder that is still held if the object is collected without a stop or
        // discard.
        if (recorder != null) {
            recorder.release();
        }
    }

    public int getRecodingLength() {
        if (file != null && file.exists()) {
            int seconds = (int) (new Date().getTime() - startTime) / 1000;
            return seconds;
        } else {
            // With no recorded file, it reports 1 instead of an elapsed time.
            return 1;
        }
    }

    /**
     * 这里后缀改为aac ['ɑ:k] 缩写为adts (Audio Data Transport Stream).
     * 用aac编码存储，时要注意音频参数，这里使用了AAC_ADTS,audioBitrate,以及采样率audioSample【根据mediarecorder的音频属性设置】。
     * @param uid
     * @return
     */
    private String getVoiceFileName(String uid) {
        Time time=new Time();
        time.setToNow();
        // The first 15 characters of Time.toString() are the compact date-time down to the second,
        // so two recordings started within the same second get the same name.
        return uid + time.toString().substring(0, 15) + AAC;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public String getVoiceFilePath() {
        return voiceFilePath;
    }

    public String getVoiceFileName() {
        return voiceFileName;
    }

    public static boolean isSdcardExist() {
        // True only when external storage is mounted read-write; a read-only mount returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
