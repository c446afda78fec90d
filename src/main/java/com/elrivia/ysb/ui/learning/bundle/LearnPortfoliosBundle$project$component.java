/*
 * Fills a LearnPortfoliosBundle by looking up a NestedScrollView, RecyclerView, TextView and
 * LinearLayout by id; ui is unused. The lookup order differs from the field order in the bundle,
 * but that has no effect, since each assignment is independent.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class LearnPortfoliosBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ui, Object owner, View view) {
        com.elrivia.ysb.ui.learning.bundle.LearnPortfoliosBundle $self = ((com.elrivia.ysb.ui.learning.bundle.LearnPortfoliosBundle) owner);
        $self.nestedScrollView = ((android.support.v4.widget.NestedScrollView) view.findViewById(com.elrivia.ysb.R.id.nested_scrollView));
        $self.recyclerView = ((android.support.v7.widget.RecyclerView) view.findViewById(com.elrivia.ysb.R.id.recyclerView));
        $self.tvExponent = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_learning_exponent));
        $self.noData = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_no_data_learning));
    }
}
