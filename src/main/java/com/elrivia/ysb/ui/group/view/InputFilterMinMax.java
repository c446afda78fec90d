/*
 * Limits numeric input to the range between min and max, with at most two decimal places and at
 * most six characters before the point. It builds the text the edit would produce and rejects the
 * edit with "" when that text breaks a rule.
 */
package com.elrivia.ysb.ui.group.view;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private Double min;
    private Double max;

    public InputFilterMinMax(Double min, Double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // A lone point typed into an empty field becomes "0.".
            if ((source.length() == 1) && source.toString().contains(".") && (dest.length() == 0)) {
                return "0.";
            }
            if (dest.toString().contains(".") && source.toString().contains(".")) {

                return "";
            }

            // A point may only go where at most two chars follow it, so existing digits never end
            // up as a third decimal.
            if (source.toString().contains(".") && (dstart + 2) < dest.length()) {
                return "";
            }
            // source replaces dstart..dend, so deletions and replacements are checked against the
            // resulting text.
            final StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.toString());
            //最后的结果
            String result = sb.toString();

            if (dest.toString().contains(".") && (result.lastIndexOf(".") + 3) < result.length()) {
                return "";
            }
            // Text that does not parse, such as "" after everything is deleted, throws
            // NumberFormatException, and the edit is then kept as typed.
            Double input = Double.parseDouble(result);
            if (isInRange(min, max, input)) {
                if (result.contains(".")) {
                    if (result.lastIndexOf(".") > 6) {
                        return "";
                    }
                } else {
                    if (result.length() > 6) {
                        return "";
                    }
                }
                return source;
            }
            return "";
        } catch (NumberFormatException e) {
        }
        return source;
    }

    private boolean isInRange(Double a, Double b, Double c) {
        // Bounds may be given in either order and both are inclusive. A null min or max throws
        // NullPointerException on unboxing.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
