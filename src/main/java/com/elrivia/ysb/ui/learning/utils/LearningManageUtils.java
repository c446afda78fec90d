/*
 * Formats timestamps and month labels for display, with two independent static helpers and no
 * shared state. formatDate keeps a "today" label as it is; otherwise it converts a server time to
 * the local zone and builds a zero-padded day, a "*" and the month. transformMonthByLanguage picks
 * the month format from the current activity's language.
 */
package com.elrivia.ysb.ui.learning.utils;

import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.LanguageUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * description: 学管工具
*/
public class LearningManageUtils {

    /**
     * description: 转换时间格式
     */
    public static String formatDate(String srcTimeStr, String timeStr) {
        // Only timeStr is lowercased, so a label in any case that matches the resource string is
        // returned unchanged.
        if (!TextUtils.isEmpty(timeStr) && timeStr.toLowerCase().equals(ResourcesUtil.getString(R.string.str_today))) {
            return timeStr;
        } else if (!TextUtils.isEmpty(srcTimeStr)) {
            // srcTimeStr must be in "yyyy-MM-dd HH:mm:ss" form, and the converted zone time uses
            // the same pattern.
            String time = DateUtil.changeServerTime2ZoneTime(srcTimeStr, "yyyy-MM-dd HH:mm:ss");
            //拼接 日*月
            StringBuilder strBuffer = new StringBuilder();
            Date date = DateUtil.formatString2Date(time, "yyyy-MM-dd HH:mm:ss", false);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int value = calendar.get(Calendar.DAY_OF_MONTH);
            // Pads single-digit days only: day 5 of March gives "05*3" and day 15 gives "15*3";
            // the month is never padded.
            if (value / 10 == 0) {
                strBuffer.append("0");
            }
            // Calendar.MONTH is zero-based, so 1 is added (March is 2 → "3").
            return strBuffer.append(value).append("*").append(calendar.get(Calendar.MONTH) + 1).toString();
        }
        // Reached when timeStr is not the today label and srcTimeStr is null or empty, which is
        // returned as is.
        return srcTimeStr;
    }



    /**
     * description: 转换月份展示格式
     */
    public static String transformMonthByLanguage(String month) {
        // English uses LanguageUtils.FormatMonth; every other language substitutes the month into
        // the str_number_month format string.
        if ("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.currentActivity())))
            return LanguageUtils.FormatMonth(month);
        else
            return String.format(ContextHandler.currentActivity().getString(R.string.str_number_month), month);
    }
}
