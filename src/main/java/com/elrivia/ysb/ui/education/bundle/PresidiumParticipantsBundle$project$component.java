/*
 * Fills a PresidiumParticipantsBundle from a root view by looking up the title bar and scroll view
 * ids and casting each result to the field's type.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PresidiumParticipantsBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        PresidiumParticipantsBundle bundle = (PresidiumParticipantsBundle) target;
        bundle.title_bar = (CustomTitleBar) (view.findViewById(R.id.title_bar));
        // If the view found under this id is not a NestedScrollView, the cast throws.
        bundle.scrollView = (NestedScrollView) (view.findViewById(R.id.scrollview));
    }
}
