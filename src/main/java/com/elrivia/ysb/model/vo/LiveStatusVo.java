/*
 * Carries a live broadcast's state code, state description and creation time as a serializable
 * value with public fields and plain getters and setters. It has only the default constructor, so
 * every field starts null.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 直播状态信息
 */
public class LiveStatusVo implements Serializable {

    public String liveState;            //直播状态：0未开始，1进行中，2已结束
    public String liveStateDesc;        //直播状态描述
    public String liveCreateDatetime;        //直播创建时间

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

    /**
     * Prints only state and description. liveCreateDatetime is left out, so it never appears in
     * logs that rely on this output.
     */
    @Override
    public String toString() {
        return "LiveStatusVo{" +
                "liveState='" + liveState + '\'' +
                ", liveStateDesc='" + liveStateDesc + '\'' +
                '}';
    }
}
