/*
 * Holds the notice list screen's root view, title bar and list, each filled by id by
 * GroupNoticeListViewBundle$project$component before use.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class GroupNoticeListViewBundle {
    @InjectView(id = R.id.rootView)
    public View rootView;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
