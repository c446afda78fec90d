/*
 * Holds the phone number check screen's widgets: a hint, a verification code input with its clear
 * icon, a resend label, a next button and a custom keyboard, tied to layout ids by @InjectView.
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
 * 手机号验证-ViewBundle
 */
public class PhoneNumberValidateViewBundle {


    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar ;

    @InjectView(id = R.id.tv_hint)
    public TextView tv_hint;//提示信息

    @InjectView(id = R.id.et_code)
    public EditText et_code;//验证码

    @InjectView(id = R.id.iv_clear_code)
    public ImageView iv_clear_code;//清除验证码

    /**
     * tv_again_send and btn_next are typed as TextView, so the layout must declare a TextView or a
     * subclass under those ids.
     */
    @InjectView(id = R.id.tv_again_send)
    public TextView tv_again_send;//再次获取

    @InjectView(id = R.id.btn_next)
    public TextView btn_next;//下一步

    @InjectView(id = R.id.keyboard)
    public KeyboardView keyboard;
}
