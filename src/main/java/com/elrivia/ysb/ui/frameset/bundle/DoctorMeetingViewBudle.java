/*
 * Holds the widgets of the doctor meeting screen as public fields. Each field is tagged with the
 * resource id that DoctorMeetingViewBudle$project$component passes to findViewById when it fills
 * it.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorMeetingViewBudle {
    @InjectView(id = R.id.title_bat)
    public CustomTitleBar customTitleBar;
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * lt_nolive, viewpage_invited, lt_circle_dot and lt_invited are plain LinearLayout and
     * ViewPager fields. Like every field here, they stay null until fillView runs.
     */
    @InjectView(id = R.id.lt_nolive)
    public LinearLayout lt_nolive;
    @InjectView(id = R.id.viewpage_invited)
    public ViewPager viewpage_invited;
    @InjectView(id = R.id.lt_circle_dot)
    public LinearLayout lt_circle_dot;
    @InjectView(id = R.id.lt_invited)
    public LinearLayout lt_invited;

}
