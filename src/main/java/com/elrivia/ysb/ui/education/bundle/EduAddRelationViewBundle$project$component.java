/*
 * Fills an EduAddRelationViewBundle: fillView casts the Object argument to that type and sets its
 * six view fields by looking up each id under rootView, using the same ids as the bundle's
 * @InjectView annotations.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduAddRelationViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        EduAddRelationViewBundle bundle = (EduAddRelationViewBundle) viewBundle;
        // ctb_title_bar, smart_refresh_Layout and scrollview are ids that other bundles here use
        // too; findViewById searches only rootView's own hierarchy, so these shared ids do not
        // collide.
        bundle.ctb_title_bar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
        bundle.smart_refresh_Layout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_Layout);
        bundle.scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
        bundle.recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
        bundle.pll_empty_content = (LinearLayout) rootView.findViewById(R.id.pll_empty_content);
        bundle.tv_empty_content = (TextView) rootView.findViewById(R.id.tv_empty_content);
    }
}
