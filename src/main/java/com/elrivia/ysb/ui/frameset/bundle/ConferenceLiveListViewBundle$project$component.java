/*
 * Fills a ConferenceLiveListViewBundle with six views found by id in an inflated layout: a title
 * bar, a refresh layout, a scroll view, a title, a logo and a live list. Each lookup is
 * independent, so the order of assignments has no effect.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConferenceLiveListViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object bind, View view) {
        ConferenceLiveListViewBundle bundle = (ConferenceLiveListViewBundle) bind;
        bundle.title_bar = ((CustomTitleBar) (view.findViewById(R.id.title_bar)));
        bundle.smart_refresh_Layout = ((SmartRefreshLayout) (view.findViewById(R.id.smart_refresh_Layout)));
        // Here the scrollview id must belong to a NestedScrollView, while
        // ConferenceChannelViewBundle casts the same id name to SmoothScrollView. Each bundle must
        // therefore be filled from its own layout.
        bundle.scrollview = ((NestedScrollView) (view.findViewById(R.id.scrollview)));
        bundle.tv_title = ((TextView) (view.findViewById(R.id.tv_title)));
        bundle.iv_logo = ((ImageView) (view.findViewById(R.id.iv_logo)));
        bundle.rv_live = ((RecyclerView) (view.findViewById(R.id.rv_live)));
    }
}
