package com.elrivia.ysb.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @function 年龄工具
 */
public class AgeUtils {

    /**
     * The age in whole years today of someone born on birthTime (yyyy-MM-dd); 0 for a date that
     * can't be read or lies in the future.
     */
    public static int getAgeFromBirthTime(String birthTime) {
        Date birthday;
        try {
            birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthTime);
        } catch (Exception e) {
            return 0;
        }
        if (birthday == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        Calendar now = Calendar.getInstance();
        if (birth.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }
}
