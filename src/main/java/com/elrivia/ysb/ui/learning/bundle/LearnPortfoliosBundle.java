/*
 * Holds the same kinds of views as GrantRecordBundle and reuses its recyclerView and
 * nested_scrollView ids, but binds its own TextView tv_learning_exponent and LinearLayout
 * pll_no_data_learning; LearnPortfoliosBundle$project$component fills them.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class LearnPortfoliosBundle {

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_learning_exponent)
    public TextView tvExponent;
    @InjectView(id = R.id.pll_no_data_learning)
    public LinearLayout noData;
    @InjectView(id = R.id.nested_scrollView)
    public NestedScrollView nestedScrollView;
}
