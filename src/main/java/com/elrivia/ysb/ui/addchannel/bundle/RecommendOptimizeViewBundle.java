/*
 * Holds a title bar, a specialty text view and view, an organization text view and view, and a
 * ViewPager. The fields are public, so the companion component in this package can assign them and
 * other code can read them; each InjectView id matches the lookup that component makes.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class RecommendOptimizeViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    @InjectView(id = R.id.tv_specialty)
    public TextView tv_specialty;
    @InjectView(id = R.id.view_specialty)
    public View view_specialty;
    @InjectView(id = R.id.tv_organization)
    public TextView tv_organization;
    @InjectView(id = R.id.view_organization)
    public View view_organization;
    @InjectView(id = R.id.viewPager)
    public ViewPager viewPager;
}
