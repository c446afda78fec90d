/*
 * Shows the scholarship management menu. Every handler except the detail one first requires
 * manageViewOper.isRealNameAndAuth. Both password entries then check
 * ServShareData.loginInfoVo().isHavePaymentPassword. When it is set, they put a flow type into
 * state.post and forward the state. Otherwise they offer a dialog that leads to password setup.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.viewoper.scholarship.ScholarshipManageViewOper;
import com.elrivia.ysb.ui.article.activity.ScholarshipListActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.scholarship.bundle.ScholarshipManagementViewBundle;
import com.elrivia.ysb.view.dialog.CommonDialog;

@InjectLayout(R.layout.activity_scholarship_management)
public class ScholarshipManagementActivity extends BaseActivity {
    ViewBundle<ScholarshipManagementViewBundle> viewBundle;
    @InjectService
    ScholarshipManageViewOper manageViewOper;

    /**
     * Forwarded to the password screens with the type value they read.
     */
    State state;

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_scholarship_detail)
    void scholarshipDetail(View v) {
        // The detail list opens without any identity check.
        ContextHandler.goForward(ScholarshipListActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_change_psw)
    void changePassward(View v) {
        if (manageViewOper.isRealNameAndAuth(this)) {
            if (ServShareData.loginInfoVo().isHavePaymentPassword) {
                // Type 2 goes to verification here. Forgot-password uses 1 with a different
                // screen, and the withdraw dialog on the main screen uses 3.
                state.post.put(FieldContent.type, 2);
                ContextHandler.goForward(VerificationPaymentPasswordActivity.class, state);
            } else {
                // Shown only when no payment password exists. Confirm opens password setup without
                // state, and cancel does nothing.
                CommonDialog dialog = new CommonDialog(this, getResources().getString(R.string.str_no_pay_the_password), new CommonDialog.DialogClickListener() {
                    @Override
                    public void confirmClick() {
                        ContextHandler.goForward(SetPaymentPasswordActivity.class);
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
                // Unlike the withdraw dialog, setCanceledOnTouchOutside is not called here, so the
                // dialog's default dismissal behaviour applies.
                dialog.setButtonContent(getResources().getString(R.string.str_setting), getResources().getString(R.string.str_cancel));
                dialog.show();
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_forgot_psw)
    void forgotPassward(View v) {
        if (manageViewOper.isRealNameAndAuth(this)) {
            if (ServShareData.loginInfoVo().isHavePaymentPassword) {
                // Type 1 leads to real-name validation instead of password verification.
                state.post.put(FieldContent.type, 1);
                ContextHandler.goForward(RealNameValidateActivity.class, state);
            } else {
                CommonDialog dialog = new CommonDialog(this, getResources().getString(R.string.str_no_pay_the_password), new CommonDialog.DialogClickListener() {
                    @Override
                    public void confirmClick() {
                        ContextHandler.goForward(SetPaymentPasswordActivity.class);
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
                dialog.setButtonContent(getResources().getString(R.string.str_setting), getResources().getString(R.string.str_cancel));
                dialog.show();
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_bank_management)
    void bankCardManagement(View v) {
        if (manageViewOper.isRealNameAndAuth(this)) {
            // Bank card management opens without state once the identity check passes.
            ContextHandler.goForward(BankCardManagementActivity.class);
        }
    }
}
