/*
 * Fills an EduSearchByMemberViewBundle with its two views, a title bar and a CustomRefreshLayout,
 * looked up by id under the root view passed to fillView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class EduSearchByMemberViewBundle$project$component implements InjectViewConstraint<View> {
   @Override public void fillView(Object busHandler, Object object, View target) {
   EduSearchByMemberViewBundle bundle = (EduSearchByMemberViewBundle) object;
    bundle.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) target.findViewById(com.elrivia.ysb.R.id.ctb_title_bar);

    // The id here is custom_refresh_layout, not smart_refresh_Layout.
    bundle.refreshLayout = (com.elrivia.framework.ui.view.layout.CustomRefreshLayout) target.findViewById(com.elrivia.ysb.R.id.custom_refresh_layout);

 }
}
