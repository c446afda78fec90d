/*
 * Holds one RecyclerView, tagged with the id its $project$component class finds it by.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class BottomNavigationViewBundle {
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
