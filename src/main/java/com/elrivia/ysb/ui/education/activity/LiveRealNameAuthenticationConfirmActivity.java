package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.RealNameAuthenticationConfirmViewBundle;
import com.elrivia.ysb.ui.scholarship.activity.SetPaymentPasswordActivity;
import com.elrivia.ysb.ui.scholarship.activity.VerificationPaymentPasswordActivity;
import com.elrivia.ysb.view.dialog.CommonDialog;

/**
 * Asks a user who is not authenticated by real name to authenticate before starting a live of a
 * continuing education. Continuing goes the way of the grants' real-name authentication: the
 * payment password is checked (or first set), then the real-name screen.
 */
@InjectLayout(R.layout.activity_real_name_authentication_confirm)
@InjectGroup("BANK_CARD_BINDING")
public class LiveRealNameAuthenticationConfirmActivity extends BaseActivity {

    ViewBundle<RealNameAuthenticationConfirmViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        // The page about grants has nothing to say about lives.
        viewBundle.getThis().tv_about_grant.setVisibility(View.GONE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_continue)
    public void onClick(View v) {
        if (ServShareData.loginInfoVo().isHavePaymentPassword) {
            state.post.put(FieldContent.type, 3);
            ContextHandler.goForward(VerificationPaymentPasswordActivity.class, state);
        } else {
            CommonDialog dialog = new CommonDialog(this,
                    getResources().getString(R.string.str_no_pay_the_password),
                    new CommonDialog.DialogClickListener() {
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

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
