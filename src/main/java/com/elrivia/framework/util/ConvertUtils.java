package com.elrivia.framework.util;

import android.content.res.Resources;

import java.text.DecimalFormat;

/**
 * 单位换算
 */
public class ConvertUtils {

    /**
     * dp 转 px
     */
    public static float toPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 以 KB 计的大小（千进制）转为带单位的文字，如 850 为 "850KB"，1250 为 "1.25MB"
     */
    public static String toFileSizeString(long sizeKB) {
        DecimalFormat format = new DecimalFormat("0.##");
        if (sizeKB < 1000) {
            return Math.max(sizeKB, 0) + "KB";
        } else if (sizeKB < 1000L * 1000) {
            return format.format(sizeKB / 1000.0) + "MB";
        }
        return format.format(sizeKB / (1000.0 * 1000)) + "GB";
    }
}
