/*
 * Fills a HelpYouViewBundle's title bar, refresh layout and no-data FrameLayout by ID from a view
 * tree. obj must be that bundle type, or the first cast throws ClassCastException, and an ID
 * absent from the tree leaves its field null.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class HelpYouViewBundle$project$component implements InjectViewConstraint<View> {

    public void fillView(Object act, Object obj, View view) {
        HelpYouViewBundle super_ = (HelpYouViewBundle) obj;
        super_.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        super_.refreshLayout = (CustomRefreshLayout) view.findViewById(R.id.custom_refresh_layout);
        super_.noData = (FrameLayout) view.findViewById(R.id.pll_no_data);

    }
}
