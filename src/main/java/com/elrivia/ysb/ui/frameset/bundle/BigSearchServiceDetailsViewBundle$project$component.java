/*
 * Fills a BigSearchServiceDetailsViewBundle with eight views found by id under the given root
 * view. It performs the same seven lookups as the BigSearchDetailsViewBundle companion, in the
 * same order, plus one for tv_service. A missing id leaves that field null, and a view of the
 * wrong class throws ClassCastException at its cast.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 视图注解View注入
 */
public class BigSearchServiceDetailsViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object injectView, Object bundleObj, View view) {
        // A bundle of another class fails this cast even though its field names match, and that
        // includes BigSearchDetailsViewBundle.
        BigSearchServiceDetailsViewBundle bundle = (BigSearchServiceDetailsViewBundle) bundleObj;
        bundle.tv_service = ((TextView) view.findViewById(R.id.tv_service));
        bundle.title_bar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar));
        bundle.etSearch = ((android.widget.EditText) view.findViewById(R.id.et_search));
        bundle.rcl_rclv = ((RecyclerView) view.findViewById(R.id.rcl_rclv));
        bundle.refresh_Layout = ((SmartRefreshLayout) view.findViewById(R.id.refresh_Layout));
        bundle.ll_empty_content = ((LinearLayout) view.findViewById(R.id.ll_empty_content));
        bundle.ll_content = ((LinearLayout) view.findViewById(R.id.ll_content));
        bundle.scrollview = ((NestedScrollView) view.findViewById(R.id.scrollview));
    }
}
