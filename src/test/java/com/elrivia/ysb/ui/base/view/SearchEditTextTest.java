package com.elrivia.ysb.ui.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The search field: its clear button shows only while it is focused and holds text, a tap on the
 * button empties it, and the keyboard's search key hands the text to the listener.
 */
@RunWith(RobolectricTestRunner.class)
// The views need no app start: a plain Application hosts them.
@Config(application = android.app.Application.class)
public class SearchEditTextTest {

    private SearchEditText editText;
    private final List<String> searched = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editText = new SearchEditText(activity);
        activity.setContentView(editText);
        editText.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        editText.layout(0, 0, 400, 80);
        editText.setOnSearchListener(searched::add);
    }

    private void tapAt(float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 40, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 40, 0);
        editText.onTouchEvent(down);
        editText.onTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void clearButtonShowsOnlyWithFocusAndText() {
        assertFalse(editText.isClearIconVisible());
        editText.requestFocus();
        assertFalse(editText.isClearIconVisible());
        editText.setText("abc");
        assertTrue(editText.isClearIconVisible());
        editText.setText("");
        assertFalse(editText.isClearIconVisible());
    }

    @Test
    public void tapOnClearButtonEmptiesTheField() {
        editText.requestFocus();
        editText.setText("heart");
        tapAt(398);
        assertEquals("", editText.getText().toString());
        assertFalse(editText.isClearIconVisible());
    }

    @Test
    public void tapOnTheTextKeepsIt() {
        editText.requestFocus();
        editText.setText("heart");
        tapAt(20);
        assertEquals("heart", editText.getText().toString());
    }

    @Test
    public void searchKeyHandsTheTextOn() {
        editText.setText("cardio");
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, searched.size());
        assertEquals("cardio", searched.get(0));
    }
}
