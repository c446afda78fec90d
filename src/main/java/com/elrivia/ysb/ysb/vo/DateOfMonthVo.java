/*
 * A serializable cell of a month calendar: the day number, its full date string, and flags for
 * selected, scheduled and clickable, plus the matched schedule.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class DateOfMonthVo implements Serializable {
    /**
     * The default -1 marks the blank leading cells that MonthDateVo inserts before the first day.
     */
    public int dayOfMonth = -1;
    /**
     * Empty for blank cells. Otherwise it holds the month prefix plus the two-digit day.
     */
    public String dayOfMonthPre = "";
    //记录是否被选中
    public boolean isSelect;
    //是否有排班
    public boolean isSchedule;
    //是否能点击
    public boolean isCanClick;
    /**
     * Set only when isSchedule is true.
     */
    public ScheduleVo scheduleVo;

    @Override
    public String toString() {
        return "DateOfMonthVo{" +
                "dayOfMonth=" + dayOfMonth +
                ", dayOfMonthPre='" + dayOfMonthPre + '\'' +
                ", isSelect=" + isSelect +
                ", isSchedule=" + isSchedule +
                ", isCanClick=" + isCanClick +
                '}';
    }
}
