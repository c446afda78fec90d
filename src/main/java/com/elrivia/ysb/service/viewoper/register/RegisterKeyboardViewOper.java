/*
 * Slides the registration root view up when the soft keyboard opens and back when it closes, so
 * the reference view stored under "View" stays above the keyboard. initKeyboard registers a
 * SoftKeyboardStateHelper listener and stores rootView and a closing animator in state.
 * keyboardOpen and keyboardClose repeat the same moves on demand, using the stored keyboard height
 * and rootView. The arrays height, location and loactionEnd are shared by the listener callbacks
 * and these methods.
 */
package com.elrivia.ysb.service.viewoper.register;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.ui.register.bundle.RegisterViewBundle;

/**
 * @desc 注册键盘弹出处理类
 */
public class RegisterKeyboardViewOper {
    private static final int ANIM_TIME = 600;
    //键盘高度
    private static final String KEYBOARD_HEIGHT = "keyboardHeightInPx";
    //父类rootView
    private static final String KEY_ROOTVIEW = "rootView";
    State state;
    /**
     * height[0] is the shift distance and height[1] is the gap from the reference view's bottom to
     * the screen bottom. height[2] is how far the keyboard overlaps the view, and height[3] is the
     * view's starting top. The slots keep their old values when the reference view is null.
     */
    final int[] height = new int[]{0,0,0,0};
    final int[] location = new int[2];
    /**
     * One-element holder for the root view's Y, rewritten on every frame of the opening animation.
     */
    float[] loactionEnd = new float[]{0};
     public void initKeyboard(ViewBundle<RegisterViewBundle> viewBundle, SoftKeyboardStateHelper helper) {
        // Written to the field state. keyboardOpen and keyboardClose read rootView from the
        // current activity's state, so both must be the same State.
        state.data.put(KEY_ROOTVIEW, viewBundle.getThis().rootView);
         // ofFloat copies loactionEnd[0] now (0 on a fresh object), so later writes to the array
         // do not change where this animator returns.
         ObjectAnimator closeAnimator = ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "Y", loactionEnd[0]);
         FluxHandler.getState(ContextHandler.currentActivity()).data.put("SOFT_KEYBOARD_ANMI", closeAnimator);
         closeAnimator.setDuration(ANIM_TIME);
         helper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Saved so keyboardOpen can reuse the height without a new keyboard event.
                state.data.put(KEYBOARD_HEIGHT, keyboardHeightInPx);
                final View keyboardBaseView = (View) state.data.get("View");
                //view不能为空
                if (keyboardBaseView != null) {
                    keyboardBaseView.getLocationOnScreen(location);
                    // Example: a 1900-pixel display plus a 100-pixel bar gives screenH 2000. A
                    // view at top 1200, 100 high, gives controlToBottom 700. A 900-pixel keyboard
                    // gives height[2] = 900 - 800 + 100 = 200.
                    final int screenH = ((WindowManager)keyboardBaseView.getContext().getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getHeight() + SoftKeyboardStateHelper.getBottomStatusHeight(keyboardBaseView.getContext());
                    final int controlToBottom = screenH - location[1] - keyboardBaseView.getHeight();
                    height[1] = controlToBottom;
                    height[2] = keyboardHeightInPx - (screenH - location[1]) + keyboardBaseView.getHeight();
                    height[3] = location[1];
                } else {
                    LogUtil.testInfo("报错: 键盘基准位置View是null");
                }
                // With the example numbers, 900 - 700 = 200, so the root moves to Y -200. If the
                // view was null on the first open, height[1] is 0 and the shift is the full
                // keyboard height.
                height[0] = keyboardHeightInPx - height[1];
                final ObjectAnimator animator = ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "Y", -height[0]);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (keyboardBaseView != null) {
                            keyboardBaseView.getLocationOnScreen(location);
                            // Stops early once the view's top has risen past height[3] -
                            // height[2], 1000 in the example. onAnimationCancel also restores
                            // clickability.
                            if (location[1] < (height[3] - height[2])) {
                                keyboardBaseView.setClickable(true);
                                animator.cancel();
                                LogUtil.testInfo("===============================这里是坐标->" + viewBundle.getThis().rootView.getY());
                            }
                            loactionEnd[0] = viewBundle.getThis().rootView.getY();
                        }
                    }
                });
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (keyboardBaseView != null) {
                            // The reference view stays unclickable while moving. It is re-enabled
                            // on both end and cancel.
                            keyboardBaseView.setClickable(false);
                        }
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (keyboardBaseView != null) {
                            keyboardBaseView.setClickable(true);
                        }
                    }
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (keyboardBaseView != null) {
                            keyboardBaseView.setClickable(true);
                        }
                    }
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                animator.setDuration(ANIM_TIME).start();
            }

            @Override
            public void onSoftKeyboardClosed() {
                LogUtil.testInfo("===============================这里是坐标重复->" + viewBundle.getThis().rootView.getY()+"==========="+loactionEnd[0]);
                // Replays the animator built in initKeyboard, returning to its captured Y rather
                // than to loactionEnd's current value.
                closeAnimator.start();
            }
        });
    }

    /**
     * 键盘打开
     */
    public void keyboardOpen() {
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        final View view = (View) state.data.get(KEY_ROOTVIEW);
        final View v = (View) state.data.get("View");
        // Unboxing throws if no keyboard height has been stored by an earlier opening.
        int keyboardHeightInPx = (int) state.data.get(KEYBOARD_HEIGHT);
        if (v != null) {
            v.getLocationOnScreen(location);
            final int screenH = ((WindowManager)v.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
            LogUtil.testInfo("onSoftKeyboardOpened: 底部条高度是:----" + SoftKeyboardStateHelper.getBottomStatusHeight(v.getContext()));
            // Adds the bottom bar height separately, giving the same screen height as the
            // listener's calculation.
            final int controlToBottom = screenH + SoftKeyboardStateHelper.getBottomStatusHeight(v.getContext()) - location[1] - v.getHeight();
            height[1] = controlToBottom;
            height[2] = keyboardHeightInPx - (screenH + SoftKeyboardStateHelper.getBottomStatusHeight(v.getContext()) - location[1]) + v.getHeight();
            height[3] = location[1];
        } else {
            LogUtil.testInfo("--->>>报错: 键盘基准位置View是null");
        }
        height[0] = keyboardHeightInPx - height[1];
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "Y", -height[0]);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (v == null) {
                    return;
                }
                v.getLocationOnScreen(location);
                // The same early stop as the listener, but without any clickability changes.
                if (location[1] < (height[3] - height[2])) {
                    animator.cancel();
                }
            }
        });
        animator.setDuration(ANIM_TIME).start();
    }

    public void keyboardClose() {
        View view = (View) FluxHandler.getState(ContextHandler.currentActivity()).data.get(KEY_ROOTVIEW);
        if (view != null) {
            // Returns to Y 0 over 500 ms rather than ANIM_TIME. Nothing happens when no rootView
            // is stored.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "Y", 0);
            animator.setDuration(500).start();
        }
    }
}
