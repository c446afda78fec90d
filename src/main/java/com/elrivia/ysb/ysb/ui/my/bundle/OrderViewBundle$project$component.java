/*
 * Fills an OrderViewBundle from an inflated content view. Each of its nine fields gets the view
 * found under the id in its @InjectView annotation, cast to the field's type. An id absent from
 * the layout leaves its field null, because findViewById returns null and casting null succeeds. A
 * view of the wrong class throws ClassCastException at its statement.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(final Object activity, final Object injectBundle, final View contentView) {
        OrderViewBundle bundle = (OrderViewBundle) injectBundle;
        bundle.titleBar = (CustomTitleBar) contentView.findViewById(R.id.custom_title_bar);
        bundle.recyclerView = (RecyclerView) contentView.findViewById(R.id.recycleview);
        // Two refresh containers are looked up under different ids, refreshLayout and
        // custom_refresh_layout, so both must be present for both fields to be non-null.
        bundle.refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshLayout);
        bundle.customRefreshLayout = (CustomRefreshLayout) contentView.findViewById(R.id.custom_refresh_layout);
        bundle.tv_all = (TextView) contentView.findViewById(R.id.tv_all);
        bundle.tv_paid = (TextView) contentView.findViewById(R.id.tv_paid);
        bundle.tv_wait_paid = (TextView) contentView.findViewById(R.id.tv_wait_paid);
        bundle.tv_no_patients_sign = (TextView) contentView.findViewById(R.id.tv_no_patients_sign);
        bundle.tv_all_total = (TextView) contentView.findViewById(R.id.tv_all_total);
    }
}
