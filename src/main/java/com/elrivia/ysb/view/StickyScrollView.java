/*
 * A vertical ScrollView that snaps between two positions: scrollY 0 (PAGE_TOP, the inner layout's
 * first child fully shown) and scrollY equal to that child's height (PAGE_BOTTOM). It jumps to the
 * bottom position after its first layout. When a finger lifts after a drag of more than 50 pixels
 * between the two positions, dispatchTouchEvent picks a target from the distance and the press
 * time, and scrollToTarget animates there. isScrolling stops the page logic and touch scrolling
 * while the animation runs. onScrollChanged forwards every scroll to the listener and settles
 * currentPage when a scroll not driven by a finger reaches either end.
 */
package com.elrivia.ysb.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {
    public static final String TAG = "StickyScrollView";
    public static final int TOUCH_DURATION = 150;
    public static final int PAGE_TOP = 0; //在顶部
    /**
     * Fraction of this view's height used as the snap threshold; for example, 0.3 of 1000 px is
     * 300 px.
     */
    public static final double PERCENT = 0.3;
    public static final int PAGE_BOTTOM = 1; //在底部
    public static final int ANIMATION_DURATION = 400;

    /**
     * Starts as PAGE_BOTTOM to match the scroll to topChildHeight made after the first layout.
     */
    public int currentPage = PAGE_BOTTOM; //当前页（默认在底部）

    private View mTopChildView;  //ScrollView子布局的第一个child
    private ViewGroup mChildLayout;   //ScrollView内容child
    private NestedScrollView nestedScrollView; //relation的容器对象

    /**
     * Also the scrollY value of the PAGE_BOTTOM position.
     */
    public int topChildHeight; //头部的高度
    private MyOnScrollChanged myOnScrollChanged;  //当前页发生变化

    private boolean isFirst = true;
    private boolean isScrolling; //scroll 是否正在滑动
    public boolean isTouch;

    /**
     * Measured height of this view, not of the device screen.
     */
    private int screenHeight;

    private int downY;
    private int upY;
    private long downTime;
    private long upTime;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMyOnScrollChanged(MyOnScrollChanged myOnScrollChanged) {
        this.myOnScrollChanged = myOnScrollChanged;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Requires the single child to be a ViewGroup that has at least one child, or the cast or
        // getMeasuredHeight call fails.
        mChildLayout = (ViewGroup) getChildAt(0);
        mTopChildView = mChildLayout.getChildAt(0);
        topChildHeight = mTopChildView.getMeasuredHeight(); //获取第一个child的高度
        screenHeight = getMeasuredHeight();


        if (isFirst) {
            isFirst = false;
            // Posted so the scroll runs after this layout pass; isFirst makes it happen only once.
            mTopChildView.post(() -> scrollTo(0, topChildHeight));
        }

    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning 0 stops ScrollView from scrolling to bring a focused or requested child on
        // screen, which would leave the snap positions.
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // While an animation runs, events skip the page logic.
        if (isScrolling) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouch = true; //是否正在手动触摸滑动
                downY = (int) ev.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                isTouch = false;
                upY = (int) ev.getY();
                upTime = System.currentTimeMillis();
                long duration = upTime - downTime;

                // A vertical move of 50 px or less counts as a tap and is handled normally.
                if (Math.abs(upY - downY) <= 50) {
                    return super.dispatchTouchEvent(ev);
                }

                if (currentPage == PAGE_TOP) { //当前在顶部(0)
                    if (getScrollY() > 0) {
                        // With screenHeight 1000, the limit is 300: scrollY 200 held 400 ms
                        // returns to the top, but scrollY 200 in 100 ms, or scrollY 350, switches
                        // to the bottom.
                        if (getScrollY() < screenHeight * PERCENT && duration > TOUCH_DURATION) {//滑动高度小于屏幕高度的0.3 且 时间大于150毫秒，回到顶部
                            scrollToTarget(PAGE_TOP);
                        } else {  //否则切换到屏幕底部
                            scrollToTarget(PAGE_BOTTOM);
                            currentPage = PAGE_BOTTOM;
                        }

                        if (myOnScrollChanged != null) { //通知开始自动滚动
                            // Passes the target page first and the page the gesture started from
                            // second.
                            myOnScrollChanged.onScrollAutoStart(currentPage, PAGE_TOP);
                        }
                        // Skipping super keeps ScrollView from handling this ACTION_UP while the
                        // animation takes over.
                        return false;
                    }
                } else { //当前在底部(1)
                    if (getScrollY() < topChildHeight) {
                        // With topChildHeight 1200 and screenHeight 1000, the limit is 900:
                        // scrollY 1000 held 200 ms snaps back to the bottom, but scrollY 800
                        // switches to the top.
                        if (getScrollY() >= topChildHeight - screenHeight * PERCENT && duration >= TOUCH_DURATION) {//滑动距离不超过屏幕高度的0.3 且 时间不小于150毫秒，滚回底部
                            scrollToTarget(PAGE_BOTTOM);
                        } else { //否则切换到屏幕顶部，当前页为0
                            scrollToTarget(PAGE_TOP);
                            currentPage = PAGE_TOP;
                        }

                        if (myOnScrollChanged != null) { //通知开始自动滚动
                            myOnScrollChanged.onScrollAutoStart(currentPage, PAGE_BOTTOM);
                        }
                        return false;
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the event without scrolling.
        if ((nestedScrollView != null && nestedScrollView.getScrollY() > 50) || isScrolling) {//如果关联的scrollview不在顶部，禁止滑动
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * 滚动变化时通知监听，并在非触摸状态下更新当前页
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (myOnScrollChanged != null) {
            myOnScrollChanged.onScrollChanged(l, t, oldl, oldt);
            // The page is settled only without a finger down, so an animation or fling ending at 0
            // or past topChildHeight reports a finish, but a drag reaching an edge does not.
            if (t == 0 && !isTouch) { //非触摸状态下滚到顶部
                currentPage = PAGE_TOP;
                myOnScrollChanged.onScrollFinish(true, PAGE_TOP);
            } else if (t >= topChildHeight && !isTouch) {//非触摸状态下滚到底部
                currentPage = PAGE_BOTTOM;
                myOnScrollChanged.onScrollFinish(true, PAGE_BOTTOM);
            }
        }
    }

    public void setRelationView(NestedScrollView relation) {
        this.nestedScrollView = relation;
    }

    public interface MyOnScrollChanged {

        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onScrollFinish(boolean isFinish, int page);

        void onScrollAutoStart(int startPage, int pageStart);
    }

    public void scrollToTarget(int newCurrentPage) {
        final int scrollY = getScrollY();
        // Runs alongside the scrollY animation to bring any horizontal offset back to 0.
        ObjectAnimator x = ObjectAnimator.ofInt(this, "scrollX", new int[]{0});
        ObjectAnimator y;
        int duration;
        if (newCurrentPage == PAGE_TOP) {
            y = ObjectAnimator.ofInt(this, "scrollY", new int[]{0});
            // The duration scales with the remaining distance; for example, scrollY 600 with
            // topChildHeight 1200 gives 600 * 400 / 1200 = 200 ms.
            duration = (scrollY * ANIMATION_DURATION / topChildHeight);
        } else {
            y = ObjectAnimator.ofInt(this, "scrollY", new int[]{topChildHeight});
            duration = ((topChildHeight - scrollY) * ANIMATION_DURATION / topChildHeight);
        }

        AnimatorSet anim = new AnimatorSet();
        anim.setDuration(duration);
        anim.playTogether(x, y);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isScrolling = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // currentPage changes only when the animation ends, even though dispatchTouchEvent
                // may already have set it.
                currentPage = newCurrentPage;
                isScrolling = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }
}
