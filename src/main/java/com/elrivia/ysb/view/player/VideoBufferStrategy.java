/*
 * Maps each buffer strategy to a fixed integer code and back. getValue gives a constant's code,
 * and typeOfValue scans values() for a matching code, so codes 0 to 4 round-trip to FAST,
 * LOW_LATENCY, FLUENCY, ANTI_JITTER and DELAY_PULL_UP.
 */
package com.elrivia.ysb.view.player;

/**
 * @desc 缓冲策略
 * <p>正常模式:在弱网络环境下感知到缓冲慢,缓冲马上开始,缓冲区会越来越大,播放越来越慢只适合
 * 短视频播放等客户感知不明显的情况
 * <p>急速模式:在弱网络环境下感知到缓冲慢,缓冲马上开始,缓冲区会越来越大，播放越来越慢,客户感
 * 知最明显的模式，直播秒开体验最好的模式，适合客户对实时性要求比较高，卡顿有较高容忍性的客户
 * <p>流畅模式：在弱网络环境下感知到缓冲慢,缓冲马上开始,能根据缓冲时长补帧,追帧,保持缓冲一直
 * 维持在一个恒定值，适合比较流畅，卡顿有较高容忍性的客户
 * <p>实时模式:在弱网络环境下感知到缓冲慢,缓冲马上开始,并根据缓冲时长快速跟上直播时间，在缓冲过大的时候跳帧跟上直播时间,适合时时性要求比较高,卡顿有较高容忍性的客户。
 * <p/>
 */

public enum VideoBufferStrategy {
    /**
     * 正常模式
     **/
    FAST(0),
    /**
     * 急速模式
     **/
    LOW_LATENCY(1),
    /**
     * 流畅模式
     **/
    FLUENCY(2),
    /**
     * 实时模式
     **/
    ANTI_JITTER(3),
    /**
     * 延迟上拉
     **/
    DELAY_PULL_UP(4);

    private final int value;

    VideoBufferStrategy(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * A code with no match, such as 7 or -1, yields LOW_LATENCY rather than FAST, which is the
     * default VideoOptions starts with.
     */
    public static VideoBufferStrategy typeOfValue(int value) {
        for (VideoBufferStrategy config : values()) {
            if (config.getValue() == value) {
                return config;
            }
        }
        return LOW_LATENCY;
    }
}
