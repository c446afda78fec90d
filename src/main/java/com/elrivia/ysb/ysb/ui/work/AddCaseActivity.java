/*
 * Collects one patient visit record on a single screen and submits it. The record holds patient
 * details and pay type, voice recordings, and case, prescription and tongue photos that can carry
 * a watermark. It also holds attached files and videos, acupoints, and Western and Chinese
 * diagnosis groups. Lifecycle methods and click dispatchers keep the form in fields and in the
 * shared state.data map; screens opened from here hand results back through that map, and
 * refresh() reads them and removes most of them. The flags isAddCase, isPerscription and
 * isCoatingTongue remember which section opened a photo picker or note editor, so the next refresh
 * routes the result there. Submitting runs create() and then updateVoiceFile(), which waits for
 * watermark threads, uploads local files, maps the returned keys back to items by path, and calls
 * updateCase() for a linked patient or createCase() otherwise.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.OpenFileUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.CommonContent;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.sharedata.SexListShareData;
import com.elrivia.ysb.base.utils.AgeUtils;
import com.elrivia.ysb.model.criteria.workstation.DiagnosisGroupListCriteria;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.DoctorSearchPatientVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.CreateCaseDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.UpdataCaseDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.workstation.AddViewOper;
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.education.utils.VoiceAmrRecorder;
import com.elrivia.ysb.ui.frameset.adapter.AddCaseCaseAdapter;
import com.elrivia.ysb.ui.frameset.adapter.AddCaseCoatingTongueAdapter;
import com.elrivia.ysb.ui.frameset.adapter.AddCasePerscriptionAdapter;
import com.elrivia.ysb.ui.frameset.adapter.AddCaseVoiceAdapter;
import com.elrivia.ysb.ui.frameset.bundle.AddCaseViewBundle;
import com.elrivia.ysb.ui.group.activity.FileDirectoryActivity;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ui.photo.util.BitmapUtil;
import com.elrivia.ysb.view.dialog.BaseCenterDialog;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;
import com.elrivia.ysb.view.dialog.QrCodeAuthDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryHistoryCaseInfoDispatcher;
import com.elrivia.ysb.ysb.adapter.CaseFileAdapter;
import com.elrivia.ysb.ysb.adapter.CaseVideoAdapter;
import com.elrivia.ysb.ysb.dialog.CaseHistoryDialog;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.work.adapter.AcupPointSelectAdapter;
import com.elrivia.ysb.ysb.vo.AcupointVo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * fileVoList, the three image lists, the upload key lists, both time formats and the progress
 * dialog are created in constructor(), not where they are declared. Every handler that touches
 * them relies on that cycle having run first. videodata, fileData, acupointVoList and
 * watermarkThreads are created at declaration instead.
 */
@InjectLayout(R.layout.activity_addcase)
public class  AddCaseActivity extends BaseActivity {

    @InjectService
    AddViewOper addViewOper;
    @InjectService
    CommonDialogViewOper commonDialogViewOper;
    /**
     * Holds whichever date picker was built last, birthday or diagnosis date. The cancel and
     * finish buttons of the custom picker layout reach the picker through this field when tapped,
     * after the build call has assigned it.
     */
    TimePickerView builder;
    TimePickerView builderTwo;
    /**
     * Static, so every instance of the screen shares the same layout helper. onDestroy() sets it
     * to null.
     */
    @InjectService
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Audio player for the recorded clips. isplay() and stopPlay() are checked before recording
     * starts, before a clip is deleted and when a play button is tapped. back() calls onDestroy()
     * on it after finishing the screen.
     */
    @InjectService
    public PlaySourceViewOper viewOper;
    /**
     * Voice clips recorded on this screen, each with a local path, a duration in seconds and a
     * display name. After upload, fileOss receives the storage key whose local path matched, and
     * the clip is serialized into soundInfoArr.
     */
    List<FileInfo> fileVoList;
    /**
     * Formats elapsed milliseconds as minutes and seconds for times under one hour. For example,
     * 125 seconds become 125000 ms and print as "02:05".
     */
    private SimpleDateFormat format;
    /**
     * Used for one hour and above. constructor() sets this format to GMT+00:00 so that a
     * millisecond count prints as an elapsed time: 3725 seconds print as "01:02:05" and are not
     * shifted by the device zone.
     */
    private SimpleDateFormat formatTwo;
    /**
     * Case photos. This list and the prescription and tongue lists below are filled by
     * refreshUI(), edited by refreshtuya() and clickPhotoDel(), and de-duplicated again before
     * upload. Each item carries a caseType of CASE, PRESCRIPTION or TONGUE that tells delete and
     * preview handlers which list owns it.
     */
    List<PatientCaseImgVo> patientCaseImgVos;
    List<PatientCaseImgVo> patientPrescriptioImgVos;
    List<PatientCaseImgVo> patientTongueImgVos;
    /**
     * Shared framework state. data carries form values and results returned from other screens.
     * post carries arguments for the next screen that is opened.
     */
    State state;
    ViewBundle<AddCaseViewBundle> viewBundle;
    List ossFileVoList;
    List<String> quotationMarksOssFileVoList;
    /**
     * Storage keys of uploaded tongue images, each wrapped in double quotes before being added.
     * List.toString() then yields a JSON string array: keys k1 and k2 give ["k1", "k2"]. The
     * prescription and case lists that follow work the same way, and all three are cleared at the
     * start of each submit.
     */
    List<String> ossCoatingVoList;
    List<String> ossPerscriptVoList;
    List<String> ossAddCaseVoList;
    /**
     * Exactly one of these three section flags is set when the user opens a section's photo menu
     * or note editor. refreshUI() and refreshNote() read the flag to pick the target section and
     * then clear it, so a later return cannot land in the same section twice.
     */
    boolean isCoatingTongue = false;
    boolean isPerscription = false;
    boolean isAddCase = false;
    private boolean isStopRecord;
    /**
     * Seconds recorded before the current recorder started. The progress and stop paths add it to
     * the recorder's own count, and it is reset to 0 each time a clip is stored.
     */
    int lastRecordTime = 0;
    /**
     * Path of the current output file. initRecordFileName() gives it a fresh value from the
     * timestamp, and each clip's FileInfo keeps a copy of it as its local path.
     */
    String recordPath;
    private String recordTemporaryPath;
    /**
     * Acquired in onResume() and released in onPause(), so the screen stays on only while this
     * screen is in front.
     */
    PowerManager.WakeLock mWakeLock;
    /**
     * Upload progress dialog. updateVoiceFile() shows it before an upload, and the success, error
     * and request-result paths dismiss it.
     */
    DownloadProgressDialog standardDialog;
    /**
     * Non-null only between startRecord() and stopRecord(). The title-bar confirm path checks it
     * for null and falls back to maxRecordLength for the duration.
     */
    VoiceAmrRecorder amrRecorder;
    /**
     * Watermark threads started by handleImageList(). updateVoiceFile() joins them and clears the
     * list before collecting paths, because the threads rewrite the very files that are about to
     * be uploaded.
     */
    private final List<Thread> watermarkThreads = new ArrayList<Thread>();
    /**
     * Local paths queued for upload, rebuilt from scratch on each submit. createCase() and
     * updateCase() check whether it is empty to decide whether the progress dialog or the loading
     * dialog is the one to dismiss.
     */
    List<String> ossPath;
    /**
     * Diagnosis groups chosen on the Western and Chinese picker screens. refresh() replaces them
     * from SELECTED_WESTERN_MEDICINE and SELECTED_CHINESE_MEDICINE and derives the display text
     * and the ID arrays from them.
     */
    List<DiagnosisGroupListCriteria> wmdiagnosisGroupListCriteria;
    List<DiagnosisGroupListCriteria> chinesediagnosisGroupListCriteria;
    /**
     * Recording cap in seconds: 1800 seconds is 30 minutes. When the total reaches it, the
     * progress callback stops recording and stores the clip with exactly this duration.
     */
    private int maxRecordLength = 1800;
    /**
     * The two states of the record button. startRecord() switches to recording; stopRecord()
     * switches back to prepare.
     */
    private static final int STATUS_PREPARE = 0;
    private static final int STATUS_RECORDING = 1;
    private static final byte[] header = new byte[6];
    /**
     * Read by the title bar, the back key, the play handler and the record button to decide
     * whether a recording is in progress.
     */
    private int statusRecord = STATUS_PREPARE;
    /**
     * Non-null only when the screen opens with SEARCH_COPY_PATIENT_TO_CASE. The four compare
     * buttons are made visible only in that case, and their handlers read patient IDs from this
     * object.
     */
    DoctorSearchPatientVo doctorSearchPatientVo;
    String caseId;
    /**
     * Loading dialog shown when a submit has nothing to upload. It is kept in a reference so that
     * createCase(), updateCase() and onPause() can reach the same instance to dismiss it.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<LoadingDialog>();
    /**
     * Set in onResume() when a linkPatient is handed in, and never cleared afterwards. It makes
     * create() keep caseId and makes the submit call updateCase() instead of createCase().
     */
    boolean isLink;
    /**
     * Videos and files attached through the other-attachments menu. An entry whose storage key is
     * empty is uploaded on submit; an entry that already has a key is not queued again.
     */
    List<MessageDetailsVideoVo> videodata = new ArrayList<>();
    List<MessageDetailsFileVo> fileData = new ArrayList<>();
    public VoiceService voiceService;
    /**
     * 添加是否有针灸穴位
     */
    List<AcupointVo> acupointVoList = new ArrayList<>();
    /**
     * Team to file the case under. It comes from state.data, and falls back to the workstation
     * fragment's static team info when missing or empty.
     */
    private String teamId;

    /**
     * Total seconds at the moment the record button is tapped to stop. The clip is stored only
     * when this reaches 5, and the value is reset to 0 after the clip is stored.
     */
    public int tempRecordTime;

    /**
     * 年龄监听
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Derives the birthday from a typed age. Only the year changes: when tvBirthday already
        // holds a value, everything from index 4 on (the "-MM-dd" part) is kept and the current
        // year minus the age goes in front. When tvBirthday is empty, "-01-01" is used.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the age also clears the birthday. A value outside 0 to 120 only shows a
            // toast and leaves the birthday as it was.
            if (!TextUtils.isEmpty(s.toString())) {
                int age = Integer.parseInt(s.toString());
                if (age > 120 || age < 0) {
                    ToastUtil.showToast("年龄限制1-120岁");
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.YEAR, -age);
                    // %tY formats the calendar's year as four digits, so the year replaces exactly
                    // the first four characters that substring(4) drops.
                    String year = String.format("%tY", calendar.getTime());
                    String date = viewBundle.getThis().tvBirthday.getText().toString();
                    if (!"".equals(date)) {
                        date = date.substring(4, date.length());
                        viewBundle.getThis().tvBirthday.setText(year + date);
                    } else {
                        viewBundle.getThis().tvBirthday.setText(year + "-01-01");
                    }
                }
            } else {
                viewBundle.getThis().tvBirthday.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Runs once when the screen is injected. It hides the compare buttons and then shows them
     * again only for a patient copied from search, and copies that patient's ID into state.data.
     * It sets title-bar handlers, creates the working lists, and pre-fills the form from the
     * searched patient. Gender and pay type get the defaults M and B first; the searched patient's
     * values then override them. Last, it restores the watermark toggle and the visibility of its
     * row from saved preferences.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        //初始化病历比对
        viewBundle.getThis().tv_other_compare.setVisibility(View.GONE);
        viewBundle.getThis().tv_case_compare.setVisibility(View.GONE);
        viewBundle.getThis().tv_prescription_compare.setVisibility(View.GONE);
        viewBundle.getThis().tv_tongue_compare.setVisibility(View.GONE);
        // View.OnScrollChangeListener exists only from API 23 (Build.VERSION_CODES.M), so older
        // devices do not hide the keyboard on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBundle.getThis().smoothScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    KeyBoardUtils.hideSoftInput(ContextHandler.currentActivity(), v);
                }
            });
        }
        if (state.data.containsKey("SEARCH_COPY_PATIENT_TO_CASE")) {
            doctorSearchPatientVo = (DoctorSearchPatientVo) state.data.get("SEARCH_COPY_PATIENT_TO_CASE");
            // patientId is copied into state.data so that the photo pickers and the compare
            // queries opened later send this patient.
            state.data.put("patientId", doctorSearchPatientVo.getPatientId());
            viewBundle.getThis().tv_other_compare.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_case_compare.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_prescription_compare.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_tongue_compare.setVisibility(View.VISIBLE);
        }
        viewBundle.getThis().tv_sacn_signin.setVisibility(View.VISIBLE);
        teamId = (String) state.data.get("teamId");

        if (TextUtils.isEmpty(teamId)) {
            teamId = WorkstationFragment.doctorTeamInfoVo.teamId;
        }
        standardDialog = new DownloadProgressDialog(ContextHandler.currentActivity());
        viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_complete));
        // Leaving the screen while recording first asks for confirmation. Confirming resets the
        // animation to frame 0 and stops the recorder without storing a clip, then calls back(),
        // which may show its own prompt when collected data exists.
        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusRecord == STATUS_RECORDING) {
                    commonDialogViewOper.showTip("确定不保存病历信息", "确定", "继续采集");
                    commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                        @Override
                        public void clickConfirm() {
                            AnimationDrawable animationDrawable = (AnimationDrawable) viewBundle.getThis().ivRecording.getBackground();
                            animationDrawable.selectDrawable(0);
                            animationDrawable.stop();
                            stopRecord();
                            back();
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                } else {
                    back();
                }

            }
        });

        // The complete button either finishes a running recording or submits. While recording,
        // confirming stops the recorder, stores the clip in fileVoList and refreshes the clip
        // list, but does not submit; a second tap is needed. When idle, the tap goes straight to
        // create().
        viewBundle.getThis().titleBar.setOnRightClick(v -> {
            if (statusRecord == STATUS_RECORDING) {
                commonDialogViewOper.showTip("当前正在录音中", "结束并上传", "继续采集");
                commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                    @Override
                    public void clickConfirm() {
                        AnimationDrawable animationDrawable = (AnimationDrawable) viewBundle.getThis().ivRecording.getBackground();
                        animationDrawable.selectDrawable(3);
                        animationDrawable.stop();
                        isStopRecord = true;
                        // Total length of the clip. For example, lastRecordTime 0 and a recorder
                        // that reports 42 seconds give 42. This value must be read before
                        // stopRecord(), which sets amrRecorder to null.
                        int recordTime = amrRecorder != null ? lastRecordTime + amrRecorder.getRecodingLength() : maxRecordLength;
                        stopRecord();
                        viewBundle.getThis().tvRecordingDesc.setText("点击开始录音");
                        viewBundle.getThis().tvRecordingDesc.setTextColor(Color.parseColor("#181818"));
                        // This branch stores the recorded length as both the displayed time and the
                        // clip duration.
                        setRecordTime(recordTime);
                        FileInfo fileInfo = new FileInfo();
                        fileInfo.setDuration(recordTime + "");
                        fileInfo.setLocalPath(recordPath);
                        // The name combines the logged-in service name with the recording start
                        // time. recordFileName is parsed with the pattern yyyy-MM-dd HH:mm:ss and
                        // shown as MM月dd日 HH:mm:ss.
                        fileInfo.setFileName(ServShareData.doctorLoginInfoVo().servName +
                                "的就诊实录" + DateUtil.getNewFormatDateString(recordFileName, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm:ss"));
                        fileVoList.add(fileInfo);
                        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerViewAddCaseVoiceList, AddCaseVoiceAdapter.class, fileVoList);
                        viewBundle.getThis().tv_time.setText("00:00");
                        viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#181818"));
                        lastRecordTime = 0;
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            } else {
                create();
            }

        });
        format = new SimpleDateFormat("mm:ss");
        formatTwo = new SimpleDateFormat("HH:mm:ss");
        // Only the hour format gets UTC. format keeps the default zone.
        formatTwo.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        patientCaseImgVos = new ArrayList<PatientCaseImgVo>();
        patientPrescriptioImgVos = new ArrayList<PatientCaseImgVo>();
        patientTongueImgVos = new ArrayList<PatientCaseImgVo>();
        // dateClick() later splits this text on "-" into year, month and day, so the text is
        // expected in yyyy-MM-dd form.
        viewBundle.getThis().tvData.setText(DateUtil.getCurretnTime());
        fileVoList = new ArrayList<FileInfo>();
        ossFileVoList = new ArrayList<MessageDetailsFileVo>();
        quotationMarksOssFileVoList = new ArrayList<String>();
        ossCoatingVoList = new ArrayList<String>();
        ossPerscriptVoList = new ArrayList<String>();
        ossAddCaseVoList = new ArrayList<String>();
        wmdiagnosisGroupListCriteria = new ArrayList<DiagnosisGroupListCriteria>();
        chinesediagnosisGroupListCriteria = new ArrayList<DiagnosisGroupListCriteria>();
        if (doctorSearchPatientVo != null) {
            if (!TextUtils.isEmpty(doctorSearchPatientVo.getPatientName())) {
                viewBundle.getThis().etName.setText(doctorSearchPatientVo.getPatientName());
            }
            if (!TextUtils.isEmpty(doctorSearchPatientVo.getMobile())) {
                viewBundle.getThis().etMobile.setText(doctorSearchPatientVo.getMobile());
            }
            // A searched age also sets tvBirthday to January 1st of the current year minus that
            // age. The age watcher is not attached yet, so setting tvAge here does not trigger it.
            if (!TextUtils.isEmpty(doctorSearchPatientVo.getAge())) {
                viewBundle.getThis().tvAge.setText(doctorSearchPatientVo.getAge());
                int age = Integer.parseInt(doctorSearchPatientVo.getAge());
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -age);
                String year = String.format("%tY", calendar.getTime());
                viewBundle.getThis().tvBirthday.setText(year + "-01-01");
            }
        }
        // The age watcher is attached only after the age field gains focus, so text that code sets
        // before any focus does not rewrite the birthday. clickBirthday() removes it again before
        // it writes a computed age.
        viewBundle.getThis().tvAge.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewBundle.getThis().tvAge.addTextChangedListener(textWatcher);
                }
            }
        });

        //性别
        viewBundle.getThis().lt_male.setBackground(
                getResources().getDrawable(R.drawable.shape_select_sex_chosed)
        );
        viewBundle.getThis().iv_male.setImageDrawable(
                getResources().getDrawable(R.drawable.ic_male_select)
        );
        viewBundle.getThis().tv_male.setTextColor(
                getResources().getColor(R.color.color_white)
        );
        // Male is the default until the searched patient, a linked patient or a tap on the female
        // option changes it. Submission reads the value from state.data, not from the views.
        state.data.put("gender", "M");

        //医保类型
        viewBundle.getThis().lt_yibao.setBackground(
                getResources().getDrawable(R.drawable.shape_select_sex_chosed)
        );
        viewBundle.getThis().lt_zifei.setBackground(
                getResources().getDrawable(R.drawable.shape_select_sex)
        );
        viewBundle.getThis().tv_yibao.setTextColor(
                getResources().getColor(R.color.color_white)
        );
        viewBundle.getThis().tv_zifei.setTextColor(
                getResources().getColor(R.color.color_333333)
        );
        // B marks the lt_yibao option and A the lt_zifei option, as the labelled cases in
        // clickView() show. Any searched payType other than B, compared ignoring case, selects A.
        state.data.put("payType", "B");
        if (doctorSearchPatientVo != null && !TextUtils.isEmpty(doctorSearchPatientVo.payType)) {
            if ("B".equalsIgnoreCase(doctorSearchPatientVo.payType)) {
                state.data.put("payType", "B");
                viewBundle.getThis().lt_yibao.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex_chosed)
                );
                viewBundle.getThis().lt_zifei.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex)
                );
                viewBundle.getThis().tv_yibao.setTextColor(
                        getResources().getColor(R.color.color_white)
                );
                viewBundle.getThis().tv_zifei.setTextColor(
                        getResources().getColor(R.color.color_333333)
                );
            } else {
                state.data.put("payType", "A");
                viewBundle.getThis().lt_zifei.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex_chosed)
                );
                viewBundle.getThis().lt_yibao.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex)
                );
                viewBundle.getThis().tv_zifei.setTextColor(
                        getResources().getColor(R.color.color_white)
                );
                viewBundle.getThis().tv_yibao.setTextColor(
                        getResources().getColor(R.color.color_333333)
                );
            }
        }

        // Any searched gender other than M, compared ignoring case, is treated as female and
        // stored as F.
        if (doctorSearchPatientVo != null && !TextUtils.isEmpty(doctorSearchPatientVo.getGender())) {
            if ("M".equalsIgnoreCase(doctorSearchPatientVo.getGender())) {
                state.data.put("gender", "M");
                //男
                viewBundle.getThis().lt_female.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex)
                );
                viewBundle.getThis().iv_female.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_female_select)
                );
                viewBundle.getThis().tv_female.setTextColor(
                        getResources().getColor(R.color.color_333333)
                );
                viewBundle.getThis().lt_male.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex_chosed)
                );
                viewBundle.getThis().iv_male.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_male_select)
                );
                viewBundle.getThis().tv_male.setTextColor(
                        getResources().getColor(R.color.color_white)
                );
            } else {
                viewBundle.getThis().lt_female.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex_chosed)
                );
                viewBundle.getThis().iv_female.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_female_not_select)
                );
                viewBundle.getThis().tv_female.setTextColor(
                        getResources().getColor(R.color.color_white)
                );
                viewBundle.getThis().iv_male.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_male_not_select)
                );
                viewBundle.getThis().tv_male.setTextColor(
                        getResources().getColor(R.color.color_333333)
                );
                viewBundle.getThis().lt_male.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex)
                );
                state.data.put("gender", "F");
            }
        }

        //水印
        viewBundle.getThis().tb_water_marker.setChecked(SharedPreferenceUtil.getValueBoolean(CommonContent.water_marker));

        //是否关闭
        boolean isclose = SharedPreferenceUtil.getValueBoolean("isclose");
        // Once the user has closed the watermark row through iv_close, the saved isclose flag
        // keeps the row hidden on later visits. The watermark toggle keeps its saved value either
        // way.
        viewBundle.getThis().ltWatermarker.setVisibility(isclose ? View.GONE : View.VISIBLE);

        // The toggle is saved at once, and handleImageList() reads it when photos are added.
        // Switching it affects only photos added afterwards, not photos already in the lists.
        viewBundle.getThis().tb_water_marker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.testDebug("水印=="+isChecked);
                SharedPreferenceUtil.push(CommonContent.water_marker, isChecked);
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // initRecordFileName() creates a first output file here. clickRecording() creates a new
        // one each time recording starts, so clips never share a file.
        caseId = (String) state.data.get("caseId");
        initRecordFileName();
    }

    /**
     * Runs for the update request, on both the upload-success path and the no-upload path. It
     * dismisses the dialog that the submit path opened, sets the workstation refresh flag to
     * false, and posts ADD_CASE_UPDATE_WORKSTATION_KEY through ContextHandler.response() without
     * checking ERROR_MESSAGE.
     */
    @AopDispatcher(UpdataCaseDispatcher.class)
    public void updateCase() {
        if (ossPath.size() > 0) {
            // The progress dialog is set to 100 before it is dismissed. The resource
            // str_upload_record_hint_two is also formatted with 0 when the upload starts and with
            // the callback's currentSize in between.
            standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, 100));
            if (standardDialog != null && standardDialog.isShowing()) {
                standardDialog.dismiss();
            }
        } else {
            loadingDialog.get().dismiss();
        }
        WorkstationFragment.refreshteam = false;
        state.post.put("ADD_CASE_UPDATE_WORKSTATION_KEY", true);
        ContextHandler.response(state);
    }

    @AopDispatcher(CreateCaseDispatcher.class)
    public void createCase() {
        // An ERROR_MESSAGE left in state.data marks a failed create. The screen stays open with
        // all collected data, shows the message, and removes ERROR_MESSAGE and SUB_ERROR_CODE so
        // that the next attempt does not see a stale error.
        if (state.data.containsKey("ERROR_MESSAGE")) {
            if (ossPath.size() > 0) {
                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, 100));
                if (standardDialog != null && standardDialog.isShowing()) {
                    standardDialog.dismiss();
                }
            } else {
                loadingDialog.get().dismiss();
            }
            ToastUtil.showToast((String) state.data.get("ERROR_MESSAGE"));
            state.data.remove("ERROR_MESSAGE");
            state.data.remove("SUB_ERROR_CODE");
        } else {
            if (ossPath.size() > 0) {
                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, 100));
                if (standardDialog != null && standardDialog.isShowing()) {
                    standardDialog.dismiss();
                }
            } else {
                loadingDialog.get().dismiss();
            }
            // A successful create sets the workstation refresh flag to true, which updateCase()
            // sets to false, before posting ADD_CASE_UPDATE_WORKSTATION_KEY.
            WorkstationFragment.refreshteam = true;
            state.post.put("ADD_CASE_UPDATE_WORKSTATION_KEY", true);
            ContextHandler.response(state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.lt_title_right_icon)
    void qrDialog(View v) {
        // The QR dialog opens only when the workstation fragment holds team info with a non-empty
        // teamId. Otherwise the tap does nothing.
        if (null != WorkstationFragment.doctorTeamInfoVo && (!TextUtils.isEmpty(WorkstationFragment.doctorTeamInfoVo.teamId))) {
            QrCodeAuthDialog codeAuthDialog = new QrCodeAuthDialog(this, true);
            FluxHandler.initialize(codeAuthDialog);
            ServiceHandler.INSTANCE.autowired(codeAuthDialog);
            codeAuthDialog.bindEvent(WorkstationFragment.doctorTeamInfoVo.teamId, WorkstationFragment.doctorTeamInfoVo.teamIcon);
            codeAuthDialog.anim_style(BaseCenterDialog.animType);
            SharedPreferenceUtil.push("QR_ANIM", "pop_end");
            codeAuthDialog.show();
        }
    }

    /**
     * 创建病历
     */
    final void create() {
        // Outside the linked-patient flow, a leftover caseId is removed so that the create request
        // does not carry one. A linked patient keeps the caseId that onResume() stored.
        if (!isLink) {
            if (state.data.containsKey("caseId")) {
                state.data.remove("caseId");
            }
        }
        // servPatientId is written as an empty string on every submit, replacing any value set
        // earlier, including the one from onResume()'s link branch.
        state.data.put("servPatientId", "");

        // The notes are read from the TextViews as displayed, including any marker text that
        // refreshNote() added through dealHtmlString().
        state.data.put("tongueNote", viewBundle.getThis().tv_note_tongue.getText().toString());
        state.data.put("prescriptionNote", viewBundle.getThis().tv_note_precipe.getText().toString());
        state.data.put("caseNote", viewBundle.getThis().tv_note_case.getText().toString());
        state.data.put("teamId", teamId);
        state.data.put("mobile", viewBundle.getThis().etMobile.getText().toString());
        state.data.put("patientName", viewBundle.getThis().etName.getText().toString());
        state.data.put("diagnosisDate", viewBundle.getThis().tvData.getText());
        state.data.put("birthday", viewBundle.getThis().tvBirthday.getText());
        //治疗穴位

        //穴位数组
        if (acupointVoList.size() > 0) {
            //构建一个集合提交数据
            List<String> jsonList = new ArrayList<>();
            // Each acupoint is serialized to JSON and the list's toString() joins them as [{...},
            // {...}]. With no acupoints, acupointArr is not written, so any value already in
            // state.data stays.
            for (AcupointVo vo : acupointVoList) {
                jsonList.add(GsonUtil.gsonString(vo));
            }
            state.data.put("acupointArr", jsonList.toString());
        }

        // The rest of the submit, including upload and the final request, happens in
        // updateVoiceFile().
        updateVoiceFile();
    }

    /**
     * Builds the upload set and sends the record. It waits for watermark threads, resets the key
     * lists, de-duplicates the image lists, and gathers local paths from clips, images, and files
     * and videos without a key. With any path it uploads and fills the JSON fields in the success
     * callback; with none it goes straight to the request under a loading dialog.
     */
    private void updateVoiceFile() {
        // join() blocks the calling thread until each watermark thread has written its file, so
        // the upload reads the watermarked bytes. An interrupt is only printed and the loop moves
        // on to the next thread.
        for (Thread thread : watermarkThreads) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        watermarkThreads.clear();
        // The key lists are cleared and ossPath is replaced on every submit, so a retry after a
        // failed request does not append the same keys twice.
        ossCoatingVoList.clear();
        ossPerscriptVoList.clear();
        ossAddCaseVoList.clear();
        ossPath = new ArrayList<String>();
        // De-duplication here catches repeats left by refreshtuya(), which can change a path so
        // that it equals another item's path.
        removeRepeat(patientTongueImgVos);
        removeRepeat(patientCaseImgVos);
        removeRepeat(patientPrescriptioImgVos);

        // The complaint is trimmed of leading and trailing whitespace before it is stored.
        state.data.put("patientComplaint", viewBundle.getThis().searchEditText.getText().toString().trim());
        if (fileVoList != null) {
            for (int i = 0; i < fileVoList.size(); i++) {
                if (!TextUtils.isEmpty(fileVoList.get(i).localPath)) {
                    ossPath.add(fileVoList.get(i).localPath);
                }
            }
        }
        if (patientTongueImgVos != null) {
            for (int i = 0; i < patientTongueImgVos.size(); i++) {
                if (!TextUtils.isEmpty(patientTongueImgVos.get(i).getPath())) {
                    ossPath.add(patientTongueImgVos.get(i).getPath());
                }
            }
        }
        if (patientPrescriptioImgVos != null) {
            for (int i = 0; i < patientPrescriptioImgVos.size(); i++) {
                if (!TextUtils.isEmpty(patientPrescriptioImgVos.get(i).getPath())) {
                    ossPath.add(patientPrescriptioImgVos.get(i).getPath());
                }
            }
        }

        if (patientCaseImgVos != null) {
            for (int i = 0; i < patientCaseImgVos.size(); i++) {
                ossPath.add(patientCaseImgVos.get(i).getPath());
            }
        }

        // Files and videos that already have a storage key are not queued again, and a file whose
        // key is empty is queued by its local path.
        if (fileData.size() > 0) {
            for (MessageDetailsFileVo file : fileData) {
                if (TextUtils.isEmpty(file.objectKey)) {
                    ossPath.add(file.fileLocalPath);
                }
            }
        }

        if (videodata.size() > 0) {
            for (MessageDetailsVideoVo video : videodata) {
                if (TextUtils.isEmpty(video.getVideoObjkey())) {
                    ossPath.add(video.getPath());
                }
            }
        }

        // Anything to upload shows a progress dialog the user cannot cancel, and uploads all paths
        // together to the CASE_SOURCE storage folder.
        if (ossPath.size() > 0) {
            standardDialog.setMessage(getString(R.string.str_upload_record_hint_two, 0));
            standardDialog.isCancelable(false);
            standardDialog.show();
            OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("CASE_SOURCE"), ossPath, new OssCallback() {
                @Override
                public void progress(int currentSize) {
                    LogUtil.testInfo("currentSize-----------测试回调出来之后的值是多少" + currentSize);
                    try {
                        ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, currentSize));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The single-array overload only calls its parent; all mapping is done in the
                // overload that also receives the local paths.
                @Override
                public void success(String[] ossKeyArr) {
                    super.success(ossKeyArr);
                }

                @Override
                public void success(String[] ossKeyArr, String[] localPathArr) {
                    super.success(ossKeyArr, localPathArr);
                    try {
                        List<String> jsonList = new ArrayList<>();
                        //通过返回的本地地址 找到返回对象的objectkey

                        for (int i = 0; i < localPathArr.length; i++) {
                            for (int j = 0; j < fileVoList.size(); j++) {
                                if (!TextUtils.isEmpty(fileVoList.get(j).getLocalPath()) && fileVoList.get(j).getLocalPath().equals(localPathArr[i])) {
                                    fileVoList.get(j).setFileOss(ossKeyArr[i]);
                                    // Every matched clip is stamped with the current service name
                                    // before it is serialized into soundInfoArr.
                                    fileVoList.get(j).servName = ServShareData.doctorServInfo().getServName();
                                    jsonList.add(GsonUtil.gsonString(fileVoList.get(j)));
                                }
                            }
                        }
                        state.data.put("soundInfoArr", jsonList.toString());

                        for (int i = 0; i < localPathArr.length; i++) {
                            for (int j = 0; j < patientTongueImgVos.size(); j++) {
                                if (!TextUtils.isEmpty(patientTongueImgVos.get(j).getPath()) && patientTongueImgVos.get(j).getPath().equals(localPathArr[i])) {
                                    ossCoatingVoList.add("\"" + ossKeyArr[i] + "\"");
                                }
                            }
                        }
                        state.data.put("tongueArr", ossCoatingVoList.toString());
                        for (int i = 0; i < localPathArr.length; i++) {
                            for (int j = 0; j < patientPrescriptioImgVos.size(); j++) {
                                if (!TextUtils.isEmpty(patientPrescriptioImgVos.get(j).getPath()) && patientPrescriptioImgVos.get(j).getPath().equals(localPathArr[i])) {
                                    ossPerscriptVoList.add("\"" + ossKeyArr[i] + "\"");
                                }
                            }
                        }
                        state.data.put("prescriptionArr", ossPerscriptVoList.toString());
                        for (int i = 0; i < localPathArr.length; i++) {
                            for (int j = 0; j < patientCaseImgVos.size(); j++) {
                                if (!TextUtils.isEmpty(patientCaseImgVos.get(j).getPath()) && patientCaseImgVos.get(j).getPath().equals(localPathArr[i])) {
                                    ossAddCaseVoList.add("\"" + ossKeyArr[i] + "\"");
                                }
                            }
                        }
                        state.data.put("caseArr", ossAddCaseVoList.toString());

                        List<String> fileArray = new ArrayList<>();
                        //通过返回的本地地址 找到返回对象的objectkey
                        for (int i = 0; i < localPathArr.length; i++) {
                            for (MessageDetailsFileVo file : fileData) {
                                if (!TextUtils.isEmpty(file.getFileLocalPath()) && file.getFileLocalPath().equals(localPathArr[i])) {
                                    // The key is stored on the file object itself. A later submit
                                    // therefore skips it in the collection loop, because only
                                    // files with an empty objectKey are queued.
                                    file.objectKey = ossKeyArr[i];
                                    fileArray.add(GsonUtil.gsonString(file.convertToSoundInfo(file)).toString());
                                }
                            }
                        }
                        state.data.put("fileArr", fileArray.toString());
                        //视频传递
                        List<String> videoArray = new ArrayList<>();
                        for (int i = 0; i < localPathArr.length; i++) {
                            for (MessageDetailsVideoVo video : videodata) {
                                if (!TextUtils.isEmpty(video.getPath()) && video.getPath().equals(localPathArr[i])) {
                                    // The video keeps its key in the same way. Its cover and size
                                    // fields go into the JSON produced by convertToSoundInfo().
                                    video.setVideoObjkey(ossKeyArr[i]);
                                    videoArray.add(GsonUtil.gsonString(video.convertToSoundInfo(video)).toString());
                                }
                            }
                        }
                        state.data.put("videoArr", videoArray.toString());
                        //请求接口
                        if (isLink) {
                            updateCase();
                        } else {
                            createCase();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error() {
                    super.error();
                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (standardDialog != null && standardDialog.isShowing()) {
                                standardDialog.dismiss();
                            }
                        }
                    });
                }
            });
        } else {
            // No files to send, so a cancellable loading dialog is shown. It is stored in the
            // reference that createCase(), updateCase() and onPause() use to dismiss it.
            loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create());
            loadingDialog.get().show();
            if (isLink) {
                updateCase();
            } else {
                createCase();
            }
        }


    }

    /**
     * Runs whenever the screen becomes current again. It reads the results other screens left in
     * state.data: acupoints, doodle edits, a file, a video, a note, photos and diagnosis groups.
     * It removes the FILE, VIDEO_LIST, IM_VIDEO_MESSAGE_VO and caseNoteResponse keys after reading
     * them, so each of those is applied once. acupoint_data, the two diagnosis keys and
     * refreshTuyaImage follow their own handling in the code below.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        if (state.data.containsKey("acupoint_data")) {
            // acupoint_data replaces the whole list and is not removed, so every later refresh
            // reads it again and redraws the grid with three columns.
            acupointVoList = (List<AcupointVo>) state.data.get("acupoint_data");
            LogUtil.testDebug("返回针灸穴位数据 == " + acupointVoList.size());
            recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_view_zhenjiu, AcupPointSelectAdapter.class, acupointVoList, 3);
        }
        refreshtuya();
        // Only the first element of the returned file list is used. A file whose local path equals
        // one already attached is rejected with a toast.
        if (state.data.containsKey("FILE") && state.data.get("FILE") != null) {
            List<MessageDetailsFileVo> list = (List<MessageDetailsFileVo>) state.data.get("FILE");
            state.data.remove("FILE");
            if (list != null && list.size() > 0) {
                MessageDetailsFileVo file = list.get(0);
                boolean noHas = true;
                for (MessageDetailsFileVo item : fileData) {
                    if (file.getFileLocalPath().equals(item.getFileLocalPath())) {
                        noHas = false;
                        ToastUtil.showCenterToast("请不要上传重复的文件");
                        break;
                    }
                }
                if (noHas) {
                    fileData.add(file);
                }
            }
        }

        // A gallery or camera result under VIDEO_LIST becomes a new video built from its first
        // item. If IM_VIDEO_MESSAGE_VO is also present, that object replaces it.
        MessageDetailsVideoVo video = null;
        if (state.data.containsKey("VIDEO_LIST")
                && state.data.get("VIDEO_LIST") != null) {
            List<ImageItemVo> list = (List<ImageItemVo>) state.data.get("VIDEO_LIST");
            state.data.remove("VIDEO_LIST");
            if (list != null && list.size() > 0) {
                video = new MessageDetailsVideoVo();
                video.setPath(list.get(0).getVideoPath());
                video.setCoverObjkey(list.get(0).getPath());
                video.setWidth(list.get(0).getWidth());
                video.setHeight(list.get(0).getHeight());
                // Duration is stored as text. videoPreview() later parses it as a double and
                // truncates it to a long, so "12.7" becomes 12.
                video.setDuration(list.get(0).getDuration() + "");
            }
        }

        if (state.data.get("IM_VIDEO_MESSAGE_VO") != null) {
            video = (MessageDetailsVideoVo) state.data.get("IM_VIDEO_MESSAGE_VO");
            state.data.remove("IM_VIDEO_MESSAGE_VO");
        }

        // Duplicates are detected by local video path, and a duplicate shows a toast instead of
        // being added.
        if (video != null) {
            boolean noHas = true;
            for (MessageDetailsVideoVo item : videodata) {
                if (video.getPath().equals(item.getPath())) {
                    noHas = false;
                    ToastUtil.showCenterToast("不要上传重复视频");
                    break;
                }
            }
            if (noHas) {
                videodata.add(video);
            }
        }

        // The file and video lists are laid out again only when they are non-empty.
        if (fileData.size() > 0) {
            for (MessageDetailsFileVo item : fileData) {
                LogUtil.testDebug(item.toString());
            }
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_view_file, CaseFileAdapter.class, fileData);
        }

        if (videodata.size() > 0) {
            recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_view_video, CaseVideoAdapter.class, videodata, 3);
        }
        // refreshNote() reads caseNoteResponse itself, so the key is removed only after that call.
        if (state.data.containsKey("caseNoteResponse") && state.data.get("caseNoteResponse") != null) {
            refreshNote();
            state.data.remove("caseNoteResponse");
        }

        // refreshUI() removes PHOTO_LIST itself once it has used it.
        if (state.data.containsKey("PHOTO_LIST") && state.data.get("PHOTO_LIST") != null) {
            refreshUI();
        }

        if (state.data.containsKey("SELECTED_WESTERN_MEDICINE") && state.data.get("SELECTED_WESTERN_MEDICINE") != null) {
            wmdiagnosisGroupListCriteria = (List<DiagnosisGroupListCriteria>) state.data.get("SELECTED_WESTERN_MEDICINE");
            // Group names are joined with commas for display and group IDs are collected for the
            // request. For example, groups named A and B with IDs 1 and 2 show "A,B" and store
            // wmArr as [1, 2].
            StringBuffer diagnosisGroup = new StringBuffer();
            for (int i = 0; i < wmdiagnosisGroupListCriteria.size(); i++) {
                if (i == wmdiagnosisGroupListCriteria.size() - 1) {
                    diagnosisGroup.append(wmdiagnosisGroupListCriteria.get(i).groupName);
                } else {
                    diagnosisGroup.append(wmdiagnosisGroupListCriteria.get(i).groupName);
                    diagnosisGroup.append(",");
                }
            }
            List<String> jsonList = new ArrayList<>();
            for (int i = 0; i < wmdiagnosisGroupListCriteria.size(); i++) {
                jsonList.add(wmdiagnosisGroupListCriteria.get(i).diagnosisGroupId);
            }
            state.data.put("wmArr", jsonList.toString());
            viewBundle.getThis().tvWesternMedicineValue.setText(diagnosisGroup);
            state.data.remove("PHOTO_LIST");
        }
        if (state.data.containsKey("SELECTED_CHINESE_MEDICINE") && state.data.get("SELECTED_CHINESE_MEDICINE") != null) {
            chinesediagnosisGroupListCriteria = (List<DiagnosisGroupListCriteria>) state.data.get("SELECTED_CHINESE_MEDICINE");
            // Same join as the Western branch, stored as cmArr and shown in the Chinese medicine
            // field. SELECTED_CHINESE_MEDICINE stays in state.data, so clickChineseMedicine() can
            // forward it to the picker again.
            StringBuffer diagnosisGroup = new StringBuffer();
            for (int i = 0; i < chinesediagnosisGroupListCriteria.size(); i++) {
                if (i == chinesediagnosisGroupListCriteria.size() - 1) {
                    diagnosisGroup.append(chinesediagnosisGroupListCriteria.get(i).groupName);
                } else {
                    diagnosisGroup.append(chinesediagnosisGroupListCriteria.get(i).groupName);
                    diagnosisGroup.append(",");
                }
            }
            List<String> jsonList = new ArrayList<>();
            for (int i = 0; i < chinesediagnosisGroupListCriteria.size(); i++) {
                jsonList.add(chinesediagnosisGroupListCriteria.get(i).diagnosisGroupId);
            }
            state.data.put("cmArr", jsonList.toString());
            viewBundle.getThis().tvChineseMedicineValue.setText(diagnosisGroup);
            state.data.remove("PHOTO_LIST");
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = 2131299211)
    void uploadOther(View view) {
        //打开其他附件
        List<MoreItemVo> moreItemVos = new ArrayList<MoreItemVo>();
        moreItemVos.add(new MoreItemVo("病历文件", "CASE_FILE"));
        moreItemVos.add(new MoreItemVo("现场拍摄(3分钟小视频)", "NOW_VIDEO"));
        moreItemVos.add(new MoreItemVo("本地视频", "LOCAL_VIDEO"));
        OpenPrescriptionBottomMenuDialog moreBottomMenuDialog = new OpenPrescriptionBottomMenuDialog(this);
        FluxHandler.initialize(moreBottomMenuDialog);
        ServiceHandler.INSTANCE.autowired(moreBottomMenuDialog);
        moreBottomMenuDialog.setItemVos(moreItemVos);
        //事件
        moreBottomMenuDialog.setOnItemClickListener((position, vo) -> {
            switch (vo.getType()) {
                case "NOW_VIDEO":
                    // Filming needs camera and audio permissions. A granted request starts the
                    // native camera with a limit of one item; a denied request does nothing.
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                        @Override
                        public void permissionResult(boolean success) {
                            if (success) {

                                PhotoVo photoVo = new PhotoVo();
                                photoVo.setMaxSelectNum(1);
                                photoVo.setIsFile(false);
                                photoVo.setShowCamera(true);
                                photoVo.setIsNativeCamera(true);
                                state.post.put(Content.TYPE_IM_PHOTO_VIDEO_VO, photoVo);
                                state.post.put("position", 0);
                                state.post.put("model", "1");
                                state.post.put(Content.CHOOSE_MODEL, Content.MulitPhotoSelect.IM);
                                OpenFileUtil.getFileByString(Content.CustomerIntent.custom_capture, state);
                            }
                        }
                    });
                    break;
                case "CASE_FILE":
                    // The file browser is limited to office documents and a single file, and opens
                    // with the bottom-in animation.
                    state.post.put("TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL");
                    state.post.put("ONLY_CHOOSE_OFFICE_FILE", true);
                    state.post.put("TYPE_FILE_CHOOSE_MAX_COUNT", 1);
                    state.post.put("NEED_ANIMATION", true);
                    ContextHandler.goForward(FileDirectoryActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                case "LOCAL_VIDEO":
                    // The gallery is opened in video mode, without camera, cropping or
                    // multi-select, and limited to one media type.
                    PhotoVo photoVo = new PhotoVo();
                    photoVo.setCrop(false);
                    photoVo.setMultiMode(false);
                    photoVo.setShowCamera(false);
                    state.post.put("PHOTO_VO", photoVo);
                    state.post.put("GalleryType", "VIDEO");
                    state.post.put("PHOTO_SHOW_VIDEO", true);
                    state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                    ContextHandler.goForward(PhotoActivity.class, state);
                    break;
            }
        });

        moreBottomMenuDialog.initView(this);
        moreBottomMenuDialog.show();

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_video_click)
    void videoPreview(RecyclerViewAdapter<MessageDetailsVideoVo> adapter) {
        LogUtil.testDebug("视频预览：" + adapter.vo().toString());
        List<ImageContentVo> previewList = new ArrayList<ImageContentVo>();
        MessageDetailsVideoVo video = adapter.vo();
        if (video != null) {
            ImageContentVo imageContent = new ImageContentVo();
            imageContent.setImageObjKey(video.getCoverObjkey());
            imageContent.setVideoPath(video.getPath());
            imageContent.setVideoObjkey(video.getVideoObjkey());
            imageContent.setHeight(video.getHeight());
            imageContent.setWidth(video.getWidth());
            imageContent.setDuration((long) Double.parseDouble(video.getDuration()));
            imageContent.setOssType("PERM");
            imageContent.setNowPlayVideo(false);
            imageContent.setCyclicPlay(true);
            previewList.add(imageContent);

            state.post.put("imageList", previewList);
            state.post.put("position", 0);
            ContextHandler.goForward(PreviewImageActivity.class, false, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_video_delete_1)
    void videoDel(RecyclerViewAdapter<MessageDetailsVideoVo> adapter) {
        LogUtil.testDebug("删除视频：" + adapter.vo().toString());
        videodata.remove(adapter.vo());
        adapter.notifyDataChange();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.itemView)
    void filePreview(RecyclerViewAdapter<MessageDetailsFileVo> adapter) {
        LogUtil.testDebug(adapter.vo().toString());
        OpenFileUtil.openFile(ContextHandler.currentActivity(), new File(adapter.vo().fileLocalPath));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_del_file)
    void fileDel(RecyclerViewAdapter<MessageDetailsFileVo> adapter) {
        LogUtil.testDebug("删除文件：" + adapter.vo().toString());
        fileData.remove(adapter.vo());
        adapter.notifyDataChange();
    }

    /**
     * 刷新备注
     */
    public void refreshNote() {
        // Shows the text returned by the note editor in the section whose flag is set, with a #备注#
        // marker processed by dealHtmlString(). An empty note hides that section's note row. The
        // flag is then cleared; addCaseNote() strips the marker again when the note is edited.
        String caseNoteResponse = (String) state.data.get("caseNoteResponse");
        if (isAddCase) {
            LogUtil.testDebug("病历备注==" + caseNoteResponse);
            if (!TextUtils.isEmpty(caseNoteResponse)) {
                viewBundle.getThis().lt_note_case.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_note_case.setText(CommonUtil.dealHtmlString("#备注#", caseNoteResponse));
            } else {
                viewBundle.getThis().lt_note_case.setVisibility(View.GONE);
            }
            isAddCase = false;
        }
        if (isPerscription) {
            LogUtil.testDebug("处方备注==" + caseNoteResponse);
            if (!TextUtils.isEmpty(caseNoteResponse)) {
                viewBundle.getThis().lt_note_precipe.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_note_precipe.setText(CommonUtil.dealHtmlString("#备注#", caseNoteResponse));
            } else {
                viewBundle.getThis().lt_note_precipe.setVisibility(View.GONE);
            }
            isPerscription = false;
        }
        if (isCoatingTongue) {
            LogUtil.testDebug("舌苔备注==" + caseNoteResponse);
            if (!TextUtils.isEmpty(caseNoteResponse)) {
                viewBundle.getThis().lt_note_tongue.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_note_tongue.setText(CommonUtil.dealHtmlString("#备注#", caseNoteResponse));
            } else {
                viewBundle.getThis().lt_note_tongue.setVisibility(View.GONE);
            }
            isCoatingTongue = false;
        }
    }

    public void refreshUI() {
        // Converts the returned photos for the flagged section, appends them, de-duplicates, and
        // redraws that section's three-column grid before clearing the flag. PHOTO_LIST is removed
        // even when no flag was set, so such a result is dropped.
        if (isAddCase) {
            patientCaseImgVos.addAll(handleImageList((List<ImageItemVo>) state.data.get("PHOTO_LIST"), "CASE"));
            removeRepeat(patientCaseImgVos);
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCaseIsLodeMore, AddCaseCaseAdapter.class, patientCaseImgVos, 3);
            isAddCase = false;
        }
        if (isPerscription) {
            patientPrescriptioImgVos.addAll(handleImageList((List<ImageItemVo>) state.data.get("PHOTO_LIST"), "PRESCRIPTION"));
            removeRepeat(patientPrescriptioImgVos);
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCasePrescriptionImageList, AddCasePerscriptionAdapter.class, patientPrescriptioImgVos, 3);
            isPerscription = false;
        }
        if (isCoatingTongue) {
            patientTongueImgVos.addAll(handleImageList((List<ImageItemVo>) state.data.get("PHOTO_LIST"), "TONGUE"));
            removeRepeat(patientTongueImgVos);
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList, AddCaseCoatingTongueAdapter.class, patientTongueImgVos, 3);

            isCoatingTongue = false;
        }
        state.data.remove("PHOTO_LIST");
    }

    /**
     * 数组去重
     */
    void removeRepeat(List<PatientCaseImgVo> list) {
        // The LinkedHashSet keeps the first occurrence of each element in its original order,
        // using PatientCaseImgVo's equals and hashCode. For example, [a, b, a] becomes [a, b]. The
        // list is changed in place, so callers that hold it see the result.
        LinkedHashSet set = new LinkedHashSet();
        LogUtil.testDebug("去重复前==" + list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
        LogUtil.testDebug("去重复后==" + list.size());
    }

    private List<PatientCaseImgVo> handleImageList(List<ImageItemVo> addCaseList, final String tyep) {
        // Wraps each picked image as a PatientCaseImgVo of the given type, with the same path.
        // When the watermark preference is on, a thread per image is also started to draw the
        // watermark into that file; the list is returned without waiting for those threads.
        List<PatientCaseImgVo> list = new ArrayList<PatientCaseImgVo>();

        for (int i = 0; i < addCaseList.size(); i++) {
            PatientCaseImgVo addCaseListVo = new PatientCaseImgVo();
            addCaseListVo.setCaseType(tyep);
            addCaseListVo.setPath(addCaseList.get(i).getPath());

            try {
                if (SharedPreferenceUtil.getValueBoolean(CommonContent.water_marker)) {
                    // A final copy of the loop index is needed because the thread's Runnable reads
                    // it after the loop has moved on.
                    final int index = i;
                    // The watermark is drawn on a separate thread and saved over the original file
                    // path, while the PatientCaseImgVo keeps that same path. Submission waits for
                    // these threads to finish before uploading.
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap watermarker;

                            // Each thread reads the source bitmap, renders a white TextView
                            // holding getWaterText() into a bitmap, and composites it with
                            // BitmapUtil.WaterMask(). The result is saved over the original path
                            // and recycled. A file that cannot be read is left unchanged.
                            Bitmap bitmap = BitmapUtil.readBitmapFromFile(addCaseList.get(index).getPath());
                            if (bitmap != null) {
                                TextView textView = new TextView(ContextHandler.currentActivity());
                                // The text is built when the thread runs, so it reflects the name,
                                // gender and age on the form at that moment.
                                textView.setText(getWaterText());
                                textView.setTextColor(getColor(R.color.color_white));
                                textView.setTextSize(25);
                                watermarker = BitmapUtil.viewToBitmap(textView);
                                Bitmap result = BitmapUtil.WaterMask(bitmap, watermarker, 30, 30);//加水印txt
                                LogUtil.testDebug("src ==  " + bitmap);
                                LogUtil.testDebug("watermarker ==  " + watermarker);
                                LogUtil.testDebug("result ==  " + result);
                                BitmapUtil.saveBitmapFile(result, addCaseList.get(index).getPath());
                                if (result != null && !result.isRecycled()) {
                                    result.recycle();
                                }

                            }
                        }
                    });
                    t.start();
                    watermarkThreads.add(t);
                }
            } catch (Exception e) {
                // A failure while starting a thread is only logged, and the photo is still added,
                // without its watermark.
                LogUtil.testDebug(e.getLocalizedMessage());
            }

            list.add(addCaseListVo);
        }

        return list;
    }

    /**
     * 水印文字：姓氏xx/性别/年龄/  日期 上午 时间
     */
    public String getWaterText() {
        // Builds the watermark as first character of the name plus "xx", gender, age, and then the
        // time. The formatted date "D T P" (date, time, AM/PM marker) is split on spaces and
        // reordered as "D P T". Any gender value other than m, ignoring case, is written as
        // female, so the gender part is never empty.
        String patientName = viewBundle.getThis().etName.getText().toString();
        String gander = "";
        if ("m".equalsIgnoreCase(String.valueOf(state.data.get("gender")))) {
            gander = "男";
        } else {
            gander = "女";
        }
        String age = viewBundle.getThis().tvAge.getText().toString();
        String date = DateUtil.formatDate2String(new Date(), "yyyy/MM/dd HH:mm a");
        String[] split = date.split(" ");
        String time = split[0] + " " + split[2] + " " + split[1];
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(patientName)) {
            if (patientName.length() == 1) {
                buffer.append(patientName + "xx");
            } else {
                buffer.append(patientName.substring(0, 1) + "xx");
            }
        }
        if (!TextUtils.isEmpty(gander)) {
            buffer.append("/");
            buffer.append(gander);
        }
        if (!TextUtils.isEmpty(age)) {
            buffer.append("/");
            buffer.append(age);
        }
        // Example with no name and no age: the buffer is "/女", becomes "/女/  D P T", and the
        // leading slash is stripped, leaving "女/  D P T".
        if (buffer.toString().length() > 0) {
            buffer.append("/  ");
            buffer.append(time);
        } else {
            buffer.append("  " + time);
        }
        LogUtil.testDebug("水印内容==" + buffer.toString());
        String tempStr = buffer.toString();
        return tempStr.startsWith("/") ? tempStr.substring(1) : buffer.toString();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.lt_male, R.id.lt_female, R.id.iv_close, R.id.tv_upload_zhenjiu, R.id.tv_history_record,
            R.id.lt_zifei_type, R.id.lt_yibao_type, R.id.tv_other_compare, R.id.tv_tongue_compare, R.id.tv_case_compare, R.id.tv_prescription_compare, R.id.tv_see_example, R.id.view_mask})
    void clickView(View v) {
        // Handles gender and pay-type selection, closing the watermark row, opening the acupoint
        // screen, the four history comparisons, and showing or hiding the watermark example.
        switch (v.getId()) {

            case R.id.lt_male:
                // Each gender option stores its code in state.data and repaints both options.
                // Submission uses only the stored code.
                state.data.put("gender", "M");
                //女
                viewBundle.getThis().lt_female.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex)
                );
                viewBundle.getThis().iv_female.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_female_select)
                );
                viewBundle.getThis().tv_female.setTextColor(
                        getResources().getColor(R.color.color_333333)
                );
                viewBundle.getThis().lt_male.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex_chosed)
                );
                viewBundle.getThis().iv_male.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_male_select)
                );
                viewBundle.getThis().tv_male.setTextColor(
                        getResources().getColor(R.color.color_white)
                );
                break;
            case R.id.lt_female:
                viewBundle.getThis().lt_female.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex_chosed)
                );
                viewBundle.getThis().iv_female.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_female_not_select)
                );
                viewBundle.getThis().tv_female.setTextColor(
                        getResources().getColor(R.color.color_white)
                );
                viewBundle.getThis().iv_male.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_male_not_select)
                );
                viewBundle.getThis().tv_male.setTextColor(
                        getResources().getColor(R.color.color_333333)
                );
                viewBundle.getThis().lt_male.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex)
                );
                state.data.put("gender", "F");
                break;
            // Closing the watermark row asks for confirmation first. Confirming saves isclose,
            // which constructor() reads to keep the row hidden on later visits.
            case R.id.iv_close:
                //关闭水印
                new CommonCenterDialog("取消", "关闭提醒", "关闭后，可以在“我-设置里”重新设置").setiFinish(new CommonCenterDialog.IFinish() {
                    @Override
                    public void isOk() {
                        SharedPreferenceUtil.push("isclose", true);
                        viewBundle.getThis().ltWatermarker.setVisibility(View.GONE);
                    }
                });
                break;
            // Both the acupoint button and the history-record button open the same acupuncture
            // screen with the current state.
            case R.id.tv_upload_zhenjiu:
                //添加穴位
                ContextHandler.goForward(AcupunctureActivity.class, state);
                break;
            case R.id.tv_history_record:
                ContextHandler.goForward(AcupunctureActivity.class, state);
                break;
            case R.id.lt_yibao_type:
                //医保
                state.data.put("payType", "B");
                viewBundle.getThis().lt_yibao.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex_chosed)
                );
                viewBundle.getThis().lt_zifei.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex)
                );
                viewBundle.getThis().tv_yibao.setTextColor(
                        getResources().getColor(R.color.color_white)
                );
                viewBundle.getThis().tv_zifei.setTextColor(
                        getResources().getColor(R.color.color_333333)
                );
                break;
            case R.id.lt_zifei_type:
                //自费
                state.data.put("payType", "A");
                viewBundle.getThis().lt_zifei.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex_chosed)
                );
                viewBundle.getThis().lt_yibao.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex)
                );
                viewBundle.getThis().tv_zifei.setTextColor(
                        getResources().getColor(R.color.color_white)
                );
                viewBundle.getThis().tv_yibao.setTextColor(
                        getResources().getColor(R.color.color_333333)
                );
                break;

            //病历比对
            case R.id.tv_other_compare:
                // These four cases read doctorSearchPatientVo. Their buttons are shown only when
                // that object was set from SEARCH_COPY_PATIENT_TO_CASE. sourceType selects the
                // history kind per button (FILE, B, D or C), and the text passed on becomes the
                // dialog title.
                state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
                state.data.put("patientId", doctorSearchPatientVo.getPatientId());
                state.data.put("servPatientId", doctorSearchPatientVo.getServPatientId());
                state.data.put("sourceType", "FILE");
                queryHistoryCaseInfo("历史资料");

                break;
            case R.id.tv_tongue_compare:
                state.data.put("sourceType", "B");
                state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
                state.data.put("patientId", doctorSearchPatientVo.getPatientId());
                state.data.put("servPatientId", doctorSearchPatientVo.getServPatientId());
                queryHistoryCaseInfo("历史舌苔");

                break;
            case R.id.tv_case_compare:
                state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
                state.data.put("patientId", doctorSearchPatientVo.getPatientId());
                state.data.put("servPatientId", doctorSearchPatientVo.getServPatientId());
                state.data.put("sourceType", "D");

                queryHistoryCaseInfo("历史病历");
                break;
            case R.id.tv_prescription_compare:

                state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
                state.data.put("patientId", doctorSearchPatientVo.getPatientId());
                state.data.put("servPatientId", doctorSearchPatientVo.getServPatientId());
                state.data.put("sourceType", "C");
                queryHistoryCaseInfo("历史处方");
                break;
            case R.id.tv_see_example:
                //查看水印示例
                viewBundle.getThis().view_mask.setVisibility(View.VISIBLE);
                ImageLoader.loadHeaderNotSize("ic_add_water_default.png").into(viewBundle.getThis().view_mask);
                break;
            case R.id.view_mask:
                viewBundle.getThis().view_mask.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @AopDispatcher(QueryHistoryCaseInfoDispatcher.class)
    void queryHistoryCaseInfo(String type) {
        List historyCaseVos = this.state.getOperationData("G28_QUERY_HISTORY_BY_CASEID").rows();
        if (historyCaseVos != null) {
            new CaseHistoryDialog(historyCaseVos, type).showDialog();
        } else {
            ToastUtil.showCenterToast("查询历史资料服务端异常,稍后重试");
        }
        LogUtil.testDebug("historyCaseVos");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_note_case, R.id.iv_note_precipe, R.id.iv_note_tongue})
    void editNote(View v) {
        // Sets exactly one section flag for the tapped note icon before opening the editor, so
        // refreshNote() knows where the returned text belongs.
        switch (v.getId()) {
            case R.id.iv_note_case:
                isPerscription = false;
                isCoatingTongue = false;
                isAddCase = true;
                break;
            case R.id.iv_note_precipe:
                isPerscription = true;
                isCoatingTongue = false;
                isAddCase = false;
                break;
            case R.id.iv_note_tongue:
                isPerscription = false;
                isCoatingTongue = true;
                isAddCase = false;
                break;
        }
        addCaseNote();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ivRecording)
    void clickRecording(View v) {
        // Toggles recording. From prepare, it asks for audio permission, stops any clip that is
        // playing, starts the animation, creates a new output file and records. From recording, a
        // total under 5 seconds only shows a toast and recording continues. Otherwise it stops and
        // stores the clip.
        final AnimationDrawable animationDrawable = (AnimationDrawable) viewBundle.getThis().ivRecording.getBackground();
        switch (statusRecord) {
            case STATUS_PREPARE: {
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.recordAudioPermissionTwo,
                        Content.PermissionParam.recordAudioPermissionNameTwo, new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean success) {
                                if (success) {
                                    if (viewOper.isplay()) {
                                        viewOper.stopPlay();
                                    }
                                    animationDrawable.start();
                                    initRecordFileName();
                                    startRecord(recordPath);
                                    viewBundle.getThis().tvRecordingDesc.setText("点击停止录音");
                                    viewBundle.getThis().tvRecordingDesc.setTextColor(Color.parseColor("#fe9288"));
                                    viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#fe9288"));
                                }
                            }
                        });
                break;
            }
            case STATUS_RECORDING: {
                // Example: lastRecordTime 0 and a recorder that reports 3 seconds give 3. That is
                // under 5, so the toast shows and the recorder keeps running.
                tempRecordTime = lastRecordTime + amrRecorder.getRecodingLength();
                if (tempRecordTime < 5) {
                    ToastUtil.showToast("录音时间较短!");
                } else {
                    if (fileVoList == null) {
                        fileVoList = new ArrayList<>();
                    }
                    animationDrawable.selectDrawable(0);
                    animationDrawable.stop();
                    viewBundle.getThis().tvRecordingDesc.setText("点击开始录音");
                    viewBundle.getThis().tvRecordingDesc.setTextColor(Color.parseColor("#181818"));
                    stopRecord();
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setDuration(tempRecordTime + "");
                    fileInfo.setLocalPath(recordPath);
                    // Clips stopped from this button are named without the service-name prefix
                    // used by the title-bar and cap paths.
                    fileInfo.setFileName("就诊实录 " + DateUtil.getNewFormatDateString(recordFileName, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm:ss"));
                    fileVoList.add(fileInfo);
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerViewAddCaseVoiceList, AddCaseVoiceAdapter.class, fileVoList);
                    viewBundle.getThis().tv_time.setText("00:00");
                    viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#181818"));
                    lastRecordTime = 0;
                    tempRecordTime = 0;
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Start time with milliseconds. It is the base of the output file name and the source of the
     * clip's display time.
     */
    String recordFileName;

    private void initRecordFileName() {
        // The timestamp pattern contains spaces and colons, for example "yyyy-MM-dd HH:mm:ss:SSS".
        // createFileAndReturnNewPath() turns those into underscores in the file path, giving
        // "yyyy-MM-dd_HH_mm_ss_SSS.aac". recordFileName itself stays unchanged for display.
        recordFileName = DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss:SSS");
        recordPath = HttpContent.LocalFilePath.AMR_RECORD_PATH + recordFileName + ".aac";
        recordPath = createFileAndReturnNewPath(HttpContent.LocalFilePath.AMR_RECORD_PATH, recordPath);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.del)
    void delSelectAcupoint(RecyclerViewAdapter<AcupointVo> adapter) {
        // Deleting an acupoint asks for confirmation. Confirming removes it from acupointVoList
        // and redraws the grid.
        new CommonCenterDialog("取消", "确定", "确定删除穴位\"" + adapter.vo().acupointName + "\"?", this).setiFinish(
                new CommonCenterDialog.IFinish() {
                    @Override
                    public void isOk() {
                        LogUtil.testDebug("删除以选中的穴位==" + adapter.vo().toString());
                        acupointVoList.remove(adapter.vo());
                        adapter.notifyDataChange();
                    }
                }
        );
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_voice_play)
    public void playSource(RecyclerViewAdapter<FileInfo> mRecyclerViewAdapter) {
        LogUtil.testInfo("是否进入外部点击事件");
        if (statusRecord == STATUS_RECORDING) {
            new CommonCenterDialog("取消", "知道了", "正在录音中，是否停止当前录音播放就诊实录？", this).show();
            return;
        }
        LogUtil.testInfo("是否进入外部点击事件" + mRecyclerViewAdapter.vo().toString());
        if (viewOper.isplay()) {
            viewOper.stopPlay();
            for (FileInfo vo : mRecyclerViewAdapter.getList()) {
                vo.canSlide = false;
            }
            mRecyclerViewAdapter.notifyDataChange();
            return;
        }
        SeekBar seekbar = mRecyclerViewAdapter.clickItemView.findViewById(R.id.seekBar_progress);
        TextView textView = mRecyclerViewAdapter.clickItemView.findViewById(R.id.tv_addcase_time);
        viewOper.setTextView(textView);
        for (FileInfo vo : mRecyclerViewAdapter.getList()) {
            if (TextUtils.isEmpty(vo.fileOss)) {
                if (vo.localPath.equals(mRecyclerViewAdapter.vo().localPath)) {
                    vo.canSlide = true;
                } else {
                    vo.canSlide = false;
                }
            } else {
                if (vo.fileOss.equals(mRecyclerViewAdapter.vo().fileOss)) {
                    vo.canSlide = true;
                } else {
                    vo.canSlide = false;
                }
            }
        }
        mRecyclerViewAdapter.notifyDataChange();
        viewOper.setSeekBar(seekbar);
        viewOper.setImageView((ImageView) mRecyclerViewAdapter.clickView);
        viewOper.play(mRecyclerViewAdapter.position, mRecyclerViewAdapter.vo().localPath, mRecyclerViewAdapter.vo().fileOss);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.fl_photo_picture_delete)
    public void clickPhotoDel(RecyclerViewAdapter<PatientCaseImgVo> mRecyclerViewAdapter) {
        // Deleting a photo asks for confirmation. The item's caseType picks the owning list, the
        // adapter position picks the element, and the path is also removed from ossPath.
        commonDialogViewOper.showTip("是否确定删除该病历资料", "确定", "取消");
        commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                switch (mRecyclerViewAdapter.vo().getCaseType()) {
                    case "CASE":
                        handleOssPath(patientCaseImgVos.get(mRecyclerViewAdapter.position).getPath());
                        patientCaseImgVos.remove(mRecyclerViewAdapter.position);
                        break;
                    case "PRESCRIPTION":
                        handleOssPath(patientPrescriptioImgVos.get(mRecyclerViewAdapter.position).getPath());
                        patientPrescriptioImgVos.remove(mRecyclerViewAdapter.position);
                        break;
                    case "TONGUE":
                        handleOssPath(patientTongueImgVos.get(mRecyclerViewAdapter.position).getPath());
                        patientTongueImgVos.remove(mRecyclerViewAdapter.position);
                        break;
                }
                mRecyclerViewAdapter.notifyDataChange();
            }

            @Override
            public void clickCancel() {

            }
        });
    }

    private void handleOssPath(String path) {
        // Removes one occurrence of the path, the last match. For example, [a, b, a] with path a
        // becomes [a, b]. Nothing happens when the path is absent or ossPath is null or empty.
        if (ossPath != null && ossPath.size() > 0) {
            int index = -1;
            for (int i = 0; i < ossPath.size(); i++) {
                if (ossPath.get(i).equals(path)) {
                    index = i;
                }
            }
            if (index > -1) {
                ossPath.remove(index);
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_photo_click)
    public void photoClick(RecyclerViewAdapter<PatientCaseImgVo> mRecyclerViewAdapter) {
        List<ImageContentVo> imageList = new ArrayList<ImageContentVo>();
        for (int i = 0; i < mRecyclerViewAdapter.getList().size(); i++) {
            ImageContentVo imageContent = new ImageContentVo();
            imageContent.setImagePath(mRecyclerViewAdapter.getList().get(i).getPath());
            imageList.add(imageContent);
        }
        state.post.put("imageList", imageList);
        state.post.put("position", mRecyclerViewAdapter.position);
        Map<Integer, ImageAnimDataVo> listRect = new HashMap<Integer, ImageAnimDataVo>();

        switch (mRecyclerViewAdapter.vo().getCaseType()) {
            case "CASE":

                for (int i = 0; i < patientCaseImgVos.size(); i++) {
                    if (viewBundle.getThis().recyclerViewAddCaseIsLodeMore.getLayoutManager().findViewByPosition(i) != null) {
                        listRect.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().recyclerViewAddCaseIsLodeMore.getLayoutManager().findViewByPosition(i)));
                    }
                }

                break;

            case "PRESCRIPTION":
                for (int i = 0; i < patientPrescriptioImgVos.size(); i++) {
                    if (viewBundle.getThis().recyclerViewAddCasePrescriptionImageList.getLayoutManager().findViewByPosition(i) != null) {
                        listRect.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().recyclerViewAddCasePrescriptionImageList.getLayoutManager().findViewByPosition(i)));
                    }
                }
                break;

            case "TONGUE":
                for (int i = 0; i < patientTongueImgVos.size(); i++) {
                    if (viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList.getLayoutManager().findViewByPosition(i) != null) {
                        listRect.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList.getLayoutManager().findViewByPosition(i)));
                    }
                }
                break;

            default:
                break;
        }
        state.post.put("IMAGE_ANIM_DATA", listRect);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_del_icon)
    void clickAudioDel(RecyclerViewAdapter<MessageDetailsFileVo> adapter) {
        commonDialogViewOper.showTip("是否确定删除此就诊实录", "确定", "取消");
        commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                if (viewOper.isplay()) {
                    viewOper.stopPlay();
                }
                handleOssPath(fileVoList.get(adapter.position).getLocalPath());
                fileVoList.remove(adapter.position);
                adapter.notifyDataChange();
            }

            @Override
            public void clickCancel() {

            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tvBirthday)
    void clickBirthday(View view) {
        // Opens a year, month and day picker. It starts from the current birthday, or from a fixed
        // default date when the field is empty, and the range ends today. Picking a date writes
        // the birthday and the computed age.
        if (KeyBoardUtils.isShowSoftInput(this)) {
            KeyboardUtil.hideKeyboard(findViewById(R.id.rl_data));
        }
        Calendar selectedDate = Calendar.getInstance();
        String birthday = viewBundle.getThis().tvBirthday.getText().toString().trim();
        if ("".equals(birthday)) {
            selectedDate.set(1965, 0, 1);
        } else {
            String[] realTime = birthday.split("-");
            // Calendar months start at 0, so "-05-" becomes month 4.
            selectedDate.set(Integer.parseInt(realTime[0]), Integer.parseInt(realTime[1]) - 1, Integer.parseInt(realTime[2]));
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(1901, 1, 1);
        Calendar endDate = Calendar.getInstance();

        builder = new TimePickerBuilder(this, (date, v1) -> {
            SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd");
            String text = currentFormat.format(date);
            // The age watcher is removed first. Setting tvAge would otherwise rewrite the birthday
            // to the age-derived year and drop the exact date just picked. The watcher is added
            // again on the next focus of the age field.
            viewBundle.getThis().tvAge.removeTextChangedListener(textWatcher);
            viewBundle.getThis().tvBirthday.setText(text);
            viewBundle.getThis().tvAge.setText(String.valueOf(AgeUtils.getAgeFromBirthTime(text)));
        }).setLayoutRes(R.layout.doctor_dialog_time_picker, v13 -> {
            v13.findViewById(R.id.tv_cancel).setOnClickListener(v12 -> {
                builder.dismiss();
            });

            v13.findViewById(R.id.tv_finish).setOnClickListener(v1 -> {
                builder.returnData();
                builder.dismiss();
            });

        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setTextColorOut(0xFF888888)
                .setDividerColor(0x338E8E93)
                .build();
        builder.show();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tvGender)
    void clickSelectGander(View view) {
        // Fills a menu from SexListShareData when it is loaded. The choice updates only the
        // tvGender label, while the gender sent on submit comes from the state.data value that the
        // lt_male and lt_female taps set.
        List<MoreItemVo> moreItemVos = new ArrayList<MoreItemVo>();
        if (null != SexListShareData.sexListVos) {
            for (int i = 0; i < SexListShareData.sexListVos.size(); i++) {
                moreItemVos.add(new MoreItemVo(SexListShareData.sexListVos.get(i).getValue(), SexListShareData.sexListVos.get(i).getKey()));
            }
        }
        OpenPrescriptionBottomMenuDialog moreBottomMenuDialog = new OpenPrescriptionBottomMenuDialog(this);
        FluxHandler.initialize(moreBottomMenuDialog);
        ServiceHandler.INSTANCE.autowired(moreBottomMenuDialog);
        moreBottomMenuDialog.setItemVos(moreItemVos);
        //事件
        moreBottomMenuDialog.setOnItemClickListener((position, vo) -> {
            viewBundle.getThis().tvGender.setText(vo.getTitle());
        });
        moreBottomMenuDialog.initView(this);
        moreBottomMenuDialog.show();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rlChineseMedicine)
    void clickChineseMedicine(View view) {
        // Forwards the current selection under the same key that refresh() reads back, along with
        // teamId, so the picker can preselect the groups.
        state.post.put("SELECTED_CHINESE_MEDICINE", state.data.get("SELECTED_CHINESE_MEDICINE"));
        state.post.put("teamId", teamId);
        ContextHandler.goForward(ChineseMedicineActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rlWesternMedicine)
    void clickWesternMedicine(View view) {
        // Same as the Chinese picker, for Western diagnosis groups.
        state.post.put("SELECTED_WESTERN_MEDICINE", state.data.get("SELECTED_WESTERN_MEDICINE"));
        state.post.put("teamId", teamId);
        ContextHandler.goForward(WesternMedicineActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rlDate)
    void dateClick(View view) {
        if (KeyBoardUtils.isShowSoftInput(this)) {
            KeyboardUtil.hideKeyboard(findViewById(R.id.rl_data));
        }

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        String dateText = viewBundle.getThis().tvData.getText().toString().trim();
        if (!"".equals(dateText)) {
            String[] realTime = dateText.split("-");
            selectedDate.set(Integer.parseInt(realTime[0]), Integer.parseInt(realTime[1]) - 1, Integer.parseInt(realTime[2]));
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(1990, 1, 1);
        Calendar endDate = Calendar.getInstance();
        builder = new TimePickerBuilder(this, (date, v1) -> {
            SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd");
            String text = currentFormat.format(date);
            viewBundle.getThis().tvData.setText(text);

        }).setLayoutRes(R.layout.doctor_dialog_time_2_picker, v13 -> {

            v13.findViewById(R.id.tv_cancel).setOnClickListener(v12 -> {
                builder.dismiss();
            });

            v13.findViewById(R.id.tv_finish).setOnClickListener(v1 -> {
                builder.returnData();
                builder.dismiss();
            });
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setTextColorOut(0xFF888888)
                .setDividerColor(0x338E8E93)
                .build();
        builder.show();
    }

    public void SelectPhotoDialog() {
        // Photo menu for the section whose flag the caller set. It offers burst shooting or the
        // gallery, each limited to nine images and passed the SVALUE and patientId, or the note
        // editor. The chosen photos come back under PHOTO_LIST.
        List<MoreItemVo> moreItemVos = new ArrayList<MoreItemVo>();
        moreItemVos.add(new MoreItemVo("连拍病历", "CONTINUOUS_SHOOTING"));
        moreItemVos.add(new MoreItemVo("本地相册", "gallery"));
        moreItemVos.add(new MoreItemVo("添加笔记", "ADD_CASE_NOTE"));
        OpenPrescriptionBottomMenuDialog moreBottomMenuDialog = new OpenPrescriptionBottomMenuDialog(this);
        FluxHandler.initialize(moreBottomMenuDialog);
        ServiceHandler.INSTANCE.autowired(moreBottomMenuDialog);
        moreBottomMenuDialog.setItemVos(moreItemVos);
        //事件
        moreBottomMenuDialog.setOnItemClickListener((position, vo) -> {
            switch (vo.getType()) {
                case "CONTINUOUS_SHOOTING":
                    // Burst shooting requires camera and audio permissions. A refusal does
                    // nothing, while the gallery path below shows a toast when refused.
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                            Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,
                            Content.PermissionParam.cameraAndrecordAudioPermissionName,
                            new PermissionUtil.PermissionResultListener() {
                                @Override
                                public void permissionResult(boolean isGranted) {
                                    if (isGranted) {
                                        PhotoVo photoVo = new PhotoVo();
                                        photoVo.setMaxSelectNum(9);
                                        photoVo.setShowCamera(true);
                                        photoVo.setNeedCrop(false);
                                        state.post.put("PHOTO_VO", photoVo);
                                        state.post.put(Content.TYPE_PHOTO_PHOTO_MODE, Content.TYPE_PHOTO_PHOTO_MODE);
                                        state.post.put(Content.SVALUE, state.data.get(Content.SVALUE));
                                        state.post.put("patientId", state.data.get("patientId"));
                                        ContextHandler.goForward(PhotoActivity.class, state);
                                    }
                                }
                            });
                    break;
                case "gallery":
                    //请求写的权限
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                            Content.PermissionParam.MUST_PERMISSION,
                            Content.PermissionParam.MUST_PERMISSION_NAME,
                            new PermissionUtil.PermissionResultListener() {
                                @Override
                                public void permissionResult(boolean isGranted) {
                                    if (isGranted) {
                                        PhotoVo photoVo = new PhotoVo();
                                        photoVo.setMaxSelectNum(9);
                                        photoVo.setNeedCrop(false);
                                        state.post.put("PHOTO_VO", photoVo);
                                        state.post.put(Content.TYPE_PHOTO_PHOTO_MODE, Content.TYPE_PHOTO_GALLERY);
                                        state.post.put(Content.SVALUE, state.data.get(Content.SVALUE));
                                        state.post.put("patientId", state.data.get("patientId"));
                                        state.post.put(Content.PHOTO_TYPE, Content.PHOTO_IMAGE);
                                        ContextHandler.goForward(PhotoActivity.class, state);
                                    } else {
                                        ToastUtil.showToast("相册权限未授权，请到手机设置里授予权限到应用迷糊");
                                    }
                                }
                            });
                    break;
                case "ADD_CASE_NOTE":
                    addCaseNote();
                    break;
            }
        });
        moreBottomMenuDialog.initView(this);
        moreBottomMenuDialog.show();
    }

    private void addCaseNote() {
        // Picks the note title and the current text by flag, in the order case, tongue,
        // prescription. With no flag set, both are sent empty. The #备注# marker that refreshNote()
        // adds is stripped so that it is not doubled when the edited note returns.
        String caseType = "";
        String note = "";

        if (isAddCase) {
            caseType = "#病历#" + "笔记";
            note = viewBundle.getThis().tv_note_case.getText().toString();
        } else if (isCoatingTongue) {
            caseType = "#舌苔#" + "笔记";
            note = viewBundle.getThis().tv_note_tongue.getText().toString();
        } else if (isPerscription) {
            caseType = "#处方#" + "笔记";
            note = viewBundle.getThis().tv_note_precipe.getText().toString();
        }
        if (!TextUtils.isEmpty(note)) {
            if (note.contains("#备注#")) {
                note = note.replace("#备注#", "");
            }
        }

        state.post.put("CASE_TYPE", caseType);
        state.post.put("CASE_CONTENT", note);
        ContextHandler.goForward(CaseNoteActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * 添加舌苔资料
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tvAddCaseIsCoatingTongue)
    public void uploadCoatingTongue(View view) {
        // The section flag is set before the menu opens, because refreshUI() and refreshNote() use
        // it when the picker or editor returns. The prescription and case handlers below do the
        // same for their sections.
        isCoatingTongue = true;
        isPerscription = false;
        isAddCase = false;
        SelectPhotoDialog();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tvAddCasePrescriptionImageList)
    public void uploadPerscriptionClick(View view) {
        isCoatingTongue = false;
        isPerscription = true;
        isAddCase = false;
        SelectPhotoDialog();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tvAddCaseIsLodeMore)
    public void uploadCase(View view) {
        isCoatingTongue = false;
        isPerscription = false;
        isAddCase = true;
        SelectPhotoDialog();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        if (fileVoList.size() > 0 || patientCaseImgVos.size() > 0 || patientPrescriptioImgVos.size() > 0 || patientTongueImgVos.size() > 0) {
            new CommonCenterDialog("继续采集", "结束采集", "确定不保存病例数据,直接返回吗？").setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    // The player is released after the screen is finished, on the confirmed path.
                    ContextHandler.finish();
                    viewOper.onDestroy();
                }
            });
        } else {
            // The player is also released on this direct exit path.
            ContextHandler.finish();
            viewOper.onDestroy();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static layout helper that every instance shares.
        recyclerLayoutViewOper = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loading dialog is dismissed on pause unless the screen is finishing. The wake lock
        // is released on every pause, and onResume() creates a new one.
        if (loadingDialog.get() != null && !isFinishing()) {
            loadingDialog.get().dismiss();
        }
        if (mWakeLock != null) {
            mWakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "power" is the value of Context.POWER_SERVICE. FULL_WAKE_LOCK keeps the screen on while
        // the screen is in front, for example during a long recording.
        PowerManager localPowerManager = (PowerManager) getSystemService("power");
        mWakeLock = localPowerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, AddCaseActivity.class.getName());
        mWakeLock.acquire();
        // linkPatient is read once and removed. It switches the screen to update mode for the rest
        // of its life, stores the patient and case IDs, fills in non-empty fields, and selects M
        // or, for any other value, F.
        if (state.data.containsKey("linkPatient")) {
            isLink = true;
            PatientBean bean = (PatientBean) state.data.get("linkPatient");
            state.data.remove("linkPatient");
            state.data.put("patientId", bean.patientId);
            state.data.put("servPatientId", bean.servPatientId);
            state.data.put("caseId", bean.caseId);
            if (!TextUtils.isEmpty(bean.patientName)) {
                viewBundle.getThis().etName.setText(bean.patientName);
            }
            if (!TextUtils.isEmpty(bean.getAge())) {
                viewBundle.getThis().tvAge.setText(bean.getAge());
            }
            if (!TextUtils.isEmpty(bean.mobile)) {
                viewBundle.getThis().etMobile.setText(bean.mobile);
            }
            if (!TextUtils.isEmpty(bean.birthday)) {
                viewBundle.getThis().tvBirthday.setText(bean.birthday);
            }

            if ("M".equalsIgnoreCase(bean.gender)) {
                viewBundle.getThis().lt_male.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex_chosed)
                );
                viewBundle.getThis().iv_male.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_male_select)
                );
                viewBundle.getThis().tv_male.setTextColor(
                        getResources().getColor(R.color.color_white)
                );

                viewBundle.getThis().lt_female.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex)
                );
                viewBundle.getThis().iv_female.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_female_select)
                );
                viewBundle.getThis().tv_female.setTextColor(
                        getResources().getColor(R.color.color_black)
                );
                state.data.put("gender", "M");
            } else {
                state.data.put("gender", "F");
                viewBundle.getThis().lt_female.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex_chosed)
                );
                viewBundle.getThis().iv_female.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_female_not_select)
                );
                viewBundle.getThis().tv_female.setTextColor(
                        getResources().getColor(R.color.color_white)
                );

                viewBundle.getThis().lt_male.setBackground(
                        getResources().getDrawable(R.drawable.shape_select_sex)
                );
                viewBundle.getThis().iv_male.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_male_not_select)
                );
                viewBundle.getThis().tv_male.setTextColor(
                        getResources().getColor(R.color.color_black)
                );
            }
        }
    }

    /**
     * <p>
     * 设置录音文件地址
     * </P>
     */
    public String createFileAndReturnNewPath(String path, String newPath) {
        // Creates the folder when it is missing, replaces spaces, "|" and ":" across the whole
        // path with underscores, and creates an empty file there. An IOException is only printed,
        // and the cleaned path is returned either way.
        try {
            if (!new File(path).exists()) {

                new File(path).mkdirs();
            }
            newPath = newPath.replace(' ', '_');
            newPath = newPath.replace("|", "_");
            newPath = newPath.replace(":", "_");
            if (!new File(newPath).exists()) {
                File newFile = new File(newPath);
                newFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newPath;
    }

    /**
     * 开始录音
     */
    public void startRecord(final String recordName) {
        // The status is set before the recorder exists, so a second tap during setup already takes
        // the stop branch.
        statusRecord = STATUS_RECORDING;
        amrRecorder = new VoiceAmrRecorder(this, new VoiceAmrRecorder.RecordListener() {
            @Override
            public void progress(int seconds) {
                // Progress reports seconds since this recorder started. Example: with
                // lastRecordTime 0, 1799 shows "29:59". At 1800 the cap is reached, so recording
                // stops and a clip of exactly 1800 seconds is stored, without any tap.
                if (lastRecordTime + seconds < maxRecordLength) {
                    LogUtil.testDebug("正在录音:" + seconds + lastRecordTime);
                    setRecordTime(seconds + lastRecordTime);
                } else {
                    AnimationDrawable animationDrawable = (AnimationDrawable) viewBundle.getThis().ivRecording.getBackground();
                    animationDrawable.selectDrawable(3);
                    animationDrawable.stop();
                    isStopRecord = true;
                    stopRecord();
                    viewBundle.getThis().tvRecordingDesc.setText("点击开始录音");
                    viewBundle.getThis().tvRecordingDesc.setTextColor(Color.parseColor("#181818"));
                    setRecordTime(maxRecordLength);
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setDuration(maxRecordLength + "");
                    fileInfo.setLocalPath(recordPath);
                    fileInfo.setFileName(ServShareData.doctorLoginInfoVo().servName + "的就诊实录"
                            + DateUtil.getNewFormatDateString(recordFileName, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm:ss"));
                    fileVoList.add(fileInfo);
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerViewAddCaseVoiceList, AddCaseVoiceAdapter.class, fileVoList);
                    viewBundle.getThis().tv_time.setText("00:00");
                    viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#181818"));
                    lastRecordTime = 0;
                }
            }

            @Override
            public void error(Exception e) {

            }
        });
        amrRecorder.startRecording(recordName);
    }

    /**
     * 录音时间显示
     *
     * @param seconds 秒
     */
    private void setRecordTime(int seconds) {
        String[] time;
        // Times under 3600 seconds use mm:ss. For example, 125 seconds give "02:05", which splits
        // into two parts.
        if (seconds < 60 * 60) {
            time = format.format(seconds * 1000).split(":");
        } else {
            time = formatTwo.format(seconds * 1000).split(":");
        }
        setShowTime(time);
    }

    public void setShowTime(String[] time) {
        // Only a two-part array is written to the label, that is the mm:ss form.
        if (time.length == 2) {
            viewBundle.getThis().tv_time.setText(time[0] + ":" + time[1]);
        }

    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        // The status returns to prepare first, even when no recorder exists. With a recorder, it
        // is stopped and released, and when the output file exists the label is reset to
        // lastRecordTime. The logged "length" is the file size in bytes.
        statusRecord = STATUS_PREPARE;
        if (amrRecorder != null) {
            amrRecorder.stopRecoding();
            amrRecorder = null;
            File file = new File(recordPath);
            if (file.exists()) {
                long second = file.length();
                LogUtil.testInfo("luanxu lastRecordTime=" + lastRecordTime + "        length=" + second);
                LogUtil.testInfo("luanxu lastRecordTime2=" + lastRecordTime);
                setRecordTime(lastRecordTime);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the back arrow: it confirms while recording,
        // otherwise it calls back(). Returning true consumes the key, so the system does not close
        // the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (statusRecord == STATUS_RECORDING) {
                commonDialogViewOper.showTip("确定不保存病历信息", "确定", "继续采集");
                commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                    @Override
                    public void clickConfirm() {
                        AnimationDrawable animationDrawable = (AnimationDrawable) viewBundle.getThis().ivRecording.getBackground();
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                        stopRecord();
                        back();
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            } else {
                back();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_photo_picture_history)
    void historyImagePreview(RecyclerViewAdapter<String> adapter) {
        LogUtil.testDebug("click");
        List<ImageContentVo> previewList = new ArrayList<ImageContentVo>();
        for (String ossKey : adapter.getList()) {
            ImageContentVo imageItem = new ImageContentVo();
            imageItem.setImageObjKey(ossKey);
            imageItem.setOssType("PERM");
            previewList.add(imageItem);
        }
        state.post.put("imageList", previewList);
        state.post.put("position", adapter.position);
        Map<Integer, ImageAnimDataVo> listRect = new HashMap<Integer, ImageAnimDataVo>();
        for (int x = 0; x < adapter.getList().size(); x++) {
            if (adapter.clickItemView != null) {
                listRect.put(x, new ImageAnimDataVo(ContextHandler.currentActivity(), adapter.clickItemView));
            }
        }
        state.post.put("IMAGE_ANIM_DATA", listRect);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    public void refreshtuya() {
        // Applies doodle edits returned from the preview. For each edited image, the first item in
        // each list whose path equals the original, ignoring case, gets the edited path, and the
        // three adapters are then told to redraw. The key is removed once read, and any exception
        // is ignored.
        try {
            if (state.data.containsKey("refreshTuyaImage")) {
                List<ImageContentVo> previewList = (List<ImageContentVo>) state.data.get("refreshTuyaImage");
                state.data.remove("refreshTuyaImage");
                LogUtil.testDebug("预览返回涂鸦数据 == " + previewList.size());
                for (ImageContentVo change : previewList) {
                    if (!TextUtils.isEmpty(change.hasTuyaurl)) {
                        //还需要更新集合
                        for (PatientCaseImgVo vo : patientCaseImgVos) {
                            if (change.orginImageUrl.equalsIgnoreCase(vo.getPath())) {
                                vo.setPath(change.hasTuyaurl);
                                break;
                            }
                        }
                        for (PatientCaseImgVo vo : patientTongueImgVos) {
                            if (change.orginImageUrl.equalsIgnoreCase(vo.getPath())) {
                                vo.setPath(change.hasTuyaurl);
                                break;
                            }
                        }
                        for (PatientCaseImgVo vo : patientPrescriptioImgVos) {
                            if (change.orginImageUrl.equalsIgnoreCase(vo.getPath())) {
                                vo.setPath(change.hasTuyaurl);
                                break;
                            }
                        }
                    }
                }

                //更新全部适配器
                if (viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList.getAdapter() != null) {
                    viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList.getAdapter().notifyDataSetChanged();
                }
                if (viewBundle.getThis().recyclerViewAddCasePrescriptionImageList.getAdapter() != null) {
                    viewBundle.getThis().recyclerViewAddCasePrescriptionImageList.getAdapter().notifyDataSetChanged();
                }
                if (viewBundle.getThis().recyclerViewAddCaseIsLodeMore.getAdapter() != null) {
                    viewBundle.getThis().recyclerViewAddCaseIsLodeMore.getAdapter().notifyDataSetChanged();
                }
            }
        } catch (Exception e) {

        }
    }
}
