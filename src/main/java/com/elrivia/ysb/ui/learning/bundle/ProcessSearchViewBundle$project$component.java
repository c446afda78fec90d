/*
 * Fills a ProcessSearchViewBundle from an inflated view: the bundle arrives as an Object, is cast,
 * and gets its title bar, refresh layout and empty-result text looked up by the same ids its
 * @InjectView annotations name.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ProcessSearchViewBundle$project$component implements InjectViewConstraint<View> {
    @Override // com.elrivia.framework.constraint.InjectViewConstraint
    public void fillView(Object owner, Object bundleObject, View view) {
        // Any other bundle type throws ClassCastException here, and an id missing from the view
        // leaves its field null.
        ProcessSearchViewBundle processSearchViewBundle = (ProcessSearchViewBundle) bundleObject;
        processSearchViewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        processSearchViewBundle.refreshLayout = (CustomRefreshLayout) view.findViewById(R.id.custom_refresh_layout);
        processSearchViewBundle.tvNone = (TextView) view.findViewById(R.id.tv_search_none);
    }
}
