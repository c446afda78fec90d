/*
 * Screen for publishing a picked or collected file, or a recorded or collected voice clip, to the
 * education platform. mount reads which input arrived in state.data, sets sendType and fileVo, and
 * fills the preview and editable title; the title watcher keeps fileVo's name in step. The
 * location and lecture-task rows open other screens whose choices come back through state.data and
 * are applied by refresh. Publishing uploads to OSS when there is no object key yet, puts the
 * title, type and JSON content into state.data, and calls sendCEduPlatform. Its body answers the
 * caller through ContextHandler.response only when the platform result has operFlag set.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ConvertUtils;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.OpenFileUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.RecordFileVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskUseListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SendCEduPlatformDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.PublishEduFileViewBundle;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_send_edu_file)
public class PublishEduFileActivity extends BaseActivity {
    // Join point descriptors used by the dispatcher aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Shared request and response maps: data holds inputs and the values sent to the dispatchers,
     * post holds what is handed to the next or previous screen.
     */
    State state;
    ViewBundle<PublishEduFileViewBundle> viewBundle;
    /**
     * The file or voice being published; mount sets it, the title watcher renames it, and every
     * publish path reads it.
     */
    MessageDetailsFileVo fileVo = null;
    String typeShow = "";  //文件显示展示大小内容
    /**
     * File name shown to the user with its last extension removed.
     */
    String title = "";

    /**
     * Used for voice durations under 3600 seconds, for example 125 seconds formats as
     * "02:05".
     */
    private SimpleDateFormat format = new SimpleDateFormat("mm:ss");
    /**
     * Used for voice durations of 3600 seconds or more. Its time zone is set to GMT before use so the
     * hour field is not moved by the device offset.
     */
    private SimpleDateFormat formatTwo = new SimpleDateFormat("HH:mm:ss");
    /**
     * 语音消息的传递的类型
     * 0是发送文件消息
     * 1是发送语音消息
     * 2是发送收藏的语音消息
     */
    int sendType = 0;

    static {
        // Builds the join point descriptors before any instance can call getEduLectureTaskUse or
        // sendCEduPlatform, which pass them to Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PublishEduFileActivity.java", PublishEduFileActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEduLectureTaskUse",
                "com.elrivia.ysb.ui.education.activity.PublishEduFileActivity", "", "", "", "void"), 398);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendCEduPlatform",
                "com.elrivia.ysb.ui.education.activity.PublishEduFileActivity", "", "", "", "void"), 508);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The title bar's back arrow goes through back(), so it reaches the same exit handling as
        // the system back key.
        viewBundle.getThis().titleBar.setBackArrowClick(v -> this.back());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        refreshUI();
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Applies any location or lecture-task choice already in state.data before the preview is
        // filled.
        refresh();
        // The lecture-task row stays hidden unless getEduLectureTaskUse later finds at least one
        // task.
        viewBundle.getThis().voiceLL.setVisibility(View.GONE);
        viewBundle.getThis().voiceLineView.setVisibility(View.GONE);

        if (state.data.get("FILE") != null) {
            sendType = 0;
            List<MessageDetailsFileVo> list = (List<MessageDetailsFileVo>) this.state.data.get("FILE");
            if (list != null && list.size() > 0) {
                fileVo = list.get(0);
                // The size string is parsed as a double, multiplied by 1000 and rounded before
                // formatting; for example "1.5" becomes 1500 and fileType "pdf" gives "PDF  "
                // followed by that formatted size.
                typeShow = fileVo.fileType.toUpperCase() + "  " + ConvertUtils.toFileSizeString((Math.round(Double.parseDouble(fileVo.fileSize) * 1000)));
            }
            // The key is consumed here so that a later pass through mount does not treat the same
            // pick as new input.
            state.data.remove("FILE");
            viewBundle.getThis().typeIv.setImageResource(FileSizeUtil.getFileIcon(fileVo.fileType));
            viewBundle.getThis().typeTv.setText(typeShow);
            // Closes the screens of the file-choosing flow now that the chosen file has reached
            // this page.
            ContextHandler.finishGroup("CHOOSE_FILE");
        }
        // A fresh recording: its duration is a string of whole seconds that is parsed and shown as
        // a clock time.
        if (state.data.get("EDU_VOICE_FILE") != null) {
            sendType = 1;
            fileVo = (MessageDetailsFileVo) this.state.data.get("EDU_VOICE_FILE");

            viewBundle.getThis().typeIv.setImageResource(R.drawable.img_voice_blue);

            int length = Integer.parseInt(fileVo.getDuration());
            // The duration is formatted as milliseconds since the epoch in GMT, so the clock reads
            // as elapsed time; 3725 seconds gives "01:02:05", while mm:ss alone would drop the
            // hour.
            if (length >= 3600) {
                formatTwo.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                viewBundle.getThis().typeTv.setText(formatTwo.format(length * 1000));
            } else {
                format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                viewBundle.getThis().typeTv.setText(format.format(length * 1000));
            }
            // Kept in state.data so clickVoiceView can pass the duration on to the lecture-task
            // chooser.
            this.state.data.put(FieldContent.duration, fileVo.getDuration());
            // Asks whether any lecture tasks exist, which decides if the task row is shown.
            getEduLectureTaskUse();
            ContextHandler.finishGroup("RECORD_PAGE");
        }
        /*
        收藏课题的语音文件
         */
        if (state.data.get("COLLECT_EDU_VOICE_FILE") != null) {
            // A collected voice clip is handled like a recording, except that the recording
            // screens are not closed here.
            sendType = 2;
            fileVo = (MessageDetailsFileVo) this.state.data.get("COLLECT_EDU_VOICE_FILE");
            viewBundle.getThis().typeIv.setImageResource(R.drawable.img_voice_blue);

            int length = Integer.parseInt(fileVo.getDuration());
            if (length >= 3600) {
                formatTwo.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                viewBundle.getThis().typeTv.setText(formatTwo.format((length) * 1000));
            } else {
                format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                viewBundle.getThis().typeTv.setText(format.format(length * 1000));
            }
            this.state.data.put(FieldContent.duration, fileVo.getDuration());
            getEduLectureTaskUse();

        }
        // A collected file may already carry an objectKey, in which case publishing skips the
        // upload.
        if (state.data.get("COLLECT_EDU_FILE") != null) {
            sendType = 0;
            fileVo = (MessageDetailsFileVo) this.state.data.get("COLLECT_EDU_FILE");
            typeShow = fileVo.fileType.toUpperCase() + "  " + ConvertUtils.toFileSizeString((Math.round(Double.parseDouble(fileVo.fileSize) * 1000)));
            state.data.remove("COLLECT_EDU_FILE");
            viewBundle.getThis().typeIv.setImageResource(FileSizeUtil.getFileIcon(fileVo.fileType));
            viewBundle.getThis().typeTv.setText(typeShow);
            ContextHandler.finishGroup("CHOOSE_FILE");
            viewBundle.getThis().voiceLL.setVisibility(View.GONE);
            viewBundle.getThis().voiceLineView.setVisibility(View.GONE);
        }
        // Only the last dot is cut, so "lecture.notes.pdf" becomes "lecture.notes"; a name with no
        // dot is kept as is.
        title = fileVo.fileName;
        if (!TextUtils.isEmpty(title) && title.contains(".")) {
            title = title.substring(0, title.lastIndexOf("."));
        }
        viewBundle.getThis().contentEt.setText(title);
        viewBundle.getThis().fileNameTv.setText(title);
        // After each edit the preview label and fileVo's name take the new text, so publishing
        // sends what the user typed.
        viewBundle.getThis().contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewBundle.getThis().fileNameTv.setText(s.toString());
                fileVo.setFileName(s.toString());
            }
        });
        // Puts the cursor after the prefilled title so typing continues at its end.
        viewBundle.getThis().contentEt.setSelection(viewBundle.getThis().contentEt.getText().length());
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The task chooser returns either "clear" or an id with a title; the id is copied to
        // lectureTaskId, which clickVoiceView passes back and refreshUI uses. An absent key also
        // clears the choice.
        if (state.data.containsKey("LECTURE_TASK_CHOOSE_ID")) {
            if ("clear".equals((String) state.data.get("LECTURE_TASK_CHOOSE_ID"))) {
                state.data.remove("lectureTaskId");
                viewBundle.getThis().voiceIconIv.setSelected(false);
                viewBundle.getThis().voiceTv.setSelected(false);
                viewBundle.getThis().voiceTv.setText(R.string.str_edu_publish_voice);
            } else {
                String id = (String) state.data.get("LECTURE_TASK_CHOOSE_ID");
                String title = (String) state.data.get("LECTURE_TASK_CHOOSE_TITLE");
                state.data.put("lectureTaskId", id);
                viewBundle.getThis().voiceIconIv.setSelected(true);
                viewBundle.getThis().voiceTv.setSelected(true);
                viewBundle.getThis().voiceTv.setText(title);
            }

        } else {
            state.data.remove("lectureTaskId");
            viewBundle.getThis().voiceIconIv.setSelected(false);
            viewBundle.getThis().voiceTv.setSelected(false);
            viewBundle.getThis().voiceTv.setText(R.string.str_edu_publish_voice);
        }

        // dirData is only looked at when present. An empty dir or a null value clears "dir"; a
        // non-empty dir is copied to "dir" and dirData is removed, so the choice is applied once.
        if (state.data.containsKey("dirData")) {
            if (state.data.get("dirData") != null) {
                SelectDirectoryVo dirVo = (SelectDirectoryVo) state.data.get("dirData");
                if (TextUtils.isEmpty(dirVo.dir)) {
                    state.data.remove("dir");
                    viewBundle.getThis().positionIconTv.setSelected(false);
                    viewBundle.getThis().positionTv.setSelected(false);
                    viewBundle.getThis().positionTv.setText(R.string.str_edu_publish_location);
                } else {
                    this.state.data.put("dir", dirVo.dir);
                    this.state.data.remove("dirData");
                    viewBundle.getThis().positionIconTv.setSelected(true);
                    viewBundle.getThis().positionTv.setSelected(true);
                    viewBundle.getThis().positionTv.setText(dirVo.dirName);
                }
            } else {
                state.data.remove("dir");
                viewBundle.getThis().positionIconTv.setSelected(false);
                viewBundle.getThis().positionTv.setSelected(false);
                viewBundle.getThis().positionTv.setText(R.string.str_edu_publish_location);
            }
        }
    }

    /**
     * Records the recording title under its local path in a JSON map in shared preferences; saving
     * the same path again replaces the older entry.
     */
    public void saveRecordMsgToSP(String title, String localPath) {
        String spMsg = SharedPreferenceUtil.getValue("RECORD_FILE_MESSAGE");
        Map map;
        if (!TextUtils.isEmpty(spMsg)) {
            // The stored string is parsed back into a map so existing entries are kept when the
            // new one is added.
            map = GsonUtil.gsonToMaps(spMsg);
        } else {
            map = new HashMap();
        }

        RecordFileVo vo = new RecordFileVo();
        vo.setTitle(title);
        vo.setAmrUrl(localPath);
        map.put(localPath, GsonUtil.gsonString(vo));
        SharedPreferenceUtil.push("RECORD_FILE_MESSAGE", GsonUtil.gsonString(map));
    }

    /**
     * Publishes the item: an empty title stops here with a toast, otherwise the typed title
     * becomes fileVo's name and sendType picks the path.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
    void clickPublishView(View v) {
        String content = viewBundle.getThis().contentEt.getText().toString();

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_need_notice_title));
            return;
        }
        fileVo.setFileName(content);
        if (fileVo != null) {
            if (sendType == 0) {
                // With no object key the file is uploaded first and uploadFileSuccess runs from
                // the upload callback; with a key the existing object is sent at once.
                if (TextUtils.isEmpty(fileVo.getObjectKey())) {
                    updateFile(fileVo);
                } else {
                    uploadFileSuccess(fileVo.objectKey);
                    ContextHandler.finishGroup("COLLECT_PAGE");
                }

            }
            // Both voice types upload from the local path with the typed title and stored
            // duration; sendType 2 also closes the collection screens.
            if (sendType == 1) {
                uploadVoice(fileVo.fileLocalPath, content, fileVo.getDuration());
            }
            if (sendType == 2) {
                uploadVoice(fileVo.fileLocalPath, content, fileVo.getDuration());
                ContextHandler.finishGroup("COLLECT_PAGE");
            }
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.positionLL)
    void clickPositionView(View v) {
        // Passes the education id to the directory picker; its choice comes back in state.data as
        // dirData and is applied in refresh.
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        ContextHandler.goForward(EduSelectDirectoryActivity.class, state);
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.voiceLL)
    void clickVoiceView(View v) {
        // The chooser receives the current task id so it can show the existing choice, and it
        // answers with LECTURE_TASK_CHOOSE_ID and LECTURE_TASK_CHOOSE_TITLE.
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        state.post.put(FieldContent.duration, state.data.get(FieldContent.duration));
        state.post.put("lectureTaskId", state.data.get("lectureTaskId"));
        ContextHandler.goForward(ChooseLectureTaskActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.fileItemLL)
    void clickFileView(View v) {
        // Opens the local copy of the file with OpenFileUtil.openFile, using fileLocalPath as
        // stored in fileVo.
        OpenFileUtil.openFile(this, new File(fileVo.fileLocalPath));
    }

    /**
     * Uploads a voice file with a non-cancelable progress dialog, then builds and sends the voice
     * message through initSendData and closes the recording screens.
     */
    public void uploadVoice(final String filePath, final String voiceTitle, final String duration) {
        final DownloadProgressDialog standardDialog = new DownloadProgressDialog(ContextHandler.currentActivity());
        standardDialog.setMessage(getString(R.string.str_upload_record_hint_two, 0));
        standardDialog.isCancelable(false);
        standardDialog.show();

        final List<String> list = new ArrayList();
        list.add(filePath);
        // A one-element array lets the anonymous callback keep the last shown percentage, so the
        // dialog text is only rewritten when the value changes, e.g. repeated 40s update it once.
        final int[] lastProgress = {0};//备份值
        OssHandler.uploadObjToOss("PERM", "doctor/edu/channel/voice/", filePath, new OssHandler.Callback() {
            @Override
            public void success(String objectKey, String destPath) {
                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, 100));
                // initSendData runs while the dialog is still open and ends by calling
                // sendCEduPlatform with the new object key.
                initSendData(objectKey, voiceTitle, duration);
                if (standardDialog != null && standardDialog.isShowing()) {
                    standardDialog.dismiss();
                }
                ContextHandler.finishGroup("RECORD_PAGE");

            }

            @Override
            public void failure(String fileKey, String errorMsg) {
                // On failure the dialog is dismissed and the user stays on this screen with the
                // entered title intact.
                ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_upload_file_error));
                if (standardDialog != null && standardDialog.isShowing()) {
                    standardDialog.dismiss();
                }
            }

            @Override
            public void process(String fileKey, int progress) {
                if (lastProgress[0] != progress) {
                    lastProgress[0] = progress;
                    standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, lastProgress[0]));
                }
            }
        });

    }

    /**
     * Body of getEduLectureTaskUse: reveals the lecture-task row and its divider only when the
     * QUERY_EDU_LECTURE_TASK_USE_LIST operation data has at least one row.
     */
    static final void getEduLectureTaskUse_aroundBody0(PublishEduFileActivity activity, JoinPoint point) {
        if (activity.state.getOperationData("QUERY_EDU_LECTURE_TASK_USE_LIST").rows().size() > 0) {
            activity.viewBundle.getThis().voiceLL.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().voiceLineView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进入页面调用获取课题
     */
    @AopDispatcher(QueryEduLectureTaskUseListDispatcher.class)
    public void getEduLectureTaskUse() {
        // Wraps the activity and join point in a closure and hands it to DispatcherAspectWeave,
        // which runs the body through aopMethodInvoke; the body only reads its result from state.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PublishEduFileActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Saves the recording to shared preferences, then fills state.data with the voice payload,
     * title and duration that the send dispatcher reads.
     */
    private void initSendData(String objectKey, String voiceTitle, String duration) {
        saveRecordMsgToSP(voiceTitle, fileVo.fileLocalPath);
        IMMessageContentVo imVo = new IMMessageContentVo();
        // The payload carries the duration, the uploaded object key and the title, with the
        // EDU_VOICE and PERM tags also used in uploadFileSuccess.
        MessageDetailsVoiceVo vo = new MessageDetailsVoiceVo(duration, objectKey, voiceTitle, "EDU_VOICE", "PERM");
        imVo.setCustom(vo);
        List<String> list = new ArrayList<>();
        list.add(voiceTitle);
        // queryStrArr holds a single entry, the title being published.
        this.state.data.put(FieldContent.queryStrArr, list);
        this.state.data.put(FieldContent.type, "VOICE");
        this.state.data.put("content", new Gson().toJson(imVo));
        this.state.data.put("title", voiceTitle);
        this.state.data.put("ext", duration);
        sendCEduPlatform();
    }

    /**
     * Uploads the file to OSS as a one-element list built from getZoneTypeDesc and continues with
     * the first returned URL.
     */
    public void updateFile(final MessageDetailsFileVo vo) {
        List<String> list = new ArrayList<String>();
        list.add(vo.getZoneTypeDesc());
        OssHandler.uploadOss("PERM", "doctor/edu/channel/file/", list, new OssCallback() {
            @Override
            public void success(String[] urls, String[] keys) {
                super.success(urls, keys);
                // The result is handled on the UI thread, because uploadFileSuccess writes state
                // and starts the send.
                runOnUiThread(() -> {
                    LogUtil.testInfo("============上传文件成功=>" + urls + "====" + keys);
                    uploadFileSuccess(urls[0]);
                });
            }

            @Override
            public void error() {
                super.error();
                ToastUtil.showToast(R.string.str_progress_error);
            }
        });
    }

    /**
     * Builds the send request from fileVo: a non-empty duration makes it a voice message,
     * otherwise a file message, and both end in sendCEduPlatform.
     */
    final void uploadFileSuccess(String objKey) {
        MessageDetailsFileVo vo = fileVo;

        IMMessageContentVo imVo = new IMMessageContentVo();
        if (!TextUtils.isEmpty(vo.getDuration())) {
            //这里需要将上传的语音的下载地址和语音的时长传给服务器及IM
            MessageDetailsVoiceVo voice = new MessageDetailsVoiceVo(vo.getDuration(), objKey, vo.getFileName(), "EDU_VOICE", "PERM");
            imVo.setCustom(voice);
            this.state.data.put(FieldContent.type, "VOICE");
            // The voice title is passed through FileUtils.voiceTitleFormat before it is stored.
            this.state.data.put("title", FileUtils.voiceTitleFormat(vo.getFileName()));
            this.state.data.put("ext", vo.getDuration());
        } else {
            // A fresh copy is sent so that the object key is set on the payload rather than on the
            // field.
            MessageDetailsFileVo fileVo = new MessageDetailsFileVo();
            fileVo.setFileName(vo.getFileName());
            // An empty file type is sent as "OTHER".
            if (!TextUtils.isEmpty(vo.getFileType()))
                fileVo.setFileType(vo.getFileType());
            else
                fileVo.setFileType("OTHER");
            fileVo.setObjectKey(objKey);
            fileVo.setFileSize(vo.getFileSize());
            fileVo.setDuration(vo.getDuration());
            fileVo.setFileLocalPath(vo.getFileLocalPath());
            imVo.setCustom(fileVo);
            this.state.data.put(FieldContent.type, "FILE");
        }

        List<String> list = new ArrayList<>();
        list.add(vo.getFileName());
        this.state.data.put(FieldContent.queryStrArr, list);
        this.state.data.put("content", GsonUtil.gsonString(imVo));
        sendCEduPlatform();
    }

    /**
     * Sets the location and task rows' selected look from whether "dir" and "lectureTaskId" are
     * present in state.data.
     */
    private void refreshUI() {
        boolean hasLocation = state.data.containsKey("dir");
        viewBundle.getThis().positionIconTv.setSelected(hasLocation);
        viewBundle.getThis().positionTv.setSelected(hasLocation);

        boolean hasVoice = state.data.containsKey("lectureTaskId");
        viewBundle.getThis().voiceIconIv.setSelected(hasVoice);
        viewBundle.getThis().voiceTv.setSelected(hasVoice);
    }

    /**
     * Body of sendCEduPlatform: only when the SEND_CEDU_PLATFORM_INFO result is present with
     * operFlag set does it mark the list as changed, tag the send type and return the state
     * through ContextHandler.response; otherwise nothing is reported.
     */
    static final void sendCEduPlatform_aroundBody2(PublishEduFileActivity activity, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.data.get("SEND_CEDU_PLATFORM_INFO");
        if (baseVo != null && baseVo.operFlag) {
            activity.state.post.put(FieldContent.listDataChanged, true);
            activity.state.post.put("SEND_EDU_TYPE", "SEND_CEDU_PLATFORM_INFO");
            activity.state.post.put("RESULT", true);
            ContextHandler.response(activity.state);
        }
    }

    @AopDispatcher(SendCEduPlatformDispatcher.class)
    public void sendCEduPlatform() {
        // Built the same way as getEduLectureTaskUse, but with the second descriptor and the
        // closure that runs sendCEduPlatform_aroundBody2.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PublishEduFileActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }


    private void sendToEdu(IMMessageContentVo imVo, String title, String type) {
        IMMessageContentVo vo = new IMMessageContentVo();
        if (isTransformVoice()) {
            String formatTitle = FileUtils.voiceTitleFormat(fileVo.fileName);
            MessageDetailsVoiceVo vioceVo = new MessageDetailsVoiceVo(fileVo.getDuration(), fileVo.objectKey, formatTitle, "EDU_VOICE", "PERM");
            vo.setCustom(vioceVo);
            this.state.data.put("ext", fileVo.getDuration());
            sendToEdu(vo, formatTitle, "VOICE");
        } else if (isTransformVideo()) {
            String formatTitle = FileUtils.videoTitleFormat(fileVo.getFileName());
            MessageDetailsVideoVo vioceVo = new MessageDetailsVideoVo();
            vioceVo.setVideoObjkey(fileVo.objectKey);
            vioceVo.setBigVideo(true);
            vioceVo.setOssType("PERM");
            vioceVo.setPath(null);
            vioceVo.setText(formatTitle);
            vo.setCustom(vioceVo);
            this.state.data.put("ext", fileVo.getDuration());
            sendToEdu(vo, formatTitle, "VIDEO");
        } else {
            vo.setCustom(fileVo);
            sendToEdu(vo, fileVo.fileName, "FILE");
        }
        List<String> list = new ArrayList<>();
        list.add(title);
        this.state.data.put(FieldContent.queryStrArr, list);
        this.state.data.put(FieldContent.type, type);
        this.state.data.put("content", imVo);
        sendCEduPlatform();
    }

    /**
     * True only when fileVo has a duration and a type of aac, m4a, mp3 or wav, compared in lower
     * case, so "MP3" matches too.
     */
    private boolean isTransformVoice() {
        if (!TextUtils.isEmpty(fileVo.getDuration()) && !TextUtils.isEmpty(fileVo.fileType)) {
            switch (fileVo.fileType.toLowerCase()) {
                case "aac":
                case "m4a":
                case "mp3":
                case "wav":
                    return true;
                default:
            }
        }
        return false;
    }

    /**
     * True only when fileVo has a duration and a type of mp4, 3gp or wmv, compared in lower case.
     */
    private boolean isTransformVideo() {
        if (!TextUtils.isEmpty(fileVo.getDuration()) && !TextUtils.isEmpty(fileVo.fileType)) {
            switch (fileVo.fileType.toLowerCase()) {
                case "mp4":
                case "3gp":
                case "wmv":
                    return true;
                default:
            }
        }
        return false;
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        showBackTip();
    }


    /**
     * Builds a confirm dialog from the shared tip layout, with cancel and leave buttons, over the
     * current activity.
     */
    public void showBackTip() {
        View contentView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        CenterAlertDialog backTipDialog = new CenterAlertDialog(ContextHandler.currentActivity(), contentView);
        TextView sure = (TextView) contentView.findViewById(R.id.tv_dialog_confirm);
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_dialog_cancle);
        TextView message = (TextView) contentView.findViewById(R.id.tv_dialog_title);


        cancel.setText(ContextHandler.currentActivity().getString(R.string.str_cancel));
        sure.setText(ContextHandler.currentActivity().getString(R.string.str_log_out));
        message.setText(ContextHandler.currentActivity().getString(R.string.str_group_notice_back_tip));

        cancel.setOnClickListener(v -> backTipDialog.dismiss());
        // Confirming finishes the current screen through ContextHandler.finish.
        sure.setOnClickListener(v -> {
            ContextHandler.finish();
        });
    }

    /**
     * Plays the slide-down exit animation so leaving mirrors the bottom-in entry used to open the
     * pickers.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
