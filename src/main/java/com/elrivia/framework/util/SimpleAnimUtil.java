/*
 * Builds preconfigured view animations: translate, scale and alpha tween animations that keep
 * their end state after finishing, and a property-animator set that slides a view up while fading
 * it in. Callers must start or attach the returned objects themselves.
 */
package com.elrivia.framework.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class SimpleAnimUtil {
    /**
     * 平移动画 fromyDelta=开始的y   toyDelta=结束时的y
     */
    public static Animation getTranslateAnimation(int fromyDelta, int toyDelta , int duration) {
        // The X deltas are fixed at 0, so the view only moves vertically, from fromyDelta to
        // toyDelta pixels relative to its own position.
        TranslateAnimation anim = new TranslateAnimation(0, 0,
                fromyDelta , toyDelta);
        anim.setDuration(duration);//设置周期
        anim.setFillEnabled(true);//使其可以填充效果从而不回到原地
        anim.setFillAfter(true);//不回到起始位置
        return anim;
    }

    /**
     * 缩放动画
     *
     * @param pivotYValue 如果设置 ABSOLUTE 为实际像素，如果设置 RELATIVE_TO_PARENT，则为百分比除以100
     */
    public static Animation getScaleAnimation(float fromx, float tox, float fromY,
            float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        Animation animation = new ScaleAnimation(
                fromx, tox,
                fromY, toY,
                pivotXType, pivotXValue,
                pivotYType, pivotYValue);

        // Duration is fixed at 200 ms whatever scale values are passed in.
        animation.setDuration(200);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }

    public static Animation getDefaultScaleAnimation() {
        // Grows from 95% to full size around the view's center, at 0.5 of its own width and
        // height.
        Animation animation = new ScaleAnimation(0.95f, 1f, 0.95f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(140);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }

    public static Animation getDefaultAlphaAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);

        animation.setDuration(100);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }


    public static AnimatorSet getDefaultSlideFromBottomAnimationSet(View view) {
        // A null view yields an empty set, so starting it runs no animation instead of throwing.
        AnimatorSet animatorSet = new AnimatorSet();
        if(view != null){
            // translationY going from 250 to 0 moves the view up from 250 px below its laid-out
            // position. The alpha fade ends 25 ms before the slide, at 375 ms against 400 ms.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, "translationY", 250, 0).setDuration(400),
                    ObjectAnimator.ofFloat(view, "alpha", 0.4f, 1).setDuration(375)
            );
        }
        return animatorSet;
    }
}
