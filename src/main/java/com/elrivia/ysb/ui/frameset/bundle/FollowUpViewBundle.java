/*
 * Holds three widgets tagged with the ids FollowUpViewBundle$project$component reads. Because
 * statusBar is a plain View, it accepts any widget class.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.ReferencePagerSlidingTabStrip;

public class FollowUpViewBundle {
    @InjectView(id = R.id.status_bar)
    public View statusBar;
    @InjectView(id = R.id.tabs)
    public ReferencePagerSlidingTabStrip tabs;
    @InjectView(id = R.id.viewpage)
    public ViewPager pager;
}
