/*
 * A serializable month of a doctor's schedule. getDayOfMonth turns the month's first-day date, the
 * day count and the schedule list into calendar cells. It puts blank cells first so the first day
 * falls under its weekday in a Sunday-first grid, and each day is marked clickable and scheduled.
 * The static helpers work out clickability and the weekday offset.
 */
package com.elrivia.ysb.ysb.vo;

import android.text.TextUtils;

import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthDateVo implements Serializable {
    /**
     * Expected as "yyyy-MM-dd" for the first day. The first 8 characters, "yyyy-MM-", are reused
     * as the prefix for every day.
     */
    public String monthDate;
    public String monthDateDesc;
    public List<ScheduleVo> scheduleDates;
    public boolean isSchedule;
    public boolean isCanClick;
    //总共多少天
    public int totalDay = 0;


    public List<DateOfMonthVo> getDayOfMonth() {
        List<DateOfMonthVo> list = new ArrayList<>();
        for (int i = 0; i < totalDay; i++) {
            DateOfMonthVo vo = new DateOfMonthVo();
            list.add(vo);
            vo.dayOfMonth = i + 1;
            int day = i + 1;
            String dayOfMonth = monthDate.substring(0, 8) + day;
            // Pads single digits so each date matches the form "yyyy-MM-dd". i below 9 means days
            // 1 to 9, giving "01" to "09", while day 10 gets no zero.
            if (i < 9) {
                dayOfMonth = monthDate.substring(0, 8) + "0" + day;
            }

            vo.isCanClick = canClick(dayOfMonth);
            vo.dayOfMonthPre = dayOfMonth;
            // The first schedule whose date equals this day, ignoring case, and which has a
            // non-empty service fee is attached. Entries without a fee do not mark the day.
            for (final ScheduleVo schedule : scheduleDates) {
                if (dayOfMonth.equalsIgnoreCase(schedule.scheduleDate) && !TextUtils.isEmpty(schedule.serviceFee)) {
                    vo.isSchedule = true;
                    vo.scheduleVo = schedule;
                    break;
                }
            }
        }
        // Each blank is inserted at the front. For example, a month starting on Wednesday gets
        // offset 3, so three blank cells come before day 1.
        for (int i = 0; i < dateToWeek(monthDate); i++) {
            list.add(0, new DateOfMonthVo());
        }
        return list;
    }

    /**
     * The result is whatever DateUtil.compareTime reports for the date against the current time
     * string.
     */
    public static boolean canClick(String date) {
        LogUtil.testDebug(date);
        String currentDate = DateUtil.getCurretnTime();
        return DateUtil.compareTime(date, currentDate);
    }

    /**
     * Returns 0 for Sunday through 6 for Saturday, because DAY_OF_WEEK runs 1 to 7. If parsing
     * fails, the calendar keeps the current time, so the weekday of today is returned.
     */
    public static int dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0) {
            w = 0;
        }
        System.out.println(datetime + " === " + weekDays[w]);
        return w;
    }
}
