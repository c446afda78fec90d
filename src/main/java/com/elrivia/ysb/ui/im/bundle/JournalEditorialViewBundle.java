/*
 * Holds the views of a tabbed page, a title bar, a TabLayout and a ViewPager, each tied by its
 * annotation to the id it is looked up under.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class JournalEditorialViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.tab_layout)
    public TabLayout tab_layout;
    @InjectView(id = R.id.viewpager)
    public ViewPager viewpager;
}
