/*
 * Predicts how many lines a TextView's text will take at a given width by building a StaticLayout
 * from the view's text, paint, spacing and ellipsizing. It uses the builder on Android M and later
 * and the older constructor before that. getTextViewLines clamps the count to the view's maxLines;
 * getTextViewLinesTwo returns the layout's count directly.
 */
package com.elrivia.framework.util;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextViewLinesUtils {
    public static int getTextViewLines(TextView textView, int width) {
        int horizontalPadding = textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
        // width is the whole view width, and compound padding (padding plus drawables) is
        // subtracted from it. The result must not be negative, because Layout rejects a negative
        // width.
        int availableWidth = width - horizontalPadding;
        StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = getStaticLayout23(textView, availableWidth);
        } else {
            staticLayout = getStaticLayout(textView, availableWidth);
        }
        int lines = staticLayout.getLineCount();
        int maxLines = textView.getMaxLines();
        // Example: 5 laid-out lines with maxLines 3 returns 3. When getMaxLines reports -1, the
        // comparison fails and -1 is returned as is.
        return maxLines > lines ? lines : maxLines;
    }

    public static int getTextViewLinesTwo(TextView textView, int width) {
        int horizontalPadding = textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
        int availableWidth = width - horizontalPadding;
        StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = getStaticLayout23(textView, availableWidth);
        } else {
            staticLayout = getStaticLayout(textView, availableWidth);
        }
        // On M and later this count is already capped by the builder's maxLines; before M it is
        // the uncapped count.
        return staticLayout.getLineCount();
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(TextView textView, int width) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(), 0,
                textView.getText().length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding()).setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        // Ellipsizing is added only for a view that has an ellipsize mode and no key listener, and
        // it uses the same width as the layout.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(width);
        }
        return builder.build();
    }

    private static StaticLayout getStaticLayout(TextView textView, int width) {
        return new StaticLayout(textView.getText(), 0, textView.getText().length(), textView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding(), textView.getEllipsize(), width);
    }
}
