/*
 * Holds one date's hospital schedule, with its time slots in scheduleDetailList, and derives three
 * checks from that list and serviceFee. hasSetting reports whether anything was entered,
 * hasAppoint totals the booked counts, and isCanSwitch validates the date and returns a flag
 * paired with a message. All three read the fields without changing them and accept a null list.
 */
package com.elrivia.ysb.ysb.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleVo implements Serializable {


    public String statusDesc;//状态     null（未排班），0（取消），1（待审核），2（已通过），3（已驳回
    public String scheduleInterval;// 医院排班时段
    public String diagnosisCount;//医院号源
    public String visitCount;//医院已预约
    public List<ScheduleDetailVo> schduleIntervalList;//已取消手工添加的已排班时段
    public List<ScheduleDetailVo> visitIntervalList;//已取消手工添加的已预约时段
    public String scheduleDate;
    public String scheduleDateShow;
    public String loopFlag;
    public String serviceFee;//推荐服务费
    public String scheduleType;//    null（无排班），0（取消），1（常态排班） 2，专病排班
    public String scheduleHospitalId;//医院主键id
    public String scheduleHospitalName;//医院名称

    /**
     * Starts as an empty list, but the methods below still null-check it because the public field
     * can be reassigned to null.
     */
    public List<ScheduleDetailVo> scheduleDetailList = new ArrayList<>();
    public boolean isSelect;

    public long ms;//时间戳


    @Override
    public String toString() {
        return "ScheduleVo{" +
                "statusDesc='" + statusDesc + '\'' +
                ", scheduleInterval='" + scheduleInterval + '\'' +
                ", diagnosisCount='" + diagnosisCount + '\'' +
                ", visitCount='" + visitCount + '\'' +
                ", schduleIntervalList=" + schduleIntervalList +
                ", visitIntervalList=" + visitIntervalList +
                ", scheduleDate='" + scheduleDate + '\'' +
                ", scheduleDateShow='" + scheduleDateShow + '\'' +
                ", loopFlag='" + loopFlag + '\'' +
                ", serviceFee='" + serviceFee + '\'' +
                ", scheduleType='" + scheduleType + '\'' +
                ", scheduleHospitalId='" + scheduleHospitalId + '\'' +
                ", scheduleHospitalName='" + scheduleHospitalName + '\'' +
                ", scheduleDetailList=" + scheduleDetailList +
                ", isSelect=" + isSelect +
                ", ms=" + ms +
                '}';
    }

    /**
     * Returns true when serviceFee is non-empty, otherwise when any detail has a non-empty
     * interval or diagnosisCount; TextUtils.isEmpty treats null and empty alike. Example: with the
     * fee empty, a first detail with both fields empty is skipped and a second with an interval
     * set returns true.
     */
    public boolean hasSetting(ScheduleVo scheduleVo) {
        if (!TextUtils.isEmpty(serviceFee)) {
            return true;
        } else if (scheduleDetailList != null) {
            for (ScheduleDetailVo item : scheduleDetailList) {
                if (TextUtils.isEmpty(item.interval) && TextUtils.isEmpty(item.diagnosisCount))
                    continue;
                return true;
            }
        }
        return false;
    }

    /**
     * Sums hasAppontCount over the details and skips null or empty counts, so counts 2, empty and
     * 3 give 5; a non-numeric count makes Integer.parseInt throw NumberFormatException.
     */
    public int hasAppoint() {
        int appointCount = 0;
        if (scheduleDetailList != null) {
            for (ScheduleDetailVo item : scheduleDetailList) {
                if (!TextUtils.isEmpty(item.hasAppontCount))
                    appointCount += Integer.parseInt(item.hasAppontCount);
            }
        }
        return appointCount;
    }

    /**
     * Returns an untyped two-element list, a Boolean first and a message String second, so callers
     * must read both positions.
     */
    public List isCanSwitch(){
        List list = new ArrayList();
        if (scheduleDetailList != null && scheduleDetailList.size() >0){
            // Stops at the first failing detail and checks interval before diagnosisCount, so each
            // call yields at most one message.
            for (ScheduleDetailVo item : scheduleDetailList) {
                if (TextUtils.isEmpty(item.interval)){
                    list.add(false);
                    list.add("请设置"+scheduleDate+"出诊时段");
                    return list;
                }else if (TextUtils.isEmpty(item.diagnosisCount)){
                    list.add(false);
                    list.add("未设置"+scheduleDate+"号源数");
                    return list;
                }
            }
        }

        // Reached only when the list is null, empty or fully filled in, so a missing fee is
        // reported last; a null scheduleDate puts the text null into the message.
        if ( TextUtils.isEmpty(serviceFee)){
            list.add(false);
            list.add("未设置"+scheduleDate+"服务费");
            return list;
        }

       // Success pairs true with an empty message, keeping the same two-element shape as the
       // failures.
       list.add(true);
       list.add("");
        return list;

    }
}
