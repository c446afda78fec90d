/*
 * Holds four views, filled by EmailViewBundle$project$component from the IDs annotated on them.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class EmailViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.tv_right)
    public TextView tvRight;

    /**
     * This is the only field here with a validate value; the component passes Email to it and an
     * empty attr.
     */
    @InjectView(id = R.id.et_email,validate = "Email")
    public BundleEditText etEmail;

    @InjectView(id = R.id.iv_delete)
    public ImageView iv_delete;
}
