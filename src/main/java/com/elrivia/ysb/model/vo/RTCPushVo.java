/*
 * Serializable push payload for an RTC event: state, type, room token, creation time, a long
 * duration and sender details.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class RTCPushVo implements Serializable {

    public String rtcState;
    public String rtcType;
    public String roomToken;
    public String createDatetime;
    public long duration;
    public SenderInfo senderInfo;
}
