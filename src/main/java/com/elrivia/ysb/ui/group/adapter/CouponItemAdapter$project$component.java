/*
 * Supplies the coupon row layout and binds its views to a CouponItemAdapter. getLayoutResId names
 * the item_coupon layout. fillView looks up each view by id in the inflated row and stores it on
 * the matching adapter field, which gives bindView the views it reads. The bundle list and the
 * event hook add nothing for this row.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 注解总配置控制台
 * 不提供修改
 */
public  class CouponItemAdapter$project$component implements InjectLayoutConstraint<CouponItemAdapter, View>, InjectViewConstraint<View>{


    //所有检测列表
    @Override
    public List fillViewBundle(CouponItemAdapter targeAdapter) {
        // The list is created fresh and returned empty, so this row registers no views for
        // checking.
        List bundleViews  = new ArrayList<>();
        return bundleViews;
    }

    //所有注入UI控件
    @Override
    public void fillView(Object activity, Object injectAdapter, View itemView) {
        // The adapter arrives as a plain Object and is cast, so passing any other type throws
        // ClassCastException.
        CouponItemAdapter holder = ((CouponItemAdapter)injectAdapter);
        holder.view_coupon_top = itemView.findViewById(R.id.view_coupon_top); 
        holder.ll_coupon = (LinearLayout)itemView.findViewById(R.id.ll_coupon); 
        holder.tv_coupon_name = (TextView)itemView.findViewById(R.id.tv_coupon_name); 
        holder.tv_state_desc = (TextView)itemView.findViewById(R.id.tv_state_desc); 
        holder.tv_coupon_date = (TextView)itemView.findViewById(R.id.tv_coupon_date); 
    }

    //所有事件注解
    @Override
    public void fillViewEvent(CouponItemAdapter injectAdapter, View itemView) {

    }

    /**
     * The layout named here must be the one whose ids fillView looks up.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_coupon;
    }
}
