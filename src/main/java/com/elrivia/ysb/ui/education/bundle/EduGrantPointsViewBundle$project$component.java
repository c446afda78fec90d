/*
 * Fills an EduGrantPointsViewBundle with its RecyclerView and TextView. The bundle argument is
 * cast first, so passing another bundle type throws before either lookup runs.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class EduGrantPointsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ownr, Object bundle, View view) {
        EduGrantPointsViewBundle bind = (EduGrantPointsViewBundle) bundle;
        bind.recyclerView = view.findViewById(R.id.recyclerView);
        bind.tvHint = view.findViewById(R.id.tv_hint);
    }
}
