/*
 * Fills AcademicSummaryDetailViewBundle from a parent view. titleBar comes from ctb_title_bar and
 * recyclerView from recyclerView, and the bundle argument is cast unconditionally.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AcademicSummaryDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object bundle, View parent) {

        ((AcademicSummaryDetailViewBundle) bundle).titleBar = parent.findViewById(R.id.ctb_title_bar);
        ((AcademicSummaryDetailViewBundle) bundle).recyclerView = parent.findViewById(R.id.recyclerView);
    }
}
