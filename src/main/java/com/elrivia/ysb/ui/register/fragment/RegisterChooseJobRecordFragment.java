/*
 * Registration step in which the user picks an identity from a drawer list and confirms it. A pick
 * stores servIdentityType and servIdentityId both in the fragment's state and, through
 * goForwardViewOper, in activity data. It also shows the chosen name and enables the confirm
 * button. Confirming plays the exit animation and, when that ends, moves forward keyed by the
 * stored servIdentityType. Going back is switched off whenever this step is first built or shown
 * again.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServIdentityVo;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.activity.RegisterActivity;
import com.elrivia.ysb.ui.register.bundle.RegisterFirstKnowViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

/**
 * description：工作经历
 */
@InjectLayout(R.layout.fragment_register_first_know)
public class RegisterChooseJobRecordFragment extends AnimationAbsFragment {
    /**
     * The picker callback writes this field and clickOK reads it; nothing in this class assigns
     * it.
     */
    State state;
    ViewBundle<RegisterFirstKnowViewBundle> viewBundle;

    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;

    @InjectService
    RegisterAnimationViewOper animationViewOper;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        ((RegisterActivity) getActivity()).setCanPre(false);
        // Confirm stays disabled until a pick is made, so clickOK never runs without
        // servIdentityType in state. The cast above throws ClassCastException if the host is not a
        // RegisterActivity.
        viewBundle.getThis().goodBtn.setEnabled(false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_choose)
    void clickChoose(View view) {
        // This local state belongs to the current activity, not to this fragment. It shadows the
        // field and is used only to hand over the drawer fragment.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        RegisterChooseJobRecordFragment fragment = this;
        state.data.put("drawer_fragment", new ChooseIdentityFragment(identity -> {
            ServIdentityVo vo = (ServIdentityVo) identity;
            // The callback writes through the captured fragment, to the fragment's own state field
            // rather than the activity state above.
            fragment.state.data.put("servIdentityType", vo.servIdentityType);
            fragment.state.data.put("servIdentityId", vo.servIdentityId);
            fragment.goForwardViewOper.fillActivityData("servIdentityType", vo.servIdentityType);
            fragment.goForwardViewOper.fillActivityData("servIdentityId", vo.servIdentityId);
            fragment.viewBundle.getThis().idChooseTv.setText(vo.servIdentityName);

            // Enabling confirm only after storing the values guarantees that the goForward lookup
            // in clickOK finds a servIdentityType.
            fragment.viewBundle.getThis().goodBtn.setEnabled(true);
        }));
        // update() publishes the new drawer_fragment entry from the activity state; without it the
        // drawer fragment is only stored.
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_good)
    void clickOK(View view) {
        RegisterChooseJobRecordFragment fragment = this;
        // The end listener is registered before the animator starts, so it is in place when the
        // animation finishes. servIdentityType is read at that moment, not when the button is
        // tapped.
        animationViewOper.fragmentGoNextAnimatorEndListener(() ->
                fragment.goForwardViewOper.goForward(fragment, (String) fragment.state.data.get("servIdentityType")));
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv,
                new View[]{viewBundle.getThis().idChooseTv,viewBundle.getThis().titleTv,viewBundle.getThis().chooseLL},
                new View[]{viewBundle.getThis().goodBtn});
    }

    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().ll_button, viewBundle.getThis().contentTv);
    }

    @Override
    public void onFragmentReturn() {
        //返回时恢复view
        animationViewOper.fragmentRecoverRemoveView();
    }

    @Override
    public void onFragmentReturnShow() {
        ((RegisterActivity) getActivity()).setCanPre(false);
        // Coming back to this step re-disables going back, matching constructor(), and then
        // replays the return animation.
        animationViewOper.fragmentbackAnimator();
    }
}
