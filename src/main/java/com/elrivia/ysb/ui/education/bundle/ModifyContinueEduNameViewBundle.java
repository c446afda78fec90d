/*
 * Holds the name editing screen's title bar, editable name field and title text. Each field is
 * filled from the id in its annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ModifyContinueEduNameViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.et_modify_name)
    public EditText etName;
    @InjectView(id = R.id.tv_title)
    public TextView tvTitle;
}
