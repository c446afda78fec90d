/*
 * Wraps the OSS Android SDK for the app. Two static maps keep one client and one bucket name for
 * each storage type key ("PERM", "TEMP", "FREE"), and every URL, upload and download method reads
 * its client and bucket from them. init() configures the shared ClientConfiguration and schedules
 * OSSRunnable, which requests an STS credential through a remote operation and rebuilds the "PERM"
 * entries through initDataPerm. Until that first refresh has filled the maps, lookups return null
 * and the callers' catch blocks turn this into an empty URL or a failure callback. Upload batches
 * record their tasks in currentOssAsyncTask so cancleUploadOss can stop them, and downloads poll
 * the static isExit flag that exit() sets.
 */
package com.elrivia.ysb.base.oss;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.HttpMethod;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.remote.InjectIgnore;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.model.vo.OssVo;
import com.elrivia.ysb.ui.im.util.FileUtil;
import com.elrivia.ysb.view.dialog.StandardDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Every member is static, so all callers in the process share one set of clients, one task list
 * and one cancel flag.
 */
public class OssHandler {
    /**
     * A single-thread scheduler that runs only the token refresh; init() shuts the old one down
     * before it creates a new one.
     */
    private static ScheduledExecutorService ses;
    /**
     * Shared by every OSSClient built in initDataPerm and initDataTemp. init() sets its limits
     * before it schedules the first refresh, so the first client is built after those settings are
     * in place.
     */
    private static final ClientConfiguration conf = new ClientConfiguration();
    /**
     * Download cancel flag. Each download resets it to false when it starts and exit() sets it to
     * true; because there is only one flag, exit() acts on whichever download loop reads it next.
     */
    private static boolean isExit = false;
    /**
     * Keyed by storage type. A missing key gives null, and the call made on that null throws
     * inside each caller's try block.
     */
    private static Map<String, OSS> ossMaps = new ConcurrentHashMap<String, OSS>();//已写入的OSS模型对象
    /**
     * Uses the same type keys as ossMaps and is written in the same step as ossMaps, in
     * initDataPerm or initDataTemp.
     */
    private static Map<String, String> bucketNameMaps = new ConcurrentHashMap<>();// 1个type === 1个bucket;
    /**
     * 600000 ms = 10 * 60 * 1000, used as the scheduleAtFixedRate period.
     */
    private static final long refreshDatetime = 600000;// 10分钟执行一次token刷新
    static StandardDialog standardDialog;
    /**
     * Key names for the per-batch counter map created in asyncUpLoadOss.
     */
    private static final String uploadSuccessCount = "uploadSuccessCount";
    private static final String uploadTotalCount = "uploadTotalCount";
    /**
     * Tasks of the most recent upload batch or resumable upload. Cancelling, a failure or a
     * resumable success sets it to null, and the batch loop reads that null as its signal to stop.
     */
    static List<OSSAsyncTask> currentOssAsyncTask;//当前正在执行上传的oss任务

    /**
     * Can be called more than once. Shutting down the previous scheduler first keeps just one
     * refresh loop running.
     */
    public static void init() {
        if (ses != null && !ses.isShutdown()) {
            ses.shutdown();
        }
        // These checks only matter after a setter was given null. The replacement is a plain
        // HashMap, not the concurrent map the fields start with.
        if (ossMaps == null) {
            ossMaps = new HashMap<String, OSS>();
        }
        if (bucketNameMaps == null) {
            bucketNameMaps = new HashMap<>();
        }
        ses = Executors.newScheduledThreadPool(1);//创建一个定长线程池，支持定时及周期性任务执行。
        //设置超时时间。
        conf.setConnectionTimeout(45 * 1000); // 连接超时
        conf.setSocketTimeout(45 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // 定时任务
        synchronized (ses) {
            // An initial delay of 0 starts the first token fetch at once on the scheduler thread,
            // and later runs follow every refreshDatetime ms measured from each start.
            ses.scheduleAtFixedRate(new OSSRunnable(), 0, refreshDatetime, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 获取OSS对象地址
     *
     * @param objectKey oss对象Key
     */
    public static String getOssObjectKeyUrl(String objectKey) {
        // A null type falls through to the "PERM" client and bucket in the overload below.
        return getOssObjectKeyUrl(objectKey, null);
    }

    /**
     * 获取OSS对象地址
     *
     * @param objectKey OSS 对象键
     * @param ossType   指定 OSS 类型，可为空
     * @return OSS 对象 URL
     */
    public static String getOssObjectKeyUrl(String objectKey, String ossType) {
        // Stays empty when the bucket or client lookup or the signing throws, for example before
        // the first refresh has stored "PERM".
        String url = "";
        // An empty or null ossType picks "PERM" for both the bucket and the client, and the signed
        // link expires 1800 s (half an hour) after it is made.
        try {
            // 根据 OSS 类型和对象键创建预签名 URL 请求，有效期为半小时
            GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(bucketNameMaps.get(!TextUtils.isEmpty(ossType) ? ossType : "PERM"), objectKey, 1800);
            // 调用 OSS 客户端生成约束对象 URL
            url = ossMaps.get(TextUtils.isEmpty(ossType) ? "PERM" : ossType).presignConstrainedObjectURL(generatePresignedUrlRequest);
        } catch (Exception e) {
            // The exception is only printed, so callers see the empty url and cannot tell a failed
            // signing from an empty key.
            e.printStackTrace();
        }
        // 记录 OSS 对象 URL
        LogUtil.testInfo("'getOssObjectKeyUrl' == 获取OSS 全局路径 ==  " + url);
        return url;
    }

    /**
     * Unlike the other URL builders, ossType is not defaulted. With an empty type both lookups
     * miss, and with a null type ConcurrentHashMap.get throws, so either way the result is "". The
     * link lasts 3600 s, and process is passed to the service as the processing parameter.
     */
    public static String getVideoFirstFrameImgUrl(String objectKey, String ossType, String process) {
        String url = "";
        try {
            //约束对象访问
            GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(bucketNameMaps.get(ossType), objectKey, 3600, HttpMethod.GET);
            generatePresignedUrlRequest.setProcess(process);
            url = ossMaps.get(ossType).presignConstrainedObjectURL(generatePresignedUrlRequest);
        } catch (Exception e) {
        }
        // Exceptions above are swallowed without a log, so "" is the only sign of failure.
        return url;
    }

    /**
     * No expiry is passed, so the request's default expiry applies. process is attached only when
     * it is non-empty.
     */
    public static String getOssObjectKeyUrlGlide(String objectKey, String ossType, String process) {
        try {
            GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(bucketNameMaps.get(!TextUtils.isEmpty(ossType) ? ossType : "PERM"), objectKey);
            if (!TextUtils.isEmpty(process)) {
                generatePresignedUrlRequest.setProcess(process);
            }
            return ossMaps.get(TextUtils.isEmpty(ossType) ? "PERM" : ossType).presignConstrainedObjectURL(generatePresignedUrlRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns "" on any failure, the same value the other URL builders return.
            return "";
        }
    }

    /**
     * Chooses the processing style from the watermark flag before signing. A missing type means
     * "PERM", as in the other overloads.
     */
    public static String getOssObjectKeyUrlGlide(String objectKey, String ossType, String process, boolean showWaterMark) {
        String url = "";
        LogUtil.testDebug("==>>图片参数-->" + objectKey + "-->" + ossType + "-->" + process);
        try {
            GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(bucketNameMaps.get(!TextUtils.isEmpty(ossType) ? ossType : "PERM"), objectKey);
            // With showWaterMark, any non-empty process is replaced by "style/500w_wm_style", and
            // a missing process becomes "style/wm_style". Without showWaterMark a non-empty
            // process passes through unchanged and an empty one adds nothing.
            if (!TextUtils.isEmpty(process)) {
                if (showWaterMark) {
                    if ("style/500w_style".equals(process)) {
                        generatePresignedUrlRequest.setProcess("style/500w_wm_style");
                    } else {
                        generatePresignedUrlRequest.setProcess("style/500w_wm_style");
                    }
                } else if (!TextUtils.isEmpty(process)) {
                    generatePresignedUrlRequest.setProcess(process);
                }
            } else if (showWaterMark) {
                generatePresignedUrlRequest.setProcess("style/wm_style");
            }
            // The client lookup uses the same "PERM" default as the bucket lookup, so both refer
            // to the same storage type.
            url = ossMaps.get(TextUtils.isEmpty(ossType) ? "PERM" : ossType).presignConstrainedObjectURL(generatePresignedUrlRequest);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        LogUtil.testDebug("==>>图片参数地址-->\n" + url);
        return url;
    }

    /**
     * 上传文件到OSS
     *
     * @param partDirectory OSS文件夹路径
     */
    public static void uploadOss(String partDirectory, List<String> localFilePaths, OssCallback ossCallback) {
        // Defaults the storage type to "PERM" and shows the progress dialog, through the
        // four-argument overload.
        uploadOss("PERM", partDirectory, localFilePaths, ossCallback);
    }

    /**
     * Same as uploadOss but targets the "TEMP" client and bucket.
     */
    public static void uploadTempOss(String partDirectory, List<String> localFilePaths, OssCallback ossCallback) {
        uploadOss("TEMP", partDirectory, localFilePaths, ossCallback);
    }

    /**
     * Needs a current activity both for the dialog and for the result callbacks that
     * asyncUpLoadOss posts to the UI thread.
     */
    public static void uploadOss(String ossType, String partDirectory, List<String> localFilePaths, OssCallback ossCallback) {
        // Builds a new progress dialog unless one is already showing, so calls made while a dialog
        // is visible reuse it. asyncUpLoadOss dismisses it on completion or failure.
        if (standardDialog == null || standardDialog.dialog == null || standardDialog.dialog.isShowing() == false) {
            standardDialog = new StandardDialog(ContextHandler.currentActivity(), ContextHandler.currentActivity().getResources().getString(R.string.str_progress_ing));
        }

        asyncUpLoadOss(ossType, partDirectory, localFilePaths, ossCallback);
    }

    /**
     * Skips creating a dialog. A dialog still referenced from an earlier call is dismissed when
     * this batch ends.
     */
    public static void uploadOssNoDialog(String partDirectory, List<String> localFilePaths, OssCallback ossCallback) {
        asyncUpLoadOss("PERM", partDirectory, localFilePaths, ossCallback);
    }

    public static void uploadOssNoDialogTemp(String partDirectory, List<String> localFilePaths, OssCallback ossCallback) {
        asyncUpLoadOss("TEMP", partDirectory, localFilePaths, ossCallback);
    }

    /**
     * Uploads a single path to "TEMP" with the per-file Callback instead of the batch OssCallback.
     */
    public static void uploadOssNewNoDialogTemp(String partDirectory, String localFilePaths, Callback callback) {
        uploadObjToOss("TEMP", partDirectory, localFilePaths, callback);
    }

    /**
     * 取消当前正在上传的OSS任务
     */
    public static void cancleUploadOss() {
        // Cancels each task of the current batch and then sets the list to null. That null is what
        // the batch loop checks before it starts the next file.
        try {
            if (currentOssAsyncTask != null && currentOssAsyncTask.size() > 0) {
                for (int i = 0; i < currentOssAsyncTask.size(); i++) {
                    currentOssAsyncTask.get(i).cancel();
                }
            }
            // Setting the field to null also lets a task that finishes later skip adding itself to
            // the list.
            currentOssAsyncTask = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传文件到OSS
     *
     * @param partDirectory OSS文件夹路径
     */
    @AopAsync
    private static void asyncUpLoadOss(String ossType, String partDirectory, List<String> localFilePaths, OssCallback ossCallback) {
        // Runs through @AopAsync. A null or empty list returns without calling any callback.
        if (localFilePaths == null || localFilePaths.size() == 0) {
            return;
        }
        // Counters live in a map so the progress lambda and the completion callback can both
        // update them. onSuccess compares the two entries to find the last file.
        Map<String, Object> uploadCounts = new HashMap<>();
        uploadCounts.put(uploadSuccessCount, 0);
        uploadCounts.put(uploadTotalCount, localFilePaths.size());
        // One-element arrays let the lambdas change the values. currentPercent holds the part of
        // the overall percent already reported for the file in progress, and currentPercentTotal
        // holds the running sum sent to ossCallback.progress.
        final int[] currentPercent = {0};
        final int[] currentPercentTotal = {0};
        // Slots follow the order of localFilePaths because fileIndex captures i. A slot stays null
        // for a file that never succeeded.
        final String[] arrObjectKey = new String[localFilePaths.size()];//用来存储所有上传成功的数据的objectKey
        final String[] arrObjectPath = new String[localFilePaths.size()];//用来存储所有上传成功的本地文件路径

        // Starting a new batch cancels the tasks of any earlier batch or resumable upload still
        // held in the list.
        if (currentOssAsyncTask != null) {
            cancleUploadOss();
        }
        currentOssAsyncTask = new ArrayList<>();
        try {
            for (int i = 0; i < localFilePaths.size(); i++) {

                // A cancel or a failed file sets the list to null, and that stops the loop before
                // the next file starts.
                if (currentOssAsyncTask == null) {
                    break;
                }
                final int fileIndex = i;
                String localFilePath = localFilePaths.get(i);
                //文件后缀
                String fileLastName = localFilePath.lastIndexOf(".") > -1 ? localFilePath.substring(localFilePath.lastIndexOf(".")) : "";
                //随机数
                int random = (int) ((Math.random() * 9 + 1) * 100000);
                //文件最终的存储名称
                String objectKey = partDirectory + "AppFile_" + System.currentTimeMillis() + random + fileLastName;//直接上传到指定目录中
                // The key is partDirectory + "AppFile_" + current millis + a six-digit random
                // number (100000 to 999999, because Math.random()*9+1 lies in [1,10)) + the
                // suffix. partDirectory is joined without a separator, so "img/" gives
                // "img/AppFile_...".
                PutObjectRequest put = new PutObjectRequest(bucketNameMaps.get(!TextUtils.isEmpty(ossType) ? ossType : "PERM"), objectKey, localFilePath);
                LogUtil.testDebug("objectKey== " + objectKey);
                LogUtil.testDebug("localFilePath== " + localFilePath);
                // 设置上传进度回调
                put.setProgressCallback((request, currentSize, totalSize) -> {

                    LogUtil.testInfo("currentSize" + currentSize + "----------------------------------------totalSize" + totalSize);

                    // Gives this file's share of the overall percent. With 4 files, fileIndex 1,
                    // totalSize 1000 and currentSize 500: (1000+500)*100/(1000*4) = 37 in long
                    // division, minus 1*100/4 = 25, gives 12 of the 25 points this file is worth.
                    int totalCount = (Integer) uploadCounts.get(uploadTotalCount);
                    int currentPercentTemp = (int) ((fileIndex * totalSize + currentSize) * 100 / (totalSize * totalCount)) - fileIndex * 100 / totalCount;
                    LogUtil.testInfo("currentPercentTemp----------------------------------------" + currentPercentTemp);

                    // Only increases are added to the total. If this file was at 10 and is now at
                    // 12, the total grows by 2, so the reported value never goes backwards.
                    if (currentPercentTemp - currentPercent[0] > 0) {
                        currentPercentTotal[0] += (currentPercentTemp - currentPercent[0]);
                        currentPercent[0] += (currentPercentTemp - currentPercent[0]);
                        ossCallback.progress(currentPercentTotal[0]);
                    }
                });

                // The upload starts on the client for the same defaulted type as the bucket above.
                // The callbacks below fill the result arrays and decide when the batch is
                // finished.
                OSSAsyncTask<PutObjectResult> task = ossMaps.get(!TextUtils.isEmpty(ossType) ? ossType : "PERM").asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The slot is chosen by fileIndex, not by the order in which files finish.
                        arrObjectKey[fileIndex] = request.getObjectKey();
                        arrObjectPath[fileIndex] = request.getUploadFilePath();
                        // Each file runs in turn because the loop waits on every task, so this
                        // count reaches the total only after the last file succeeds.
                        uploadCounts.put(uploadSuccessCount, (int) uploadCounts.get(uploadSuccessCount) + 1);
                        // Resets the share for the next file, whose progress starts again from 0.
                        currentPercent[0] = 0;
                        // When the last file succeeds, the dialog is dismissed and both success
                        // overloads get the key array, and the second one also gets the local
                        // paths, all on the UI thread.
                        if (uploadCounts.get(uploadSuccessCount).equals(uploadCounts.get(uploadTotalCount))) {
                            ContextHandler.currentActivity().runOnUiThread(() -> {
                                if (standardDialog != null) {
                                    standardDialog.dismiss();
                                }
                                ossCallback.success(arrObjectKey);
                                ossCallback.success(arrObjectKey, arrObjectPath);
                            });
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // Setting the list to null stops the loop from starting more files after
                        // this failure.
                        currentOssAsyncTask = null;
                        if (clientException != null) {// 请求异常
                            // Runs a token refresh at once, on the thread that delivered this
                            // callback, rather than waiting for the next scheduled run.
                            new OSSRunnable().run();
                            LogUtil.testInfo("----->pic--Oss----onFailure---ClientException:" + Log.getStackTraceString(clientException));
                        }
                        if (serviceException != null) {
                            new OSSRunnable().run();// 服务异常
                            LogUtil.testInfo("----->pic--Oss----onFailure---ServiceException:" + Log.getStackTraceString(serviceException));
                        }
                        // ossCallback.error() is called once here even if both exceptions are
                        // present.
                        ContextHandler.currentActivity().runOnUiThread(() -> {
                            if (standardDialog != null) {
                                standardDialog.dismiss();
                            }
                            ossCallback.error();
                        });
                    }
                });
                // The list may already be null at this point because of a cancel or an earlier
                // failure, and then the task is not recorded.
                if (currentOssAsyncTask != null) {
                    currentOssAsyncTask.add(task);
                }
                // Blocks this background thread until the file is done, so uploads run one after
                // another.
                task.waitUntilFinished();
            }
        } catch (Exception e) {
            // Catches errors thrown before a task exists, such as a missing client before the
            // first refresh. Here error() runs on the current thread rather than the UI thread,
            // and then a token refresh follows.
            currentOssAsyncTask = null;
            if (standardDialog != null) {
                standardDialog.dismiss();
            }
            LogUtil.testInfo("----->pic--Oss----error---Exception:" + Log.getStackTraceString(e));
            ossCallback.error();
            new OSSRunnable().run();
        }
    }

    /**
     * Uploads one file to a key chosen by the caller using the SDK's resumable upload. Progress
     * records are kept in the OSS_RECORD directory, so a later request for the same key and file
     * can continue from the parts already sent. It uses the same task list as batch uploads, so
     * either one cancels the other when it starts.
     */
    @AopAsync
    public static void resumableUploadObjToOss(String ossType, String objectKey, String localPath, Callback callback) {
        // The record directory is created first because the request below is given this path to
        // write its records.
        File recordDir = new File(HttpContent.LocalFilePath.OSS_RECORD);
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
        final int[] lastPercent = {0};
        // Cancels any batch or earlier resumable task still in the list before this upload is
        // registered.
        if (currentOssAsyncTask != null) {
            cancleUploadOss();
        }
        currentOssAsyncTask = new ArrayList<>();
        try {
            ResumableUploadRequest request = new ResumableUploadRequest(bucketNameMaps.get(!TextUtils.isEmpty(ossType) ? ossType : "PERM"), objectKey, localPath, HttpContent.LocalFilePath.OSS_RECORD);
            // 取消时保留断点记录
            request.setDeleteUploadOnCancelling(false);
            LogUtil.testInfo("tester    size=" + request.getPartSize());
            // 设置上传进度回调
            request.setProgressCallback((request1, currentSize, totalSize) -> {
                // Each event is posted to the UI thread. The percent uses integer division, so
                // 2500 of 10000 bytes gives 25, and it is reported only when it changes, which
                // means at most 101 calls.
                ContextHandler.currentActivity().runOnUiThread(() -> {
                    int percent = (int) (100 * currentSize / totalSize);
                    LogUtil.testInfo("tester    currentSize=" + currentSize);
                    if (lastPercent[0] != percent) {
                        lastPercent[0] = percent;
                        callback.process(((ResumableUploadRequest) request1).getObjectKey(), percent);
                    }
                });
            });
            // The client lookup uses the same "PERM" default for an empty type as the bucket
            // lookup above.
            OSSAsyncTask<ResumableUploadResult> task = ossMaps.get(TextUtils.isEmpty(ossType) ? "PERM" : ossType).asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                @Override
                public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                    // Clears the list so a later cancleUploadOss no longer targets this finished
                    // task.
                    currentOssAsyncTask = null;
                    ContextHandler.currentActivity().runOnUiThread(() -> {
                        callback.success(request.getObjectKey(), localPath);
                    });
                }

                @Override
                public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    currentOssAsyncTask = null;
                    ContextHandler.currentActivity().runOnUiThread(() -> {
                        // If both exceptions are present, failure is called twice; if neither is
                        // present, no callback runs.
                        if (clientException != null) {
                            callback.failure(request.getObjectKey(), clientException.getMessage());
                        }
                        if (serviceException != null) {
                            callback.failure(request.getObjectKey(), serviceException.getMessage());
                        }
                    });
                }
            });
            // The list can be null here if another upload or a cancel replaced it in the meantime.
            if (currentOssAsyncTask != null) {
                currentOssAsyncTask.add(task);
            }
            // Blocks the @AopAsync thread until the upload ends.
            task.waitUntilFinished();
        } catch (Exception e) {
            // Errors thrown before the task starts reach failure on the current thread, not on the
            // UI thread.
            currentOssAsyncTask = null;
            callback.failure(objectKey, e.getMessage());
        }
    }

    /**
     * Uploads one file with a plain put. The task is not added to currentOssAsyncTask, so
     * cancleUploadOss does not stop it. The key has no "AppFile_" prefix: it is partDirectory +
     * millis + a six-digit random number + the suffix.
     */
    @AopAsync
    public static void uploadObjToOss(String ossType, String partDirectory, String localPath, Callback callback) {
        // An empty directory or path returns without any callback.
        if (TextUtils.isEmpty(partDirectory) || TextUtils.isEmpty(localPath)) {
            return;
        }
        //随机数
        int random = (int) ((Math.random() * 9 + 1) * 100000);
        //文件最终的存储名称
        String objectKey = partDirectory + System.currentTimeMillis() + random + (localPath.lastIndexOf(".") > -1 ? localPath.substring(localPath.lastIndexOf(".")) : "");//直接上传到指定目录中
        try {
            PutObjectRequest put = new PutObjectRequest(bucketNameMaps.get(!TextUtils.isEmpty(ossType) ? ossType : "PERM"), objectKey, localPath);
            // 设置上传进度回调
            final int[] lastPercent = {0};
            // Progress is posted to the UI thread and reported only when the integer percent
            // changes, as in the resumable upload.
            put.setProgressCallback((request1, currentSize, totalSize) -> {
                ContextHandler.currentActivity().runOnUiThread(() -> {
                    int percent = (int) (100 * currentSize / totalSize);
                    if (lastPercent[0] != percent) {
                        lastPercent[0] = percent;
                        callback.process(request1.getObjectKey(), percent);
                    }
                });
            });

            OSSAsyncTask<PutObjectResult> task = ossMaps.get(TextUtils.isEmpty(ossType) ? "PERM" : ossType).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // localPath is returned in place of a download path, so callers receive the
                    // local source file next to the new key.
                    ContextHandler.currentActivity().runOnUiThread(() -> {
                        callback.success(request.getObjectKey(), localPath);
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    ContextHandler.currentActivity().runOnUiThread(() -> {
                        // If both exceptions are present, failure is called twice, once with each
                        // message.
                        if (clientException != null) {
                            callback.failure(request.getObjectKey(), clientException.getMessage());
                        }
                        if (serviceException != null) {
                            callback.failure(request.getObjectKey(), serviceException.getMessage());
                        }
                    });
                }
            });
            // Blocks the @AopAsync thread until the put finishes.
            task.waitUntilFinished();
        } catch (Exception e) {
            // The key built above is passed to failure even though the upload never started.
            callback.failure(objectKey, e.getMessage());
        }
    }

    /**
     * The boolean is ignored and the type is always "PERM"; the file is saved in the app cache
     * directory.
     */
    public static void getObjFromOss(String objectKey, boolean b, Callback callback) {
        getObjFromOss("PERM", objectKey, callback);
    }

    public static void getObjFromOss(String ossType, String objectKey, Callback callback) {
        // Defaults the destination to the application cache directory.
        getObjFromOss(ossType, objectKey, String.valueOf(ContextHandler.getApplication().getCacheDir()), callback);
    }

    public static void getObjFromOss(String ossType, String objectKey, String destPahtDir, final Callback callback) {
        if (TextUtils.isEmpty(objectKey)) {
            callback.failure(objectKey, "");
            return;
        }
        // The file name is the last path segment: "docs/a.pdf" gives "a.pdf". A key ending in "/"
        // leaves an empty segment, and then the whole key is used as the name.
        final int location = objectKey.lastIndexOf("/");
        String fileName = objectKey;
        if (location > -1) {
            fileName = objectKey.substring(location + 1);
            if (TextUtils.isEmpty(fileName)) {
                fileName = objectKey;
            }
        }
        getObjFromOss(ossType, objectKey, destPahtDir, fileName, callback);
    }

    // 从OSS云端下载文件到本地
    public static void getObjFromOss(String ossType, String objectKey, String destPahtDir, String fileName, final Callback callback) {
        // Always passes false; the six-argument overload never reads that flag.
        getObjFromOss(ossType, objectKey, destPahtDir, fileName, false, callback);
    }

    /**
     * 从OSS云端下载文件到本地
     *
     * @param ossType           OSS类型
     * @param objectKey         OSS云端文件ObjectKey
     * @param destPahtDir       保存路径的dir
     * @param fileName          文件名称（带后缀）
     * @param fileExpiredNeedTo 未使用
     */
    public static void getObjFromOss(String ossType, String objectKey, String destPahtDir, String fileName, boolean fileExpiredNeedTo, final Callback callback) {
        // Has no @AopAsync, so it blocks the thread that calls it until the download ends. A
        // cached file is returned first; otherwise the object is streamed into
        // destPahtDir/fileName.
        if (TextUtils.isEmpty(objectKey)) {
            callback.failure(objectKey, "");
            return;
        }
        if (TextUtils.isEmpty(destPahtDir)) {
            // A null or empty directory falls back to the application cache directory.
            destPahtDir = String.valueOf(ContextHandler.getApplication().getCacheDir());
        }
        // 检查缓存
        File file = new File(destPahtDir + "/" + fileName);
        // fileName is joined to the directory as given, so a name like "../x" resolves outside it.
        // That case fails with an empty message and sends no request.
        if (!isWithinDirectory(destPahtDir, file)) {
            callback.failure(objectKey, "");
            return;
        }
        if (file.exists()) {
            // A cached file of 1000 bytes or more is returned at once, with success called on the
            // current thread. A smaller one is deleted and downloaded again.
            if (file.length() >= 1000) {
                callback.success(objectKey, file.getAbsolutePath());
                return;
            } else {
                FileUtil.deleteFile(destPahtDir + "/" + fileName);
            }
        }
        final String destDirectory = destPahtDir;
        // Resets the shared flag, so an exit() made before this point has no effect on this
        // download.
        isExit = false;
        try {
            GetObjectRequest getRequest = new GetObjectRequest(bucketNameMaps.get(!TextUtils.isEmpty(ossType) ? ossType : "PERM"), objectKey);
            getRequest.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                @Override
                public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                    // Every progress event is posted, with no check for an unchanged percent. For
                    // example, 300 of 1200 bytes reports 25.
                    ContextHandler.currentActivity().runOnUiThread(() -> {
                        int percent = (int) (100 * currentSize / totalSize);
                        callback.process(request.getObjectKey(), percent);
                    });
                }
            });
            // waitUntilFinished keeps this method from returning until onSuccess or onFailure has
            // run.
            ossMaps.get(TextUtils.isEmpty(ossType) ? "PERM" : ossType).asyncGetObject(getRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    InputStream inputStream = result.getObjectContent();
                    byte[] buffer = new byte[512];
                    BufferedOutputStream outputStream = null;
                    try {
                        if (!TextUtils.isEmpty(objectKey)) {
                            // outputFile is the destination directory; the file itself is created
                            // inside it under fileName.
                            File outputFile = new File(destDirectory);
                            if (!outputFile.exists()) {
                                outputFile.mkdirs();
                            }
                            outputStream = new BufferedOutputStream(new FileOutputStream(new File(outputFile, fileName)));

                            // Copies 512-byte chunks until read returns -1. isExit is checked only
                            // after a chunk has been written, so a cancel stops at a chunk
                            // boundary.
                            for (; ; ) {
                                int numbytes = inputStream.read(buffer);
                                if (numbytes == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, numbytes);
                                if (isExit) {
                                    break;
                                }
                            }
                            outputStream.flush();
                            // resultSuccessOnUiThread drops the callback when there is no current
                            // activity.
                            resultSuccessOnUiThread(objectKey, outputFile.getAbsolutePath() + "/" + fileName, callback);
                        }
                    } catch (Exception e) {
                        resultFailureOnUiThread(objectKey, e.getMessage(), callback);
                    } finally {
                        // Each stream is closed in its own try, so a failure closing one still
                        // lets the other close.
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(GetObjectRequest getObjectRequest, ClientException e, ServiceException e2) {
                    // 请求异常
                    if (e != null) {
                        // The client-side error's message becomes the failure text.
                        e.printStackTrace();
                        resultFailureOnUiThread(objectKey, e.getMessage(), callback);
                    }
                    // A service error is reported with its error code as the message, and its
                    // code, request id, host id and raw message are logged.
                    if (e2 != null) {
                        // 服务异常
                        resultFailureOnUiThread(objectKey, e2.getErrorCode(), callback);
                        LogUtil.testInfo(e2.getErrorCode());
                        LogUtil.testInfo(e2.getRequestId());
                        LogUtil.testInfo(e2.getHostId());
                        LogUtil.testInfo(e2.getRawMessage());
                    }
                }
            }).waitUntilFinished();
        } catch (Exception e) {
            // Errors thrown before the request starts, such as a missing client, reach failure on
            // the current thread.
            callback.failure(objectKey, e.getMessage());
        }
    }

    /**
     * getCanonicalPath resolves ".." and symbolic links before the prefix check. Adding a trailing
     * separator means "/data/cache" accepts "/data/cache/a" but not "/data/cache2/a". The base
     * directory itself, and any IOException, give false.
     */
    private static boolean isWithinDirectory(String baseDir, File target) {
        try {
            String basePath = new File(baseDir).getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return target.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * When there is no current activity, the success callback is dropped without any signal.
     */
    private static void resultSuccessOnUiThread(String objectKey, String absolutePath, Callback callback) {
        if (ContextHandler.currentActivity() != null) {
            ContextHandler.currentActivity().runOnUiThread(() -> {
                callback.success(objectKey, absolutePath);
            });
        }
    }

    /**
     * Unlike the success helper, this one does not check for a current activity before posting.
     */
    private static void resultFailureOnUiThread(String objectKey, String message, Callback callback) {
        ContextHandler.currentActivity().runOnUiThread(() -> {
            callback.failure(objectKey, message);
        });
    }

    /**
     * 从OSS云端下载文件到本地的某个地址
     *
     * @param objectKey 文件在OSS云端的Key
     * @param callback  下载完成后的回调
     */
    public static void getAppFromOss(String objectKey, int size, final Callback callback) {
        // Downloads a "PERM" object into APK_URL, keeping the key's folder path, and reports
        // progress estimated from the size argument. An existing file is always deleted first, so
        // no cached copy is reused. It blocks the calling thread until the transfer ends.
        if (TextUtils.isEmpty(objectKey)) {
            callback.failure(objectKey, "");
            return;
        }
        String destPahtDir = HttpContent.LocalFilePath.APK_URL;
        // 检查本地缓存
        File file = new File(destPahtDir + "/" + objectKey);
        // The key is joined to the directory as given, so a key containing ".." that resolves
        // outside APK_URL fails before any request is made.
        if (!isWithinDirectory(destPahtDir, file)) {
            callback.failure(objectKey, "");
            return;
        }
        if (file.exists()) {
            file.delete();
        }
        isExit = false;
        try {
            // The type is fixed to "PERM" for both the bucket and the client.
            GetObjectRequest getRequest = new GetObjectRequest(bucketNameMaps.get("PERM"), objectKey);
            ossMaps.get("PERM").asyncGetObject(getRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {

                    InputStream inputStream = result.getObjectContent();
                    byte[] buffer = new byte[512];
                    BufferedOutputStream outputStream = null;
                    try {
                        if (!TextUtils.isEmpty(objectKey)) {

                            // For key "app/v/a.apk" the directory is APK_URL + "/app/v/" and the
                            // name is "a.apk". A key without "/" gives APK_URL + "/" and the whole
                            // key as the name.
                            File outputFile = new File(destPahtDir + "/" + objectKey.substring(0, objectKey.lastIndexOf("/") + 1));
                            if (!outputFile.exists()) {
                                outputFile.mkdirs();
                            }
                            String fileName = objectKey.substring(objectKey.lastIndexOf("/") + 1);
                            outputStream = new BufferedOutputStream(new FileOutputStream(new File(outputFile, fileName)));
                            int fileSize = 0;
                            for (; ; ) {
                                int numbytes = inputStream.read(buffer);
                                if (numbytes == -1 || isExit) {
                                    break;
                                }
                                outputStream.write(buffer, 0, numbytes);
                                // Counts a full 512 bytes for every chunk read. Progress is
                                // fileSize*100/(size*128): with size 1000 the denominator is
                                // 128000, which the counter reaches after 250 chunks.
                                fileSize += buffer.length;
                                if (isExit) {
                                    break;
                                }
                                // process is called on the download thread here, not posted to the
                                // UI thread.
                                callback.process(request.getObjectKey(), (int) (fileSize * 100D / (size * 128)));
                            }
                            outputStream.flush();
                            // After exit(), neither success nor failure is reported, and the
                            // partial file stays on disk.
                            if (!isExit) {
                                ContextHandler.currentActivity().runOnUiThread(() -> {
                                    callback.success(objectKey, outputFile.getAbsolutePath() + "/" + fileName);
                                });
                            }
                        }
                    } catch (Exception e) {
                        ContextHandler.currentActivity().runOnUiThread(() -> {
                            callback.failure(objectKey, e.getMessage());
                        });
                    } finally {
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException e, ServiceException e2) {
                    // 请求异常
                    if (e != null) {
                        // Failure callbacks are posted to the UI thread, as in the other download.
                        e.printStackTrace();
                        ContextHandler.currentActivity().runOnUiThread(() -> {
                            callback.failure(objectKey, e.getMessage());
                        });
                    }
                    if (e2 != null) {
                        // 服务异常
                        ContextHandler.currentActivity().runOnUiThread(() -> {
                            callback.failure(objectKey, e2.getErrorCode());
                        });
                        LogUtil.testInfo(e2.getErrorCode());
                        LogUtil.testInfo(e2.getRequestId());
                        LogUtil.testInfo(e2.getHostId());
                        LogUtil.testInfo(e2.getRawMessage());
                    }
                }
            }).waitUntilFinished();
        } catch (Exception e) {
            // Synchronous errors go to failure on the calling thread.
            callback.failure(objectKey, e.getMessage());
        }
    }

    /**
     * 取消下载任务
     */
    public static void exit() {
        // Read by both download loops. It affects whichever download is running, and the next
        // download resets it.
        isExit = true;
    }

    /**
     * For downloads, destPahtName is the local file path; for uploadObjToOss and the resumable
     * upload it is the local source path passed in.
     */
    public interface Callback {
        // 已完成
        void success(String objectKey, String destPahtName);

        // 失败
        void failure(String objectKey, String errorMsg);

        // 进度
        void process(String objectKey, int percent);
    }

    static class OSSRunnable implements Runnable {


        @Override
        public void run() {
            //刷新OSS token
            try {
                // Exceptions are caught because a scheduleAtFixedRate task that throws is not run
                // again.
                LogUtil.testDebug("OSS 定时刷新 刷新token == ");
                state.data.put("ossType", "PERM");
                gainOssPerm();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @AopRemote("S04_OSS_ACCESS_APPLY")
        @InjectIgnore
        void gainOssPerm() {
            // A null result leaves the existing "PERM" client and bucket in place.
            OssVo ossVo = (OssVo) state.getOperationData("S04_OSS_ACCESS_APPLY").object();
            if (ossVo != null) {
                OssHandler.initDataPerm(ossMaps, bucketNameMaps, "PERM", ossVo);
            }
        }

        @AopRemote("S04_OSS_ACCESS_APPLY")
        @InjectIgnore
        void gainOssTemp() {
            // Works like gainOssPerm but stores the result under "TEMP" through initDataTemp.
            OssVo ossVo = (OssVo) state.getOperationData("S04_OSS_ACCESS_APPLY").object();
            if (ossVo != null) {
                OssHandler.initDataTemp(ossMaps, bucketNameMaps, "TEMP", ossVo);
            }
        }

        /**
         * Created with this runnable; both gain methods read the operation result from it.
         */
        State<OssVo> state = new State<>(this);
    }

    public static Map<String, OSS> getOssMaps() {
        // Returns the live map, so changes a caller makes are seen by every method here.
        return ossMaps;
    }

    public static void setOssMaps(Map<String, OSS> ossMaps) {
        // Replaces the map that every method reads. A null value is only replaced by an empty
        // HashMap when init() runs again.
        OssHandler.ossMaps = ossMaps;
    }

    public static Map<String, String> getBucketNameMaps() {
        return bucketNameMaps;
    }

    /**
     * Replacing this map without also replacing ossMaps can pair a client with a bucket from
     * another credential.
     */
    public static void setBucketNameMaps(Map<String, String> bucketNameMaps) {
        OssHandler.bucketNameMaps = bucketNameMaps;
    }

    /**
     * Builds a fresh client from the STS token and replaces the PERM (or FREE) entry. Tasks already
     * started keep the client they were created on. Any other ossType builds a client that is then
     * discarded.
     */
    @AopAsync
    public static void initDataPerm(Map<String, OSS> ossMaps, Map<String, String> bucketNameMaps, String ossType, OssVo ossVo) {
        // Each call builds a new client from the STS fields and the shared conf, even when ossType
        // is then ignored.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossVo.getAccessKeyId(), ossVo.getAccessKeySecret(), ossVo.getSecurityToken());
        OSSClient oss = new OSSClient(ContextHandler.getApplication(), ossVo.getEndPoint(), credentialProvider, conf);
        if ("PERM".equals(ossType) || "FREE".equals(ossType)) {
            ossMaps.put(ossType, oss);
            bucketNameMaps.put(ossType, ossVo.getBucketName());
        }
    }

    /**
     * Builds a client from the STS fields and stores it, with its bucket, only when ossType is
     * "TEMP"; any other type leaves both maps unchanged.
     */
    @AopAsync
    public static void initDataTemp(Map<String, OSS> ossMaps, Map<String, String> bucketNameMaps, String ossType, OssVo ossVo) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossVo.getAccessKeyId(), ossVo.getAccessKeySecret(), ossVo.getSecurityToken());
        OSSClient oss = new OSSClient(ContextHandler.getApplication(), ossVo.getEndPoint(), credentialProvider, conf);
        if ("TEMP".equals(ossType)) {
            ossMaps.put("TEMP", oss);
            bucketNameMaps.put("TEMP", ossVo.getBucketName());
        }
    }
}
