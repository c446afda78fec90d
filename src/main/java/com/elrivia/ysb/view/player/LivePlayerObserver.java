package com.elrivia.ysb.view.player;

/**
 * Player event callbacks; there are no default methods, so every implementer must define all of
 * them, even ones it ignores.
 */
public interface LivePlayerObserver
{
    /**
     * 准备
     */
    void onPreparing();

    /**
     * 准备完成
     */
    void onPrepared(MediaInfo mediaInfo);

    /**
     * 开始缓冲
     */
    void onBufferingStart();

    /**
     * 缓冲
     */
    void onBuffering(int percent);

    /**
     * 缓冲结束
     */
    void onBufferingEnd();


    /**
     * 错误
     *
     * @param what  错误码
     * @param extra 过程码
     */
    void onError(int what, int extra);

    /**
     * 视频解码器开始
     */
    void onVideoDecoderOpen(int value);

    /**
     * 第一帧视频显示
     */
    void onFirstVideoRendered();

    /**
     * 第一帧音频显示
     */
    void onFirstAudioRendered();

    /**
     * 状态改变
     */
    void onStateChanged(StateInfo stateInfo);

    /**
     * 返回请求信息
     */
    void onHttpResponseInfo(int code, String result);
}
