package com.elrivia.framework.util;

/**
 * 文字格式转换
 */
public class FormatConversionUtil {

    /**
     * 全角转半角（DBC）：全角空格转为半角空格，全角字母、数字和符号转为对应的半角字符
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] > '\uFF00' && chars[i] < '\uFF5F') {
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }
}
