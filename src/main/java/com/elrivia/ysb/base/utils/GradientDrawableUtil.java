package com.elrivia.ysb.base.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

/**
 * @function 渐变背景工具
 */
public class GradientDrawableUtil {

    /**
     * A left-to-right gradient from startColor to endColor ("#RRGGBB" or "#AARRGGBB", the '#' may
     * be left out); a color that can't be read is taken as the other one, both unreadable as white.
     */
    public static GradientDrawable createDrawableByColor(String startColor, String endColor) {
        Integer start = parse(startColor);
        Integer end = parse(endColor);
        if (start == null) {
            start = end != null ? end : Color.WHITE;
        }
        if (end == null) {
            end = start;
        }
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{start, end});
    }

    private static Integer parse(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
