/*
 * Holds the title bar of the scholarship details screen; the matching component class fills it.
 */
package com.elrivia.ysb.ui.im.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class IMScholarshipDetailsViewBundle {
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar customTitleBar;// 自定义标题栏
}
