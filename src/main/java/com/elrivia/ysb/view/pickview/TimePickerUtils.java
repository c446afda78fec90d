/*
 * Builds the string lists that feed the picker columns: zero-padded hours and minutes, plus day,
 * half-of-day and year labels taken from InfoUtils as BottomMenuVo items. The Content methods
 * return each item's display text and the Id methods return each item's id, both in the order
 * InfoUtils gives them. This lets a dialog show one list and read the other at the same index.
 */
package com.elrivia.ysb.view.pickview;

import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;

import java.util.ArrayList;
import java.util.List;

public class TimePickerUtils {
    /**
     * Returns 12 entries, "00" to "11"; values below 10 get a leading zero, so 7 becomes "07".
     */
    public static List<String> getHourList(String type) {
        List<String> result = new ArrayList<>();
        for (int a = 0; a < 12; a++) {
            StringBuilder temp = new StringBuilder();
            if (a < 10)
                temp.append("0");
            temp.append(a);
            result.add(temp.toString());
        }
        return result;
    }

    /**
     * Uses the same padding over 0 to 23, giving 24 entries that end with "23".
     */
    public static List<String> getHourList() {
        List<String> result = new ArrayList<>();
        for (int a = 0; a < 24; a++) {
            StringBuilder temp = new StringBuilder();
            if (a < 10)
                temp.append("0");
            temp.append(a);
            result.add(temp.toString());
        }
        return result;
    }

    /**
     * Returns 60 entries, "00" to "59", so each index equals its minute value.
     */
    public static List<String> getMinuteList() {
        List<String> result = new ArrayList<>();
        for (int a = 0; a < 60; a++) {
            StringBuilder temp = new StringBuilder();
            if (a < 10)
                temp.append("0");
            temp.append(a);
            result.add(temp.toString());
        }
        return result;
    }

    public static List<String> getAllYearContent() {
        List<String> result = new ArrayList<>();
        List<BottomMenuVo> list = InfoUtils.getAllYearDays();
        for (BottomMenuVo vo : list) {
            result.add(vo.getContent());
        }
        return result;
    }

    /**
     * The from argument is passed unchanged to InfoUtils.getAllYearDays; the dialog above passes
     * an empty string.
     */
    public static List<String> getAllYearContent(String from) {
        List<String> result = new ArrayList<>();
        List<BottomMenuVo> list = InfoUtils.getAllYearDays(from);
        for (BottomMenuVo vo : list) {
            result.add(vo.getContent());
        }
        return result;
    }

    public static List<String> getAllYearId() {
        List<String> result = new ArrayList<>();
        List<BottomMenuVo> list = InfoUtils.getAllYearDays();
        for (BottomMenuVo vo : list) {
            result.add(vo.getId());
        }
        return result;
    }

    /**
     * Pairs with getAllYearContent(from): both read getAllYearDays(from), this one keeping ids and
     * that one keeping display text.
     */
    public static List<String> getAllYearId(String from) {
        List<String> result = new ArrayList<>();
        List<BottomMenuVo> list = InfoUtils.getAllYearDays(from);
        for (BottomMenuVo vo : list) {
            result.add(vo.getId());
        }
        return result;
    }

    public static List<String> getHalfOfDayContent() {
        List<String> result = new ArrayList<>();
        List<BottomMenuVo> list = InfoUtils.getHalfOfDay();
        for (BottomMenuVo vo : list) {
            result.add(vo.getContent());
        }
        return result;
    }

    /**
     * The years come from InfoUtils.getYearList, and only each item's display text is kept.
     */
    public static List<String> getYearContent() {
        List<String> result = new ArrayList<>();
        List<BottomMenuVo> list = InfoUtils.getYearList(1900, 10);
        for (BottomMenuVo vo : list) {
            result.add(vo.getContent());
        }
        return result;
    }
}
