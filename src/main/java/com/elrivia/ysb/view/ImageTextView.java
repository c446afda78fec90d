/*
 * Shows a label after a leading icon and can cut it to the view's line limit with a trailing
 * "...". If ellipsis was requested and the view already has a width, setData truncates at once;
 * otherwise onDraw does it once after the first draw, when a width exists.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.elrivia.ysb.R;

public class ImageTextView extends AppCompatTextView {
    private SpannableStringBuilder mBuilder;
    private int mIcon = R.drawable.img_ic_edit;
    private boolean ellipsis = false;

    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView setIcon(int icon) {
        this.mIcon = icon;
        return this;
    }

    public ImageTextView setData(String labelStr) {
        setHighlightColor(0);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(getPraiseString(labelStr));
        return this;
    }

    private SpannableStringBuilder getPraiseString(String labelStr) {
        // The icon span covers the first of the three characters; the two spaces separate it from
        // the label.
        mBuilder = new SpannableStringBuilder("我  ");
        Drawable drawable = getResources().getDrawable(mIcon);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        MyImageSpan span = new MyImageSpan(drawable);
        mBuilder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilder.append(labelStr);
        if (getWidth() > 0 && ellipsis) {
            ellipsis = false;
            mBuilder = getEllipsisText();
        }
        return mBuilder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The flag is cleared before setText so the redraw that setText triggers doesn't truncate
        // again.
        if (ellipsis) {
            ellipsis = false;
            setText(getEllipsisText());
        }
    }

    public void setEllipsis(boolean ellipsis) {
        this.ellipsis = ellipsis;
    }

    /**
     * Works on plain strings at the content width and relies on a line limit set on the view.
     * Example with maxLines 2 and a label wrapping to three lines: the text is cut at the end of
     * line two. Then two characters are dropped at a time until the cut text plus "..." fits in
     * two lines. Text that already fits is returned unchanged.
     */
    private SpannableStringBuilder getEllipsisText() {
        int maxLines = getMaxLines();
        Layout layout = createWorkingLayout(mBuilder.toString());
        if (layout.getLineCount() > maxLines) {
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(mBuilder, 0, layout.getLineEnd(maxLines - 1));
            while (createWorkingLayout(strBuilder.toString() + "...").getLineCount() > maxLines) {
                int lastSpace = strBuilder.length() - 2;
                // Reached when one character is left; the loop stops and "..." is appended anyway.
                if (lastSpace == -1) {
                    break;
                }
                strBuilder = new SpannableStringBuilder(strBuilder, 0, lastSpace);
            }
            strBuilder.append("...");
            mBuilder = strBuilder;
        }
        return mBuilder;
    }

    private Layout createWorkingLayout(String workingText) {
        return new StaticLayout(workingText, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }
}
