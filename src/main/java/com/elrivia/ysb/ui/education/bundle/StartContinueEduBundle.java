/*
 * Holds the views of a screen with a name input and a create action.
 * StartContinueEduBundle$project$component assigns each field from its annotated id.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.FpShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class StartContinueEduBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.iv_edu_icon)
    public RoundedImageView ivEduIcon;

    /**
     * etName is an EditText, so the binder's cast fails if et_input_name names a view that is not
     * editable.
     */
    @InjectView(id = R.id.et_input_name)
    public EditText etName;

    @InjectView(id = R.id.tv_create)
    public TextView tvCreate;

    //字数提示
    @InjectView(id = R.id.tv_word_num)
    public TextView tvWordNum;

    @InjectView(id = R.id.iv_add)
    public ImageView ivAdd;

    @InjectView(id = R.id.fp_layout)
    public FpShadowLayout fpShadowLayout;
}
