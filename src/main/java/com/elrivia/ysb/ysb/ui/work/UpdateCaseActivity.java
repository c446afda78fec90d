/*
 * Edits an existing case record. mount loads the stored case through QueryCaseInfoDispatcher and
 * fills the form, voice list, image grids, file list and video list. refresh merges what other
 * screens left in state.data: photos, notes, diagnoses, acupoints, files and videos. The
 * completion button runs create, which copies form fields into state.data and calls
 * updateVoiceFile. That method waits for watermark threads, uploads every local path to OSS, maps
 * each returned key back to its item by local path, and then calls createCase. The flags
 * isCoatingTongue, isPerscription and isAddCase record which image section a picker or note editor
 * was opened for, until refresh consumes them.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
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
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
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
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.PatientVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.workstation.CaseFileVo;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;
import com.elrivia.ysb.model.vo.workstation.QueryCaseInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.DoctorQueryPatientInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryCaseInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.UpdataCaseDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.utils.VoiceAmrRecorder;
import com.elrivia.ysb.ui.frameset.adapter.AddCaseCaseAdapter;
import com.elrivia.ysb.ui.frameset.adapter.AddCaseCoatingTongueAdapter;
import com.elrivia.ysb.ui.frameset.adapter.AddCasePerscriptionAdapter;
import com.elrivia.ysb.ui.frameset.adapter.AddCaseVoiceAdapter;
import com.elrivia.ysb.ui.frameset.bundle.AddCaseViewBundle;
import com.elrivia.ysb.ui.group.activity.FileDirectoryActivity;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ui.photo.util.BitmapUtil;
import com.elrivia.ysb.view.dialog.BaseCenterDialog;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;
import com.elrivia.ysb.view.dialog.QrCodeAuthDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.DeleteCaseInfoDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryHistoryCaseInfoDispatcher;
import com.elrivia.ysb.ysb.adapter.CaseFileAdapter;
import com.elrivia.ysb.ysb.adapter.CaseVideoAdapter;
import com.elrivia.ysb.ysb.dialog.CaseHistoryDialog;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorCurativeEffectDetailsActivity;
import com.elrivia.ysb.ysb.ui.work.adapter.AcupPointSelectAdapter;
import com.elrivia.ysb.ysb.vo.AcupointVo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Views come from the injected activity_addcase layout and are reached through
 * viewBundle.getThis(). The framework also injects state, the services and the event handlers
 * marked with InjectDispatcher, InjectCycle and AopDispatcher.
 */
@InjectLayout(value = R.layout.activity_addcase)
/**
 * 修改病历
 */ public class UpdateCaseActivity extends BaseActivity {

    private static final byte[] header;

    static {
        header = new byte[6];
    }

    /**
     * At most one of these section flags is true at a time. Every setter in this class sets one of
     * them and clears the other two. refreshNote and refrefreshUIreshUI read the flag to pick the
     * target section and then reset it, so a returned note or photo list goes into exactly one
     * section.
     */
    boolean isCoatingTongue = false, isPerscription = false, isAddCase = false;//舌苔照片，处方照片，病例照片
    /**
     * Static handle to the live activity. The constructor sets it and onDestroy clears it, but
     * only while it still points at this instance, so a newer instance is not cleared by an older
     * one being destroyed.
     */
    public static UpdateCaseActivity intstance;
    /**
     * builder holds whichever date picker was last opened. The custom layout's finish and cancel
     * buttons call back into it, so it must be assigned before the picker's layout callback fires.
     */
    TimePickerView builderTwo, builder;
    /**
     * format renders durations below one hour as mm:ss and formatTwo renders them as HH:mm:ss.
     * Both are created in the constructor with a GMT time zone.
     */
    private SimpleDateFormat format, formatTwo;
    @InjectService
    CommonDialogViewOper commonDialogViewOper;

    /**
     * Shared flux state. data carries the fields sent to the dispatchers and values returned from
     * other screens. post carries arguments for the next screen opened through
     * ContextHandler.goForward.
     */
    State state;
    String caseId;

    ViewBundle<AddCaseViewBundle> viewBundle;

    /**
     * Lists bound to the three image grids, in the order case, prescription, tongue. They hold the
     * server images built by initHandleImageList, which have an object key and file id, plus
     * locally picked images, which have a path.
     */
    List<PatientCaseImgVo> patientCaseImgVos, patientPrescriptioImgVos, patientTongueImgVos;//显示上面的图片集合
    //保存上传的图片集合
    List<PatientCaseImgVo> patientCaseImgVosStr, patientPrescriptioImgVosStr, patientTongueImgVosStr;
    //上传后的oss地址集合
    List<String> quotationMarksOssFileVoList, ossCoatingVoList, ossPerscriptVoList, ossAddCaseVoList;
    /**
     * fileVoList backs the voice-recording list and holds both server recordings and new ones.
     * fileVoTempList holds only recordings made in this session, and back() uses it to decide
     * whether to warn about unsaved data.
     */
    List<FileInfo> fileVoList, fileVoTempList;//兑换成oss地址后的fileVoList
    /**
     * Local paths collected by updateVoiceFile for one upload. createCase reads its size to pick
     * which progress dialog to close, so it must be built before createCase runs.
     */
    List<String> ossPath;//OSS上传列表
    /**
     * Threads started by handleImageList to watermark picked images. awaitWaterMark joins and
     * clears them before upload, so the upload reads the rewritten image files.
     */
    private final List<Thread> waterMarkThreads = new ArrayList<>();

    @InjectService
    public PlaySourceViewOper viewOper;
    /**
     * Progress dialog shown during OSS upload. progress callbacks update its percentage text, and
     * createCase or error dismisses it.
     */
    DownloadProgressDialog standardDialog;

    /**
     * Recorder for the current take. startRecord creates it and stopRecord stops it and sets it
     * back to null, so a non-null value means a take is in progress.
     */
    VoiceAmrRecorder amrRecorder;

    /**
     * videodata and fileData hold videos and other files, both server items converted in mount and
     * new ones added in refresh. An empty object key marks an item that still needs uploading.
     */
    List<MessageDetailsVideoVo> videodata = new ArrayList<>();
    List<MessageDetailsFileVo> fileData = new ArrayList<>();

    /**
     * recordFileName keeps the unsanitised timestamp used to build the recording's display name.
     * recordPath is the sanitised file path from createFileAndReturnNewPath that the recorder
     * writes to.
     */
    String recordFileName;
    String recordPath;
    /**
     * Seconds already recorded before the current recorder segment. It is added to recorder
     * progress for the on-screen time, and reset to 0 after each finished recording.
     */
    int lastRecordTime = 0;
    /**
     * 最大录音时长
     */
    private int maxRecordLength = 30 * 60;
    /**
     * Two-state recording machine. startRecord moves it to STATUS_RECORDING and stopRecord moves
     * it back to STATUS_PREPARE. The back arrow, the complete button, the back key and playback
     * all check it before acting.
     */
    private int statusRecord = STATUS_PREPARE;
    private static final int STATUS_PREPARE = 0;//准备录音
    private static final int STATUS_RECORDING = 1;//录音中
    /**
     * Set only when the maximum length stops a recording automatically.
     */
    private boolean isStopRecord;
    private String recordTemporaryPath;
    /**
     * Length in seconds of the recording being finished by a manual stop. It is checked against
     * the 10-second minimum and stored as the FileInfo duration, then reset to 0.
     */
    public int tempRecordTime;

    /**
     * 查询病例返回数据
     */
    QueryCaseInfoVo queryCaseInfoVo;

    /**
     * Injected into a static field, so every instance and the anonymous callbacks share one
     * list-layout helper. It binds adapters to the RecyclerViews as vertical lists or 3-column
     * grids.
     */
    @InjectService
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Loading dialog used when there is nothing to upload. updateVoiceFile sets it before calling
     * createCase, and createCase dismisses it in that case.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();//点击完成之后显示加载中状态

    /**
     * Selected Western and Chinese diagnosis groups. They are filled in mount from the stored
     * case, replaced in refresh by the pickers' results, and turned into id lists in create.
     */
    List<DiagnosisGroupListCriteria> wmdiagnosisGroupListCriteria, chinesediagnosisGroupListCriteria;//西医和中医

    /**
     * Acupoints shown in the acupuncture grid. mount fills it from JSON strings, and refresh
     * replaces it with the list returned from the acupoint screens.
     */
    List<AcupointVo> acupointVoList = new ArrayList<>();
    /**
     * Unmasked mobile number from the stored case. create sends it instead of the field text
     * whenever the field shows the masked form containing '*'.
     */
    String mobileTemp;
    /**
     * Team the case belongs to. It is taken from state.data and falls back to
     * WorkstationFragment.doctorTeamInfoVo. It is sent with the update and passed to both
     * diagnosis pickers.
     */
    private String teamId;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        // Runs once when the framework builds the activity, before mount. It sets defaults and
        // wires the title bar so that later lifecycle steps find the lists and listeners ready.
        intstance = this;
        wmdiagnosisGroupListCriteria = new ArrayList<>();
        chinesediagnosisGroupListCriteria = new ArrayList<>();
        standardDialog = new DownloadProgressDialog(ContextHandler.currentActivity());
        // An empty or missing teamId in state.data falls back to the workstation's current team,
        // so the update and diagnosis pickers always get some team id.
        teamId= (String) this.state.data.get("teamId");
        if (TextUtils.isEmpty(teamId)) {
            teamId = WorkstationFragment.doctorTeamInfoVo.teamId;

        }
        viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_complete));
        //左上角返回图片的点击事件
        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving while a take is in progress asks first. Confirming resets the record
                // animation to its first frame, stops the recorder and then runs back(), which may
                // ask a second time if new material exists.
                if (statusRecord == STATUS_RECORDING) {
                    commonDialogViewOper.showTip("确定取消病历采集", "确定", "继续采集");
                    commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                        @Override
                        public void clickCancel() {
                        }

                        @Override
                        public void clickConfirm() {
                            AnimationDrawable animationDrawable = (AnimationDrawable) viewBundle.getThis().ivRecording.getBackground();
                            animationDrawable.selectDrawable(0);
                            animationDrawable.stop();

                            stopRecord();
                            back();
                        }
                    });
                } else {
                    back();
                }
            }
        });

        UpdateCaseActivity activity = this;
        //点击完成之后的点击事件
        viewBundle.getThis().titleBar.setOnRightClick(view -> {
            // When a take is still running, confirming stops the recorder first so its file is
            // complete and its FileInfo state is final before create collects paths. Otherwise
            // create runs immediately.
            if (activity.statusRecord == STATUS_RECORDING) {  //点击结束后未完成录音
                activity.commonDialogViewOper.showTip("当前正在录音中", "结束并上传", "继续采集");
                activity.commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                    @Override
                    public void clickConfirm() {
                        AnimationDrawable animationDrawable = (AnimationDrawable) activity.viewBundle.getThis().ivRecording.getBackground();
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                        activity.stopRecord();
                        activity.create();
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
            }else{
                ToastUtil.showToast("采集完成");
                create();
            }
        });

        // The GMT zone makes formatting a plain millisecond count read as an elapsed time. For
        // example, 75 seconds becomes 75000 ms and shows as 01:15 whatever the device's local
        // offset is.
        format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        formatTwo = new SimpleDateFormat("HH:mm:ss");
        formatTwo.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        patientCaseImgVos = new ArrayList<>();
        patientPrescriptioImgVos = new ArrayList<>();
        patientTongueImgVos = new ArrayList<>();
        patientCaseImgVosStr = new ArrayList<>();
        patientPrescriptioImgVosStr = new ArrayList<>();
        patientTongueImgVosStr = new ArrayList<>();
        //oss上传
        fileVoList = new ArrayList<>();
        fileVoTempList = new ArrayList<>();
        quotationMarksOssFileVoList = new ArrayList<>();
        ossCoatingVoList = new ArrayList<>();
        ossPerscriptVoList = new ArrayList<>();
        ossAddCaseVoList = new ArrayList<>();

        //获取焦点时为年龄框设置事件监听
        viewBundle.getThis().tvAge.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The age-to-birthday watcher is attached only once the age field has focus. Text
                // set programmatically before that, as in mount, therefore does not overwrite the
                // birthday.
                if (hasFocus) {
                    viewBundle.getThis().tvAge.addTextChangedListener(textWatcher);
                }
            }
        });

        //默认选择医保
        viewBundle.getThis().lt_yibao.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
        viewBundle.getThis().lt_zifei.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
        viewBundle.getThis().tv_yibao.setTextColor(getResources().getColor(R.color.color_white));
        viewBundle.getThis().tv_zifei.setTextColor(getResources().getColor(R.color.color_333333));
        // payType "B" is the default and matches the lt_yibao highlight set just above. mount
        // overrides both with the stored case's value.
        state.data.put("payType", "B");

        // The watermark switch mirrors the CommonContent.water_marker preference. handleImageList
        // reads the same preference when photos are picked, so toggling the switch affects only
        // later picks.
        viewBundle.getThis().tb_water_marker.setChecked(SharedPreferenceUtil.getValueBoolean(CommonContent.water_marker));

        boolean isclose = SharedPreferenceUtil.getValueBoolean("isclose");
        // The "isclose" preference is set by the close action in clickView and hides the watermark
        // hint row for good.
        viewBundle.getThis().ltWatermarker.setVisibility(isclose ? View.GONE : View.VISIBLE);
        //水印
        viewBundle.getThis().tb_water_marker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                LogUtil.testDebug("水印==" + isChecked);
                SharedPreferenceUtil.push(CommonContent.water_marker, isChecked);
            }
        });
    }


    /**
     * 点击完成
     */
    final void create() {

        // Copies every form field into state.data for UpdataCaseDispatcher, then hands off to
        // updateVoiceFile for uploads. Lists become strings through List.toString, so ids
        // ["a","b"] are sent as "[a, b]".
        state.data.put("tongueNote", viewBundle.getThis().tv_note_tongue.getText().toString());
        state.data.put("prescriptionNote", viewBundle.getThis().tv_note_precipe.getText().toString());
        state.data.put("caseNote", viewBundle.getThis().tv_note_case.getText().toString());

        //非表单定义的参数
        state.data.put("teamId", teamId);
        // Diagnosis date and birthday are stored as CharSequence, not String, since toString is
        // not called on them here.
        state.data.put("diagnosisDate", viewBundle.getThis().tvData.getText());
        String mobileSt = viewBundle.getThis().etMobile.getText().toString();
        // A masked number such as "123****8901" cannot be sent back. The stored unmasked
        // mobileTemp is used instead, and any number typed by the user is sent as entered.
        if (!TextUtils.isEmpty(mobileSt) && mobileSt.contains("*")) {
            state.data.put("mobile", mobileTemp);
        } else {
            state.data.put("mobile", mobileSt);
        }
        state.data.put("patientName", viewBundle.getThis().etName.getText().toString());
        state.data.put("birthday", viewBundle.getThis().tvBirthday.getText());
        LogUtil.testDebug("性别==" + (viewBundle.getThis().tv_male.getCurrentTextColor() == R.color.color_white));
        state.data.put("patientComplaint", viewBundle.getThis().searchEditText.getText().toString().trim());
        List<String> wmArr = new ArrayList<>();
        // wmArr and cmArr are written only when a selection exists. If nothing is selected,
        // state.data keeps any value written earlier by refresh.
        if (wmdiagnosisGroupListCriteria != null && wmdiagnosisGroupListCriteria.size() > 0) {
            for (int i = 0; i < wmdiagnosisGroupListCriteria.size(); i++) {
                wmArr.add(wmdiagnosisGroupListCriteria.get(i).diagnosisGroupId);
            }
            state.data.put("wmArr", wmArr.toString());
        }
        if (chinesediagnosisGroupListCriteria != null && chinesediagnosisGroupListCriteria.size() > 0) {
            List<String> cmArr = new ArrayList<>();
            for (int i = 0; i < chinesediagnosisGroupListCriteria.size(); i++) {
                cmArr.add(chinesediagnosisGroupListCriteria.get(i).diagnosisGroupId);
            }
            state.data.put("cmArr", cmArr.toString());
        }

        // Each acupoint is serialised to its own JSON string. The list's toString then joins them,
        // giving "[{...}, {...}]".
        if (acupointVoList.size() > 0) {
            List<String> acupArr = new ArrayList<>();
            for (AcupointVo vo : acupointVoList) {
                acupArr.add(GsonUtil.gsonString(vo));
            }
            state.data.put("acupointArr", acupArr.toString());
        }

        // The update request itself happens in createCase, which updateVoiceFile calls either
        // after the OSS upload succeeds or immediately when there is nothing to upload.
        updateVoiceFile();
    }

    /**
     * Removes an acupoint from the selected list after confirmation. The adapter is told to
     * redraw, and the change reaches the server only through acupointArr in the next create.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.del)
    void delSelectAcupoint(RecyclerViewAdapter<AcupointVo> adapter) {
        new CommonCenterDialog("取消", "确定", "确定删除穴位" + "\"" + adapter.vo().acupointName + "\"" + "?", this).setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                LogUtil.testDebug("删除以选中的穴位==" + adapter.vo().toString());
                acupointVoList.remove(adapter.vo());
                adapter.notifyDataChange();
            }
        });
    }

    /**
     * 修改病历文件上传oss后的地址
     */
    private void updateVoiceFile() {
        // Waiting for watermark threads comes first so the images uploaded are the rewritten
        // files. The three display lists are then de-duplicated before paths are collected from
        // the pending lists.
        awaitWaterMark();
        removeRepeat(patientTongueImgVos);
        removeRepeat(patientCaseImgVos);
        removeRepeat(patientPrescriptioImgVos);
        state.data.put("patientComplaint", viewBundle.getThis().searchEditText.getText().toString().trim());
        ossPath = new ArrayList<>();
        // Only voice entries with a local path are uploaded. Server recordings loaded in mount are
        // included only if their FileInfo carries a local path.
        if (fileVoList != null) {
            for (int i = 0; i < fileVoList.size(); i++) {
                if (!TextUtils.isEmpty(fileVoList.get(i).getLocalPath())) {
                    ossPath.add(fileVoList.get(i).getLocalPath());
                }
            }
        }
        if (patientTongueImgVosStr != null) {
            for (int j = 0; j < patientTongueImgVosStr.size(); j++) {
                if (!TextUtils.isEmpty(patientTongueImgVosStr.get(j).getPath())) {
                    ossPath.add(patientTongueImgVosStr.get(j).getPath());
                }
            }
        }

        if (patientPrescriptioImgVosStr != null) {
            for (int i = 0; i < patientPrescriptioImgVosStr.size(); i++) {
                if (!TextUtils.isEmpty(patientPrescriptioImgVosStr.get(i).getPath())) {
                    ossPath.add(patientPrescriptioImgVosStr.get(i).getPath());
                }
            }
        }

        // Case images are added without the empty-path check used for the other two sections.
        // Every entry in patientCaseImgVosStr comes from a picked ImageItemVo.
        if (patientCaseImgVosStr != null) {
            for (int i = 0; i < patientCaseImgVosStr.size(); i++) {
                ossPath.add(patientCaseImgVosStr.get(i).getPath());
            }
        }

        // Files and videos that already have an OSS object key came from the server and are
        // skipped. Only those with an empty key still need uploading.
        if (fileData.size() > 0) {
            for (MessageDetailsFileVo vo : fileData) {
                if (TextUtils.isEmpty(vo.objectKey)) {
                    ossPath.add(vo.fileLocalPath);
                }
            }
        }

        if (videodata.size() > 0) {
            for (MessageDetailsVideoVo vo : videodata) {
                if (TextUtils.isEmpty(vo.getVideoObjkey())) {
                    ossPath.add(vo.getPath());
                }
            }
        }

        // With at least one path, the upload runs with a non-cancelable progress dialog starting
        // at 0%. The success callback fills the *Arr fields and calls createCase. With no paths, a
        // loading dialog is shown and createCase runs directly.
        if (ossPath.size() > 0) {
            standardDialog.setMessage(getString(R.string.str_upload_record_hint_two, 0));
            standardDialog.isCancelable(false);
            standardDialog.show();
            OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("CASE_SOURCE"), ossPath, new OssCallback() {
                @Override
                public void progress(int currentSize) {
                    LogUtil.testInfo("currentSize-----------测试回调出来之后的值是多少" + currentSize);
                    try {
                        // Progress may arrive off the main thread, so the dialog text is updated
                        // through runOnUiThread. If that fails, the dialog is dismissed and the
                        // user is asked to upload again.
                        ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, currentSize));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (standardDialog != null && standardDialog.isShowing()) {
                                    standardDialog.dismiss();
                                }
                            }
                        });
                        ToastUtil.showToast("上传异常,请重新上传");
                    }
                }

                @Override
                public void success(String[] ossPaths) {
                    super.success(ossPaths);
                }

                @Override
                public void success(String[] ossPaths, String[] localPath) {
                    super.success(ossPaths, localPath);
                    try {
                        List<String> fileLists = new ArrayList<>();
                        for (int i = 0; i < localPath.length; i++) {
                            for (int j = 0; j < fileVoList.size(); j++) {
                                if (!TextUtils.isEmpty(fileVoList.get(j).getLocalPath())) {
                                    if (fileVoList.get(j).getLocalPath().equals(localPath[i])) {
                                        fileVoList.get(j).setFileOss(ossPaths[i]);
                                        // Each matched recording gets its OSS key and the doctor's
                                        // service name, and is serialised to JSON for
                                        // soundInfoArr.
                                        fileVoList.get(j).servName = ServShareData.doctorServInfo().getServName();
                                        String gsonString = GsonUtil.gsonString(fileVoList.get(j));
                                        fileLists.add(gsonString);
                                    }
                                }
                            }
                        }
                        state.data.put("soundInfoArr", fileLists.toString());
                        //舌苔
                        for (int i = 0; i < localPath.length; i++) {
                            for (int j = 0; j < patientTongueImgVosStr.size(); j++) {
                                if (!TextUtils.isEmpty(patientTongueImgVosStr.get(j).getPath())) {
                                    if (patientTongueImgVosStr.get(j).getPath().equals(localPath[i])) {
                                        //返回的
                                        ossCoatingVoList.add("\"" + ossPaths[i] + "\"");
                                    }
                                }
                            }
                        }
                        state.data.put("tongueArr", ossCoatingVoList.toString());
                        //处方
                        for (int i = 0; i < localPath.length; i++) {
                            for (int j = 0; j < patientPrescriptioImgVosStr.size(); j++) {
                                if (!TextUtils.isEmpty(patientPrescriptioImgVosStr.get(j).getPath())) {
                                    if (patientPrescriptioImgVosStr.get(j).getPath().equals(localPath[i])) {
                                        ossPerscriptVoList.add("\"" + ossPaths[i] + "\"");
                                    }
                                }
                            }
                        }
                        state.data.put("prescriptionArr", ossPerscriptVoList.toString());

                        //病例照片
                        for (int i = 0; i < localPath.length; i++) {
                            for (int j = 0; j < patientCaseImgVosStr.size(); j++) {
                                if (!TextUtils.isEmpty(patientCaseImgVosStr.get(j).getPath())) {
                                    if (patientCaseImgVosStr.get(j).getPath().equals(localPath[i])) {
                                        ossAddCaseVoList.add("\"" + ossPaths[i] + "\"");
                                    }
                                }
                            }
                        }
                        state.data.put("caseArr", ossAddCaseVoList.toString());
                        //文件
                        List<String> fileArr = new ArrayList<>();
                        // fileArr is first set to an empty list and then overwritten below with
                        // the filled one. The field is therefore present even when no file
                        // matched.
                        state.data.put("fileArr", fileArr.toString());
                        for (int i = 0; i < localPath.length; i++) {
                            for (MessageDetailsFileVo vo : fileData) {
                                if (!TextUtils.isEmpty(vo.getFileLocalPath())) {
                                    if (vo.getFileLocalPath().equals(localPath[i])) {
                                        // Storing the object key on the file item marks it as
                                        // uploaded for later runs, because the collection step
                                        // skips items with a key.
                                        vo.objectKey = ossPaths[i];
                                        fileArr.add(GsonUtil.gsonString(vo.convertToSoundInfo(vo)).toString());
                                    }
                                }
                            }
                        }
                        state.data.put("fileArr", fileArr.toString());

                        List<String> videoList = new ArrayList<>();
                        for (int i = 0; i < localPath.length; i++) {
                            for (MessageDetailsVideoVo vo : videodata) {
                                if (!TextUtils.isEmpty(vo.getPath())) {
                                    if (vo.getPath().equals(localPath[i])) {
                                        // Setting the video's object key likewise excludes it from
                                        // a later upload. Each matched video is converted with
                                        // convertToSoundInfo and serialised for videoArr.
                                        vo.setVideoObjkey(ossPaths[i]);
                                        videoList.add(GsonUtil.gsonString(vo.convertToSoundInfo(vo)).toString());
                                    }
                                }
                            }
                        }
                        state.data.put("videoArr", videoList.toString());
                        // createCase runs only after every section has been mapped. Any exception
                        // in the mapping stops the request, and the exception is only printed.
                        createCase();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error() {
                    // On upload failure the progress dialog is closed and no update is sent.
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
            // The loading dialog here is cancelable, unlike the upload dialog. It is stored in the
            // AtomicReference so createCase can dismiss it.
            loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create());
            loadingDialog.get().show();
            createCase();
        }
    }

    /**
     * 点击查看大图
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_photo_click)
    public void photoClick(RecyclerViewAdapter<PatientCaseImgVo> adapter) {
        // Opens the full-screen preview for the tapped grid image. It passes every image of that
        // adapter as ImageContentVo, using the local path when present and the object key as a
        // "PERM" OSS image when present, plus the tapped position.
        KeyboardUtils.hideSoftInput(this);
        List<ImageContentVo> imageItemVos = new ArrayList<>();
        for (int i = 0; i < adapter.getList().size(); i++) {
            ImageContentVo vo = new ImageContentVo();
            if (!TextUtils.isEmpty(adapter.getList().get(i).getPath())) {
                vo.setImagePath(adapter.getList().get(i).getPath());
            }
            if (!TextUtils.isEmpty(adapter.getList().get(i).getObjectKey())) {
                vo.setImageObjKey(adapter.getList().get(i).getObjectKey());
                vo.setOssType("PERM");
            }
            imageItemVos.add(vo);
        }
        state.post.put("imageList", imageItemVos);
        //放大图片第一下出来的image位置应该在哪里？
        state.post.put("position", adapter.position);
        Map<Integer, ImageAnimDataVo> animDataMap = new HashMap<Integer, ImageAnimDataVo>();
        // Enter animations are built only for grid cells currently laid out. Off-screen positions
        // return null from findViewByPosition and get no entry, so the preview opens those without
        // a start view. The section is chosen from the tapped item's case type.
        switch (adapter.vo().getCaseType()) {
            case "CASE":
                for (int i = 0; i < patientCaseImgVos.size(); i++) {
                    if (viewBundle.getThis().recyclerViewAddCaseIsLodeMore.getLayoutManager().findViewByPosition(i) != null) {
                        animDataMap.put(i,
                                new ImageAnimDataVo(ContextHandler.currentActivity(),
                                        viewBundle.getThis().recyclerViewAddCaseIsLodeMore.getLayoutManager().findViewByPosition(i)));
                    }
                }
                break;
            case "PRESCRIPTION":
                for (int i = 0; i < patientPrescriptioImgVos.size(); i++) {
                    if (viewBundle.getThis().recyclerViewAddCasePrescriptionImageList.getLayoutManager().findViewByPosition(i) != null) {
                        animDataMap.put(i,
                                new ImageAnimDataVo(ContextHandler.currentActivity(),
                                        viewBundle.getThis().recyclerViewAddCasePrescriptionImageList.getLayoutManager().findViewByPosition(i)));
                    }
                }
                break;
            case "TONGUE":
                for (int i = 0; i < patientTongueImgVos.size(); i++) {
                    if (viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList.getLayoutManager().findViewByPosition(i) != null) {
                        animDataMap.put(i,
                                new ImageAnimDataVo(ContextHandler.currentActivity(),
                                        viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList.getLayoutManager().findViewByPosition(i)));
                    }
                }
                break;
        }

        state.post.put("IMAGE_ANIM_DATA", animDataMap);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal,
                R.anim.activity_nomal);
    }

    /**
     * 查询病患资料信息
     **/
    @AopDispatcher(DoctorQueryPatientInfoDispatcher.class)
    void queryPatientInfo() {
        // Runs after DoctorQueryPatientInfoDispatcher and reads its Q05_QUERY_PATIENT_INFO result.
        // A patient with a non-empty wechat value has the sign-in entry hidden; with no result or
        // no wechat value it is shown.
        PatientVo patientVo = (PatientVo) state.getOperationData("Q05_QUERY_PATIENT_INFO").object();
        if (patientVo != null && !TextUtils.isEmpty(patientVo.wechat)) {
            viewBundle.getThis().tv_sacn_signin.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().tv_sacn_signin.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 创建病例以及新增病例图片接口
     **/
    @AopDispatcher(UpdataCaseDispatcher.class)
    public void createCase() {

        // Runs after the UpdataCaseDispatcher request. The branch mirrors updateVoiceFile: with
        // uploads the progress dialog is set to 100% and dismissed, and without uploads the
        // loading dialog set there is dismissed. createCase must therefore only be reached through
        // updateVoiceFile.
        if (ossPath.size() > 0) {
            standardDialog.setMessage(ContextHandler.currentActivity()
                    .getString(R.string.str_upload_record_hint_two, 100));
            if (standardDialog != null && standardDialog.isShowing()) {
                standardDialog.dismiss();
            }
        } else {
            loadingDialog.get().dismiss();
        }
        WorkstationFragment.refreshteam = false;
        // The post flag lets the receiving screen know the workstation should refresh.
        // ContextHandler.response then returns the state to the caller.
        state.post.put("ADD_CASE_UPDATE_WORKSTATION_KEY", true);
        ContextHandler.response(state);

    }

    /**
     * 二维码弹窗
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_sacn_signin)
    void qrDialog(View view) {
        // The QR dialog needs the workstation's current team id and icon, so nothing opens when no
        // team is loaded. The dialog is initialised for flux and service injection before its
        // events are bound.
        if (WorkstationFragment.doctorTeamInfoVo != null && !TextUtils.isEmpty(WorkstationFragment.doctorTeamInfoVo.teamId)) {
            QrCodeAuthDialog qrCodeAuthDialog = new QrCodeAuthDialog(this, true);
            FluxHandler.initialize(qrCodeAuthDialog);
            ServiceHandler.INSTANCE.autowired(qrCodeAuthDialog);
            qrCodeAuthDialog.bindEvent(WorkstationFragment.doctorTeamInfoVo.teamId, WorkstationFragment.doctorTeamInfoVo.teamIcon);
            qrCodeAuthDialog.anim_style(BaseCenterDialog.animType);
            SharedPreferenceUtil.push("QR_ANIM", "pop_end");
            qrCodeAuthDialog.show();
        }
    }

    /**
     * 加载查询到的病历数据并初始化界面
     */
    @AopDispatcher(QueryCaseInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Runs after QueryCaseInfoDispatcher and reads its G06_QUERY_CASE_INFO result. With no
        // result, a single-button dialog closes the screen and nothing else is filled in, so later
        // handlers meet a null queryCaseInfoVo. clickView guards against that case.
        queryCaseInfoVo = (QueryCaseInfoVo) state.getOperationData("G06_QUERY_CASE_INFO").object();
        if (queryCaseInfoVo == null) {
            CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "关闭", "病例数据获取失败，关闭重新获取", this);
            commonCenterDialog.hiddenCancleBtn();
            commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    ContextHandler.finish();
                }
            });
            commonCenterDialog.show();
            return;
        }

        //查看患者资料显示
        if (!TextUtils.isEmpty(queryCaseInfoVo.visitId) && !"null".equalsIgnoreCase(queryCaseInfoVo.visitId)) {
            viewBundle.getThis().ll_look_patient_idea.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().ll_look_patient_idea.setVisibility(View.GONE);
        }
        state.data.put("servPatientId", queryCaseInfoVo.getServPatientId());
        state.data.put("patientId", queryCaseInfoVo.getPatientInfo().patientId);
        // Querying the patient right away sets the sign-in entry's visibility. It needs the
        // patient ids just written to state.data.
        queryPatientInfo();
        // A missing pay type counts as "B". "B" highlights lt_yibao and any other value selects
        // "A" with lt_zifei highlighted.
        if (TextUtils.isEmpty(queryCaseInfoVo.payType)) {
            queryCaseInfoVo.payType = "B";
        }
        if ("B".equalsIgnoreCase(queryCaseInfoVo.payType)) {
            state.data.put("payType", "B");
            viewBundle.getThis().lt_yibao.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
            viewBundle.getThis().lt_zifei.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
            viewBundle.getThis().tv_yibao.setTextColor(getResources().getColor(R.color.color_white));
            viewBundle.getThis().tv_zifei.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            state.data.put("payType", "A");
            viewBundle.getThis().lt_zifei.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
            viewBundle.getThis().lt_yibao.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
            viewBundle.getThis().tv_zifei.setTextColor(getResources().getColor(R.color.color_white));
            viewBundle.getThis().tv_yibao.setTextColor(getResources().getColor(R.color.color_333333));
        }

        viewBundle.getThis().searchEditText.setText(queryCaseInfoVo.patientComplaint);

        List<String> acupointList = queryCaseInfoVo.acupointList;
        // Stored acupoints arrive as JSON strings and are parsed one by one. The list is shown
        // read-only (canDel false) and the upload entry is hidden. With no acupoints the upload
        // entry stays visible.
        if (acupointList != null && acupointList.size() > 0) {
            viewBundle.getThis().tv_upload_zhenjiu.setVisibility(View.GONE);
            for (String str : acupointList) {
                AcupointVo vo = GsonUtil.gsonToBean(str, AcupointVo.class);
                acupointVoList.add(vo);
            }
            AcupPointSelectAdapter.canDel = false;
            recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_view_zhenjiu, AcupPointSelectAdapter.class, acupointVoList, 3);
        }else{
            viewBundle.getThis().tv_upload_zhenjiu.setVisibility(View.VISIBLE);
        }

        //视频列表
        List<FileInfo> videoList = queryCaseInfoVo.getVideoList();
        if (videoList != null && videoList.size() > 0) {
            for (FileInfo info : videoList) {
                MessageDetailsVideoVo vo = info.convertToVideoVo(info);
                videodata.add(vo);
            }
        }

        //文件列表
        List<FileInfo> fileInfos = queryCaseInfoVo.getFileList();
        if (fileInfos != null && fileInfos.size() > 0) {
            for (FileInfo info : fileInfos) {
                MessageDetailsFileVo vo = info.convertToFileVo(info);
                fileData.add(vo);
            }
        }

        if (fileData.size() > 0) {
            for (MessageDetailsFileVo vo : fileData) {
                LogUtil.testDebug("文件参数==" + vo.toString());
            }
            // The file and video lists are bound only when they have items. refresh binds them
            // again after adding new ones.
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_view_file, CaseFileAdapter.class, fileData);
        }

        if (videodata.size() > 0) {
            recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_view_video, CaseVideoAdapter.class, videodata, 3);
        }


        state.data.put("caseId", queryCaseInfoVo.getCaseId());

        viewBundle.getThis().etName.setText(queryCaseInfoVo.getPatientInfo().getPatientName());
        if (TextUtils.isEmpty(queryCaseInfoVo.getPatientInfo().getAge()) || queryCaseInfoVo.getPatientInfo().getAge().equals("null")) {
            viewBundle.getThis().tvAge.setText("");
        } else {
            viewBundle.getThis().tvAge.setText(queryCaseInfoVo.getPatientInfo().getAge());
        }

        // An 11-character mobile number is shown masked through mobileHiden and any other length
        // is shown as is. A stored number makes the field read-only, so create can rely on
        // mobileTemp whenever the text contains '*'.
        mobileTemp = queryCaseInfoVo.getPatientInfo().getMobile();
        if (TextUtils.isEmpty(mobileTemp)) {
            viewBundle.getThis().etMobile.setText(null);
            viewBundle.getThis().etMobile.setEnabled(true);
        } else {
            if (mobileTemp.length() == 11) {
                viewBundle.getThis().etMobile.setText(mobileHiden(mobileTemp));
            } else {
                viewBundle.getThis().etMobile.setText(mobileTemp);
            }
            viewBundle.getThis().etMobile.setEnabled(false);
        }
        viewBundle.getThis().tvBirthday.setText(queryCaseInfoVo.getPatientInfo().getBirthday());
        // Only the exact description "男" selects male ("M"). Any other value, including null,
        // selects female ("F") together with the female highlight.
        if ("男".equals(queryCaseInfoVo.getPatientInfo().getGenderDesc())) {
            viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
            viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_select));
            viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_white));

            viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
            viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_select));
            viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_black));
            state.data.put("gender", "M");
        } else {
            state.data.put("gender", "F");
            viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
            viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_select));
            viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_white));

            viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
            viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_not_select));
            viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_black));
        }
        viewBundle.getThis().tvData.setText(queryCaseInfoVo.getDiagnosisDateDesc());

        // Diagnoses from the case are copied into the selection lists. Non-empty selections are
        // also stored under the SELECTED_* keys, so the pickers receive them as preselection and
        // refresh re-reads them.
        for (int i = 0; i < queryCaseInfoVo.getWmList().size(); i++) {
            DiagnosisGroupListCriteria criteria = new DiagnosisGroupListCriteria();
            criteria.diagnosisGroupId = queryCaseInfoVo.getWmList().get(i).getDiagnosisGroupId();
            criteria.groupName = queryCaseInfoVo.getWmList().get(i).getGroupName();
            wmdiagnosisGroupListCriteria.add(criteria);
        }
        if (wmdiagnosisGroupListCriteria.size() > 0) {
            state.data.put("SELECTED_WESTERN_MEDICINE", wmdiagnosisGroupListCriteria);
        }
        for (int i = 0; i < queryCaseInfoVo.getCmList().size(); i++) {
            DiagnosisGroupListCriteria criteria = new DiagnosisGroupListCriteria();
            criteria.diagnosisGroupId = queryCaseInfoVo.getCmList().get(i).getDiagnosisGroupId();
            criteria.groupName = queryCaseInfoVo.getCmList().get(i).getGroupName();
            chinesediagnosisGroupListCriteria.add(criteria);
        }
        if (chinesediagnosisGroupListCriteria.size() > 0) {
            state.data.put("SELECTED_CHINESE_MEDICINE", chinesediagnosisGroupListCriteria);
        }

        // The label joins group names with commas and no trailing comma. For example, A, B and C
        // give "A,B,C".
        StringBuffer cmDiagnosisVo = new StringBuffer();
        for (int i = 0; i < queryCaseInfoVo.getCmList().size(); i++) {
            if (i == queryCaseInfoVo.getCmList().size() - 1) {
                cmDiagnosisVo.append(queryCaseInfoVo.getCmList().get(i).getGroupName());
            } else {
                cmDiagnosisVo.append(queryCaseInfoVo.getCmList().get(i).getGroupName());
                cmDiagnosisVo.append(",");
            }
        }
        viewBundle.getThis().tvChineseMedicineValue.setText(cmDiagnosisVo);

        StringBuffer wmDiagnosisVo = new StringBuffer();
        for (int i = 0; i < queryCaseInfoVo.getWmList().size(); i++) {
            if (i == queryCaseInfoVo.getWmList().size() - 1) {
                wmDiagnosisVo.append(queryCaseInfoVo.getWmList().get(i).getGroupName());
            } else {
                wmDiagnosisVo.append(queryCaseInfoVo.getWmList().get(i).getGroupName());
                wmDiagnosisVo.append(",");
            }
        }
        viewBundle.getThis().tvWesternMedicineValue.setText(wmDiagnosisVo);
        //语音
        if (queryCaseInfoVo.getSoundList().size() > 0) {
            fileVoList.addAll(queryCaseInfoVo.getSoundList());
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerViewAddCaseVoiceList, AddCaseVoiceAdapter.class, fileVoList);
        }
        //舌苔
        if (queryCaseInfoVo.getTongueList().size() > 0 || !TextUtils.isEmpty(queryCaseInfoVo.getTongueNote())) {
            if (!TextUtils.isEmpty(queryCaseInfoVo.getTongueNote())) {
                viewBundle.getThis().lt_note_tongue.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_note_tongue.setText(queryCaseInfoVo.getTongueNote());
            } else {
                viewBundle.getThis().lt_note_tongue.setVisibility(View.GONE);
            }

            patientTongueImgVos.addAll(initHandleImageList(queryCaseInfoVo.getTongueList(), "TONGUE"));
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList, AddCaseCoatingTongueAdapter.class, patientTongueImgVos, 3);

        }

        if (queryCaseInfoVo.getPrescriptionList().size() > 0 || !TextUtils.isEmpty(queryCaseInfoVo.getPrescriptionNote())) {
            if (!TextUtils.isEmpty(queryCaseInfoVo.getPrescriptionNote())) {
                viewBundle.getThis().lt_note_precipe.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_note_precipe.setText(queryCaseInfoVo.getPrescriptionNote());
            } else {
                viewBundle.getThis().lt_note_precipe.setVisibility(View.GONE);
            }
            patientPrescriptioImgVos.addAll(initHandleImageList(queryCaseInfoVo.getPrescriptionList(), "PRESCRIPTION"));
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCasePrescriptionImageList, AddCasePerscriptionAdapter.class, patientPrescriptioImgVos, 3);

        }
        //疾病照片
        if (queryCaseInfoVo.getCaseList().size() > 0 || !TextUtils.isEmpty(queryCaseInfoVo.getCaseNote())) {
            if (!TextUtils.isEmpty(queryCaseInfoVo.getCaseNote())) {
                viewBundle.getThis().lt_note_case.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_note_case.setText(queryCaseInfoVo.getCaseNote());
            } else {
                viewBundle.getThis().lt_note_case.setVisibility(View.GONE);
            }
            patientCaseImgVos.addAll(initHandleImageList(queryCaseInfoVo.getCaseList(), "CASE"));
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCaseIsLodeMore, AddCaseCaseAdapter.class, patientCaseImgVos, 3);
        }

        // A first recording path is prepared at mount. clickRecording builds a fresh one through
        // initRecordFileName before every take.
        recordFileName = DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss");

        recordPath = HttpContent.LocalFilePath.AMR_RECORD_PATH
                + recordFileName + ".aac";

        recordPath = createFileAndReturnNewPath(
                HttpContent.LocalFilePath.AMR_RECORD_PATH, recordPath);

    }

    //切换回界面时刷新UI
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // Applies a patient linked from another screen. Ids always overwrite the case's patient,
        // while text fields change only when the new value is non-empty. The key is removed so the
        // same link is not applied on the next refresh.
        if (state.data.containsKey("linkPatient")) {
            PatientBean bean = (PatientBean) state.data.get("linkPatient");
            state.data.put("patientId", bean.patientId);
            state.data.put("servPatientId", bean.servPatientId);
            state.data.put("caseId", bean.caseId);
            state.data.remove("linkPatient");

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

            // Gender uses "M" case-insensitively and anything else means female, the same way
            // mount reads the description.
            if ("M".equalsIgnoreCase(bean.gender)) {
                viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_select));
                viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_white));

                viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
                viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_select));
                viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_black));
                state.data.put("gender", "M");
            } else {
                state.data.put("gender", "F");
                viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_select));
                viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_white));

                viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
                viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_not_select));
                viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_black));
            }
        }
        //返回的穴位
        if (state.data.containsKey("acupoint_data")) {
            // Results from the acupoint screens replace the whole list and make the grid
            // deletable. Unlike most keys here, acupoint_data is left in state.data.
            acupointVoList = (List<AcupointVo>) state.data.get("acupoint_data");
            LogUtil.testDebug("返回针灸穴位数据 == " + acupointVoList.size());
            AcupPointSelectAdapter.canDel = true;
            recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_view_zhenjiu, AcupPointSelectAdapter.class, acupointVoList, 3);
        }


        //刷新涂鸦
        refreshtuya();

        //文件
        if (state.data.containsKey("FILE") && state.data.get("FILE") != null) {

            List<MessageDetailsFileVo> mess = (List<MessageDetailsFileVo>) state.data.get("FILE");
            if (mess != null && mess.size() > 0) {
                MessageDetailsFileVo vo = mess.get(0);
                boolean flag = true;
                for (MessageDetailsFileVo detailsFileVo : fileData) {
                    if (vo.getFileLocalPath().equals(detailsFileVo.getFileLocalPath())) {
                        ToastUtil.showCenterToast("请不要上传重复的文件");
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    fileData.add(vo);
                }
            }
            state.data.remove("FILE");

        }
        //视频
        MessageDetailsVideoVo videoVo = null;
        // A video from the gallery or camera becomes a MessageDetailsVideoVo, with the first
        // item's path as the video, its image path as the cover, plus size and duration. A
        // ready-made IM_VIDEO_MESSAGE_VO replaces it when both are present.
        if (state.data.containsKey("VIDEO_LIST") && state.data.get("VIDEO_LIST") != null) {
            List<ImageItemVo> imagevos = (List<ImageItemVo>) state.data.get("VIDEO_LIST");
            state.data.remove("VIDEO_LIST");
            if (imagevos != null && imagevos.size() > 0) {
                videoVo = new MessageDetailsVideoVo();
                videoVo.setPath(imagevos.get(0).getVideoPath());
                videoVo.setCoverObjkey(imagevos.get(0).getPath());
                videoVo.setWidth(imagevos.get(0).getWidth());
                videoVo.setHeight(imagevos.get(0).getHeight());
                videoVo.setDuration("" + imagevos.get(0).getDuration());
            }
        }

        if (state.data.get("IM_VIDEO_MESSAGE_VO") != null) {
            videoVo = (MessageDetailsVideoVo) state.data.get("IM_VIDEO_MESSAGE_VO");
            state.data.remove("IM_VIDEO_MESSAGE_VO");
        }
        // A video whose path is already listed is refused, so the same local video is never queued
        // for upload twice.
        if (videoVo != null) {
            boolean flag = true;
            for (MessageDetailsVideoVo detailsVideoVo : videodata) {
                if (videoVo.getPath().equals(detailsVideoVo.getPath())) {
                    ToastUtil.showCenterToast("不要上传重复视频");
                    flag = false;
                    break;
                }
            }
            if (flag) {
                videodata.add(videoVo);
            }
        }

        if (fileData.size() > 0) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_view_file, CaseFileAdapter.class, fileData);
        }

        if (videodata.size() > 0) {
            recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_view_video, CaseVideoAdapter.class, videodata, 3);
        }

        LogUtil.testDebug("state.data.containsKey(StateContent.caseNoteResponse)==" + state.data.containsKey("caseNoteResponse"));
        // refreshNote clears the section flag it uses. If a note and photos come back in the same
        // refresh, the photo step below therefore finds no flag set and adds nothing.
        if (state.data.containsKey("caseNoteResponse") && state.data.get("caseNoteResponse") != null) {
            LogUtil.testDebug("state.data.containsKey(StateContent.caseNoteResponse)==" + state.data.containsKey("caseNoteResponse"));
            refreshNote();
            state.data.remove("caseNoteResponse");
        }

        if (state.data.containsKey("PHOTO_LIST") && state.data.get("PHOTO_LIST") != null) {
            refrefreshUIreshUI();
            state.data.remove("PHOTO_LIST");
        }
        // The SELECTED_* lists stay in state.data so the pickers can receive them again. Each
        // refresh rebuilds the comma label and the id list from the current selection.
        if (state.data.containsKey("SELECTED_WESTERN_MEDICINE") && state.data.get("SELECTED_WESTERN_MEDICINE") != null) {
            wmdiagnosisGroupListCriteria = (List<DiagnosisGroupListCriteria>) state.data.get("SELECTED_WESTERN_MEDICINE");
            StringBuffer wmDiagnosisVo = new StringBuffer();
            for (int i = 0; i < wmdiagnosisGroupListCriteria.size(); i++) {
                if (i == wmdiagnosisGroupListCriteria.size() - 1) {
                    wmDiagnosisVo.append(wmdiagnosisGroupListCriteria.get(i).groupName);
                } else {
                    wmDiagnosisVo.append(wmdiagnosisGroupListCriteria.get(i).groupName);
                    wmDiagnosisVo.append(",");
                }
            }
            List<String> wmArr = new ArrayList<>();
            for (int i = 0; i < wmdiagnosisGroupListCriteria.size(); i++) {
                wmArr.add(wmdiagnosisGroupListCriteria.get(i).diagnosisGroupId);
            }
            state.data.put("wmArr", wmArr.toString());
            viewBundle.getThis().tvWesternMedicineValue.setText(wmDiagnosisVo);
            state.data.remove("PHOTO_LIST");
        }

        if (state.data.containsKey("SELECTED_CHINESE_MEDICINE") && state.data.get("SELECTED_CHINESE_MEDICINE") != null) {
            chinesediagnosisGroupListCriteria = (List<DiagnosisGroupListCriteria>) state.data.get("SELECTED_CHINESE_MEDICINE");
            StringBuffer cmDiagnosisVo = new StringBuffer();
            for (int i = 0; i < chinesediagnosisGroupListCriteria.size(); i++) {
                if (i == chinesediagnosisGroupListCriteria.size() - 1) {
                    cmDiagnosisVo.append(chinesediagnosisGroupListCriteria.get(i).groupName);
                } else {
                    cmDiagnosisVo.append(chinesediagnosisGroupListCriteria.get(i).groupName);
                    cmDiagnosisVo.append(",");
                }
            }
            List<String> cmArr = new ArrayList<>();
            for (int i = 0; i < chinesediagnosisGroupListCriteria.size(); i++) {
                cmArr.add(chinesediagnosisGroupListCriteria.get(i).diagnosisGroupId);
            }
            state.data.put("cmArr", cmArr.toString());
            viewBundle.getThis().tvChineseMedicineValue.setText(cmDiagnosisVo);
            state.data.remove("PHOTO_LIST");
        }
    }

    //手机号码隐藏
    public String mobileHiden(String phone) {
        // Masks the middle four digits of an 11-character number, so "12345678901" becomes
        // "123****8901". Any other length returns an empty string.
        String str = "";
        if (phone.length() == 11) {
            str = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return str;
    }

    /**
     * 查看患者资料
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_look_patient_idea)
    void tv_look_patient_idea(View view) {
        // Sets the ids the patient-info dispatcher reads, then runs the query. Navigation happens
        // in getQueryQueryPatientInfoByPatienId.
        state.data.put("servPatientId", queryCaseInfoVo.getServPatientId());
        state.data.put("patientId", queryCaseInfoVo.getPatientInfo().patientId);
        getQueryQueryPatientInfoByPatienId();
    }

    /**
     * 查询患者详细信息
     **/
    @AopDispatcher(DoctorQueryPatientInfoDispatcher.class)
    void getQueryQueryPatientInfoByPatienId() {
        // Opens the curative-effect detail page only when the patient has a URL in offcisiteUrl. A
        // missing or "null" visit id shows a toast instead of navigating.
        PatientVo patientVo = (PatientVo) state.getOperationData("Q05_QUERY_PATIENT_INFO").object();
        if (patientVo != null && !TextUtils.isEmpty(patientVo.offcisiteUrl)) {
            if (TextUtils.isEmpty(queryCaseInfoVo.visitId) || "null".equalsIgnoreCase(queryCaseInfoVo.visitId)) {
                ToastUtil.showToast("数据查询异常");
                return;
            }
            state.post.put("visitid", queryCaseInfoVo.visitId);
            state.post.put("url", patientVo.offcisiteUrl);
            ContextHandler.goForward(DoctorCurativeEffectDetailsActivity.class, state);
        }
    }

    /**
     * 上传其它文件
     */

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_upload_other)
    void uploadOther(View view) {
        // Offers three sources for extra material. CASE_FILE opens the folder chooser limited to
        // one office file, NOW_VIDEO opens the camera in video mode after camera and audio
        // permission, and LOCAL_VIDEO opens the gallery for a single video. The chosen item
        // returns through refresh.
        List<MoreItemVo> vos = new ArrayList<>();
        vos.add(new MoreItemVo("病历文件", "CASE_FILE"));
        vos.add(new MoreItemVo("现场拍摄(3分钟小视频)", "NOW_VIDEO"));
        vos.add(new MoreItemVo("本地视频", "LOCAL_VIDEO"));

        OpenPrescriptionBottomMenuDialog addcaseDialog = new OpenPrescriptionBottomMenuDialog(this);
        FluxHandler.initialize(addcaseDialog);
        ServiceHandler.INSTANCE.autowired(addcaseDialog);
        addcaseDialog.setItemVos(vos);
        addcaseDialog.setOnItemClickListener((position, vo) -> {
            switch (vo.getType()) {
                case "CASE_FILE"://病例文件
                    state.post.put("TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL");
                    state.post.put("ONLY_CHOOSE_OFFICE_FILE", true);
                    state.post.put("TYPE_FILE_CHOOSE_MAX_COUNT", 1);
                    state.post.put("NEED_ANIMATION", true);
                    ContextHandler.goForward(FileDirectoryActivity.class, state);//文件夹选择
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;

                case "NOW_VIDEO"://现场拍摄视频
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,
                            Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                                @Override
                                public void permissionResult(boolean isPass) {
                                    if (isPass) {
                                        PhotoVo photoVo = new PhotoVo();
                                        photoVo.setCrop(false);
                                        photoVo.setMultiMode(false);
                                        photoVo.setShowCamera(true);
                                        state.post.put("PHOTO_VO", photoVo);
                                        state.post.put("GalleryType", "VIDEO");
                                        ContextHandler.goForward(PhotoActivity.class, state);
                                    }
                                }
                            });
                    break;

                case "LOCAL_VIDEO"://本地视频
                    PhotoVo vo1 = new PhotoVo();
                    vo1.setCrop(false);
                    vo1.setMultiMode(false);
                    vo1.setShowCamera(false);
                    state.post.put("PHOTO_VO", vo1);
                    state.post.put("GalleryType", "VIDEO");
                    state.post.put("PHOTO_SHOW_VIDEO", true);
                    state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                    ContextHandler.goForward(PhotoActivity.class, state);
                    break;
            }
        });
        addcaseDialog.initView(this);
        addcaseDialog.show();
    }

    /**
     * 进入全屏播放视频
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_video_click)
    void videoPreview(RecyclerViewAdapter<MessageDetailsVideoVo> adapter) {
        // Plays one video in the preview screen as a looping single item. Duration is stored as a
        // string and parsed as a double, then truncated, so "12.7" becomes 12. An unparsable
        // duration would throw here.
        LogUtil.testDebug("视频预览：" + adapter.vo().toString());

        List<ImageContentVo> videoVos = new ArrayList<>();

        MessageDetailsVideoVo videoVo = adapter.vo();
        if (videoVo != null) {

            ImageContentVo vo1 = new ImageContentVo();
            vo1.setImageObjKey(videoVo.getCoverObjkey());
            vo1.setVideoObjkey(videoVo.getVideoObjkey());
            vo1.setVideoPath(videoVo.getPath());
            vo1.setHeight(videoVo.getHeight());
            vo1.setWidth(videoVo.getWidth());
            vo1.setDuration((long) Double.parseDouble(videoVo.getDuration()));
            vo1.setOssType("PERM");
            vo1.setNowPlayVideo(false);
            vo1.setCyclicPlay(true);
            videoVos.add(vo1);
            state.post.put("imageList", videoVos);
            state.post.put("position", 0);
            ContextHandler.goForward(PreviewImageActivity.class, false, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        }
    }

    /**
     * 删除视频---从列表中删除，并没有调用接口删除
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_video_delete_1)
    void videoDel(RecyclerViewAdapter<MessageDetailsVideoVo> adapter) {
        // Removes the video from the local list only. A stored video stays on the server unless it
        // is deleted by a long press.
        LogUtil.testDebug("删除视频：" + adapter.vo().toString());
        videodata.remove(adapter.vo());
        adapter.notifyDataChange();
    }

    /**
     * 文件预览
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.itemView)
    void filePreview(RecyclerViewAdapter<MessageDetailsFileVo> adapter) {
        // A file with an object key is previewed through GoForwardFilePreviewUtil, using the
        // Frameset activity's state and the extension after the last dot ("report.pdf" gives
        // "pdf"). A local-only file is opened from its path.
        LogUtil.testDebug(adapter.vo().toString());
        MessageDetailsFileVo vo = adapter.vo();
        if (!TextUtils.isEmpty(vo.objectKey)) {
            vo.fileType = vo.fileName.substring(vo.fileName.lastIndexOf(".") + 1, vo.fileName.length());
            State state = FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class));
            GoForwardFilePreviewUtil.filePreview(state, vo);
        } else {
            OpenFileUtil.openFile(ContextHandler.currentActivity(), new File(adapter.vo().fileLocalPath));
        }
    }

    /**
     * 删除文件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.itemView)
    void filePreviewLong(RecyclerViewAdapter<MessageDetailsFileVo> adapter) {
        // Long press deletes only files that are already stored, meaning they have an object key.
        // After confirmation, the file id goes to state.data for DeleteCaseInfoDispatcher, with
        // type 0 for files.
        LogUtil.testDebug(adapter.vo().toString());
        if (TextUtils.isEmpty(adapter.vo().objectKey)) {
            return;
        }
        new CommonCenterDialog("取消", "确定", "是否要删除该病例资料？一旦删除将无法找回", this).setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                state.data.put("fileId", adapter.vo().fileId);
                deleCaseInfoByID(0, adapter.vo());
            }
        });
    }

    /**
     * Removes a file from the local list without any server call, so for a stored file the change
     * is only in memory.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_del_file)
    void fileDel(RecyclerViewAdapter<MessageDetailsFileVo> adapter) {
        LogUtil.testDebug("删除文件：" + adapter.vo().toString());
        fileData.remove(adapter.vo());
        adapter.notifyDataChange();
    }


    /**
     * Runs after DeleteCaseInfoDispatcher has used the fileId in state.data. Type codes: 0 file, 1
     * video, 2 recording, 3 tongue, 4 case, 5 prescription. Each removes the item from its list on
     * the UI thread and rebinds the list.
     */
    @AopDispatcher(DeleteCaseInfoDispatcher.class)//删除病历资料
    <T> void deleCaseInfoByID(final int type, T vo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 0://文件
                        fileData.remove(vo);
                        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_view_file, CaseFileAdapter.class, fileData);
                        break;
                    case 1://视频
                        videodata.remove(vo);
                        recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_view_video, CaseVideoAdapter.class, videodata, 3);
                        break;
                    case 2://就诊实录
                        // Recordings are removed from both lists so a deleted recording no longer
                        // counts as unsaved in back().
                        fileVoTempList.remove(vo);
                        fileVoList.remove(vo);
                        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerViewAddCaseVoiceList, AddCaseVoiceAdapter.class, fileVoList);
                        break;
                    case 3://舌苔
                        patientTongueImgVos.remove(vo);
                        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList, AddCaseCoatingTongueAdapter.class, patientTongueImgVos, 3);
                        break;
                    case 4://病例
                        patientCaseImgVos.remove(vo);
                        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCaseIsLodeMore, AddCaseCaseAdapter.class, patientCaseImgVos, 3);
                        break;
                    case 5://处方
                        patientPrescriptioImgVos.remove(vo);
                        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCasePrescriptionImageList, AddCasePerscriptionAdapter.class, patientPrescriptioImgVos, 3);
                        break;
                }
            }
        });
    }

    /**
     * 长按视频，删除已上传的视频资料
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.iv_video_click)
    void delVideoLongClick(RecyclerViewAdapter<MessageDetailsVideoVo> adapter) {
        // Only videos with a file id, meaning stored ones, can be deleted from the server.
        // Local-only videos are removed with the delete icon instead.
        if (TextUtils.isEmpty(adapter.vo().fileId)) {
            return;
        }
        new CommonCenterDialog("取消", "确定", "是否要删除该视频资料？一旦删除将无法找回").setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                state.data.put("fileId", adapter.vo().fileId);
                deleCaseInfoByID(1, adapter.vo());
            }
        });
    }

    /**
     * 删除已录音
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = 2131299256)
    void delSoundLongClick(RecyclerViewAdapter<FileInfo> adapter) {
        // Long press on a recording deletes it from the server only when it has a file id.
        // Confirmation sends the id and removes the entry with type 2.
        if (TextUtils.isEmpty(adapter.vo().getFileId())) {
            return;
        }
        new CommonCenterDialog("取消", "确定", "是否要删除就诊实录吗？一旦删除将无法找回").setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                state.data.put("fileId", adapter.vo().getFileId());
                deleCaseInfoByID(2, adapter.vo());
            }
        });
    }

    /**
     * 长按删除已上传的图片
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.iv_photo_click)
    void delPrestationLongClick(RecyclerViewAdapter<PatientCaseImgVo> adapter) {
        // The section comes from list membership: tongue gives type 3, case gives 4, and anything
        // else gives 5, prescription. Images without a file id are local picks and return before
        // the dialog, so only stored images are deleted this way.
        LogUtil.testDebug("删除图片长按事件" +
                adapter.vo().toString());
        String str;
        int type;
        if (patientTongueImgVos.indexOf(adapter.vo()) > -1) {
            type = 3;
            str = "否要删除舌苔照片吗？一旦删除将无法找回";
        } else if (patientCaseImgVos.indexOf(adapter.vo()) > -1) {
            type = 4;
            str = "否要删除病例照片吗？一旦删除将无法找回";
        } else {
            type = 5;
            str = "否要删除处方照片吗？一旦删除将无法找回";
        }

        if (TextUtils.isEmpty(adapter.vo().getFileId())) {
            return;
        }

        int finalType = type;
        new CommonCenterDialog("取消", "确定", str).setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                state.data.put("fileId", adapter.vo().getFileId());
                deleCaseInfoByID(finalType, adapter.vo());
            }
        });
    }

    /**
     * 添加备注
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.iv_note_tongue, R.id.iv_note_precipe, R.id.iv_note_case})
    void editNote(View view) {
        // Sets the flag for the tapped section's note and opens the note editor. refreshNote reads
        // the same flag when the edited note comes back.
        switch (view.getId()) {
            case R.id.iv_note_tongue://舌苔
                isCoatingTongue = true;
                isPerscription = false;
                isAddCase = false;
                addCaseNote();
                break;
            case R.id.iv_note_precipe://处方
                isCoatingTongue = false;
                isPerscription = true;
                isAddCase = false;
                addCaseNote();
                break;
            case R.id.iv_note_case://病历
                isCoatingTongue = false;
                isPerscription = false;
                isAddCase = true;
                addCaseNote();
                break;
        }

    }

    public void refreshNote() {
        // Writes the returned note into the flagged section. An empty note hides that section's
        // note row, and each flag is cleared after use.
        String casenote = (String) state.data.get("caseNoteResponse");
        if (isAddCase) {
            LogUtil.testDebug("病历备注==" + casenote);
            if (!TextUtils.isEmpty(casenote)) {
                viewBundle.getThis().lt_note_case.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_note_case.setText(CommonUtil.dealHtmlString("#备注#", casenote));
            } else {
                viewBundle.getThis().lt_note_case.setVisibility(View.GONE);
            }
            isAddCase = false;
        }
        if (isPerscription) {
            LogUtil.testDebug("处方备注==" + casenote);
            if (!TextUtils.isEmpty(casenote)) {
                viewBundle.getThis().lt_note_precipe.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_note_precipe.setText(CommonUtil.dealHtmlString("#备注#", casenote));
            } else {
                viewBundle.getThis().lt_note_precipe.setVisibility(View.GONE);
            }
            isPerscription = false;
        }
        if (isCoatingTongue) {
            LogUtil.testDebug("舌苔备注==" + casenote);
            if (!TextUtils.isEmpty(casenote)) {
                viewBundle.getThis().lt_note_tongue.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_note_tongue.setText(CommonUtil.dealHtmlString("#备注#", casenote));
            } else {
                viewBundle.getThis().lt_note_tongue.setVisibility(View.GONE);
            }
            isCoatingTongue = false;
        }
    }


    /**
     * 处理选择图片接口返回的图片地址，需要时在后台线程为图片加水印
     */
    private List<PatientCaseImgVo> handleImageList(List<ImageItemVo> list, String type) {
        // Turns picked images into pending entries of the given section, keeping each original
        // path. For each image a thread starts that, if watermarking was on at call time, draws
        // getWaterText at offset 30,30 and saves the result over the same file. Without
        // watermarking the thread does nothing.
        List<PatientCaseImgVo> quotationMarksList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PatientCaseImgVo patientCaseImgVo = new PatientCaseImgVo();
            patientCaseImgVo.setCaseType(type);
            patientCaseImgVo.setPath(list.get(i).getPath());
            try {
                boolean isAddWater = SharedPreferenceUtil.getValueBoolean(CommonContent.water_marker);
                final int index = i;
                Thread waterMarkThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAddWater) {
                            Bitmap bitmap = BitmapUtil.readBitmapFromFile(list.get(index).getPath());
                            TextView watermarker = new TextView(ContextHandler.currentActivity());
                            watermarker.setText(getWaterText());
                            watermarker.setTextColor(getColor(R.color.color_white));
                            watermarker.setTextSize(25);
                            Bitmap watermakerIcon = BitmapUtil.viewToBitmap(watermarker);
                            Bitmap result = BitmapUtil.WaterMask(bitmap, watermakerIcon, 30, 30);
                            LogUtil.testDebug("src ==  " + bitmap);
                            LogUtil.testDebug("watermarker ==  " + watermakerIcon);
                            LogUtil.testDebug("result ==  " + result);
                            //重新保存
                            BitmapUtil.saveBitmapFile(result, list.get(index).getPath());
                            //释放
                            if (null != result && !result.isRecycled()) {
                                result.recycle();
                            }
                        }
                    }
                });
                // Every thread is recorded so that updateVoiceFile can join it before upload. The
                // returned entries are usable at once, but the file contents may still change
                // until the thread ends.
                waterMarkThreads.add(waterMarkThread);
                waterMarkThread.start();

            } catch (Exception e) {
                LogUtil.testDebug(e.getLocalizedMessage());
            }
            quotationMarksList.add(patientCaseImgVo);
        }
        return quotationMarksList;
    }

    /**
     * 获取当前水印内容
     */
    public String getWaterText() {
        // Builds the watermark label from the form. Only the first character of the name is kept,
        // followed by "某某", then gender, age with "岁", and the current date and time after "/  ".
        String name = viewBundle.getThis().etName.getText().toString();
        // Gender is always "男" or "女", so the label is never empty at that point. A missing or
        // unknown value reads as female.
        String gender = "m".equalsIgnoreCase(String.valueOf(state.data.get("gender"))) ? "男" : "女";
        String age = viewBundle.getThis().tvAge.getText().toString();
        String date = DateUtil.formatDate2String(new Date(), "yyyy/MM/dd HH:mm a");
        String[] dates = date.split(" ");
        String time = dates[0] + " " + dates[2] + " " + dates[1];
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(name)) {
            String showName = "";
            if (name.length() == 1) {
                showName = name + "某某";
            } else {
                String surname = name.substring(0, 1);
                showName = surname + "某某";
            }
            stringBuffer.append(showName);
        }
        if (!TextUtils.isEmpty(gender)) {
            stringBuffer.append("/");
            stringBuffer.append(gender);
        }
        if (!TextUtils.isEmpty(age)) {
            stringBuffer.append("/");
            stringBuffer.append(age);
            stringBuffer.append("岁");
        }
        if (stringBuffer.toString().length() > 0) {
            stringBuffer.append("/  ");
            stringBuffer.append(date);
        } else {
            stringBuffer.append("  " + date);
        }
        LogUtil.testDebug("水印内容==" + stringBuffer.toString());
        String str = stringBuffer.toString();
        // With an empty name the text begins with the gender's separator. For example, "/女/  "
        // plus the date is trimmed to "女/  " plus the date.
        if (str.startsWith("/")) {
            str = str.substring(1);
        }
        return str;
    }

    //初始化的时候
    private List<PatientCaseImgVo> initHandleImageList(List<CaseFileVo> list, String type) {
        // Stored images become entries with an object key and file id but no local path.
        // updateVoiceFile therefore never uploads them and the long-press delete can address them.
        List<PatientCaseImgVo> quotationMarksList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PatientCaseImgVo patientCaseImgVo = new PatientCaseImgVo();
            patientCaseImgVo.setCaseType(type);
            patientCaseImgVo.setObjectKey(list.get(i).getFileOss());
            patientCaseImgVo.setFileId(list.get(i).getFileId());
            quotationMarksList.add(patientCaseImgVo);
        }
        return quotationMarksList;
    }

    /**
     * Adds photos returned from the picker to the flagged section. The new entries go into the
     * pending list, the whole pending list is appended to the display list, and removeRepeat drops
     * what was already there. The flag is cleared.
     */
    public void refrefreshUIreshUI() {
        if (isAddCase) {
            patientCaseImgVosStr.addAll(handleImageList((List<ImageItemVo>) state.data.get("PHOTO_LIST"), "CASE"));
            patientCaseImgVos.addAll(patientCaseImgVosStr);
            removeRepeat(patientCaseImgVos);
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCaseIsLodeMore, AddCaseCaseAdapter.class, patientCaseImgVos, 3);
            isAddCase = false;
        }
        if (isPerscription) {
            patientPrescriptioImgVosStr.addAll(handleImageList((List<ImageItemVo>) state.data.get("PHOTO_LIST"), "PRESCRIPTION"));
            patientPrescriptioImgVos.addAll(patientPrescriptioImgVosStr);
            removeRepeat(patientPrescriptioImgVos);
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCasePrescriptionImageList, AddCasePerscriptionAdapter.class, patientPrescriptioImgVos, 3);
            isPerscription = false;
        }
        if (isCoatingTongue) {
            patientTongueImgVosStr.addAll(handleImageList((List<ImageItemVo>) state.data.get("PHOTO_LIST"), "TONGUE"));
            patientTongueImgVos.addAll(patientTongueImgVosStr);
            removeRepeat(patientTongueImgVos);
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList, AddCaseCoatingTongueAdapter.class, patientTongueImgVos, 3);
            isCoatingTongue = false;
        }
    }

    //去除重复元素
    void removeRepeat(List<PatientCaseImgVo> list) {
        //利用linkedHashSet  可以去除重复数据
        LinkedHashSet hashSet = new LinkedHashSet();
        // Keeps the first copy of each element in order, using the element type's equals and
        // hashCode. The list is modified in place, so adapters bound to it see the result.
        LogUtil.testDebug("去重复前==" + list.size());
        hashSet.addAll(list);
        list.clear();
        list.addAll(hashSet);
        LogUtil.testDebug("去重复后==" + list.size());
    }

    /**
     * 录音
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.recordPanelView)
    void clickRecording(View view) {
        // A tap in STATUS_PREPARE asks for audio permission, stops any playback, makes a new file
        // path and starts recording. A tap in STATUS_RECORDING finishes the take if it lasted at
        // least 10 seconds.
        final AnimationDrawable animationDrawable = (AnimationDrawable) viewBundle.getThis().ivRecording.getBackground();
        switch (statusRecord) {
            case STATUS_PREPARE:
                //录音
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.recordAudioPermissionTwo,
                        Content.PermissionParam.recordAudioPermissionNameTwo, new PermissionUtil.PermissionResultListener() {

                            @Override
                            public void permissionResult(final boolean isPass) {
                                if (isPass) {
                                    if (viewOper.isplay()) {
                                        viewOper.stopPlay();
                                    }
                                    animationDrawable.start();
                                    initRecordFileName();//录音文件名称
                                    startRecord(recordPath); //录音开始
                                    viewBundle.getThis().tvRecordingDesc.setText("点击停止录音");
                                    viewBundle.getThis().tvRecordingDesc.setTextColor(Color.parseColor("#fe9288"));
                                    viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#fe9288"));
                                }
                            }
                        });
                break;
            case STATUS_RECORDING:
                //停止录音
                tempRecordTime = lastRecordTime + amrRecorder.getRecodingLength();//录音时长
                if (tempRecordTime < 10) {
                    ToastUtil.showToast("录音时间较短!");
                    break;
                }
                animationDrawable.selectDrawable(0);
                animationDrawable.stop();

                viewBundle.getThis().tvRecordingDesc.setText("点击开始录音");
                viewBundle.getThis().tvRecordingDesc.setTextColor(Color.parseColor("#181818"));

                // stopRecord runs before the FileInfo is built so the file is closed. The new
                // recording is put first in fileVoList and also in fileVoTempList, then the timer
                // resets to 00:00.
                stopRecord();
                FileInfo recordVo = new FileInfo();
                recordVo.setDuration(tempRecordTime + "");
                recordVo.setLocalPath(recordPath);
                recordVo.setFileName("就诊实录 " + DateUtil.getNewFormatDateString(recordFileName, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm:ss"));
                fileVoTempList.add(recordVo);
                fileVoList.add(0, recordVo);
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerViewAddCaseVoiceList, AddCaseVoiceAdapter.class, fileVoList);
                viewBundle.getThis().tv_time.setText("00:00");
                viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#181818"));
                lastRecordTime = 0;
                tempRecordTime = 0;
                break;
        }
    }

    //初始化文件名字
    private void initRecordFileName() {

        // Milliseconds are added to the name so that two takes in the same second get distinct
        // files. createFileAndReturnNewPath then swaps spaces and colons for underscores and
        // creates the empty file.
        recordFileName = DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss:SSS");

        recordPath = HttpContent.LocalFilePath.AMR_RECORD_PATH + recordFileName
                + ".aac";

        recordPath = createFileAndReturnNewPath(
                HttpContent.LocalFilePath.AMR_RECORD_PATH, recordPath);

    }

    /**
     * 播放处理
     **/
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_voice_play, R.id.lt_main_parent})
    public void playSource(final RecyclerViewAdapter<FileInfo> context) {

        // During recording, playback is refused and only a tip is shown. Otherwise a tap toggles:
        // if something plays, it stops and every item's canSlide is cleared. If nothing plays, the
        // tapped item's seek bar, time label and icon are handed to viewOper and playback starts.
        if (statusRecord == STATUS_RECORDING) {
            commonDialogViewOper.showTip("正在录音，是否停止当前录音播放就诊实录？", "知道了", "取消");
            commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickCancel() {

                }

                @Override
                public void clickConfirm() {

                }
            });
            return;
        }
        LogUtil.testInfo("是否进入外部点击事件" + context.vo().toString());
        if (viewOper.isplay()) {
            viewOper.stopPlay();
            for (FileInfo vo : context.getList()) {
                vo.canSlide = false;
            }
            context.notifyDataChange();
        } else {
            SeekBar seekBar = (SeekBar) context.clickItemView
                    .findViewById(R.id.seekBar_progress);
            viewOper.setTextView((TextView) context.clickItemView
                    .findViewById(R.id.tv_addcase_time));
            for (FileInfo vo : context.getList()) {
                // Items are matched by OSS key when they have one and by local path otherwise.
                // Exactly the tapped recording gets canSlide, so only its seek bar can be dragged.
                if (TextUtils.isEmpty(vo.fileOss)) {
                    if (vo.localPath.equals(context.vo().localPath)) {
                        vo.canSlide = true;
                    } else {
                        vo.canSlide = false;
                    }
                } else {
                    if (vo.fileOss.equals(context.vo().fileOss)) {
                        vo.canSlide = true;
                    } else {
                        vo.canSlide = false;
                    }
                }
            }
            context.notifyDataChange();
            viewOper.setSeekBar(seekBar);
            viewOper.setImageView((ImageView) context.clickView);
            viewOper.play(context.position, context.vo().localPath, context.vo().fileOss);
        }
    }

    //弹窗删除病例资料
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.fl_photo_picture_delete)
    void clickPhotoDel(final RecyclerViewAdapter<PatientCaseImgVo> context) {
        // Removes an image chosen with its delete badge. Pending entries with the same path are
        // dropped from the section's upload list, and the display entry is removed by adapter
        // position. Stored images have no path, so only their display entry goes.
        commonDialogViewOper.showTip("是否确定删除病历资料", "确定", "取消");
        commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {

            @Override
            public void clickCancel() {
            }

            @Override
            public void clickConfirm() {
                switch (context.vo().getCaseType()) {
                    case "CASE": {
                        Iterator<PatientCaseImgVo> iterator = patientCaseImgVosStr.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getPath().equals(patientCaseImgVos.get(context.position).getPath())) {
                                iterator.remove();
                            }
                        }
                        patientCaseImgVos.remove(context.position);
                        break;
                    }
                    case "PRESCRIPTION": {
                        Iterator<PatientCaseImgVo> iterator = patientPrescriptioImgVosStr.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getPath().equals(patientPrescriptioImgVos.get(context.position).getPath())) {
                                iterator.remove();
                            }
                        }
                        patientPrescriptioImgVos.remove(context.position);
                        break;
                    }
                    case "TONGUE": {
                        Iterator<PatientCaseImgVo> iterator = patientTongueImgVosStr.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getPath().equals(patientTongueImgVos.get(context.position).getPath())) {
                                iterator.remove();
                            }
                        }
                        patientTongueImgVos.remove(context.position);
                        break;
                    }
                }
                context.notifyDataChange();
            }
        });
    }


    /**
     * 删除就诊实录
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297357)
    void clickAudioDel(final RecyclerViewAdapter<FileInfo> context) {
        // Stops playback first, then after confirmation finds the recording by local path in
        // fileVoList and fileVoTempList. It is removed from each list where found. Recordings
        // without a local path are not matched.
        if (viewOper.isplay()) {
            viewOper.stopPlay();
        }
        commonDialogViewOper.showTip("是否确定删除就诊实录", "确定", "取消");
        commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                int file_index = -1;
                for (int j = 0; j < fileVoList.size(); j++) {
                    if (!TextUtils.isEmpty(fileVoList.get(j).getLocalPath())) {
                        if (fileVoList.get(j).getLocalPath().equals(context.vo().localPath)) {//绝对路径
                            file_index = j;
                            break;
                        }
                    }
                }
                int file_temp_index = -1;
                for (int j = 0; j < fileVoTempList.size(); j++) {
                    if (!TextUtils.isEmpty(fileVoTempList.get(j).getLocalPath())) {
                        if (fileVoTempList.get(j).getLocalPath().equals(context.vo().localPath)) {//绝对路径
                            file_temp_index = j;
                            break;
                        }
                    }
                }
                if (file_index > -1) {
                    fileVoList.remove(file_index);
                }
                if (file_temp_index > -1) {
                    fileVoTempList.remove(file_temp_index);
                }
                context.notifyDataChange();
                viewBundle.getThis().recyclerViewAddCaseVoiceList.requestLayout();
            }

            @Override
            public void clickCancel() {
            }
        });
    }

    /**
     * 获取出生日期
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_birthe)
    void clickBirthday(View view) {
        // Opens a year-month-day picker for the birthday. The start is the field's "yyyy-MM-dd"
        // value, or 1965-01-01 if it is empty, because Calendar months are 0-based. The range runs
        // from set(1901, 1, 1), which is 1 February 1901, up to now.
        String today;
        boolean isShowSoftInput = KeyBoardUtils.isShowSoftInput(this);
        if (isShowSoftInput) {
            KeyboardUtil.hideKeyboard(findViewById(R.id.rl_data));
        }
        Calendar calendar = Calendar.getInstance();
        today = viewBundle.getThis().tvBirthday.getText().toString().trim();
        if ("".equals(today)) {
            calendar.set(1965, 0, 1);
        } else {
            String[] todays = today.split("-");
            calendar.set(Integer.parseInt(todays[0]), Integer
                    .parseInt(todays[1]) - 1, Integer.parseInt(todays[2]));
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(1901, 1, 1);
        Calendar endDate = Calendar.getInstance();
        builder = new TimePickerBuilder(this,
                (date, v) -> {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式化
                    String format = sdf.format(date);
                    // The age watcher is removed before the age text is set, so that writing the
                    // derived age does not recompute and rewrite the birthday that was just
                    // picked.
                    viewBundle.getThis().tvAge.removeTextChangedListener(textWatcher);
                    viewBundle.getThis().tvBirthday.setText(format);
                    viewBundle.getThis().tvAge.setText(String.valueOf(AgeUtils.getAgeFromBirthTime(format)));
                })
                .setLayoutRes(R.layout.doctor_dialog_time_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_finish).setOnClickListener(view1 -> {
                            builder.returnData();
                            builder.dismiss();
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(view1 -> builder.dismiss());
                    }
                })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setTextColorOut(Color.GRAY)
                .setDividerColor(0x338E8E93)
                .build();
        builder.show();

    }

    /**
     * 根据输入的年龄推算出生年份，年龄超出0-120时提示
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Derives the birthday from a typed age. Ages 0 to 120 subtract that many years from
            // now and keep the existing birthday's "-MM-dd" part, or use "-01-01". Values outside
            // the range only show a toast, and an empty field clears the birthday.
            if (!TextUtils.isEmpty(s.toString())) {
                int age = Integer.parseInt(s.toString());
                if (age > 120 || age < 0) {
                    ToastUtil.showToast("年龄限制1-120岁");
                } else {
                    Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
                    ca.add(Calendar.YEAR, -age);
                    String fYear = String.format("%tY", ca.getTime());
                    String mBirthday = viewBundle.getThis().tvBirthday.getText().toString();
                    if (!"".equals(mBirthday)) {
                        viewBundle.getThis().tvBirthday.setText(fYear + mBirthday.substring(4, mBirthday.length()));
                    } else {
                        viewBundle.getThis().tvBirthday.setText(fYear + "-01-01");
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
     * 选择性别
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_gender_sel)
    void clickSelectGander(View view) {
        // Builds the menu from SexListShareData, with value as title and key as type. Choosing an
        // entry changes only the tvGender label, not the gender stored in state.data.
        List<MoreItemVo> vos = new ArrayList<>();
        for (int i = 0; i < SexListShareData.sexListVos.size(); i++) {
            vos.add(new MoreItemVo(SexListShareData.sexListVos.get(i).getValue(),
                    SexListShareData.sexListVos.get(i).getKey()));
        }
        OpenPrescriptionBottomMenuDialog addcaseDialog = new OpenPrescriptionBottomMenuDialog(this);
        FluxHandler.initialize(addcaseDialog);
        ServiceHandler.INSTANCE.autowired(addcaseDialog);
        addcaseDialog.setItemVos(vos);
        addcaseDialog.setOnItemClickListener((position, vo) -> {
            viewBundle.getThis().tvGender.setText(vo.getTitle());
        });
        addcaseDialog.initView(this);
        addcaseDialog.show();
    }

    /**
     * 选择中医
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.lt_chinese_medicine)
    void clickChineseMedicine(View view) {
        // The current Chinese diagnosis selection is passed along so the picker can start from it.
        // The result comes back under the same key and is applied in refresh.
        if (state.data.containsKey("SELECTED_CHINESE_MEDICINE")) {
            state.post.put("SELECTED_CHINESE_MEDICINE", state.data.get("SELECTED_CHINESE_MEDICINE"));
        }
        state.post.put("teamId",teamId);
        ContextHandler.goForward(ChineseMedicineActivity.class, state);
    }

    /**
     * 选择西医
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.lt_western_medicine)
    void clickWesternMedicine(View view) {
        // Same pattern as the Chinese picker, for Western diagnoses under
        // SELECTED_WESTERN_MEDICINE, with the team id passed along.
        if (state.data.containsKey("SELECTED_WESTERN_MEDICINE")) {
            state.post.put("SELECTED_WESTERN_MEDICINE", state.data.get("SELECTED_WESTERN_MEDICINE"));
        }
        state.post.put("teamId",teamId);
        ContextHandler.goForward(WesternMedicineActivity.class, state);
    }

    /**
     * 日期
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_data)
    void dateClick(View view) {
        // Picker for the diagnosis date. It starts from the field's "yyyy-MM-dd" value or today,
        // and its range begins at set(1990, 1, 1), which is 1 February 1990, and ends now.
        String today;
        boolean isShowSoftInput = KeyBoardUtils.isShowSoftInput(this);
        if (isShowSoftInput) {
            KeyboardUtil.hideKeyboard(findViewById(R.id.rl_data));
        }
        Calendar calendar = Calendar.getInstance();
        today = viewBundle.getThis().tvData.getText().toString().trim();
        if (!"".equals(today)) {
            String[] todays = today.split("-");
            calendar.set(Integer.parseInt(todays[0]), Integer
                    .parseInt(todays[1]) - 1, Integer.parseInt(todays[2]));
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(1990, 1, 1);
        Calendar endDate = Calendar.getInstance();
        builder = new TimePickerBuilder(this,
                (date, v) -> {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式化
                    String format = sdf.format(date);
                    viewBundle.getThis().tvData.setText(format);
                })
                .setLayoutRes(R.layout.doctor_dialog_time_2_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_finish).setOnClickListener(view1 -> {
                            builder.returnData();
                            builder.dismiss();
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(view1 -> builder.dismiss());
                    }
                })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setTextColorOut(Color.GRAY)
                .setDividerColor(0x338E8E93)
                .build();
        builder.show();
    }

    /**
     * The three upload entries set the section flag first, so that photos or notes coming back to
     * refresh land in the right section, and then open the same source menu.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_upload_coating_tongue)
    public void uploadCoatingTongue(View view) {
        isCoatingTongue = true;
        isPerscription = false;
        isAddCase = false;
        SelectPhotoDialog();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_upload_prescription)
    public void uploadPerscriptionClick(View view) {
        isCoatingTongue = false;
        isPerscription = true;
        isAddCase = false;
        SelectPhotoDialog();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_upload_addcase)
    public void uploadCase(View view) {
        isCoatingTongue = false;
        isPerscription = false;
        isAddCase = true;
        SelectPhotoDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance's reference when an older one is destroyed after it.
        if (intstance == this) {
            intstance = null;
        }
    }

    /**
     * Joins every watermark thread so their saved files are complete before upload. An interrupt
     * stops waiting for the current thread but sets the interrupt flag again. The list is cleared
     * so threads are joined only once.
     */
    private void awaitWaterMark() {
        for (Thread thread : waterMarkThreads) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        waterMarkThreads.clear();
    }

    /**
     * 判断是否做了修改
     */
    @InjectCycle(value = InjectCycle.CycleType.BACK)
    public void back() {
        // Asks before leaving only when this session added recordings or pending images. Files,
        // videos, notes and field edits do not trigger the warning. Either way it clears
        // refreshteam, releases the player and finishes.
        if (fileVoTempList.size() > 0 || patientCaseImgVosStr.size() > 0 || patientPrescriptioImgVosStr.size() > 0 || patientTongueImgVosStr.size() > 0) {
            new CommonCenterDialog("继续采集", "结束采集", "确定不保存病例数据,直接返回吗？").setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    WorkstationFragment.refreshteam = false;
                    viewOper.onDestroy();
                    ContextHandler.finish();
                }
            });
        } else {
            WorkstationFragment.refreshteam = false;
            viewOper.onDestroy();
            ContextHandler.finish();
        }
    }

    /**
     * Creates the directory if needed, replaces ' ', '|' and ':' across the whole path with '_',
     * and creates an empty file. For example, "a b:c.aac" becomes "a_b_c.aac". An IOException is
     * printed, and the sanitised path is still returned.
     */
    public String createFileAndReturnNewPath(String path, String filePath) {
        try {
            File filePathF = new File(path);
            if (!filePathF.exists()) {
                filePathF.mkdirs();
            }
            filePath = filePath.replace(' ', '_');
            filePath = filePath.replace("|", "_");
            filePath = filePath.replace(":", "_");
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePath;
    }


    public void startRecord(String filePath) {
        // The state changes before the recorder exists, so any check of statusRecord already sees
        // recording. The listener updates the timer with earlier seconds plus current progress.
        statusRecord = STATUS_RECORDING;
        amrRecorder = new VoiceAmrRecorder(this,
                new VoiceAmrRecorder.RecordListener() {

                    @Override
                    public void error(Exception e) {
                    }

                    @Override
                    public void progress(int currentTime) {
                        // At the 30-minute limit (1800 seconds) the take ends automatically. The
                        // animation shows frame 3, the timer shows the limit, and a FileInfo with
                        // duration 1800 is added at the end of fileVoList, whereas a manual stop
                        // inserts at the front.
                        if (lastRecordTime + currentTime < maxRecordLength) {
                            setRecordTime(lastRecordTime + currentTime);
                        } else {

                            AnimationDrawable animationDrawable = (AnimationDrawable) viewBundle.getThis().ivRecording.getBackground();
                            animationDrawable.selectDrawable(3);
                            animationDrawable.stop();

                            isStopRecord = true;
                            stopRecord();

                            viewBundle.getThis().tvRecordingDesc.setText("点击开始录音");
                            viewBundle.getThis().tvRecordingDesc.setTextColor(Color.parseColor("#181818"));
                            setRecordTime(maxRecordLength);
                            FileInfo recordVo = new FileInfo();
                            recordVo.setDuration(maxRecordLength + "");
                            recordVo.setLocalPath(recordPath);
                            recordVo
                                    .setFileName("就诊实录 " + DateUtil.getNewFormatDateString(recordFileName, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm:ss"));
                            fileVoTempList.add(recordVo);
                            fileVoList.add(recordVo);
                            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerViewAddCaseVoiceList, AddCaseVoiceAdapter.class, fileVoList);
                            viewBundle.getThis().tv_time.setText("00:00");
                            viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#181818"));
                            lastRecordTime = 0;
                        }
                    }
                });
        amrRecorder.startRecording(filePath);
    }


    private void setRecordTime(int recordTime) {
        String[] times;
        // Values below 3600 seconds use mm:ss and split into two parts. Longer values use HH:mm:ss
        // and give three parts, which setShowTime ignores, so the label keeps its last shown
        // value.
        if (recordTime < 60 * 60) {
            times = format.format(recordTime * 1000).split(":");
        } else {
            times = formatTwo.format(recordTime * 1000).split(":");
        }
        setShowTime(times);
    }

    /**
     * Only a two-part "mm:ss" split is written to the timer label.
     */
    public void setShowTime(String[] time) {
        if (time.length == 2) {
            viewBundle.getThis().tv_time.setText(time[0] + ":" + time[1]);
        }
    }

    /**
     * The state resets before the null check, so even without a recorder the screen returns to
     * STATUS_PREPARE. With a recorder, its length is added, then replaced by the file size divided
     * by 1600. For example, 48000 bytes gives 30, shown as 00:30.
     */
    public void stopRecord() {
        statusRecord = STATUS_PREPARE;
        if (amrRecorder != null) {
            lastRecordTime += amrRecorder.getRecodingLength();
            amrRecorder.stopRecoding();
            amrRecorder = null;
            File file = new File(recordPath);
            if (file.exists()) {
                long length = file.length();
                LogUtil.testInfo("luanxu lastRecordTime=" + lastRecordTime
                        + "        length=" + length);
                lastRecordTime = (int) ((length) / 1600);
                LogUtil.testInfo("luanxu lastRecordTime2=" + lastRecordTime);
                setRecordTime(lastRecordTime);
            }
        }
    }

    /**
     * 上传图片弹窗
     */
    public void SelectPhotoDialog() {
        // Offers continuous shooting (camera plus multi-select, after camera and audio
        // permission), the gallery (multi-select without camera, after the base permissions), or a
        // note. The section flag set by the caller decides where the result goes.
        List<MoreItemVo> vos = new ArrayList<>();
        vos.add(new MoreItemVo("连拍病历", "CONTINUOUS_SHOOTING"));
        vos.add(new MoreItemVo("本地相册", "gallery"));
        vos.add(new MoreItemVo("添加笔记", "ADD_CASE_NOTE"));
        OpenPrescriptionBottomMenuDialog openPrescriptionBottomMenuDialog = new OpenPrescriptionBottomMenuDialog(this);
        FluxHandler.initialize(openPrescriptionBottomMenuDialog);
        ServiceHandler.INSTANCE.autowired(openPrescriptionBottomMenuDialog);
        openPrescriptionBottomMenuDialog.setItemVos(vos);
        UpdateCaseActivity activity = this;
        openPrescriptionBottomMenuDialog.setOnItemClickListener((position, vo) -> {
            switch (vo.getType()) {
                case "gallery"://本地相册
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.MUST_PERMISSION,
                            Content.PermissionParam.MUST_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                                @Override
                                public void permissionResult(boolean isPass) {
                                    if (isPass) {
                                        PhotoVo photoVo = new PhotoVo();
                                        photoVo.setCrop(false);
                                        photoVo.setMultiMode(true);
                                        photoVo.setShowCamera(false);
                                        state.post.put("PHOTO_VO", photoVo);
                                        state.post.put("GalleryType", "IMAGE");
                                        ContextHandler.goForward(PhotoActivity.class, state);
                                    }
                                }
                            });
                    break;
                case "CONTINUOUS_SHOOTING"://连拍病历
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,
                            Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                                @Override
                                public void permissionResult(boolean isPass) {
                                    if (isPass) {
                                        PhotoVo photoVo = new PhotoVo();
                                        photoVo.setCrop(false);
                                        photoVo.setMultiMode(true);
                                        photoVo.setShowCamera(true);
                                        state.post.put("PHOTO_VO", photoVo);
                                        state.post.put("GalleryType", "IMAGE");
                                        ContextHandler.goForward(PhotoActivity.class, state);
                                    }
                                }
                            });
                    break;
                case "ADD_CASE_NOTE":
                    activity.addCaseNote();
                    break;
            }
        });
        openPrescriptionBottomMenuDialog.initView(this);
        openPrescriptionBottomMenuDialog.show();
    }

    /**
     * 添加病例备注
     */
    private void addCaseNote() {
        // Opens the note editor for the flagged section with its title and current text. The
        // "#备注#" marker text is removed first, so only the note body is passed to the editor.
        String noteTitle = "";
        String noteContent = "";
        if (isAddCase) {
            noteTitle = "#病历#笔记";
            noteContent = viewBundle.getThis().tv_note_case.getText().toString();
        } else if (isCoatingTongue) {
            noteTitle = "#舌苔#笔记";
            noteContent = viewBundle.getThis().tv_note_tongue.getText().toString();
        } else if (isPerscription) {
            noteTitle = "#处方#笔记";
            noteContent = viewBundle.getThis().tv_note_precipe.getText().toString();
        }
        if (!TextUtils.isEmpty(noteContent) && noteContent.contains("#备注#")) {
            noteContent = noteContent.replace("#备注#", "");
        }
        state.post.put("CASE_TYPE", noteTitle);
        state.post.put("CASE_CONTENT", noteContent);
        ContextHandler.goForward(CaseNoteActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,
                R.anim.activity_nomal);
    }

    /**
     * 水印示例、历史对比、针灸、性别和付款类型等点击事件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_close, R.id.tv_case_compare, R.id.tv_other_compare, R.id.tv_prescription_compare, R.id.tv_see_example, R.id.view_mask, R.id.tv_tongue_compare, R.id.tv_upload_zhenjiu, R.id.lt_male, R.id.lt_female, R.id.lt_yibao_type, R.id.lt_zifei_type})
    void clickView(View v) {
        // Every action here needs the loaded case's patient, so before mount succeeds all of them
        // stop with a toast.
        if (queryCaseInfoVo == null || queryCaseInfoVo.getPatientInfo() == null) {
            ToastUtil.showToast("参数错误，无法访问");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_see_example://水印示例
                viewBundle.getThis().view_mask.setVisibility(View.VISIBLE);
                ImageLoader.loadHeaderNotSize("ic_add_water_default.png").into(viewBundle.getThis().view_mask);
                break;
            case R.id.view_mask:
                viewBundle.getThis().view_mask.setVisibility(View.GONE);
                break;
            // The four history buttons send the doctor's service id, the patient id and a source
            // type (FILE, D, C or B) to the history dispatcher, with the dialog title passed as
            // the argument.
            case R.id.tv_other_compare:
                state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
                state.data.put("patientId", queryCaseInfoVo.getPatientInfo().patientId);
                state.data.put("sourceType", "FILE");
                queryHistoryCaseInfo("历史资料");
                break;
            case R.id.tv_case_compare:
                state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
                state.data.put("patientId", queryCaseInfoVo.getPatientInfo().patientId);
                state.data.put("sourceType", "D");
                queryHistoryCaseInfo("历史病历");
                break;
            case R.id.tv_prescription_compare:
                state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
                state.data.put("patientId", queryCaseInfoVo.getPatientInfo().patientId);
                state.data.put("sourceType", "C");
                queryHistoryCaseInfo("历史处方");
                break;
            case R.id.tv_tongue_compare:
                state.data.put("sourceType", "B");
                state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
                state.data.put("patientId", queryCaseInfoVo.getPatientInfo().patientId);
                queryHistoryCaseInfo("历史舌苔");
                break;

            case R.id.iv_close:
                new CommonCenterDialog("取消", "关闭提醒", "关闭后，可以在“我-设置里”重新设置").setiFinish(new CommonCenterDialog.IFinish() {
                    @Override
                    public void isOk() {
                        SharedPreferenceUtil.push("isclose", true);
                        viewBundle.getThis().ltWatermarker.setVisibility(View.GONE);

                    }
                });
                break;
            case R.id.tv_upload_zhenjiu:
                state.post.put("acupoint_data", acupointVoList);
                // The preference file is keyed by the logged-in mobile. A true value opens the
                // picture-based acupoint screen, while false or a missing value opens the list
                // screen. The current selection is passed along either way.
                String mobile = SharedPreferenceUtil.getValue("mobile");
                boolean isFirst = shp().getBoolean(mobile, false);
                if (isFirst) {
                    ContextHandler.goForward(CaseAcupuncturePicActivity.class, state);
                } else {
                    ContextHandler.goForward(AcupunctureActivity.class, state);
                }
                break;
            case R.id.lt_male:
                state.data.put("gender", "M");
                viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
                viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_select));
                viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_333333));

                viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_select));
                viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case R.id.lt_female:
                viewBundle.getThis().lt_female.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_not_select));
                viewBundle.getThis().tv_female.setTextColor(getResources().getColor(R.color.color_white));

                viewBundle.getThis().iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_not_select));
                viewBundle.getThis().tv_male.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().lt_male.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
                state.data.put("gender", "F");
                break;
            case R.id.lt_yibao_type://选择付款类型
                state.data.put("payType", "B");
                viewBundle.getThis().lt_yibao.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().lt_zifei.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
                viewBundle.getThis().tv_yibao.setTextColor(getResources().getColor(R.color.color_white));
                viewBundle.getThis().tv_zifei.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case R.id.lt_zifei_type:
                state.data.put("payType", "A");
                viewBundle.getThis().lt_zifei.setBackground(getResources().getDrawable(R.drawable.shape_select_sex_chosed));
                viewBundle.getThis().lt_yibao.setBackground(getResources().getDrawable(R.drawable.shape_select_sex));
                viewBundle.getThis().tv_zifei.setTextColor(getResources().getColor(R.color.color_white));
                viewBundle.getThis().tv_yibao.setTextColor(getResources().getColor(R.color.color_333333));
                break;

        }
    }


    /**
     * Preferences file storing which acupoint entry screen each user used. It is read in
     * clickView.
     */
    private static SharedPreferences shp() {
        return ContextHandler.getApplication().getSharedPreferences("CaseAcupointUseHabit", Context.MODE_PRIVATE);
    }

    /**
     * 返回键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Handles the hardware back key the same way as the title bar's back arrow: confirm
            // while recording, otherwise go straight to back().
            if (statusRecord == STATUS_RECORDING) {//点击结束后未完成录音
                commonDialogViewOper.showTip("确定不保存病历信息", "确定", "继续采集");
                commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                    @Override
                    public void clickCancel() {
                    }

                    @Override
                    public void clickConfirm() {
                        AnimationDrawable animationDrawable = (AnimationDrawable) viewBundle.getThis().ivRecording.getBackground();
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();

                        stopRecord();
                        back();
                    }
                });
            } else {
                back();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查询历史病历，就诊资料，处方，舌苔照片
     */
    @AopDispatcher(QueryHistoryCaseInfoDispatcher.class)
    void queryHistoryCaseInfo(String type) {
        // Runs after QueryHistoryCaseInfoDispatcher and shows the G28 rows in a history dialog
        // titled with the given type. Null rows show an error toast.
        List historyCaseVos = state.getOperationData("G28_QUERY_HISTORY_BY_CASEID").rows();
        if (historyCaseVos != null) {
            CaseHistoryDialog dialog = new CaseHistoryDialog(historyCaseVos, type);
            dialog.showDialog();
        } else {
            ToastUtil.showCenterToast("查询历史资料服务端异常,稍后重试");
        }
        LogUtil.testDebug("historyCaseVos");
    }

    /**
     * 点击历史病例预览
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297555)
    void historyImagePreview(final RecyclerViewAdapter<String> context) {
        // Previews history images, which are all OSS keys. Every entry's enter animation uses the
        // single tapped item view, since the other cells' views are not available here.
        LogUtil.testDebug("click");
        List<ImageContentVo> imageItemVos = new ArrayList<>();
        for (String str : context.getList()) {
            ImageContentVo vo = new ImageContentVo();
            vo.setImageObjKey(str);
            vo.setOssType("PERM");
            imageItemVos.add(vo);
        }
        state.post.put("imageList", imageItemVos);
        //放大图片第一下出来的image位置应该在哪里？
        state.post.put("position", context.position);
        Map<Integer, ImageAnimDataVo> animDataMap = new HashMap<Integer, ImageAnimDataVo>();
        for (int i = 0; i < context.getList().size(); i++) {

            if (context.clickItemView != null) {
                animDataMap.put(i,
                        new ImageAnimDataVo(ContextHandler.currentActivity(),
                                context.clickItemView));
            }
        }
        state.post.put("IMAGE_ANIM_DATA", animDataMap);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal,
                R.anim.activity_nomal);
    }

    /**
     * Applies doodled images returned from the preview. For each result with a doodle URL, the
     * first image in each section whose path matches the original URL, ignoring case, gets the new
     * path. Bound adapters are then redrawn. Exceptions are caught and ignored.
     */
    public void refreshtuya() {
        try {
            if (state.data.containsKey("refreshTuyaImage")) {
                List<ImageContentVo> vos = (List<ImageContentVo>) state.data.get("refreshTuyaImage");
                state.data.remove("refreshTuyaImage");
                LogUtil.testDebug("预览返回涂鸦数据 == " + vos.size());
                for (ImageContentVo vo : vos) {
                    if (!TextUtils.isEmpty(vo.hasTuyaurl)) {
                        for (PatientCaseImgVo vo1 : patientCaseImgVos) {
                            if (vo.orginImageUrl.equalsIgnoreCase(vo1.getPath())) {
                                vo1.setPath(vo.hasTuyaurl);
                                break;
                            }
                        }

                        for (PatientCaseImgVo vo1 : patientTongueImgVos) {
                            if (vo.orginImageUrl.equalsIgnoreCase(vo1.getPath())) {
                                vo1.setPath(vo.hasTuyaurl);
                                break;
                            }
                        }

                        for (PatientCaseImgVo vo1 : patientPrescriptioImgVos) {
                            if (vo.orginImageUrl.equalsIgnoreCase(vo1.getPath())) {
                                vo1.setPath(vo.hasTuyaurl);
                                break;
                            }
                        }
                    }
                }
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
