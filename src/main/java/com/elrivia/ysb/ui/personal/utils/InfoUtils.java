/*
 * Builds the option lists shown in bottom selection menus, each a new ArrayList of BottomMenuVo
 * id/content pairs. Fixed lists use hard-coded ids, and the numeric pickers zero-pad values below
 * ten. The two getAllYearDays methods build a twelve-month run of dates from today's year, month
 * and day, read through getYear, getMonth and getDay. Those date entries take a yyyy-MM-dd id from
 * getId and a label from getContent or getContentNoWeek that follows the current activity's
 * language, with getContent adding a weekday name from getDayOfWeekByDate.
 */
package com.elrivia.ysb.ui.personal.utils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.model.vo.CarbonCopyTypeVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @description 选择菜单数据辅助类
 */
public class InfoUtils {


    /**
     * Returns two entries with ids M and F. Each call builds a new list, so a caller may change it
     * without affecting later calls.
     */
    public static List<BottomMenuVo> getSex() {
        List<BottomMenuVo> sex = new ArrayList<>();
        sex.add(new BottomMenuVo("M", "男"));
        sex.add(new BottomMenuVo("F", "女"));
        return sex;
    }

    /**
     * The ids are the strings true and false, not booleans, so a selected id must be compared or
     * parsed as text.
     */
    public static List<BottomMenuVo> getWhether() {
        List<BottomMenuVo> sex = new ArrayList<>();
        sex.add(new BottomMenuVo("true", "是"));
        sex.add(new BottomMenuVo("false", "否"));
        return sex;
    }

    /**
     * Copies each CarbonCopyTypeVo's id and name into a menu entry, keeping the input order. An
     * empty list gives an empty result, and a null list throws NullPointerException from the
     * for-each loop.
     */
    public static List<BottomMenuVo> getCarbonCopyType(List<CarbonCopyTypeVo> carbonCopyTypeVos) {
        List<BottomMenuVo> types = new ArrayList<>();
        for (CarbonCopyTypeVo carbonCopyTypeVo : carbonCopyTypeVos) {
            types.add(new BottomMenuVo(carbonCopyTypeVo.carbonCopyTypeId, carbonCopyTypeVo.carbonCopyTypeName));
        }
        return types;
    }

    /**
     * The ids are the fixed strings certificateEnum_5, _6 and _7 in that order, and the labels are
     * literals rather than string resources.
     */
    public static List<BottomMenuVo> getCertificate() {
        List<BottomMenuVo> certificates = new ArrayList<>();
        certificates.add(new BottomMenuVo("certificateEnum_5", "一等奖"));
        certificates.add(new BottomMenuVo("certificateEnum_6", "二等奖"));
        certificates.add(new BottomMenuVo("certificateEnum_7", "三等奖"));
        return certificates;
    }

    public static List<BottomMenuVo> getNation() {
        List<BottomMenuVo> nations = new ArrayList<>();
        nations.add(new BottomMenuVo("paperTypeEnum_1", "汉"));
        nations.add(new BottomMenuVo("paperTypeEnum_3", "其它"));
        return nations;
    }

    /**
     * 获取证件类型
     *
     * @return
     */
    public static List<BottomMenuVo> getCertType() {
        // Labels come from the application's string resources, so they follow the app language,
        // while the ids 1 and 10 stay fixed.
        List<BottomMenuVo> types = new ArrayList<>();
        types.add(new BottomMenuVo("1", ContextHandler.getApplication().getString(R.string.str_id_card)));
        types.add(new BottomMenuVo("10", ContextHandler.getApplication().getString(R.string.str_other)));
        return types;
    }

    /**
     * Counts down from the current year plus offset while the year is greater than lastYears, so
     * lastYears itself is excluded. For example, in 2024 with offset 1 and lastYears 2020 the list
     * is 2025, 2024, 2023, 2022, 2021. If lastYears is at or above the start year, the list is
     * empty.
     */
    public static List<BottomMenuVo> getYearList(int lastYears, int offset) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        currentYear += offset;
        List<BottomMenuVo> yearModels = new ArrayList<>();
        while (currentYear > lastYears) {
            BottomMenuVo yearModel = new BottomMenuVo();
            yearModel.setId(currentYear + "");
            yearModel.setContent(currentYear + "");
            yearModels.add(yearModel);
            currentYear--;
        }
        return yearModels;
    }

    public static List<BottomMenuVo> getMonthList() {
        List<BottomMenuVo> monthModels = new ArrayList<>();
        // Ids and labels run from 01 to 12, padded to two digits to match the MM form used by
        // getId.
        for (int i = 1; i < 13; i++) {
            BottomMenuVo menuVo = new BottomMenuVo();
            if (i < 10) {
                menuVo.setId("0" + i);
                menuVo.setContent("0" + i);
            } else {
                menuVo.setId(i + "");
                menuVo.setContent(i + "");
            }
            monthModels.add(menuVo);
        }
        return monthModels;
    }

    public static List<BottomMenuVo> getDayList() {
        List<BottomMenuVo> monthModels = new ArrayList<>();
        // Always 01 to 31 whatever the month; nothing here limits a day to the length of a chosen
        // month.
        for (int i = 1; i < 32; i++) {
            BottomMenuVo menuVo = new BottomMenuVo();
            if (i < 10) {
                menuVo.setId("0" + i);
                menuVo.setContent("0" + i);
            } else {
                menuVo.setId(i + "");
                menuVo.setContent(i + "");
            }
            monthModels.add(menuVo);
        }
        return monthModels;
    }

    public static List<BottomMenuVo> getHourList() {
        List<BottomMenuVo> monthModels = new ArrayList<>();
        // Hours 00 to 23, padded like the month list.
        for (int i = 0; i < 24; i++) {
            BottomMenuVo menuVo = new BottomMenuVo();
            if (i < 10) {
                menuVo.setId("0" + i);
                menuVo.setContent("0" + i);
            } else {
                menuVo.setId(i + "");
                menuVo.setContent(i + "");
            }
            monthModels.add(menuVo);
        }
        return monthModels;
    }

    public static List<BottomMenuVo> getMinuteList() {
        List<BottomMenuVo> monthModels = new ArrayList<>();
        // Minutes 00 to 59.
        for (int i = 0; i < 60; i++) {
            BottomMenuVo menuVo = new BottomMenuVo();
            if (i < 10) {
                menuVo.setId("0" + i);
                menuVo.setContent("0" + i);
            } else {
                menuVo.setId(i + "");
                menuVo.setContent(i + "");
            }
            monthModels.add(menuVo);
        }
        return monthModels;
    }

    /**
     * 获取上下午
     *
     * @return
     */
    public static List<BottomMenuVo> getHalfOfDay() {
        // Ids 1 and 2 mark the two halves of the day, in that order.
        List<BottomMenuVo> monthModels = new ArrayList<>();
        BottomMenuVo bottomMenuVoAm = new BottomMenuVo("1", "上午");
        BottomMenuVo bottomMenuVoPm = new BottomMenuVo("2", "下午");
        monthModels.add(bottomMenuVoAm);
        monthModels.add(bottomMenuVoPm);
        return monthModels;
    }

    /**
     * 获取一年中需要的天数
     *
     * @return
     */
    public static List<BottomMenuVo> getAllYearDays(String dateForVst) {
        // Builds a twelve-month window of dates that begins six months before today, with labels
        // that have no weekday. Dates from the start point through December go into models and the
        // earlier months of the following year into lastYearModels. Appending the second list at
        // the end keeps the result in date order.
        List<BottomMenuVo> models = new ArrayList<>();
        List<BottomMenuVo> lastYearModels = new ArrayList<>();
        int currentYear = Integer.parseInt(getYear());
        int currentMonth = Integer.parseInt(getMonth());
        int currentDay = Integer.parseInt(getDay());
        int startMonth;
        // Shifts back six months. After June the start stays in this year; otherwise it moves to
        // the previous year. For example, on 2024-03-15 currentMonth 3 gives currentYear 2023 and
        // startMonth 9, so the list runs from 2023-09-15 to 2024-09-14.
        if (currentMonth > 6) {
            startMonth = currentMonth - 6;
        } else {
            currentYear -= 1;
            startMonth = currentMonth + 6;
        }
        for (int i = 1; i < 13; i++) {
            //下一年的
            if (i < startMonth) {
                int days = DateUtil.getDaysByYearMonth(currentYear + 1, i);
                for (int j = 1; j < days + 1; j++) {
                    BottomMenuVo model2 = new BottomMenuVo();
                    model2.setContent(getContentNoWeek(currentYear + 1, i, j));
                    model2.setId(getId(currentYear + 1, i, j));
                    lastYearModels.add(model2);
                }
            } else if (i == startMonth) {
                //如果这个月是起始月，再比较天
                int days = DateUtil.getDaysByYearMonth(currentYear, i);
                // The start month appears in both years, and February can differ in length between
                // them. The loop therefore runs to the longer length, and the continue checks drop
                // days that the relevant year lacks.
                int nextDays = DateUtil.getDaysByYearMonth(currentYear + 1, i);
                for (int j = 1; j < Math.max(days, nextDays) + 1; j++) {
                    BottomMenuVo model2 = new BottomMenuVo();
                    // Days before today's day number fall at the end of the window, in the
                    // following year. Days from today's number on open the window in the start
                    // year. If today's day exceeds the start month's length, every day of that
                    // month goes to the following year.
                    if (j < currentDay) {
                        if (j > nextDays) {
                            continue;
                        }
                        model2.setContent(getContentNoWeek(currentYear + 1, i, j));
                        model2.setId(getId(currentYear + 1, i, j));
                        lastYearModels.add(model2);
                    } else {
                        if (j > days) {
                            continue;
                        }
                        model2.setContent(getContentNoWeek(currentYear, i, j));
                        model2.setId(getId(currentYear, i, j));
                        models.add(model2);
                    }
                }
            } else {
                // Months after startMonth stay in the start year.
                int days = DateUtil.getDaysByYearMonth(currentYear, i);
                for (int j = 1; j < days + 1; j++) {
                    BottomMenuVo model2 = new BottomMenuVo();
                    model2.setContent(getContentNoWeek(currentYear, i, j));
                    model2.setId(getId(currentYear, i, j));
                    models.add(model2);
                }
            }
        }
        // Later dates go last, so the combined list is chronological.
        models.addAll(lastYearModels);
        return models;
    }

    /**
     * 获取一年中需要的天数
     *
     * @return
     */
    public static List<BottomMenuVo> getAllYearDays() {
        // Uses the same split as the other overload, but the window starts today rather than six
        // months back and the labels include the weekday. For example, on 2024-03-15 the list runs
        // from 2024-03-15 to 2025-03-14.
        List<BottomMenuVo> models = new ArrayList<>();
        List<BottomMenuVo> lastYearModels = new ArrayList<>();
        int currentYear = Integer.parseInt(getYear());
        int currentMonth = Integer.parseInt(getMonth());
        int currentDay = Integer.parseInt(getDay());
        for (int i = 1; i < 13; i++) {
            //下一年的
            if (i < currentMonth) {
                int days = DateUtil.getDaysByYearMonth(currentYear + 1, i);
                for (int j = 1; j < days + 1; j++) {
                    BottomMenuVo model2 = new BottomMenuVo();
                    model2.setContent(getContent(currentYear + 1, i, j));
                    model2.setId(getId(currentYear + 1, i, j));
                    lastYearModels.add(model2);
                }
            } else if (i == currentMonth) {
                //如果这个月是当月，再比较天
                int days = DateUtil.getDaysByYearMonth(currentYear, i);
                // Only this year's length for the current month is used, so the following year's
                // days in this month are bounded by it too.
                for (int j = 1; j < days + 1; j++) {
                    BottomMenuVo model2 = new BottomMenuVo();
                    if (j < currentDay) {
                        model2.setContent(getContent(currentYear + 1, i, j));
                        model2.setId(getId(currentYear + 1, i, j));
                        lastYearModels.add(model2);
                    } else {
                        model2.setContent(getContent(currentYear, i, j));
                        model2.setId(getId(currentYear, i, j));
                        models.add(model2);
                    }
                }
            } else {
                int days = DateUtil.getDaysByYearMonth(currentYear, i);
                for (int j = 1; j < days + 1; j++) {
                    BottomMenuVo model2 = new BottomMenuVo();
                    model2.setContent(getContent(currentYear, i, j));
                    model2.setId(getId(currentYear, i, j));
                    models.add(model2);
                }
            }
        }
        models.addAll(lastYearModels);
        return models;
    }


    /**
     * In English the label starts with the month from LanguageUtils.FormatMonth and a space.
     * Otherwise it starts with the month number followed by the str_month_1 resource. The day
     * number is always followed by str_day_2, then a space and the weekday.
     */
    public static String getContent(int currentYear, int month, int day) {
        StringBuilder days = new StringBuilder();

        // The unpadded year-month-day text, such as 2024-3-5, is what getDayOfWeekByDate parses.
        String beDayOfWeek = currentYear + "-" + month + "-" + day;

        // The language is checked against the current activity on every call, so a language change
        // shows up in the next list built.
        if ("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.currentActivity()))) {
            days.append(LanguageUtils.FormatMonth(month + ""));
            days.append(" ");
        } else {
            days.append(month);
            days.append(ResourcesUtil.getString(R.string.str_month_1));
        }
        days.append(day).append(ResourcesUtil.getString(R.string.str_day_2));
        String dayOfWeek = getDayOfWeekByDate(beDayOfWeek);
        days.append(" ").append(dayOfWeek);
        return days.toString();
    }

    /**
     * Builds the same label as getContent but without the trailing weekday.
     */
    public static String getContentNoWeek(int currentYear, int month, int day) {
        StringBuilder days = new StringBuilder();

        String beDayOfWeek = currentYear + "-" + month + "-" + day;

        if ("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.currentActivity()))) {
            days.append(LanguageUtils.FormatMonth(month + ""));
            days.append(" ");
        } else {
            days.append(month);
            days.append(ResourcesUtil.getString(R.string.str_month_1));
        }
        days.append(day).append(ResourcesUtil.getString(R.string.str_day_2));
        return days.toString();
    }

    /**
     * Zero-pads month and day to two digits but leaves the year as given, so getId(2024, 3, 5)
     * returns 2024-03-05. This id tells apart entries whose labels repeat across years.
     */
    public static String getId(int year, int month, int day) {
        StringBuilder days = new StringBuilder();
        days.append(year);
        days.append("-");
        if (month < 10) {
            days.append("0");
            days.append(month);
        } else {
            days.append(month);
        }
        days.append("-");
        if (day < 10) {
            days.append("0");
            days.append(day);
        } else {
            days.append(day);
        }
        return days.toString();
    }

    /**
     * 获取今天是哪一年
     *
     * @return
     */
    public static String getYear() {
        // Formats the current date with pattern yyyy; the date-list builders turn the result into
        // an int with Integer.parseInt.
        return DateUtil.formatDate2String(new Date(), "yyyy");
    }

    /**
     * 今天是哪一个月
     *
     * @return
     */
    public static String getMonth() {
        // Returns a two-digit month such as 03, which Integer.parseInt turns into 3.
        return DateUtil.formatDate2String(new Date(), "MM");
    }

    /**
     * 今天是哪一天
     *
     * @return
     */
    public static String getDay() {
        // Returns a two-digit day of month, parsed the same way by the date-list builders.
        return DateUtil.formatDate2String(new Date(), "dd");
    }

    /**
     * 现在是几点
     *
     * @return
     */
    public static int getHour() {
        // Calendar.HOUR_OF_DAY is the 24-hour field, so this returns 0 to 23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 现在是几分
     *
     * @return
     */
    public static int getMinute() {
        // Minute of the hour, from 0 to 59.
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * 通过日期获取星期
     *
     * @param changeDay 日期，格式 yyyy-MM-dd
     * @return 星期的简写 比如：周一
     */
    public static String getDayOfWeekByDate(String changeDay) {
        // Stays empty if parsing fails, because the exception is caught and ignored.
        String dayOfWeek = "";
        try {
            // For numeric fields split by delimiters, SimpleDateFormat parsing ignores the
            // pattern's digit counts, so unpadded input such as 2024-3-5 is accepted.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date day = df.parse(changeDay);
            // Pattern E gives the short weekday name in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("E");
            dayOfWeek = sdf.format(day);
        } catch (Exception e) {
        }
        return dayOfWeek;
    }
}
