package com.elrivia.ysb.view.player;

/**
 * @desc 点播播放器回调函数
 */

public interface VodPlayerObserver extends LivePlayerObserver {
    /**
     * 当前播放进度回调函数
     * @param position 播放当前的位置
     * @param duration 当前视频的总时间
     * @param playableDuration 可播放的缓冲时间
     * @param bufferDuration 已缓冲视频时间
     */
    void onCurrentPlayProgress(long position, long duration, float playableDuration, long bufferDuration);

    /**
     * 视频播放流快进到指定时间回调函数
     */
    void onSeekCompleted();

    /**
     * 播放完毕回调函数
     */
    void onCompletion();

    /**
     * 解密回调函数
     */
    void onDecryption(int code);

    /**
     * 网络状态不佳回调函数
     */
    void onNetStateBad();

    /**
     * 音视频不同步回调函数
     */
    void onAudioVideoUnsync();
}
