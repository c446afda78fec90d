package com.elrivia.framework.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 搜索关键字着色
 */
public class ShaderUtil {

    private static final String GREEN = "#1aad19";

    /**
     * 把文字中出现的关键字（不区分大小写，保留原文大小写）用绿色标出，返回 HTML 文本，
     * 供 Html.fromHtml 解析。文字中的 HTML 特殊字符先转义。
     */
    public static String ignoreCaseReplaceGreen(String text, String keyword) {
        if (text == null) {
            return "";
        }
        if (TextUtils.isEmpty(keyword)) {
            return TextUtils.htmlEncode(text);
        }
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKeyword = keyword.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int index;
        while ((index = lowerText.indexOf(lowerKeyword, start)) >= 0 && lowerKeyword.length() > 0) {
            builder.append(TextUtils.htmlEncode(text.substring(start, index)));
            builder.append("<font color='").append(GREEN).append("'>")
                    .append(TextUtils.htmlEncode(text.substring(index, index + keyword.length())))
                    .append("</font>");
            start = index + keyword.length();
        }
        builder.append(TextUtils.htmlEncode(text.substring(start)));
        return builder.toString();
    }
}
