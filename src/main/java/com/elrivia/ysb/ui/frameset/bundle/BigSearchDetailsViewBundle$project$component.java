/*
 * Fills a BigSearchDetailsViewBundle with seven views found by id under the given root. The bundle
 * object is cast first, then each lookup result is cast to its field's type and stored. A missing
 * id stores null in that field, while a found view of another class throws ClassCastException at
 * its cast.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 视图注解View注入
 */
public class BigSearchDetailsViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object injectView, Object bundleObj, View view) {
        // A bundle of any other class fails here before any field is written.
        BigSearchDetailsViewBundle bundle = (BigSearchDetailsViewBundle) bundleObj;
        bundle.title_bar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar));
        bundle.etSearch = ((android.widget.EditText) view.findViewById(R.id.et_search));
        bundle.rcl_rclv = ((RecyclerView) view.findViewById(R.id.rcl_rclv));
        bundle.refresh_Layout = ((SmartRefreshLayout) view.findViewById(R.id.refresh_Layout));
        bundle.ll_empty_content = ((LinearLayout) view.findViewById(R.id.ll_empty_content));
        bundle.ll_content = ((LinearLayout) view.findViewById(R.id.ll_content));
        bundle.scrollview = ((NestedScrollView) view.findViewById(R.id.scrollview));
    }
}
