// Stand-in for SwipeBackHelper 3.1.x (com.jude.swipbackhelper), not served by any registry: only what this app calls.
package com.jude.swipbackhelper;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe-back settings of one activity. Once enabled, the window content is put inside a frame that
 * follows a drag started at the left edge and finishes the activity when dragged past the close
 * percent.
 */
public class SwipeBackPage {

    private final Activity activity;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private SwipeFrame frame;
    private boolean enable;
    private int edgePx = -1;
    private float edgePercent = 0.1f;
    private float sensitivity = 0.5f;
    private float closePercent = 0.3f;
    private boolean disallowIntercept;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        if (enable) {
            attach();
        }
        return this;
    }

    public SwipeBackPage setSwipeEdge(int px) {
        this.edgePx = px;
        return this;
    }

    public SwipeBackPage setSwipeEdgePercent(float percent) {
        this.edgePercent = percent;
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
        return this;
    }

    public SwipeBackPage setClosePercent(float percent) {
        this.closePercent = percent;
        return this;
    }

    /** The page below is not moved along in this stand-in; the setting is kept. */
    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        return this;
    }

    public SwipeBackPage setSwipeRelateOffset(int offset) {
        return this;
    }

    public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallow) {
        this.disallowIntercept = disallow;
        return this;
    }

    public SwipeBackPage addListener(SwipeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    private void attach() {
        if (frame != null || activity.getWindow() == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        frame = new SwipeFrame(activity);
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        decor.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private class SwipeFrame extends FrameLayout {
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean dragging;

        SwipeFrame(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private int edge() {
            int byPercent = (int) (getWidth() * edgePercent);
            return edgePx >= 0 ? Math.max(edgePx, byPercent) : byPercent;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!enable || disallowIntercept && !dragging && ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return super.onInterceptTouchEvent(ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    float dy = Math.abs(ev.getY() - downY);
                    float slop = touchSlop * (1.5f - sensitivity);
                    if (downX <= edge() && dx > slop && dx > dy) {
                        dragging = true;
                        for (SwipeListener l : listeners) {
                            l.onEdgeTouch();
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!dragging) {
                return ev.getActionMasked() == MotionEvent.ACTION_DOWN && enable && ev.getX() <= edge();
            }
            View content = getChildAt(0);
            int width = Math.max(1, getWidth());
            float dx = Math.max(0, ev.getX() - downX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (content != null) {
                        content.setTranslationX(dx);
                    }
                    for (SwipeListener l : listeners) {
                        l.onScroll(dx / width, (int) dx);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (dx / width >= closePercent) {
                        for (SwipeListener l : listeners) {
                            l.onScrollToClose();
                        }
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    } else if (content != null) {
                        content.setTranslationX(0);
                        for (SwipeListener l : listeners) {
                            l.onScroll(0f, 0);
                        }
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
