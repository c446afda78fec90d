/*
 * Holds one RecyclerView, assigned from the recyclerView id by
 * LiveIntroductionViewBundle$project$component.fillView.
 */
package com.elrivia.ysb.ui.live.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class LiveIntroductionViewBundle {
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
