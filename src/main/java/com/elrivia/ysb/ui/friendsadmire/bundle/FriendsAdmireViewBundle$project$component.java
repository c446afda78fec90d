/*
 * Fills a FriendsAdmireViewBundle from an inflated view by looking up three widgets by resource id
 * and assigning them to the bundle's public fields.
 */
package com.elrivia.ysb.ui.friendsadmire.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendsAdmireViewBundle$project$component implements InjectViewConstraint<View> {
    public FriendsAdmireViewBundle$project$component() {
    }

    /**
     * The target argument is never read. The bundle argument is cast to FriendsAdmireViewBundle,
     * so any other type throws ClassCastException. An id absent from the view leaves its field
     * null.
     */
    public void fillView(Object target, Object bundle, View view) {
        ((FriendsAdmireViewBundle)bundle).recyclerView = (RecyclerView)view.findViewById(R.id.recycleview);
        ((FriendsAdmireViewBundle)bundle).smartRefreshLayout = (SmartRefreshLayout)view.findViewById(R.id.smart_refresh_Layout);
        ((FriendsAdmireViewBundle)bundle).pflNone = (PercentFrameLayout)view.findViewById(R.id.pfl_none);
    }
}
