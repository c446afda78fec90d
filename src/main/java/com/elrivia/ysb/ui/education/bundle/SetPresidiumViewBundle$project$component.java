/*
 * Fills a SetPresidiumViewBundle from a root view with its title bar, taken from the ctb_title_bar
 * id, and its RecyclerView, taken from the recyclerView id. caller is unused.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SetPresidiumViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        SetPresidiumViewBundle bundle = (SetPresidiumViewBundle) target;
        bundle.titleBar = (CustomTitleBar) (view.findViewById(R.id.ctb_title_bar));
        bundle.recyclerView = (RecyclerView) (view.findViewById(R.id.recyclerView));
    }
}
