/*
 * Groups the three widgets of the process search screen, each public field tagged with the
 * resource id that ProcessSearchViewBundle$project$component uses to look it up.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ProcessSearchViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout refreshLayout;
    @InjectView(id = R.id.tv_search_none)
    public TextView tvNone;
}
