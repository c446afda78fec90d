/*
 * Two public view fields for one layout, filled by AddPresidiumViewBundle$project$component from
 * the ids in their annotations; both stay null until then.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.EditText;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AddPresidiumViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.et_add_presidium)
    public EditText       etAdd;
}
