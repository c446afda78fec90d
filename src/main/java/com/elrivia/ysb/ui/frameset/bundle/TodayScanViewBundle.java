/*
 * Holds the views of the today-scan list screen, which TodayScanViewBundle$project$component
 * fills.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayScanViewBundle {

    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;
    /**
     * Typed SmartRefreshLayout, so the layout's refreshLayout view must be that class or a
     * subclass.
     */
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @InjectView(id = R.id.recycle_view)
    public RecyclerView recycle_view;
    @InjectView(id = R.id.tv_empty)
    public TextView tv_empty;
    @InjectView(id = R.id.lt_empty)
    public LinearLayout lt_empty;
}
