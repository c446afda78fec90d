/*
 * Holds a RecyclerView and the SmartRefreshLayout around it.
 * EditorialBoardJournalViewBundle$project$component fills both from the ids named in their
 * InjectView annotations.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EditorialBoardJournalViewBundle {
    @InjectView(id = R.id.recycler_view)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
}
