/*
 * Fills the single title bar field of an IMScholarshipDetailsViewBundle by looking up
 * custom_titlebar in the given View tree and casting the result to CustomTitleBar.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class IMScholarshipDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object inject, Object target,View view) {
        IMScholarshipDetailsViewBundle inMScholarshipDetailsViewBundle = (IMScholarshipDetailsViewBundle) target;
         inMScholarshipDetailsViewBundle.customTitleBar= (CustomTitleBar) view.findViewById(R.id.custom_titlebar);

    }
}
