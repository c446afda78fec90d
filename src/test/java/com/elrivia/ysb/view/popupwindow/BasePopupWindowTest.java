package com.elrivia.ysb.view.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The popup base: the content made in the constructor, shown and closed by its own calls, the
 * dismiss area closing it, the before-dismiss check able to keep it open, and the exit animation
 * closing it when it ends.
 */
@RunWith(RobolectricTestRunner.class)
// The views need no app start: a plain Application hosts them.
@Config(application = android.app.Application.class)
public class BasePopupWindowTest {

    /** A popup of the smallest kind: a dismiss area holding one text. */
    static class TestPopup extends BasePopupWindow {
        FrameLayout root;
        TextView content;

        TestPopup(Activity activity) {
            super(activity);
        }

        @Override
        public View onCreatePopupView() {
            root = new FrameLayout(getContext());
            content = new TextView(getContext());
            content.setText("menu");
            content.setId(View.generateViewId());
            root.addView(content);
            return root;
        }

        @Override
        public View initAnimView() {
            return content;
        }

        @Override
        protected Animation initShowAnimation() {
            return getDefaultScaleAnimation();
        }

        @Override
        public View getClickToDismissView() {
            return root;
        }
    }

    /** The same popup with an exit animation (it is asked for in the base constructor). */
    static class ExitAnimationPopup extends TestPopup {
        ExitAnimationPopup(Activity activity) {
            super(activity);
        }

        @Override
        protected Animation initExitAnimation() {
            return getScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
    }

    @Test
    public void contentIsMadeInTheConstructor() {
        TestPopup popup = new TestPopup(activity);
        assertEquals(popup.root, popup.getPopupWindowView());
        assertEquals(popup.content, popup.findViewById(popup.content.getId()));
        assertFalse(popup.isShowing());
    }

    @Test
    public void showAndDismissByItsOwnCalls() {
        TestPopup popup = new TestPopup(activity);
        final int[] dismissed = {0};
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissed[0]++;
            }
        });
        popup.showPopupWindow();
        assertTrue(popup.isShowing());
        popup.dismiss();
        assertFalse(popup.isShowing());
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void tapOnTheDismissAreaCloses() {
        TestPopup popup = new TestPopup(activity);
        popup.showPopupWindow();
        popup.root.performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void beforeDismissCanKeepItOpen() {
        TestPopup popup = new TestPopup(activity);
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public boolean onBeforeDismiss() {
                return false;
            }

            @Override
            public void onDismiss() {
            }
        });
        popup.showPopupWindow();
        popup.dismiss();
        assertTrue(popup.isShowing());
        popup.callSuperDismiss();
        assertFalse(popup.isShowing());
    }

    @Test
    public void exitAnimationClosesWhenItEnds() {
        TestPopup popup = new ExitAnimationPopup(activity);
        popup.showPopupWindow();
        popup.dismiss();
        // Still open while the exit animation runs.
        assertTrue(popup.isShowing());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(popup.isShowing());
    }

    @Test
    public void touchLocationWidthIsAPartOfTheScreen() {
        TestPopup popup = new TestPopup(activity);
        popup.percent = 0.5;
        popup.showPopWindowForTouchLocation(100, 600);
        assertTrue(popup.isShowing());
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth / 2, popup.getPopupWindow().getWidth());
        popup.dismiss();
    }
}
