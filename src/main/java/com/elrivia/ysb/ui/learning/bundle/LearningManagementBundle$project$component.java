/*
 * Fills a LearningManagementBundle with the widgets of an inflated layout. fillView takes the
 * bundle as a plain Object, casts it, then looks up each widget in the given view by resource id
 * and writes it into the matching public field. The ids used here match the @InjectView ids
 * declared on LearningManagementBundle one for one, so the two lists should change together.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LearningManagementBundle$project$component implements InjectViewConstraint<View> {
    @Override // com.elrivia.framework.constraint.InjectViewConstraint
    public void fillView(Object owner, Object bundleObject, View view) {
        // A bundleObject of any other type fails here with a ClassCastException before any field
        // is written.
        LearningManagementBundle learningManagementBundle = (LearningManagementBundle) bundleObject;
        // findViewById returns null when the id is absent from the view's hierarchy, so a layout
        // lacking one of these ids leaves that field null rather than failing.
        learningManagementBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        learningManagementBundle.ivTitleIcon = (ImageView) view.findViewById(R.id.iv_one);
        learningManagementBundle.smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
        learningManagementBundle.appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        learningManagementBundle.viewPager = (ViewPager) view.findViewById(R.id.vp_learning_manage);
        learningManagementBundle.tvLearning = (TextView) view.findViewById(R.id.tv_learning_portfolios);
        learningManagementBundle.tvLearningTop = (TextView) view.findViewById(R.id.tv_learning_portfolios_top);
        learningManagementBundle.tvRecord = (TextView) view.findViewById(R.id.tv_grants_record);
        learningManagementBundle.tvRecordTop = (TextView) view.findViewById(R.id.tv_grants_record_top);
        learningManagementBundle.tvPoint = (TextView) view.findViewById(R.id.tv_red_point);
        learningManagementBundle.pllIndicatorTop = (LinearLayout) view.findViewById(R.id.ll_learning_indicator_top);
        learningManagementBundle.llTopView = (LinearLayout) view.findViewById(R.id.ll_learning_top);
    }
}
