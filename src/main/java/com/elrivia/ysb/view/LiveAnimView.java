/*
 * Loops three child views, inflated from layout_live_anim, by scaling each one vertically from its
 * bottom edge. startAnim clears first, so calling it again replaces the animators rather than
 * stacking them. Each bar's animator comes from setAnimator and is recorded in a shared list.
 * clearAnimation stops the views' own animations and cancels and forgets every recorded animator.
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

public class LiveAnimView extends FrameLayout {

    public View view_animation_one;
    public View view_animation_two;
    public View view_animation_three;

    /**
     * Animators created since the last clearAnimation. A start posted before a clear finds its
     * animator gone and does nothing.
     */
    private final List<ObjectAnimator> animators = new ArrayList<>();

    public LiveAnimView(Context context) {
        this(context, null);
    }

    public LiveAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        android.view.View.inflate(context, R.layout.layout_live_anim, this);
        view_animation_one   = findViewById(R.id.view_animation_one);
        view_animation_two   = findViewById(R.id.view_animation_two);
        view_animation_three = findViewById(R.id.view_animation_three);

    }

    /**
     * 启动动画
     */

    public void startAnim() {
        clearAnimation();
        // Bar one peaks at 8/3 and bar two shrinks to 0.375 of normal height, while the third
        // rises to 16/11 then dips to 6/11. Each series starts and ends at 1.
        setAnimator(view_animation_one, 1, 8f / 3, 1);
        setAnimator(view_animation_two, 1, 0.375f, 1);
        setAnimator(view_animation_three, 1, 16f / 11, 6f / 11, 1);
    }

    /**
     * 停止动画
     */
    @Override
    public void clearAnimation() {
        view_animation_one.clearAnimation();
        view_animation_two.clearAnimation();
        view_animation_three.clearAnimation();
        // Cancelling leaves each bar at its current scale rather than jumping to an end value.
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    /**
     * Each call creates an animator that is kept until clearAnimation.
     */
    public void setAnimator(final View view, float... values) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", values);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(1200);
        animators.add(animator);
        // Posted so the pivot uses the laid-out size; a bottom-centre pivot makes each bar grow
        // upward.
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2);
            view.setPivotY(view.getHeight());
            if (animators.contains(animator)) {
                animator.start();
            }
        });
    }
}
