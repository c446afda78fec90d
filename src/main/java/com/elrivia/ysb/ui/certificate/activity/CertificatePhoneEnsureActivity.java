/*
 * Runs a phone-registration screen that collects a mobile number, an SMS code and a password. Each
 * network step has an @AopDispatcher method that hands its body, wrapped in a closure, to
 * DispatcherAspectWeave. The matching _aroundBody method then reads keys such as
 * REGISTER_VALIDATE, registerType, VALIDATE_SMS_CODE, ERROR_MESSAGE and IS_REGISTER from
 * state.data, and this class never writes those keys itself. One chain is clickGetCode, then
 * checkPhoneNumber, then getSMSCode. Another is clickCommit, then register, then setPassWord, then
 * ContextHandler.response. validateCallBack stores field values and marks requirements 0 to 2 on
 * commonButtonEnableViewOper.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterSMSCaptchaValidateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterSendSMSCodeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterValidateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.SetupLoginPwdDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterInputCodeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.certificate.bundle.CertificatePhoneEnsureViewBundle;
import com.elrivia.ysb.ui.register.activity.RegisterActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_certificate_phone_ensure)
@InjectGroup("SCORE_CERT_GROUP")
public class CertificatePhoneEnsureActivity extends BaseActivity implements IValidateCallback {
    /**
     * One static join point part for each of the five wrapped methods, built once in ajc$preClinit
     * and reused on every call through Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    ViewBundle<CertificatePhoneEnsureViewBundle> viewBundle;
    /**
     * Never assigned in this class, yet nearly every handler reads state.data or state.post, so it
     * must be set before any of them runs.
     */
    State state;
    @InjectService
    RegisterInputCodeViewOper viewOper;
    @InjectService
    CommonButtonEnableViewOper commonButtonEnableViewOper;

    static {
        // Runs when the class is initialised, so all five static parts exist before any wrapped
        // method builds a join point from them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CertificatePhoneEnsureActivity.java", CertificatePhoneEnsureActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "checkPhoneNumber",
                "com.elrivia.ysb.ui.certificate.activity.CertificatePhoneEnsureActivity", "", "", "", "void"), 120);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickCommit",
                "com.elrivia.ysb.ui.certificate.activity.CertificatePhoneEnsureActivity", "android.view.View", "view",
                "", "void"), 144);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "register",
                "com.elrivia.ysb.ui.certificate.activity.CertificatePhoneEnsureActivity", "", "", "", "void"), 180);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "setPassWord",
                "com.elrivia.ysb.ui.certificate.activity.CertificatePhoneEnsureActivity", "", "", "", "void"), 192);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getSMSCode",
                "com.elrivia.ysb.ui.certificate.activity.CertificatePhoneEnsureActivity", "", "", "", "void"), 210);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Three requirements are tracked for the commit button, indexed 0 (phone), 1 (code) and 2
        // (password), which is the mapping validateCallBack uses.
        commonButtonEnableViewOper.initRequire(3, viewBundle.getThis().commitBtn);
        state.data.put("operationType", "REGISTER");
        viewBundle.getThis().passwordCheckBox.setChecked(false);
        // The field starts hidden to match the unchecked checkbox. The typeface is reset
        // afterwards because a password input type switches the EditText to a monospace font.
        viewBundle.getThis().passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        viewBundle.getThis().passwordEt.setTypeface(Typeface.DEFAULT);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.checkbox_password)
    void clickShowPassword(View v) {
        // Saves the cursor position, because setInputType moves the selection, and restores it
        // after the switch so typing continues where it left off.
        int index = viewBundle.getThis().passwordEt.getSelectionStart();
        viewBundle.getThis().passwordEt.setInputType(((CheckBox) v).isChecked() ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        viewBundle.getThis().passwordEt.setTypeface(Typeface.DEFAULT);
        viewBundle.getThis().passwordEt.setSelection(index);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_delete_phone)
    void clickDeletePhone(View v) {
        viewBundle.getThis().phoneEt.setText("");
        state.data.put("mobile", "");
        // Clearing the number also drops requirement 0, so clickGetCode rejects the next tap even
        // if an old value were still stored.
        commonButtonEnableViewOper.unfinishedRequire(0);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_get_code)
    void clickGetCode(View view) {
        // state.data keeps the last valid mobile after a failed validation, so the check also asks
        // whether requirement 0 is finished. For example, with a mobile of "" the user sees a
        // toast and no request is made.
        if (TextUtils.isEmpty((String) state.data.get("mobile")) || !commonButtonEnableViewOper.isFinished(0)) {
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_mobile_tip));
            return;
        }
        // Disabled here and re-enabled at the first line of checkPhoneNumber_aroundBody0,
        // whichever branch that method takes.
        viewBundle.getThis().getCodeBtn.setEnabled(false);
        checkPhoneNumber();
    }

    static final void checkPhoneNumber_aroundBody0(CertificatePhoneEnsureActivity activity, JoinPoint point) {
        activity.viewBundle.getThis().getCodeBtn.setEnabled(true);
        // REGISTER_VALIDATE must be present, because it is unboxed directly. If it is false,
        // nothing more happens.
        if (!(Boolean) activity.state.data.get("REGISTER_VALIDATE")) {
            return;
        }
        String registerType = (String) activity.state.data.get("registerType");
        // A registerType of "2" or "3" shows the have-account row and sends no code. Any other
        // value, including a missing one, starts the countdown on the get-code button and then
        // requests the SMS code.
        if ("3".equals(registerType) || "2".equals(registerType)) {
            activity.viewBundle.getThis().haveAccountLL.setVisibility(View.VISIBLE);
            return;
        }
        activity.viewOper.initTime(activity.viewBundle.getThis().getCodeBtn);
        activity.viewOper.startTimeDown();
        activity.getSMSCode();
    }

    @AopDispatcher(RegisterValidateDispatcher.class)
    void checkPhoneNumber() {
        // The dispatcher aspect runs first, then calls the matching _aroundBody method through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CertificatePhoneEnsureActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void clickCommit_aroundBody2(CertificatePhoneEnsureActivity activity, View view, JoinPoint point) {
        // VALIDATE_SMS_CODE must be present, because it is unboxed directly. When it is false,
        // only the error text is shown and nothing is submitted.
        boolean validate = (boolean) activity.state.data.get("VALIDATE_SMS_CODE");
        if (activity.state.data.get("ERROR_MESSAGE") != null) {
            activity.viewBundle.getThis().codeErrorTv.setText(activity.state.data.get("ERROR_MESSAGE").toString());
        }
        activity.viewBundle.getThis().codeErrorTv.setVisibility(validate ? View.INVISIBLE : View.VISIBLE);
        if (validate) {
            // A valid code is not enough. The stored loginPwd must also pass
            // isLetterAndNumbericUnite, or the password-rules message replaces the code error and
            // register is not called.
            if (!ValidatePlugin.isLetterAndNumbericUnite((String) activity.state.data.get("loginPwd"))) {
                activity.viewBundle.getThis().codeErrorTv.setText(activity.getString(R.string.str_register_password_error_rules));
                activity.viewBundle.getThis().codeErrorTv.setVisibility(View.VISIBLE);
            } else {
                activity.register();
            }
        }
    }

    @AopDispatcher(RegisterSMSCaptchaValidateDispatcher.class)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_commit)
    void clickCommit(View view) {
        // Same pattern as checkPhoneNumber, except that the clicked view is carried in the closure
        // so clickCommit_aroundBody2 receives it.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, view, point};
        weave.aopMethodInvoke(new CertificatePhoneEnsureActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_go_login)
    void goLogin(View view) {
        state.post.put("TYPE", "TYPE");
        // Forwards to RegisterActivity before finishing SCORE_CERT_GROUP, the group this activity
        // belongs to, so the new screen is started before the group is finished.
        ContextHandler.goForward(RegisterActivity.class, state);
        ContextHandler.finishGroup("SCORE_CERT_GROUP");

    }

    static final void register_aroundBody4(CertificatePhoneEnsureActivity activity, JoinPoint point) {
        // The containsKey check makes an absent IS_REGISTER mean "not registered" instead of
        // unboxing null. Only a true value leads to setPassWord.
        if (activity.state.data.containsKey("IS_REGISTER") && (boolean) activity.state.data.get("IS_REGISTER")) {
            activity.setPassWord();
        }
    }

    @AopDispatcher(RegisterDispatcher.class)
    void register() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CertificatePhoneEnsureActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    static final void setPassWord_aroundBody6(CertificatePhoneEnsureActivity activity, JoinPoint point) {
        // Copies the number and password into state.post under TYPE
        // "CertificatePhoneEnsureActivity" before ContextHandler.response sends the state back.
        activity.state.post.put("TYPE", "CertificatePhoneEnsureActivity");
        activity.state.post.put("mobile", activity.state.data.get("mobile"));
        activity.state.post.put("loginPwd", activity.state.data.get("loginPwd"));
        OssHandler.init();
        // Both mobile and loginPwd must be non-null here, because toString is called on them
        // directly.
        SharedPreferenceUtil.push("mobile", activity.state.data.get("mobile").toString());
        SharedPreferenceUtil.push("loginPwd", activity.state.data.get("loginPwd").toString());
        ContextHandler.response(activity.state);
    }

    @AopDispatcher(SetupLoginPwdDispatcher.class)
    void setPassWord() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CertificatePhoneEnsureActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    // Sending the code is left entirely to RegisterSendSMSCodeDispatcher
    static final void getSMSCode_aroundBody8(CertificatePhoneEnsureActivity activity, JoinPoint point) {
    }

    @AopDispatcher(RegisterSendSMSCodeDispatcher.class)
    void getSMSCode() {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CertificatePhoneEnsureActivity$AjcClosure9(os).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // Routes each field's validation result by view id. A failure marks the field's
        // requirement unfinished but leaves any earlier value in state.data.
        switch (result.view.getId()) {
            case R.id.et_phone:
                if (result.isSuccess) {
                    state.data.put("mobile", result.value);
                    commonButtonEnableViewOper.completeRequire(0);
                } else {
                    // An invalid phone number hides the have-account row that
                    // checkPhoneNumber_aroundBody0 may have shown for an existing account.
                    viewBundle.getThis().haveAccountLL.setVisibility(View.INVISIBLE);
                    commonButtonEnableViewOper.unfinishedRequire(0);
                }
                break;
            case R.id.et_code:
                if (result.isSuccess) {
                    state.data.put("smsCaptchaCode", result.value);
                    commonButtonEnableViewOper.completeRequire(1);
                } else {
                    commonButtonEnableViewOper.unfinishedRequire(1);
                }
                break;
            case R.id.et_password:
                // Any password result hides the code or password error left by a previous commit.
                viewBundle.getThis().codeErrorTv.setVisibility(View.INVISIBLE);
                if (result.isSuccess) {
                    state.data.put("loginPwd", result.value);
                    commonButtonEnableViewOper.completeRequire(2);
                } else
                    commonButtonEnableViewOper.unfinishedRequire(2);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls onFinish on the countdown timer when viewOper holds one.
        if (viewOper.timer != null) viewOper.timer.onFinish();
    }

}
