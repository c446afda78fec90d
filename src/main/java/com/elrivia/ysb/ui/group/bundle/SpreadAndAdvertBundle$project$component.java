/*
 * Fills a SpreadAndAdvertBundle with eight views found under the given root. These are a title bar
 * and title text, a list, a line view, two PercentRelativeLayouts, a no-record text and a
 * SmartRefreshLayout.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpreadAndAdvertBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object state, Object obj, View view) {
        SpreadAndAdvertBundle t = (SpreadAndAdvertBundle) obj;

        t.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);

        t.tv_title_name = (TextView) view.findViewById(R.id.tv_title_name);

        t.rv_spread_plan_advert = (RecyclerView) view.findViewById(R.id.rv_spread_plan_advert);

        t.v_vertical_line = (View) view.findViewById(R.id.v_vertical_line);

        // Cast to PercentRelativeLayout, as is prl_no_permission_root below. A view of another
        // class at pll_icon_one throws ClassCastException here.
        t.pll_icon_one = (PercentRelativeLayout) view.findViewById(R.id.pll_icon_one);

        t.prl_no_permission_root = (PercentRelativeLayout) view.findViewById(R.id.prl_no_permission_root);

        t.tv_no_record = (TextView) view.findViewById(R.id.tv_no_record);

        t.smart_refresh_Layout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
    }

}
