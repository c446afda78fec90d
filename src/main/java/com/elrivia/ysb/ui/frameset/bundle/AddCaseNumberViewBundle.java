/*
 * Holds the five view references of one screen, each tagged with @InjectView and its layout id.
 * AddCaseNumberViewBundle$project$component assigns them by the same ids, so the fields stay null
 * until its fillView has run.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SmoothScrollView;

public class AddCaseNumberViewBundle {
    /**
     * The id custom_titlebar must match the one in the companion's fillView.
     */
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.smoothScrollView)
    public SmoothScrollView smoothScrollView;

    @InjectView(id = R.id.tv_select_patient)
    public TextView tv_select_patient;

    @InjectView(id = R.id.recycle_view_date)
    public RecyclerView recycle_view_date;

    /**
     * Like every field here, this is public and non-final so the companion class can assign it
     * directly.
     */
    @InjectView(id = R.id.recycle_appoint_interval_date)
    public RecyclerView recycle_appoint_interval_date;
}
