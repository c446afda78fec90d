/*
 * Holds the views of the code input screen in public fields, each tagged with @InjectView and its
 * layout id; RegisterInputCodeViewBundle$project$component.fillView assigns the fields from the
 * same ids.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

/**
 * 描述：输入验证码页面
 */
public class RegisterInputCodeViewBundle {
    @InjectView(id = R.id.ll_button)
    public View viewsLL;
    @InjectView(id = R.id.btn_complete_code)
    public View completeBtn;
    @InjectView(id = R.id.tv_content)
    public TextView contentTv;
    @InjectView(id = R.id.tv_mobile)
    public TextView mobileTv;
    /**
     * This is the only field here with a validate value, and the same "non-null" string is what
     * fillView passes to fillValidateType for this field.
     */
    @InjectView(id = R.id.et_code, validate = "non-null")
    public BundleEditText codeEt;
    @InjectView(id = R.id.tv_time)
    public TextView timeTv;
    @InjectView(id = R.id.ll_edit)
    public LinearLayout editLL;
    @InjectView(id = R.id.tv_captcha_error)
    public TextView captchaErrorTv;
    @InjectView(id = R.id.areaCodeTv)
    public TextView areaCodeTv;
    @InjectView(id = R.id.ll_complete_view)
    public View completeView;
}
