package com.elrivia.ysb.ysb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The age range slider: dragging the thumb nearer the finger changes its end of the range, and the
 * two ends never cross.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoubleSlideSeekBarTest {

    private DoubleSlideSeekBar seekBar;
    private float small = -1;
    private float big = -1;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        seekBar = new DoubleSlideSeekBar(activity);
        parent.addView(seekBar);
        activity.setContentView(parent);
        seekBar.setSmallValue(0);
        seekBar.setBigValue(100);
        seekBar.init();
        seekBar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        seekBar.layout(0, 0, 1000, 100);
        seekBar.setOnRangeListener((s, b) -> {
            small = s;
            big = b;
        });
    }

    /** x of a value on the track (the track runs between the thumb radii). */
    private float xOf(float value) {
        float radius = 11 * seekBar.getResources().getDisplayMetrics().density;
        return radius + (1000 - 2 * radius) * value / 100f;
    }

    private void drag(float fromValue, float toValue) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, xOf(fromValue), 50, 0);
        MotionEvent move = MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, xOf(toValue), 50, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, xOf(toValue), 50, 0);
        seekBar.onTouchEvent(down);
        seekBar.onTouchEvent(move);
        seekBar.onTouchEvent(up);
        down.recycle();
        move.recycle();
        up.recycle();
    }

    @Test
    public void startsAtBothEnds() {
        assertEquals(0f, seekBar.getLowValue(), 0.01f);
        assertEquals(100f, seekBar.getHighValue(), 0.01f);
    }

    @Test
    public void draggingAThumbMovesItsEnd() {
        drag(0, 20);
        assertEquals(20f, small, 0.5f);
        assertEquals(100f, big, 0.5f);
        drag(100, 65);
        assertEquals(20f, small, 0.5f);
        assertEquals(65f, big, 0.5f);
    }

    @Test
    public void endsNeverCross() {
        drag(0, 40);
        drag(100, 10);
        assertTrue(seekBar.getLowValue() <= seekBar.getHighValue());
        assertEquals(40f, seekBar.getHighValue(), 0.5f);
    }
}
