/*
 * Holds the title bar and version text view of a version screen, filled by
 * VersionViewBundle$project$component using the same ids as the annotations.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class VersionViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.tv_version)
    public TextView tv_version;
}
