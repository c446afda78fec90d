/*
 * Converts Chinese text to uppercase, toneless pinyin with pinyin4j and derives an index letter
 * from it, using '#' for anything it cannot convert. The two character tests look only at the
 * first character.
 */
package com.elrivia.framework.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinYinUtils {

    /**
     * 汉字转成拼音
     */
    public static String getPinyin(String chinese) {
        StringBuilder pinyinStr = new StringBuilder();
        char[] chars = chinese.toCharArray();
        HanyuPinyinOutputFormat formatC = new HanyuPinyinOutputFormat();
        formatC.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        formatC.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // Whitespace is skipped. A character with several readings uses the first, and a
        // non-Chinese character adds '#', so "张 三A" gives "ZHANGSAN#". Null input throws.
        for (char c : chars) {
            if (Character.isWhitespace(c)) {
                continue;
            }
            try {
                String[] result = PinyinHelper.toHanyuPinyinStringArray(c, formatC);
                if (result != null) {
                    pinyinStr.append(result[0]);
                } else {
                    pinyinStr.append("#");
                }
            } catch (Exception e) {
                e.printStackTrace();
                pinyinStr.append("#");
            }
        }
        return pinyinStr.toString();
    }

    /**
     * 转成拼音的首字母
     */
    public static String getFirstPinyin(String chinese) {
        // Empty or null input gives "#". Input starting with an ASCII letter gives that letter
        // uppercased. Anything else takes the first character of getPinyin, so "李明" gives "L" and
        // "1号" gives "#".
        String bottomLetter = "#";
        if (!TextUtils.isEmpty(chinese)) {
            if (isLetter(chinese)) {
                bottomLetter = chinese.substring(0, 1).toUpperCase();
            } else {
                String allPinyin = getPinyin(chinese);
                if (!TextUtils.isEmpty(allPinyin)) {
                    bottomLetter = allPinyin.substring(0, 1).toUpperCase();
                }
            }
        }
        return bottomLetter;
    }

    /**
     * 是否字母
     */
    public static boolean isLetter(String content) {
        // Empty content throws here. Only ASCII A-Z (65-90) and a-z (97-122) count as letters.
        char c = content.charAt(0);
        //第一位是字母
        if ((c >= 65 && c <= 90) || (c >= 97 && c <= 122)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断一个字符串的首字符是不是数字（0 to 9）
     */
    public static boolean isNumeric(String str) {
        // isDigit also accepts non-ASCII digits such as full-width ones; empty input gives false.
        if (str.length() > 0 && Character.isDigit(str.charAt(0))) {
            return true;
        } else {
            return false;
        }
    }
}
