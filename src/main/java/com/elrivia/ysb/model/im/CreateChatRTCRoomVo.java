/*
 * Serializable holder for a target chat id and an int rtcType; rtcType is 0 until set.
 */
package com.elrivia.ysb.model.im;

import java.io.Serializable;

public class CreateChatRTCRoomVo implements Serializable {
    private String targetChatId;
    private int rtcType;

    public String getTargetChatId() {
        return targetChatId;
    }

    public void setTargetChatId(String targetChatId) {
        this.targetChatId = targetChatId;
    }

    public int getRtcType() {
        return rtcType;
    }

    public void setRtcType(int rtcType) {
        this.rtcType = rtcType;
    }
}
