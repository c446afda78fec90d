/*
 * Fills an EducationSearchAllViewBundle from a root view. fillView casts the second argument and
 * assigns seven fields through findViewById, each cast to its field's type. The two empty-state
 * texts, tv_empty and tv_no_result, are bound separately.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class EducationSearchAllViewBundle$project$component implements InjectViewConstraint<View> {
   @Override public void fillView(Object busHandler, Object object, View target) {
   EducationSearchAllViewBundle bundle = (EducationSearchAllViewBundle) object;
    // The title bar is looked up with title_bar, not ctb_title_bar as in several other bundles, so
    // the layout must use that id.
    bundle.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) target.findViewById(com.elrivia.ysb.R.id.title_bar);

    bundle.smart_refresh_Layout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) target.findViewById(com.elrivia.ysb.R.id.smart_refresh_Layout);

    bundle.scrollview = (android.support.v4.widget.NestedScrollView) target.findViewById(com.elrivia.ysb.R.id.scrollview);

    bundle.recyclerView = (android.support.v7.widget.RecyclerView) target.findViewById(com.elrivia.ysb.R.id.recyclerView);

    bundle.emptyView = (com.elrivia.ysb.base.percent.PercentLinearLayout) target.findViewById(com.elrivia.ysb.R.id.emptyView);

    bundle.tv_empty = (android.widget.TextView) target.findViewById(com.elrivia.ysb.R.id.tv_empty);

    bundle.tv_no_result = (android.widget.TextView) target.findViewById(com.elrivia.ysb.R.id.tv_no_result);

 }
}
