/*
 * Shows one patient's case and lets the doctor choose what to share. The case covers identity,
 * complaint, both diagnoses, voice files and three image groups. mount reads the queried case from
 * state, fills the views and builds image items that all start selected. Adapter clicks toggle
 * isSelect, a long press sends an image to EditImageActivity, and refresh uploads an edited file
 * and swaps that image's object key in place. previewSend and goSend both run params, which copies
 * the selected items into shareCaseVo and uploads a recorded comment first if there is one; jump
 * then opens either the preview screen or team selection. Recording and playback share
 * statusRecord, recordPath, voiceUserVo, mediaPlayer and the handler-driven runnable, and
 * constructor must run before mount because it sets patientBean and the time formatters.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.doctormyself.PatientInfo;
import com.elrivia.ysb.model.vo.workstation.CaseFileVo;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;
import com.elrivia.ysb.model.vo.workstation.QueryCaseInfoVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryCaseInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.education.utils.VoiceAmrRecorder;
import com.elrivia.ysb.ui.frameset.adapter.ShareCaseImageAdapter;
import com.elrivia.ysb.ui.frameset.adapter.ShareCaseVoiceAdapter;
import com.elrivia.ysb.ui.frameset.bundle.ShareCaseViewBundle;
import com.elrivia.ysb.ui.im.util.FileUtil;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;
import com.elrivia.ysb.ui.photo.activity.EditImageActivity;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.vo.ShareCaseVo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@InjectLayout(R.layout.activity_share_case)
public class ShareCaseActivity extends BaseActivity {

    /**
     * Assigned by ShareCaseActivity$project$component.fillViewBundle; every view in this class is
     * reached through getThis().
     */
    ViewBundle<ShareCaseViewBundle> viewBundle;
    /**
     * Three parts are used: data carries values into this screen (patientBean, edited-image keys),
     * post carries values to the next screen, and getOperationData holds the case query result
     * read by mount.
     */
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    public PlaySourceViewOper viewOper;

    /**
     * Each of the three image lists backs one grid; refresh searches them by object key, and
     * updataImage notifies by the item's index in the same list.
     */
    List<PatientCaseImgVo> patientCaseImgVos = new ArrayList<>();
    List<PatientCaseImgVo> patientTongueImgVos = new ArrayList<>();
    List<PatientCaseImgVo> patientPrescriptioImgVos = new ArrayList<>();
    PatientBean patientBean;
    /**
     * Stays null when the query returned nothing. In that case params throws on its first use of
     * it and ends in its catch toast.
     */
    QueryCaseInfoVo queryCaseInfoVo;

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_voice_play, 2131299375})
    public void playSource(RecyclerViewAdapter<FileInfo> adapter) {
        LogUtil.testInfo("是否进入外部点击事件" + adapter.vo().toString());
        if (viewOper.isplay()) {
            viewOper.stopPlay();
            for (FileInfo vo : adapter.getList()) {
                vo.canSlide = false;
            }
            adapter.notifyDataChange();
            return;
        }
        SeekBar seekBar = adapter.clickItemView.findViewById(R.id.seekBar_progress);
        viewOper.setTextView((TextView) adapter.clickItemView.findViewById(R.id.tv_addcase_time));
        for (FileInfo vo : adapter.getList()) {
            // An item without fileOss has not been uploaded, so its localPath identifies it.
            // Example: items with fileOss "a" and "b", clicked "b" gives false then true.
            if (TextUtils.isEmpty(vo.fileOss)) {
                if (vo.localPath.equals(adapter.vo().localPath)) {
                    vo.canSlide = true;
                } else {
                    vo.canSlide = false;
                }
            } else {
                if (vo.fileOss.equals(adapter.vo().fileOss)) {
                    vo.canSlide = true;
                } else {
                    vo.canSlide = false;
                }
            }
        }
        adapter.notifyDataChange();
        // The seek bar and icon must be set before play so that progress and the play state show
        // in the clicked row.
        viewOper.setSeekBar(seekBar);
        viewOper.setImageView((ImageView) adapter.clickView);
        viewOper.play(adapter.position, adapter.vo().localPath, adapter.vo().fileOss);
    }

    @AopDispatcher(QueryCaseInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        queryCaseInfoVo = (QueryCaseInfoVo) state.getOperationData("G06_QUERY_CASE_INFO").object();
        // With no case data, a dialog with only its close button is shown; its finish action
        // closes the activity, and no view is filled.
        if (queryCaseInfoVo == null) {
            CommonCenterDialog dialog = new CommonCenterDialog("", "关闭", "病例数据获取失败，关闭重新获取", this);
            dialog.hiddenCancleBtn();
            dialog.setiFinish(() -> ContextHandler.finish());
            dialog.show();
            return;
        }

        viewBundle.getThis().tv_name.setText("姓名：" + patientBean.patientName);
        viewBundle.getThis().tv_age.setText("年龄：" + patientBean.age + "岁");
        // "M" in any letter case selects the first label; any other value, null included, selects
        // the second, because equalsIgnoreCase(null) is false.
        viewBundle.getThis().tv_sex.setText("性别：" + ("M".equalsIgnoreCase(patientBean.gender) ? "男" : "女"));
        viewBundle.getThis().tv_complain.setText(queryCaseInfoVo.patientComplaint);
        //处理中医西医诊断,语音条，图片,病例，舌诊，西医处方

        StringBuffer stringBuffer = new StringBuffer();
        // Joins group names with commas and no trailing comma. For A, B, C the loop appends "A,",
        // "B," then "C", giving "A,B,C". An empty list leaves only the prefix.
        for (int i = 0; i < queryCaseInfoVo.getCmList().size(); i++) {
            if (i == queryCaseInfoVo.getCmList().size() - 1) {
                stringBuffer.append(queryCaseInfoVo.getCmList().get(i).getGroupName());
            } else {
                stringBuffer.append(queryCaseInfoVo.getCmList().get(i).getGroupName()).append(",");
            }
        }
        viewBundle.getThis().tv_cw_diangose.setText("中医诊断：" + stringBuffer);
        StringBuffer xwGroupName = new StringBuffer();
        for (int i = 0; i < queryCaseInfoVo.getWmList().size(); i++) {
            if (i == queryCaseInfoVo.getWmList().size() - 1) {
                xwGroupName.append(queryCaseInfoVo.getWmList().get(i).getGroupName());
            } else {
                xwGroupName.append(queryCaseInfoVo.getWmList().get(i).getGroupName()).append(",");
            }
        }
        viewBundle.getThis().tv_xw_diangose.setText("西医诊断：" + xwGroupName);
        if (queryCaseInfoVo.getSoundList().size() > 0) {
            // isShow is read through the class, so setting it affects every ShareCaseVoiceAdapter,
            // not just this list.
            ShareCaseVoiceAdapter.isShow = true;
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_record_audio, ShareCaseVoiceAdapter.class, queryCaseInfoVo.getSoundList());
        }
        if (queryCaseInfoVo.getTongueList().size() > 0) {
            // Grids use 3 columns. An image can only reach updataImage if its group's list was
            // non-empty, so the adapter it notifies was set here.
            patientTongueImgVos.addAll(initHandleImageList(queryCaseInfoVo.getTongueList(), "TONGUE"));
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView_patient_tougne, ShareCaseImageAdapter.class, patientTongueImgVos, 3);
        }
        if (queryCaseInfoVo.getPrescriptionList().size() > 0) {
            patientPrescriptioImgVos.addAll(initHandleImageList(queryCaseInfoVo.getPrescriptionList(), "PRESCRIPTION"));
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView_zl_prestation, ShareCaseImageAdapter.class, patientPrescriptioImgVos, 3);
        }
        if (queryCaseInfoVo.getCaseList().size() > 0) {
            patientCaseImgVos.addAll(initHandleImageList(queryCaseInfoVo.getCaseList(), "CASE"));
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView_historycase, ShareCaseImageAdapter.class, patientCaseImgVos, 3);
        }

        viewBundle.getThis().seekBar_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only changes made by the user are written back; progress set from runnable
                // arrives with fromUser false and is left as is.
                if (fromUser) {
                    seekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {2131299256})
    void clickSound(RecyclerViewAdapter<FileInfo> adapter) {
        adapter.vo().isSelect = !adapter.vo().isSelect;
        adapter.notifyDataChange();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = 2131297550)
    void longClickEdit(RecyclerViewAdapter<PatientCaseImgVo> adapter) {
        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.sdWriteReadPermission, Content.PermissionParam.sdWriteReadPermissionName, new PermissionUtil.PermissionResultListener() {
            @Override
            public void permissionResult(boolean result) {
                if (result) {
                    ImageContentVo imageContentVo = new ImageContentVo();
                    imageContentVo.setImageObjKey(adapter.vo().getObjectKey());
                    imageContentVo.setOssType("PERM");
                    state.post.put("imageVo", imageContentVo);
                    ContextHandler.goForward(EditImageActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                }
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297550)
    void click(RecyclerViewAdapter<PatientCaseImgVo> adapter) {
        adapter.vo().isSelect = !adapter.vo().isSelect;
        adapter.notifyDataChange();
    }

    //图片数据处理
    List<PatientCaseImgVo> initHandleImageList(List<CaseFileVo> list, String type) {
        List<PatientCaseImgVo> imageVos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PatientCaseImgVo image1 = new PatientCaseImgVo();
            image1.setCaseType(type);
            image1.setObjectKey(list.get(i).getFileOss());
            image1.setFileId(list.get(i).getFileId());
            image1.isSelect = true;
            imageVos.add(image1);
        }
        return imageVos;
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        if (state.data.containsKey("KEY_IMAGE_PATH_DES")) {
            for (PatientCaseImgVo imgVo : patientCaseImgVos) {
                if (imgVo.getObjectKey().equalsIgnoreCase((String) state.data.get("KEY_IMAGE_PATH_NETWORK"))) {
                    updataImage(imgVo, (String) state.data.get("KEY_IMAGE_PATH_DES"));
                    return;
                }
            }
            for (PatientCaseImgVo imgVo : patientPrescriptioImgVos) {
                if (imgVo.getObjectKey().equalsIgnoreCase((String) state.data.get("KEY_IMAGE_PATH_NETWORK"))) {
                    updataImage(imgVo, (String) state.data.get("KEY_IMAGE_PATH_DES"));
                    return;
                }
            }
            for (PatientCaseImgVo imgVo : patientTongueImgVos) {
                if (imgVo.getObjectKey().equalsIgnoreCase((String) state.data.get("KEY_IMAGE_PATH_NETWORK"))) {
                    updataImage(imgVo, (String) state.data.get("KEY_IMAGE_PATH_DES"));
                    return;
                }
            }
        }
    }

    /**
     * Uploads the local file at path to the OSS path for SERV_ICON_OSS. On success it stores the
     * first returned key as the image's object key and notifies that item, at its index with
     * payload 0, in the grid chosen by its caseType. On error a toast appears only when there is
     * no network.
     */
    public void updataImage(PatientCaseImgVo imageVo, String path) {
        List<String> objectKeys = new ArrayList<>();
        objectKeys.add(path);
        OssHandler.uploadOss(OssPathKeyDataShareData.getOssPath("SERV_ICON_OSS"), objectKeys, new OssCallback() {
            @Override
            public void success(String[] arrObjectKey) {
                super.success(arrObjectKey);
                // The callback's thread is not assumed, so the key change and the adapter
                // notification are posted to the UI thread, where RecyclerView updates belong.
                ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageVo.setObjectKey(arrObjectKey[0]);
                        if ("CASE".equalsIgnoreCase(imageVo.getCaseType())) {
                            viewBundle.getThis().recyclerView_historycase.getAdapter().notifyItemChanged(patientCaseImgVos.indexOf(imageVo), 0);
                        } else if ("TONGUE".equalsIgnoreCase(imageVo.getCaseType())) {
                            viewBundle.getThis().recyclerView_patient_tougne.getAdapter().notifyItemChanged(patientTongueImgVos.indexOf(imageVo), 0);
                        } else if ("PRESCRIPTION".equalsIgnoreCase(imageVo.getCaseType())) {
                            viewBundle.getThis().recyclerView_zl_prestation.getAdapter().notifyItemChanged(patientPrescriptioImgVos.indexOf(imageVo), 0);
                        }
                    }
                });
            }

            @Override
            public void error() {
                super.error();
                if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops any recording and resets playback views before the player is released. Removing
        // the callbacks last stops the self-reposting runnable from touching the player or views
        // after destroy.
        super.onDestroy();
        stopRecord();
        stopVoicePlayAnimation();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.item_case_voice_del)
    void delRecordVoice(View view) {
        voiceUserVo = null;
        viewBundle.getThis().recordRl.setVisibility(View.GONE);
        stopVoicePlayAnimation();
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btnNotagree)
    void previewSend(View view) {
        // While recording, it builds a dialog whose finish action is refreshRecordState and
        // returns without building the share.
        if (statusRecord == STATUS_RECORDING) {
            CommonCenterDialog dialog = new CommonCenterDialog("取消", "确定", "正在录音请先结束录音");
            dialog.setiFinish(() -> refreshRecordState());
            return;
        }
        // false makes jump open the preview screen; goSend sets true to go straight to team
        // selection.
        isSendImmdetly = false;
        params();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btnApplyPerson)
    void goSend(View view) {
        if (statusRecord == STATUS_RECORDING) {
            CommonCenterDialog dialog = new CommonCenterDialog("取消", "确定", "正在录音请先结束录音");
            dialog.setiFinish(() -> refreshRecordState());
            return;
        }
        isSendImmdetly = true;
        params();
    }

    void params() {
        // Any exception while building shareCaseVo is caught. Neither the upload nor jump then
        // happens, and a toast tells the user.
        try {
            // Only items with isSelect true are copied. For images, fileOss is first set from
            // objectKey, so an image replaced through updataImage is shared under its new key.
            List<FileInfo> voiceUserVos = new ArrayList<>();
            for (FileInfo voiceUserVo : queryCaseInfoVo.getSoundList()) {
                if (voiceUserVo.isSelect) {
                    voiceUserVos.add(voiceUserVo);
                }
            }
            List<PatientCaseImgVo> patientCaseImgVoList = new ArrayList<>();
            for (PatientCaseImgVo img : patientCaseImgVos) {
                if (img.isSelect) {
                    img.setFileOss(img.getObjectKey());
                    patientCaseImgVoList.add(img);
                }
            }
            List<PatientCaseImgVo> patientTongueImgVoList = new ArrayList<>();
            for (PatientCaseImgVo img : patientTongueImgVos) {
                if (img.isSelect) {
                    img.setFileOss(img.getObjectKey());
                    patientTongueImgVoList.add(img);
                }
            }
            List<PatientCaseImgVo> patientPrescriptioImgVoList = new ArrayList<>();
            for (PatientCaseImgVo prescriptionImgList : patientPrescriptioImgVos) {
                if (prescriptionImgList.isSelect) {
                    prescriptionImgList.setFileOss(prescriptionImgList.getObjectKey());
                    patientPrescriptioImgVoList.add(prescriptionImgList);
                }
            }
            // The patient's display data comes from patientBean, but patientId comes from the
            // queried case's patient info.
            shareCaseVo.patientComplaint = viewBundle.getThis().tv_complain.getText().toString();
            shareCaseVo.patientInfo = new PatientInfo();
            shareCaseVo.patientInfo.setPatientName(patientBean.patientName);
            shareCaseVo.patientInfo.setPatientId(queryCaseInfoVo.getPatientInfo().patientId);
            shareCaseVo.patientInfo.setAge(patientBean.age);
            shareCaseVo.patientInfo.setGender(patientBean.gender);
            shareCaseVo.patientInfo.setPatientIcon(patientBean.patientIcon);
            shareCaseVo.patientInfo.mobile = patientBean.mobile;
            shareCaseVo.cmList = queryCaseInfoVo.convertCmList();
            shareCaseVo.wmList = queryCaseInfoVo.convertWmList();
            shareCaseVo.soundList = voiceUserVos;
            shareCaseVo.caseList = patientCaseImgVoList;
            shareCaseVo.tongueList = patientTongueImgVoList;
            shareCaseVo.prescriptionList = patientPrescriptioImgVoList;
            shareCaseVo.servPatientId = patientBean.getServPatientId();
            // Both teamId and shareTeamId take the patient's doctor team id.
            shareCaseVo.teamId = patientBean.doctorTeamInfoVo.teamId;
            shareCaseVo.refCaseId = patientBean.caseId;
            shareCaseVo.shareTeamId = patientBean.doctorTeamInfoVo.teamId;
            shareCaseVo.expertComment.comment = viewBundle.getThis().et_case_leavemsg.getText().toString();
            // With a recorded comment, jump runs only from the upload's success callback. If the
            // upload fails, the user stays on this screen.
            if (voiceUserVo != null && !TextUtils.isEmpty(voiceUserVo.localPath)) {
                updataSound();
            } else {
                jump();
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            ToastUtil.showToast("病例分享失败，请重试");
        }
    }

    /**
     * Uploads the recorded comment at voiceUserVo.localPath to the CASE_SOURCE OSS path. On
     * success, on the UI thread, it stores the first returned key with the recording's name and
     * duration as expertComment.soundWords, then calls jump.
     */
    public void updataSound() {
        List<String> objectKeys = new ArrayList<>();
        objectKeys.add(voiceUserVo.localPath);
        OssHandler.uploadOss(OssPathKeyDataShareData.getOssPath("CASE_SOURCE"), objectKeys, new OssCallback() {
            @Override
            public void success(String[] arrObjectKey) {
                super.success(arrObjectKey);
                ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileInfo soundList = new FileInfo();
                        soundList.fileOss = arrObjectKey[0];
                        soundList.fileName = voiceUserVo.fileName;
                        soundList.duration = voiceUserVo.duration;
                        shareCaseVo.expertComment.soundWords = soundList;
                        jump();
                    }
                });
            }

            @Override
            public void error() {
                super.error();
                if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                }
            }
        });
    }

    //展示的病例
    ShareCaseVo shareCaseVo = new ShareCaseVo();

    /**
     * Both branches post shareCaseVo under "shareCaseContent". The immediate branch opens
     * SelectShareTeamActivity with only that. The preview branch first copies the recording, the
     * typed message and the three full image lists (selected or not) onto queryCaseInfoVo, and
     * also posts patientBean and the case for PreviewShareCaseActivity.
     */
    void jump() {
        if (isSendImmdetly) {
            state.post.put("shareCaseContent", shareCaseVo);
            ContextHandler.goForward(SelectShareTeamActivity.class, state);
        } else {
            queryCaseInfoVo.voiceUserVo = voiceUserVo;
            queryCaseInfoVo.msgLeave = viewBundle.getThis().et_case_leavemsg.getText().toString();
            queryCaseInfoVo.patientCaseImgVos = patientCaseImgVos;
            queryCaseInfoVo.patientPrescriptioImgVos = patientPrescriptioImgVos;
            queryCaseInfoVo.patientTongueImgVos = patientTongueImgVos;
            state.post.put("shareCaseContent", shareCaseVo);
            state.post.put("patientBean", patientBean);
            state.post.put("caseInfo", queryCaseInfoVo);
            ContextHandler.goForward(PreviewShareCaseActivity.class, state);
        }
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("病例分享");
        TextView tv_right = viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        tv_right.setVisibility(View.INVISIBLE);
        patientBean = (PatientBean) state.data.get("patientBean");
        LogUtil.testDebug("patientBean==" + patientBean.toString());
        state.data.put("caseId", patientBean.caseId);
        // Both formatters use GMT so that a millisecond count prints as elapsed time with no local
        // offset: 75000 ms gives "01:15".
        format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        formatTwo = new SimpleDateFormat("HH:mm:ss");
        formatTwo.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    }


    /**
     * -------------------------------------------------------------语音播放----------------------------------------------------------------------
     */
    boolean isSendImmdetly = false;
    //专家语音
    FileInfo voiceUserVo;
    /**
     * true while the recorded comment is playing; playExpertVoice flips it after a successful
     * start or a stop, and the completion listener clears it.
     */
    boolean isPlayUserVoice = false;
    MediaPlayer.OnCompletionListener onCompletionListener;
    MediaPlayer mediaPlayer;
    public Handler handler;
    /**
     * Every 100 ms it copies the player's duration and position into the seek bar, and once the
     * position is above 0 it updates the elapsed-time label. It reposts itself on each run, so it
     * stops only through removeCallbacks in stopVoicePlayAnimation or onDestroy.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (viewBundle.getThis().seekBar_progress != null) {
                int musicMax = mediaPlayer.getDuration();
                viewBundle.getThis().seekBar_progress.setMax(musicMax);
                int currentProgress = mediaPlayer.getCurrentPosition();
                viewBundle.getThis().seekBar_progress.setProgress(currentProgress);
                if (currentProgress > 0) {
                    String formatedDuration = EduVoiceUtils.formatDuration(currentProgress);
                    viewBundle.getThis().tv_sharecase_time.setText(formatedDuration);
                }
            }
            handler.postDelayed(runnable, 100);
        }
    };
    AnimationDrawable voiceAnimation;

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_voice_play1)
    void playExpertVoice(View view) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // 开始播放语音
        if (!isPlayUserVoice) {
            LogUtil.testDebug(voiceUserVo.toString());
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                }
                mediaPlayer.setDataSource(voiceUserVo.localPath);
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(
                        new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mediaPlayer.stop();
                                mediaPlayer.reset();
                                audioManager.setMode(AudioManager.MODE_NORMAL);
                                audioManager.setSpeakerphoneOn(true);
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                                if (onCompletionListener != null) {
                                    onCompletionListener.onCompletion(mediaPlayer);
                                }
                                onCompletionListener = null;
                                stopVoicePlayAnimation();
                                isPlayUserVoice = false;
                            }
                        });
                mediaPlayer.start();
                startVoicePlayAnimation();
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.reset();
                return;
            }
        } else {
            stopVoicePlayAnimation();
        }
        isPlayUserVoice = !isPlayUserVoice;
    }


    /**
     * Puts the seek bar and time label back to zero, shows the play icon's first animation frame
     * and removes pending ticks. It then stops and resets the player without releasing it; reset
     * returns a MediaPlayer to the idle state, where setDataSource may be called again.
     */
    public void stopVoicePlayAnimation() {
        if (viewBundle.getThis().seekBar_progress == null) {
            return;
        }
        //音频播放背景动画
        viewBundle.getThis().seekBar_progress.setProgress(0);
        viewBundle.getThis().tv_sharecase_time.setText("00:00");
        voiceAnimation = (AnimationDrawable) viewBundle.getThis().iv_voice_play.getBackground();
        if (voiceAnimation != null) {
            voiceAnimation.selectDrawable(0);
            voiceAnimation.stop();
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * Restarts the play icon animation from frame 0. The Handler is created on first use on the
     * calling thread, here the UI thread, and the runnable is posted at once to start the progress
     * ticks.
     */
    public void startVoicePlayAnimation() {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
            voiceAnimation.selectDrawable(0);
            voiceAnimation = (AnimationDrawable) viewBundle.getThis().iv_voice_play.getBackground();
            voiceAnimation.start();
        } else {
            voiceAnimation = (AnimationDrawable) viewBundle.getThis().iv_voice_play.getBackground();
            voiceAnimation.start();
        }
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }


    /**
     * ---------------------------------------------------------------录音-------------------------------------------------------------------
     */

    AudioManager audioManager;
    /**
     * The two recording states that clickRecording switches on.
     */
    private static final int STATUS_PREPARE = 0;
    private static final int STATUS_RECORDING = 1;
    private static final byte[] header = new byte[6];
    private SimpleDateFormat format;
    private SimpleDateFormat formatTwo;

    /**
     * Seconds counted before the current recorder; recording progress is added to it, and
     * stopRecord overwrites it from the file size.
     */
    private int lastRecordTime = 0; //上次录音累计时间
    private int maxRecordLength = 900; //最大录音时长 秒

    /**
     * Switched to recording by startRecord and back to prepare by stopRecord; previewSend and
     * goSend check it.
     */
    private int statusRecord = STATUS_PREPARE;
    private String recordTemporaryPath;
    private VoiceAmrRecorder amrRecorder;
    public int tempRecordTime;
    private boolean isStopRecord;
    private String recordFileName;
    private String recordPath;

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.rl_recording})
    void clickRecording(View view) {
        AnimationDrawable recordingAnimation = (AnimationDrawable) viewBundle.getThis().iv_recording.getBackground();
        switch (statusRecord) {
            case STATUS_PREPARE:
                PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                        Content.PermissionParam.recordAudioPermissionTwo,
                        Content.PermissionParam.recordAudioPermissionNameTwo, new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean result) {
                                if (result) {
                                    if (viewOper.isplay()) {
                                        viewOper.stopPlay();
                                    }
                                    recordingAnimation.start();
                                    initRecordFileName();
                                    startRecord(recordPath);
                                    viewBundle.getThis().tv_recording_desc.setText("点击停止录音");
                                    viewBundle.getThis().tv_recording_desc.setTextColor(Color.parseColor("#fe9288"));
                                    viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#fe9288"));
                                }
                            }
                        });
                break;
            case STATUS_RECORDING:
                // Example: lastRecordTime 0 and recorder length 8 gives 8, under 10, so recording
                // continues. A length of 12 stops it and shows timeParse(12000).
                tempRecordTime = lastRecordTime + amrRecorder.getRecodingLength();
                if (tempRecordTime < 10) {//小于10秒不录
                    ToastUtil.showToast("录音时间较短!");
                } else {
                    viewBundle.getThis().recordRl.setVisibility(View.VISIBLE);
                    recordingAnimation.selectDrawable(0);
                    recordingAnimation.stop();
                    viewBundle.getThis().tv_recording_desc.setText("点击开始录音");
                    viewBundle.getThis().tv_recording_desc.setTextColor(Color.parseColor("#181818"));
                    stopRecord();
                    voiceUserVo = new FileInfo();
                    voiceUserVo.setDuration(tempRecordTime + "");
                    voiceUserVo.setLocalPath(recordPath);
                    voiceUserVo.setFileName("病例心得体会 ");
                    viewBundle.getThis().tv_time.setText("00:00");
                    viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#181818"));
                    viewBundle.getThis().tv_sharecase_alltime.setText(MessageVideoViewHolder.timeParse(Integer.parseInt(voiceUserVo.duration) * 1000));
                    viewBundle.getThis().tv_sharecase_time.setText("00:00");
                    lastRecordTime = 0;
                    tempRecordTime = 0;
                }
                break;
        }
    }

    /**
     * Names the file after the current time to the millisecond with an .aac extension under
     * AMR_RECORD_PATH. FileUtil creates it, and the path it returns replaces recordPath.
     */
    private void initRecordFileName() {
        String time = DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss:SSS");
        recordFileName = time;
        recordPath = HttpContent.LocalFilePath.AMR_RECORD_PATH + recordFileName + ".aac";
        //创建文件及返回实际文件路径
        recordPath = FileUtil.createFileAndReturnNewPath(HttpContent.LocalFilePath.AMR_RECORD_PATH, recordPath);
    }

    public void startRecord(String recordingPathSellect) {
        // The status is set before the recorder is built, so a second click reaches the stop
        // branch.
        statusRecord = STATUS_RECORDING;
        amrRecorder = new VoiceAmrRecorder(ShareCaseActivity.this,
                new VoiceAmrRecorder.RecordListener() {
                    @Override
                    public void progress(int progress) {
                        // Example: lastRecordTime 0 and progress 899 shows the time. Progress 900
                        // reaches maxRecordLength and calls refreshRecordState, which ends the
                        // recording at the limit.
                        if (lastRecordTime + progress < maxRecordLength) {
                            setRecordTime(lastRecordTime + progress);
                        } else {
                            refreshRecordState();
                        }
                    }

                    @Override
                    public void error(Exception e) {
                    }
                });
        amrRecorder.startRecording(recordingPathSellect);
    }

    /**
     * Seconds become milliseconds before formatting: 75 gives "01:15", split into ["01","15"].
     * From 3600 on the HH:mm:ss form gives three parts, which setShowTime leaves unshown.
     */
    private void setRecordTime(int sent) {
        String timeStr;
        if (sent < 3600) {
            timeStr = format.format(sent * 1000);
        } else {
            timeStr = formatTwo.format(sent * 1000);
        }
        String[] split = timeStr.split(":");
        setShowTime(split);
    }

    //设置时间
    public void setShowTime(String[] split) {
        // Only an mm:ss result, two parts, updates tv_time.
        if (split.length == 2) {
            viewBundle.getThis().tv_time.setText(split[0] + ":" + split[1]);
        }
    }


    /**
     * Ends a recording that reached maxRecordLength. It stops the recorder and shows the result
     * row. The recording animation is left on frame 3. voiceUserVo is given a duration of exactly
     * maxRecordLength seconds instead of a measured length, and the timers reset.
     */
    void refreshRecordState() {
        viewBundle.getThis().recordRl.setVisibility(View.VISIBLE);
        AnimationDrawable recordingAnimation = ((AnimationDrawable) viewBundle.getThis().iv_recording.getBackground());
        recordingAnimation.selectDrawable(3);
        recordingAnimation.stop();
        isStopRecord = true;
        stopRecord();
        viewBundle.getThis().tv_recording_desc.setText("点击开始录音");
        viewBundle.getThis().tv_recording_desc.setTextColor(Color.parseColor("#181818"));
        setRecordTime(maxRecordLength);
        voiceUserVo = new FileInfo();
        voiceUserVo.setDuration(maxRecordLength + "");
        voiceUserVo.setLocalPath(recordPath);
        voiceUserVo.setFileName("病例心得体会");
        viewBundle.getThis().tv_time.setText("00:00");
        viewBundle.getThis().tv_time.setTextColor(Color.parseColor("#181818"));
        viewBundle.getThis().tv_sharecase_alltime.setText(MessageVideoViewHolder.timeParse(Integer.parseInt(voiceUserVo.duration) * 1000));
        viewBundle.getThis().tv_sharecase_time.setText("00:00");
        lastRecordTime = 0;
    }


    /**
     * Always returns the status to prepare. With a live recorder, it adds the recorder's length,
     * stops and drops it. If the file exists, lastRecordTime is then replaced by file size divided
     * by 1600: a 24000-byte file gives 15 seconds, shown through setRecordTime.
     */
    public void stopRecord() {
        statusRecord = STATUS_PREPARE;
        if (amrRecorder != null) {
            lastRecordTime = lastRecordTime + amrRecorder.getRecodingLength();
            amrRecorder.stopRecoding();
            amrRecorder = null;
            File file = new File(recordPath);
            if (file.exists()) {
                long size = file.length();
                LogUtil.testInfo("luanxu lastRecordTime=" + lastRecordTime + "        length=" + size);
                lastRecordTime = (int) (size / 1600);//长度除以平均每秒的字节 s
                LogUtil.testInfo("luanxu lastRecordTime2=" + lastRecordTime);
                setRecordTime(lastRecordTime);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true without calling super consumes the back key, so it does not close this
        // screen; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
