/*
 * Converts, compares and formats dates for display, moving between strings in caller-given
 * patterns, Date objects and epoch milliseconds. Most display methods first shift a server time,
 * read as GMT+8, into the device zone with changeServerTime2ZoneTime. They then parse it with
 * formatString2Date and write it with formatDate2String or getNewFormatDateString, choosing a
 * pattern by how far the date lies from today. The today and yesterday labels are read from
 * resources in the static initializer. Callers compare them by value to tell which branch
 * formatDate2TodayOrYesterday took. Other helpers turn second or millisecond counts into clock
 * text and test whether two timestamps fall within fixed windows.
 */
package com.elrivia.framework.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.LanguageUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间相关工具类，与字符串、date交互
 */

public class DateUtil {

    /**
     * Patterns for SimpleDateFormat. Most methods build a new formatter from the chosen pattern
     * with the default locale. getTimestampString, getFileTimestampString and formatDuration are
     * the exceptions, as they set a locale or zone themselves.
     */
    public static final String FORMAT_HH_MM = "HH:mm";
    public static final String FORMAT_YYYY_LINE_MM_LINE_DD = "yyyy-MM-dd";
    /**
     * The a letter adds an AM/PM marker after a 24-hour HH field, so the hour itself stays in
     * 24-hour form.
     */
    public static final String FORMAT_YYYY_LINE_MM_LINE_DD_HH_MM_A = "yyyy/MM/dd HH:mm a";
    /**
     * Holds the same pattern text as FORMAT_MM_SLASH_DD, so both give identical output.
     */
    public static final String FORMAT_MM_DD_LINE = "MM/dd";

    /**
     * Full date and time to the second, with hyphens and colons.
     */
    public static final String FORMAT_YYYY_LINE_MM_LINE_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_YYYY_SLASH_MM_SLASH_DD = "yyyy/MM/dd";
    public static final String FORMAT_MM_SLASH_DD = "MM/dd";
    /**
     * Holds the same pattern text as FORMAT_YYYY_MM_DD_HH_MM_1, so the two format identically.
     */
    public static final String FORMAT_YYYY_LINE_MM_LINE_DD_HH_MM = "yyyy/MM/dd HH:mm";
    public static final String FORMAT_MM_DD_HH_MM = "MM月dd日 HH:mm";
    public static final String FORMAT_MM_DD_HH_MM_SS = "MM月dd日 HH:mm:ss";
    public static final String FORMAT_YYYY_MM_DD_HH_MM = "yyyy年MM月dd日 HH:mm";
    public static final String FORMAT_MM_LINE_DD_HH_MM = "MM-dd HH:mm";
    public static final String FORMAT_MM_DD_HH_MM_1 = "MM/dd HH:mm";
    public static final String FORMAT_YYYY_MM_DD_HH_MM_1 = "yyyy/MM/dd HH:mm";
    public static final String FORMAT_YYYY_MM_DD_HH_MM_2 = "yyyy-MM-dd HH:mm";
    /**
     * Unlike FORMAT_YYYY_MM_DD_HH_MM, the day number here has no trailing 日 character.
     */
    public static final String FORMAT_YYYY_YLINE_MM_LINE_DD_HH_MM = "yyyy年MM月dd HH:mm";
    public static final String FORMAT_YYYY_MM = "yyyy年MM月";
    public static final String FORMAT_YYYY = "yyyy";
    public static final String FORMAT_YYYY_MM_DD = "yyyy年MM月dd日";

    /**
     * Chinese unit characters separate every field, with a space between date and time.
     * FORMAT_YYYY_MM_DDHH_MM_SS_WORD_ZH below is the same without the space.
     */
    public static final String FORMAT_YYYY_MM_DD_HH_MM_SS_WORD_ZH = "yyyy年MM月dd日 HH时mm分ss秒";
    public static final String FORMAT_HH_MM_SS_WORD_ZH = "HH时mm分ss秒";
    public static final String FORMAT_YYYY_MM_DDHH_MM_SS_WORD_ZH = "yyyy年MM月dd日HH时mm分ss秒";
    public static final String FORMAT_DD = "dd";
    public static final String FORMAT_SS = "ss";
    /**
     * Upper-case MM is the month in SimpleDateFormat, while the lower-case mm in FORMAT_MM_SS is
     * minutes.
     */
    public static final String FORMAT_MM = "MM";
    public static final String FORMAT_MM_SS = "mm:ss";
    public static final String FORMAT_MM_DD = "MM月dd日";
    /**
     * Underscores replace the space and the colons, so the output contains neither.
     */
    public static final String FORMAT_YYYY_LINE_MM_LINE_DD_HH_MM_SS_TWO = "yyyy-MM-dd_HH_mm_ss";
    public static final String FORMAT_YYYY_LINE_MM_LINE_DD_HH_MM_SS_THREE = "yyyyMMddHHmmss";
    /**
     * The final SSS field is milliseconds, set off by a colon rather than a dot.
     */
    public static final String FORMAT_YYYY_LINE_MM_LINE_DD_HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss:SSS";

    /**
     * 6天的毫秒数
     */
    public static final long TAG_TIME_DIFFERENCE = 6 * 24 * 60 * 60 * 1000;
    /**
     * 今天、昨天 文本
     */
    public static String TAG_TODAY = ResourcesUtil.getString(R.string.str_today);
    /**
     * Like TAG_TODAY, this value is resolved once in the static initializer. Several formatters
     * compare results against these exact strings, so they must stay equal to what
     * formatDate2TodayOrYesterday returns.
     */
    public static String TAG_YESTERDAY = ResourcesUtil.getString(R.string.str_yesterday);
    /**
     * Five minutes in milliseconds (5 × 60 × 1000 = 300,000), used by isCloseEnough as an
     * exclusive upper bound.
     */
    private static final long INTERVAL_IN_MILLISECONDS = 5 * 60 * 1000;
    /**
     * 两分之内可以撤回
     */
    private static final long REVORK_IN_MILLISECONDS = 2 * 60 * 1000;

    /**
     * 服务器时间(GMT+8)转换为时区时间
     * @param strTime 时间
     * @param inFormat 服务器返回日期的格式
     * @return
     */
    public static String changeServerTime2ZoneTime(String strTime, String inFormat) {
        // Returns an empty string when either input fails the ImageLoader.isEmpty checks, and the
        // formatted shifted time otherwise.
        String zoneTime = "";
        if (!ImageLoader.isEmpty(strTime) && !ImageLoader.isEmpty(inFormat)) {
            // Parsed without any shift. formatString2Date returns the current moment instead of
            // null when the text does not match inFormat, so unparseable input yields the present
            // time shifted into the device zone.
            Date serverDate = formatString2Date(strTime, inFormat, false);
            if (serverDate != null) {
                long timeStamp = serverDate.getTime();
                // The delta is the device raw offset minus the GMT+8 raw offset, plus one hour
                // when the device zone observes daylight time at serverDate. Example: a device in
                // GMT+1 without daylight time gives 3,600,000 − 28,800,000 = −25,200,000 ms, so a
                // server 15:00 becomes 08:00.
                long delta = TimeZone.getDefault().getRawOffset() - TimeZone.getTimeZone("GMT+8").getRawOffset() + ((TimeZone.getDefault().useDaylightTime() && TimeZone.getDefault().inDaylightTime(serverDate)) ? 60 * 60 * 1000 : 0);
                timeStamp = timeStamp + delta;
                Date zDate = new Date(timeStamp);
                // The output uses the same pattern as the input, so the result can be passed back
                // into the parsers with inFormat.
                zoneTime = DateUtil.formatDate2String(zDate, inFormat);
            }
        }
        return zoneTime;
    }

    /**
     * 获取当前时区，如 GMT+08:00
     */
    public static String getCurrentTimeZone() {
        // Passes only the raw offset. createGmtOffsetString adds the daylight hour itself, so the
        // result reflects daylight time in effect right now.
        return createGmtOffsetString(true, true, TimeZone.getDefault().getRawOffset());
    }

    /**
     * Builds text such as GMT+08:00 from offsetMillis. The extra daylight hour depends on the
     * device zone at the current moment, whatever offset is passed in. Example: −19,800,000 ms
     * without daylight time gives −330 minutes, sign '-', 5 hours and 30 minutes, so GMT-05:30.
     */
    public static String createGmtOffsetString(boolean includeGmt, boolean includeMinuteSeparator, int offsetMillis) {
        long daylightOffset = (TimeZone.getDefault().useDaylightTime() && TimeZone.getDefault().inDaylightTime(new Date())) ? 60 * 60 * 1000 : 0;
        // The sum is cast to int before dividing by 60,000. Integer division then drops any
        // leftover seconds.
        int offsetMinutes = (int) (offsetMillis + daylightOffset) / 60000;
        char sign = '+';
        // The sign is taken off first so that the hour and minute parts below are both
        // non-negative.
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        // A capacity of 9 fits the longest result: GMT, the sign, two hour digits, a colon and two
        // minute digits.
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    /**
     * Left-pads value with zeros up to count digits. A value already that long is appended
     * unchanged, so 5 becomes 05 and 123 stays 123.
     */
    private static void appendNumber(StringBuilder sb, int count, int value) {
        String string = Integer.toString(value);
        for (int i = 0; i < count - string.length(); i++) {
            sb.append('0');
        }
        sb.append(string);
    }

    /**
     * 时区时间转换为服务器时间(GMT+8)
     * @param strTime
     * @param inFormat
     * @return
     */

    public static String changeZoneTime2ServerTime(String strTime, String inFormat) {
        // Inverse of changeServerTime2ZoneTime: the same delta is subtracted instead of added.
        // Example: a device in GMT+1 without daylight time has delta −25,200,000 ms, so a local
        // 08:00 becomes a server 15:00.
        String serverTime = "";
        if (!ImageLoader.isEmpty(strTime) && !ImageLoader.isEmpty(inFormat)) {
            Date zoneDate = formatString2Date(strTime, inFormat, false);
            if (zoneDate != null) {
                long timeStamp = zoneDate.getTime();
                // The daylight check uses zoneDate, the instant as parsed in the device zone,
                // before the shift is applied.
                long delta = (TimeZone.getDefault().useDaylightTime() && TimeZone.getDefault().inDaylightTime(zoneDate)) ? 60 * 60 * 1000 : 0;
                delta = TimeZone.getDefault().getRawOffset() - TimeZone.getTimeZone("GMT+8").getRawOffset() + delta;
                long timeStamp1 = timeStamp - delta;
                Date sDate = new Date(timeStamp1);
                serverTime = DateUtil.formatDate2String(sDate, inFormat);
            }
        }
        return serverTime;
    }

    /**
     * 本地时间戳转服务器时间戳
     *
     * @param serTime
     * @return
     */
    public static long change2ServerTimeStamp(long serTime) {
        // Moves an epoch timestamp by the same delta as changeZoneTime2ServerTime. Formatting the
        // result in the device zone then shows the GMT+8 wall clock of the original instant.
        // Example: a device at GMT+0 without daylight time gives delta −28,800,000, so the result
        // is eight hours later.
        Date date = new Date(serTime);
        long zone = (TimeZone.getDefault().useDaylightTime() && TimeZone.getDefault().inDaylightTime(date)) ? 60 * 60 * 1000 : 0;
        zone = TimeZone.getDefault().getRawOffset() - TimeZone.getTimeZone("GMT+8").getRawOffset() + zone;
        serTime = serTime - zone;
        return serTime;
    }

    /**
     * 测试数据转换
     *
     * @param strTime
     * @param inFormat 原本时期格式
     * @return
     */
    public static String formatDataScholarshipPackage(String strTime, String inFormat) {
        // Rewrites strTime in the compact Chinese pattern, then hands it to
        // formatTimeForScholarship with that same pattern, so the two steps agree on the format.
        // Neither step shifts the zone. An empty strTime makes formatString2Date return null and
        // formatDate2String return empty text, so the final result is empty.
        return formatTimeForScholarship(DateUtil.formatDate2String(DateUtil.formatString2Date(strTime, inFormat, false), DateUtil.FORMAT_YYYY_MM_DDHH_MM_SS_WORD_ZH), DateUtil.FORMAT_YYYY_MM_DDHH_MM_SS_WORD_ZH);
    }

    /**
     * 显示今天、昨天 标识字符串
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String formatDate2TodayOrYesterday(String strTime, String inFormat) {
        // Returns TAG_TODAY, TAG_YESTERDAY or an empty string, and the empty string also covers a
        // parse failure. The time is not zone-shifted here, so callers holding a server time shift
        // it first.
        String time = "";
        if (TextUtils.isEmpty(strTime)) {
            return time;
        }
        // Only strTime is checked for emptiness; inFormat goes straight into the constructor.
        SimpleDateFormat format = new SimpleDateFormat(inFormat);
        try {
            Date parserDate = format.parse(strTime);
            if (parserDate != null) {
                Calendar serverCalendar = Calendar.getInstance();
                // Today comes from the device clock, so both calendars are read in the device
                // zone.
                Date serverDate = new Date(System.currentTimeMillis());
                serverCalendar.setTime(serverDate);
                Calendar fileCalendar = Calendar.getInstance();
                fileCalendar.setTime(parserDate);

                if (isTheSameDay(serverCalendar, fileCalendar)) {
                    time = TAG_TODAY;
                    return time;
                }
                // Stepping the calendar back one day, rather than subtracting 24 hours, keeps the
                // check right across month and year boundaries. On the first day of a month it
                // lands on the last day of the month before.
                serverCalendar.add(Calendar.DAY_OF_MONTH, -1);
                if (isTheSameDay(serverCalendar, fileCalendar)) {
                    time = TAG_YESTERDAY;
                    return time;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * 判断两个Date是否为同一天
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Either date null gives false. Both dates are read through the default Calendar, so "same
        // day" means the same year, month and day in the device zone.
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date2);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date1);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get
                (Calendar.MONTH) == calendar2.get(Calendar.MONTH) && calendar1.get(Calendar.DAY_OF_MONTH)
                == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 显示微信朋友圈样式时间
     *
     * @param strTime
     * @param inFromat
     * @return
     */
    public static String formatTimeForWeChatMoments(String strTime, String inFromat) {
        // Builds relative text. Within 30 calendar days it returns the yesterday label, a day
        // count, an hour count or a minute count. Beyond that it returns a date, with the year
        // only when it differs from the current year.
        String zoneTime = changeServerTime2ZoneTime(strTime, inFromat);
        // The day difference compares local midnights. It uses the zone-converted zoneTime, as do
        // hours and minutes below.
        long currentDateMilliSecond = formatString2Date(formatDate2String(new Date(), FORMAT_YYYY_SLASH_MM_SLASH_DD), FORMAT_YYYY_SLASH_MM_SLASH_DD, false).getTime();
        // Cuts the item down to its local midnight by formatting it to yyyy/MM/dd and parsing it
        // back, so differDay counts calendar days. Example: an item at 23:50 read the next day at
        // 00:10 gives differDay 1, although only 20 minutes passed.
        long itemDateMilliSecond = formatString2Date(getNewFormatDateString(zoneTime, inFromat, FORMAT_YYYY_SLASH_MM_SLASH_DD, false), FORMAT_YYYY_SLASH_MM_SLASH_DD, false).getTime();
        // A future item gives a zero or negative differDay, which still passes the <= 30 test
        // below.
        long differDay = (currentDateMilliSecond - itemDateMilliSecond) / (24 * 60 * 60 * 1000);
        // hours and minutes measure real elapsed time from the shifted item to now. Example: an
        // item 90 minutes ago gives hours 1 and minutes 90.
        long hours = (long) Math.floor((new Date().getTime() - formatString2Date(zoneTime, inFromat, false).getTime()) / (60 * 60 * 1000));
        long minutes = (long) Math.floor((new Date().getTime() - formatString2Date(zoneTime, inFromat, false).getTime()) / (60 * 1000));

        StringBuilder dateStr = new StringBuilder();
        if (differDay <= 30) {
            int count;
            // differDay is tested before hours. So an item from late yesterday shows the yesterday
            // label even when fewer than 24 hours have passed. Hours are used only when differDay
            // is 0 or negative.
            if (differDay == 1) {
                return TAG_YESTERDAY;
            } else if (differDay > 1) {
                // Parsing the decimal text narrows the long to an int; differDay is 2 to 30 on
                // this branch.
                count = Integer.parseInt(differDay + "");
                // getQuantityString picks the plural form for count from the application
                // resources. The number itself is put in front separately, with a space.
                return count + " " + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_day_2, count);
            } else if (hours >= 1) {
                // hours is 1 to 23 here, because differDay 0 means the same calendar day.
                count = Integer.parseInt(hours + "");
                return count + " " + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_hour_2, count);
            } else if (minutes >= 0) {
                // A gap of zero minutes is shown as 1, so the text never reads 0 minutes.
                if (minutes == 0) {
                    minutes = 1;
                }
                count = Integer.parseInt(minutes + "");
                return count + " " + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_minute_2, count);
            } else {
                // Reached only when minutes is negative, that is, when the item time is after now.
                // The original strTime is reformatted through the three-argument
                // getNewFormatDateString, which applies the server-to-zone shift itself.
                return getNewFormatDateString(strTime, inFromat, FORMAT_YYYY_SLASH_MM_SLASH_DD);
            }
        } else {
            // Beyond 30 days, the year is left out only when the item falls in the current year of
            // the device calendar.
            if (isThisYear(zoneTime, inFromat)) {
                dateStr.append(getNewFormatDateString(zoneTime, inFromat, "MM/dd", false));
            } else {
                dateStr.append(getNewFormatDateString(zoneTime, inFromat, FORMAT_YYYY_SLASH_MM_SLASH_DD, false));
            }
        }
        return dateStr.toString();
    }

    /**
     * 显示微信朋友圈样式时间
     *
     * @param strTime
     * @param inFromat
     * @return
     */
    public static String formatTimeForWeChatMomentsString(String strTime, String inFromat) {
        // Follows the same steps as the method above. It differs by returning null for an item
        // time after now, and by using the Chinese month-day patterns for older items.
        String zoneTime = changeServerTime2ZoneTime(strTime, inFromat);
        long currentDateMilliSecond = formatString2Date(formatDate2String(new Date(), FORMAT_YYYY_SLASH_MM_SLASH_DD), FORMAT_YYYY_SLASH_MM_SLASH_DD, false).getTime();
        long itemDateMilliSecond = formatString2Date(getNewFormatDateString(zoneTime, inFromat, FORMAT_YYYY_SLASH_MM_SLASH_DD, false), FORMAT_YYYY_SLASH_MM_SLASH_DD, false).getTime();
        long differDay = (currentDateMilliSecond - itemDateMilliSecond) / (24 * 60 * 60 * 1000);
        long hours = (long) Math.floor((new Date().getTime() - formatString2Date(zoneTime, inFromat, false).getTime()) / (60 * 60 * 1000));
        long minutes = (long) Math.floor((new Date().getTime() - formatString2Date(zoneTime, inFromat, false).getTime()) / (60 * 1000));

        StringBuilder dateStr = new StringBuilder();
        if (differDay <= 30) {
            int count;
            if (differDay == 1) {
                return TAG_YESTERDAY;
            } else if (differDay > 1) {
                count = Integer.parseInt(differDay + "");
                return count + " " + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_day_2, count);
            } else if (hours >= 1) {
                count = Integer.parseInt(hours + "");
                return count + " " + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_hour_2, count);
            } else if (minutes >= 0) {
                if (minutes == 0) {
                    minutes = 1;
                }
                count = Integer.parseInt(minutes + "");
                return count + " " + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_minute_2, count);
            } else {
                // Callers get null here, not a formatted date, when the item lies in the future.
                return null;
            }
        } else {
            if (isThisYear(zoneTime, inFromat)) {
                dateStr.append(getNewFormatDateString(zoneTime, inFromat, DateUtil.FORMAT_MM_DD, false));
            } else {
                dateStr.append(getNewFormatDateString(zoneTime, inFromat, DateUtil.FORMAT_YYYY_MM_DD, false));
            }
        }
        return dateStr.toString();
    }

    /**
     * 微信朋友圈样式时间  只计算天数差
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String formatTimeForWeChatMomentsSmart(String strTime, String inFormat) {
        // Counts whole calendar days only, through localDay, so hours and minutes never appear in
        // the output.
        String zoneTime = changeServerTime2ZoneTime(strTime, inFormat);
        // Epoch milliseconds are shifted by the local zone offset before dividing by 86,400,000,
        // so "today" turns over at local midnight.
        long currentDateMilliSecond = localDay(new Date().getTime());
        long itemDateMilliSecond = localDay(formatString2Date(zoneTime, inFormat, false).getTime());
        long differDay = currentDateMilliSecond - itemDateMilliSecond;

        // Years and months use fixed day counts of 360 and 30. Example: 365 days gives 1 year, and
        // 359 days gives 0 years and 11 months.
        long years = differDay / 360;
        long months = differDay / 30;
        int count;
        if (years > 0) {
            count = Integer.parseInt(years + "");
            return count + " " + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_year_2, count);
        } else if (months > 0) {
            count = Integer.parseInt(months + "");
            return count + " " + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_month_2, count);
        } else if (differDay == 1) {
            return TAG_YESTERDAY;
        } else if (differDay > 1) {
            count = Integer.parseInt(differDay + "");
            return count + " " + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_day_2, count);
        } else {
            // Reached for differDay 0 and for any negative differDay, so an item dated after today
            // also reads as today.
            return TAG_TODAY;
        }
    }

    /**
     * 判断是否3天前
     *
     * @param strTime
     * @return
     */
    public static boolean formatTimeForThreeDaysAgo(String strTime) {
        // The date-only string is taken as a local calendar date and is not shifted by the zone
        // delta.
        String inFormat = FORMAT_YYYY_LINE_MM_LINE_DD;
        String zoneTime = strTime;

        long currentDateMilliSecond = localDay(new Date().getTime());
        // An empty strTime makes formatString2Date return null, and getTime throws a
        // NullPointerException.
        long itemDateMilliSecond = localDay(formatString2Date(zoneTime, inFormat, false).getTime());
        long differDay = currentDateMilliSecond - itemDateMilliSecond;
        // True once the date is three or more calendar days before today in the device zone.
        // Today, one or two days ago, and future dates all give false.
        if (differDay >= 3) {
            return true;
        }
        return false;
    }

    /**
     * Turns epoch milliseconds into a day number that changes at local midnight; getOffset
     * includes any daylight saving in effect at that instant. Example: in GMT+8, 16:00 UTC on the
     * first epoch day is 57,600,000 + 28,800,000 = 86,400,000, so it is day 1.
     */
    private static long localDay(long millis) {
        return (millis + TimeZone.getDefault().getOffset(millis)) / (24 * 60 * 60 * 1000);
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean isTheSameDay(String strTime1, String inFormat1, String strTime2, String
            inFormat2) {
        // Both times are shifted from server time into the device zone, parsed, and compared by
        // calendar day. Any empty argument, a null parse or any exception returns false.
        if (!TextUtils.isEmpty(strTime1) && !TextUtils.isEmpty(strTime2)) {
            if (!TextUtils.isEmpty(inFormat1)) {
                if (!TextUtils.isEmpty(inFormat2)) {
                    strTime1 = changeServerTime2ZoneTime(strTime1, inFormat1);
                    strTime2 = changeServerTime2ZoneTime(strTime2, inFormat2);
                    Calendar format1Calendar = Calendar.getInstance();
                    Calendar format2Calendar = Calendar.getInstance();
                    SimpleDateFormat format1 = null;
                    SimpleDateFormat format2 = null;
                    if (inFormat1.equals(inFormat2)) {
                        // When the patterns match, one formatter serves both parses. It is local
                        // to this call, so no other caller shares it.
                        format2 = format1 = new SimpleDateFormat(inFormat1);
                    } else {
                        format1 = new SimpleDateFormat(inFormat1);
                        format2 = new SimpleDateFormat(inFormat2);
                    }

                    try {
                        Date date1 = format1.parse(strTime1);
                        Date date2 = format2.parse(strTime2);
                        if (date1 != null && date2 != null) {
                            format1Calendar.setTime(date1);
                            format2Calendar.setTime(date2);
                            return isTheSameDay(format1Calendar, format2Calendar);
                        }
                        return false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Compares year, month and day-of-month as each calendar reports them, so calendars in
     * different zones are compared in their own fields. A null argument gives false.
     */
    public static boolean isTheSameDay(Calendar format1Calendar, Calendar format2Calendar) {
        return format1Calendar != null && format2Calendar != null && format1Calendar.get(Calendar.YEAR) == format2Calendar.get(Calendar.YEAR) && format1Calendar.get(Calendar.MONTH) == format2Calendar.get(Calendar.MONTH) && format1Calendar.get(Calendar.DAY_OF_MONTH) == format2Calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 根据指定的时间格式标准重新解析时间
     *
     * @param strTime    时间
     * @param inFormat:时间本来的格式
     * @param toFormat：要解析的新格式
     * @return
     */
    public static String getNewFormatDateString(String strTime, String inFormat, String toFormat) {
        // The three-argument form always applies the server-to-zone shift. Call the four-argument
        // form with false when the input is already in the device zone.
        return getNewFormatDateString(strTime, inFormat, toFormat, Boolean.TRUE);
    }

    /**
     * Returns null, not an empty string, when the time after the optional shift, the input pattern
     * or the output pattern is empty. Otherwise it parses with inFormat and writes with toFormat.
     * Example: inFormat yyyy-MM-dd HH:mm:ss with toFormat HH:mm keeps only the hour and minute.
     */
    public static String getNewFormatDateString(String strTime, String inFormat, String toFormat, boolean isChangeZoneTime) {
        String finalTime = strTime;
        if (isChangeZoneTime) {
            finalTime = changeServerTime2ZoneTime(strTime, inFormat);
        }
        String time = null;

        if (TextUtils.isEmpty(finalTime) || TextUtils.isEmpty(inFormat)) {
            return null;
        }

        if (TextUtils.isEmpty(toFormat)) {
            return null;
        }

        // Parsed with the shift off, because any shift was already applied above.
        Date date = formatString2Date(finalTime, inFormat, false);
        if (date != null) {
            time = formatDate2String(date, toFormat);
        }

        return time;
    }

    public static Date formatString2Date(String strTime, String format) {
        // This overload defaults to shifting server time into the device zone before parsing.
        return formatString2Date(strTime, format, Boolean.TRUE);
    }

    /**
     * 解析时间
     *
     * @param strTime
     * @param format
     * @return
     */
    public static Date formatString2Date(String strTime, String format, boolean isChangeZoneTime) {
        // Returns null only for an empty time or pattern. A parse failure does not give null: the
        // catch puts in the current moment, so bad input reads as now.
        Date date = null;
        if (isChangeZoneTime) {
            // When shifting, the text is first rewritten in the same pattern. The Date returned
            // therefore holds the device-zone wall clock.
            strTime = changeServerTime2ZoneTime(strTime, format);
        }
        if (TextUtils.isEmpty(strTime) || TextUtils.isEmpty(format)) {
            return null;
        }
        try {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between callers.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            date = simpleDateFormat.parse(strTime);
        } catch (Exception e) {
            date = new Date();
        }
        return date;
    }

    /**
     * 格式化字符串
     *
     * @param date   time
     * @param format 格式
     * @return
     */
    public static String formatDate2String(Date date, String format) {
        SimpleDateFormat sdf = null;
        // Returns an empty string for a null date, an empty pattern, or a pattern that
        // SimpleDateFormat rejects; the empty catch absorbs that rejection.
        String result = "";
        if ((date != null) && !TextUtils.isEmpty(format)) {
            try {
                sdf = new SimpleDateFormat(format);
                result = sdf.format(date);
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 判断是否是今年
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static boolean isThisYear(String strTime, String inFormat) {
        // Compares only the year field of the device calendar, without a zone shift, so callers
        // pass text already in the device zone. An unparseable time becomes the current moment in
        // formatString2Date, so it counts as this year.
        Calendar serverCalendar = Calendar.getInstance();
        Calendar fileCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(strTime)) {
            if (!TextUtils.isEmpty(inFormat)) {
                Date parserDate = formatString2Date(strTime, inFormat, false);
                fileCalendar.setTime(parserDate);
                Date serverDate = new Date();
                serverCalendar.setTime(serverDate);
                return serverCalendar.get(Calendar.YEAR) == fileCalendar.get(Calendar.YEAR);
            }
        }
        return false;
    }

    /**
     * Date form of the check above; a null date gives false.
     */
    public static boolean isThisYear(Date date) {
        Calendar serverCalendar = Calendar.getInstance();
        Calendar fileCalendar = Calendar.getInstance();
        if (date != null) {
            fileCalendar.setTime(date);
            Date serverDate = new Date();
            serverCalendar.setTime(serverDate);
            return serverCalendar.get(Calendar.YEAR) == fileCalendar.get(Calendar.YEAR);
        }
        return false;
    }

    /**
     * 聊天弹出列表时间显示策略
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String formatTimeForHX(String strTime, String inFormat) {
        // Picks a label by age: hour and minute for today, the yesterday label, a weekday name
        // within the last six days, month and day within this year, and the full date otherwise.
        // No helper here shifts the zone.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(strTime)) {
            if (!TextUtils.isEmpty(inFormat)) {
                // Each branch calls formatDate2TodayOrYesterday again, which parses the text a
                // second time. Its result is compared with the shared labels by value.
                if (TAG_TODAY.equals(formatDate2TodayOrYesterday(strTime, inFormat))) {
//                    时分
                    builder.append(getNewFormatDateString(strTime, inFormat, FORMAT_HH_MM, false));
                } else if (TAG_YESTERDAY.equals(formatDate2TodayOrYesterday(strTime, inFormat))) {
//                        昨天
                    builder.append(TAG_YESTERDAY);
                } else if (isWithinAWeek(strTime, inFormat)) {
//                    星期
                    builder.append(getWeekOfDate(strTime, inFormat));
                } else if (isThisYear(strTime, inFormat)) {
//                    几月几日
                    builder.append(getNewFormatDateString(strTime, inFormat, FORMAT_MM_SLASH_DD, false));
                } else {
//                    年月日
                    builder.append(getNewFormatDateString(strTime, inFormat, FORMAT_YYYY_SLASH_MM_SLASH_DD, false));
                }
            }
        }
        return builder.toString();
    }

    /**
     * 聊天弹出列表时间显示策略
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String formatTimeForScholarship(String strTime, String inFormat) {
        // Shows only hour and minute for today, and a date with time otherwise, with the year only
        // outside the current year. Unlike formatTimeForHX, it has no yesterday or weekday step
        // and does no zone shift.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(strTime)) {
            if (!TextUtils.isEmpty(inFormat)) {
                if (TAG_TODAY.equals(formatDate2TodayOrYesterday(strTime, inFormat))) {
//                    时分
                    builder.append(getNewFormatDateString(strTime, inFormat, FORMAT_HH_MM, false));
                } else if (isThisYear(strTime, inFormat)) {
//                    几月几日
                    builder.append(getNewFormatDateString(strTime, inFormat, FORMAT_MM_DD_HH_MM, false));
                } else {
//                    年月日
                    builder.append(getNewFormatDateString(strTime, inFormat, FORMAT_YYYY_MM_DD_HH_MM, false));
                }
            }
        }
        return builder.toString();
    }

    /**
     * 兴趣教育时间显示策略
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String formatTimeForInterestEdu(String strTime, String inFormat) {
        // Shifts the server time first. It then returns the fixed English word Today for today,
        // and a weekday name from resources for every other day, including dates far in the past
        // or future.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(strTime)) {
            if (!TextUtils.isEmpty(inFormat)) {
                strTime = changeServerTime2ZoneTime(strTime, inFormat);
                if (TAG_TODAY.equals(formatDate2TodayOrYesterday(strTime, inFormat))) {
//                    今天
                    builder.append("Today");
                } else {
//                    星期
                    builder.append(getWeekOfDate(strTime, inFormat));
                }
            }
        }
        return builder.toString();
    }

    /**
     * 微信朋友圈详情
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String formatTimeForWeChatMomentsDetail(String strTime, String inFormat) {
        // Shifts the server time once, then works only on zoneTime, so each helper below runs with
        // its own shift turned off. Patterns depend on the app language from LanguageUtils.
        String zoneTime = changeServerTime2ZoneTime(strTime, inFormat);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(zoneTime)) {
            if (!TextUtils.isEmpty(inFormat)) {
                if (TAG_TODAY.equals(formatDate2TodayOrYesterday(zoneTime, inFormat))) {
//                    时分
                    builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_HH_MM, false));
                } else if (TAG_YESTERDAY.equals(formatDate2TodayOrYesterday(zoneTime, inFormat))) {
//                        昨天 时分
                    builder.append(TAG_YESTERDAY + " ");
                    // The yesterday branch keeps the hour and minute after the label, separated by
                    // the space added just above.
                    builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_HH_MM, false));
                } else if (isThisYear(zoneTime, inFormat)) {
//                    几月几日
                    String defaultLanguage = LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());
                    // Only the exact value zh-CN selects the Chinese pattern; any other value,
                    // including other Chinese tags, uses the slash pattern.
                    if ("zh-CN".equals(defaultLanguage)) {
                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_MM_DD_HH_MM, false));
                    } else {
                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_MM_DD_HH_MM_1, false));
                    }
                } else {
//                    年月日
                    String defaultLanguage = LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());
                    if ("zh-CN".equals(defaultLanguage)) {
                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_YYYY_MM_DD_HH_MM, false));
                    } else {

                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_YYYY_MM_DD_HH_MM_1, false));

                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * 微信朋友圈详情
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String formatTimeForGrantInfoDetail(String strTime, String inFormat) {
        // Like the method above, but with no today or yesterday steps. Every date shows month, day
        // and time, and the year is added outside the current year.
        String zoneTime = changeServerTime2ZoneTime(strTime, inFormat);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(zoneTime)) {
            if (!TextUtils.isEmpty(inFormat)) {
                if (isThisYear(zoneTime, inFormat)) {
//                    几月几日
                    String defaultLanguage = LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());

                    if ("zh-CN".equals(defaultLanguage)) {
                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_MM_DD_HH_MM, false));
                    } else {

                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_MM_DD_HH_MM_1, false));
                    }
                } else {
//                    年月日
                    String defaultLanguage = LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());

                    if ("zh-CN".equals(defaultLanguage)) {
                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_YYYY_MM_DD_HH_MM, false));
                    } else {

                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_YYYY_MM_DD_HH_MM_1, false));

                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * 微信朋友圈详情
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String formatTimeForGrantInfoDetailThree(String strTime, String inFormat) {
        // Shows hour and minute for today, and a date without time otherwise, choosing Chinese or
        // slash patterns by the same zh-CN test.
        String zoneTime = changeServerTime2ZoneTime(strTime, inFormat);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(zoneTime)) {
            if (!TextUtils.isEmpty(inFormat)) {
                if (TAG_TODAY.equals(formatDate2TodayOrYesterday(zoneTime, inFormat))) {
//                    时分
                    builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_HH_MM, false));
                } else if (isThisYear(zoneTime, inFormat)) {
//                    几月几日
                    String defaultLanguage = LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());

                    if ("zh-CN".equals(defaultLanguage)) {
                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_MM_DD, false));
                    } else {

                        // FORMAT_MM_DD_LINE holds the slash pattern MM/dd.
                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_MM_DD_LINE, false));
                    }
                } else {
//                    年月日
                    String defaultLanguage = LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());

                    if ("zh-CN".equals(defaultLanguage)) {
                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_YYYY_MM_DD, false));
                    } else {

                        builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_YYYY_SLASH_MM_SLASH_DD, false));

                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * 聊天弹出列表时间显示策略
     *
     * @param strTime
     * @return
     */
    public static String formatTimeForHX(long strTime) {
        // A negative timestamp gives an empty string. Otherwise the epoch value is written in the
        // compact Chinese pattern and routed through the string overload, which does no zone
        // shift, so the result is in the device zone.
        String finalStr = "";
        if (strTime >= 0) {
            finalStr = formatTimeForHX(formatDate2String(new Date(strTime), FORMAT_YYYY_MM_DDHH_MM_SS_WORD_ZH), FORMAT_YYYY_MM_DDHH_MM_SS_WORD_ZH);
        }
        return finalStr;
    }


    /**
     * 判断是否在6天之内
     */
    public static boolean isWithinAWeek(String strTime, String inFormat) {
        // Tests against a sliding window of exactly six times 24 hours back from now, not calendar
        // days, and any future time passes too. Example: a time six days and one minute ago
        // returns false.
        if (!TextUtils.isEmpty(strTime)) {
            if (!TextUtils.isEmpty(inFormat)) {
                long timeDifference = new Date().getTime() - TAG_TIME_DIFFERENCE;
                // A parse failure yields the current moment from formatString2Date, and that
                // passes this check.
                if (formatString2Date(strTime, inFormat, false).getTime() >= timeDifference) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 获取日期时星期几
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String getWeekOfDate(String strTime, String inFormat) {

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 therefore
        // indexes this Sunday-first array: a Wednesday gives 4 and index 3. The names are read
        // from resources on every call.
        String[] weekNames = new String[]{
                ResourcesUtil.getString(R.string.str_sunday)
                , ResourcesUtil.getString(R.string.str_monday)
                , ResourcesUtil.getString(R.string.str_tuesday)
                , ResourcesUtil.getString(R.string.str_wednesday)
                , ResourcesUtil.getString(R.string.str_thursday)
                , ResourcesUtil.getString(R.string.str_friday)
                , ResourcesUtil.getString(R.string.str_saturday)};
        String week = null;
        if (!TextUtils.isEmpty(strTime) && !TextUtils.isEmpty(inFormat)) {
            Date date = formatString2Date(strTime, inFormat, false);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
            week = weekNames[dayWeek - 1];
        }
        return week;
    }

    /**
     * 个人信息界面聊天跟帖时间显示策略
     * 今天、昨天，其余显示为 日*月
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String formatTimeForWeChatPersonal(String strTime, String inFormat) {
        // Returns the today or yesterday label. For other days it returns a zero-padded day, an
        // asterisk and the unpadded month: day 5 of month 3 gives 05*3.
        String zoneTime = changeServerTime2ZoneTime(strTime, inFormat);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(zoneTime)) {
            if (!TextUtils.isEmpty(inFormat)) {
                String info = formatDate2TodayOrYesterday(zoneTime, inFormat);
                if (TAG_TODAY.equals(info)) {
                    builder.append(TAG_TODAY);
                } else if (TAG_YESTERDAY.equals(info)) {
                    builder.append(TAG_YESTERDAY);
                } else {
                    Date date = formatString2Date(zoneTime, inFormat, false);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    int dayDate = (cal.get(Calendar.DAY_OF_MONTH));
                    // dayDate / 10 is 0 only for days 1 to 9, which get a leading zero.
                    if (dayDate / 10 == 0) {
                        builder.append("0");
                    }
                    builder.append(dayDate);
                    builder.append("*");
                    // Calendar.MONTH counts from 0, hence the plus one.
                    builder.append(cal.get(Calendar.MONTH) + 1);
                }
            }
        }
        return builder.toString();
    }

    /**
     * 聊天弹出列表时间显示策略
     *
     * @param strTime
     * @param inFormat
     * @return
     */
    public static String formatTimeForRecordFile(String strTime, String inFormat) {
        // Follows the same ladder as formatTimeForHX on the zone-shifted time, without the weekday
        // step. Older dates also carry hour and minute.
        String zoneTime = changeServerTime2ZoneTime(strTime, inFormat);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(zoneTime)) {
            if (!TextUtils.isEmpty(inFormat)) {
                if (TAG_TODAY.equals(formatDate2TodayOrYesterday(zoneTime, inFormat))) {
//                    时分
                    builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_HH_MM, false));
                } else if (TAG_YESTERDAY.equals(formatDate2TodayOrYesterday(zoneTime, inFormat))) {
//                        昨天
                    builder.append(TAG_YESTERDAY);
                } else if (isThisYear(zoneTime, inFormat)) {
//                    几月几日
                    builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_MM_DD_HH_MM, false));
                } else {
//                    年月日
                    builder.append(getNewFormatDateString(zoneTime, inFormat, FORMAT_YYYY_MM_DD_HH_MM, false));
                }
            }
        }
        return builder.toString();
    }

    /**
     * 获得当前日期
     */
    public static String getCurretnTime() {
        // Today's date in the device zone, as yyyy-MM-dd.
        String localTime = "";
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_YYYY_LINE_MM_LINE_DD);
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        localTime = format.format(date);
        return localTime;
    }

    /**
     * 获得当前日期详细时间
     */
    public static String getCurrentTimeDetail() {
        // Current time to the second in the device zone.
        return formatDate2String(new Date(System.currentTimeMillis()), FORMAT_YYYY_LINE_MM_LINE_DD_HH_MM_SS);
    }

    /**
     * 获得当前日期详细时间
     */
    public static String getCurrentTimeDetailTwo() {
        // The same as above, with milliseconds after a final colon.
        return formatDate2String(new Date(System.currentTimeMillis()), FORMAT_YYYY_LINE_MM_LINE_DD_HH_MM_SS_SSS);
    }

    /**
     * 获得当前年份
     */
    public static String getCurrentYear() {
        return formatDate2String(new Date(System.currentTimeMillis()), FORMAT_YYYY);
    }

    /**
     * 根据时间戳获得当前日期
     */
    public static String getDateToString(long time, String format) {
        // format is not checked. Unlike formatDate2String, a null or invalid pattern throws from
        // the SimpleDateFormat constructor instead of giving empty text.
        Date date = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(date);
    }

    public static String getCurrentTimeStr() {
        // Epoch milliseconds as decimal text; no zone is involved.
        return String.valueOf(System.currentTimeMillis());
    }

    public static long getCurrentTimeMillLong() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前日期在周几
     */
    public static int getWeekOfDate(Date date) {
        // Maps Calendar's Sunday-first numbering to a Monday-first one in which Sunday is 7.
        // Sunday's DAY_OF_WEEK 1 gives index 0 and so 7, and Monday gives 1. A null date uses the
        // current moment.
        int[] weekDays = {7, 1, 2, 3, 4, 5, 6};
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * 获取当前周几
     */
    public static String getWeekDate(Date date) {
        // Returns a Chinese weekday label, indexed Sunday-first the same way, for date or for now
        // when date is null.
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * 秒转化时分秒格式
     *
     * @param t
     * @param isShowHour :是否显示小时
     * @return
     */
    public static String second2Time(int t, boolean isShowHour) {
        // When isShowHour is false, the hour is dropped rather than folded into the minutes, so
        // 3725 seconds prints 02:05.
        int h = 0;
        int min = 0;
        int s = 0;

        // Seconds left after whole hours, used only on the t >= 3600 path.
        int secondsPastHour = t % 3600;

        // Example: 3725 seconds gives h = 1, secondsPastHour = 125, min = 2, s = 5, which prints as
        // "01:02:05". Hours of 100 or more print with three digits.
        if (t >= 3600) {
            h = t / 3600;
            if (secondsPastHour != 0) {
                if (secondsPastHour >= 60) {
                    min = secondsPastHour / 60;
                    if (secondsPastHour % 60 != 0) {
                        s = secondsPastHour % 60;
                    }
                } else {
                    s = secondsPastHour;
                }
            }
        } else {
            min = t / 60;
            if (t % 60 != 0) {
                s = t % 60;
            }
        }
        if (isShowHour) {
            return new StringBuilder().append((h < 10 ? "0" + h : "" + h)).append(":").append((min < 10 ? "0" + min : "" + min)).append(":").append((s < 10 ? "0" + s : "" + s)).append("").toString();
        } else {
            return new StringBuilder().append((min < 10 ? "0" + min : "" + min)).append(":").append((s < 10 ? "0" + s : "" + s)).append("").toString();
        }
    }


    /**
     * 秒转化时分格式
     *
     * @param t
     * @return
     */
    public static String second2HM(int t) {
        // Prints hours and minutes, each padded to two digits. Example: 5400 seconds gives h = 1
        // and min = 30, printed as 01:30, while 59 seconds prints 00:00.
        int h = 0;
        int min = 0;
        int s = 0;

        int secondsPastHour = t % 3600;

        if (t >= 3600) {
            h = t / 3600;
            if (secondsPastHour != 0) {
                if (secondsPastHour >= 60) {
                    min = secondsPastHour / 60;
                    if (secondsPastHour % 60 != 0) {
                        s = secondsPastHour % 60;
                    }
                }
            }
        } else {
            min = t / 60;
            if (t % 60 != 0) {
                s = t % 60;
            }
        }

        return new StringBuilder().append((h < 10 ? "0" + h : "" + h)).append(":").append((min < 10 ? "0" + min : "" + min)).toString();
    }

    /**
     * 将 yyyy-MM-dd 格式的日期转换为显示文本
     *
     * @param initDateTime
     * @return
     */
    public static String changeDateString2Show(String initDateTime) {
        // Shifts the yyyy-MM-dd text, splits it on hyphens, and fills year, month and day into a
        // resource template from the current activity. A date alone parses as local midnight, so
        // in a device zone behind GMT+8 the shift lands on the previous day.
        String initDateTime2Show = changeServerTime2ZoneTime(initDateTime, FORMAT_YYYY_LINE_MM_LINE_DD);
        String[] str = initDateTime2Show.split("-");
        String strDateTime2Show = initDateTime;
        // An empty shift result splits into one part, so the original unshifted text is returned
        // instead.
        if (str.length == 3) {
            strDateTime2Show = ContextHandler.currentActivity().getString(R.string.str_time_format_year_mouth_day, str[0], str[1], str[2]);
        }
        return strDateTime2Show;
    }

    /**
     * 获取时间戳字符串
     * @param d
     * @return
     */
    public static String getTimestampString(Date d) {
        // Picks a pattern by age: time only for today, the yesterday label with time, and month,
        // day and time for anything older. Chinese patterns and locale apply when the device
        // language starts with zh. Today and yesterday use the device-zone ranges from
        // getTodayStartAndEndTime and getYesterdayStartAndEndTime.
        Locale locale = Locale.getDefault();
        boolean isZh = locale.getLanguage().startsWith("zh");
        String str = "";
        long stamp = d.getTime();
        if (isSameDay(stamp)) {
            if (isZh) {
                // aa prints the Chinese AM/PM marker in front of a 24-hour HH, so the hour stays
                // in 24-hour form.
                str = "aaHH:mm";
            } else {
                str = "HH:mm";
            }
        } else if (isYesterday(stamp)) {
            if (isZh) {
                str = "aaHH:mm";
                // The resource label becomes part of the pattern itself. SimpleDateFormat reads
                // any unquoted ASCII letter there as a pattern letter, so the label must contain
                // none.
                str = ResourcesUtil.getString(R.string.str_yesterday) + " " + str;
            } else {
                // The English branch returns at once, with a fixed word and an English-locale
                // HH:mm, and skips the formatter at the end.
                return "Yesterday " + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(d);
            }
        } else if (isZh) {
            str = "M月d日 aaHH:mm";
        } else {
            // MMM gives the abbreviated month name in the chosen locale.
            str = "MMM dd HH:mm";
        }
        SimpleDateFormat format = new SimpleDateFormat(str, isZh ? Locale.CHINESE : Locale.ENGLISH);
        return format.format(d);
    }

    /**
     * 判断是否是昨天
     *
     * @param timestamp 时间戳
     * @return
     */
    private static boolean isYesterday(long timestamp) {
        // Both bounds are exclusive, so the exact start of yesterday at 00:00:00.000 and its last
        // millisecond at 23:59:59.999 are not counted.
        TimeInfo timeInfo = getYesterdayStartAndEndTime();
       boolean isTheSameDay=timestamp > timeInfo.getStartTime() && timestamp < timeInfo.getEndTime();
        return isTheSameDay;
    }

    /**
     * Steps one calendar back a day and sets it to 00:00:00.000, and a second calendar to
     * 23:59:59.999 of that same day, both in the device zone.
     */
    public static TimeInfo getYesterdayStartAndEndTime() {
        Calendar todayStart = Calendar.getInstance();
        todayStart.add(Calendar.DAY_OF_MONTH, -1);
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long starTime = todayStart.getTime().getTime();

        Calendar todayEnd = Calendar.getInstance();
        todayEnd.add(Calendar.DAY_OF_MONTH, -1);
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        long endTime = todayEnd.getTime().getTime();
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(starTime);
        timeInfo.setEndTime(endTime);
        return timeInfo;
    }

    /**
     * 判断是否是同一天
     *
     * @param timestamp
     * @return
     */
    private static boolean isSameDay(long timestamp) {
        // The same exclusive-bounds test as isYesterday, against today's range.
        TimeInfo timeInfo = getTodayStartAndEndTime();
        boolean isTheSameDay=timestamp > timeInfo.getStartTime() && timestamp < timeInfo.getEndTime();
        return isTheSameDay;
    }

    /**
     * Today's range runs from local midnight to 23:59:59.999 in the device zone, so on a
     * daylight-change day it spans 23 or 25 hours.
     */
    public static TimeInfo getTodayStartAndEndTime() {
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long starTime = todayStart.getTime().getTime();

        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        long endTime = todayEnd.getTime().getTime();
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(starTime);
        timeInfo.setEndTime(endTime);
        return timeInfo;
    }

    /**
     * yyyy-MM-dd
     * 比较大小
     *
     * @param startDateStr 开始时间
     * @param endDateStr   结束时间
     * @return 开始日期大于或者等于结束日期就返回true
     */
    public static boolean compareTime(String startDateStr, String endDateStr) {
        // True when the start date equals or follows the end date, both parsed as local midnight.
        // Empty input gives false.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = null;
        Date endDate = null;
        if (TextUtils.isEmpty(startDateStr) || TextUtils.isEmpty(endDateStr)) {
            return false;
        }
        try {
            startDate = sf.parse(startDateStr);
            endDate = sf.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A parse failure is only logged and leaves a date null, so this subtraction then throws
        // NullPointerException.
        long diff = startDate.getTime() - endDate.getTime();
        if (diff >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取具体多少号
     *
     * @param year
     * @param month
     * @return 当月有多少天
     */
    public static int getDaysByYearMonth(int year, int month) {

        // Sets day 1 of the month, then rolls DATE back by one. roll wraps within the month to its
        // last day instead of moving to the month before, so month 2 of a leap year gives 29.
        // month is 1-based and made 0-based for Calendar.MONTH.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * 判断输入日期是否准确
     *
     * @param year
     * @param month
     * @param day
     * @return 日期输入错误的话返回 true
     */
    public static boolean isCorrectDays(String year, String month, String day) {
        // Returns true when the day is too large for the month, so true means the date is invalid.
        if (month.startsWith("0")) {
            // replace drops every 0 in the text. Only values starting with 0 reach it, so 07
            // becomes 7, while 10 or 20 are left as they are.
            month = month.replace("0", "");
        }
        if (day.startsWith("0")) {
            day = day.replace("0", "");
        }
        int days = getDaysByYearMonth(Integer.parseInt(year), Integer.parseInt(month));
        if (Integer.parseInt(day) > days) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断时间是否符合格式
     *
     * @param date       需要判断的时间字符串
     * @param dateFormat 指定的时间格式
     * @return
     */
    public static boolean isValidDate(String date, String dateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        try {
            // 设置lenient为false.
            // 否则SimpleDateFormat会比较宽松地验证日期，比如2007/02/29会被接受，并转换成2007/03/01
            format.setLenient(false);
            // parse accepts text that matches only at its start, so characters after a valid date
            // still return true.
            format.parse(date);
        } catch (ParseException e) {
            // 如果throw java.text.ParseException，就说明格式不对
            return false;
        }
        return true;
    }


    /**
     * 将毫秒数转换成时分秒的格式
     *
     * @param time
     * @return
     */
    public static String formatDuration(int time) {
        // time is in milliseconds. DateFormat.format accepts a Number as epoch milliseconds, and
        // in GMT the clock fields equal the duration. Example: 3,725,000 ms prints 01:02:05, and
        // 125,000 ms prints 02:05. Durations of 24 hours or more wrap, because HH is only the hour
        // of day.
        SimpleDateFormat outputFormat = null;
        if (time >= 3600 * 1000) {
            outputFormat = new SimpleDateFormat("HH:mm:ss");
            outputFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        } else {
            // GMT is set here too, so the device zone does not shift minutes or seconds.
            outputFormat = new SimpleDateFormat("mm:ss");
            outputFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        }
        return outputFormat.format(time);
    }

    /**
     * 获取历史消息时间戳
     * @param d
     * @return
     */
    public static String getFileTimestampString(Date d) {
        // Like getTimestampString, with no yesterday step. It shows time for today, month and day
        // within this year, and the full date otherwise.
        Locale locale = Locale.getDefault();
        boolean isZh = locale.getLanguage().startsWith("zh");
        String str = "";
        long stamp = d.getTime();
        if (isSameDay(stamp)) {
            str = "HH:mm";
        } else if (isThisYear(d)) {
            if (isZh) {
                str = "M月d日";
            } else {
                str = "MMM dd";
            }
        } else {
            if (isZh) {
                str = "yyyy年MM月dd日";
            } else {
                str = "yyyy/MM/dd";
            }
        }
        SimpleDateFormat format = new SimpleDateFormat(str, isZh ? Locale.CHINESE : Locale.ENGLISH);
        return format.format(d);
    }

    /**
     * 将秒数转化为 00:00
     *
     * @param time
     * @return
     */
    public static String getTimeString(long time) {
        // time is in seconds, and minutes are not capped at 60, so 3725 seconds prints 62:05.
        long second = time % 60;
        long minute = time / 60;
        String secondStr;
        String minuteStr;
        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = "" + second;
        }
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }
        return minuteStr + ":" + secondStr;
    }

    /**
     * 判断消息时间戳大于3分钟才显示
     * @param msgTime
     * @param preMsgTime
     * @return
     */
    public static boolean is3MinuteTime(long msgTime, long preMsgTime){
        // The order of the two timestamps does not matter. A gap of exactly three minutes, 180,000
        // ms, returns true.
        long interval = msgTime - preMsgTime;
        if (interval < 0) {
            interval = -interval;
        }
        if (interval < 3 * 60 * 1000) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * 判断两个时间间距是否在5分钟之内
     *
     */
    public static boolean isCloseEnough(long add, long last) {
        // Tests the absolute gap strictly below INTERVAL_IN_MILLISECONDS, so exactly 300,000 ms
        // returns false.
        long subtract = add - last;
        if (subtract < 0) {
            subtract = -subtract;
        }
        if (subtract < INTERVAL_IN_MILLISECONDS) {
            return true;
        }

        return false;
    }

    /**
     * Applies the same absolute-gap test against two minutes: 119,999 ms gives true, and 120,000
     * ms gives false.
     */
    public static boolean isCloseRevoke(long add, long last) {
        long subtract = add - last;
        if (subtract < 0) {
            subtract = -subtract;
        }
        if (subtract < REVORK_IN_MILLISECONDS) {
            return true;
        }

        return false;
    }


}
