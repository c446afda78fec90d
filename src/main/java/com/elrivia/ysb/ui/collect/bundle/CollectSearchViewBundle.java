/*
 * Holds the views of the search layout: a title bar, a SmartRefreshLayout wrapping the result
 * RecyclerView, and a TextView for the no-result case.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectSearchViewBundle {

    /**
     * This id differs from the ctb_title_bar id used by every other bundle in this package.
     */
    @InjectView(id = R.id.ctb_title_bar_search)
    public CustomTitleBar searchTitle;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_search_none)
    public TextView tvNoResult;

}
