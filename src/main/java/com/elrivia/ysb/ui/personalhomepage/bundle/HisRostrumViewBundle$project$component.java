/*
 * Fills a HisRostrumViewBundle from an inflated view: fillView casts the bundle argument, then
 * stores each widget found by id under the given view in the matching field. It uses the same ids
 * as the bundle's @InjectView annotations.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ext ：根据 HisRostrumViewBundle 类中的@InjectView注解来查询的
 */
public class HisRostrumViewBundle$project$component implements InjectViewConstraint<android.view.View> {

    @Override
    public void fillView(Object params, Object bundle, View view) {
        // Throws ClassCastException if bundle is not a HisRostrumViewBundle, before any field is
        // set.
        com.elrivia.ysb.ui.personalhomepage.bundle.HisRostrumViewBundle hisRostrumViewBundle = (com.elrivia.ysb.ui.personalhomepage.bundle.HisRostrumViewBundle) bundle;
        hisRostrumViewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        hisRostrumViewBundle.smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
        hisRostrumViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // findViewById yields null when the id is absent, which leaves the field null. A view of
        // another class at the id makes the cast throw instead.
        hisRostrumViewBundle.tvCount = (TextView) view.findViewById(R.id.tv_rostrum_count);
    }
  }
