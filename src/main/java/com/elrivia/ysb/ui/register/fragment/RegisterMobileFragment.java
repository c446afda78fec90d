/*
 * Fragment for the phone-number step of registration. The constructor hook sets up the field,
 * country code, input length and language-specific agreement links, and render prefills the
 * number. validateCallBack checks the typed number against the current countryId, enables or
 * disables the complete button, and stores a valid number. The completion and "understand" clicks
 * register a navigation callback first and then start the exit animation, so the next step only
 * opens once the animation ends. Picking a country goes through setCountryCode, which re-validates
 * the number.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.text.InputFilter;
import android.text.TextUtils;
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
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterValidateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.commonselect.activity.SelectCountryActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.ui.register.bundle.RegisterMobileViewBundle;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

/**
 * 注册手机号
 */
@InjectLayout(R.layout.fragment_register_mobile)
public class RegisterMobileFragment extends AnimationAbsFragment implements IValidateCallback {
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;
    /**
     * Filled by the component's fillViewBundle before any hook runs; getThis() returns the
     * RegisterMobileViewBundle with the layout's views.
     */
    ViewBundle<RegisterMobileViewBundle> viewBundle;
    /**
     * state.data carries mobile, countryId, REGISTER_VALIDATE and registerType for this screen;
     * state.post carries the title and page address handed to the web activity.
     */
    State state;
    /**
     * Starts as "1" and is replaced in constructor by CountryCodeUtil.getCountryId(). setMaxLength
     * and phone validation both read it.
     */
    private String countryId = "1";
    /**
     * Raw "mobile_type" value from the activity's Flux state. When it is non-null it is cast to
     * boolean and changes the prompt text, the hidden views and the exit animation.
     */
    private Object type;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        viewBundle.getThis().mobileEt.isNeedShowError(false);
        // Anchors the keyboard to the complete button; onFragmentReturnShow repeats this on
        // return.
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().completeBtn);
        type = FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile_type");

        // When mobile_type is true, the prompt is replaced by str_connect_begin_with_mobile and
        // the understand button is removed, leaving only number entry.
        if (type != null && (boolean) type) {
            viewBundle.getThis().contentTv.setText(ContextHandler.currentActivity().getString(R.string.str_connect_begin_with_mobile));
            viewBundle.getThis().understandBtn.setVisibility(View.GONE);
        }
        // countryId is set before setMaxLength runs, so the length filter follows the stored
        // country and not the default "1".
        countryId = CountryCodeUtil.getCountryId();
        viewBundle.getThis().areaCodeTv.setText(CountryCodeUtil.getCountryCode());
        setMaxLength();
        // With language "en", spaceView and cnAgreementLL are hidden and enAgreementLL is shown.
        // Any other language does the reverse, so exactly one agreement row is visible.
        if ("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
            viewBundle.getThis().spaceView.setVisibility(View.GONE);
            viewBundle.getThis().enAgreementLL.setVisibility(View.VISIBLE);
            viewBundle.getThis().cnAgreementLL.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().spaceView.setVisibility(View.VISIBLE);
            viewBundle.getThis().cnAgreementLL.setVisibility(View.VISIBLE);
            viewBundle.getThis().enAgreementLL.setVisibility(View.GONE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        // Two prefill sources are checked in order. If SharedPreferences holds a number and
        // activity data holds another, the activity value is written last and wins in both the
        // field and state.data.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getValue("mobile"))) {
            String mobile = SharedPreferenceUtil.getValue("mobile");
            viewBundle.getThis().mobileEt.fillValue(mobile);
            state.data.put("mobile", mobile);
        }
        if (goForwardViewOper.getActivityData().data.get("mobile") != null) {
            viewBundle.getThis().mobileEt.fillValue((String) goForwardViewOper.getActivityData().data.get("mobile"));
            state.data.put("mobile", (String) goForwardViewOper.getActivityData().data.get("mobile"));
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.areaCodeTv)
    void clickCode(View view) {
        ContextHandler.goForward(SelectCountryActivity.class);
        // The bottom-in transition is set right after the country picker is opened, so it applies
        // to that start.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);

    }

    /**
     * The listed dispatchers take part in this click. The method then needs a Boolean
     * REGISTER_VALIDATE in state.data and returns early when it is false. registerType is read
     * from state.data and copied into the activity data for the next step.
     */
    @AopDispatcher({RegisterKeyboardStateDispatcher.class, StartLoadingDispatcher.class, RegisterValidateDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete)
    void clickComplete(View view) {
        if (!(boolean) state.data.get("REGISTER_VALIDATE"))
            return;
        final String registerType = (String) state.data.get("registerType");
        goForwardViewOper.fillActivityData("registerType", registerType);
        // The end listener is registered before the animation starts. registerType "3" leads to
        // "complete_user"; any other value, including null, leads to "complete".
        animationViewOper.fragmentGoNextAnimatorEndListener(() -> {
            if ("3".equals(registerType)) {
                goForwardViewOper.goForward(RegisterMobileFragment.this, "complete_user");
            } else {
                goForwardViewOper.goForward(RegisterMobileFragment.this, "complete");
            }
        });
        // When mobile_type is true the understand button is already gone, so only completeView is
        // passed as the second group; otherwise understandBtn is animated out with it.
        if (type != null && (boolean) type) {
            animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv, new View[]{viewBundle.getThis().mobileEt, viewBundle.getThis().areaCodeTv, viewBundle.getThis().mobileLL, viewBundle.getThis().spaceLineView}, new View[]{viewBundle.getThis().completeView});
        } else {
            animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv, new View[]{viewBundle.getThis().mobileEt, viewBundle.getThis().areaCodeTv, viewBundle.getThis().mobileLL, viewBundle.getThis().spaceLineView}, new View[]{viewBundle.getThis().understandBtn, viewBundle.getThis().completeView});
        }
    }

    @AopDispatcher(RegisterKeyboardStateDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_understand)
    void clickFirstKnow(View view) {
        // Sets mobile_type to true in the activity data before leaving, then animates the
        // understand button out while the mobile row and completeView go with the second group.
        // "firstKnow" is opened only when the animation completes.
        goForwardViewOper.fillActivityData("mobile_type", true);
        animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
            @Override
            public void onComplete() {
                goForwardViewOper.goForward(RegisterMobileFragment.this, "firstKnow");
            }
        });
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv, new View[]{viewBundle.getThis().understandBtn}, new View[]{viewBundle.getThis().mobileLL, viewBundle.getThis().completeView});
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // Overwrites any earlier result with the phone check for the current countryId, and the
        // complete button's enabled state follows it.
        result.isSuccess = ValidatePlugin.isPhoneNumberValid(result.value, countryId);
        viewBundle.getThis().completeBtn.setEnabled(result.isSuccess);
        // On success the number is stored three times: state.data gets result.value, while the
        // activity's Flux state and SharedPreferences get the field's current text, which render
        // reads back later.
        if (result.isSuccess) {
            state.data.put("mobile", result.value);
            FluxHandler.getState(ContextHandler.currentActivity()).data.put("mobile", viewBundle.getThis().mobileEt.getText().toString());
            SharedPreferenceUtil.push("mobile", viewBundle.getThis().mobileEt.getText().toString());
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_user_agreement, R.id.enAgreementTv})
    void clickAgreement(View view) {
        // Fills state.post with a title and page address and opens the shared web activity with
        // this state. clickProlicy does the same with the privacy strings.
        state.post.put("title", getString(R.string.str_user_agreement_about));
        state.post.put("WEB_COMMON_DISPLAY_URL", "http://site.example/userAgreement");
        ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.policyTv, R.id.enPolicyTv})
    void clickProlicy(View view) {
        state.post.put("title", getString(R.string.str_privacy_policy));
        state.post.put("WEB_COMMON_DISPLAY_URL", "http://portal.example:93/privacyNotice.html");
        ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
    }

    @Override
    public void onFragmentShow() {
        // Entry animation runs over viewsLL and contentTv each time the fragment is shown.
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    @Override
    public void onFragmentReturn() {
        // Restores the views that the exit animation removed, before the fragment is shown again.
        animationViewOper.fragmentRecoverRemoveView();
    }

    @Override
    public void onFragmentReturnShow() {
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().completeBtn);
        animationViewOper.fragmentbackAnimator();
    }

    /**
     * Updates the shown code, countryId, state.data's countryId and the length filter, then
     * re-validates the current text. Example: switching from "1" to another id raises the limit
     * from 11 to 18 and re-checks the number, so the complete button matches the new country.
     */
    public void setCountryCode(String id, String number, String name) {
        viewBundle.getThis().areaCodeTv.setText(number);
        countryId = id;
        state.data.put("countryId", countryId);
        setMaxLength();
        validateCallBack(new ValidateResult(viewBundle.getThis().mobileEt, "non-null", viewBundle.getThis().mobileEt.getText().toString()));
    }

    /**
     * A trimmed countryId of "1" gives 11 characters; any other id gives 18, so " 1 " also gives
     * 11. setFilters replaces the field's whole filter array, which drops any earlier filters.
     */
    private void setMaxLength() {
        int maxLength;
        if (countryId.trim().equals("1")) {
            maxLength = 11;
        } else {
            maxLength = 18;
        }
        //设置输入长度
        viewBundle.getThis().mobileEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }


}
