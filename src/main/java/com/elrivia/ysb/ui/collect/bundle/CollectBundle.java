/*
 * Holds the views of the collect list layout: a title bar, a SmartRefreshLayout around a
 * RecyclerView, a FrameLayout flMore, a mask view and three LinearLayout panels named noData,
 * noFile and noNetwork.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields start null, and fillView in CollectBundle$project$component assigns them from the layout
 * by the ids shown here.
 */
public class CollectBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.frl_collect_more)
    public FrameLayout flMore;
    @InjectView(id = R.id.pll_no_data_collect)
    public LinearLayout noData;
    @InjectView(id = R.id.v_collect_mask)
    public View mask;
    @InjectView(id = R.id.pll_no_data_file)
    public LinearLayout noFile;
    @InjectView(id = R.id.pll_no_network)
    public LinearLayout noNetwork;
}
