/*
 * Holds the list, refresh layout and empty-state TextView of a meeting screen;
 * DoctorDiscoverMeetingViewBundle$project$component.fillView sets all three from their ids.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorDiscoverMeetingViewBundle {
    /**
     * 集合
     */
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * 刷新View
     */
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * 暂无数据
     */
    @InjectView(id = R.id.tv_empty)
    public TextView tvEmpty;

}
