/*
 * Account and security settings screen. It shows the stored mobile number and two toggles, one for
 * showing the mobile number and one for anonymous admiring, and opens the bind-phone and
 * set-password screens. When an authenticated user flips a toggle, the toggle is disabled,
 * configKey and configValue are written into the shared state, and the change is sent through
 * DispatcherAspectWeave as a closure. That closure's body re-enables the toggle and stores the new
 * flag in loginInfoVo. When the user is not authenticated, the toggle is flipped back and an auth
 * prompt is shown. refresh reloads the phone number.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.dispatcher.data.common.ChangeServConfigDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.setting.bundle.AccountAndSecurityBundle;
import com.elrivia.ysb.view.popupwindow.PromptAuthPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_account_and_security)
public class AccountAndSecurityActivity extends BaseActivity {

    /**
     * Static join-point descriptions for changeMobileConfig and changeAdmireConfig, built once
     * from the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Filled by the component's fillViewBundle before the constructor hook runs.
     */
    ViewBundle<AccountAndSecurityBundle> viewBundle;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AccountAndSecurityActivity.java", AccountAndSecurityActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "changeMobileConfig",
                        "com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity", "boolean", "isCheck", "", "void"), 108);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "changeAdmireConfig",
                        "com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity", "boolean", "isCheck", "", "void"), 117);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // An empty or missing stored number leaves the label as the layout defines it.
        String phone= SharedPreferenceUtil.getValue("mobile");
        if(!TextUtils.isEmpty(phone)){
            viewBundle.getThis().tvMobile.setText(phone);
        }
        viewBundle.getThis().tbMobile.setChecked(ServShareData.loginInfoVo().isShowMobile);
        // The toggle stays disabled until the dispatched call's body re-enables it, which blocks a
        // second flip while the change is pending. The value is sent as "Y" or "N".
        viewBundle.getThis().tbMobile.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(ServShareData.isAuth()) {
                viewBundle.getThis().tbMobile.setEnabled(false);
                state.data.put("configKey", "SHOW_MOBILE");
                state.data.put("configValue", isChecked ? "Y" : "N");
                changeMobileConfig(isChecked);
            }else {
                // The switch is flipped back so it keeps showing the saved setting while the auth
                // prompt is up.
                viewBundle.getThis().tbMobile.setChecked(!isChecked);
                new PromptAuthPopup(this).showPopupWindow();
            }
        });
        viewBundle.getThis().tbAdmire.setChecked(ServShareData.loginInfoVo().isAnonymous);
        viewBundle.getThis().tbAdmire.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(ServShareData.isAuth()) {
                viewBundle.getThis().tbAdmire.setEnabled(false);
                state.data.put("configKey", "ANONYMITY_ADMIRE");
                state.data.put("configValue", isChecked ? "Y" : "N");
                changeAdmireConfig(isChecked);
            }else {
                viewBundle.getThis().tbAdmire.setChecked(!isChecked);
                new PromptAuthPopup(this).showPopupWindow();
            }
        });
    }

    @InjectDispatcher(id=R.id.ll_phone_number,event = InjectDispatcher.EventType.CLICK)
    void clickPhoneNumber(View view){
        ContextHandler.goForward(BindPhoneNumberActivity.class);
    }

    @InjectDispatcher(id=R.id.ll_set_password,event = InjectDispatcher.EventType.CLICK)
    void cilckSetPsw(View view){
        ContextHandler.goForward(SetPasswordActivity.class);
    }

    /**
     * Closure body: re-enables the switch and records the new value locally. It runs only through
     * AccountAndSecurityActivity$AjcClosure1.
     */
    static final void changeMobileConfig_aroundBody0(AccountAndSecurityActivity activity, boolean isCheck, JoinPoint point){
        activity.viewBundle.getThis().tbMobile.setEnabled(true);
        ServShareData.loginInfoVo().isShowMobile = isCheck;
    }

    @AopDispatcher(ChangeServConfigDispatcher.class)
    void changeMobileConfig(boolean isCheck){
        // Packs the activity, the boxed flag and the join point in the order
        // AccountAndSecurityActivity$AjcClosure1 reads them, then lets the dispatcher aspect
        // decide when to run the body.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(isCheck));
        Object[] args = {this, Conversions.booleanObject(isCheck), point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new AccountAndSecurityActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Closure body: re-enables the anonymity switch and records the new value locally. It runs
     * only through AccountAndSecurityActivity$AjcClosure3.
     */
    static final void changeAdmireConfig_aroundBody2(AccountAndSecurityActivity activity, boolean isCheck, JoinPoint point) {
        activity.viewBundle.getThis().tbAdmire.setEnabled(true);
        ServShareData.loginInfoVo().isAnonymous = isCheck;
    }

    @AopDispatcher(ChangeServConfigDispatcher.class)
    void changeAdmireConfig(boolean isCheck) {
        // Same packing as changeMobileConfig, read by AccountAndSecurityActivity$AjcClosure3.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(isCheck));
        Object[] args = {this, Conversions.booleanObject(isCheck), point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new AccountAndSecurityActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Re-reads the stored number on refresh. An empty value keeps whatever text is already
        // shown.
        String phone=SharedPreferenceUtil.getValue("mobile");
        if(!TextUtils.isEmpty(phone)){
            viewBundle.getThis().tvMobile.setText(phone);
        }
    }
}
