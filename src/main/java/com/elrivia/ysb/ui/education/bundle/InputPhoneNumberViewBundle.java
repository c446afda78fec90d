/*
 * Holds the phone entry screen's widgets: a title bar, a phone input, a next button, two country
 * code labels and a delete icon. Each field names its layout id.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class InputPhoneNumberViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    /**
     * This is the only field here with a validate value. The component passes the same "Mobile"
     * string to fillValidateType.
     */
    @InjectView(id = R.id.et_fill_phone, validate = "Mobile")
    public BundleEditText etPhone;
    @InjectView(id = R.id.tv_right)
    public TextView tvNext;

    @InjectView(id = R.id.tv_countryCodeDesc)
    public TextView tvCountryCodeDesc;
    @InjectView(id = R.id.tv_countryCode)
    public TextView tvCountryCode;
    @InjectView(id = R.id.iv_delete)
    public ImageView ivDelete;
}
