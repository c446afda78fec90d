/*
 * Holds the admire-man screen's widgets: a title bar, a TextView and a View for each of admire_me
 * and i_admire, a ViewPager and a red tip view. AdmireManViewBundle$project$component.fillView
 * assigns all of them from the inflated layout.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AdmireManViewBundle
{
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.tv_admire_me)
    public TextView tv_admire_me;
    @InjectView(id = R.id.v_admire_me)
    public View v_admire_me;
    @InjectView(id = R.id.tv_i_admire)
    public TextView tv_i_admire;
    @InjectView(id = R.id.v_i_admire)
    public View v_i_admire;
    @InjectView(id = R.id.viewpager)
    public ViewPager viewpager;
    @InjectView(id = R.id.iAdmireRedTipView)
    public View iAdmireRedTipView;

}
