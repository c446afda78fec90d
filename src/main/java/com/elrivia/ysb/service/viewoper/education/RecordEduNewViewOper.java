/*
 * Publishes a recorded voice lesson. uploadFile reads the publish kind from state, uploads the
 * audio under a matching OSS folder and shows progress in the dialog. On success, initSendData
 * writes the OSS key, title and duration into state data, and sendEdu picks the channel or
 * department publish call. Each publish call passes a closure to the dispatcher aspect, which runs
 * the body; the body checks the stored result, marks RESULT and, when isClose is set, responds
 * with the state. Callers must set state and its "SEND_EDU_TYPE" entry before uploadFile.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.education.SendCEduPlatformDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SendDEduPlatformDispatcher;
import com.elrivia.ysb.ui.education.bundle.RecordEduViewBundle;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 发布录音课程
 */
public class RecordEduNewViewOper {

    /**
     * Join-point descriptions for the two private publish methods, built once in the static
     * initializer and reused on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Shared with the dispatchers: data carries "SEND_EDU_TYPE", the upload fields and the publish
     * result, while post carries RESULT back to the caller.
     */
    State state;
    /**
     * OSS folder prefix chosen by initPathType; for an unknown type it keeps its previous value,
     * which starts as null.
     */
    private String eduOssFilePath;
    /**
     * Set on each uploadFile call; on a successful publish it decides whether the state is also
     * sent back through ContextHandler.response.
     */
    private boolean isClose;
    private String eduType;

    static {
        ajc$preClinit();
    }

    // 为调度切面准备连接点信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("RecordEduNewViewOper.java", RecordEduNewViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "sendCEduPlatform",
                "com.elrivia.ysb.service.viewoper.education.RecordEduNewViewOper", "", "", "", "void"), 138);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "sendDEduPlatform",
                "com.elrivia.ysb.service.viewoper.education.RecordEduNewViewOper", "", "", "", "void"), 150);
    }

    /**
     * Sizes the status-bar placeholder to the real status bar height and starts with only
     * recording enabled, while rehearing and completing stay disabled.
     */
    public void init(RecordEduViewBundle bundle) {
        int statusHeight = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
        // The cast requires the placeholder's parent to be a RelativeLayout; any other parent
        // makes it throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)bundle.status_bar.getLayoutParams();
        layoutParams.height = statusHeight;
        bundle.status_bar.setLayoutParams(layoutParams);
        bundle.ivRehear.setEnabled(false);
        bundle.ivRecording.setEnabled(true);
        bundle.tvComplete.setEnabled(false);
    }

    public void uploadFile(DownloadProgressDialog standardDialog, String voiceFilePath, String voiceTitle, String time,
                           boolean isClose) {
        this.isClose = isClose;
        initPathType();
        List<String> ossUrls = new ArrayList<>();
        ossUrls.add(voiceFilePath);
        // A one-element array lets the callback keep the last shown percent, so repeated reports
        // only redraw on change; for example, reports of 40, 40 and 41 update the message twice.
        final int[] perc = {0};

        OssHandler.uploadObjToOss("PERM", eduOssFilePath, voiceFilePath, new OssHandler.Callback() {
            @Override
            public void success(String key, String url) {
                // On success the dialog first shows 100 percent, then the publish is started, and
                // only after that call returns is the dialog dismissed.
                standardDialog.setMessage(ContextHandler.currentActivity()
                        .getString(R.string.str_upload_record_hint_two, 100));
                initSendData(key,voiceTitle,time);
                closeDialog(standardDialog);
            }

            @Override
            public void failure(String key, String url) {
                // On failure nothing is published; the user sees a toast and the dialog closes.
                ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_upload_file_error));
                closeDialog(standardDialog);
            }

            @Override
            public void process(String key, int percent) {
                if (perc[0] != percent) {
                    perc[0] = percent;
                    standardDialog.setMessage(ContextHandler.currentActivity()
                            .getString(R.string.str_upload_record_hint_two, perc[0]));
                }
            }
        });
    }

    /**
     * Packs the voice details as JSON under "content", with the title in "title" and queryStrArr
     * and the duration in "ext", for the publish dispatcher to read from state before the request
     * is sent.
     */
    private void initSendData(String key, String voiceTitle, String time) {
        IMMessageContentVo messageContent = new IMMessageContentVo();
        messageContent.setCustom(new MessageDetailsVoiceVo(time, key, voiceTitle, "EDU_VOICE", "PERM"));
        List<String> data = new ArrayList<>();
        data.add(voiceTitle);
        state.data.put(FieldContent.queryStrArr, data);
        state.data.put(FieldContent.type, "VOICE");
        state.data.put("content", new Gson().toJson(messageContent));
        state.data.put("title", voiceTitle);
        state.data.put("ext", time);
        sendEdu();
    }

    private void initPathType() {
        eduType = (String) state.data.get("SEND_EDU_TYPE");
        // The state must hold one of the two keys; a missing value makes the String switch throw
        // NullPointerException.
        switch (eduType){
            case "SEND_CEDU_PLATFORM_INFO":
                eduOssFilePath = "doctor/edu/channel/voice/";
                break;
            //科室
            case "SEND_DEDU_PLATFORM_INFO":
                eduOssFilePath = "doctor/edu/department/voice/";
                break;
            default:
                break;
        }
    }

    private void sendEdu() {
        // Reuses the type captured by initPathType, so an unknown type uploads the file but
        // publishes nothing.
        switch (eduType){
            case "SEND_CEDU_PLATFORM_INFO":
                sendCEduPlatform();
                break;
            //科室
            case "SEND_DEDU_PLATFORM_INFO":
                sendDEduPlatform();
                break;
            default:
                break;
        }
    }

    /**
     * The body does not run inline here: a closure holding this instance and the join point goes
     * to the dispatcher aspect, which performs the request and then calls sendCEduPlatformBody.
     */
    @AopDispatcher(SendCEduPlatformDispatcher.class)
    private void sendCEduPlatform(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // 由调度切面请求数据后再执行方法体
        weave.aopMethodInvoke(new RecordEduNewViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the result stored under the same key as the publish type; only a non-null result with
     * operFlag true counts as published, and anything else does nothing.
     */
    static final void sendCEduPlatformBody(RecordEduNewViewOper oper, JoinPoint point) {
        BaseVo sendCeduPlatformInfo = (BaseVo) oper.state.data.get("SEND_CEDU_PLATFORM_INFO");
        if (sendCeduPlatformInfo != null && sendCeduPlatformInfo.operFlag) {
            ToastUtil.showToast(R.string.str_published);
            oper.state.post.put("RESULT", true);
            if(oper.isClose){
                ContextHandler.response(oper.state);
            }
        }
    }

    /**
     * Same flow as the channel variant, but dispatched through SendDEduPlatformDispatcher and
     * finished by sendDEduPlatformBody.
     */
    @AopDispatcher(SendDEduPlatformDispatcher.class)
    private void sendDEduPlatform(){
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // 由调度切面请求数据后再执行方法体
        weave.aopMethodInvoke(new RecordEduNewViewOper$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the department publish result; with isClose false, RESULT is still set in post but the
     * state is not sent back.
     */
    static final void sendDEduPlatformBody(RecordEduNewViewOper oper, JoinPoint point) {
        BaseVo sendDEduPlatformInfo = (BaseVo) oper.state.data.get("SEND_DEDU_PLATFORM_INFO");
        if (sendDEduPlatformInfo != null && sendDEduPlatformInfo.operFlag) {
            ToastUtil.showToast(R.string.str_published);
            oper.state.post.put("RESULT", true);
            if(oper.isClose){
                ContextHandler.response(oper.state);
            }
        }
    }

    /**
     * Null-tolerant, so it works even when uploadFile was given no dialog.
     */
    public void closeDialog(DownloadProgressDialog standardDialog){
        if(standardDialog != null){
            standardDialog.dismiss();
        }
    }
}
