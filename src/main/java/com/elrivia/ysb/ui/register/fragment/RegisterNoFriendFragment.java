/*
 * Registration fragment with a single OK button. On click it starts the exit animation, with btnOk
 * as the only view moving out and null for the second group, and then asks for the "good" step at
 * once instead of waiting for an animation end listener. Showing and returning only trigger the
 * entry and back animations.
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
import com.elrivia.ysb.ui.register.bundle.RegisterHelloViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

@InjectLayout(R.layout.fragment_register_no_friend)
public class RegisterNoFriendFragment extends AnimationAbsFragment {
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;
    ViewBundle<RegisterHelloViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_ok)
    void clickOkay(View view) {
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv, new View[]{viewBundle.getThis().btnOk}, null);
        goForwardViewOper.goForward(this, "good");
    }

    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    @Override
    public void onFragmentReturnShow() {
        // Only the back animation runs on return; the keyboard is not re-anchored here.
        animationViewOper.fragmentbackAnimator();
    }


}
