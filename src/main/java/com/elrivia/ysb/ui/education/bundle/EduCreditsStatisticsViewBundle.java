/*
 * Holds the widgets of the credits statistics screen as public fields, each tagged with the
 * resource id it is read from. EduCreditsStatisticsViewBundle$project$component fills them, so
 * every field stays null until its fillView has run.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduCreditsStatisticsViewBundle {

    /**
     * Each annotation id matches the id passed to findViewById for the same field in the
     * component, so changing an id in one place means changing it in the other.
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    @InjectView(id = R.id.pll_head)
    public PercentLinearLayout pll_head;

    @InjectView(id = R.id.pll_bottom)
    public PercentLinearLayout pll_bottom;


    @InjectView(id = R.id.tv_title)
    public TextView tv_title;

    @InjectView(id = R.id.tv_year)
    public TextView tv_year;

    @InjectView(id = R.id.tv_hospital)
    public TextView tv_hospital;

    @InjectView(id = R.id.tv_time)
    public TextView tv_time;

    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;


}
