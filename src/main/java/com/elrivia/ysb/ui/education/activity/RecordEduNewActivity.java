/*
 * Runs a voice-recording screen. The user records AMR audio in segments up to 1800 seconds in
 * total, can listen back, and can then hand the file to the publishing screen, querying lecture
 * tasks through a dispatcher first when the send type asks for it. Two fields, statusRecord and
 * statusRehear, decide which branch each button takes and which buttons are enabled. Resuming
 * after a pause records into a temporary file that stopRecord appends to the main file, and the
 * elapsed time is then recomputed from the file size. Phone call state changes, a 50 ms
 * listen-back timer and a 15 s notice timer feed into the same recording and display methods.
 */
package com.elrivia.ysb.ui.education.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.EduLectureTaskUseVo;
import com.elrivia.ysb.model.vo.RecordFileVo;
import com.elrivia.ysb.service.dispatcher.data.education.CEduRecordingNoticeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskUseListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.RecordEduNewViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.RecordEduViewBundle;
import com.elrivia.ysb.ui.education.utils.Player;
import com.elrivia.ysb.ui.education.utils.TelephonyUtil;
import com.elrivia.ysb.ui.education.utils.VoiceAmrRecorder;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;
import com.elrivia.ysb.view.dialog.SendRecordEduDialog;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.popupwindow.CloseRecordPopup;
import com.githang.statusbar.StatusBarCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_record_edu)
@InjectGroup("RECORD_PAGE")
public class RecordEduNewActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    RecordEduNewViewOper viewOper;

    /**
     * viewBundle is assigned by the generated component. state.data carries inputs such as
     * SEND_EDU_TYPE, eduId and dirData, and state.post carries the values handed to the next
     * screen.
     */
    ViewBundle<RecordEduViewBundle> viewBundle;
    State state;

    // 切面连接点
    private static JoinPoint.StaticPart getEduLectureTaskUsePart;
    private static JoinPoint.StaticPart recordingNoticePart;

    static {
        // Builds both static join-point parts once per class, so they exist before
        // getEduLectureTaskUse or recordingNotice makes a join point from them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each static part describes the execution of a no-argument void method of this class,
        // looked up by its name.
        Factory factory = new Factory("RecordEduNewActivity.java", RecordEduNewActivity.class);
        getEduLectureTaskUsePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEduLectureTaskUse",
                        "com.elrivia.ysb.ui.education.activity.RecordEduNewActivity", "", "", "", "void"), 284);
        recordingNoticePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "recordingNotice",
                        "com.elrivia.ysb.ui.education.activity.RecordEduNewActivity", "", "", "", "void"), 842);
    }

    /*************************************************recording***************************************************/
    private static final int STATUS_PREPARE = 0;                            //录音状态：准备
    /**
     * Recording states 0 to 2 and listen-back states 3 to 5 live in two separate fields.
     * RecordingNoticeTask compares statusRecord with the literal 1, so STATUS_RECORDING must stay
     * 1.
     */
    private static final int STATUS_RECORDING = 1;                          //录音状态：录音中
    private static final int STATUS_PAUSE = 2;                              //录音状态：暂停

    private static final int STATUS_PLAY_PREPARE = 3;                       //试听状态：准备
    private static final int STATUS_PLAY_PLAYING = 4;                       //试听状态：播放中
    private static final int STATUS_PLAY_PAUSE = 5;                         //试听状态：暂停

    private Timer mRecordingNoticeTimer;
    private Timer mRehearTimer;
    /**
     * Counts 50 ms timer ticks, not seconds. setRecordPlayTime multiplies it by 50, so 20 ticks
     * display as 00:01.
     */
    private int rehearProgress = 0; //试听进度
    int statusRecord = STATUS_PREPARE;  //录音状态
    /**
     * Starts at 0, which is not a listen-back state, so clickRehear does nothing until
     * showRecordPauseView sets STATUS_PLAY_PREPARE after some audio exists.
     */
    private int statusRehear; //试听状态
    private VoiceAmrRecorder amrRecorder;
    private Player player;
    /**
     * Non-null only while a resumed segment is being recorded; mergeRecord appends it to
     * recordPath and sets it back to null.
     */
    private String recordTemporaryPath;
    private String recordPath;//录音文件路径
    private String recordFileName;//录音文件名称
    /**
     * Seconds of all finished segments. Progress callbacks add the current segment's time to it,
     * and stopRecord overwrites it with a value derived from the file size.
     */
    private int lastRecordTime = 0;//录音时间秒数
    /**
     * Set once the 1800-second limit is hit. After that the record button stays disabled in both
     * pause views.
     */
    private boolean isStopRecord;
    /**
     * Both formatters use GMT so a millisecond duration prints as elapsed time with no time-zone
     * offset, e.g. 65000 ms prints 01:05.
     */
    private SimpleDateFormat format;
    private SimpleDateFormat formatTwo;
    private DownloadProgressDialog standardDialog;
    /**
     * Receives the first six bytes of each temporary file so mergeRecord skips them instead of
     * appending them. It is static, so every instance shares it.
     */
    private static final byte[] header = new byte[6];
    private SendRecordEduDialog dialog;
    private static final int maxRecordLength = 1800;//录音最大时长 单位s
    TelephonyManager telephonyManager;
    CustomPhoneStateListener customPhoneStateListener;
    /**
     * True only when a ringing call stopped the recording. Hang-up therefore resumes only in that
     * case and not after a manual pause.
     */
    private boolean isPhone;

    public class CustomPhoneStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING://来电
                    try {
                        TelephonyUtil.closePhoto();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (statusRecord == STATUS_RECORDING) {//录音中，停止录音
                            stopRecord();
                            isPhone = true;
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE://挂断来电
                    // On hang-up, recording resumes only if it is paused and the pause came from
                    // the ringing branch. It records into a new timestamped temporary file that
                    // the next stopRecord merges.
                    if (statusRecord == STATUS_PAUSE) {//录音暂停，继续录音
                        if (isPhone) {
                            recordTemporaryPath = HttpContent.LocalFilePath.AMR_RECORD_PATH + DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss") + ".amr";
                            recordTemporaryPath = createFileAndReturnNewPath(HttpContent.LocalFilePath.AMR_RECORD_PATH, recordTemporaryPath);
                            startRecord(recordTemporaryPath);
                            isPhone = false;
                        }
                    }
                    break;
                default:
                    break;
            }
            // The parent's handler is still called after the state is handled.
            super.onCallStateChanged(state, incomingNumber);
        }
    }

    @Override
    public void systemBarColor() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_black));
    }

    /**
     * If no telephony service is available, nothing is registered and calls do not affect
     * recording. onDestroy unregisters with LISTEN_NONE.
     */
    private void setPhoneStateListener() {
        customPhoneStateListener = new CustomPhoneStateListener();
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(customPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconWhite();
        // mm:ss formats durations under an hour and HH:mm:ss formats longer ones; setRecordTime
        // and setRecordPlayTime choose between them.
        format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        formatTwo = new SimpleDateFormat("HH:mm:ss");
        formatTwo.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // Restores the JSON map that saveRecordMsgToSP writes, keyed by recording path. A missing
        // or empty value starts an empty map.
        String recordFileMessage = SharedPreferenceUtil.getValue("RECORD_FILE_MESSAGE");
        if (!TextUtils.isEmpty(recordFileMessage)) {
            recordFileMap = GsonUtil.gsonToMaps(recordFileMessage);
        } else {
            recordFileMap = new HashMap<>();
        }
        recordFileVo = new RecordFileVo();
        // Needs viewOper from autowired and viewBundle from fillViewBundle, both set by the
        // component before this step runs.
        viewOper.init(viewBundle.getThis());
        setPhoneStateListener();
        stopSlideBlackBack();
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        //录音文件默认名字
        recordFileName = DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss");
        // recordFileName keeps the raw timestamp because showTitleDialogContainTask parses it back
        // with the same pattern. Only recordPath goes through character replacement.
        recordPath = HttpContent.LocalFilePath.AMR_RECORD_PATH + recordFileName + ".amr";
        //创建录音文件
        recordPath = createFileAndReturnNewPath(HttpContent.LocalFilePath.AMR_RECORD_PATH, recordPath);
    }

    /**
     * 创建文件
     *
     * @param path         路径
     * @param fileFullPath 文件完整路径
     * @return 替换特殊字符后的文件路径
     */
    public String createFileAndReturnNewPath(String path, String fileFullPath) {
        // Replaces spaces, '|' and ':' in the whole path, so "yyyy-MM-dd HH:mm:ss.amr" becomes
        // "yyyy-MM-dd_HH_mm_ss.amr". The folder is created from the unmodified path, so the
        // directory part must contain none of these characters. An existing file with the
        // resulting name is reused. If creation throws an IOException, it is printed and the new
        // path is still returned.
        try {
            File fileFolder = new File(path);
            if (!fileFolder.exists()) {
                fileFolder.mkdirs();
            }
            fileFullPath = fileFullPath.replace(' ', '_');
            fileFullPath = fileFullPath.replace("|", "_");
            fileFullPath = fileFullPath.replace(":", "_");
            File myFile = new File(fileFullPath);
            if (!myFile.exists()) {
                myFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileFullPath;
    }

    /*************************************************Click***************************************************/

    private Map<String, String> recordFileMap;//录音文件记录

    private RecordFileVo recordFileVo;//录音文件实体

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_complete)
    void clickComplete(View view) {
        // Stops listen-back before leaving so playback does not continue behind the next screen.
        if (statusRehear == STATUS_PLAY_PLAYING) {
            onStopRehear();
        }
        // Under 5 seconds only shows a toast; 4 s is rejected and 5 s proceeds. For the platform
        // send type, the duration is stored and the task list is queried first. Otherwise the
        // publish screen opens at once.
        if (lastRecordTime < 5) {
            ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_greater_than_five));
        } else if ("SEND_CEDU_PLATFORM_INFO".equals(state.data.get("SEND_EDU_TYPE"))) {//发送录音给平台，先查询任务列表
            state.data.put(FieldContent.duration, lastRecordTime);
            getEduLectureTaskUse();
        } else {
            showTitleDialogContainTask(null);
        }
    }

    /**
     * Runs when the dispatcher aspect proceeds. It passes the rows stored under
     * QUERY_EDU_LECTURE_TASK_USE_LIST on to the publish step.
     */
    static void getEduLectureTaskUseBody(RecordEduNewActivity activity, JoinPoint joinPoint) {
        activity.showTitleDialogContainTask(activity.state.getOperationData("QUERY_EDU_LECTURE_TASK_USE_LIST").rows());
    }

    @AopDispatcher(value = QueryEduLectureTaskUseListDispatcher.class)
    public void getEduLectureTaskUse() {
        // 经切面分发后执行方法体
        JoinPoint joinPoint = Factory.makeJP(getEduLectureTaskUsePart, this, this);
        // Wraps this activity and the join point in a closure and hands it to the aspect. Whether
        // getEduLectureTaskUseBody runs depends on the aspect calling the closure.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new GetEduLectureTaskUseClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    public void showTitleDialogContainTask(List<EduLectureTaskUseVo> eduLectureTaskUse) {
        // The file descriptor gets the duration in seconds as text, the local path, and a name
        // made of the new-recording string followed by the timestamp reformatted to
        // yyyyMMddHHmmss, i.e. digits only.
        MessageDetailsFileVo eduVoiceFile = new MessageDetailsFileVo();
        eduVoiceFile.setDuration(lastRecordTime + "");
        eduVoiceFile.setFileLocalPath(recordPath);
        eduVoiceFile.setFileName(getString(R.string.str_new_recording) + DateUtil.getNewFormatDateString(recordFileName, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss"));
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        state.post.put("EDU_VOICE_FILE", eduVoiceFile);
        state.post.put("dirData", state.data.get("dirData"));
        ContextHandler.goForward(PublishEduFileActivity.class, state);
        // The transition is applied to ContextHandler.currentActivity() after goForward has been
        // called.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void selectLectureTask(RecyclerViewAdapter<EduLectureTaskUseVo> adapter) {
        // Handles a tap on a task row. It hides the list, shows the chosen title in both the label
        // and the edit box, and stores lectureTaskId in state.data for the send step.
        dialog.popupView.findViewById(R.id.ll_list).setVisibility(View.GONE);
        TextView tv_lecture_title = dialog.popupView.findViewById(R.id.tv_lecture_title);
        tv_lecture_title.setText(adapter.vo().getLectureTaskTitle());
        tv_lecture_title.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        EditText et_title = (EditText) dialog.popupView.findViewById(R.id.et_title);
        et_title.setText(adapter.vo().getLectureTaskTitle());
        // Assumes the first input filter is a LengthFilter. The text is cut to that maximum, so
        // the cursor is clamped: a 40-character title with a maximum of 30 puts the cursor at 30.
        int max = ((InputFilter.LengthFilter) et_title.getFilters()[0]).getMax();
        if (adapter.vo().getLectureTaskTitle().length() > max) {
            et_title.setSelection(max);
        } else {
            et_title.setSelection(adapter.vo().getLectureTaskTitle().length());
        }
        state.data.put("lectureTaskId", adapter.vo().getLectureTaskId());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_recording)
    void clickRecording(View view) {
        // The same button starts, pauses and resumes. Prepare asks for the audio permission and
        // then records to recordPath. Recording pauses through stopRecord. Pause records a new
        // temporary segment that is merged later.
        switch (statusRecord) {
            case STATUS_PREPARE://准备状态，进入录音状态
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.recordAudioPermissionTwo, Content.PermissionParam.recordAudioPermissionNameTwo,
                        new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean isHavePermission) {
                                if (isHavePermission) {//有权限
                                    startRecord(recordPath);
                                }
                            }
                        });
                break;
            case STATUS_RECORDING:
                stopRecord();
                break;
            case STATUS_PAUSE:
                recordTemporaryPath = HttpContent.LocalFilePath.AMR_RECORD_PATH + DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss") + ".amr";
                recordTemporaryPath = createFileAndReturnNewPath(HttpContent.LocalFilePath.AMR_RECORD_PATH, recordTemporaryPath);
                startRecord(recordTemporaryPath);
                break;
            default:
                break;
        }
    }

    public void startRecord(String recordPath) {
        // 发浮球
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
        // Sets statusRecord to recording and disables complete and listen-back while audio is
        // being captured.
        showRecordingView();//录音中界面刷新
        amrRecorder = new VoiceAmrRecorder(this, new VoiceAmrRecorder.RecordListener() {
            @Override
            public void error(Exception ex) {
            }

            @Override
            public void progress(int time) {
                // time is the current segment's seconds added to the earlier total. When
                // lastRecordTime is 1790 and time reaches 10, the sum of 1800 is not below the
                // limit, so recording stops, isStopRecord is set and 30:00 is shown.
                if (lastRecordTime + time < maxRecordLength) {
                    setRecordTime(lastRecordTime + time);
                } else {
                    isStopRecord = true;
                    stopRecord();
                    setRecordTime(maxRecordLength);
                }
            }
        });
        amrRecorder.startRecording(recordPath);
        // Sends the start notice and schedules periodic in-progress notices while this segment
        // records.
        startRecordingNoticeTimer();
    }

    public void stopRecord() {
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
        // With no active recorder, for example when onDestroy runs before any recording, only the
        // pause view and the notice timer steps below run.
        if (amrRecorder != null) {
            lastRecordTime += amrRecorder.getRecodingLength();
            amrRecorder.stopRecoding();
            amrRecorder = null;
            if (recordTemporaryPath != null) {
                // Appends the resumed segment to the main file before measuring it, so the size
                // covers every segment.
                mergeRecord();
            }
            File file = new File(recordPath);
            if (file.exists()) {
                long length = file.length();
                LogUtil.testInfo("jdoe lastRecordTime=" + lastRecordTime + "        length=" + length);
                // Replaces the summed segment times with a size-based value of 1600 bytes per
                // second, so a 48000-byte file counts as 30 s.
                lastRecordTime = (int) (length / 1600);
                LogUtil.testInfo("jdoe lastRecordTime2=" + lastRecordTime);
                setRecordTime(lastRecordTime);
            }
        }
        // Sets statusRecord to paused even when no recorder was active.
        showRecordPauseView();
        stopRecordingNoticeTimer();
    }

    // 将临时文件的编码追加到录音文件后
    public void mergeRecord() {
        try {
            // Copies the temporary file onto the end of recordPath in 1 KB chunks after skipping
            // its first six bytes, then deletes it. recordTemporaryPath is cleared even when an
            // exception occurred, so a failed segment is not merged again.
            FileInputStream fis = new FileInputStream(recordTemporaryPath);
            FileOutputStream fos = new FileOutputStream(recordPath, true); // true意思是数据以追加的形式
            fis.read(header);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fis.close();
            fos.close();
            new File(recordTemporaryPath).delete(); // 删除临时文件
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordTemporaryPath = null;
    }

    private void setRecordTime(int second) {
        String time[];
        // 125 s formats as "02:05" and splits into two parts, while 3700 s uses the hour pattern
        // and gives "01:01:40" in three parts.
        if (second < 3600) {
            time = format.format(second * 1000).split(":");
        } else {
            time = formatTwo.format(second * 1000).split(":");
        }
        setShowTime(time);
    }

    public void setShowTime(String[] timeArray) {
        // Two parts hide the hour field and its colon and use the larger x76 text size. Three
        // parts show them and use x67. Any other length changes nothing.
        if (timeArray.length == 2) {
            viewBundle.getThis().tv_duration_hour.setVisibility(View.GONE);
            viewBundle.getThis().ll_colon_one.setVisibility(View.GONE);
            viewBundle.getThis().tv_duration_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x76));
            viewBundle.getThis().tv_duration_minute.setText(timeArray[0]);
            viewBundle.getThis().tv_duration_sec.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x76));
            viewBundle.getThis().tv_duration_sec.setText(timeArray[1]);
        } else if (timeArray.length == 3) {
            viewBundle.getThis().tv_duration_hour.setVisibility(View.VISIBLE);
            viewBundle.getThis().ll_colon_one.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_duration_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x67));
            viewBundle.getThis().tv_duration_hour.setText(timeArray[0]);
            viewBundle.getThis().tv_duration_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x67));
            viewBundle.getThis().tv_duration_minute.setText(timeArray[1]);
            viewBundle.getThis().tv_duration_sec.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x67));
            viewBundle.getThis().tv_duration_sec.setText(timeArray[2]);
        }


    }

    /**
     * 录音中界面刷新
     */
    private void showRecordingView() {
        statusRecord = STATUS_RECORDING;
        viewBundle.getThis().ivRecording.setImageResource(R.drawable.img_record_pause);
        viewBundle.getThis().tv_record_file.setTextColor(ContextCompat.getColor(this, R.color.color_66ffffff));
        viewBundle.getThis().tvComplete.setEnabled(false);
        viewBundle.getThis().ivRehear.setEnabled(false);
    }

    /**
     * 录音暂停界面刷新（未录音或者录音暂停）
     */
    private void showRecordPauseView() {
        // Listen-back and complete are enabled only once some audio exists, and listen-back is
        // reset so the next tap plays from the start. After the length limit, the record button is
        // also disabled.
        statusRecord = STATUS_PAUSE;
        viewBundle.getThis().ivRecording.setImageResource(R.drawable.selector_recording);
        viewBundle.getThis().tv_record_file.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        if (lastRecordTime > 0) {
            statusRehear = STATUS_PLAY_PREPARE;
            rehearProgress = 0;

            viewBundle.getThis().ivRehear.setEnabled(true);
            viewBundle.getThis().tvComplete.setEnabled(true);
            if (isStopRecord) {
                viewBundle.getThis().ivRecording.setEnabled(false);
            }
        }
    }

    /*************************************************listen***************************************************/

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_rehear)
    void clickRehear(View view) {
        // Prepare creates a new player and plays from the start, playing pauses, and pause
        // resumes. Each branch also updates the buttons.
        switch (statusRehear) {
            case STATUS_PLAY_PREPARE:
                initPlay();
                onStartRehear();
                showRehearingView();
                break;
            case STATUS_PLAY_PLAYING:
                onPauseRehear();
                showRehearPauseView(false);
                break;
            case STATUS_PLAY_PAUSE:
                onGoOnRehear();
                showRehearingView();
                break;
            default:
                break;
        }
    }

    private void initPlay() {
        if (null != player) {
            player.stop();
            player = null;
        }
        player = new Player();
        // Completion and error both call onStopRehear, which returns to STATUS_PLAY_PREPARE so the
        // next tap restarts from the beginning.
        player.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onStopRehear();
            }
        });
        player.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                onStopRehear();
                // Returning false makes MediaPlayer also call the completion listener, so
                // onStopRehear can run twice. On the second run player is already null, so that
                // block is skipped.
                return false;
            }
        });
    }

    private void onStartRehear() {
        //发浮球
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
        // Resets the display to 00:00 before the tick timer starts counting.
        setRecordPlayTime(0);
        startRehearTime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // playUrl runs on its own thread so the click handler returns at once. The null
                // check is repeated because onStopRehear can clear player before the thread
                // starts.
                if (player != null && !TextUtils.isEmpty(recordPath)) {
                    player.playUrl(recordPath);
                }
            }
        }).start();
    }

    private void onGoOnRehear() {
        // 发浮球
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
        // Resumes without resetting rehearProgress, so the new timer continues counting from where
        // the pause left off.
        player.play();
        startRehearTime();
    }

    private void onPauseRehear() {
        // 发浮球
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
        // Stops tick counting while playback is paused; rehearProgress keeps its value for
        // onGoOnRehear.
        mRehearTimer.cancel();
        player.pause();
    }

    private void onStopRehear() {
        // 发浮球
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
        // The player may already be null when completion and error both arrive.
        if (null != player) {
            player.pause();
            player.stop();
            player = null;
        }
        mRehearTimer.cancel();
        // Passing true puts listen-back back into the prepare state. rehearProgress is then reset
        // so the next playback counts from zero.
        showRehearPauseView(true);
        rehearProgress = 0;
    }

    private void startRehearTime() {
        mRehearTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The counter is increased on the timer thread, and the display update is posted
                // to the UI thread.
                rehearProgress++;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the update once playback has stopped, so a tick that arrives late
                        // cannot overwrite the reset display.
                        if (statusRehear != STATUS_PLAY_PREPARE) {
                            setRecordPlayTime(rehearProgress);
                        }
                    }
                });
            }
        };
        mRehearTimer.schedule(mTimerTask, 50, 50);
    }

    private void setRecordPlayTime(int second) {
        // Converts ticks to milliseconds: 1300 ticks are 65000 ms and display as 01:05. Values of
        // 3,600,000 ms or more use the hour pattern.
        long timeL = second * 50;
        format.format(timeL);
        if (timeL < 3600000) {
            setShowTime(format.format(timeL).split(":"));
        } else {
            setShowTime(formatTwo.format(timeL).split(":"));
        }
    }

    /**
     * 试听中界面刷新
     */
    private void showRehearingView() {
        statusRehear = STATUS_PLAY_PLAYING;
        viewBundle.getThis().ivRehear.setImageResource(R.drawable.img_rehear_pause);
        viewBundle.getThis().tv_record_file.setTextColor(ContextCompat.getColor(this, R.color.color_66ffffff));
        // Recording is blocked while listening so the file being played is not written to at the
        // same time.
        viewBundle.getThis().ivRecording.setEnabled(false);
        viewBundle.getThis().tvComplete.setEnabled(true);
    }

    /**
     * 试听暂停界面刷新
     */
    private void showRehearPauseView(boolean isPrepare) {
        // true after playback stops, so the next tap restarts; false after a pause, so the next
        // tap resumes. The record button is re-enabled unless the length limit was reached.
        statusRehear = isPrepare ? STATUS_PLAY_PREPARE : STATUS_PLAY_PAUSE;
        viewBundle.getThis().ivRehear.setImageResource(R.drawable.selector_rehear);
        viewBundle.getThis().tv_record_file.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().ivRecording.setEnabled(!isStopRecord);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_close, R.id.tv_record_file})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                close();
                break;
            case R.id.tv_record_file:
                // The record-file list opens only when nothing is recording or playing. It
                // receives the send type, eduId and dirData.
                if (statusRecord == STATUS_RECORDING || statusRehear == STATUS_PLAY_PLAYING) {
                    return;
                }
                state.post.put("SEND_EDU_TYPE", state.data.get("SEND_EDU_TYPE"));
                state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                state.post.put("dirData", state.data.get("dirData"));
                ContextHandler.goForward(RecordFileNewActivity.class, state);
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the call listener, then stops the timer, the player and any active recorder.
        // stopRecord is called even when no recording is in progress.
        if (telephonyManager != null) {
            telephonyManager.listen(customPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
        }
        if (mRehearTimer != null) {
            mRehearTimer.cancel();
        }
        if (null != player) {
            player.stop();
            player = null;
        }
        stopRecord();
    }

    /*********************************************back page********************************************/

    @InjectCycle(InjectCycle.CycleType.BACK)
    void close() {
        // statusRecord leaves prepare after the first recording starts, so from then on closing
        // asks for confirmation through CloseRecordPopup. onResume returns it to prepare if the
        // file was deleted.
        if (statusRecord != STATUS_PREPARE) {
            new CloseRecordPopup(this, state).showPopupWindow();
        } else {
            ContextHandler.response(state);
        }
    }

    /*************************************************finish***************************************************/

    @Override
    public void finish() {
        super.finish();
        // Plays activity_bottom_out as this screen's exit animation.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    /**
     * 保存录音具体信息到SP中
     */
    public void saveRecordMsgToSP(String title) {
        // One RecordFileVo instance is reused, and entries are keyed by recordPath, so saving the
        // same recording again replaces its entry. The whole map is rewritten as JSON under the
        // key that the constructor reads.
        recordFileVo.setTitle(title);
        recordFileVo.setAmrUrl(recordPath);
        recordFileMap.put(recordPath, GsonUtil.gsonString(recordFileVo));
        SharedPreferenceUtil.push("RECORD_FILE_MESSAGE", GsonUtil.gsonString(recordFileMap));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Sets RESULT in the outgoing data only when the incoming data has it.
        if (state.data.containsKey("RESULT")) {
            state.post.put("RESULT", true);
        }
    }

    /**
     * 开始录音提醒计时
     */
    private void startRecordingNoticeTimer() {
        // Sends phase "0" at once. RecordingNoticeTask then sends "1" every 15 s while recording,
        // and stopRecordingNoticeTimer sends "2". Each startRecord creates a new timer.
        state.data.put("recordState", "0");
        recordingNotice();
        mRecordingNoticeTimer = new Timer();
        RecordingNoticeTask mTimerTask = new RecordingNoticeTask(this);
        mRecordingNoticeTimer.schedule(mTimerTask, 15000, 15000);
    }

    /**
     * 停止录音提醒计时
     */
    private void stopRecordingNoticeTimer() {
        // Runs only if a notice phase has begun and "2" has not been sent yet, so a second
        // stopRecord, such as the one from onDestroy after a pause, sends no second stop notice.
        if (mRecordingNoticeTimer != null && state.data.containsKey("recordState")) {
            if (!"2".equals(state.data.get("recordState"))) {
                mRecordingNoticeTimer.cancel();
                state.data.put("recordState", "2");
                recordingNotice();
            }
        }
    }

    /**
     * Empty, so running the closure for recordingNotice adds no behaviour in this class.
     */
    static void recordingNoticeBody(RecordEduNewActivity activity, JoinPoint joinPoint) {
    }

    /**
     * 录音气泡提醒
     */
    @AopDispatcher(value = CEduRecordingNoticeDispatcher.class)
    public void recordingNotice() {
        // 经切面分发后执行方法体
        JoinPoint joinPoint = Factory.makeJP(recordingNoticePart, this, this);
        // Dispatched the same way as getEduLectureTaskUse. The phase to report is whatever
        // recordState holds in state.data when it is called.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new RecordingNoticeClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * 再次唤起录音页面，如果文件被删除了，那么重新创建文件并重置录音状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        File file;
        try {
            // If the recording file was deleted while away, for example from the record-file list,
            // it is recreated empty and the screen resets to prepare with the time at 00:00.
            if (recordPath != null) {
                file = new File(recordPath);
                if (!file.exists()) {
                    file.createNewFile();
                    viewBundle.getThis().ivRehear.setEnabled(false);//试听按钮不可点击
                    viewBundle.getThis().ivRecording.setEnabled(true);//录音按钮可点击
                    viewBundle.getThis().tvComplete.setEnabled(false);//完成按钮不可点击
                    statusRecord = STATUS_PREPARE;
                    rehearProgress = 0;
                    lastRecordTime = 0;
                    setRecordTime(lastRecordTime);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
