/*
 * Binds the views of a phone verification layout into a VerifyPhoneNumberBundle. The phone edit
 * text is looked up, passed to FluxHandler.stateCopy with the state argument, then given an empty
 * attr and the Mobile validate type named on its annotation. The title bar, four text views and
 * delete icon are plain lookups.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class VerifyPhoneNumberBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object view, View target) {
        VerifyPhoneNumberBundle component = (VerifyPhoneNumberBundle) view;
        component.titleBar = (CustomTitleBar) target.findViewById(R.id.ctb_title_bar);
        component.etPhone = (BundleEditText) target.findViewById(R.id.et_fill_phone);
        // etPhone must be assigned before stateCopy and fillAttr, which both receive or
        // dereference it.
        FluxHandler.stateCopy(state, component.etPhone);
        component.etPhone.fillAttr("");
        component.etPhone.fillValidateType("Mobile");
        component.tvPhone = (TextView) target.findViewById(R.id.tv_verify_phone);
        component.tvNext = (TextView) target.findViewById(R.id.tv_right);
        component.tvCountryCodeDesc = (TextView) target.findViewById(R.id.tv_countryCodeDesc);
        component.tvCountryCode = (TextView) target.findViewById(R.id.tv_countryCode);
        component.ivDelete = (ImageView) target.findViewById(R.id.iv_delete);
    }
}
