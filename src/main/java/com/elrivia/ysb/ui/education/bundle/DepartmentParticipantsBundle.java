/*
 * Two public view fields, set by DepartmentParticipantsBundle$project$component from their
 * annotation ids and null until then.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * 科室成员
 */
public class DepartmentParticipantsBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollView;
}
