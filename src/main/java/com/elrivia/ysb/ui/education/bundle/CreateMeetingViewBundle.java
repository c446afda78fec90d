/*
 * Holds public references to the views of a form with name and site inputs and start and end
 * dates. Each field is tagged with the layout id that CreateMeetingViewBundle$project$component
 * uses to fill it, and fields are null until they are filled.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * desc:新建会议Bundle
 */
public class CreateMeetingViewBundle {
    /***标题栏*/
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.iv_meeting_cover)
    public ImageView ivCover;
    @InjectView(id = R.id.et_meeting_name)
    public EditText etMeetingName;
    @InjectView(id = R.id.et_site)
    public EditText etSite;
    /**
     * The start and end dates are TextViews, not EditTexts, so their text is set by code rather
     * than typed.
     */
    @InjectView(id = R.id.tv_start_date)
    public TextView tvStartDate;
    @InjectView(id = R.id.tv_end_date)
    public TextView tvEndDate;
    @InjectView(id = R.id.ll_academic_conference)
    public LinearLayout llConference;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * rootView is the FrameLayout with id rootView, not necessarily the root view passed to the
     * filler.
     */
    @InjectView(id = R.id.rootView)
    public FrameLayout rootView;
}
