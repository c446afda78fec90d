/*
 * Fills a CollectBundle's eight view fields from an inflated layout by looking up each one by id.
 * The ids are repeated here instead of being read from the InjectView annotations, so any id
 * change in CollectBundle must be copied here too.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * view注解注射
 */
public class CollectBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activityContext, Object injectTarget, View resourceView) {
        // activityContext is never read, and a target that is not a CollectBundle throws
        // ClassCastException before any field is set.
        CollectBundle param = (CollectBundle) injectTarget;
        param.titleBar = resourceView.findViewById(R.id.ctb_title_bar);
        param.smartRefreshLayout = resourceView.findViewById(R.id.smart_refresh_Layout);
        param.recyclerView = resourceView.findViewById(R.id.recyclerView);
        param.flMore = resourceView.findViewById(R.id.frl_collect_more);
        param.noData = resourceView.findViewById(R.id.pll_no_data_collect);
        param.mask = resourceView.findViewById(R.id.v_collect_mask);
        param.noFile = resourceView.findViewById(R.id.pll_no_data_file);
        param.noNetwork = resourceView.findViewById(R.id.pll_no_network);
    }
}
