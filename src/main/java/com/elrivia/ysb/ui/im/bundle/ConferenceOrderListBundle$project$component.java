/*
 * Copies view references out of an inflated layout into the public fields of a
 * ConferenceOrderListBundle, using one findViewById lookup per field, so those fields stay null
 * until fillView has run on that layout.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConferenceOrderListBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object context, Object entity, View view) {
        // The entity must be a ConferenceOrderListBundle, or this line throws ClassCastException
        // before any field is set. The context argument is not used.
        ConferenceOrderListBundle bundle = (ConferenceOrderListBundle) entity;
        bundle.rcl_rclv = (RecyclerView) view.findViewById(R.id.rcl_rclv);
        bundle.title_bar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        bundle.tv_empty_directory = (TextView) view.findViewById(R.id.tv_empty_directory);
        bundle.scrollview = (NestedScrollView) view.findViewById(R.id.scrollview);
        bundle.refresh_Layout = (SmartRefreshLayout) view.findViewById(R.id.refresh_Layout);
    }
}
