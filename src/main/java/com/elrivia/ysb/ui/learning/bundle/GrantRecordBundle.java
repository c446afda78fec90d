/*
 * Holds a RecyclerView, a TextView for tv_total_credit, a LinearLayout for pll_no_data_grant and a
 * NestedScrollView, all null until GrantRecordBundle$project$component.fillView assigns them.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class GrantRecordBundle {

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_total_credit)
    public TextView tvCredit;
    @InjectView(id = R.id.pll_no_data_grant)
    public LinearLayout noData;
    @InjectView(id = R.id.nested_scrollView)
    public NestedScrollView nestedScrollView;
}
