/*
 * Builds coloured highlights for search results. Most methods lowercase both the text and the
 * search term, find the first literal match of the term, and colour that range of the original
 * text. The colour goes on either as a ForegroundColorSpan on a SpannableString or builder, or as
 * an HTML font tag that Html.fromHtml parses. autoMastGreen takes its term from
 * SearchViewOper.searchString, the static field the search-box listeners overwrite on each change,
 * so it highlights whatever was typed last. dealSpecialCharacter is a separate helper that reports
 * a leading punctuation character.
 */
package com.elrivia.ysb.service.viewoper.search;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索util界面视图操作
 */
public class SearchUtilsViewOper {

    /**
     * 设置搜索出的内容颜色
     * @param color
     * @param value
     * @param strFind
     */
    public static SpannableString mast(int color, String value, String strFind) {
        String valueUTF = value.toLowerCase();
        // The search text is lowercased and matched as literal text. Only the first match
        // is coloured, using offsets found in the lowercased copy of value.
        Pattern p = Pattern.compile(Pattern.quote(strFind.toLowerCase()));
        Matcher m = p.matcher(valueUTF);
        // The span is built on the original value, not the lowercased copy, so the returned text
        // keeps its case; when nothing matches it comes back with no colour at all.
        SpannableString span = new SpannableString(value);
        if (m.find()) {
            int start = m.start();
            int end = m.end();
            span.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 设置搜索出的内容颜色
     * @param value
     * @param strFind
     */
    public static SpannableString mastGreen(String value, String strFind) {
        String lowerValue = value.toLowerCase();
        String lowerStr = strFind.toLowerCase();
        // ASCII question marks become full-width ones in the text, its lowercased copy and the
        // term alike, so either form of the mark matches the other; for value "Why?" and term
        // "y?", the text becomes "Why？", the match runs from 2 to 4, and that span covers "y？".
        if(lowerValue.contains("?")){
            lowerValue = lowerValue.replaceAll("[?]", "？");
        }
        if(value.contains("?")){
            value = value.replaceAll("[?]", "？");
        }
        if(lowerStr.contains("?")){
            lowerStr = lowerStr.replaceAll("[?]", "？");
        }
        Pattern p = Pattern.compile(Pattern.quote(lowerStr));
        Matcher m = p.matcher(lowerValue);
        // Built from the rewritten value, so the displayed text carries full-width marks in place
        // of any ASCII question marks the caller passed in.
        SpannableString span = new SpannableString(value);
        if (m.find()) {
            int start = m.start();
            int end = m.end();
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#46c01b")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }


    /**
     * The content itself goes through Html.fromHtml, so any markup already in it is interpreted;
     * an empty or null term only skips the wrapping step.
     */
    public static Spanned gainGreenStr(String content, String strFind){
        if(!TextUtils.isEmpty(strFind)){
            // An exact-case hit wraps every occurrence, since String.replace replaces all of them.
            if(content.contains(strFind)){
                content = content.replace(strFind, "<font color ='#09bb07'>" + strFind + "</font>");
            }else{
                String lowerContent = content.toLowerCase();
                String lowerStr = strFind.toLowerCase();
                if (lowerContent.contains(lowerStr)) {
                    // The original-case slice at the first case-insensitive hit is what gets
                    // wrapped, and replace then wraps only copies with that exact casing; for
                    // content "Hello hello" and term "HELLO", searchStr is "Hello", so only the
                    // first word turns green.
                    String searchStr = content.substring(lowerContent.indexOf(lowerStr),lowerContent.indexOf(lowerStr)+lowerStr.length());
                    content = content.replace(searchStr, "<font color ='#09bb07'>" + searchStr + "</font>");
                }
            }
        }
        return Html.fromHtml(content);
    }
    /**
     * 设置搜索出的内容颜色
     * @param spannableStringBuilder
     * @param strFind
     */
    public static SpannableStringBuilder gainGreenStr(SpannableStringBuilder spannableStringBuilder, String strFind) {
        // Colours the builder in place and returns the same instance, so spans already on it are
        // kept; only the first case-insensitive match is coloured, with the colour read from a
        // resource through the application context.
        String value = spannableStringBuilder.toString();
        String lowerValue = value.toLowerCase();
        String lowerStr = strFind.toLowerCase();
        Pattern p = Pattern.compile(Pattern.quote(lowerStr));
        Matcher m = p.matcher(lowerValue);
        if (m.find()) {
            int start = m.start();
            int end = m.end();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Same matching as mast, with the colour taken from a colour resource through the application
     * context, which has to be available when this runs.
     */
    public static SpannableString mastBlue(String value, String strFind) {
        String lowerValue = value.toLowerCase();
        String lowerStr = strFind.toLowerCase();
        Pattern p = Pattern.compile(Pattern.quote(lowerStr));
        Matcher m = p.matcher(lowerValue);
        SpannableString span = new SpannableString(value);
        if (m.find()) {
            int start = m.start();
            int end = m.end();
            span.setSpan(new ForegroundColorSpan(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString autoMastGreen(String value) {
        // Reads the shared static term, so the result depends on whichever search box last wrote
        // it rather than on an argument.
        String strFind = SearchViewOper.searchString;
        String lowerValue = value.toLowerCase();
        String lowerStr = strFind.toLowerCase();
        Pattern p = Pattern.compile(Pattern.quote(lowerStr));
        Matcher m = p.matcher(lowerValue);
        SpannableString span = new SpannableString(value);
        if (m.find()) {
            int start = m.start();
            int end = m.end();
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#005a80")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 取出字符串开头的特殊字符，没有则返回空串
     */
    static String dealSpecialCharacter(String str) {
        // The class lists ASCII and full-width punctuation; find returns the first such character
        // anywhere in str, and it is returned only when it sits at index 0, so "#abc" gives "#"
        // while "a#b" gives an empty string.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        if(matcher.find()){
            if(str.startsWith(matcher.group())){
                return matcher.group();
            }
        }
        return "";
    }
}
