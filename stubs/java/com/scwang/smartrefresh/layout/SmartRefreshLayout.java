// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by any registry: only what this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Holds one content view (the first child that is not a RefreshHeader) with a header above it
 * (a RefreshHeader child, else a ClassicsHeader). Pulling the content down past the header height
 * and letting go, or autoRefresh(), starts a refresh and calls the OnRefreshListener; pulling it up
 * at its end starts a load and calls the OnLoadmoreListener. finishRefresh/finishLoadmore put it
 * back. Every state change is told to the header.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int ANIMATION_MS = 250;
    private static final float DRAG_RATE = 0.5f;

    private RefreshState mState = RefreshState.None;

    private RefreshHeader refreshHeader;
    private View contentView;
    private final TextView footerView;
    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean disableContentWhenLoading;

    private final int touchSlop;
    private final int defaultHeaderHeight;
    private final int footerHeight;
    private int spinner;
    private float downY;
    private float lastY;
    private boolean draggingDown;
    private boolean draggingUp;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultHeaderHeight = DensityUtil.dp2px(60);
        footerHeight = DensityUtil.dp2px(50);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setText("正在加载");
        setClipChildren(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == footerView) {
                continue;
            }
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
            } else if (contentView == null && !(child instanceof RefreshHeader)) {
                contentView = child;
            }
        }
        if (refreshHeader == null) {
            refreshHeader = new ClassicsHeader(getContext());
            addView(refreshHeader.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footerView.getParent() == null) {
            addView(footerView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (refreshHeader == null || contentView == null || footerView.getParent() == null) {
            findParts();
        }
    }

    private View headerView() {
        return refreshHeader == null ? null : refreshHeader.getView();
    }

    private int headerHeight() {
        View header = headerView();
        int h = header == null ? 0 : header.getMeasuredHeight();
        return h > 0 ? h : defaultHeaderHeight;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildHeight = 0;
        int maxChildWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int hMargins = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
            int widthSpec = getChildMeasureSpec(widthMeasureSpec, hMargins, lp.width == LayoutParams.WRAP_CONTENT && child != contentView ? LayoutParams.MATCH_PARENT : lp.width);
            if (child == contentView) {
                int vMargins = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;
                child.measure(widthSpec, getChildMeasureSpec(heightMeasureSpec, vMargins, lp.height));
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            } else {
                int heightSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(widthSpec, heightSpec);
            }
        }
        setMeasuredDimension(resolveSize(maxChildWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxChildHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            if (child == contentView) {
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            } else if (child == headerView()) {
                child.layout(cl, top - child.getMeasuredHeight(), cl + child.getMeasuredWidth(), top);
            } else if (child == footerView) {
                child.layout(cl, bottom, cl + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            } else {
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
        }
    }

    // ---- touch ----

    private boolean contentCanScroll(int direction) {
        return contentView != null && contentView.canScrollVertically(direction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disableContentWhenLoading && mState == RefreshState.Loading) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                draggingDown = draggingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (mState == RefreshState.None && dy > touchSlop && enableRefresh && !contentCanScroll(-1)) {
                    draggingDown = true;
                } else if (mState == RefreshState.None && dy < -touchSlop && enableLoadmore && !contentCanScroll(1)) {
                    draggingUp = true;
                }
                if (draggingDown || draggingUp) {
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!draggingDown && !draggingUp) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && (enableRefresh || enableLoadmore);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float total = (ev.getY() - downY) * DRAG_RATE;
                lastY = ev.getY();
                if (draggingDown) {
                    int offset = (int) Math.max(0, total);
                    setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    moveSpinner(offset, true);
                } else {
                    int offset = (int) Math.min(0, total);
                    setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    moveSpinner(offset, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean down = draggingDown;
                draggingDown = draggingUp = false;
                if (down) {
                    if (mState == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else {
                        setState(RefreshState.PullDownCanceled);
                        animateSpinner(0, () -> setState(RefreshState.None));
                    }
                } else {
                    if (mState == RefreshState.ReleaseToLoad) {
                        startLoad();
                    } else {
                        setState(RefreshState.PullUpCanceled);
                        animateSpinner(0, () -> setState(RefreshState.None));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    // ---- state and moving ----

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, old, state);
        }
    }

    private void moveSpinner(int offset, boolean dragging) {
        spinner = offset;
        if (contentView != null) {
            contentView.setTranslationY(offset);
        }
        View header = headerView();
        int headerHeight = headerHeight();
        if (header != null) {
            header.setTranslationY(Math.max(0, offset));
        }
        footerView.setTranslationY(Math.min(0, offset));
        if (offset >= 0 && refreshHeader != null) {
            float percent = offset * 1f / headerHeight;
            refreshHeader.onMoving(dragging, percent, offset, headerHeight, headerHeight);
            if (multiPurposeListener != null) {
                if (dragging) {
                    multiPurposeListener.onHeaderPulling(refreshHeader, percent, offset, headerHeight, headerHeight);
                } else {
                    multiPurposeListener.onHeaderReleasing(refreshHeader, percent, offset, headerHeight, headerHeight);
                }
            }
        }
    }

    private void animateSpinner(int target, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        if (spinner == target) {
            moveSpinner(target, false);
            if (end != null) {
                end.run();
            }
            return;
        }
        final ValueAnimator a = ValueAnimator.ofInt(spinner, target);
        animator = a;
        a.setDuration(ANIMATION_MS);
        a.addUpdateListener(va -> moveSpinner((Integer) va.getAnimatedValue(), false));
        a.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (animator == a) {
                    animator = null;
                }
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        a.start();
    }

    /** Shows the header and, once posted, calls the refresh listener. */
    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight(), null);
        post(() -> {
            if (mState == RefreshState.Refreshing && onRefreshListener != null) {
                onRefreshListener.onRefresh(this);
            }
        });
    }

    /** Shows the footer and, once posted, calls the load-more listener. */
    private void startLoad() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight, null);
        post(() -> {
            if (mState == RefreshState.Loading && onLoadmoreListener != null) {
                onLoadmoreListener.onLoadmore(this);
            }
        });
    }

    // ---- API ----

    /** Starts a refresh as if pulled and released; only from the idle state. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    public RefreshState getState() {
        return mState;
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    /** Puts header in place of the current header view. */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (header == null) {
            return this;
        }
        View old = headerView();
        if (old != null && old.getParent() == this) {
            removeView(old);
        }
        refreshHeader = header;
        addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            setState(RefreshState.RefreshFinish);
            int stay = refreshHeader == null ? 0 : Math.max(0, refreshHeader.onFinish(this, true));
            postDelayed(() -> animateSpinner(0, () -> {
                if (mState == RefreshState.RefreshFinish) {
                    setState(RefreshState.None);
                }
            }), stay);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(() -> {
            if (mState != RefreshState.Loading) {
                return;
            }
            setState(RefreshState.LoadFinish);
            animateSpinner(0, () -> {
                if (mState == RefreshState.LoadFinish) {
                    setState(RefreshState.None);
                }
            });
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.onLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.multiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
        footerView.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    public boolean isEnableLoadmore() {
        return enableLoadmore;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        this.enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        this.disableContentWhenLoading = disable;
        return this;
    }
}
