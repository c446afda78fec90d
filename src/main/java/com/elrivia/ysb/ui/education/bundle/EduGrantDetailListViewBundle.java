/*
 * Holds the title bar, the payoffs and scholarship TextView and View pairs, and a ViewPager. Each
 * is tagged with its resource id and filled by EduGrantDetailListViewBundle$project$component.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class EduGrantDetailListViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.tv_payoffs)
    public TextView tv_payoffs;

    /**
     * Typed as View, this field accepts whatever widget the layout places at v_payoffs.
     */
    @InjectView(id = R.id.v_payoffs)
    public View v_payoffs;

    @InjectView(id = R.id.tv_scholarship)
    public TextView tv_scholarship;

    @InjectView(id = R.id.v_scholarship)
    public View v_scholarship;

    @InjectView(id = R.id.viewpager)
    public ViewPager viewpager;


}
