/*
 * Callback that reports download progress as a percentage.
 */
package com.elrivia.ysb.base.glide;

public interface ProgressListener {

    /**
     * 下载的进度
     *
     * @param percentage
     */
    void onProgress(int percentage);
}
