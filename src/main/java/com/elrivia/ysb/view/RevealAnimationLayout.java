package com.elrivia.ysb.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Layout that reveals its content from the top down (UpDown) or hides it from the bottom up
 * (BackUpDown) by clipping it: the opening and closing of a detail screen that grows out of a list
 * item.
 */
public class RevealAnimationLayout extends FrameLayout {

    /**
     * UpDown: uncovers the content from top to bottom; BackUpDown: covers it again from bottom to
     * top.
     */
    public enum AnimaType {
        UpDown, BackUpDown
    }

    private static final long DURATION = 300;

    /** Part of the height shown, 0..1. */
    private float revealFraction = 1f;
    private ValueAnimator animator;

    public RevealAnimationLayout(Context context) {
        super(context);
    }

    public RevealAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the whole content at once.
     */
    public void show() {
        cancel();
        revealFraction = 1f;
        invalidate();
    }

    public void startAnimal(AnimaType type) {
        cancel();
        float from = type == AnimaType.UpDown ? 0f : revealFraction;
        float to = type == AnimaType.UpDown ? 1f : 0f;
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            revealFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public float getRevealFraction() {
        return revealFraction;
    }

    private void cancel() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (revealFraction >= 1f) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight() * revealFraction);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
