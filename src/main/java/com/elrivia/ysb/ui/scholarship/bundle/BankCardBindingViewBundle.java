/*
 * Holds the bank card binding screen's widgets: title bar, bank name and card type labels, phone
 * number input with its prompt icon, next button and custom keyboard, each tied to a layout id by
 * @InjectView.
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
 * 银行卡绑定-ViewBundle
 */
public class BankCardBindingViewBundle {

    /**
     * Every field stays null until BankCardBindingViewBundle$project$component.fillView assigns it
     * from a view.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.tv_bank_name)
    public TextView tv_bank_name;//银行名称

    @InjectView(id = R.id.tv_bank_type)
    public TextView tv_bank_type;//银行卡类型

    @InjectView(id = R.id.et_phone_number)
    public EditText et_phone_number;//手机号
    @InjectView(id = R.id.iv_phone_prompt)
    public ImageView iv_phone_prompt;//手机号说明

    @InjectView(id = R.id.btn_next)
    public TextView btn_next;//下一步

    @InjectView(id = R.id.keyboard)
    public KeyboardView keyboard;//自定义键盘

}
