/*
 * Binds the title bar and version text view of a version layout into a VersionViewBundle, casting
 * the view argument and looking each field up by its annotation id; the state argument is not
 * used.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class VersionViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object view, View target) {
        VersionViewBundle component = (VersionViewBundle) view;
        component.titleBar = (CustomTitleBar) target.findViewById(R.id.ctb_title_bar);
        component.tv_version = (TextView) target.findViewById(R.id.tv_version);
    }
}
