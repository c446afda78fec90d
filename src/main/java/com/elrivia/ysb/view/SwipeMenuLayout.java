package com.elrivia.ysb.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * Row that slides left to show its menu. The first child is the content and fills the row; the
 * other children are the menu buttons, laid out one after another to the right of it. Dragging left
 * by more than a third of the menu width (or a fast fling) opens the menu, anything less closes it.
 * Only one row is open at a time.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Told when an open or close animation started by smoothExpand/smoothClose (or a drag) ends.
     */
    public interface SmoothExpandOrCloseListener {
        void expandOrClose(SwipeMenuLayout swipeMenuLayout, boolean isExpand);
    }

    private static SwipeMenuLayout viewCache;

    private final int touchSlop;
    private final int maxVelocity;
    private int rightMenuWidths;
    private int height;
    private boolean swipeEnable = true;
    private boolean isUnMoved = true;
    private boolean isUserSwiped;
    private float lastX;
    private float firstX;
    private float firstY;
    private android.view.VelocityTracker velocityTracker;
    private ValueAnimator expandAnim;
    private ValueAnimator closeAnim;
    private boolean isExpand;
    private SmoothExpandOrCloseListener smoothExpandOrCloseListener;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        setClickable(true);
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setSmoothExpandOrCloseListener(SmoothExpandOrCloseListener listener) {
        this.smoothExpandOrCloseListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        rightMenuWidths = 0;
        height = 0;
        int contentWidth = 0;
        int childCount = getChildCount();
        boolean measureMatchParentChildren = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        boolean isNeedMeasureChildHeight = false;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            childView.setClickable(true);
            if (childView.getVisibility() != GONE) {
                measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
                height = Math.max(height, childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                if (measureMatchParentChildren && lp.height == LayoutParams.MATCH_PARENT) {
                    isNeedMeasureChildHeight = true;
                }
                if (i > 0) {
                    rightMenuWidths += childView.getMeasuredWidth();
                } else {
                    contentWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
            }
        }
        setMeasuredDimension(getPaddingLeft() + getPaddingRight() + contentWidth,
                height + getPaddingTop() + getPaddingBottom());
        if (isNeedMeasureChildHeight) {
            int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    if (lp.height == LayoutParams.MATCH_PARENT) {
                        int oldWidth = lp.width;
                        lp.width = child.getMeasuredWidth();
                        measureChildWithMargins(child, widthMeasureSpec, 0, heightSpec, 0);
                        lp.width = oldWidth;
                    }
                }
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int top = getPaddingTop() + lp.topMargin;
            if (i == 0) {
                childView.layout(left + lp.leftMargin, top, left + lp.leftMargin + childView.getMeasuredWidth(),
                        top + childView.getMeasuredHeight());
                left = left + lp.leftMargin + childView.getMeasuredWidth() + lp.rightMargin;
                right = left;
            } else {
                childView.layout(right, top, right + childView.getMeasuredWidth(), top + childView.getMeasuredHeight());
                right += childView.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeEnable) {
            if (velocityTracker == null) {
                velocityTracker = android.view.VelocityTracker.obtain();
            }
            velocityTracker.addMovement(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isUserSwiped = false;
                    isUnMoved = true;
                    lastX = firstX = ev.getRawX();
                    firstY = ev.getRawY();
                    // Another open row closes when this one is touched.
                    if (viewCache != null && viewCache != this) {
                        viewCache.smoothClose();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float gap = lastX - ev.getRawX();
                    if (Math.abs(gap) > 10 || Math.abs(getScrollX()) > 10) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (Math.abs(gap) > touchSlop) {
                        isUnMoved = false;
                    }
                    scrollBy((int) gap, 0);
                    if (getScrollX() < 0) {
                        scrollTo(0, 0);
                    }
                    if (getScrollX() > rightMenuWidths) {
                        scrollTo(rightMenuWidths, 0);
                    }
                    lastX = ev.getRawX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (Math.abs(ev.getRawX() - firstX) > touchSlop) {
                        isUserSwiped = true;
                    }
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    float velocityX = velocityTracker.getXVelocity();
                    if (Math.abs(velocityX) > 1000) {
                        if (velocityX < -1000) {
                            smoothExpand();
                        } else {
                            smoothClose();
                        }
                    } else if (Math.abs(getScrollX()) > rightMenuWidths / 3) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeEnable) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(ev.getRawX() - firstX) > touchSlop
                            && Math.abs(ev.getRawX() - firstX) > Math.abs(ev.getRawY() - firstY)) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap on the open content closes the menu instead of clicking the content.
                    if (getScrollX() > touchSlop && ev.getX() < getWidth() - getScrollX()) {
                        if (isUnMoved) {
                            smoothClose();
                        }
                        return true;
                    }
                    if (isUserSwiped) {
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean performLongClick() {
        if (Math.abs(getScrollX()) > touchSlop) {
            return false;
        }
        return super.performLongClick();
    }

    /**
     * Slides the menu open.
     */
    public void smoothExpand() {
        viewCache = SwipeMenuLayout.this;
        cancelAnim();
        expandAnim = ValueAnimator.ofInt(getScrollX(), rightMenuWidths);
        expandAnim.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        expandAnim.setInterpolator(new DecelerateInterpolator());
        expandAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isExpand = true;
                if (smoothExpandOrCloseListener != null) {
                    smoothExpandOrCloseListener.expandOrClose(SwipeMenuLayout.this, true);
                }
            }
        });
        expandAnim.setDuration(300).start();
    }

    /**
     * Slides the menu shut.
     */
    public void smoothClose() {
        if (viewCache == this) {
            viewCache = null;
        }
        cancelAnim();
        closeAnim = ValueAnimator.ofInt(getScrollX(), 0);
        closeAnim.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        closeAnim.setInterpolator(new DecelerateInterpolator());
        closeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isExpand = false;
                if (smoothExpandOrCloseListener != null) {
                    smoothExpandOrCloseListener.expandOrClose(SwipeMenuLayout.this, false);
                }
            }
        });
        closeAnim.setDuration(300).start();
    }

    /**
     * Shuts the menu at once, with no animation and no listener call.
     */
    public void quickClose() {
        if (this == viewCache) {
            viewCache = null;
        }
        cancelAnim();
        scrollTo(0, 0);
        isExpand = false;
    }

    private void cancelAnim() {
        if (closeAnim != null && closeAnim.isRunning()) {
            closeAnim.removeAllListeners();
            closeAnim.cancel();
        }
        if (expandAnim != null && expandAnim.isRunning()) {
            expandAnim.removeAllListeners();
            expandAnim.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this == viewCache) {
            viewCache.quickClose();
            viewCache = null;
        }
        super.onDetachedFromWindow();
    }

    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }
}
