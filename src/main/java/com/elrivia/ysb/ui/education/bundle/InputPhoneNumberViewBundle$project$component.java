/*
 * Binds the phone entry screen's views to its bundle and prepares the phone field. Unlike the
 * simpler components, fillView also passes state and settings to etPhone before looking up the
 * remaining views.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

public class InputPhoneNumberViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        InputPhoneNumberViewBundle mViewBundle = (InputPhoneNumberViewBundle) viewBundle;
        mViewBundle.titleBar = rootView.findViewById(R.id.ctb_title_bar);
        mViewBundle.etPhone = rootView.findViewById(R.id.et_fill_phone);
        // etPhone must already be found here. If et_fill_phone is missing from the layout, etPhone
        // is null and the fillAttr call below throws NullPointerException.
        FluxHandler.stateCopy(state, mViewBundle.etPhone);
        mViewBundle.etPhone.fillAttr("");
        // "Mobile" matches the validate value on etPhone's @InjectView annotation; change both
        // together.
        mViewBundle.etPhone.fillValidateType("Mobile");
        mViewBundle.tvNext = rootView.findViewById(R.id.tv_right);
        mViewBundle.tvCountryCodeDesc = rootView.findViewById(R.id.tv_countryCodeDesc);
        mViewBundle.tvCountryCode = rootView.findViewById(R.id.tv_countryCode);
        mViewBundle.ivDelete = rootView.findViewById(R.id.iv_delete);
    }
}
