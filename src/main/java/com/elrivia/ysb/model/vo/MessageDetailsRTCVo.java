/*
 * Records one voice or video call shown in a one-to-one chat: its type, its end state and a
 * duration, set through the three-argument constructor or through setters.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 类描述：单聊语音/视频展示
 */
public class MessageDetailsRTCVo implements Serializable {
    /**
     * Package-private like the other two fields, so code outside this package must use the
     * accessors.
     */
    int rtcType;//0:语音/1:视频
    String rtcState;//0:拒绝与主动取消1:被取消2:网络异常-1:未连接(等待接通)3:已接通
    /**
     * A boxed Long, so it stays null after the no-argument constructor, and unboxing it into a
     * long at that point throws.
     */
    Long  duration;//时间戳

    public MessageDetailsRTCVo() {
    }

    public MessageDetailsRTCVo(int rtcType, String rtcState, Long duration) {
        this.rtcType = rtcType;
        this.rtcState = rtcState;
        this.duration = duration;
    }

    public int getRtcType() {
        return rtcType;
    }

    public void setRtcType(int rtcType) {
        this.rtcType = rtcType;
    }

    public String getRtcState() {
        return rtcState;
    }

    public void setRtcState(String rtcState) {
        this.rtcState = rtcState;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }
}
