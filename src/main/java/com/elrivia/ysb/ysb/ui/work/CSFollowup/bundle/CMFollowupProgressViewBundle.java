/*
 * References to a title bar, a patient avatar card and image, name and info text, a time title and
 * a task RecyclerView. Each is bound from its @InjectView id by the matching $project$component
 * class.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMFollowupProgressViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    /**
     * Typed as the support-library CardView, so the layout must use that class at this id for the
     * cast to succeed.
     */
    @InjectView(id = R.id.cardview_icon)
    public CardView cardview_icon;

    @InjectView(id = R.id.im_avatar)
    public ImageView im_avatar;

    @InjectView(id = R.id.tv_patient_name)
    public TextView tv_patient_name;

    @InjectView(id = R.id.tv_patient_info)
    public TextView tv_patient_info;

    @InjectView(id = R.id.tv_followup_time_title)
    public TextView tv_followup_time_title;

    @InjectView(id = R.id.recycleview_task)
    public RecyclerView recycleview_task;


}
