/*
 * Fills a SpreadManagementViewBundle from an inflated view by casting the passed Object and
 * assigning the title bar, refresh layout and empty-state container found under the ids its
 * @InjectView annotations declare.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SpreadManagementViewBundle$project$component implements InjectViewConstraint<View> {
    @Override // com.elrivia.framework.constraint.InjectViewConstraint
    public void fillView(Object owner, Object bundleObject, View view) {
        // A bundle of another type throws ClassCastException here, and any id absent from the view
        // leaves its field null.
        SpreadManagementViewBundle spreadManagementViewBundle = (SpreadManagementViewBundle) bundleObject;
        spreadManagementViewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        spreadManagementViewBundle.customRefreshLayout = (CustomRefreshLayout) view.findViewById(R.id.custom_refresh_layout);
        spreadManagementViewBundle.llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
    }
}
