/*
 * Holds public references to the title bar, phone edit text, four text views and delete icon of a
 * phone verification screen. Only etPhone carries a validate value, Mobile, which
 * VerifyPhoneNumberBundle$project$component applies after looking it up by the same id.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

/**
 * 校验手机号Bundle
 */

public class VerifyPhoneNumberBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.et_fill_phone,validate = "Mobile")
    public BundleEditText etPhone;
    @InjectView(id = R.id.tv_verify_phone)
    public TextView tvPhone;
    /**
     * tvNext is bound to the tv_right id.
     */
    @InjectView(id = R.id.tv_right)
    public TextView tvNext;
    @InjectView(id = R.id.tv_countryCodeDesc)
    public TextView tvCountryCodeDesc;
    @InjectView(id = R.id.tv_countryCode)
    public TextView tvCountryCode;
    @InjectView(id = R.id.iv_delete)
    public ImageView ivDelete;
}
