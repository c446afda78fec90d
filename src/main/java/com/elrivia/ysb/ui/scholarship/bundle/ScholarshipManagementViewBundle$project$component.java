/*
 * Binds only the title bar of the scholarship management screen, found under R.id.ctb_title_bar,
 * into a ScholarshipManagementViewBundle.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ScholarshipManagementViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        // If the bundle argument is of any other class, this cast throws ClassCastException.
        ScholarshipManagementViewBundle targetCast = (ScholarshipManagementViewBundle) bundle;
        targetCast.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
    }
}
