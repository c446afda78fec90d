/*
 * Fills a ComplaintViewBundle: fillView casts the annotation argument to the bundle and assigns
 * the title bar and the fl_complaint FrameLayout found by id under the given root, leaving a field
 * null when its id is absent.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ComplaintViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object ut, Object annotation, View view) {
        ComplaintViewBundle bundle = (ComplaintViewBundle) annotation;
        bundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        bundle.flComplaint = (FrameLayout) view.findViewById(R.id.fl_complaint);
    }
}
