/*
 * Fills a DoctorDiscoverForTeacherViewBundle from view with four switch_item TextViews, a
 * RecyclerView, a SmartRefreshLayout and a tip container. Each field is set by one findViewById
 * call and cast. A missing id leaves that field null, and a view of the wrong class throws
 * ClassCastException.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorDiscoverForTeacherViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object bind, View view) {
        DoctorDiscoverForTeacherViewBundle bundle = (DoctorDiscoverForTeacherViewBundle) bind;
        bundle.switch_item_all = ((TextView) (view.findViewById(R.id.switch_item_all)));
        bundle.switch_item_living = ((TextView) (view.findViewById(R.id.switch_item_living)));
        bundle.switch_item_pre = ((TextView) (view.findViewById(R.id.switch_item_pre)));
        bundle.switch_item_video = ((TextView) (view.findViewById(R.id.switch_item_video)));
        bundle.mRecyclerView = ((RecyclerView) (view.findViewById(R.id.mRecyclerView)));
        bundle.refreshLayout = ((SmartRefreshLayout) (view.findViewById(R.id.refreshLayout)));
        // The field lt_tips takes the id lt_tip; the two names differ by one letter, so a rename
        // must update the right one.
        bundle.lt_tips = ((LinearLayout) (view.findViewById(R.id.lt_tip)));
    }
}
