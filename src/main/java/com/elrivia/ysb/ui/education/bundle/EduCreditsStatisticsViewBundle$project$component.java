/*
 * Fills an EduCreditsStatisticsViewBundle from an inflated view. fillView casts the bundle
 * argument, then looks up each of its ten widget fields by resource id and writes the result
 * straight into the public field.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduCreditsStatisticsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ownr, Object bundle, View view) {
        // This cast throws ClassCastException when any other bundle type is passed, so this
        // component serves only EduCreditsStatisticsViewBundle.
        EduCreditsStatisticsViewBundle bind = (EduCreditsStatisticsViewBundle) bundle;
        // findViewById searches the given view and its descendants. A missing id leaves the field
        // null, and a widget of another class at that id makes the assignment throw
        // ClassCastException.
        bind.ctb_title_bar = view.findViewById(R.id.ctb_title_bar);
        bind.smart_refresh_Layout = view.findViewById(R.id.smart_refresh_Layout);
        bind.scrollview = view.findViewById(R.id.scrollview);
        bind.pll_head = view.findViewById(R.id.pll_head);
        bind.pll_bottom = view.findViewById(R.id.pll_bottom);
        bind.tv_title = view.findViewById(R.id.tv_title);
        bind.tv_year = view.findViewById(R.id.tv_year);
        bind.tv_hospital = view.findViewById(R.id.tv_hospital);
        bind.tv_time = view.findViewById(R.id.tv_time);
        bind.recycleview = view.findViewById(R.id.recycleview);
    }
}
