package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.elrivia.ysb.ui.stream.widget.CameraPreviewFrameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * On the live push screen a tap on the camera preview asks the streaming manager to focus there.
 */
@RunWith(RobolectricTestRunner.class)
// The plain Application: these rules need none of the app's start-up.
@Config(application = android.app.Application.class)
public class CameraPreviewFrameViewTest {

    @Test
    public void aTapOnThePreviewReachesTheListenerWithItsPoint() {
        CameraPreviewFrameView view = new CameraPreviewFrameView(RuntimeEnvironment.getApplication());
        List<String> taps = new ArrayList<>();
        view.setListener(new CameraPreviewFrameView.Listener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                taps.add((int) e.getX() + "," + (int) e.getY());
                return true;
            }

            @Override
            public boolean onZoomValueChanged(float factor) {
                return false;
            }
        });
        long now = SystemClock.uptimeMillis();

        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 200, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 120, 200, 0));

        assertEquals("[120,200]", taps.toString());
    }
}
