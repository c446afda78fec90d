package com.elrivia.ysb.view.floatball;

import android.app.Activity;

/**
 * Control surface for the common float ball and the call windows. Play state values are 1 start, 2
 * pause, 3 end. FloatingService sends an empty play id for phone and noisy-audio events, so
 * implementations must accept "" as well as real ids. FloatingService reads getState() before
 * building its notification.
 */
public interface IFloatBallControl {
    /**
     * 获取当前状态
     *
     * @return .
     */
    FloatBallStateVo getState();

    /**
     * 将当前activity转换为悬浮球
     *
     * @param activity 界面
     * @param data     小悬浮球数据
     * @param callback 回调
     */
    void closeActivity2FloatBall(Activity activity, FloatBallVo data, FloatBallControlUtil.IFloatBallCallback callback);

    /**
     * 通知悬浮球全屏状态
     *
     * @param isFullScreen 全屏
     */
    void notificationBallFullScreenState(boolean isFullScreen);

    /**
     * 通知悬浮球播放状态
     *
     * @param resultPlayId 播放id
     * @param state        状态（1=开始2=暂停3=结束）
     */
    void notificationBallPlayState(String resultPlayId, int state);

    /**
     * 显示悬浮球
     */
    void setFloatBallVisible();

    /**
     * 隐藏悬浮球
     */
    void setFloatBallInvisible();

    /**
     * 显示常规悬浮球
     */
    void setCommonFloatBallVisible();

    /**
     * 隐藏常规悬浮球
     */
    void setCommonFloatBallInvisible();


    /**
     * 关闭悬浮球
     */
    void shutdownFloatBall();


    /**
     * 创建音视频悬浮窗
     *
     * @param iBallChatVideoCallBack 创建视图回调
     */
    void createChatVideo(IBallChatVideoCallBack iBallChatVideoCallBack);

    /**
     * 视频切换到音频
     */
    void transformVideo2Audio(IBallChatAudioCallBack iBallChatAudioCallBack);

    /**
     * 关闭音视频悬浮窗
     */
    void shutdownChatVideoOrAudio();

    /**
     * 判断是否是当前播放内容
     *
     * @param eduInfo .
     * @return .
     */
    boolean checkIsPlayNow(Object eduInfo);

    /**
     * 设置悬浮窗悬浮窗控制回调
     *
     * @param callback .
     */
    void setControlNotificationCallback(FloatingBallUIUtil.IFloatBallControlCallback callback);

    /**
     * 显示常规悬浮窗
     *
     * @param dataVo .
     */
    void showCommonFloatBall(FloatBallVo dataVo);

    /**
     * 取消常规悬浮窗
     *
     * @param ballType .
     */
    void cancelCommonFloatBall(String ballType);

    /**
     * 新建音视频悬浮窗
     *
     * @param iBallChatAudioCallBack .
     */
    void createChatAudio(IBallChatAudioCallBack iBallChatAudioCallBack);

}
