/*
 * Holds the title bar and RecyclerView of the country selection screen.
 * SelectCountryViewBundle$project$component.fillView fills them from the ids in the annotations
 * below.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * description: 选择界面binder
 */
public class SelectCountryViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
