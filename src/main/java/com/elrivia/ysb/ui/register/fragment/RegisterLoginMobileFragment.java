/*
 * Drives the mobile-number step of a register/login flow. The constructor hook prefills the field
 * from saved preferences, sets the country code and length limit, and picks the agreement row by
 * language. validateCallBack then enables the complete button and stores the number once it passes
 * the phone check for the current country. clickComplete and clickRegister run through
 * DispatcherAspectWeave, with closures holding their bodies; the complete body branches on
 * registerType to show a tip, delegate to register, or animate forward. setCountryCode
 * re-validates after a country change.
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
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterValidateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.commonselect.activity.SelectCountryActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.ui.register.bundle.RegisterMobileLoginViewBundle;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.fragment_register_mobile_login)
public class RegisterLoginMobileFragment extends AnimationAbsFragment implements IValidateCallback {
    /**
     * Static join-point descriptors for clickComplete and clickRegister. ajc$preClinit fills them
     * once when the class loads, and every click reuses them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    ViewBundle<RegisterMobileLoginViewBundle> viewBundle;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;

    /**
     * Flux state read by the click bodies and written by validateCallBack. Its data keys include
     * REGISTER_VALIDATE, registerType, mobile and countryId.
     */
    State state;

    /**
     * Set by the register path and cleared by the complete path; onFragmentUpAnimEnd hides the
     * root view only while it is true.
     */
    boolean registering = false;

    /**
     * Defaults to "1", the 11-digit case in setMaxLength, until constructor replaces it with
     * CountryCodeUtil's value.
     */
    private String countryId = "1";

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven click handlers
    private static void ajc$preClinit() {
        Factory factory = new Factory("RegisterLoginMobileFragment.java", RegisterLoginMobileFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickComplete",
                "com.elrivia.ysb.ui.register.fragment.RegisterLoginMobileFragment", "android.view.View", "view", "",
                "void"), 106);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickRegister",
                "com.elrivia.ysb.ui.register.fragment.RegisterLoginMobileFragment", "android.view.View", "view", "",
                "void"), 155);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().mobileEt.isNeedShowError(false);
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().completeBtn);
        // mobile_type is read from the activity data held by goForwardViewOper. Only a true
        // Boolean swaps the heading text, and a non-Boolean value would fail the cast.
        Object mobileType = goForwardViewOper.getActivityData().data.get("mobile_type");
        if (mobileType!=null && (boolean)mobileType){
            viewBundle.getThis().contentTv.setText(ContextHandler.currentActivity().getString(R.string.str_connect_begin_with_mobile));
        }

        // A number saved by an earlier successful validateCallBack prefills the field and enables
        // completeBtn directly, without running the phone check again.
        String registerMobile = SharedPreferenceUtil.getValue("mobile");
        if (!TextUtils.isEmpty(registerMobile)) {
            viewBundle.getThis().mobileEt.setText(registerMobile);
            viewBundle.getThis().completeBtn.setEnabled(true);
        }

        // countryId must be set before setMaxLength so the length limit matches the restored
        // country.
        countryId = CountryCodeUtil.getCountryId();
        viewBundle.getThis().areaCodeTv.setText(CountryCodeUtil.getCountryCode());
        setMaxLength();

        // The default language picks which agreement row is shown. "en" shows the English row and
        // hides spaceView, and any other value does the reverse.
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

    /**
     * Body of clickComplete, run by AjcClosure1 once the aspect proceeds. It assumes
     * REGISTER_VALIDATE holds a Boolean: false ends the click silently, and a missing key would
     * make the unboxing cast throw.
     */
    static final void clickComplete_aroundBody0(RegisterLoginMobileFragment fragment, View view, JoinPoint point) {
        if (!(boolean) fragment.state.data.get("REGISTER_VALIDATE"))
            return;
        String registerType = (String) fragment.state.data.get("registerType");
        // registerType "1" shows the not-registered tip and ends loading. "2" reroutes to
        // clickRegister through its own woven path with a null view. Anything else, including
        // null, animates to the next step.
        if ("1".equals(registerType)) {
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_un_register_tip));
            GoForwardFragmentViewOper.loadingErrorOrSuccess();
        } else if ("2".equals(registerType)) {
            fragment.clickRegister(null);
        } else {
            fragment.registering = false;
            // The end listener is set before the animator starts, so goForward with "complete"
            // runs once the exit animation finishes.
            fragment.animationViewOper.fragmentGoNextAnimatorEndListener(() -> fragment.goForwardViewOper.goForward(fragment, "complete"));
            fragment.animationViewOper.fragmentGoNextAnimator(fragment.viewBundle.getThis().contentTv,
                    new View[]{fragment.viewBundle.getThis().mobileEt, fragment.viewBundle.getThis().areaCodeTv, fragment.viewBundle.getThis().mobileLL, fragment.viewBundle.getThis().spaceLineView},
                    new View[]{fragment.viewBundle.getThis().completeView, fragment.viewBundle.getThis().registerBt});

            // The type is written into the activity's flux state, which is separate from this
            // fragment's state field.
            FluxHandler.getState(ContextHandler.currentActivity()).data.put("registerType", registerType);
        }

    }

    @AopDispatcher({RegisterKeyboardStateDispatcher.class, StartLoadingDispatcher.class, RegisterValidateDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete)
    void clickComplete(View view) {
        // Builds a join point for this call and hands the aspect a closure holding the fragment,
        // view and join point. The body in clickComplete_aroundBody0 is reached only through
        // AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, view, point};
        weave.aopMethodInvoke(new RegisterLoginMobileFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.areaCodeTv)
    void clickCode(View view) {
        // overridePendingTransition is called on the current activity right after the launch, so
        // the country picker slides in from the bottom.
        ContextHandler.goForward(SelectCountryActivity.class);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * Body of clickRegister. It passes the validated mobile from state into the activity data for
     * the next screen, then marks registering so the root view hides after the up animation.
     * Finally it goes forward with "register".
     */
    static final void clickRegister_aroundBody2(RegisterLoginMobileFragment fragment, View view, JoinPoint point) {
        fragment.goForwardViewOper.fillActivityData("mobile", fragment.state.data.get("mobile"));
        fragment.registering = true;
        fragment.goForwardViewOper.goForward(fragment, "register");
    }

    @AopDispatcher(RegisterKeyboardStateDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_register)
    void clickRegister(View view) {
        // Same woven path as clickComplete, but the AopDispatcher list here names only
        // RegisterKeyboardStateDispatcher.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, view, point};
        weave.aopMethodInvoke(new RegisterLoginMobileFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_user_agreement, R.id.enAgreementTv})
    void clickAgreement(View view) {
        // Title and URL go into state.post, and the whole state is passed to the web activity.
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
    public void validateCallBack(ValidateResult validateResult) {
        // The check uses the current countryId, so the same digits can pass for one country and
        // fail for another. completeBtn follows the result either way.
        validateResult.isSuccess = ValidatePlugin.isPhoneNumberValid(validateResult.value, countryId);
        viewBundle.getThis().completeBtn.setEnabled(validateResult.isSuccess);
        if (validateResult.isSuccess) {
            // On success the number is saved in three places. This fragment's state gets the
            // validated value. The activity's flux state and shared preferences get the field's
            // raw text, and the preference is what constructor restores next time.
            state.data.put("mobile", validateResult.value);
            FluxHandler.getState(ContextHandler.currentActivity()).data.put("mobile", viewBundle.getThis().mobileEt.getText().toString());
            SharedPreferenceUtil.push("mobile", viewBundle.getThis().mobileEt.getText().toString());
        }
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
        // Re-targets keyboard positioning on completeBtn on return, as constructor does, before
        // playing the back animation.
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().completeBtn);
        animationViewOper.fragmentbackAnimator();
    }

    @Override
    public void onFragmentUpAnimEnd() {
        // Only the register path leaves registering true, so coming back through complete keeps
        // the root visible.
        if (registering)
            viewBundle.getThis().rootView.setVisibility(View.GONE);
    }

    /**
     * Applies a chosen country: it updates the code label, the countryId field and the stored
     * countryId, then resets the length limit. Last, it re-runs validateCallBack on the current
     * text so completeBtn matches the new country.
     */
    public void setCountryCode(String countryId, String areaCode, String countryName) {
        viewBundle.getThis().areaCodeTv.setText(areaCode);
        this.countryId = countryId;
        state.data.put("countryId", countryId);
        setMaxLength();
        // For example, an 11-digit number valid for country "1" is re-checked at once after a
        // switch, and completeBtn is disabled if it fails for the new country.
        validateCallBack(new ValidateResult(viewBundle.getThis().mobileEt, "non-null", viewBundle.getThis().mobileEt.getText().toString()));
    }

    // Country id "1" allows 11 digits, every other country 18
    private void setMaxLength() {
        int length = countryId.trim().equals("1") ? 11 : 18;
        // setFilters replaces the whole filter array, so the length filter is the only one left on
        // mobileEt. Switching from "1" to any other country raises the cap from 11 to 18.
        viewBundle.getThis().mobileEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }


}
