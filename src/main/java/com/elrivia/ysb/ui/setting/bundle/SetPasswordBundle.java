/*
 * Holds public references to the title bar, phone text, three password edit texts, three line
 * views, the old-password layout and the forget-password text of a set-password screen.
 * SetPasswordBundle$project$component fills each field by its annotation id. It also applies the
 * Password validate type, named on the three edit texts, to those fields.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleEditText;

/**
 * 设置密码Bundle
 */

public class SetPasswordBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.tv_my_phone)
    public TextView tvPhone;
    @InjectView(id = R.id.et_new_password,validate = "Password")
    public BundleEditText etNewPsw;
    @InjectView(id = R.id.et_confirm_password,validate = "Password")
    public BundleEditText etConfirmPsw;
    @InjectView(id = R.id.et_old_password,validate = "Password")
    public BundleEditText etOldPsw;

    @InjectView(id = R.id.view_old_line)
    public View oldLine;
    @InjectView(id = R.id.view_new_line)
    public View newLine;
    @InjectView(id = R.id.view_confirm_line)
    public View confirmLine;

    @InjectView(id = R.id.pll_old_psw)
    public PercentLinearLayout pllOldPart;

    @InjectView(id = R.id.tv_forget_password)
    public TextView tvForget;
}
