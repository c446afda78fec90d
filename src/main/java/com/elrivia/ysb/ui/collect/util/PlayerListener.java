package com.elrivia.ysb.ui.collect.util;

/**
 * 播放回调
 */

public interface PlayerListener {
    /**
     * 准备完成，回传时长
     */
    void onPrepared(int dur);

    /**
     * 结束
     */
    void onCompletion();

    /**
     * 播放错误
     */
    void onError(int what, int extra);

    /**
     * 播放进度
     */
    void onPlayProgress(int current);
}
