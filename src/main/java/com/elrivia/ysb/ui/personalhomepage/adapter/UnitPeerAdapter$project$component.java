/*
 * Supplies the item_unit_peer row layout to the framework and binds UnitPeerAdapter's widget
 * fields from an inflated row. fillView casts the holder and assigns five views, one of them found
 * by the view_bottom_line id, before bindView uses them. The view bundle is empty, getPagingEntity
 * returns null for every property, and no row events are attached.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class UnitPeerAdapter$project$component implements InjectLayoutConstraint<UnitPeerAdapter , View >, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.item_unit_peer;
    }

    @Override
    public List fillViewBundle(UnitPeerAdapter obj) {

        List vals = new ArrayList<>();

        return vals;
    }


    @Override
    public void fillView(Object context,Object _this,View _view) {
        UnitPeerAdapter obj = (UnitPeerAdapter) _this;
        obj.pll_item= (LinearLayout) _view.findViewById(R.id.pll_item);

        obj.iv_head= (ImageView) _view.findViewById(R.id.iv_head);

        obj.tv_name= (TextView) _view.findViewById(R.id.tv_name);

        obj.tv_time= (TextView) _view.findViewById(R.id.tv_time);

        obj.viewLine= (View) _view.findViewById(R.id.view_bottom_line);

    }

    @Override
    public PagingEntity getPagingEntity(String property) {
        // There are no case labels, so every property falls through to null.
        switch (property) {
        }
        return null;
    }



    @Override
    public void fillViewEvent(UnitPeerAdapter obj,View  view) {
    }


}
