/*
 * A NestedScrollView whose setters store a scroll flag, true by default, and a StickyScrollView
 * reference, and which has a public mLastY field.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ForbiddenScrollView extends NestedScrollView {
    public float mLastY;
    StickyScrollView stickyScrollView;
    private boolean scroll = true;

    public ForbiddenScrollView(@NonNull Context context) {
        super(context);
    }

    public ForbiddenScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ForbiddenScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    public void setStickyScrollView(StickyScrollView stickyScrollView) {
        this.stickyScrollView = stickyScrollView;
    }

    /**
     * Each event goes straight to NestedScrollView's own handling, unchanged.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
