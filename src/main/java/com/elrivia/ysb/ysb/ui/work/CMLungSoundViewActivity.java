/*
 * Records audio through VoiceAmrRecorder into a file under AMR_LUNG_RECORD_PATH and hands the
 * result back through ContextHandler. statusRecord drives a three-state cycle: recordButtonClick
 * moves from PREPARE to RECORDING once the record-audio permission is granted, then alternates
 * between RECORDING and PAUSE. stopRecord returns the state to PREPARE and releases the recorder.
 * The recorder's progress callback updates the mm:ss/30:00 label and ends the recording by itself
 * at maxRecordLength seconds, while volume callbacks feed the waveform view. Completion, by button
 * or by the time cap, posts a JSON string with duration, path and file name under
 * caseLungSoundResponse.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.utils.VoiceAmrRecorder;
import com.elrivia.ysb.ysb.ViewBundle.LungSoundViewBundle;
import com.elrivia.ysb.ysb.view.Utils.CMWaveUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class CMLungSoundViewActivity extends BaseActivity {
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<LungSoundViewBundle> viewBundle;
    /**
     * Not assigned in this class; completeRecord writes into its post map and passes it to
     * ContextHandler.response.
     */
    State state;

    /**
     * Shown as the initial title and restored as the hint whenever the title field is emptied.
     */
    String defaultTitle = "";
    /**
     * Reported in the completion JSON. Title edits keep overwriting it, but recordPath is built
     * from it only once, in onCreate, so later edits change the reported name and not the file on
     * disk.
     */
    String recordFileName = "";
    String startTime = "";
    AppCompatEditText editText;
    //最后一次录音时长
    private int lastRecordTime = 0;

    private final static int STATUS_PREPARE = 0;
    private final static int STATUS_RECORDING = 1;
    private final static int STATUS_PAUSE = 2;

    //最大录音时长。30分钟。单位 秒
    private int maxRecordLength = 1800;
    //录音开始到结束,总共录了多长时间.不算中途暂停的时间。
    public int tempRecordTime;
    //录音状态，0 默认，1 录音中，2 暂停。
    private int statusRecord = STATUS_PREPARE;

    private List<Integer> waveformData = new ArrayList<>();

    private CMWaveUtil waveUtil;
    private VoiceAmrRecorder amrRecorder;

    //路径
    String recordPath = "";

    /**
     * Formats milliseconds as mm:ss in GMT so no local offset shifts the minutes; it is created in
     * onCreate.
     */
    private SimpleDateFormat timeFormat;

    /**
     * Needs viewBundle already filled; it attaches the title watcher and the button listeners.
     * editText must be set here before onCreate reaches initRecordFileName, which dereferences it.
     */
    void constructor() {
        editText = viewBundle.getThis().lung_sound_title;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty or all-blank title only sets the hint; recordFileName keeps its last
                // non-empty value.
                String title = editText.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    editText.setHint(defaultTitle);
                } else {
                    recordFileName = title;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        viewBundle.getThis().lung_sound_pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordButtonClick();
            }
        });
        viewBundle.getThis().lung_sound_complete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeButtonClick();
            }
        });
        viewBundle.getThis().lung_sound_start_imgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordButtonClick();
            }
        });
        viewBundle.getThis().lung_sound_pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordButtonClick();
            }
        });
        viewBundle.getThis().lung_sound_cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping and clearing the recorder here leaves onDestroy nothing to stop again.
                if (amrRecorder != null) {
                    amrRecorder.stopRecoding();
                    amrRecorder = null;
                }
                ContextHandler.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date date = new Date();
        defaultTitle = "心肺录音 " + DateUtil.formatDate2String(date, "yyyy-MM-dd HH:mm");
        recordFileName = "心肺录音 " + DateUtil.formatDate2String(date, "yyyy-MM-dd HH:mm:ss");
        startTime = DateUtil.formatDate2String(date, "HH:mm:ss");

        viewBundle.getThis().lung_sound_start_time.setText(startTime);
        viewBundle.getThis().lung_sound_time.setText("00:00/30:00");
        // The title watcher is already attached by constructor, which initRecordFileName requires.
        // So this setText fires onTextChanged and copies the trimmed defaultTitle into
        // recordFileName, and the file path is built from the minute-precision title.
        viewBundle.getThis().lung_sound_title.setText(defaultTitle);
        waveUtil = new CMWaveUtil();
        timeFormat = new SimpleDateFormat("mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        initRecordFileName();
    }

    @Override
    protected void onDestroy() {
        // Releases the recorder if the screen closes while recording or paused.
        if (amrRecorder != null) {
            amrRecorder.stopRecoding();
            amrRecorder = null;
        }
        super.onDestroy();
    }

    //完成按钮点击事件
    void completeButtonClick() {
        // Only valid after startRecord has run, because amrRecorder is dereferenced without a null
        // check.
        //本次录音的总录音时长
        tempRecordTime = lastRecordTime + amrRecorder.getRecodingLength();
        // statusRecord is reset only when the recording is stopped; a total under 5 s only shows
        // the toast, keeps the recorder and returns no result.
        if (tempRecordTime < 5) {
            ToastUtil.showToast("录音时间较短!");
        } else {
            statusRecord = STATUS_PREPARE;
            // stopRecord runs before completeRecord, so the recorder is stopped and released
            // before the path is reported.
            stopRecord();
            completeRecord();
        }
    }

    //完成录音
    private void completeRecord() {
        try {
            JSONObject o = new JSONObject();
            // Despite the key name, the value is the recorded total in seconds as a string, for
            // example "42", not the 1800-second cap.
            o.put("maxRecordLength", "" + tempRecordTime);
            o.put("recordPath", recordPath);
            o.put("recordFileName", recordFileName);
            state.post.put("caseLungSoundResponse", o.toString());
            ContextHandler.response(state);
        } catch (JSONException e) {
            // If a put fails, nothing is posted and ContextHandler.response is not called.
            e.printStackTrace();
        }
    }

    //录音按钮点击
    void recordButtonClick() {
        // A denied permission leaves statusRecord at PREPARE, so the next tap asks again.
        switch (statusRecord) {
            case STATUS_PREPARE:
                PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                        Content.PermissionParam.recordAudioPermissionTwo,
                        Content.PermissionParam.recordAudioPermissionNameTwo,
                        new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean yse) {
                                if (yse) {
                                    startRecord(recordPath);
                                } else {
                                    ToastUtil.showToast("请开启手机录音权限。");
                                }
                            }
                        });
                break;
            case STATUS_RECORDING:
                pauseRecord();
                break;
            case STATUS_PAUSE:
                resumeRecord();
                break;
        }
    }

    //生成录音文件
    private void initRecordFileName() {
        String title = editText.getText().toString().trim();
        // The path is computed once per activity. Example: recordFileName "a b:1" gives the
        // directory plus "a b:1.aac", and the next call rewrites the name part to "a_b_1.aac".
        recordPath = HttpContent.LocalFilePath.AMR_LUNG_RECORD_PATH + recordFileName + ".aac";
        recordPath = createFileAndReturnNewPath(HttpContent.LocalFilePath.AMR_LUNG_RECORD_PATH, recordPath);
    }

    public String createFileAndReturnNewPath(String filePath, String fileName) {
        try {
            File fp = new File(filePath);
            if (!fp.exists()) {
                fp.mkdirs();               //如果没有当前path 创建当前path
            }
            // The replacements act on the whole path passed in, directory included, and the caller
            // stores this rewritten string, so the file created and the path returned match.
            fileName = fileName.replace(' ', '_');
            fileName = fileName.replace("|", "_");
            fileName = fileName.replace(":", "_");
            File f = new File(fileName);//创建这个文件
            if (!f.exists()) {
                f.createNewFile();
            }

        } catch (IOException e) {
            // On an IOException the sanitized path is still returned, whether or not the file
            // exists.
            e.printStackTrace();
        }
        return fileName;
    }

    public void startRecord(String path) {
        // Set before the recorder is created, so a further tap goes to pauseRecord.
        statusRecord = STATUS_RECORDING;
        viewBundle.getThis().lung_sound_complete_button.setVisibility(View.VISIBLE);
        viewBundle.getThis().lung_sound_pause_button.setVisibility(View.INVISIBLE);
        viewBundle.getThis().lung_sound_start_imgview.setVisibility(View.VISIBLE);
        viewBundle.getThis().lung_sound_start_imgview.setImageDrawable(getResources().getDrawable(R.drawable.lung_sound_pause_icon));
        amrRecorder = new VoiceAmrRecorder(this, new VoiceAmrRecorder.RecordListener() {
            @Override
            public void progress(int time) {
                // time is treated as seconds, the unit of maxRecordLength. Example with
                // lastRecordTime 0: time 1799 shows 29:59/30:00, and time 1800 stops, shows 30:00
                // and completes without any tap.
                if (lastRecordTime + time < maxRecordLength) {
                    //所有录音加暂停的录音文件总时长
                    LogUtil.testDebug("正在录音:" + time + lastRecordTime);
                    setRecordTime(time + lastRecordTime);
                } else {
                    tempRecordTime = maxRecordLength;
                    stopRecord();
                    setRecordTime(maxRecordLength);
                    completeRecord();
                }
            }

            @Override
            public void volumeChange(int value) {
                LogUtil.testDebug("volumeChange:" + value);
                // Each volume value is shifted down by 50 before it reaches the waveform view.
                viewBundle.getThis().lung_sound_animation_view.updateWaveformData(value - 50);
            }

            @Override
            public void error(Exception e) {
            }
        });
        amrRecorder.startRecording(path);
    }

    //暂停录音
    private void pauseRecord() {
        // The null check makes pause a no-op when no recorder is running, for example after
        // stopRecord.
        if (amrRecorder != null) {
            statusRecord = STATUS_PAUSE;
            viewBundle.getThis().lung_sound_pause_button.setVisibility(View.VISIBLE);
            viewBundle.getThis().lung_sound_start_imgview.setVisibility(View.INVISIBLE);
            amrRecorder.pauseRecord();
        }
    }

    //录音计时恢复
    private void resumeRecord() {
        if (amrRecorder != null) {
            statusRecord = STATUS_RECORDING;
            viewBundle.getThis().lung_sound_pause_button.setVisibility(View.INVISIBLE);
            viewBundle.getThis().lung_sound_start_imgview.setVisibility(View.VISIBLE);
            amrRecorder.resumeRecord();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        // Reset before the null check, so the state returns to PREPARE even when no recorder
        // exists.
        statusRecord = STATUS_PREPARE;
        if (amrRecorder != null) {
            amrRecorder.stopRecoding();
            amrRecorder = null;
            File f = new File(recordPath);
            if (f.exists()) {
                long length = f.length();
                LogUtil.testInfo("luanxu lastRecordTime=" + lastRecordTime + "        length=" + length);
                // The label is reset to lastRecordTime, not to the recorder's length, and only
                // when the file exists; the file size is only logged.
                int recordTime = lastRecordTime;
                LogUtil.testInfo("luanxu lastRecordTime2=" + lastRecordTime);
                setRecordTime(recordTime);
            }
        }
    }

    private void setRecordTime(int recordTime) {
        // Example: 75 s becomes 75000 ms, formatted as 01:15 and split into "01" and "15".
        setShowTime(timeFormat.format(recordTime * 1000).split(":"));
    }

    public void setShowTime(String[] time) {
        // Arrays from setRecordTime always have two parts; other lengths leave the label
        // unchanged.
        if (time.length == 2) {
            viewBundle.getThis().lung_sound_time.setText(time[0] + ":" + time[1] + "/30:00");
        }
    }
}
