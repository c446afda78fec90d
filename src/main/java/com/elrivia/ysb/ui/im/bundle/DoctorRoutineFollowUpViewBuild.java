/*
 * Holds two views, a RecyclerView and a title bar.
 * DoctorRoutineFollowUpViewBuild$project$component fills both from the ids named in their
 * InjectView annotations.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DoctorRoutineFollowUpViewBuild {

    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;//复诊提醒


    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

}
