/*
 * Lets a dispatch go on only once the soft keyboard is out of the way. It reads three entries from
 * the current activity's flux state map: a SoftKeyboardStateHelper under SOFT_KEYBOARD, the
 * keyboard's view under SOFT_KEYBOARD_VIEW and an ObjectAnimator under SOFT_KEYBOARD_ANMI. Other
 * code must store these entries before function() runs. If the keyboard is closed, function()
 * bubbles at once. If it is open, function() hides the keyboard and bubbles from the animator's
 * end callback. If the helper or the animator is missing, bubble() is never called and the chain
 * stops here.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;

public class RegisterKeyboardStateDispatcher {
    State<BaseVo> state;
    Dispatcher    dispatcher;

    @InjectDispatcherMethod
    void function() {
        try {
            /**
             * 是否调用一次
             */
            final boolean[] type = {true};
            // type is a one-element array because the anonymous listener below must clear it, and
            // inner classes can only capture effectively final locals. A wrong type in the map
            // throws ClassCastException, which the catch at the end logs.
            final SoftKeyboardStateHelper helper = (SoftKeyboardStateHelper) FluxHandler.getState(ContextHandler.currentActivity()).data.get("SOFT_KEYBOARD");
            if (helper != null) {
                if (helper.isSoftKeyboardOpened()) {
                    //关闭键盘
                    SoftKeyboardStateHelper.hideSoftInput(ContextHandler.currentActivity(), (View) FluxHandler.getState(ContextHandler.currentActivity()).data.get("SOFT_KEYBOARD_VIEW"));
                    // The loop body runs at most once: it either returns on a null animator or
                    // breaks right after adding the listener.
                    while (true) {
                        //动画收回
                        ObjectAnimator objectAnimator = (ObjectAnimator) FluxHandler.getState(ContextHandler.currentActivity()).data.get("SOFT_KEYBOARD_ANMI");
                        if (objectAnimator == null) {
                            return;
                        }
                        objectAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Listeners stay on an ObjectAnimator until they are removed. The
                                // flag keeps this listener to a single bubble() even if the
                                // animation ends again later.
                                if (type[0]) {
                                    dispatcher.bubble();
                                    type[0] = false;
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                        break;
                    }
                } else {
                    if (type[0]) {
                        dispatcher.bubble();
                        type[0] = false;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a bad cast or a null state, is only logged; no bubble()
            // follows.
            LogUtil.testInfo("+++RegisterKeyboardStateDispatcher" + Log.getStackTraceString(e));
        }
    }
}
