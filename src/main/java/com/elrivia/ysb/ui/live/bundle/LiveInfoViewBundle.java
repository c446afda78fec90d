/*
 * Holds a title bar and a list, each annotated with the id that
 * LiveInfoViewBundle$project$component uses to assign it. Both are null before fillView runs.
 */
package com.elrivia.ysb.ui.live.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class LiveInfoViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
