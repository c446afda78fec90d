/*
 * Names the seven views of the coupon list screen as public fields with their layout ids. Field
 * and id names match one to one, which the component class relies on when it assigns them.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * <p>
 * 优惠券列表
 *
 */
public class CouponListViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.ll_order)
    public LinearLayout ll_order;
    @InjectView(id = R.id.tv_order_size)
    public TextView tv_order_size;
    @InjectView(id = R.id.tv_hidden_expired)
    public TextView tv_hidden_expired;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    @InjectView(id = R.id.tv_no_coupon)
    public TextView tv_no_coupon;
}
