/*
 * Phone-number check screen that shows the user's country code, lets the user pick another
 * country, validates the typed number for that country and hands the check to
 * VerifyPhoneNumViewOper. constructor seeds countryId and the code labels from the stored country.
 * refresh applies any country values found in state.data. clickNext validates against countryId
 * before storing mobile and starting the request.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.CountryShareData;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.service.viewoper.setting.VerifyPhoneNumViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectCountryActivity;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;
import com.elrivia.ysb.ui.setting.bundle.VerifyPhoneNumberBundle;

/**
 * description：验证手机控制器
 */
@InjectLayout(value = R.layout.activity_verify_phone_number)
public class VerifyPhoneNumberActivity extends BaseActivity {

    ViewBundle<VerifyPhoneNumberBundle> viewBundle;

    /**
     * Set from the stored country at construction and updated when refresh reads a countryId from
     * state.data. clickNext validates the number
     * against this field.
     */
    String countryId = "1";

    @InjectService
    VerifyPhoneNumViewOper verifyPhoneNumViewOper;

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        verifyPhoneNumViewOper.init(this, viewBundle.getThis());
        // Assigned before the lookup, so countryId is set whether or not the findCountryCode
        // callback has run.
        String countryId = CountryCodeUtil.getCountryId();
        this.countryId = countryId;
        // The callback fills both labels and writes countryId and countryCode to state.data, which
        // are the same keys refresh reads.
        CountryShareData.findCountryCode(countryId, countryCode -> {
            viewBundle.getThis().tvCountryCode.setText(countryCode.countryCode);
            viewBundle.getThis().tvCountryCodeDesc.setText(countryCode.countryCodeDesc);
            state.data.put("countryId", countryId);
            state.data.put("countryCode", countryCode.countryCode);
        });
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Each key is checked on its own, so a partial result updates only what it carries. Absent
        // keys leave the labels and countryId unchanged.
        if (state.data.get("countryCodeDesc") != null) {
            viewBundle.getThis().tvCountryCodeDesc.setText((String) state.data.get("countryCodeDesc"));
        }
        if (state.data.get("countryCode") != null) {
            viewBundle.getThis().tvCountryCode.setText((String) state.data.get("countryCode"));
        }
        if (state.data.get("countryId") != null) {
            countryId = (String) state.data.get("countryId");
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    void clickNext(View v) {
        String phoneNum = viewBundle.getThis().etPhone.getText().toString();
        // For example, a number that is invalid for the current countryId shows the error dialog
        // and stores nothing. A valid one is put under mobile before the progress dialog and the
        // request.
        if (ValidatePlugin.isPhoneNumberValid(phoneNum, countryId)) {
            state.data.put("mobile", phoneNum);
            verifyPhoneNumViewOper.showProgressDialog();
            verifyPhoneNumViewOper.verifyPhoneNumber();
        } else {
            verifyPhoneNumViewOper.showErrorDialog();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_delete)
    void clickDelete(View v) {
        viewBundle.getThis().etPhone.setText("");
    }

    /**
     * Both code views share this handler. The entering screen uses the activity_bottom_in
     * animation.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_countryCodeDesc, R.id.tv_countryCode})
    void clickCountryCode(View v) {
        ContextHandler.goForward(SelectCountryActivity.class);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

}
