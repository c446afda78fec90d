/*
 * Holds the admire-history screen's list, refresh container and placeholder text;
 * AdmireHistoryViewBundle$project$component.fillView assigns them, and they are null before that.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdmireHistoryViewBundle {
    @InjectView(id = R.id.rclv_rclv)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.tv_place_holder)
    public TextView tvPlaceHolder;
}
