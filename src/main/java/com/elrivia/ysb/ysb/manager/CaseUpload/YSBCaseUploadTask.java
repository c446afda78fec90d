/*
 * Gathers a case's local attachment paths, uploads them through OssHandler, writes the returned
 * object keys into the case state, then creates or updates the case through aspect-dispatched
 * methods. bindingCaseInfo must be called before run, because it sets the state and lists and
 * builds uploadLocalPath in a fixed category order. run notifies the listener of the start, then
 * either uploads or, with nothing to upload, goes straight to dealCaseInfoUpload. The upload
 * success callback walks the returned paths in that same order, fills taskState.data per category,
 * and then calls dealCaseInfoUpload. Upload errors and exceptions report completion instead, and
 * each completion path clears the listener.
 */
package com.elrivia.ysb.ysb.manager.CaseUpload;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.CreateCaseDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.UpdataCaseDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class YSBCaseUploadTask implements Runnable {
    /**
     * Built once in the static initializer; updateCase and createCase each pass their own part to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart updateCaseStaticPart = null;
    private static JoinPoint.StaticPart createCaseStaticPart = null;

    /**
     * Case data whose data map may hold caseId and receives the attachment arrays; run does
     * nothing while it is null.
     */
    private State taskState;
    /**
     * Set to null after completion is reported, so a later completion path finds null and does not
     * notify again.
     */
    private YSBCaseUploadTaskListener taskListener;
    /**
     * Local files to upload, in the order bindingCaseInfo adds them; the success callback depends
     * on that order to pair each result with its entry.
     */
    private List<String> uploadLocalPath;

    /***
     * 保存路径
     ***/
    private List<PatientCaseImgVo> taskCaseImgList;
    private List<PatientCaseImgVo> taskTongueImgList;
    private List<PatientCaseImgVo> taskRXImgList;
    private List<FileInfo> taskVoiceList;
    private List<MessageDetailsVideoVo> taskVideoList;
    private List<MessageDetailsFileVo> taskFileList;

    static {
        // Runs once when the class loads, so the static parts exist before any updateCase or
        // createCase call.
        initStaticParts();
    }

    // 切面分发所需的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("YSBCaseUploadTask.java", YSBCaseUploadTask.class);
        // Both signatures describe methods named updateCase and createCase on this class, with no
        // parameters and a void return.
        updateCaseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateCase", "com.elrivia.ysb.ysb.manager.CaseUpload.YSBCaseUploadTask", "",
                "", "", "void"), 348);
        createCaseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createCase", "com.elrivia.ysb.ysb.manager.CaseUpload.YSBCaseUploadTask", "",
                "", "", "void"), 357);
    }

    /**
     * Keeps references to the given lists, so the success callback later writes keys into these
     * same entry objects. Each call replaces uploadLocalPath, and any list may be null here.
     */
    public void bindingCaseInfo(State taskState,
                                List<PatientCaseImgVo> taskCaseImgList,
                                List<PatientCaseImgVo> taskTongueImgList,
                                List<PatientCaseImgVo> taskRXImgList,
                                List<FileInfo> taskVoiceList,
                                List<MessageDetailsVideoVo> taskVideoList,
                                List<MessageDetailsFileVo> taskFileList) {
        this.taskState = taskState;
        this.taskCaseImgList = taskCaseImgList;
        this.taskTongueImgList = taskTongueImgList;
        this.taskRXImgList = taskRXImgList;
        this.taskVoiceList = taskVoiceList;
        this.taskVideoList = taskVideoList;
        this.taskFileList = taskFileList;
        // Paths are added in this order: voice, tongue, prescription, case image, file, video. The
        // success callback consumes results in exactly this order, so changing one side without
        // the other leaves entries unmatched.
        uploadLocalPath = new ArrayList<>();
        if (taskVoiceList!=null) {//语音处理
            // Voice entries with a null or empty local path are skipped and are never uploaded.
            int fileCount = this.taskVoiceList.size();
            for (int i=0; i<fileCount; i++) {
                String path = this.taskVoiceList.get(i).getLocalPath();
                if (!TextUtils.isEmpty(path)) {
                    uploadLocalPath.add(path);
                }
            }
        }
        //舌象处理
        extractPatientCaseImgPath(taskTongueImgList);
        //处方处理
        extractPatientCaseImgPath(taskRXImgList);
        // 病历图片处理
        extractPatientCaseImgPath(taskCaseImgList);

        //病历文件处理
        if (taskFileList != null && taskFileList.size() > 0) {
            // Unlike voices and images, files are filtered on objectKey, not on the path: entries
            // with a key are skipped, and the others add fileLocalPath even if it is empty.
            int fileCount = taskFileList.size();
            for (int i = 0; i < fileCount; i++) {
                MessageDetailsFileVo messageDetailsFileVo = taskFileList.get(i);
                if (TextUtils.isEmpty(messageDetailsFileVo.objectKey)) {
                    uploadLocalPath.add(messageDetailsFileVo.fileLocalPath);
                }
            }
        }
        //处理视频上传
        if (taskVideoList != null && taskVideoList.size() > 0) {
            // Videos follow the file rule: only entries without a video object key add their path.
            int fileCount = taskVideoList.size();
            for (int i = 0; i < fileCount; i++) {
                MessageDetailsVideoVo messageDetailsVideoVo = taskVideoList.get(i);
                if (TextUtils.isEmpty(messageDetailsVideoVo.getVideoObjkey())) {
                    uploadLocalPath.add(messageDetailsVideoVo.getPath());
                }
            }
        }
    }

    /**
     * Adds each non-empty image path in list order; a null list adds nothing.
     */
    private void extractPatientCaseImgPath(List<PatientCaseImgVo> directUploadList){
        if (directUploadList!=null){//图片处理
            int caseCount = directUploadList.size();
            for (int i=0; i<caseCount; i++) {
                String path =directUploadList.get(i).getPath();
                if (!TextUtils.isEmpty(path)) {
                    uploadLocalPath.add(path);
                }
            }
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addTaskListener(final YSBCaseUploadTaskListener taskListener) {
        this.taskListener = taskListener;
    }

    public void removeTaskListener() {
        this.taskListener = null;
    }

    /**
     * Without a prior bindingCaseInfo call, taskState is null and nothing happens, not even the
     * start callback.
     */
    @Override
    public void run() {
        if (this.taskState != null) {
            if (this.taskListener != null) {
                this.taskListener.ysbCaseUploadStart(this.taskState);
            }
            if (this.uploadLocalPath != null && this.uploadLocalPath.size() > 0) {
                /******** 处理附件上传 **********/
                uploadCaseAttachment();
            } else {
                /********  数据准备完毕，处理数据传输  **********/
                dealCaseInfoUpload();
            }
        }
    }

    private void uploadCaseAttachment() {
        // Uploads every collected path in one call under the path OssPathKeyDataShareData returns
        // for CASE_SOURCE; the outcome arrives through the callbacks below.
        OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("CASE_SOURCE"), uploadLocalPath, new OssCallback() {
            @Override
            public void progress(int currentSize) {
                // Progress is only logged and does not change any task state.
                LogUtil.testInfo("currentSize-----------测试回调出来之后的值是多少" + currentSize);
            }

            @Override
            public void success(String[] objectKeys) {
                // Only the super behaviour runs here; the results are handled in the overload that
                // also receives the local paths.
                super.success(objectKeys);
            }

            @Override
            public void success(String[] objectKeyArray, String[] localPathArray) {
                // objectKeyArray[i] is used as the key for localPathArray[i], so the two arrays
                // must be index-aligned.
                super.success(objectKeyArray, localPathArray);

                try {//处理数据
                    int length = localPathArray.length;
                    // 上传结果按提交顺序排列，各类附件依次接着上一类的位置匹配
                    int i = 0;
                    //处理音频
                    int taskVoiceCount = taskVoiceList.size();
                    if (taskVoiceCount > 0) {
                        List<String> soundInfoArr = new ArrayList<>();
                        int j = 0;
                        // For each result i, the while loop scans forward from entry j to the
                        // first entry whose path equals localPathArray[i], passing over entries
                        // with empty paths. Example: voices [a, empty], tongue [b], results [a,
                        // b]: i=0 matches a, so j=1 and i becomes 1; then the empty entry moves j
                        // to 2 and the loop stops with i=1, so the tongue loop starts at b.
                        for (; i < length; i++) {
                            while (j < taskVoiceCount) {
                                FileInfo soundFileInfo = taskVoiceList.get(j);
                                String localPath = soundFileInfo.getLocalPath();
                                if (!TextUtils.isEmpty(localPath) && localPath.equals(localPathArray[i])) {
                                    soundFileInfo.setFileOss(objectKeyArray[i]);
                                    // servName comes from the current doctor service info and is
                                    // set on each voice entry before it is serialised.
                                    soundFileInfo.servName = ServShareData.doctorServInfo().getServName();
                                    soundInfoArr.add(GsonUtil.gsonString(soundFileInfo));
                                    j++;
                                    // When the last entry matches, i is advanced here because this
                                    // break skips the for loop's own i++; without it, the next
                                    // category would reread this result.
                                    if (j == taskVoiceCount) {
                                        i++;
                                        break;
                                    }
                                    break;
                                } else {
                                    j++;
                                }
                            }
                            // All entries are consumed, so the loop stops without advancing i any
                            // further.
                            if (j == taskVoiceCount) {
                                break;
                            }
                        }
                        // Each entry is its own JSON string, so the list's toString gives a
                        // bracketed list such as [{...}, {...}].
                        taskState.data.put("soundInfoArr", soundInfoArr.toString());
                    }
                    //舌象处理
                    int tongueCt = taskTongueImgList.size();
                    if (tongueCt > 0) {
                        List<String> tongueArr = new ArrayList<>();
                        int j = 0;
                        for (; i < length; i++) {
                            while (j < tongueCt) {
                                PatientCaseImgVo objectVo = taskTongueImgList.get(j);
                                String localPath = objectVo.getPath();
                                if (!TextUtils.isEmpty(localPath) && localPath.equals(localPathArray[i])) {
                                    // Keys are wrapped in quotes so that toString gives a
                                    // JSON-style array: for example, keys k1 and k2 give ["k1",
                                    // "k2"].
                                    tongueArr.add("\"" + objectKeyArray[i] + "\"");
                                    j++;
                                    if (j == tongueCt) {
                                        i++;
                                        break;
                                    }
                                    break;
                                } else {
                                    j++;
                                }
                            }
                            if (j == tongueCt) {
                                break;
                            }
                        }
                        // Written only when the category has entries, so an empty list leaves any
                        // earlier tongueArr value in place.
                        taskState.data.put("tongueArr", tongueArr.toString());
                    }

                    //处方处理
                    int rxCt = taskRXImgList.size();
                    if (rxCt > 0) {
                        List<String> prescriptionArr = new ArrayList<>();
                        int j = 0;
                        for (; i < length; i++) {
                            while (j < rxCt) {
                                PatientCaseImgVo objectVo = taskRXImgList.get(j);
                                String localPath = objectVo.getPath();
                                if (!TextUtils.isEmpty(localPath) && localPath.equals(localPathArray[i])) {
                                    // Same scan and quoting as for the tongue images, stored under
                                    // prescriptionArr.
                                    prescriptionArr.add("\"" + objectKeyArray[i] + "\"");
                                    j++;
                                    if (j == rxCt) {
                                        i++;
                                        break;
                                    }
                                    break;
                                } else {
                                    j++;
                                }
                            }
                            if (j == rxCt) {
                                break;
                            }
                        }
                        taskState.data.put("prescriptionArr", prescriptionArr.toString());
                    }

                    //病历处理
                    int caseImagCt = taskCaseImgList.size();
                    if (caseImagCt > 0) {
                        List<String> caseArr = new ArrayList<>();
                        int j = 0;
                        for (; i < length; i++) {
                            while (j < caseImagCt) {
                                PatientCaseImgVo objectVo = taskCaseImgList.get(j);
                                String localPath = objectVo.getPath();
                                if (!TextUtils.isEmpty(localPath) && localPath.equals(localPathArray[i])) {
                                    // Same scan and quoting again, stored under caseArr.
                                    caseArr.add("\"" + objectKeyArray[i] + "\"");
                                    j++;
                                    if (j == caseImagCt) {
                                        i++;
                                        break;
                                    }
                                    break;
                                } else {
                                    j++;
                                }
                            }
                            if (j == caseImagCt) {
                                break;
                            }
                        }
                        taskState.data.put("caseArr", caseArr.toString());
                    }

                    /*******病历文件处理*****/
                    int fileCount = taskFileList.size();
                    if (fileCount > 0) {
                        List<String> fileArr = new ArrayList<>();
                        int j = 0;
                        for (; i < length; i++) {
                            while (j < fileCount) {
                                MessageDetailsFileVo objectVo = taskFileList.get(j);
                                String localPath = objectVo.getFileLocalPath();
                                if (!TextUtils.isEmpty(localPath) && localPath.equals(localPathArray[i])) {
                                    // The new key is written back onto the file entry before it is
                                    // converted with convertToSoundInfo and serialised.
                                    objectVo.objectKey = objectKeyArray[i];
                                    fileArr.add(GsonUtil.gsonString(objectVo.convertToSoundInfo(objectVo)).toString());
                                    j++;
                                    if (j == fileCount) {
                                        i++;
                                        break;
                                    }
                                    break;
                                } else {
                                    j++;
                                }
                            }
                            if (j == fileCount) {
                                break;
                            }
                        }
                        taskState.data.put("fileArr", fileArr.toString());
                    }

                    /*******病历视频处理*****/
                    int videoCount = taskVideoList.size();
                    if (videoCount > 0) {
                        List<String> videoArr = new ArrayList<>();
                        int j = 0;
                        for (; i < length; i++) {
                            while (j < videoCount) {
                                MessageDetailsVideoVo objectVo = taskVideoList.get(j);
                                String localPath = objectVo.getPath();
                                if (!TextUtils.isEmpty(localPath) && localPath.equals(localPathArray[i])) {
                                    // The new key is written back onto the video entry before
                                    // conversion and serialisation, just as for files.
                                    objectVo.setVideoObjkey(objectKeyArray[i]);
                                    videoArr.add(GsonUtil.gsonString(objectVo.convertToSoundInfo(objectVo)).toString());
                                    j++;
                                    if (j == videoCount) {
                                        i++;
                                        break;
                                    }
                                    break;
                                } else {
                                    j++;
                                }
                            }
                            if (j == videoCount) {
                                break;
                            }
                        }
                        taskState.data.put("videoArr", videoArr.toString());
                    }
                    // Called only after every category has been stored, so create or update sees
                    // the full attachment data.
                    dealCaseInfoUpload();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reported as a failure, so the manager keeps the case and retries it.
                    taskState.data.put("ERROR_MESSAGE", e.toString());
                    if (taskListener != null) {
                        taskListener.ysbCaseUploadComplete(taskState);
                    }
                    taskListener = null;
                }
            }

            @Override
            public void error() {
                super.error();
                // Completion is reported without setting ERROR_MESSAGE, unlike the catch above,
                // and the listener is then cleared.
                if (taskListener != null) {
                    taskListener.ysbCaseUploadComplete(taskState);
                }
                taskListener = null;
            }
        });
    }

    /**
     * A caseId that is absent or empty leads to createCase, and any other value leads to
     * updateCase. For example, "" creates and "12" updates. The stored value is cast to String, so
     * it must be a non-null String.
     */
    public void dealCaseInfoUpload() {
        if (taskState.data.containsKey("caseId")) {
            String caseID = (String) taskState.data.get("caseId");
            if (caseID.isEmpty()) {
                createCase();
            } else {
                updateCase();
            }
        } else {
            createCase();
        }
    }

    /**
     * Reached through UpdateCaseClosure.run; it ignores point, reports completion with the current
     * state and clears the listener.
     */
    static final void doUpdateCase(YSBCaseUploadTask task, JoinPoint point) {
        if (task.taskListener != null) {
            task.taskListener.ysbCaseUploadComplete(task.taskState);
        }
        task.taskListener = null;
    }

    // 交由切面分发执行
    @AopDispatcher(UpdataCaseDispatcher.class)
    public void updateCase() {
        // The join point uses this task as both the this object and the target, with no arguments.
        JoinPoint point = Factory.makeJP(updateCaseStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The slot order must match what UpdateCaseClosure.run reads: the task at 0 and the join
        // point at 1.
        Object[] state = {this, point};
        // The weave receives the closure, and doUpdateCase runs only if the closure's run is
        // invoked.
        weave.aopMethodInvoke(new UpdateCaseClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached through CreateCaseClosure.run; it ignores point, reports completion and clears the
     * listener, just as doUpdateCase does.
     */
    static final void doCreateCase(YSBCaseUploadTask task, JoinPoint point) {
        if (task.taskListener != null) {
            task.taskListener.ysbCaseUploadComplete(task.taskState);
        }
        task.taskListener = null;
    }

    // 交由切面分发执行
    @AopDispatcher(CreateCaseDispatcher.class)
    public void createCase() {
        JoinPoint point = Factory.makeJP(createCaseStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The slot order must match CreateCaseClosure.run: the task at 0 and the join point at 1.
        Object[] state = {this, point};
        weave.aopMethodInvoke(new CreateCaseClosure(state).linkClosureAndJoinPoint(69648));
    }
}
