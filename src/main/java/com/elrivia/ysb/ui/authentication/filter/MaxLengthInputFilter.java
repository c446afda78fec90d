/*
 * An InputFilter that limits a text field by encoded byte count rather than character count. When
 * an edit would go over the limit, it rejects the whole edit and shows a toast stating the limit.
 */
package com.elrivia.ysb.ui.authentication.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;

/** 描述:最大输入限制 **/
public class MaxLengthInputFilter implements InputFilter {
    /**
     * Counted in GB18030 bytes. A common Chinese character takes 2 bytes and an ASCII letter takes
     * 1, so the character limit depends on the text.
     */
    private int maxLength;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            /* 判断原字符串的length和你要输入的字符串的length总和是否大于最大值 */
            if (dest.subSequence(0, dstart).toString().getBytes("GB18030").length + dest.subSequence(dend, dest.length()).toString().getBytes("GB18030").length + source.toString().getBytes("GB18030").length > maxLength) {
                // Reached when the bytes before the replaced range, plus the bytes after it, plus
                // the new input exceed maxLength. Example with maxLength 10 and existing text
                // "abcd" (4 bytes): adding three Chinese characters (6 bytes) gives 10 and passes.
                // Adding four (8 bytes) gives 12 and lands here.
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_the_most_number_of_input_character, maxLength));
                // Returning an empty sequence drops the whole insertion. Partial input up to the
                // limit is never kept.
                return "";
            } else if (source.length() < 1 && dend - dstart >= 1) {
                return source;/* 删除选中的字 */
            } else {
                return source;
            }
        }catch (Exception e){
            e.printStackTrace();
            // Any exception during encoding or lookup also drops the input, so text can only be
            // added when the check itself succeeds.
            return "";
        }
    }
}
