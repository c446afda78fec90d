/*
 * Registration step in which a teacher types a name and a work unit, after which the flow moves to
 * the next screen. constructor() limits both inputs, sets up two requirements that gate the
 * complete button, and copies the invite and identity data from the activity's flux state into
 * this fragment's state. validateCallBack stores each validated, trimmed value in the shared
 * ScenceCriteria and marks its requirement done or undone. clickComplete plays an exit animation
 * and then takes the uninvited or invited route. clickAfter drops any saved invite and skips ahead
 * to "Access".
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.register.ScenceCriteria;
import com.elrivia.ysb.service.dispatcher.data.register.FillLoginAutoInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.register.bundle.RegisterTeacherInfoViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

/**
 * Registration step where a teacher enters name and work unit.
 */
@InjectLayout(R.layout.fragment_register_input_teacher_info)
public class RegisterTeacherInfoFragment extends AnimationAbsFragment implements IValidateCallback {

    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;
    @InjectService
    CommonButtonEnableViewOper buttonEnableViewOper;

    /**
     * Fragment-level flux state. constructor() fills it, and validateCallBack writes into its
     * "servIdentityInfo" entry.
     */
    State state;

    ViewBundle<RegisterTeacherInfoViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().nameEt.setIsInputNameValidate(true);
        // Name input is capped at 32 characters, while the unit input is capped at 30 further
        // down.
        AddLengthFilter.lengthFilter(viewBundle.getThis().nameEt, 32, false);
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().laterBtn);
        // Registers two requirements on the complete button. validateCallBack uses index 0 for the
        // name field and index 1 for the unit field.
        buttonEnableViewOper.initRequire(2, viewBundle.getThis().completeBtn);
        // Copies four values from the current activity's state. The "servIdentityInfo" entry gets
        // a fresh ScenceCriteria that validateCallBack later fills in place.
        state.data.put("mobile", FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile"));
        state.data.put("inviteServId", FluxHandler.getState(ContextHandler.currentActivity()).data.get("inviteServId"));
        state.data.put("servIdentityId", FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityId"));
        state.data.put("servIdentityType", FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityType"));
        state.data.put("servIdentityInfo", new ScenceCriteria());
        InputMethodUtil.setInputFilter(viewBundle.getThis().unitEt, 30);
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // Dispatches on the validated view's id. A failed check only marks the requirement
        // unfinished and leaves any earlier trimmed value in the criteria.
        switch (result.view.getId()) {
            case R.id.et_name:
                if (result.isSuccess) {
                    ((ScenceCriteria) state.data.get("servIdentityInfo")).servName = result.value.trim();
                    buttonEnableViewOper.completeRequire(0);
                } else {
                    buttonEnableViewOper.unfinishedRequire(0);
                }
                break;
            case R.id.et_unit:
                if (result.isSuccess) {
                    ((ScenceCriteria) state.data.get("servIdentityInfo")).workUnit = result.value.trim();
                    buttonEnableViewOper.completeRequire(1);
                } else {
                    buttonEnableViewOper.unfinishedRequire(1);
                }
                break;
            default:
                break;
        }
    }

    @AopDispatcher({RegisterKeyboardStateDispatcher.class, StartLoadingDispatcher.class, FillLoginAutoInfoDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete)
    void clickComplete(View view) {
        this.clearFocusable();
        // The completion listener is registered before fragmentGoNextAnimator starts at the end of
        // this method, so it is in place when the animation finishes.
        animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
            @Override
            public void onComplete() {
                Object tag = FluxHandler.getState(ContextHandler.currentActivity()).data.get("unInvite");
                // A missing or false "unInvite" flag takes the invited branch. For example, with
                // the flag true and the name "Li", NAME_TYPE becomes "Li" followed by
                // str_register_teacher, servIdentityType becomes "SCIENCE", and the flow goes to
                // "ensure".
                if (tag != null && (boolean) tag) {
                    goForwardViewOper.fillActivityData("NAME_TYPE", RegisterTeacherInfoFragment.this.viewBundle.getThis().nameEt.getText().toString().trim() + ContextHandler.currentActivity().getString(R.string.str_register_teacher));
                    goForwardViewOper.fillActivityData("servIdentityType", "SCIENCE");
                    goForwardViewOper.goForward(RegisterTeacherInfoFragment.this, "ensure");
                } else {
                    // The invited branch saves the invite id and name from the activity state into
                    // shared preferences before going to "Access". clickAfter removes these same
                    // two keys.
                    SharedPreferenceUtil.push("inviteServId", (String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("inviteServId"));
                    SharedPreferenceUtil.push("inviteServName", (String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("inviteServName"));
                    goForwardViewOper.goForward(RegisterTeacherInfoFragment.this, "Access");
                }
            }
        });
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv, new View[]{viewBundle.getThis().nameEt, viewBundle.getThis().nameLL, viewBundle.getThis().nameTitleTv, viewBundle.getThis().unitEt, viewBundle.getThis().unitLL, viewBundle.getThis().unitTitleTv, viewBundle.getThis().completeBtn}, new View[]{viewBundle.getThis().laterBtn, viewBundle.getThis().nameLL, viewBundle.getThis().unitLL});
    }

    @AopDispatcher(RegisterKeyboardStateDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_later)
    void clickAfter(View view) {
        // Removes the invite keys that clickComplete's invited branch saves, then goes to "Access"
        // with no exit animation.
        SharedPreferenceUtil.remove("inviteServId");
        SharedPreferenceUtil.remove("inviteServName");
        this.clearFocusable();
        goForwardViewOper.goForward(this, "Access");
    }

    /**
     * Clears focus from both inputs. Both button handlers call this before leaving the step.
     */
    private void clearFocusable() {
        viewBundle.getThis().unitEt.clearFocus();
        viewBundle.getThis().nameEt.clearFocus();
    }

    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }

    @Override
    public void onFragmentReturnShow() {
        // Re-anchors the keyboard position to laterBtn, the same setup constructor() does, and
        // then plays the back animation.
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().laterBtn);
        animationViewOper.fragmentbackAnimator();
    }
}
