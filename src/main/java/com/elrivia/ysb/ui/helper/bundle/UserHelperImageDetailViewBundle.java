/*
 * Holds the title bar, pager and tv_num_index text of an image-detail screen;
 * UserHelperImageDetailViewBundle$project$component.fillView assigns each field from the matching
 * id.
 */
package com.elrivia.ysb.ui.helper.bundle;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class UserHelperImageDetailViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.viewpager)
    public ViewPager viewPager;
    @InjectView(id = R.id.tv_num_index)
    public TextView textView;
}
