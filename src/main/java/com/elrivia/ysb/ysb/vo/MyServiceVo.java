/*
 * A serializable service setup for a doctor: online counsel and appointment switches as strings,
 * plus the schedule list.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.List;

public class MyServiceVo implements Serializable {

    public String onlineCounselSwitch;
    public List<ScheduleVo> schduleList;
    //预约开关
    public String onlineAppointSwitch;

    @Override
    public String toString() {
        return "MyServiceVo{" +
                "onlineCounselSwitch='" + onlineCounselSwitch + '\'' +
                ", onlineAppointSwitch='" + onlineAppointSwitch + '\'' +
                ", schduleList=" + schduleList +
                '}';
    }
}
