/*
 * Fills AcademicSpaceShareViewBundle from a parent view. title_bar comes from ctb_title_bar and
 * imageView from iv_share, so neither field is named after its id.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AcademicSpaceShareViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object bundle, View parent) {

        ((AcademicSpaceShareViewBundle) bundle).title_bar = parent.findViewById(R.id.ctb_title_bar);
        ((AcademicSpaceShareViewBundle) bundle).imageView = parent.findViewById(R.id.iv_share);
    }
}
