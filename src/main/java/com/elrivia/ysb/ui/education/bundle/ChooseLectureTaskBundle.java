/*
 * Two public view fields for one layout, filled by ChooseLectureTaskBundle$project$component from
 * the ids named in their annotations.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChooseLectureTaskBundle {
    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView   recyclerView;
}
