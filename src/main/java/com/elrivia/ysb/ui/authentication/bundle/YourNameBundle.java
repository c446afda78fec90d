/*
 * Public view fields for a name-entry form, assigned by YourNameBundle$project$component using
 * these ids.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class YourNameBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar title_bar;//标题

    @InjectView(id = R.id.tv_right)
    public TextView tvRight;//右侧按钮

    /**
     * The validate value here matches the type the component passes to fillValidateType after the
     * lookup.
     */
    @InjectView(id = R.id.et_name, validate = "name")
    public BundleEditText etName;

    @InjectView(id = R.id.iv_delete)
    public ImageView iv_delete;//删除按钮

    @InjectView(id = R.id.et_desc_int_hobby)
    public EditText et_desc_int_hobby;
}
