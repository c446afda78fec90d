/*
 * Confirmation step before bank card binding. The about link opens a web page, and continue goes
 * either to payment-password verification or, when no password exists, to a dialog offering to set
 * one. The screen enters from the bottom, and finish plays the matching bottom exit.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.viewoper.scholarship.ScholarshipManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.RealNameAuthenticationConfirmViewBundle;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.ui.scholarship.activity.SetPaymentPasswordActivity;
import com.elrivia.ysb.ui.scholarship.activity.VerificationPaymentPasswordActivity;
import com.elrivia.ysb.view.dialog.CommonDialog;

/**
 * describe：实名认证及授权
 */
@InjectLayout(R.layout.activity_real_name_authentication_confirm)
@InjectGroup("BANK_CARD_BINDING")
public class RealNameAuthenticationConfirmActivity extends BaseActivity {

    @InjectService
    ScholarshipManageViewOper manageViewOper;
    ViewBundle<RealNameAuthenticationConfirmViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The status bar icons are grayed and its background is set white so the icons stay
        // visible.
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_about_grant,R.id.tv_continue})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_about_grant:
                // The URL and source type are placed in state.post before goForward receives that
                // state.
                state.post.put("WEB_COMMON_DISPLAY_URL", "http://app.example/aboutEduGrant");
                state.post.put("sourceType", "ABOUT_EDU_GRANT");
                ContextHandler.goForward(CommonWhiteTitleWebActivity.class,state);
                // Pairs with the bottom-out animation in finish(), so the web page slides in from
                // the bottom.
                overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
                break;
            case R.id.tv_continue:
                // When a payment password already exists, the type value 3 is put in state.post
                // for the verification screen. Otherwise the dialog asks the user to set one
                // first.
                if (ServShareData.loginInfoVo().isHavePaymentPassword){
                    state.post.put(FieldContent.type, 3);
                    ContextHandler.goForward(VerificationPaymentPasswordActivity.class, state);
                }else {
                    CommonDialog dialog = new CommonDialog(this,
                            getResources().getString(R.string.str_no_pay_the_password),
                            new CommonDialog.DialogClickListener() {
                                @Override
                                public void confirmClick() {
                                    // Confirm opens the set-password screen without passing state.
                                    // The cancel callback does nothing here.
                                    ContextHandler.goForward(SetPaymentPasswordActivity.class);
                                }
                                @Override
                                public void cancelClick() {
                                }
                            });
                    dialog.setButtonContent(getResources().getString(R.string.str_setting), getResources().getString(R.string.str_cancel));
                    dialog.show();

                }
                break;
        }
    }
    @Override
    public void finish() {
        // The animation override comes after super.finish so that it replaces the default exit
        // transition.
        super.finish();
        overridePendingTransition(R.anim.activity_nomal,R.anim.activity_bottom_out);
    }
}
