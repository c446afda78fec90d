/*
 * Holds the payment password screen's widgets: title bar, title and hint, six TextView digit
 * cells, an error message, a complete button and a custom keyboard, each bound by the layout id in
 * its @InjectView.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.KeyboardView;

/**
 * 设置-支付-密码-ViewBundle
 */
public class SetPaymentPasswordViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;//标题栏

    @InjectView(id = R.id.tv_title)
    public TextView tv_title;//标题

    @InjectView(id = R.id.tv_hint)
    public TextView tv_hint;//提示

    /**
     * The digit cells run from tv_password_one to tv_password_sex in order. The sixth is named
     * tv_password_sex and has a matching id, so code that steps through all six must use that
     * name.
     */
    @InjectView(id = R.id.tv_password_one)
    public TextView tv_password_one;//密码1

    @InjectView(id = R.id.tv_password_two)
    public TextView tv_password_two;//密码2

    @InjectView(id = R.id.tv_password_three)
    public TextView tv_password_three;//密码3

    @InjectView(id = R.id.tv_password_four)
    public TextView tv_password_four;//密码4

    @InjectView(id = R.id.tv_password_five)
    public TextView tv_password_five;//密码5

    @InjectView(id = R.id.tv_password_sex)
    public TextView tv_password_sex;//密码6

    @InjectView(id = R.id.tv_error_message)
    public TextView tv_error_message;//错误提示

    @InjectView(id = R.id.btn_complete)
    public TextView btn_complete;//完成

    @InjectView(id = R.id.keyboard)
    public KeyboardView keyboard;//自定义键盘

}
