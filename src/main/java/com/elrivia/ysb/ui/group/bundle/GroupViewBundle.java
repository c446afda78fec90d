/*
 * Holds the group list screen's recycler view, count text, pll_no_group layout, scroll container
 * and tv_search_none text. Its filler class sets each from its annotation id.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class GroupViewBundle {
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    @InjectView(id = R.id.tv_num)
    public TextView tv_num;
    @InjectView(id = R.id.pll_no_group)
    public PercentLinearLayout pll_no_group;
    @InjectView(id = R.id.scroll_view)
    public NestedScrollView scroll_view;
    @InjectView(id = R.id.tv_search_none)
    public TextView tv_search_none;
}
