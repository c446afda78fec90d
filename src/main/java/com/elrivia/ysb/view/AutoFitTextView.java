/*
 * Shrinks the text size one pixel at a time, starting from the size at construction, until the
 * text fits the width minus padding. The text is measured on a private copy of the paint, and the
 * size never goes below 4 px. Refitting runs on every text change and on every width change. The
 * final pixel size is converted to sp before setTextSize, which takes sp.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

public class AutoFitTextView extends android.support.v7.widget.AppCompatTextView {

    private Paint mTextPaint;
    private float mMaxTextSize;
    /**
     * Lower bound in pixels; the shrinking loop stops here even if the text still overflows.
     */
    private float mMinTextSize = 4;


    public AutoFitTextView(Context context) {
        super(context);
        initialise();
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | getGravity());
        initialise();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        // getWidth() is 0 before the first layout, so refitText skips this call then, and
        // onSizeChanged fits the text once a width exists.
        refitText(text.toString(), this.getWidth());
        super.onTextChanged(text, start, before, after);
    }

    private void initialise() {
        mTextPaint = new TextPaint();
        // A copy of the paint is used so test sizes never change the paint that draws the view.
        mTextPaint.set(this.getPaint());
        mMaxTextSize = getTextSize();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only width changes matter, because fitting depends on width alone.
        if (w != oldw)
            refitText(getText().toString(), w);
    }

    /**
     * 重新计算字号大小
     */
    public void refitText(String text, int textWidth) {
        if (textWidth > 0) {
            int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
            float mTextSize = mMaxTextSize;
            mTextPaint.setTextSize(mTextSize);
            // Measured width scales roughly with size: at 40 px a text measuring 300 px in a 200
            // px space is too wide, 27 px gives about 202 px, and the loop stops at 26 px, which
            // gives about 195 px.
            while (mTextPaint.measureText(text) > availableWidth) {
                mTextSize--;
                // Clamping breaks out before remeasuring, so very long text stays at 4 px and may
                // still overflow.
                if (mTextSize <= mMinTextSize) {
                    mTextSize = mMinTextSize;
                    break;
                }
                mTextPaint.setTextSize(mTextSize);
            }
            // With a scaledDensity of 2, a fitted size of 26 px becomes 13 sp, which setTextSize
            // turns back into 26 px.
            setTextSize(px2sp(getContext(), mTextSize));
        }
    }

    /**
     * 将px值转换为sp值，保证大小不变
     */
    public static float px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }
}
