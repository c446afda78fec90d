/*
 * Holds the one list view of the team member screen, which TeamMemberViewBunlde$project$component
 * sets.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class TeamMemberViewBunlde {
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
}
