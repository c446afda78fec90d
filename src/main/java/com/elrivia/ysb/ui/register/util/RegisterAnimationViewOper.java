/*
 * Drives the animations of the register screen. Going forward shrinks and greys a title TextView,
 * disables one set of views and slides another set off to the right; going back reverses the title
 * change, re-enables those views and slides the removed ones back in. fragmentGoNextAnimator
 * stores its three targets in fields, and fragmentbackAnimator and fragmentRecoverRemoveView act
 * on those stored targets. While the title's horizontal scale runs, the static
 * RegisterActivity.contentScaleAnimCompleteType is false; it becomes true at the end. A
 * RemoveAnimationComplete listener, if one is set, is told when the slide-out ends.
 */
package com.elrivia.ysb.ui.register.util;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.ui.register.activity.RegisterActivity;

/**
 * 注册页面动画控制对象
 */

public class RegisterAnimationViewOper {
    /**
     * Duration in milliseconds shared by the scale, slide and colour animations.
     */
    private final int ROMVE_TIME=300;
    /**
     * Absolute X, in pixels, that removed views slide to and that enterAnimator slides in from.
     */
    private final int DISTANCE=2000;

    /**
     * Factor the title shrinks to when going forward and grows back from on return.
     */
    float SCALE=0.8f;
    private TextView contentTextView=null;
    private View[] visibleViews=null;
    private View[] removeViews=null;
    private RemoveAnimationComplete removeAnimationComplete=null;
    private void scaleViewAnimator(TextView view){
        removeTextColorAnimator(view);
        // The pivot sits at the top-left corner, so the title shrinks towards its own origin
        // instead of its centre.
        view.setPivotX(0);
        view.setPivotY(0);
        view.invalidate();
        ObjectAnimator animatorY=ObjectAnimator.ofFloat(view,"scaleY",1.0f,SCALE);
        animatorY.setDuration(ROMVE_TIME).start();
        ObjectAnimator animatorX=ObjectAnimator.ofFloat(view,"scaleX",1.0f,SCALE);
        // Only the X animator carries the listener. Both animators share the same duration, so its
        // start and end stand for the whole scale.
        animatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                RegisterActivity.contentScaleAnimCompleteType=false;
                LogUtil.testInfo("==========时机问题1=>"+RegisterActivity.contentScaleAnimCompleteType);

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                RegisterActivity.contentScaleAnimCompleteType=true;
                LogUtil.testInfo("==========时机问题2=>"+RegisterActivity.contentScaleAnimCompleteType);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorX.setDuration(ROMVE_TIME).start();
    }

    private void removeViewAnimator(View... view){

    // One-element array, so that the anonymous listener can clear the flag and make onComplete
    // fire once per call.
    final   boolean type[]={true};
        if(view!=null&&view.length>0){
            for(int i=0;i<view.length;i++){
                // Only the first view's animator gets a listener. All the animators share one
                // duration, so its end hides every passed view and then notifies
                // removeAnimationComplete.
                if(i==0)
                {
                    // With a single value, the animator runs from the view's current X to
                    // DISTANCE.
                    ObjectAnimator animator=ObjectAnimator.ofFloat(view[i],"X",(float)DISTANCE);
                    animator.setDuration(ROMVE_TIME).start();
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if(view!=null&&view.length>0){
                                for(View v:view){
                                    // GONE after sliding out, so the views no longer take layout
                                    // space.
                                    v.setVisibility(View.GONE);
                                }
                            }
                            if(removeAnimationComplete!=null&&type[0]){
                                type[0]=false;
                             removeAnimationComplete.onComplete();
                            }
                        }


                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }else {
                    ObjectAnimator animator=ObjectAnimator.ofFloat(view[i],"X",(float)DISTANCE);
                    animator.setDuration(ROMVE_TIME).start();
                }
            }
        }
    }



    /**
     * The colour and scale steps for the title run only when view is non-null.
     */
    private void backAnimator(@Nullable TextView view,View... otherViews){
        if(view!=null) {
            backTextColorAnimator(view);
        }

        if(view!=null) {
            view.setPivotX(0);
            view.setPivotY(0);
            view.invalidate();
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", SCALE,1.0f);
            animatorY.setDuration(ROMVE_TIME).start();
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX",SCALE, 1.0f);
            animatorX.setDuration(ROMVE_TIME).start();
        }

        if(otherViews!=null){
            for(View v:otherViews){
               v.setVisibility(View.VISIBLE);
               // Each returned view is made VISIBLE and slides over 500 ms to the X that puts its
               // right edge rightMargin short of the title's width: a title width of 1000, a view
               // width of 200 and a rightMargin of 40 give X = 760.
               ViewGroup.MarginLayoutParams margin= (ViewGroup.MarginLayoutParams)v.getLayoutParams();
              ObjectAnimator anim= ObjectAnimator.ofFloat(v,"X",view.getWidth()-v.getWidth()-margin.rightMargin);
              anim.setDuration(500).start();
            }
        }
    }

    public interface RemoveAnimationComplete{
         void  onComplete();
    }

    public interface EnterAnimationComplete{
        void onComplete();
    }

    /**
     * 第一个为移动View的对象，第二个为褪色的组件
     * 1.X的轴 为2000
     * @param moveView
     * @param alphaView
     */
    public void enterAnimator(View moveView,@Nullable View alphaView){
        // The fade from fully transparent runs only when alphaView is given, while moveView jumps
        // to X DISTANCE and slides to 0.
        if(alphaView!=null){
            ObjectAnimator animatorApha=ObjectAnimator.ofFloat(alphaView,"Alpha",0f,1f);
            animatorApha.setDuration(ROMVE_TIME).start();
        }
        ObjectAnimator animatorX=ObjectAnimator.ofFloat(moveView,"X",DISTANCE,0f);
        animatorX.setDuration(ROMVE_TIME).start();
    }


    /**
     * INVISIBLE keeps the layout space, unlike the GONE set when the slide-out ends.
     */
    private void viewInvisible(View...view){
        if(view!=null&&view.length>0){
            for(View v:view){
               v.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void  viewsDisabled(View... views){
        if(views!=null&&views.length>0){
            for(View v:views){
                v.setEnabled(false);
            }
        }
    }

    private void viewsEnabled(View...views){
        if(views!=null&&views.length>0){
            for(View v:views){
                v.setEnabled(true);
            }
        }
    }

    /**
     * 离开的颜色动画
     * @param view
     */
    public void removeTextColorAnimator(TextView view){
        // ArgbEvaluator blends each colour channel separately; without it the packed ints would be
        // interpolated as plain numbers and pass through unrelated colours.
        ObjectAnimator
                colorAnim = ObjectAnimator.ofInt(view, "textColor",
                Color.parseColor("#000000"), Color.parseColor("#bcbcbc"));
        colorAnim.setDuration(ROMVE_TIME);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.start();
    }


    /**
     * 返回的颜色变化
     * @param view
     */
    public void backTextColorAnimator(TextView view){
        // Mirror of removeTextColorAnimator, going from grey back to black.
        ObjectAnimator
                colorAnim = ObjectAnimator.ofInt(view, "textColor",
                Color.parseColor("#bcbcbc"), Color.parseColor("#000000"));
        colorAnim.setDuration(ROMVE_TIME);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.start();
    }

     /**
      * Fields are stored first so that the later back and recover calls act on the same views. A
      * null removeViews slides nothing and fires no completion callback.
      */
     public void  fragmentGoNextAnimator(TextView contentTextView,View[] visibleViews,@Nullable  View[] removeViews){
         this.contentTextView=contentTextView;
         this.visibleViews=visibleViews;
         this.removeViews=removeViews;
         scaleViewAnimator(contentTextView);
         viewsDisabled(visibleViews);
         removeViewAnimator(removeViews);
    }


     /**
      * Uses the stored fields to return the removed views and re-enable the views that go-next
      * disabled.
      */
     public void fragmentbackAnimator(){
         backAnimator(contentTextView,removeViews);
         viewsEnabled(visibleViews);
     }

     /**
      * Hides the stored removed views with INVISIBLE and no animation.
      */
     public void fragmentRecoverRemoveView(){
         viewInvisible(removeViews);
     }

     /**
      * The listener is read when the slide-out ends, so it only needs to be set before that
      * moment.
      */
     public void fragmentGoNextAnimatorEndListener(RemoveAnimationComplete complete){
         this.removeAnimationComplete=complete;

     }


}
