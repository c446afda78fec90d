/*
 * Holds the single RecyclerView of the complaint reason screen, filled by id through the companion
 * fillView.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class ComplaintReasonViewBundle {
    /**
     * Recycler View
     *
     */
    @InjectView(id = R.id.recycler_view)
    public RecyclerView recyclerView;
}
