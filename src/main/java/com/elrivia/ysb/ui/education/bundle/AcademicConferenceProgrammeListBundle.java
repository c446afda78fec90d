/*
 * Holds public references to the views of one layout: a title bar, a NestedScrollView, two
 * RecyclerViews, four TextViews and a LinearLayout. Each @InjectView names the id that
 * AcademicConferenceProgrammeListBundle$project$component looks up for that field, so an id
 * changed here must be changed there too.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AcademicConferenceProgrammeListBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;

    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    /**
     * rc_programme_choice and rc_programme_list are two RecyclerView fields with different ids,
     * and each is filled only from its own id.
     */
    @InjectView(id = R.id.rc_programme_choice)
    public RecyclerView  rc_programme_choice;

    @InjectView(id = R.id.rc_programme_list)
    public RecyclerView rc_programme_list;

    @InjectView(id = R.id.tv_no_data)
    public TextView     tv_no_data;

    @InjectView(id = R.id.tv_meeting_place_today_hint)
    public TextView tv_meeting_place_today_hint;

    @InjectView(id = R.id.tv_title_hint)
    public TextView tv_title_hint;

    @InjectView(id = R.id.tv_time_hint)
    public TextView tv_time_hint;

    @InjectView(id = R.id.ll_title_time_root)
    public LinearLayout ll_title_time_root;
}
