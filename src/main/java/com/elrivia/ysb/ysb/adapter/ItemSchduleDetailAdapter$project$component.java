/*
 * Supplies the item_schdule_date layout id and, after inflation, assigns the tv_interval, tv_fee,
 * lt_left and tv_left views found by id to an ItemSchduleDetailAdapter host. It binds no view
 * events, and fillViewBundle returns a new empty list.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ItemSchduleDetailAdapter$project$component implements InjectLayoutConstraint<ItemSchduleDetailAdapter,
        View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_schdule_date;
    }

    @Override
    public void fillView(Object componentLayoutHolder, Object componentHost, View componentContentView) {
        ItemSchduleDetailAdapter that = (ItemSchduleDetailAdapter) componentHost;
        that.tv_interval = (android.widget.TextView) componentContentView.findViewById(R.id.tv_interval);
        that.tv_fee = (android.widget.TextView) componentContentView.findViewById(R.id.tv_fee);
        that.lt_left = (android.widget.LinearLayout) componentContentView.findViewById(R.id.lt_left);
        that.tv_left = (android.widget.TextView) componentContentView.findViewById(R.id.tv_left);

    }

    @Override
    public void fillViewEvent(ItemSchduleDetailAdapter componentHost, View componentContentView) {
    }

    @Override
    public java.util.List fillViewBundle(ItemSchduleDetailAdapter componentInstance) {
        return new java.util.ArrayList();
    }

}
