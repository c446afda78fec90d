/*
 * Serializable summary of one visit room: channel, status, the creator's name, icon and hospital,
 * today's appointment count and two flags with defaults.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class VisitRoomVo implements Serializable {
    public String cid;
    public String channelName;
    public String roomStatus;
    public String servIcon;
    public String hospitalName;
    public String hospitalTitleDesc;
    public String createServId;
    public String servName;
    public String visitRoomId;
    /**
     * Plain int, so it reads 0 until set.
     */
    public int todayAppointCount;
    public String type;
    /**
     * Defaults "N" here and "A" below hold until the fields are assigned; toString prints all
     * thirteen fields.
     */
    public String authFlag="N";
    public String addType = "A";

    @Override
    public String toString() {
        return "VisitRoomVo{" +
                "cid='" + cid + '\'' +
                ", channelName='" + channelName + '\'' +
                ", roomStatus='" + roomStatus + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", hospitalTitleDesc='" + hospitalTitleDesc + '\'' +
                ", createServId='" + createServId + '\'' +
                ", servName='" + servName + '\'' +
                ", visitRoomId='" + visitRoomId + '\'' +
                ", todayAppointCount=" + todayAppointCount +
                ", type='" + type + '\'' +
                ", authFlag='" + authFlag + '\'' +
                ", addType='" + addType + '\'' +
                '}';
    }
}
