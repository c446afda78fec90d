/*
 * Populates a CouponListViewBundle from the coupon list layout. The bundle is cast, then seven
 * views are found by id and assigned: the title bar, refresh layout, order row with its count
 * text, expired-hiding text, list and no-coupon text. The state argument is ignored.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponListViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object state, Object bundle, View ui) {
        CouponListViewBundle mBundle = (CouponListViewBundle) bundle;
        mBundle.title_bar = (CustomTitleBar) ui.findViewById(R.id.title_bar);
        mBundle.smart_refresh_Layout = (SmartRefreshLayout) ui.findViewById(R.id.smart_refresh_Layout);
        // ll_order is cast to LinearLayout, so a different container type under that id fails at
        // runtime.
        mBundle.ll_order = (LinearLayout) ui.findViewById(R.id.ll_order);
        mBundle.tv_order_size = (TextView) ui.findViewById(R.id.tv_order_size);
        mBundle.tv_hidden_expired = (TextView) ui.findViewById(R.id.tv_hidden_expired);
        mBundle.recycleView = (RecyclerView) ui.findViewById(R.id.recycleView);
        mBundle.tv_no_coupon = (TextView) ui.findViewById(R.id.tv_no_coupon);
    }
}
