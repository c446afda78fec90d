/*
 * Shows a hint bubble holding a caller-given message, placed next to an anchor view with offsets
 * scaled from the screen width. Show and exit use mirrored getScaleAnimation calls on ll_content.
 * Tapping the hint reports to the aspect and closes the bubble through callSuperDismiss. The
 * constructor also builds a scale-and-fade AnimationSet whose end listener calls callSuperDismiss.
 */
package com.elrivia.ysb.view.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 弹出引导提示窗口
 */
public class RightHintPopupWindow extends BasePopupWindow implements View.OnClickListener, View.OnTouchListener {
    /**
     * Static onClick description, built once, from which each click's join point is made.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    private Activity context;
    private String message;
    private AnimationSet mAnimationSet;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("RightHintPopupWindow.java", RightHintPopupWindow.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.RightHintPopupWindow",
                        "android.view.View", "v", "", "void"), 109);
    }

    /**
     * The window wraps its content. The message goes into tv_hint, which is also the only view
     * given the click listener here.
     */
    public RightHintPopupWindow(Activity context, String message) {
        super(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.message = message;
        ((TextView) findViewById(R.id.tv_hint)).setText(this.message);
        findViewById(R.id.tv_hint).setOnClickListener(this);
        buildAnim();
    }

    private void buildAnim() {
        // Scales from 1x to 2x about the view's centre, and the alpha below fades from 1 to 0.2;
        // neither keeps its end state.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1, 2, 1, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setFillAfter(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.2f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimation.setFillAfter(false);
        // false lets each child keep its own interpolator. Setting a duration on the set pushes
        // 100 ms down to both children, replacing their 200 and 400 ms.
        mAnimationSet = new AnimationSet(false);
        mAnimationSet.setDuration(100);
        mAnimationSet.addAnimation(scaleAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the set closes the popup.
                callSuperDismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void showPopupWindow(View v) {
        // Both offsets scale from a 720 px reference width, with multiplication before division to
        // keep precision. On a 1080 px screen mWidth = 1080*330/720 = 495 and mHight = 1080*20/720
        // = 30. With a 100 px anchor the X offset is -(495-100) = -395, shifting the bubble left
        // by how much 495 exceeds the anchor; Y moves it down 30.
        int mWidth = DeviceUtil.getScreenWidth(context)*330/720;
        int mHight = DeviceUtil.getScreenWidth(context)*20/720;
        setOffsetX(-(mWidth - v.getWidth()));
        setOffsetY(mHight);
        super.showPopupWindow(v);
    }

    @Override
    protected Animation initShowAnimation() {
       // Only the third and fourth arguments differ from initExitAnimation: 0 to 1 here, 1 to 0
       // there.
       return  getScaleAnimation(1,1,0,1, Animation.RELATIVE_TO_SELF,1,Animation.RELATIVE_TO_SELF,0);
    }

    @Override
    public Animation initExitAnimation() {
        return getScaleAnimation(1,1,1,0, Animation.RELATIVE_TO_SELF,1,Animation.RELATIVE_TO_SELF,0);
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_right_hint_message, null);
    }

    @Override
    public View initAnimView() {
        return getPopupWindowView().findViewById(R.id.ll_content);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // 点击前通知切面
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        // Any tap on the hint closes it directly.
        callSuperDismiss();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        callSuperDismiss();
        return false;
    }
}
