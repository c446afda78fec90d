/*
 * Fills a UnitPeerViewBundle from an inflated view: fillView casts the bundle argument and assigns
 * the refresh layout, list, count label, no-data container and root container. Each is found under
 * the given view by its field's @InjectView id.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ext ：根据 UnitPeerViewBundle 类中的@InjectView注解来查询的
 */
public class UnitPeerViewBundle$project$component implements InjectViewConstraint<android.view.View> {

    @Override
    public void fillView(Object params, Object bundle, View view) {
        com.elrivia.ysb.ui.personalhomepage.bundle.UnitPeerViewBundle unitPeerViewBundle = (com.elrivia.ysb.ui.personalhomepage.bundle.UnitPeerViewBundle) bundle;
        unitPeerViewBundle.smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
        unitPeerViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        unitPeerViewBundle.tvCount = (TextView) view.findViewById(R.id.tv_peer_count);
        unitPeerViewBundle.noData = (LinearLayout) view.findViewById(R.id.pll_no_data);
        // findViewById also checks view itself, so pllRootView is the passed view when it carries
        // pll_root_view. Otherwise it is a descendant, or null.
        unitPeerViewBundle.pllRootView = (LinearLayout) view.findViewById(R.id.pll_root_view);
    }
  }
