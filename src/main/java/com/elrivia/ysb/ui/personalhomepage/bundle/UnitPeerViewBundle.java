/*
 * Holds a list screen's refresh layout, RecyclerView, count label, no-data container and root
 * container. UnitPeerViewBundle$project$component.fillView assigns each field from its @InjectView
 * id, and the fields start null.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnitPeerViewBundle {
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_peer_count)
    public TextView tvCount;
    @InjectView(id = R.id.pll_no_data)
    public LinearLayout noData;
    @InjectView(id = R.id.pll_root_view)
    public LinearLayout pllRootView;
}
