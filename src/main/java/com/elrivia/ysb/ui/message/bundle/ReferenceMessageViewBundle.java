/*
 * Holds the views of a pull-to-refresh list screen: a title bar, the refresh layout, a
 * RecyclerView, a no-network panel and an empty-state panel with a title and content text. Each
 * field's @InjectView id is the one the matching component looks up in fillView.
 */
package com.elrivia.ysb.ui.message.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReferenceMessageViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    @InjectView(id = R.id.pll_no_network)
    public LinearLayout pll_no_network;//无网时显示的view

    /**
     * The field name says message, but the view is bound from R.id.pll_empty_content.
     */
    @InjectView(id = R.id.pll_empty_content)
    public LinearLayout pll_empty_message;

    @InjectView(id = R.id.tv_empty_title)
    public TextView tv_empty_title;

    @InjectView(id = R.id.tv_empty_content)
    public TextView tv_empty_content;
}
