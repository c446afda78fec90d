/*
 * Passes scroll changes to one listener only while the user is dragging. onTouchEvent sets and
 * clears a drag flag from the touch stream. onScrollChanged forwards the new and old positions
 * only when that flag is set and a listener exists.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 监听滑动事件 的ScrollView
 */
public class ObservableScrollView extends NestedScrollView {
    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * True from the first ACTION_MOVE until ACTION_UP. Scrolls after the finger lifts, such as a
     * fling or a programmatic scroll, are not reported. ACTION_CANCEL also resets it.
     */
    boolean touch = false;

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener nothing is reported; the scroll itself is still done in super.
        if (scrollViewListener != null) {
            if (touch) {
                scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // getAction() is compared directly, so second-finger pointer actions match no case and
        // leave the flag unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Set before super handles the event, so the scroll this move causes inside
                // super.onTouchEvent is already reported.
                touch = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touch = false;
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface ScrollViewListener {
        /**
         * x and y are the new scroll offsets and oldx and oldy the previous ones.
         */
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
