/*
 * Holds player settings as public mutable fields, with defaults filled in by the field
 * initializers and the constructor.
 */
package com.elrivia.ysb.view.player;

/**
 * @desc 相关选项
 */

public class VideoOptions {

    /**
     * SDK数据源
     */
    public DataSourceConfig dataSourceConfig;

    /**
     * SDK缓冲策略
     */
    public VideoBufferStrategy bufferStrategy = VideoBufferStrategy.FAST;

    /**
     * 设置播放器缓存
     * <p> 播放器缓存的大小
     * */
    public int bufferSize = (int) (150 * 1024 * 1024);

    /**
     * 设置硬解码
     */
    public boolean hardwareDecode = false;

    /**
     * 设置长时间后台播放开关
     */
    public boolean isPlayLongTimeBackground = false;

    /**
     * 播放超时
     */
    public int playbackTimeout;

    /**
     * 播放器环路播放变量
     */
    public int loopCount;

    /**
     * 点播播放器是否精准seek
     */
    public boolean isAccurateSeek;

    /**
     * 设置是否自动播放
     */
    public boolean isAutoStart;

    /**
     * 设置播放器与渲染是否同步
     */
    public boolean isSyncOpen;

    /**
     * The defaults are a playback timeout of 10 and a loop count of 0, with accurate seek on and
     * auto start and render sync off. The buffer size starts at 150 × 1024 × 1024 = 157,286,400.
     */
    public VideoOptions() {
        playbackTimeout = 10;
        loopCount = 0;
        isAccurateSeek = true;
        isAutoStart = false;
        isSyncOpen = false;
    }

    /**
     * Each call returns a new instance, so one caller's changes never alter another's options.
     */
    public static VideoOptions getDefault() {
        return new VideoOptions();
    }
}
