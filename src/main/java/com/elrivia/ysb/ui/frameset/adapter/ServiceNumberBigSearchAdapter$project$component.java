/*
 * Connects ServiceNumberBigSearchAdapter to the framework. It names the item layout, copies four
 * views from an inflated item into the holder, and in autowired gives the holder a fresh
 * ShadeGreenContent. No view events, bundle entries or paging entity are supplied here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ServiceNumberBigSearchAdapter$project$component implements InjectLayoutConstraint<ServiceNumberBigSearchAdapter , View>, InjectViewConstraint<View> , InjectPagingConstraint , InjectServiceConstraint<ServiceNumberBigSearchAdapter> {
    @Override
    public void fillView(Object viewHolder, Object context, View provide) {
        // The holder is taken from context; viewHolder is not used.
        ServiceNumberBigSearchAdapter myHolder = (ServiceNumberBigSearchAdapter)context;
        // iv_head is cast to the custom SpecialShapeImageView, so the layout's iv_head must be
        // that type or the cast fails.
        myHolder.iv_head = (SpecialShapeImageView) provide.findViewById(R.id.iv_head);
        myHolder.tv_name = (TextView) provide.findViewById(R.id.tv_name);
        myHolder.rl_service = (RelativeLayout) provide.findViewById(R.id.rl_service);
        myHolder.view = provide.findViewById(R.id.view);
    }
    @Override
    public void fillViewEvent(ServiceNumberBigSearchAdapter context, View viewHolder) {
    }
    @Override
    public int getLayoutResId() {
        return R.layout.item_service_number_big_search;
    }
    @Override
    public List<Integer> fillViewBundle(ServiceNumberBigSearchAdapter context){
        return new ArrayList<>();
    }
    @Override
    public PagingEntity getPagingEntity(String pageKey){
        // Every pageKey yields null, so this component contributes no paging entity of its own.
        return null;
    }
    @Override
    public void autowired(ServiceNumberBigSearchAdapter context) {
        // The service is assigned before FluxHandler.stateCopy is called with the holder and the
        // new instance. The call therefore works on the same object that bindView later uses
        // through shadeGreenContent.
        context.shadeGreenContent = new ShadeGreenContent();
        FluxHandler.stateCopy(context, context.shadeGreenContent);
    }
}
