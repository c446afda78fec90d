/*
 * Binds a RealNameAuthenticationConfirmViewBundle to a root view. Its title bar and two text views
 * are found by id and cast to their field types, and caller is not used.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class RealNameAuthenticationConfirmViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        // If target is of another class, this cast throws before any field is set.
        RealNameAuthenticationConfirmViewBundle bundle = (RealNameAuthenticationConfirmViewBundle) target;
        bundle.title_bar = (CustomTitleBar) (view.findViewById(R.id.title_bar));
        bundle.tv_about_grant = (TextView) (view.findViewById(R.id.tv_about_grant));
        bundle.tv_continue = (TextView) (view.findViewById(R.id.tv_continue));
    }
}
