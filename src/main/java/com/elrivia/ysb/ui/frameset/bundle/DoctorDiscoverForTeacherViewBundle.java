/*
 * Holds the four switch_item TextViews, the list, the refresh layout and the tip container of a
 * discover screen. Each is bound by its @InjectView id and set by
 * DoctorDiscoverForTeacherViewBundle$project$component.fillView.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorDiscoverForTeacherViewBundle {
    /**
     * switch_item_all is also bound by DoctorDiscoverStudyViewBudle; each bundle resolves it
     * within the view tree it is given.
     */
    @InjectView(id = R.id.switch_item_all)
    public TextView switch_item_all;
    @InjectView(id = R.id.switch_item_living)
    public TextView switch_item_living;
    @InjectView(id = R.id.switch_item_pre)
    public TextView switch_item_pre;
    @InjectView(id = R.id.switch_item_video)
    public TextView switch_item_video;

    @InjectView(id = R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @InjectView(id = R.id.lt_tip)
    public LinearLayout lt_tips;
}
