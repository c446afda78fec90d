/*
 * Drives the password step of registration. It shows the mobile number held in the current
 * activity's flux state and lets the user toggle password visibility. It stores the validated
 * password back into that state under "loginPwd", then either enters the app or animates out to
 * the forgot-password step. Its view bundle and both view operators are set before constructor()
 * runs, and the lifecycle callbacks play enter, return and back animations through the animation
 * operator.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;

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
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterInputPwdViewBundle;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

@InjectLayout(R.layout.fragment_register_input_pwd)
public class RegisterInputPwdFragment extends AnimationAbsFragment implements IValidateCallback {
    ViewBundle<RegisterInputPwdViewBundle> viewBundle;
    /**
     * Single slot holding the activity state cached in constructor(). validateCallBack writes into
     * it, so a password validated before the slot is filled is not stored.
     */
    State[] aStates = new State[1];
    State state;

    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;


    @InjectService
    RegisterAnimationViewOper animationViewOper;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().etPassword.isNeedShowError(false);

        //设置软键盘出现的定位
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().btnComplete);

        // The cast assumes the value stored under "mobile" in the activity state is a String.
        viewBundle.getThis().mobileTv.setText((String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile"));
        viewBundle.getThis().areaCodeTv.setText(CountryCodeUtil.getCountryCode());

        viewBundle.getThis().passwordCheckBox.setChecked(false);
        viewBundle.getThis().etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Changing the input type to a password variation can switch the EditText to a monospace
        // font, so the default typeface is reapplied. clickShowPassword repeats this after each
        // toggle.
        viewBundle.getThis().etPassword.setTypeface(Typeface.DEFAULT);
        aStates[0] = FluxHandler.getState(ContextHandler.currentActivity());


    }

    @AopDispatcher(RegisterKeyboardStateDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete)
    void clickComplete(View view) {
        //填写密码验证
        goForwardViewOper.enterApp(viewBundle.getThis().passwordErrorTv);
    }


    @AopDispatcher(RegisterKeyboardStateDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_forget_pwd)
    void clickForgetPwd(View view) {
        // The end listener is registered before the exit animation starts. Once the views have
        // animated out, the fragment navigates forward with the "forget_pwd" key.
        animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
            @Override
            public void onComplete() {
                goForwardViewOper.goForward(RegisterInputPwdFragment.this, "forget_pwd");
            }
        });
        //退出该界面的动画出场
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().tvContent, new View[]{viewBundle.getThis().btnForgetPwd}, new View[]{viewBundle.getThis().buttonRL, viewBundle.getThis().editRL, viewBundle.getThis().mobileLL});
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // The complete button is enabled only while validation succeeds, and any earlier error
        // text is hidden on every result.
        viewBundle.getThis().btnComplete.setEnabled(result.isSuccess);
        // Skipped when no state was cached or its data map is null. In that case the validated
        // value is dropped rather than stored.
        if (aStates[0] != null && aStates[0].data != null) {
            aStates[0].data.put("loginPwd", result.value);
        }
        viewBundle.getThis().passwordErrorTv.setVisibility(View.INVISIBLE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.checkbox_password)
    void clickShowPassword(View view) {

        // The listener sits on the checkbox itself, so the cast holds. A CheckBox has already
        // toggled when its click listener runs, so checked means show the password as plain text.
        boolean checked = ((CheckBox) view).isChecked();
        if (checked) {
            viewBundle.getThis().etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            viewBundle.getThis().etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        viewBundle.getThis().etPassword.setTypeface(Typeface.DEFAULT);

    }


    //    --------生命周期--------
    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().llButton, viewBundle.getThis().tvContent);
    }

    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }

    /**
     * Reapplies the keyboard anchor first set in constructor() when the fragment comes back into
     * view, then plays the back animation.
     */
    @Override
    public void onFragmentReturnShow() {
        //设置软键盘出现的定位
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().btnComplete);
        animationViewOper.fragmentbackAnimator();
    }


}
