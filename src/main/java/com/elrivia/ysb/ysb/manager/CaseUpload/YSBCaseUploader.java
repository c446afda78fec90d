/*
 * Runs submitted case upload tasks one at a time on a single background thread owned by a lazily
 * created shared instance; destroying it shuts that executor down and clears the instance.
 */
package com.elrivia.ysb.ysb.manager.CaseUpload;

import com.elrivia.framework.flux.State;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YSBCaseUploader {
    private ExecutorService exs;
    private static YSBCaseUploader shareInstance;

    public static YSBCaseUploader getInstance() {
        if (shareInstance == null) {
            shareInstance = new YSBCaseUploader();
            shareInstance.exs = Executors.newSingleThreadExecutor();
        }
        return shareInstance;
    }

    /**
     * 提交上传任务
     */
    public void submitTask(final YSBCaseUploadTask task) {
        this.exs.submit(task);
    }

    public void cancelAllTask() {
        // shutdown lets tasks already queued finish, but it rejects later submissions to this
        // instance.
        this.exs.shutdown();
    }

    /**
     * 摧毁上传器
     */
    public List<State> destroyUploader() {
        cancelAllTask();

        YSBCaseUploader.shareInstance.exs = null;
        YSBCaseUploader.shareInstance = null;
        return null;
    }
}
