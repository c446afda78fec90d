/*
 * Holds the rostrum list screen's widgets: a title bar, a refresh layout, an empty-state
 * LinearLayout and the FrameLayout found under fl_rootView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MyCreateRostrumListViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    /**
     * This field uses CustomRefreshLayout from the framework package, not the SmartRefreshLayout
     * used by the meeting list bundles.
     */
    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout customRefreshLayout;
    @InjectView(id = R.id.ll_empty)
    public LinearLayout llEmpty;
    @InjectView(id = R.id.fl_rootView)
    public FrameLayout flRootView;
}
