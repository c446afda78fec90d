/*
 * Queues patient case uploads and retries the failed ones. Each case's State is copied, its six
 * attachment lists are kept in maps keyed by that copy, and the bundle is saved as JSON in a
 * per-mobile SharedPreferences file before a task goes to YSBCaseUploader. Task callbacks are
 * posted to mainHandler. On success the cache entry is deleted and the pending count drops; on
 * failure the case moves to uploadFailArray. When nothing is in flight but failures remain, a
 * Timer resubmits them after five minutes. pretreatmentAfterLogin must run before any upload,
 * because it creates the collections, and pretreatmentAfterGotoMainView replays every saved entry.
 */
package com.elrivia.ysb.ysb.manager.CaseUpload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;
import com.elrivia.ysb.ysb.manager.YSBBaseManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>
 * description ：管理多线程上传病例
 */
public class YSBCaseUploadManager implements YSBBaseManager, YSBCaseUploadTaskListener {

    /**
     * Created on first call to getInstance, which also creates mainHandler.
     */
    private static YSBCaseUploadManager shareInstance;
    /**
     * Attachment lists for each pending case, keyed by the State copy that uploadCaseWithState
     * makes, so the lists can be removed when that State is reported back.
     */
    private Map<State, List> uploadCaseImgList;
    private Map<State, List> uploadTongueImgList;
    private Map<State, List> uploadRXImgList;
    private Map<State, List> uploadVoiceList;
    private Map<State, List> uploadVideoList;
    private Map<State, List> uploadFileList;
    private Handler mainHandler;
    private List<YSBCaseUploadManagerListener> managerListeners;
    /**
     * Cases not yet uploaded successfully. It rises on each store and falls on success; failed
     * cases stay counted until they succeed.
     */
    private int uploadCaseCount;
    /**
     * 5 * 60 * 1000 = 300000 ms, the five-minute delay before failed cases are resubmitted.
     */
    private static long kCaseUploadRetryTime = 5 * 60 * 1000;
    private Timer retryTimer;
    /**
     * Cases whose completion carried ERROR_MESSAGE and are waiting for the retry timer.
     */
    private List<State> uploadFailArray;
    /**
     * Cases submitted and not yet reported complete; a retry is scheduled only once this is empty.
     */
    private List<State> uploadCaseArray;
    /**
     * Set on the uploader's callback thread in ysbCaseUploadStart, and not reset anywhere in this
     * class.
     */
    public State currentUploadCase = null;

    public static YSBCaseUploadManager getInstance() {
        if (shareInstance == null) {
            shareInstance = new YSBCaseUploadManager();
            // The no-argument Handler binds to the calling thread's Looper, so the first
            // getInstance call decides which thread runs every posted callback.
            shareInstance.mainHandler = new Handler();
        }
        return shareInstance;
    }

    /**
     * The collections are not created here; until pretreatmentAfterLogin runs they are null.
     */
    public YSBCaseUploadManager() {
        uploadCaseCount = 0;
    }

    public void bindingManagerListener(YSBCaseUploadManagerListener managerListener) {
        managerListeners.add(managerListener);
    }

    public void removeManagerListener(YSBCaseUploadManagerListener managerListener) {
        managerListeners.remove(managerListener);
    }

    /**
     * A null state is ignored. Otherwise the case is stored and counted, listeners hear the new
     * count, and a task with this manager as its listener is submitted.
     */
    public void uploadCaseWithState(State state, List<PatientCaseImgVo> caseImgList,
                                    List<PatientCaseImgVo> tongueImgList,
                                    List<PatientCaseImgVo> rxImgList,
                                    List<FileInfo> voiceList,
                                    List<MessageDetailsVideoVo> videoList,
                                    List<MessageDetailsFileVo> fileList) {
        if (state == null) {
            return;
        }
        // Works on a copy, so the caseUploadKey and error keys stay off the caller's State; the
        // copy is also the key used in every map and list.
        State stateCopy = new State<String>(String.class);
        stateCopy.data.putAll((Map) state.data.clone());

        storeCaseUploadInfo(stateCopy, caseImgList, tongueImgList, rxImgList, voiceList, videoList, fileList);
        // The count already includes this case, so with no pending cases listeners receive 1.
        for (YSBCaseUploadManagerListener listener : managerListeners) {
            listener.ysbCaseUpload(uploadCaseCount);
        }
        YSBCaseUploadTask task = new YSBCaseUploadTask();
        task.bindingCaseInfo(stateCopy, caseImgList, tongueImgList, rxImgList, voiceList, videoList, fileList);
        task.addTaskListener(this);
        YSBCaseUploader.getInstance().submitTask(task);
    }

    private void storeCaseUploadInfo(State state, List<PatientCaseImgVo> caseImgList,
                                     List<PatientCaseImgVo> tongueImgList,
                                     List<PatientCaseImgVo> rxImgList,
                                     List<FileInfo> voiceList,
                                     List<MessageDetailsVideoVo> videoList,
                                     List<MessageDetailsFileVo> fileList) {
        this.uploadCaseArray.add(state);
        uploadCaseCount++;
        this.uploadCaseImgList.put(state, caseImgList);
        this.uploadTongueImgList.put(state, tongueImgList);
        this.uploadRXImgList.put(state, rxImgList);
        this.uploadVoiceList.put(state, voiceList);
        this.uploadVideoList.put(state, videoList);
        this.uploadFileList.put(state, fileList);
        // 上传信息存储
        if (!state.data.containsKey("caseUploadKey")) {
            // The count is appended to the time, so with a time of 1000 ms and a count of 3 the
            // key is "caseUpload10003".
            String caseUploadKey = "caseUpload" + System.currentTimeMillis() + uploadCaseCount;
            state.data.put("caseUploadKey", caseUploadKey);
            Map uploadMap = new HashMap();
            Gson gson = new Gson();
            uploadMap.put("state", state.data);
            uploadMap.put("caseImgList", caseImgList);
            uploadMap.put("tongueImgList", tongueImgList);
            uploadMap.put("rxImgList", rxImgList);
            uploadMap.put("voiceList", voiceList);
            uploadMap.put("videoList", videoList);
            uploadMap.put("fileList", fileList);
            String cacheContent = gson.toJson(uploadMap);
            // apply() writes in the background, so a crash straight after submitting may not leave
            // this entry on disk.
            shp().edit().putString(caseUploadKey, cacheContent).apply();
        }
    }

    /**
     * Runs on the main handler thread. The list is copied and cleared first, so resubmitted cases
     * that fail again are collected afresh.
     */
    private void retryForFailCaseArray() {
        List<State> failCaseArray = new ArrayList<>();
        failCaseArray.addAll(uploadFailArray);
        uploadFailArray.clear();
        for (State state : failCaseArray) {
            // Cancels out the increment that storeCaseUploadInfo repeats. With two failed cases
            // pending, the count goes 2 → 1 → 2 for each, so it ends unchanged.
            if (uploadCaseCount > 0) {
                uploadCaseCount--;
            }
            // Each list is removed under the old State and stored again under the new copy that
            // uploadCaseWithState creates.
            uploadCaseWithState(state, uploadCaseImgList.remove(state), uploadTongueImgList.remove(state), uploadRXImgList.remove(state),
                    uploadVoiceList.remove(state), uploadVideoList.remove(state), uploadFileList.remove(state));
        }
    }

    /**
     * Called on the uploader's thread; only the listener notification is moved onto mainHandler.
     */
    @Override
    public void ysbCaseUploadStart(final State state) {
        currentUploadCase = state;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                System.out.println(Thread.currentThread().getName());
                // After pretreatmentLogout the listener list is null, so late callbacks are
                // dropped.
                if (managerListeners == null) {
                    return;
                }
                for (YSBCaseUploadManagerListener listener : managerListeners) {
                    listener.ysbCaseUploadStart(uploadCaseCount);
                }
            }
        });
    }

    @Override
    public void ysbCaseUploadComplete(final State state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // After logout the case list is null, so completion of a task that was already
                // running is ignored.
                if (uploadCaseArray == null) {
                    return;
                }
                uploadCaseArray.remove(state);
                // Failure: the error keys are stripped so the resubmitted copy starts clean. The
                // count, the maps and the cached entry are kept for the retry.
                if (state.data.containsKey("ERROR_MESSAGE")) {//上传失败
                    state.data.remove("ERROR_MESSAGE");
                    state.data.remove("SUB_ERROR_CODE");
                    uploadFailArray.add(state);
                } else {//上传成功
                    // Success: the persisted bundle is deleted by the key stored earlier, so it is
                    // not replayed on the next start.
                    String keyCache = state.data.get("caseUploadKey").toString();
                    shp().edit().remove(keyCache).apply();
                    if (uploadCaseCount > 0) {
                        uploadCaseCount--;
                    }
                    uploadCaseImgList.remove(state);
                    uploadTongueImgList.remove(state);
                    uploadRXImgList.remove(state);
                    uploadVoiceList.remove(state);
                    uploadVideoList.remove(state);
                    uploadFileList.remove(state);

                    // The per-case completion reaches listeners only when this case brought the
                    // count to zero.
                    if (uploadCaseCount <= 0) {
                        for (YSBCaseUploadManagerListener listener : managerListeners) {
                            listener.ysbCaseUploadComplete(state, uploadCaseCount);
                        }
                    }

                }
                // With nothing pending, listeners hear that everything is done and any retry timer
                // is stopped.
                if (uploadCaseCount <= 0) {
                    for (YSBCaseUploadManagerListener listener : managerListeners) {
                        listener.ysbCaseUploadAllComplete();
                    }
                    if (retryTimer != null) {
                        retryTimer.cancel();
                        retryTimer = null;
                    }
                } else if (uploadCaseArray.size() == 0 && uploadFailArray.size() > 0) {
                    retryTimer = new Timer();
                    retryTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // uploadFailArray is null if logout happened after the retry
                                    // was posted.
                                    if (uploadFailArray != null) {
                                        retryForFailCaseArray();
                                    }
                                }
                            });
                        }
                    }, kCaseUploadRetryTime);
                }
            }
        });
    }

    /**
     * Creates fresh collections; it must run before binding listeners or uploading, since those
     * methods use them without checks.
     */
    @Override
    public void pretreatmentAfterLogin() {
        uploadFailArray = new ArrayList<>();
        uploadCaseArray = new ArrayList<>();
        this.managerListeners = new ArrayList<>();

        this.uploadCaseImgList = new HashMap<>();
        this.uploadTongueImgList = new HashMap<>();
        this.uploadRXImgList = new HashMap<>();
        this.uploadVoiceList = new HashMap<>();
        this.uploadVideoList = new HashMap<>();
        this.uploadFileList = new HashMap<>();
    }

    /**
     * The file is named "uploadCase" plus the stored mobile value, so each account keeps its own
     * pending bundles, one entry per case.
     */
    private static SharedPreferences shp() {
        String mobile = SharedPreferenceUtil.getValue("mobile");
        return ContextHandler.getApplication().getSharedPreferences("uploadCase" + mobile, Context.MODE_PRIVATE);
    }

    /**
     * Rebuilds and resubmits each saved case. Because the restored State already holds
     * caseUploadKey, no duplicate entry is written.
     */
    @Override
    public void pretreatmentAfterGotoMainView() {
        if (shp().getAll().size() > 0) {
            Iterator iter = shp().getAll().entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String value = String.valueOf(entry.getValue());
                Gson gson = new Gson();
                // Parsing into a raw HashMap yields generic maps and lists, not VO objects, so
                // each list is typed again below.
                Map contentMap = gson.fromJson(value, new HashMap().getClass());
                Object stateObject = contentMap.get("state");
                State state = new State<String>(String.class);
                if (stateObject != null) {
                    state.data.putAll((Map) stateObject);
                }

                List<PatientCaseImgVo> caseImgList = new ArrayList<>();
                List<PatientCaseImgVo> tongueImgList = new ArrayList<>();
                List<PatientCaseImgVo> rxImgList = new ArrayList<>();
                List<FileInfo> voiceList = new ArrayList<>();
                List<MessageDetailsVideoVo> videoList = new ArrayList<>();
                List<MessageDetailsFileVo> fileList = new ArrayList<>();

                // Serializes the generic value back to JSON and parses it with a TypeToken to get
                // typed objects. An absent key leaves the empty list.
                Object caseImgListJson = contentMap.get("caseImgList");
                if (caseImgListJson != null) {
                    String Json = gson.toJson(caseImgListJson);
                    caseImgList = gson.fromJson(Json, new TypeToken<List<PatientCaseImgVo>>() {
                    }.getType());
                }

                Object tongueImgListJson = contentMap.get("tongueImgList");
                if (tongueImgListJson != null) {
                    String Json = gson.toJson(tongueImgListJson);
                    tongueImgList = gson.fromJson(Json, new TypeToken<List<PatientCaseImgVo>>() {
                    }.getType());
                }

                Object rxImgListJson = contentMap.get("rxImgList");
                if (rxImgListJson != null) {
                    String Json = gson.toJson(rxImgListJson);
                    rxImgList = gson.fromJson(Json, new TypeToken<List<PatientCaseImgVo>>() {
                    }.getType());
                }

                Object voiceListJson = contentMap.get("voiceList");
                if (voiceListJson != null) {
                    String Json = gson.toJson(voiceListJson);
                    voiceList = gson.fromJson(Json, new TypeToken<List<FileInfo>>() {
                    }.getType());
                }

                Object videoListJson = contentMap.get("videoList");
                if (videoListJson != null) {
                    String Json = gson.toJson(videoListJson);
                    videoList = gson.fromJson(Json, new TypeToken<List<MessageDetailsVideoVo>>() {
                    }.getType());
                }

                Object fileListJson = contentMap.get("fileList");
                if (fileListJson != null) {
                    String Json = gson.toJson(fileListJson);
                    fileList = gson.fromJson(Json, new TypeToken<List<MessageDetailsFileVo>>() {
                    }.getType());
                }

                // Each entry raises uploadCaseCount by one and starts its own task.
                uploadCaseWithState(state, caseImgList, tongueImgList, rxImgList,
                        voiceList, videoList, fileList);

            }
        }
    }

    /**
     * Stops the retry timer, clears the count and drops the lists, then tears down the uploader.
     * Persisted entries stay for the next replay.
     */
    @Override
    public void pretreatmentLogout() {
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
        this.managerListeners = null;
        this.uploadCaseCount = 0;
        this.uploadFailArray = null;
        this.uploadCaseArray = null;
        YSBCaseUploader.getInstance().destroyUploader();
    }

    @Override
    public void pretreatmentBeforeLogin() {

    }
}
