/*
 * Holds the department selection screen's title bar and two lists. The id in each annotation must
 * equal the one fillView passes to findViewById for the same field.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * description: 选择界面binder
 */
public class SelectDepartmentBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.department_recycler_view)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.inner_recycler_view)
    public RecyclerView recyclerInnerView;
}
