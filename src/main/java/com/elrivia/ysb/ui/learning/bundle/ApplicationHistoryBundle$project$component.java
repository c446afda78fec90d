/*
 * Binds views from the given View into an ApplicationHistoryBundle. fillView casts owner to that
 * bundle and looks up each field by the same resource id its @InjectView annotation names, so the
 * ids here and on the bundle must stay in step.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class ApplicationHistoryBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ui, Object owner, View view) {
        com.elrivia.ysb.ui.learning.bundle.ApplicationHistoryBundle $self = ((com.elrivia.ysb.ui.learning.bundle.ApplicationHistoryBundle) owner);
        $self.titleBar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(com.elrivia.ysb.R.id.ctb_title_bar));
        $self.recyclerView = ((android.support.v7.widget.RecyclerView) view.findViewById(com.elrivia.ysb.R.id.rv_application_history));
        $self.noData = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_no_data_history));
    }
}
