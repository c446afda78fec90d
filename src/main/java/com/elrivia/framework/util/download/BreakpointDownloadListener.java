package com.elrivia.framework.util.download;

/**
 * 断点续传下载的回调，都在主线程上调用
 */
public interface BreakpointDownloadListener {

    /**
     * @param progress 已下载的百分比 0-100
     */
    void onProgress(int progress);

    /**
     * @param tag  下载地址
     * @param path 下载完成的本地文件路径
     */
    void onSuccess(String tag, String path);

    void onPaused();

    void onCanceled();

    /**
     * @param tag 下载地址
     * @param msg 失败原因
     */
    void onFailed(String tag, String msg);
}
