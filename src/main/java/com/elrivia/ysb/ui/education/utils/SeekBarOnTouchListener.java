package com.elrivia.ysb.ui.education.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

/**
 * Set on a seek bar's parent: a touch anywhere on the parent moves the seek bar, at the touch's x
 * (held inside the bar), so a thin bar is easy to hit.
 */
public class SeekBarOnTouchListener implements View.OnTouchListener {

    private final SeekBar seekBar;

    public SeekBarOnTouchListener(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (seekBar == null || !seekBar.isEnabled())
            return false;
        Rect rect = new Rect();
        seekBar.getHitRect(rect);
        float x = event.getX() - rect.left;
        if (x < 0)
            x = 0;
        else if (x > rect.width())
            x = rect.width();
        float y = rect.height() / 2f;
        MotionEvent forwarded = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
        boolean handled = seekBar.onTouchEvent(forwarded);
        forwarded.recycle();
        return handled;
    }
}
