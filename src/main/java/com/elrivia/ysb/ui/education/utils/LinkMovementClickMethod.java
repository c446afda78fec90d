/*
 * Makes clickable spans in a TextView respond only to short taps. A press on a span selects it and
 * records the time, and a release fires the span's click only if it comes within CLICK_DELAY ms.
 * Touches outside a span and all other actions fall through to the standard link handling.
 * getInstance hands out one shared instance.
 */
package com.elrivia.ysb.ui.education.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementClickMethod extends LinkMovementMethod {
    private final static long CLICK_DELAY = 500L;
    private long lastClickTime;
    private static LinkMovementClickMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates into text-layout coordinates by removing padding and
            // adding scroll, so the offset lookup matches the drawn text.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length == 0) {
                Selection.removeSelection(buffer);
            } else {
                if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    lastClickTime = System.currentTimeMillis();
                    return true;
                } else if (action == MotionEvent.ACTION_UP) {
                    // 仅在按下后短时间内抬起才视为点击
                    long now = System.currentTimeMillis();
                    // Example: down at 1000 ms and up at 1300 fires the click; up at 1600 does
                    // not, though the event is still consumed.
                    if (now - lastClickTime < CLICK_DELAY) {
                        link[0].onClick(widget);
                    }
                }
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }


    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }
        return sInstance;
    }
}
