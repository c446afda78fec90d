/*
 * Fills an EducationSearchViewBundle from a root view. fillView casts the second argument and
 * assigns seven fields through findViewById. emptyView and searchView are typed as plain View, so
 * they take no cast and accept any view type at those ids.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class EducationSearchViewBundle$project$component implements InjectViewConstraint<View> {
   @Override public void fillView(Object busHandler, Object object, View target) {
   EducationSearchViewBundle bundle = (EducationSearchViewBundle) object;
    bundle.pll_edu_search_menu = (com.elrivia.ysb.base.percent.PercentLinearLayout) target.findViewById(com.elrivia.ysb.R.id.pll_edu_search_menu);

    bundle.emptyView = target.findViewById(com.elrivia.ysb.R.id.emptyView);

    bundle.emptyTv = (android.widget.TextView) target.findViewById(com.elrivia.ysb.R.id.tv_empty);

    bundle.recyclerView = (android.support.v7.widget.RecyclerView) target.findViewById(com.elrivia.ysb.R.id.recyclerView);

    bundle.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) target.findViewById(com.elrivia.ysb.R.id.title_bar);

    bundle.searchView = target.findViewById(com.elrivia.ysb.R.id.searchView);

    // et_search is cast to EditText, so any other view type at that id throws ClassCastException.
    bundle.et_search = (android.widget.EditText) target.findViewById(com.elrivia.ysb.R.id.et_search);

 }
}
