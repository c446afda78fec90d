/*
 * Wires a CouponListAdapter row. autowired creates the row's RecyclerLayoutViewOper and gives it
 * the adapter's state. fillView looks up the header image, title, nested coupon RecyclerView and
 * divider in the item_coupon_list layout and stores them on the adapter's fields. getLayoutResId
 * names that layout. getPagingEntity returns null for any key, and the bundle list and the event
 * hook are empty.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 注解总配置控制台
 * 不提供修改
 */
public  class CouponListAdapter$project$component implements InjectLayoutConstraint<CouponListAdapter, View>, InjectViewConstraint<View>,InjectServiceConstraint<CouponListAdapter>,InjectPagingConstraint{
    //所有服务注解
    @Override
    public void autowired(CouponListAdapter targeAdapter) {
        // The service is created here rather than by the adapter itself; bindView relies on this
        // field to lay out the nested coupon list.
        targeAdapter.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // stateCopy takes the adapter as its source and the new service as its target, so it must
        // run after the service instance exists.
        FluxHandler.stateCopy(targeAdapter,targeAdapter.recyclerLayoutViewOper);
    }

    @Override
    public PagingEntity getPagingEntity(String dpsKey) {
        switch (dpsKey){
            case "QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST":
                break;
        }
        return null;
    }

    //所有检测列表
    @Override
    public List fillViewBundle(CouponListAdapter targeAdapter) {
        List bundleViews  = new ArrayList<>();
        return bundleViews;
    }

    //所有注入UI控件
    @Override
    public void fillView(Object activity, Object injectAdapter, View itemView) {
        // The cast fails with ClassCastException if the object passed in is not a
        // CouponListAdapter.
        CouponListAdapter holder = ((CouponListAdapter)injectAdapter);
        holder.iv_head = (SpecialShapeImageView)itemView.findViewById(R.id.iv_head);
        holder.tv_title = (TextView)itemView.findViewById(R.id.tv_title);
        // This RecyclerView holds the row's own coupon list, which CouponListAdapter.bindView
        // fills with CouponItemAdapter rows.
        holder.rv_coupon = (RecyclerView)itemView.findViewById(R.id.rv_coupon);
        // No cast is needed because the divider is used only through View methods.
        holder.view_line = itemView.findViewById(R.id.view_line);
    }

    //所有事件注解
    @Override
    public void fillViewEvent(CouponListAdapter injectAdapter, View itemView) {
        
    }

    /**
     * The layout named here must contain every id that fillView looks up.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_coupon_list;
    }
}
