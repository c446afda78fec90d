/*
 * Holds a live broadcast's state code, state description and creation time as a serializable
 * value. The fields are public and are also reachable through plain getters and setters.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 直播信息Vo
 */
public class LiveInfoVo implements Serializable {

    public String liveState;               //直播状态：0未开始，1进行中，2已结束
    public String liveStateDesc;           //直播状态描述
    public String liveCreateDatetime;      //直播创建时间

    public LiveInfoVo() {
    }

    /**
     * Sets only state and description, so liveCreateDatetime stays null until
     * setLiveCreateDatetime is called or the field is assigned.
     */
    public LiveInfoVo(String liveState, String liveStateDesc) {
        this.liveState = liveState;
        this.liveStateDesc = liveStateDesc;
    }

    public String getLiveState() {
        return liveState;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public String getLiveStateDesc() {
        return liveStateDesc;
    }

    public void setLiveStateDesc(String liveStateDesc) {
        this.liveStateDesc = liveStateDesc;
    }

    public String getLiveCreateDatetime() {
        return liveCreateDatetime;
    }

    public void setLiveCreateDatetime(String liveCreateDatetime) {
        this.liveCreateDatetime = liveCreateDatetime;
    }

}
