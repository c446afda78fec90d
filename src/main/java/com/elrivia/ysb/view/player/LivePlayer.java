package com.elrivia.ysb.view.player;

/**
 * @desc 直播播放器: start and stop one stream and draw it on a render view.
 */
public abstract class LivePlayer {

    /**
     * 设置显示视图; null detaches the player from the view it drew on.
     */
    public abstract void setupRenderView(IRenderView renderView, VideoScaleMode videoScaleMode);

    /**
     * 开始播放 (prepares the stream, then plays)
     */
    public abstract void start();

    /**
     * 停止播放, 释放播放器
     */
    public abstract void stop();

    public abstract boolean isPlaying();

    /**
     * 注册/注销 播放器回调
     */
    public abstract void registerPlayerObserver(LivePlayerObserver observer, boolean register);
}
