package com.elrivia.ysb.ui.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact index: the letter picked is the one whose share of the height holds the finger, and
 * the list hears each change once.
 */
@RunWith(RobolectricTestRunner.class)
// The views need no app start: a plain Application hosts them.
@Config(application = android.app.Application.class)
public class SideBarTest {

    private SideBar sideBar;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sideBar = new SideBar(activity);
        // 27 letters in 270 px: 10 px each.
        sideBar.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(270, View.MeasureSpec.EXACTLY));
        sideBar.layout(0, 0, 30, 270);
        sideBar.setOnWordsChangeListener(heard::add);
    }

    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 15, y, 0);
        sideBar.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void letterUnderTheFingerIsPicked() {
        assertEquals("A", SideBar.WORDS[sideBar.getWordIndex(0)]);
        assertEquals("A", SideBar.WORDS[sideBar.getWordIndex(9.9f)]);
        assertEquals("B", SideBar.WORDS[sideBar.getWordIndex(10)]);
        assertEquals("Z", SideBar.WORDS[sideBar.getWordIndex(255)]);
        assertEquals("#", SideBar.WORDS[sideBar.getWordIndex(265)]);
    }

    @Test
    public void touchOutsideTheLettersKeepsToTheEnds() {
        assertEquals("A", SideBar.WORDS[sideBar.getWordIndex(-40)]);
        assertEquals("#", SideBar.WORDS[sideBar.getWordIndex(1000)]);
    }

    @Test
    public void slidingTellsEachNewLetterOnce() {
        touch(MotionEvent.ACTION_DOWN, 5);
        touch(MotionEvent.ACTION_MOVE, 7);
        touch(MotionEvent.ACTION_MOVE, 25);
        touch(MotionEvent.ACTION_MOVE, 26);
        assertEquals(2, heard.size());
        assertEquals("A", heard.get(0));
        assertEquals("C", heard.get(1));
        assertEquals("C", sideBar.getTouchWord());

        touch(MotionEvent.ACTION_UP, 26);
        assertNull(sideBar.getTouchWord());
    }
}
