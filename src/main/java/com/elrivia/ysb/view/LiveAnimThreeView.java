/*
 * Loops three child views by scaling each one vertically from its bottom edge. startAnim first
 * calls clearAnimation, so repeated starts do not stack animators, then creates one animator per
 * bar through setAnimator. Every animator is recorded in a shared list, and clearAnimation cancels
 * and empties that list.
 */
package com.elrivia.ysb.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import com.elrivia.ysb.R;

public class LiveAnimThreeView extends FrameLayout {

    public View view_animation_one;
    public View view_animation_two;
    public View view_animation_three;

    /**
     * Holds every animator created since the last clearAnimation. The posted start checks
     * membership, so an animator cleared before its post runs never starts.
     */
    private final List<ObjectAnimator> animators = new ArrayList<>();

    public LiveAnimThreeView(Context context) {
        this(context, null);
    }

    public LiveAnimThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        android.view.View.inflate(context, R.layout.layout_live_anim_three, this);
        view_animation_one = findViewById(R.id.view_animation_one);
        view_animation_two = findViewById(R.id.view_animation_two);
        view_animation_three = findViewById(R.id.view_animation_three);

    }

    /**
     * 启动动画
     */

    public void startAnim() {
        clearAnimation();
        // Each value series begins and ends at 1, so the infinite restart loop has no jump. Every
        // bar takes 1200 ms per cycle, and the third rises to 16/11 and then dips to 6/11.
        setAnimator(view_animation_one, 1, 8f / 3, 1);
        setAnimator(view_animation_two, 1, 0.375f, 1);
        setAnimator(view_animation_three, 1, 16f / 11, 6f / 11, 1);
    }

    /**
     * 停止动画
     */
    @Override
    public void clearAnimation() {
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        // Also stops any view Animation on each bar, on top of the property animators cancelled
        // above.
        view_animation_one.clearAnimation();
        view_animation_two.clearAnimation();
        view_animation_three.clearAnimation();
    }

    /**
     * A new animator is built on every call and kept so that clearAnimation can cancel it.
     */
    public void setAnimator(final View view, float... values) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", values);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(1200);
        animators.add(animator);
        view.post(() -> {
            // The post delays this until the view is laid out, so width and height are known. The
            // bottom-centre pivot makes the bar grow upward.
            view.setPivotX(view.getWidth() / 2);
            view.setPivotY(view.getHeight());
            if (animators.contains(animator)) {
                animator.start();
            }
        });
    }
}
