/*
 * Holds the find-peer screen's views as public fields, each tagged with its layout id. The
 * matching $project$component class fills these fields using the same ids, so an id changed here
 * must also change there.
 */
package com.elrivia.ysb.ui.findpeer.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewFindPeerViewBundle {

    @InjectView(id = R.id.rcl_find_peer)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.pfl_none)
    public FrameLayout pflNone;

    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar customTitleBar;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
}
