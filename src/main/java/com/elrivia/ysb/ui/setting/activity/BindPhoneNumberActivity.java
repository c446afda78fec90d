/*
 * Shows the bound mobile number and offers two actions: opening the phone contract screen with a
 * flag in the shared state, or moving on to phone-number verification to change the number.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.ui.authentication.activity.PhoneContractActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.setting.bundle.BindPhoneNumberBundle;

@InjectLayout(R.layout.activity_bind_phone_number)
public class BindPhoneNumberActivity extends BaseActivity {

    ViewBundle<BindPhoneNumberBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The label is prefixed with the bind-mobile string. If no number is stored, the layout
        // text is left as is.
        String phone= SharedPreferenceUtil.getValue("mobile");
        if(!TextUtils.isEmpty(phone)){
            viewBundle.getThis().tvPhoneNumber.setText(getString(R.string.str_bind_mobile)+phone);
        }
    }

    @InjectIdentification
    @InjectDispatcher(id=R.id.btn_check_directory,event = InjectDispatcher.EventType.CLICK)
    void clickCheckDirectory(View view){
        // TYPE true is placed in state.post and the state is passed along, so the next screen
        // receives it.
        state.post.put("TYPE", true);
        ContextHandler.goForward(PhoneContractActivity.class,state);
    }

    @InjectDispatcher(id=R.id.btn_change_cell_number,event = InjectDispatcher.EventType.CLICK)
    void clickChangeNumber(View view){
        ContextHandler.goForward(VerifyPhoneNumberActivity.class);
    }
}
