/*
 * Fills a DoctorDiscoverMeetingViewBundle with a refresh layout, a RecyclerView and an empty-state
 * TextView, each found by id in view.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorDiscoverMeetingViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object bind, View view) {
        DoctorDiscoverMeetingViewBundle bundle = (DoctorDiscoverMeetingViewBundle) bind;
        bundle.refreshLayout = ((SmartRefreshLayout) (view.findViewById(R.id.refreshLayout)));
        // The id here is recyclerView, unlike the mRecyclerView id used by the for-teacher and
        // study bundles.
        bundle.recyclerView = ((RecyclerView) (view.findViewById(R.id.recyclerView)));
        bundle.tvEmpty = ((TextView) (view.findViewById(R.id.tv_empty)));
    }
}
