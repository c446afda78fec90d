/*
 * Holds a CustomTitleBar, a SmartRefreshLayout and a RecyclerView from one layout, each tagged
 * with the resource id that ProductNoViewBundle$project$component passes to findViewById.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductNoViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
