/*
 * First registration step. constructor sets the activity-wide "pull_type" flag to true, shows the
 * pull-down and restarts the activity's views. clickOkay clears that flag before moving forward.
 * onFragmentReturn sets it back to true, so the flag is true whenever this step is current and
 * false once the user has left it.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.activity.RegisterActivity;
import com.elrivia.ysb.ui.register.bundle.RegisterHelloViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

@InjectLayout(R.layout.fragment_register_hello)
public class RegisterHelloFragment extends AnimationAbsFragment {

    ViewBundle<RegisterHelloViewBundle> viewBundle;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;

    State state;

    /**
     * Sets "pull_type" in activity data before calling the RegisterActivity methods. The casts
     * require the host to be a RegisterActivity.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        goForwardViewOper.getActivityData().data.put("pull_type", true);
        ((RegisterActivity) getActivity()).pullDownShow(true);
        ((RegisterActivity) getActivity()).clearViewAndRestart();
    }

    /**
     * Starts the exit animation and calls goForward with key "ok" at once, without waiting for the
     * animation to end. Only btnOk is passed as an animated view; the second view array is null.
     */
    @InjectDispatcher(id = R.id.btn_ok, event = InjectDispatcher.EventType.CLICK)
    void clickOkay(View view) {
        goForwardViewOper.getActivityData().data.put("pull_type", false);
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv, new View[]{viewBundle.getThis().btnOk}, null);
        goForwardViewOper.goForward(RegisterHelloFragment.this, "ok");
    }


    /**
     * Runs the entry animation on viewsLL and contentTv whenever the fragment is shown.
     */
    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    /**
     * Restores "pull_type" to true, the value constructor set and clickOkay cleared.
     */
    @Override
    public void onFragmentReturn() {
        goForwardViewOper.getActivityData().data.put("pull_type", true);
    }

    /**
     * Plays the back animation when the user returns to this step.
     */
    @Override
    public void onFragmentReturnShow() {
        animationViewOper.fragmentbackAnimator();
    }
}
