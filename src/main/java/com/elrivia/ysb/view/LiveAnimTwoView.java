/*
 * Loops three child views by scaling each one vertically from its bottom edge, with one fixed
 * animator per bar. The first startAnim builds and configures the three animators and schedules
 * their start; later calls restart the same instances. endAnim ends all three once they exist.
 */
package com.elrivia.ysb.view;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.elrivia.ysb.R;

public class LiveAnimTwoView extends FrameLayout {
    /**
     * Created together on the first startAnim, so checking animatorOne alone tells whether all
     * three exist.
     */
    private ObjectAnimator animatorOne, animatorTwo, animatorThree;
    public  View           view_animation_one;
    public  View           view_animation_two;
    public  View           view_animation_three;

    public LiveAnimTwoView(Context context) {
        this(context, null);
    }

    public LiveAnimTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        android.view.View.inflate(context, R.layout.layout_live_anim_two, this);
        view_animation_one   = findViewById(R.id.view_animation_one);
        view_animation_two   = findViewById(R.id.view_animation_two);
        view_animation_three = findViewById(R.id.view_animation_three);

    }

    /**
     * 启动动画
     */

    public void startAnim() {
        if (animatorOne == null) {
            // Bar one peaks at 3x, bar two shrinks to one third, and bar three rises to 1.5x then
            // dips to 0.5x. Each series returns to 1, so the infinite loop repeats without a jump.
            animatorOne   = ObjectAnimator.ofFloat(view_animation_one, "scaleY", 1, 3f, 1);
            animatorTwo   = ObjectAnimator.ofFloat(view_animation_two, "scaleY", 1, 1f / 3, 1);
            animatorThree = ObjectAnimator.ofFloat(view_animation_three, "scaleY", 1, 3f / 2, 1f / 2, 1);
            setAnimator(animatorOne, view_animation_one);
            setAnimator(animatorTwo, view_animation_two);
            setAnimator(animatorThree, view_animation_three);
        } else {
            animatorOne.start();
            animatorTwo.start();
            animatorThree.start();
        }

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void endAnim() {
        if (animatorOne != null) {
            // end() sets each animator to its final value, which is 1 for every bar, leaving the
            // bars at normal height.
            animatorOne.end();
            animatorTwo.end();
            animatorThree.end();
        }
    }

    public void setAnimator(final ObjectAnimator animator ,final View view) {
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(1200);
        // The start is posted so it runs after layout, when width and height give the
        // bottom-centre pivot.
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2);
            view.setPivotY(view.getHeight());
            animator.start();
        });
    }
}
