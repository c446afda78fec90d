/*
 * Verification-code screen used either to reset the login password or to change the bound phone
 * number, chosen by the MODIFY_PASSWORD flag in state. The constructor records the operationType
 * and asks viewOper for an SMS code; clickComplete stores the entered code and then calls
 * checkCode or modifyServMobile. Those two methods and logout are AspectJ around-advised, each
 * carrying a dispatcher class in @AopDispatcher. Each one builds a join point and a closure and
 * passes them to DispatcherAspectWeave. The static aroundBody method, reached only through that
 * closure, reads a result flag (VALIDATE_SMS_CODE, MODIFY_MOBILE) from state.
 */
package com.elrivia.ysb.ui.setting.activity;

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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.service.dispatcher.data.myself.ModifyServMobileDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.LogoutDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterSMSCaptchaValidateDispatcher;
import com.elrivia.ysb.service.viewoper.setting.FillVerificationCodeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.register.activity.RegisterActivity;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;
import com.elrivia.ysb.ui.setting.bundle.FillVerificationBundle;
import com.elrivia.ysb.view.dialog.StandardDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @类描述：输入验证码页面
 */
@InjectLayout(R.layout.activity_fill_verification_code)
public class FillVerificationCodeActivity extends BaseActivity {
    // AspectJ join points of the dispatcher-woven methods
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    @InjectService
    FillVerificationCodeViewOper viewOper;

    ViewBundle<FillVerificationBundle> viewBundle;
    /**
     * Set only in constructor when MODIFY_PASSWORD is true; clickComplete uses it to choose
     * between checking the code and changing the phone number.
     */
    public boolean isModifyPsw;
    State state;
    /**
     * Created only when a phone change succeeds and none exists yet, and dismissed and cleared at
     * the end of the logout body.
     */
    private StandardDialog standardDialog;

    static {
        ajc$preClinit();
    }

    /**
     * Fills the three static join-point descriptors, one per advised method, each describing a
     * void method with no arguments; it runs from the static initializer, so they exist before any
     * advised call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FillVerificationCodeActivity.java", FillVerificationCodeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "checkCode",
                "com.elrivia.ysb.ui.setting.activity.FillVerificationCodeActivity", "", "", "", "void"), 96);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "modifyServMobile",
                "com.elrivia.ysb.ui.setting.activity.FillVerificationCodeActivity", "", "", "", "void"), 110);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "logout", "com.elrivia.ysb.ui.setting.activity.FillVerificationCodeActivity",
                "", "", "", "void"), 134);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The null check keeps the cast from unboxing a missing flag. A password reset sends
        // RESET_LOGIN_PWD and relabels the button as next; anything else sends CHANGE_MOBILE.
        if (state.data.get("MODIFY_PASSWORD") != null && (boolean) state.data.get("MODIFY_PASSWORD")) {
            isModifyPsw = true;
            state.data.put("operationType", "RESET_LOGIN_PWD");
            viewBundle.getThis().tvComplete.setText(getString(R.string.str_next));
        } else {
            state.data.put("operationType", "CHANGE_MOBILE");
        }
        viewOper.getSMSCode();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_complete)
    void clickComplete(View view) {
        // The input is trimmed, so a code made only of spaces counts as empty and shows the prompt
        // toast instead of sending.
        String code = viewBundle.getThis().etCode.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            state.data.put("smsCaptchaCode", code);
            state.data.put("mobile", state.data.get("mobile"));
            if (isModifyPsw) {
                checkCode();
            } else {
                modifyServMobile();
            }
        } else {
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_input_verification_code));
        }
    }

    static final void checkCode_aroundBody0(FillVerificationCodeActivity activity, JoinPoint point) {
        // When the VALIDATE_SMS_CODE flag in data is true, it is copied into state.post and the
        // state is passed to ContextHandler.response; otherwise viewOper shows its dialog for this
        // activity.
        if ((boolean) activity.state.data.get("VALIDATE_SMS_CODE")) {
            activity.state.post.put("VALIDATE_SMS_CODE", true);
            ContextHandler.response(activity.state);
        } else {
            activity.viewOper.showDialog(activity);
        }
    }

    /**
     * 校验验证码
     */
    @AopDispatcher(RegisterSMSCaptchaValidateDispatcher.class)
    void checkCode() {
        // Builds the join point from its static descriptor, then wraps this activity and the join
        // point in a closure whose run calls checkCode_aroundBody0; the body is reached only when
        // the weave invokes that closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new FillVerificationCodeActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void modifyServMobile_aroundBody2(FillVerificationCodeActivity activity, JoinPoint point) {
        // A true MODIFY_MOBILE flag leads to logout, with the exit-in-progress dialog created
        // first if none exists; false shows viewOper's dialog instead.
        if ((boolean) activity.state.data.get("MODIFY_MOBILE")) {

            if (activity.standardDialog == null) {
                activity.standardDialog = new StandardDialog(ContextHandler.currentActivity(), ContextHandler.currentActivity().getResources().getString(R.string.str_exit_ing));
            }
            activity.logout();
        } else {
            activity.viewOper.showDialog(activity);
        }
    }

    /**
     * 更换手机号
     */
    @AopDispatcher(ModifyServMobileDispatcher.class)
    void modifyServMobile() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // Same pattern as checkCode, with its own descriptor and a closure whose run calls
        // modifyServMobile_aroundBody2.
        weave.aopMethodInvoke(new FillVerificationCodeActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 获取验证码
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_get_code_again)
    void clickgetCode(View view) {
        // Unlike the constructor's getSMSCode call, resend goes through viewOper's dialog method,
        // which is given this activity.
        viewOper.getSMSCodeDialog(this);
    }

    static final void logout_aroundBody4(FillVerificationCodeActivity activity, JoinPoint point) {

        // Saves the country values from state, while the token and password are blanked and the
        // stored mobile is removed.
        CountryCodeUtil.saveCountry(
                (String) activity.state.data.get("countryId"),
                (String) activity.state.data.get("countryCode"),
                (String) activity.state.data.get("countryCodeDesc"));
        SharedPreferenceUtil.push("token", "");
        SharedPreferenceUtil.remove("mobile");
        SharedPreferenceUtil.push("loginPwd", "");
        IMHandler.logoutIM();
        // Dismisses the dialog created in the modifyServMobile body and nulls it, so a later phone
        // change builds a fresh one.
        if (activity.standardDialog != null) {
            activity.standardDialog.dismiss();
            activity.standardDialog = null;
        }
        // The isLogInAgain flag is written before the navigation call, so it is stored by the time
        // RegisterActivity opens.
        SharedPreferenceUtil.push(FieldContent.isLogInAgain, true);
        ContextHandler.goForwardFinishAllGroup(RegisterActivity.class);
    }

    /**
     * 登出
     */
    @AopDispatcher(LogoutDispatcher.class)
    void logout() {
        // Same join-point and closure pattern again; this closure's run calls logout_aroundBody4.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new FillVerificationCodeActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }


}
