/*
 * Fills an IntroHobbyBundle with its title bar, right-hand text and description field by id
 * lookups under the root view; from is never read. It must run after inflation and before the
 * bundle is used.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class IntroHobbyBundle$project$component implements InjectViewConstraint<View> {

    public IntroHobbyBundle$project$component() {
    }

    @Override
    public void fillView(Object from, Object to, View rootView) {
        IntroHobbyBundle bundle = (IntroHobbyBundle) to;
        // This title bar is looked up by R.id.ctb_title_bar, not R.id.title_bar as in the identity
        // and peer bundles, matching the annotation on the field.
        bundle.title_bar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
        bundle.tvRight = (TextView) rootView.findViewById(R.id.tv_right);
        bundle.et_desc_int_hobby = (EditText) rootView.findViewById(R.id.et_desc_int_hobby);
    }
}
