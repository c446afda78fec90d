/*
 * Holds the bank card check screen's widgets: title bar, name label, explanation icon, card number
 * input with a clear icon, next button and custom keyboard, bound by the layout ids in the
 * @InjectView annotations.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.KeyboardView;

/**
 * 银行卡-验证-ViewBundle
 */
public class BankCardValidateViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.tv_name)
    public TextView tv_name;//姓名

    @InjectView(id = R.id.iv_explain)
    public ImageView iv_explain;//说明问号

    @InjectView(id = R.id.et_card_number)
    public EditText et_card_number;//银行卡号输入

    /**
     * The phone and real-name bundles use the same id iv_clear_code, but each lookup is made on
     * one screen's view.
     */
    @InjectView(id = R.id.iv_clear_code)
    public ImageView iv_clear_code;//清除验证码

    @InjectView(id = R.id.btn_next)
    public TextView btn_next;//下一步

    @InjectView(id = R.id.keyboard)
    public KeyboardView keyboard;//自定义键盘
}
