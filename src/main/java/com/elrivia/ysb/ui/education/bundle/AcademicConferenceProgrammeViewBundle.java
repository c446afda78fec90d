/*
 * Keeps the views of one layout as public fields, each tagged with the id that
 * AcademicConferenceProgrammeViewBundle$project$component uses to fill it; all of them are null
 * until that fill runs.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AcademicConferenceProgrammeViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;

    @InjectView(id = R.id.tv_title)
    public TextView tv_title;

    @InjectView(id = R.id.tv_data)
    public TextView tv_data;

    @InjectView(id = R.id.tv_address)
    public TextView tv_address;

    @InjectView(id = R.id.recycleView)
    public RecyclerView  recycleView;
}
