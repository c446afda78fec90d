/*
 * Gives the framework the row layout for SpreadPlanAdapter and binds its widget fields. Each field
 * is set by looking up an id in an inflated row view. fillView casts the holder object and assigns
 * all six widgets, so it must run before bindView reads any of them. The view bundle is always an
 * empty list, no paging entity is returned for any property, and no row events are attached.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SpreadPlanAdapter$project$component implements InjectLayoutConstraint<SpreadPlanAdapter , View >, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.item_spread_plan;
    }

    @Override
    public List fillViewBundle(SpreadPlanAdapter obj) {

        List vals = new ArrayList<>();

        return vals;
    }


    @Override
    public void fillView(Object context,Object _this,View _view) {
        SpreadPlanAdapter obj = (SpreadPlanAdapter) _this;
        // Each cast must match the widget type declared in item_spread_plan, or the assignment
        // throws ClassCastException.
        obj.iv_logo= (RoundedImageView) _view.findViewById(R.id.iv_logo);

        obj.item_view= (PercentRelativeLayout) _view.findViewById(R.id.item_view);

        obj.tv_title= (TextView) _view.findViewById(R.id.tv_title);

        obj.tv_name= (TextView) _view.findViewById(R.id.tv_name);

        obj.tv_status= (TextView) _view.findViewById(R.id.tv_status);

        obj.space= (Space) _view.findViewById(R.id.space);

    }

    @Override
    public PagingEntity getPagingEntity(String property) {
        // The switch has no case labels, so every property name falls through to the null result.
        switch (property) {
        }
        return null;
    }



    @Override
    public void fillViewEvent(SpreadPlanAdapter obj,View  view) {
    }


}
