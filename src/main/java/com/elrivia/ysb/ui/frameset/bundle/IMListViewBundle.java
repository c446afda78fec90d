/*
 * Holds one RecyclerView, tagged with id recycleview, which IMListViewBundle$project$component
 * fills.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class IMListViewBundle {
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
}
