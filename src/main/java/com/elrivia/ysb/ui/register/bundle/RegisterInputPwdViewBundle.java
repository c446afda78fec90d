/*
 * Holds the views of the password input screen in public fields, each tagged with @InjectView and
 * its layout id; RegisterInputPwdViewBundle$project$component.fillView assigns every field from
 * the same id.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

/**
 * 描述：输入密码页面
 */
public class RegisterInputPwdViewBundle {
    @InjectView(id = R.id.ll_button)
    public View llButton;
    @InjectView(id = R.id.btn_complete)
    public View btnComplete;
    @InjectView(id = R.id.tv_content)
    public TextView tvContent;
    @InjectView(id = R.id.tv_mobile)
    public TextView mobileTv;
    /**
     * The validate value "Password" matches the string fillView passes to fillValidateType for
     * etPassword, but changing one does not change the other.
     */
    @InjectView(id = R.id.et_password, validate = "Password")
    public BundleEditText etPassword;
    @InjectView(id = R.id.btn_forget_pwd)
    public View btnForgetPwd;
    @InjectView(id = R.id.tv_password_error)
    public TextView passwordErrorTv;
    @InjectView(id = R.id.rl_edit)
    public RelativeLayout editRL;
    @InjectView(id = R.id.rl_button)
    public RelativeLayout buttonRL;
    @InjectView(id = R.id.areaCodeTv)
    public TextView areaCodeTv;
    @InjectView(id = R.id.mobileLL)
    public View mobileLL;
    @InjectView(id = R.id.checkbox_password)
    public CheckBox passwordCheckBox;
}
