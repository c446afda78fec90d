/*
 * Assigns a CollectSearchViewBundle's search title bar, refresh layout, RecyclerView and no-result
 * TextView by id lookup. Unlike the other bundles, the title bar id here is ctb_title_bar_search,
 * so the layout must contain that id for searchTitle to be set.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * view注解注射
 */
public class CollectSearchViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activityContext, Object injectTarget, View resourceView) {
        // activityContext is ignored, and a null resourceView throws NullPointerException before
        // any field is assigned.
        CollectSearchViewBundle param = (CollectSearchViewBundle) injectTarget;
        param.searchTitle = resourceView.findViewById(R.id.ctb_title_bar_search);
        param.smartRefreshLayout = resourceView.findViewById(R.id.smart_refresh_Layout);
        param.recyclerView = resourceView.findViewById(R.id.recyclerView);
        param.tvNoResult = resourceView.findViewById(R.id.tv_search_none);
    }
}
