/*
 * Holds the views of the conference order list screen: a list, a title bar, an empty-state text, a
 * scroll container and a refresh layout. Each field is tagged with the layout id that its
 * companion fillView looks up.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConferenceOrderListBundle {

    @InjectView(id = R.id.rcl_rclv)
    public RecyclerView rcl_rclv;

    /**
     * The field name and the id differ: this field maps to ctb_title_bar, not title_bar.
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.tv_empty_directory)
    public TextView tv_empty_directory;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
    @InjectView(id = R.id.refresh_Layout)
    public SmartRefreshLayout refresh_Layout;
}
