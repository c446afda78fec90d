/*
 * Registration step that asks whether to certify now or later. constructor fills the prompt with
 * "NAME_TYPE" from the current activity's state. clickDoctor stores IS_REGISTER_AUTH as true in
 * shared preferences and goes forward with key "ImmediatelyEnsure". clickStudent goes forward with
 * key "Access" and leaves that preference untouched.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterIdCertificationViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

@InjectLayout(R.layout.fragment_register_id_certification)
public class RegisterIDCertificationFragment extends AnimationAbsFragment {


    ViewBundle<RegisterIdCertificationViewBundle> viewBundle;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;

    State state;

    /**
     * Trims the name only when it is non-empty. A null or empty value is passed unchanged into the
     * str_register_choose_certification format. This writes to contentTv, so viewBundle must
     * already be filled by the component's fillViewBundle.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        String TextName = (String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("NAME_TYPE");
        if (!TextUtils.isEmpty(TextName)) {
            TextName = TextName.trim();
        }
        viewBundle.getThis().contentTv
                .setText(ContextHandler.currentActivity().getString(R.string.str_register_choose_certification, TextName));
    }

    /**
     * Writes the preference before calling goForward, so the value is stored before the next step
     * starts.
     */
    @InjectDispatcher(id = R.id.btn_friend_ensure, event = InjectDispatcher.EventType.CLICK)
    void clickDoctor(View view) {
        SharedPreferenceUtil.push("IS_REGISTER_AUTH", true);
        goForwardViewOper.goForward(RegisterIDCertificationFragment.this, "ImmediatelyEnsure");
    }

    /**
     * Uses key "Access" and does not write IS_REGISTER_AUTH, unlike clickDoctor.
     */
    @InjectDispatcher(id = R.id.btn_after_ensure, event = InjectDispatcher.EventType.CLICK)
    void clickStudent(View view) {
        goForwardViewOper.goForward(RegisterIDCertificationFragment.this, "Access");
    }

    /**
     * Plays the entry animation on viewsLL and contentTv whenever the fragment is shown.
     */
    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    /**
     * When leaving this step via a return, asks the animation service to restore or remove the
     * views it animated.
     */
    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }

    /**
     * Plays the back animation when the user returns to this step.
     */
    @Override
    public void onFragmentReturnShow() {
        animationViewOper.fragmentbackAnimator();
    }
}
