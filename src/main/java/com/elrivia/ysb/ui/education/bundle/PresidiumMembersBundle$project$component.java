/*
 * Binds the views of one layout into a PresidiumMembersBundle. fillView looks up five ids under
 * the given root view and stores each result, cast to the field's type, in the matching public
 * bundle field. The caller argument is not read.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PresidiumMembersBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        // This cast throws ClassCastException if target is any other type, and then no field is
        // set. The lookups below search the passed view and its descendants, and an id that is
        // absent leaves its field null rather than failing.
        PresidiumMembersBundle bundle = (PresidiumMembersBundle) target;
        bundle.title_bar = (CustomTitleBar) (view.findViewById(R.id.title_bar));
        bundle.scrollView = (NestedScrollView) (view.findViewById(R.id.scrollview));
        bundle.ll_presidium_participants_root = (LinearLayout) (view.findViewById(R.id.ll_presidium_participants_root));
        bundle.tv_right = (TextView) (view.findViewById(R.id.tv_right));
        bundle.ll_root = (LinearLayout) (view.findViewById(R.id.ll_root));
    }
}
