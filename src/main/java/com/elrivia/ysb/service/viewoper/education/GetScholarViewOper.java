/*
 * Plays a drop-and-swing animation on an image. First a 300 ms linear slide brings it from 500 px
 * above into place, then it rotates between 30° and 0° and back without end. Only one AnimatorSet
 * is kept, and starting again cancels the previous one. cancelAnimator stops the set and turns the
 * view back to 0°.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class GetScholarViewOper {
    /**
     * 动画集合
     */
    private AnimatorSet animatorSet;

    public void startScholarshipAnim(ImageView view){
        ObjectAnimator mTranslateY=ObjectAnimator.ofFloat(view,"translationY",-500, 0);
        mTranslateY.setInterpolator(new LinearInterpolator());
        mTranslateY.setDuration(300);
        ObjectAnimator mScholarship=ObjectAnimator.ofFloat(view,"rotation",30f, 0f);
        mScholarship.setInterpolator(new LinearInterpolator());
        mScholarship.setRepeatMode(ObjectAnimator.REVERSE);
        mScholarship.setRepeatCount(ObjectAnimator.INFINITE);
        mScholarship.setDuration(300);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        // The rotation starts only after the slide ends; because its repeat count is INFINITE, the
        // set never finishes by itself.
        animatorSet.play(mTranslateY).before(mScholarship);
        animatorSet.start();
    }
    public void cancelAnimator(ImageView view) {
        if (animatorSet != null) {
            animatorSet.cancel();
            // Cancelling can leave the view tilted partway through a swing, so it is animated back
            // to a rotation of 0.
            view.animate().rotation(0.0f).start();
        }
    }
}
