/*
 * Holds a RecyclerView and a TextView by resource id. EduGrantPointsViewBundle$project$component
 * assigns both in fillView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class EduGrantPointsViewBundle {

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.tv_hint)
    public TextView tvHint;

}
