/*
 * Registration step where the user picks an identity and then moves to the page named by that
 * identity's type. The confirm button stays disabled until the picker's callback has stored
 * servIdentityType and servIdentityId in both this fragment's state and the activity data. clickOK
 * then reads servIdentityType back from this fragment's state to choose the next page.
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
import com.elrivia.ysb.ui.register.util.IChooseComplete;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

/**
 * 选择身份
 */
@InjectLayout(R.layout.fragment_register_first_know)
public class RegisterChooseJobFragment extends AnimationAbsFragment {

    ViewBundle<RegisterFirstKnowViewBundle> viewBundle;

    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        ((RegisterActivity) getActivity()).setCanPre(false);
        // Confirm starts disabled; only the picker callback in clickChoose enables it.
        viewBundle.getThis().goodBtn.setEnabled(false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_choose)
    void clickChoose(View view) {
        RegisterChooseJobFragment fragment=this;
        // This local state belongs to the activity and shadows the field, which is why the
        // callback writes through fragment.state to reach this fragment's own state.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        // The picker is handed over through the activity state under "drawer_fragment", and
        // state.update() below publishes it. The lambda runs only when the picker reports a
        // result.
        state.data.put("drawer_fragment", new ChooseIdentityFragment((IChooseComplete) result -> {
            ServIdentityVo servIdentityVo = (ServIdentityVo) result;
            fragment.state.data.put("servIdentityType", servIdentityVo.servIdentityType);
            fragment.state.data.put("servIdentityId", servIdentityVo.servIdentityId);
            fragment.goForwardViewOper.fillActivityData("servIdentityType", servIdentityVo.servIdentityType);
            // servIdentityId is the same key that RegisterCheckTeaInfoFragment's constructor
            // copies from the activity state.
            fragment.goForwardViewOper.fillActivityData("servIdentityId", servIdentityVo.servIdentityId);
            viewBundle.getThis().idChooseTv.setText(servIdentityVo.servIdentityName);
            viewBundle.getThis().goodBtn.setEnabled(true);
        }));
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_good)
    void clickOK(View view) {
        RegisterChooseJobFragment fragment=this;
        // The end listener is registered before the animation starts, so goForward runs only after
        // the animation finishes. servIdentityType is cast to String and names the next page.
        animationViewOper.fragmentGoNextAnimatorEndListener(()->{
            fragment.goForwardViewOper.goForward(this, (String) state.data.get("servIdentityType"));
        });
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv, new View[]{viewBundle.getThis().idChooseTv, viewBundle.getThis().titleTv, viewBundle.getThis().chooseLL}, new View[]{viewBundle.getThis().goodBtn});
    }

    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().ll_button, viewBundle.getThis().contentTv);
    }

    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }

    @Override
    public void onFragmentReturnShow() {
        ((RegisterActivity) getActivity()).setCanPre(false);
        // On return, going back to a previous page stays disabled, as set in the constructor,
        // before the back animation plays.
        animationViewOper.fragmentbackAnimator();
    }
}
