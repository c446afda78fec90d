/*
 * Holds public references to the six widgets of a live-list screen, each tagged with its layout
 * id. All fields stay null until ConferenceLiveListViewBundle$project$component.fillView fills
 * them.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConferenceLiveListViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    /**
     * This field uses the id name smart_refresh_Layout, capital L included, as its own name.
     */
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;


    @InjectView(id = R.id.tv_title)
    public TextView tv_title;

    @InjectView(id = R.id.iv_logo)
    public ImageView iv_logo;

    @InjectView(id = R.id.rv_live)
    public RecyclerView rv_live;



}
