/*
 * Draws an ImageSpan's image centred on the middle of the text's ascent-to-descent range, rather
 * than resting on the baseline.
 */
package com.elrivia.ysb.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable b) {
        super(b);
    }

    /**
     * 更新绘制方法 图片相对文字垂直居中显示
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative: baseline 100, ascent -40 and descent 10 give a
        // middle of 85, so a 30px-tall drawable starts at 70.
        int fontSpacing = (y + fm.descent + y + fm.ascent) / 2;
        int padding = fontSpacing - drawable.getBounds().bottom/2;
        canvas.save();
        canvas.translate(x, padding);
        drawable.draw(canvas);
        canvas.restore();
    }

}
