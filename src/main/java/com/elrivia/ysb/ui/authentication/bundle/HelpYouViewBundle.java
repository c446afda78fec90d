/*
 * Holds three views, a title bar, a CustomRefreshLayout and a FrameLayout named noData, each
 * assigned by HelpYouViewBundle$project$component from the ID annotated on it and null before
 * then.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.FrameLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class HelpYouViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout refreshLayout;
    
    @InjectView(id = R.id.pll_no_data)
    public FrameLayout noData;

}
