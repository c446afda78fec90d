/*
 * Length limits for EditText input in which most non-ASCII characters, such as Chinese, count
 * twice. lengthFilter and lengthFilterTwo each install a single filter that adds up the weighted
 * length of the kept text and the incoming text. When the total is over the limit, the filter
 * keeps the longest prefix of the input that still fits. lengthFilterTwo also rejects anything
 * other than ASCII letters, digits, underscore and the CJK range in its pattern.
 */
package com.elrivia.ysb.ui.group.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.elrivia.framework.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddLengthFilter implements InputFilter {

    public static void lengthFilter(EditText editText, int max_length) {
        // Defaults to allowing emoji.
        lengthFilter(editText, max_length, true);
    }

    public static void lengthFilter(EditText editText, int max_length, final boolean canInputEmoji) {
        InputFilter lengthfilter = new InputFilter.LengthFilter(max_length) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String dString = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
                String sString = source.toString();
                // The part of dest outside the dstart..dend range being replaced and the whole of
                // source are counted. start/end are ignored.
                int lennum = getCharacterNum(dString) + getCharacterNum(sString);
                // Emoji are rejected whenever emoji input is disabled.
                if (!canInputEmoji && containsEmoji(sString)) {
                    return "";
                }
                if (lennum > max_length) {
                    int lenold = getCharacterNum(dString);
                    // If the kept part of dest is already at the limit, the whole input is rejected.
                    if (max_length - lenold - 1 < 0) {
                        return "";
                    }
                    // Tries prefixes of source from longest to shortest and returns the first one
                    // that fits; an index right after a high surrogate is skipped, so a surrogate
                    // pair is never split. Example with max_length 10: kept text "abcdefgh" weighs
                    // 8 and source "中文" weighs 4, a total of 12; i = 1 gives "中" weighing 2, and 8
                    // + 2 = 10, so "中" is kept.
                    for (int i = source.length() - 1; i >= 0; i--) {
                        if (i > 0 && Character.isHighSurrogate(source.charAt(i - 1))) {
                            continue;
                        }
                        int oldlength = getCharacterNum(dString);
                        int sublength = getCharacterNum(source.subSequence(0, i).toString());
                        lennum = oldlength + sublength;
                        if (lennum <= max_length) {
                            return source.subSequence(0, i);
                        }
                    }
                    return "";
                }
                return source;
            }
        };
        // setFilters replaces every filter the EditText had, including an XML maxLength.
        editText.setFilters(new InputFilter[]{lengthfilter});
    }

    public static void lengthFilterTwo(Context context, EditText editText, int max_length, String toast) {
        InputFilter lengthfilter = new InputFilter.LengthFilter(max_length) {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5_]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher m = pattern.matcher(source);
                if (m.find()) {
                    ToastUtil.showToast("只能输入汉字,英文，数字");
                    return "";
                }
                // Unlike lengthFilter, the whole of dest is counted, including the range being
                // replaced, and the prefix loop below does not skip surrogate pairs.
                String dString = dest.toString();
                String sString = source.toString();
                int lennum = getCharacterNum(dString) + getCharacterNum(sString);
                if (lennum > max_length) {
                    int lenold = getCharacterNum(dString);
                    if (max_length - lenold - 1 < 0) {
                        return "";
                    }
                    for (int i = source.length() - 1; i >= 0; i--) {
                        int oldlength = getCharacterNum(dString);
                        int sublength = getCharacterNum(source.subSequence(0, i).toString());
                        lennum = oldlength + sublength;
                        if (lennum <= max_length) {
                            return source.subSequence(0, i);
                        }
                    }
                    return "";
                }
                return source;
            }
        };
        editText.setFilters(new InputFilter[]{lengthfilter});
    }

    public static int getCharacterNum(final String content) {
        if (null == content || "".equals(content)) {
            return 0;
        }
        // Each char counts once, and chars that getChineseNum counts count once more: "ab中" gives
        // 3 + 1 = 4. Null or empty input gives 0.
        return content.length() + getChineseNum(content);
    }

    public static int getChineseNum(String s) {
        int num = 0;
        char[] myChar = s.toCharArray();
        for (int i = 0; i < myChar.length; i++) {
            // The cast to byte keeps the low 8 bits and the cast back to char sign-extends them,
            // so a char survives the round trip only if it lies in 0x00–0x7F or 0xFF80–0xFFFF. For
            // example, 'a' survives, but '中' (0x4E2D) becomes 0x002D and is counted.
            if ((char) (byte) myChar[i] != myChar[i]) {
                num++;
            }
        }
        return num;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null tells the framework to keep the input unchanged, so an instance of this
        // class used as a filter changes nothing.
        return null;
    }

    //判断是否包含emoji表情
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // Any char outside the set accepted by isEmojiCharacter makes this return true. That
            // covers every surrogate half, which all characters above U+FFFF are made of, and
            // control chars other than 0, tab, LF and CR.
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
