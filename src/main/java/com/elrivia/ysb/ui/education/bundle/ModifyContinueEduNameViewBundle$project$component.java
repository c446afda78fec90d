/*
 * Binds the name editing screen's views. fillView casts the bundle to
 * ModifyContinueEduNameViewBundle and fills its title bar, name input and title text from
 * rootView; the state argument is not read.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ModifyContinueEduNameViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        ModifyContinueEduNameViewBundle mViewBundle = (ModifyContinueEduNameViewBundle) viewBundle;
        mViewBundle.titleBar = rootView.findViewById(R.id.ctb_title_bar);
        mViewBundle.etName = rootView.findViewById(R.id.et_modify_name);
        mViewBundle.tvTitle = rootView.findViewById(R.id.tv_title);
    }
}
