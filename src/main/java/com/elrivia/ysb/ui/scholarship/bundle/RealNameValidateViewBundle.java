/*
 * Holds the real-name check screen's widgets: a title bar, a name label, an ID number input with a
 * clear icon, a next button and a custom keyboard, each bound through its @InjectView id.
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
 * 实名验证ViewBundle
 */
public class RealNameValidateViewBundle {


    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;//标题栏

    @InjectView(id = R.id.tv_name)
    public TextView tv_name;//姓名

    @InjectView(id = R.id.et_id_code)
    public EditText   et_id_code;//身份证号

    @InjectView(id = R.id.iv_clear_code)
    public ImageView iv_clear_code;//删除身份证号

    @InjectView(id = R.id.btn_next)
    public TextView btn_next;//下一步

    @InjectView(id = R.id.keyboard)
    public KeyboardView keyboard;//自定义键盘
}
