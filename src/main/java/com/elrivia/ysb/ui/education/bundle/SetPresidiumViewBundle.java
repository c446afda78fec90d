/*
 * Two public view fields, a title bar and a RecyclerView, each annotated with the resource id the
 * companion component reads.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SetPresidiumViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
