/*
 * Describes one schedule time slot with its label, capacity, booked count, fee, slot id and start
 * and end times, all as strings. It also carries a selection flag that starts false and a
 * generated identity.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.UUID;

//月视图的时间段DateVo
public class ScheduleDetailVo implements Serializable {

    /**
     * Generated once per new instance, so two slots with identical fields still differ; a
     * deserialized copy keeps the stored value instead of generating a new one.
     */
    public String uuid = UUID.randomUUID().toString();

    public String interval;//排班时段（上午，下午，晚上）
    public String diagnosisCount;//号源
    public boolean isSelect = false;
    public String serviceFee;//服务费
    public String intervalId;//时段id
    public String hasAppontCount;//已预约

    public String startInterval;//网络请求接口 应该传回来的开始时间
    public String endInterval;// 网络请求接口 应该传回来的结束时间


    @Override
    public String toString() {
        return "ScheduleDetailVo{" +
                "uuid='" + uuid + '\'' +
                ", interval='" + interval + '\'' +
                ", diagnosisCount='" + diagnosisCount + '\'' +
                ", isSelect=" + isSelect +
                ", serviceFee='" + serviceFee + '\'' +
                ", intervalId='" + intervalId + '\'' +
                ", hasAppontCount='" + hasAppontCount + '\'' +
                ", startInterval='" + startInterval + '\'' +
                ", endInterval='" + endInterval + '\'' +
                '}';
    }
}
