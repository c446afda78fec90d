/*
 * Fills a DepartmentParticipantsBundle: fillView casts the Object argument and sets its title bar
 * and scroll view from rootView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DepartmentParticipantsBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        DepartmentParticipantsBundle bundle = (DepartmentParticipantsBundle) viewBundle;
        bundle.title_bar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
        // The field is named scrollView but the id is R.id.scrollview; binding goes by id only.
        bundle.scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollview);
    }
}
