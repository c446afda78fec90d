/*
 * Holds the title bar and list for this selection screen.
 * SelectServIdentityViewBundle$project$component.fillView fills both from the annotated ids.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SelectServIdentityViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
