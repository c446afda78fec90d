/*
 * Holds the name screen's title bar and an edit text whose annotation marks it non-null. The
 * filler passes that rule on through fillValidateType.
 */
package com.elrivia.ysb.ui.group.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class GroupNameViewBundle {
    @InjectView(id = R.id.et_name, validate = "non-null")
    public BundleEditText editText;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar customTitleBar;
}
