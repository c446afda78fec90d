package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.CountryShareData;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectCountryActivity;
import com.elrivia.ysb.ui.education.bundle.InputPhoneNumberViewBundle;

/**
 * Input of a participant's mobile number, with its country code, for a conference ticket. Opened
 * with "mobile" and "countryId" in the state; the number, when valid for the country, goes back
 * under "mobile", "countryId" and "countryCode".
 */
@InjectLayout(R.layout.activity_input_phone_number)
public class InputPhoneNumberActivity extends BaseActivity {

    ViewBundle<InputPhoneNumberViewBundle> viewBundle;
    State state;

    /** "1" (the default country) until the caller or the country picker gives one. */
    String countryId = "1";
    String countryCode = "";

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setTitle(getString(R.string.str_cell_phone_number_title));
        String mobile = (String) state.data.get("mobile");
        if (!TextUtils.isEmpty(mobile)) {
            viewBundle.getThis().etPhone.setText(mobile);
            viewBundle.getThis().etPhone.setSelection(mobile.length());
        }
        viewBundle.getThis().ivDelete.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty((String) state.data.get("countryId")))
            countryId = (String) state.data.get("countryId");
        CountryShareData.findCountryCode(countryId, code -> {
            countryCode = code.countryCode;
            viewBundle.getThis().tvCountryCode.setText(code.countryCode);
            viewBundle.getThis().tvCountryCodeDesc.setText(code.countryCodeDesc);
        });
    }

    /** The country picker answers with countryId, countryCode and countryCodeDesc. */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.get("countryCodeDesc") != null)
            viewBundle.getThis().tvCountryCodeDesc.setText((String) state.data.get("countryCodeDesc"));
        if (state.data.get("countryCode") != null) {
            countryCode = (String) state.data.get("countryCode");
            viewBundle.getThis().tvCountryCode.setText(countryCode);
        }
        if (state.data.get("countryId") != null)
            countryId = (String) state.data.get("countryId");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    void clickNext(View v) {
        String phoneNum = viewBundle.getThis().etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum) || !ValidatePlugin.isPhoneNumberValid(phoneNum, countryId)) {
            ToastUtil.showToast(R.string.str_invalid_mobile_phone_number);
            return;
        }
        state.post.put("mobile", phoneNum);
        state.post.put("countryId", countryId);
        state.post.put("countryCode", countryCode);
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_delete)
    void clickDelete(View v) {
        viewBundle.getThis().etPhone.setText("");
        viewBundle.getThis().ivDelete.setVisibility(View.GONE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_countryCodeDesc, R.id.tv_countryCode})
    void clickCountryCode(View v) {
        ContextHandler.goForward(SelectCountryActivity.class);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }
}
