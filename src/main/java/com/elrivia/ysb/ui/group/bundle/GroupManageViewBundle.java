/*
 * Holds a title bar and a checkbox, each bound from its layout id by
 * GroupManageViewBundle$project$component.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.widget.CheckBox;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class GroupManageViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.checkbox)
    public CheckBox checkBox;
}
