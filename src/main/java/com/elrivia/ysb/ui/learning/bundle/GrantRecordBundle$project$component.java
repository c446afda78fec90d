/*
 * Fills a GrantRecordBundle's four fields (a RecyclerView, the TextView tv_total_credit, a
 * LinearLayout and a NestedScrollView) by id from the given view. ui is unused, and nothing beyond
 * lookup and cast happens.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class GrantRecordBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ui, Object owner, View view) {
        com.elrivia.ysb.ui.learning.bundle.GrantRecordBundle $self = ((com.elrivia.ysb.ui.learning.bundle.GrantRecordBundle) owner);
        // The recyclerView and nested_scrollView ids are also bound by LearnPortfoliosBundle.
        $self.recyclerView = ((android.support.v7.widget.RecyclerView) view.findViewById(com.elrivia.ysb.R.id.recyclerView));
        $self.tvCredit = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_total_credit));
        $self.noData = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_no_data_grant));
        $self.nestedScrollView = ((android.support.v4.widget.NestedScrollView) view.findViewById(com.elrivia.ysb.R.id.nested_scrollView));
    }
}
