/*
 * Holds four widgets of a discover screen: a switch TextView, a refresh layout, a title bar and a
 * list. Each is bound by its @InjectView id and stays null until
 * DoctorDiscoverStudyViewBudle$project$component.fillView sets it.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorDiscoverStudyViewBudle {

    @InjectView(id = R.id.switch_item_all)
    public TextView switch_item_all;
    /**
     * 刷新View
     */
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Bound to title_bat, so a layout that declares only title_bar leaves this field null after
     * fillView.
     */
    @InjectView(id= R.id.title_bat)
    public CustomTitleBar title_bat;
    /**
     * 集合
     */
    @InjectView(id = R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
}
