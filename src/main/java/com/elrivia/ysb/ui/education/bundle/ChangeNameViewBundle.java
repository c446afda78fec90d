/*
 * Three public view fields for one layout, filled by ChangeNameViewBundle$project$component using
 * the id in each annotation; the field names etName and tvNumber differ from their ids.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class ChangeNameViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.et_change_name)
    public BundleEditText etName;

    @InjectView(id = R.id.tv_phone_number)
    public TextView       tvNumber;
}
