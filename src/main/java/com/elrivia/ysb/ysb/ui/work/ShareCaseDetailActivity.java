/*
 * Shows a shared case and its comment thread. The constructor step reads the case from state.data,
 * shows or hides the share action, and starts downloading the expert's voice note on a background
 * thread. The mount step fills patient, diagnosis and media lists, and queryCaseMsg loads the
 * comments. Posting and deleting a comment first put their inputs into state.data, then hand a
 * closure to DispatcherAspectWeave, whose static body reads the result back from state and
 * refreshes the list. The expert voice plays on a local MediaPlayer whose progress a Handler polls
 * every 100 ms. Audio rows in the lists play through PlaySourceViewOper instead.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.doctormyself.PatientInfo;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.education.utils.VoiceAmrRecorder;
import com.elrivia.ysb.ui.frameset.adapter.PreviewShareCaseImageAdapter;
import com.elrivia.ysb.ui.frameset.adapter.ShareCaseVoiceAdapter;
import com.elrivia.ysb.ui.frameset.bundle.PreviewShareCaseViewBundle;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;
import com.elrivia.ysb.view.dialog.BaseCenterDialog;
import com.elrivia.ysb.view.dialog.ShareCaseDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.DeleteCaseMsgDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.SendCaseMsgDispatcher;
import com.elrivia.ysb.ysb.adapter.CaseLeaveMsgAdapter;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.vo.CaseMsgVo;
import com.elrivia.ysb.ysb.vo.ShareCaseVo;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;

/**
 * @des 经典病例分享后详情
 */
@InjectLayout(value = R.layout.activity_share_case_detail)
public class ShareCaseDetailActivity extends BaseActivity {

    ShareCaseVo shareCaseVo;//经典病例分享出去的那个URL所展示的内容信息
    @InjectService
    MyQrCodeViewOper myQrCodeViewOper;
    ViewBundle<PreviewShareCaseViewBundle> viewBundle;//经典病例分享出去的那个URL，进入后展示的内容信息
    @InjectService
    public PlaySourceViewOper viewOper;
    /**
     * Each instance of this screen has its own, holding its state, so the taps in the lists it
     * builds (the comment rows' replies too) reach this instance.
     */
    @InjectService
    public RecyclerLayoutViewOper recyclerLayoutViewOper;

    /********
     * 录制相关属性**********************
     */
    private boolean isStopRecord;//判断是否语音录制停止
    private String recordFileName;
    private String recordPath;
    private String recordTemporaryPath;
    private VoiceAmrRecorder amrRecorder;//录制工具类
    private int lastRecordTime = 0;//语音录制的时长
    private static final byte[] header = new byte[6];
    private int maxRecordLength = 15 * 60;//默认录制最长时间
    //录制的状态
    private int statusRecord = STATUS_PREPARE;
    private static final int STATUS_PREPARE = 0;
    private static final int STATUS_RECORDING = 1;
    public int tempRecordTime;
    private SimpleDateFormat format;//mm:ss
    private SimpleDateFormat formatTwo;//HH:mm:ss
    MediaPlayer mediaPlayer;
    AudioManager audioManager;
    /**
     * Per-screen shared state. The code here writes caseId, content, refCommentId and
     * caseCommentId into state.data, and the static bodies read operation results through
     * getOperationData.
     */
    State state;
    AnimationDrawable voiceAnimation;//帧动画
    boolean isPlayUserVoice = false;//没有结束为true，已经结束为false
    /**
     * Called at most once. The completion handler invokes it and then sets it back to null.
     */
    MediaPlayer.OnCompletionListener onCompletionListener;//播放完成监听
    FileInfo voiceUserVo;//语音信息
    PatientInfo patientInfo;
    List<PatientCaseImgVo> patientCaseImgVos = new ArrayList<>();
    List<PatientCaseImgVo> patientTongueImgVos = new ArrayList<>();
    List<PatientCaseImgVo> patientPrescriptioImgVos = new ArrayList<>();

    // 发送、删除留言的切面连接点
    private static JoinPoint.StaticPart sendCaseMsgStaticPart;
    private static JoinPoint.StaticPart deleteLeavemsgStaticPart;

    static {
        initStaticParts();
    }

    /**
     * Runs once in the static initializer, so both static join points exist before any instance is
     * made. Every call to sendCaseMsg and delete_leavemsg reuses them.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ShareCaseDetailActivity.java", ShareCaseDetailActivity.class);
        sendCaseMsgStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendCaseMsg", "com.elrivia.ysb.ysb.ui.work.ShareCaseDetailActivity", "", "", "", "void"), 402);
        deleteLeavemsgStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete_leavemsg", "com.elrivia.ysb.ysb.ui.work.ShareCaseDetailActivity", "", "", "", "void"), 440);
    }

    /**
     * Must run before mount and queryCaseMsg, because it sets shareCaseVo, patientInfo and
     * voiceUserVo, which those methods read.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("经典病例学习");
        TextView tv_share = viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        tv_share.setText("分享病例");
        tv_share.setVisibility(View.GONE);//默认不显示分享，外部传过来的值处理
        // The share action is shown only when the key is present and true. containsKey keeps the
        // cast from running on an absent key, which would otherwise unbox null.
        if (state.data.containsKey("isCanShare") && (boolean) state.data.get("isCanShare")){
            tv_share.setVisibility(View.VISIBLE);
        }
        tv_share.setOnClickListener(v ->{
            ShareCaseDialog shareCaseDialog = new ShareCaseDialog(this);
            FluxHandler.initialize(shareCaseDialog);
            ServiceHandler.INSTANCE.autowired(shareCaseDialog);
            // shareCaseVo is read when the share action is tapped, not when this listener is
            // attached, so assigning it a few lines later is fine.
            shareCaseDialog.bindEvent("http://casehub.example/sharecase/?caseId=" + shareCaseVo.caseId+"&env="+Url.getEnv(), myQrCodeViewOper);
            shareCaseDialog.anim_style(BaseCenterDialog.animType);
            shareCaseDialog.show();
        });
        shareCaseVo = (ShareCaseVo) state.data.get("shareCaseVo");
        if (shareCaseVo != null) {
            voiceUserVo = shareCaseVo.expertComment.soundWords;//赋值语音
            patientInfo = shareCaseVo.patientInfo;
            LogUtil.testDebug(shareCaseVo.toString());
            // caseId is copied into state.data here so comment requests can find it.
            state.data.put("caseId",shareCaseVo.caseId);//留言用的caseId
            if (voiceUserVo != null && !TextUtils.isEmpty(voiceUserVo.fileOss)) {
                // Downloads the voice note on a background thread. success stores localPath on
                // voiceUserVo, and playExpertVoice depends on that value. Until it arrives, a tap
                // on play shows a toast and returns without playing.
                new Thread(() -> {
                    OssHandler.getObjFromOss("PERM", voiceUserVo.fileOss, new OssHandler.Callback() {
                        @Override
                        public void success(String path, String localPath) {
                            LogUtil.testInfo("语音下载成功");
                            voiceUserVo.localPath = localPath;
                        }

                        @Override
                        public void failure(String path, String errorCode) {
                            LogUtil.testInfo("语音下载失败");
                            // Only the error code "NoSuchKey" gets the specific voice toast. Any
                            // other code shows the generic error toast.
                            if (errorCode.equals("NoSuchKey")) {
                                ToastUtil.showToast(R.string.str_voice_overdue);
                            } else {
                                ToastUtil.showToast(R.string.error_code_999);
                            }
                        }

                        @Override
                        public void process(String path, int progress) {
                            LogUtil.testInfo("这里是下载多少吗----------------------------------" + progress);
                        }
                    });
                }).start();
            }
        } else {
            // After finishing is requested, the remaining lines of this method still run.
            ToastUtil.showToast("获取数据失败");
            ContextHandler.finish();
        }
        // Example: because formatTwo uses UTC, a duration of 3,723,000 ms formats as 01:02:03.
        format = new SimpleDateFormat("mm:ss");
        formatTwo = new SimpleDateFormat("HH:mm:ss");
        formatTwo.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));//时间戳设置为GMT+00:00，否则默认为GMT+08:00，差8小时
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Fills the static parts of the page from shareCaseVo and patientInfo, then attaches the
     * seek-bar, play and scroll listeners.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        if (TextUtils.isEmpty(patientInfo.getPatientName())) {
            viewBundle.getThis().tv_name.setText("姓名：未填写");
        } else {
            // Keeps the first character of the name and replaces each later character with "*", so
            // a three-character name becomes its first character followed by "**".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(patientInfo.getPatientName().charAt(0));
            for (int i = 1; i < patientInfo.getPatientName().length(); i++) {
                stringBuffer.append("*");
            }
            viewBundle.getThis().tv_name.setText(stringBuffer.toString());//姓名处理成带*****形式
        }
        viewBundle.getThis().tv_age.setText("年龄：" + patientInfo.getAge() + "岁");
        // "M" in any letter case shows male. Any other value, null included, shows female.
        viewBundle.getThis().tv_sex.setText("性别：" + ("M".equalsIgnoreCase(patientInfo.getGender()) ?
                "男" : "女"));
        viewBundle.getThis().tv_complain.setText(shareCaseVo.patientComplaint);//主诉
        //中医诊断
        if (shareCaseVo.cmList != null) {
            // The names are joined with commas, so three diagnoses a, b, c give "a,b,c". A null
            // name is appended as the text "null".
            StringBuffer cw_stringBuffer = new StringBuffer();
            for (int i = 0; i < shareCaseVo.cmList.size(); i++) {
                if (i == shareCaseVo.cmList.size() - 1) {
                    cw_stringBuffer.append(shareCaseVo.cmList.get(i).diagnosisIdName);
                } else {
                    cw_stringBuffer.append(shareCaseVo.cmList.get(i).diagnosisIdName);
                    cw_stringBuffer.append(",");
                }
            }
            viewBundle.getThis().tv_cw_diangose.setVisibility(View.VISIBLE);
            // An empty list gives an empty buffer. A single null name gives exactly "null". In
            // both cases the label is shown without a value.
            if (!TextUtils.isEmpty(cw_stringBuffer) && !"null".equalsIgnoreCase(String.valueOf(cw_stringBuffer))){
                viewBundle.getThis().tv_cw_diangose.setText("中医诊断：" + cw_stringBuffer);
            }else {
                viewBundle.getThis().tv_cw_diangose.setText("中医诊断：" );
            }
        }
        //西医诊断
        if (shareCaseVo.wmList != null) {
            StringBuffer xw_stringBuffer = new StringBuffer();
            for (int i = 0; i < shareCaseVo.wmList.size(); i++) {
                if (i == shareCaseVo.wmList.size() - 1) {
                    xw_stringBuffer.append(shareCaseVo.wmList.get(i).getGroupName());
                } else {
                    xw_stringBuffer.append(shareCaseVo.wmList.get(i).getGroupName());
                    xw_stringBuffer.append(",");
                }
            }
            // This builds the same comma-joined text from group names as the Chinese-medicine
            // block. The label is set first and then set again by the empty/"null" check below.
            viewBundle.getThis().tv_xw_diangose.setText("西医诊断：" + xw_stringBuffer);
            viewBundle.getThis().tv_xw_diangose.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(xw_stringBuffer) && !"null".equalsIgnoreCase(String.valueOf(xw_stringBuffer))){
                viewBundle.getThis().tv_xw_diangose.setText("西医诊断：" + xw_stringBuffer);
            }else {
                viewBundle.getThis().tv_xw_diangose.setText("西医诊断：" );
            }
        }
        //录音
        if (shareCaseVo.soundList != null) {
            // isShow is static, so setting it applies to every ShareCaseVoiceAdapter. It is set
            // before the list is bound.
            ShareCaseVoiceAdapter.isShow = false;
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_record_audio, ShareCaseVoiceAdapter.class, shareCaseVo.soundList);
            // Each media section is hidden when its list is empty. A null list skips the block and
            // leaves the section as the layout defines it.
            viewBundle.getThis().lt_sound_record.setVisibility(shareCaseVo.soundList.size() == 0 ? View.GONE : View.VISIBLE);
        }
        //舌象
        if (shareCaseVo.tongueList != null) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_patient_tougne, PreviewShareCaseImageAdapter.class, shareCaseVo.tongueList);
            viewBundle.getThis().lt_tougue.setVisibility(shareCaseVo.tongueList.size() == 0 ? View.GONE : View.VISIBLE);
        }
        //处方
        if (shareCaseVo.prescriptionList != null) {
            viewBundle.getThis().lt_cute_prestation.setVisibility(shareCaseVo.prescriptionList.size() == 0 ? View.GONE : View.VISIBLE);
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_zl_prestation, PreviewShareCaseImageAdapter.class, shareCaseVo.prescriptionList);
        }
        //病历资料
        if (shareCaseVo.caseList != null) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_historycase, PreviewShareCaseImageAdapter.class, shareCaseVo.caseList);
            viewBundle.getThis().lt_case.setVisibility(shareCaseVo.caseList.size() == 0 ? View.GONE : View.VISIBLE);
        }
        //专家留言
        viewBundle.getThis().tv_complain.setText(shareCaseVo.patientComplaint);
        // The expert block is hidden only when both the comment text is empty and there is no
        // voice note. The text row inside it is shown only when there is text.
        if (TextUtils.isEmpty(shareCaseVo.expertComment.comment) && shareCaseVo.expertComment.soundWords == null){
            viewBundle.getThis().lt_share_heart.setVisibility(View.GONE);//两者都没有，专家留言就不出来
        }else {
            viewBundle.getThis().lt_share_heart.setVisibility(View.VISIBLE);
            //判断文字是否为空
            if (!TextUtils.isEmpty(shareCaseVo.expertComment.comment)) {
                viewBundle.getThis().tv_case_leavemsg.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_case_leavemsg.setText(shareCaseVo.expertComment.comment);
            }else {
                viewBundle.getThis().tv_case_leavemsg.setVisibility(View.GONE);
            }
        }
        if (voiceUserVo != null) {
            viewBundle.getThis().recordRl.setVisibility(View.VISIBLE);
            // duration holds whole seconds as text and is converted to milliseconds, so "65"
            // passes 65000. Text that is not numeric throws NumberFormatException.
            viewBundle.getThis().tv_sharecase_alltime.setText(MessageVideoViewHolder.timeParse(Integer.parseInt(voiceUserVo.duration) * 1000));
            viewBundle.getThis().tv_sharecase_time.setText("00:00");
        } else {
            viewBundle.getThis().recordRl.setVisibility(View.GONE);
        }
        // Only changes the user makes are written back to the bar. Changes from the polling
        // runnable pass through unchanged.
        viewBundle.getThis().seekBar_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {//如果是进度条触动的，修改文字进度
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
        viewBundle.getThis().iv_previewvoice_play.setOnClickListener(v -> playExpertVoice(v));//播放语音
        // A scroll of more than 8 px in one step closes the comment board. Moving from scrollY 100
        // to 110 closes it, while a move of 5 px does not.
        viewBundle.getThis().smoothScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (Math.abs(scrollY - oldScrollY) > 8){
                        cancleLeaveMsg(v);
                    }
            }
        });
    }
    /**
     * Requests the comments for shareCaseVo.caseId. Mount, a successful send and a successful
     * delete all call it again to refresh the list.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void queryCaseMsg(){
        OkHttpUtil.sendSyncGet(Url.getCommentUrl(), "?caseId=" + shareCaseVo.caseId, CaseMsgVo.class, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                // Binding goes through runOnUiThread because it touches views. When operFlag is
                // false, or on error, nothing changes and the list keeps its earlier rows.
                if (baseVo.operFlag) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List caseMsgVos = (List) baseVo.result;
                            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_comment, CaseLeaveMsgAdapter.class, caseMsgVos);
                        }
                    });
                }
            }

            @Override
            public void error(String error) {

            }
        });

    }
    /**
     * 针对留言的应用
     */

    static final void sendCaseMsgBody(ShareCaseDetailActivity activity, JoinPoint joinPoint) {
        // Runs inside the send closure. It reads the BaseVo stored under "I54_CASE_COMMENT". If
        // operFlag is set, it shows success, reloads the comments and hides the board. A missing
        // entry throws when the field is read.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (((BaseVo) activity.state.getOperationData("I54_CASE_COMMENT")).operFlag) {
                    ToastUtil.showToast("留言成功");
                    activity.queryCaseMsg();
                    activity.viewBundle.getThis().lt_leave_borad.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a join point from sendCaseMsgStaticPart, with this as both this and target, packs
     * {this, joinPoint} into closure 1, and passes it to DispatcherAspectWeave. The closure calls
     * sendCaseMsgBody.
     */
    @AopDispatcher(SendCaseMsgDispatcher.class)
    void sendCaseMsg(){
        JoinPoint joinPoint = Factory.makeJP(sendCaseMsgStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ShareCaseDetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    /**
     * Opens the board and sets refCommentId to an empty string, so the send carries no referenced
     * comment. lt_leave_msg instead stores the tapped row's id.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.tv_write_msg)
    void tv_write_msg(View v){
        showLeaDialog();
        state.data.put("refCommentId","");
    }

    /**
     * Stores the tapped comment's caseCommentId as refCommentId after the board opens. Both steps
     * are posted to the UI thread.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.lt_leave_msg)
    public void lt_leave_msg(RecyclerViewAdapter<CaseMsgVo> adapter){
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               showLeaDialog();
               state.data.put("refCommentId",adapter.vo().caseCommentId);
           }
       });
    }

    /**
     * Runs inside the delete closure. It reads the BaseVo under "I57_DEL_COMMENT". On success it
     * reloads the comments, and otherwise it shows the server's message.
     */
    static final void deleteLeavemsgBody(ShareCaseDetailActivity activity, JoinPoint joinPoint) {
        BaseVo operationData = (BaseVo) activity.state.getOperationData("I57_DEL_COMMENT");
        if (operationData.operFlag) {
            ToastUtil.showToast("留言删除成功", R.drawable.ic_hook_big_white);
            activity.queryCaseMsg();
        } else {
            ToastUtil.showToast(operationData.message);
        }
    }

    /**
     * Follows the same pattern as sendCaseMsg, but uses deleteLeavemsgStaticPart and closure 3,
     * which calls deleteLeavemsgBody.
     */
    @AopDispatcher(DeleteCaseMsgDispatcher.class)
    public void delete_leavemsg(){
        JoinPoint joinPoint = Factory.makeJP(deleteLeavemsgStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ShareCaseDetailActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Once the user confirms, it stores the row's caseCommentId in state.data before
     * delete_leavemsg runs, so the delete has an id to act on.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.lt_delete_backmsg)
    public void lt_delete_backmsg(RecyclerViewAdapter<CaseMsgVo> adapter){
        new CommonCenterDialog("取消","确定","确定删除留言吗").setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                state.data.put("caseCommentId",adapter.vo().caseCommentId);
                delete_leavemsg();
            }
        });
    }
    /**
     * This does the same as lt_delete_backmsg and also calls notifyDataChange on the tapped
     * adapter after the delete call.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.lt_delete_msg)
    public void lt_delete_msg(RecyclerViewAdapter<CaseMsgVo> adapter){
        new CommonCenterDialog("取消","确定","确定删除留言吗").setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                state.data.put("caseCommentId",adapter.vo().caseCommentId);
                delete_leavemsg();
                adapter.notifyDataChange();
            }
        });
    }

    /**
     * 取消编辑留言
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.tv_cancle)
    public void cancleLeaveMsg(View view){
        // Hides the keyboard and then the board. The scroll listener calls this as well, so any
        // scroll of more than 8 px closes the board.
        KeyboardUtil.hideKeyboard(view);
        viewBundle.getThis().lt_leave_borad.setVisibility(View.GONE);
    }

    /**
     * 发送留言
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.rl_bottom_send)
    public void rl_bottom_send(View view){
        // The text is trimmed first, so input made only of spaces counts as empty and shows a
        // toast instead of sending.
        if (TextUtils.isEmpty(viewBundle.getThis().edit_msg.getText().toString().trim())){
            ToastUtil.showToast("留言内容不能为空");
            return;
        }
        // content and caseId are put into state.data before sendCaseMsg, so they are already in
        // the shared state when the woven call starts.
        state.data.put("content",viewBundle.getThis().edit_msg.getText().toString().trim());
        state.data.put("caseId",shareCaseVo.caseId);
        sendCaseMsg();
        KeyboardUtil.hideKeyboard(view);
    }

    //显示编辑框
    void showLeaDialog(){
        // Makes the edit box focusable and focused, lifts the board by the keyboard height so it
        // sits above the keyboard, fills in the current doctor's avatar and name, shows the
        // keyboard, and finally clears any earlier text.
        viewBundle.getThis().lt_leave_borad.setVisibility(View.VISIBLE);
        viewBundle.getThis().edit_msg.setFocusable(true);
        viewBundle.getThis().edit_msg.setFocusableInTouchMode(true);
        viewBundle.getThis().edit_msg.requestFocus();
        //设置底部属性----显示键盘上面
        int keyboardHeight = KeyboardUtil.getKeyboardHeight(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBundle.getThis().lt_leave_borad.getLayoutParams();
        layoutParams.bottomMargin = keyboardHeight;
        viewBundle.getThis().lt_leave_borad.setLayoutParams(layoutParams);
        ImageLoader.loadHeaderNotSize(ServShareData.doctorLoginInfoVo().servIcon).into(viewBundle.getThis().rv_head);
        viewBundle.getThis().tv_name_msg.setText(ServShareData.doctorServInfo().getServName());
        KeyboardUtil.showKeyboard(viewBundle.getThis().edit_msg);
        viewBundle.getThis().edit_msg.setText(null);
    }

    /**
     * Handles taps on audio rows from any of the lists. If playback is running, a tap only stops
     * it and disables sliding on every row.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.recordRl, R.id.lt_adpter_audio, R.id.iv_voice_play})
    public void playSource(RecyclerViewAdapter<FileInfo> adapter) {
        LogUtil.testInfo("是否进入外部点击" + "事件" + adapter.vo().toString());
        if (viewOper.isplay()) {
            viewOper.stopPlay();
            for (FileInfo data : adapter.getList()) {
                data.canSlide = false;
            }
            adapter.notifyDataChange();
            return;
        }
        SeekBar seekBar = adapter.clickItemView.findViewById(R.id.seekBar_progress);
        viewOper.setTextView((TextView) adapter.clickItemView.findViewById(R.id.tv_addcase_time));
        // Marks the tapped row as the only slidable one. Rows with no fileOss are matched by
        // localPath, and the rest by fileOss. For rows A (fileOss "a") and B (local "/x"), tapping
        // B leaves A false and sets B true.
        for (FileInfo data : adapter.getList()) {
            if (TextUtils.isEmpty(data.fileOss)) {
                if (data.localPath.equals(adapter.vo().localPath)) {
                    data.canSlide = true;
                } else {
                    data.canSlide = false;
                }
            } else {
                if (data.fileOss.equals(adapter.vo().fileOss)) {
                    data.canSlide = true;
                } else {
                    data.canSlide = false;
                }
            }
        }
        adapter.notifyDataChange();
        // The seek bar, the time text and the tapped image are given to viewOper before play
        // starts.
        viewOper.setSeekBar(seekBar);
        viewOper.setImageView((ImageView) adapter.clickView);
        viewOper.play(adapter.position, adapter.vo().localPath, adapter.vo().fileOss);
    }

    /*****************************  专家语音 播放相关 *************************************************/

    /**
     * handler和runnable 作用：刷新更新当前播放状态
     * <p>
     * handler.post(runnable)-->使用runnable并且执行run()方法
     * <p>
     * seekBar跟随音频播放，每0.1秒执行一次
     */
    public Handler handler;
    /**
     * Polls the player every 100 ms. It sets the bar's maximum to the total duration and its
     * progress to the current position. The time text changes only once the position is above 0,
     * so it stays at 00:00 before playback moves.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (viewBundle.getThis().seekBar_progress != null) {
                int total = mediaPlayer.getDuration();//总的时间长度
                // 把音频文件的总长度设置为seekbar的最大值
                viewBundle.getThis().seekBar_progress.setMax(total);
                int currentPosition = mediaPlayer.getCurrentPosition();
                // 让seekbar的值跟随音频的位置移动
                viewBundle.getThis().seekBar_progress.setProgress(currentPosition);
                if (currentPosition > 0) {
                    String currentDuration = EduVoiceUtils.formatDuration(currentPosition);
                    viewBundle.getThis().tv_sharecase_time.setText(currentDuration);
                }
            }
            // Reschedules itself every time, whatever the outcome. The loop ends only when
            // onDestroy removes the callback.
            handler.postDelayed(runnable, 100);
        }
    };

    /**
     * Toggles the expert voice. The first tap prepares and starts the player and then the
     * animation, and the next tap stops the animation and the player. isPlayUserVoice flips at the
     * end, except on the early return when localPath is still empty.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_previewvoice_play)
    void playExpertVoice(View view) {
        LogUtil.testDebug(voiceUserVo.toString());
        // A single player is created lazily and reused on later taps. stop and reset return it to
        // its idle state so a new data source can be set.
        if (mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
        }
        if (!isPlayUserVoice) {
            try {
                // 根据新的地址，释放原来的资源
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    // 重置为正常模式
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);

                }
                if (TextUtils.isEmpty(voiceUserVo.localPath)) {
                    ToastUtil.showToast("文件下载失败，请关闭页面重试");
                    return;
                }
                mediaPlayer.setDataSource(voiceUserVo.localPath);//播放语音路径
                mediaPlayer.prepare();
                // When playback finishes on its own, the player is stopped and reset and the audio
                // mode is restored. Any extra listener runs once, and then the animation and seek
                // bar are reset.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // 语音播放完成后停止
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        // 重置为正常模式
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        audioManager.setSpeakerphoneOn(true);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                        // 播放完成后的监听
                        if (onCompletionListener != null) {
                            onCompletionListener.onCompletion(mediaPlayer);
                        }
                        onCompletionListener = null;
                        // 停止播放动画
                        stopVoicePlayAnimation();
                    }
                });
                // 语音播放
                mediaPlayer.start();
            } catch (Exception e) {
                // An exception from setDataSource, prepare or start is only printed. The animation
                // still starts and the flag still flips.
                e.printStackTrace();
            }
            // 播放动画
            startVoicePlayAnimation();
        } else {
            stopVoicePlayAnimation();
        }
        // 播放与停止
        isPlayUserVoice = !isPlayUserVoice;
    }

    /**
     * 停止播放动画
     */
    public void stopVoicePlayAnimation() {
        // Returns early if either view is gone. Otherwise it rewinds the bar and time text, sets
        // the animation back to its first frame, and stops and resets the player, which also ends
        // playback when the user toggles it off.
        if (viewBundle.getThis().seekBar_progress == null || viewBundle.getThis().iv_previewvoice_play == null) {
            return;
        }
        viewBundle.getThis().seekBar_progress.setProgress(0);
        viewBundle.getThis().tv_sharecase_time.setText("00:00");
        voiceAnimation = (AnimationDrawable) viewBundle.getThis().iv_previewvoice_play.getBackground();
        if (voiceAnimation != null) {
            voiceAnimation.selectDrawable(0);
            voiceAnimation.stop();
        }
        if (null != mediaPlayer){
            mediaPlayer.stop();
            mediaPlayer.reset();
        }

    }

    /**
     * 开始播放动画
     */
    public void startVoicePlayAnimation() {
        // 播放动画
        if (voiceAnimation != null) {
            // An earlier animation is stopped and rewound before the background is read again, so
            // a new start begins from frame 0.
            voiceAnimation.stop();
            voiceAnimation.selectDrawable(0);
            voiceAnimation = (AnimationDrawable) viewBundle.getThis().iv_previewvoice_play.getBackground();
            voiceAnimation.start();
        } else {
            voiceAnimation = (AnimationDrawable) viewBundle.getThis().iv_previewvoice_play.getBackground();
            voiceAnimation.start();
        }
        // 声音跟随进度条移动
        if (handler == null) {
            // The Handler is created on the first start and bound to the calling thread's Looper.
            // Each start then posts the polling runnable.
            handler = new Handler();
        }
        handler.post(runnable);
    }
    /************************* 页面销毁事件 *************************************************/
    @Override
    protected void onDestroy() {
        // Stops playback and removes the polling runnable, so it no longer reschedules itself
        // against the destroyed screen.
        super.onDestroy();
        stopVoicePlayAnimation();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
    /**
     * 禁用返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the hardware back button does nothing on this
        // screen. All other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
