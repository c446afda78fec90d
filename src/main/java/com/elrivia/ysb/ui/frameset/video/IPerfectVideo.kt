/*
 * Declares a video player contract: start binds a URL to a control object, while the other methods
 * drive playback, volume, position and teardown.
 */
package com.elrivia.ysb.ui.frameset.video

/**
 * 视频播放器
 */
interface IPerfectVideo {

    /**
     * 开始播放视频
     */
    fun start(url: String, mPerfectVideoControl: IPerfectVideoControl)


    /**
     * 播放
     */
    fun play(url: String)


    /**
     * 重置播放器
     */
    fun reset()

    /**
     * 暂停播放
     */
    fun pause()


    /**
     * 释放播放器
     */
    fun release()


    /**
     * 开关声音
     */
    fun setVolume(volumeOn: Boolean)


    /**
     * 获取播放记录位置
     */
    fun getCurrentPosition(): Int


    fun isRelease(): Boolean


}
