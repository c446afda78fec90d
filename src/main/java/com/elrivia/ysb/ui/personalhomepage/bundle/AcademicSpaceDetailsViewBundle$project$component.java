/*
 * Fills the three fields of AcademicSpaceDetailsViewBundle from a parent view. titleBar is looked
 * up under ctb_title_bar, so the field name and the id differ.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AcademicSpaceDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object bundle, View parent) {

        ((AcademicSpaceDetailsViewBundle) bundle).titleBar = parent.findViewById(R.id.ctb_title_bar);
        ((AcademicSpaceDetailsViewBundle) bundle).fl_details = parent.findViewById(R.id.fl_details);
        ((AcademicSpaceDetailsViewBundle) bundle).ll_content = parent.findViewById(R.id.ll_content);
    }
}
