/*
 * Holds the views of a paged reference screen, a title bar, a ViewPager and its sliding tab strip,
 * plus content and no-network layouts. The matching component assigns these fields by the
 * annotation ids.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.ReferencePagerSlidingTabStrip;

public class ReferenceViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    @InjectView(id = R.id.pager)
    public ViewPager pager;
    @InjectView(id = R.id.tabs)
    public ReferencePagerSlidingTabStrip tabs;
    @InjectView(id = R.id.pll_reference)
    public LinearLayout pll_reference;
    @InjectView(id = R.id.pll_no_network)
    public LinearLayout pll_no_network;
}
