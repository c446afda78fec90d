package com.elrivia.ysb.view.drag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drag-down-to-close for a picture preview: the activity passes its touches to handleEvent. A
 * vertical drag of one finger moves and shrinks the picture (childView) and fades the background
 * (parentView); let go past the threshold and the screen closes, before it and everything springs
 * back. A tap (or long press) is told to the click listener.
 */
public class DragCloseHelper {

    /**
     * What the screen hears of a drag.
     */
    public interface DragCloseListener {
        /** true: no drag now (the picture is zoomed in, say). */
        boolean intercept();

        void dragStart();

        /** percent: 1 at rest, smaller as the picture is pulled further. */
        void dragging(float percent);

        void dragCancel();

        /**
         * The drag was let go past the threshold. true: shared-element mode, the screen closes
         * itself (onBackPressed); false: the helper has finished the activity.
         */
        void dragClose(boolean isShareElementMode);
    }

    /**
     * Told a tap or a long press that was not a drag.
     */
    public interface ClickListener {
        void onClick(View view, boolean isLongClick);
    }

    private static final float MIN_SCALE = 0.4f;
    private static final long DURATION = 200;
    private static final long LONG_PRESS = ViewConfiguration.getLongPressTimeout();

    private final Activity activity;
    private final int touchSlop;
    private View parentView;
    private View childView;
    private DragCloseListener dragCloseListener;
    private ClickListener clickListener;
    private boolean shareElementMode;
    private float maxExitY = 500f;
    private float downX;
    private float downY;
    private long downTime;
    private int lastPointerId = -1;
    private boolean isSwipingToClose;
    private boolean isResetting;

    public DragCloseHelper(Activity activity) {
        this.activity = activity;
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /**
     * parentView: the background that fades; childView: the view that moves with the finger.
     */
    public void setDragCloseViews(View parentView, View childView) {
        this.parentView = parentView;
        this.childView = childView;
    }

    public void setDragCloseListener(DragCloseListener dragCloseListener) {
        this.dragCloseListener = dragCloseListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setShareElementMode(boolean shareElementMode) {
        this.shareElementMode = shareElementMode;
    }

    /**
     * Drag distance (px) past which letting go closes the screen.
     */
    public void setMaxExitY(float maxExitY) {
        this.maxExitY = maxExitY;
    }

    /**
     * Takes a touch of the activity; true when the helper used it (the activity then passes it on
     * no further).
     */
    public boolean handleEvent(MotionEvent event) {
        if (childView == null || parentView == null) {
            return false;
        }
        if (dragCloseListener != null && dragCloseListener.intercept()) {
            isSwipingToClose = false;
            return false;
        }
        if (isResetting) {
            return true;
        }
        if (event.getPointerCount() > 1) {
            // A second finger (pinch-zoom) ends any drag.
            if (isSwipingToClose) {
                isSwipingToClose = false;
                resetCallBackAnimation();
                return true;
            }
            lastPointerId = -1;
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = System.currentTimeMillis();
                lastPointerId = event.getPointerId(0);
                isSwipingToClose = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastPointerId != event.getPointerId(0)) {
                    if (isSwipingToClose) {
                        resetCallBackAnimation();
                    }
                    break;
                }
                float dy = event.getRawY() - downY;
                float dx = event.getRawX() - downX;
                if (isSwipingToClose || (dy > touchSlop && Math.abs(dy) > Math.abs(dx))) {
                    if (!isSwipingToClose) {
                        isSwipingToClose = true;
                        if (dragCloseListener != null) {
                            dragCloseListener.dragStart();
                        }
                    }
                    float percent = 1 - Math.abs(Math.max(0, dy)) / (parentView.getHeight() + 1f);
                    percent = Math.max(MIN_SCALE, percent);
                    childView.setTranslationX(dx);
                    childView.setTranslationY(dy);
                    childView.setScaleX(percent);
                    childView.setScaleY(percent);
                    setBackgroundAlpha(percent);
                    if (dragCloseListener != null) {
                        dragCloseListener.dragging(percent);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isSwipingToClose) {
                    isSwipingToClose = false;
                    if (childView.getTranslationY() > maxExitY) {
                        if (dragCloseListener != null) {
                            dragCloseListener.dragClose(shareElementMode);
                        }
                        if (!shareElementMode) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    } else {
                        resetCallBackAnimation();
                    }
                    lastPointerId = -1;
                    return true;
                }
                float moved = Math.abs(event.getRawY() - downY) + Math.abs(event.getRawX() - downX);
                if (event.getActionMasked() == MotionEvent.ACTION_UP && moved < touchSlop && clickListener != null) {
                    boolean isLongClick = System.currentTimeMillis() - downTime > LONG_PRESS;
                    clickListener.onClick(childView, isLongClick);
                }
                lastPointerId = -1;
                break;
            default:
                break;
        }
        return false;
    }

    private void setBackgroundAlpha(float percent) {
        Drawable background = parentView.getBackground();
        if (background != null) {
            background.mutate().setAlpha((int) (255 * percent));
        }
    }

    /**
     * Springs the picture back to its place and the background back to full.
     */
    private void resetCallBackAnimation() {
        final float startX = childView.getTranslationX();
        final float startY = childView.getTranslationY();
        final float startScale = childView.getScaleX();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            childView.setTranslationX(startX * (1 - f));
            childView.setTranslationY(startY * (1 - f));
            float scale = startScale + (1 - startScale) * f;
            childView.setScaleX(scale);
            childView.setScaleY(scale);
            setBackgroundAlpha(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isResetting = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isResetting = false;
                if (dragCloseListener != null) {
                    dragCloseListener.dragCancel();
                }
            }
        });
        animator.start();
    }
}
