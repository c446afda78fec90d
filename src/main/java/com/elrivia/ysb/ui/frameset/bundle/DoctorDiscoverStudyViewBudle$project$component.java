/*
 * Fills a DoctorDiscoverStudyViewBudle with a RecyclerView, a refresh layout, a switch TextView
 * and a title bar, each found by id in view and cast to the field's type.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorDiscoverStudyViewBudle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object bind, View view) {
        DoctorDiscoverStudyViewBudle budle = (DoctorDiscoverStudyViewBudle) bind;
        budle.mRecyclerView = ((RecyclerView) (view.findViewById(R.id.mRecyclerView)));
        budle.refreshLayout = ((SmartRefreshLayout) (view.findViewById(R.id.refreshLayout)));
        budle.switch_item_all = ((TextView) (view.findViewById(R.id.switch_item_all)));
        // The id and the field are both title_bat, not title_bar as in other bundles, so the
        // layout must declare title_bat for this field to be set.
        budle.title_bat = ((CustomTitleBar)(view.findViewById(R.id.title_bat)));
    }
}
