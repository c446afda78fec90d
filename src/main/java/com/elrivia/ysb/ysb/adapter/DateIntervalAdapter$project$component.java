/*
 * Wires the item_interval layout into a DateIntervalAdapter holder. getLayoutResId gives the
 * layout, and fillView looks up popup_view and tv_interval on the given view and assigns them to
 * the holder's fields. fillViewBundle returns an empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DateIntervalAdapter$project$component implements
        InjectLayoutConstraint<DateIntervalAdapter, View>,
        InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(DateIntervalAdapter obj) {
        List _view = new ArrayList();
        //View 无需赋值

        return _view;
    }

    @Override
    public void fillViewEvent(DateIntervalAdapter obj, View _holder) {
        //View 无需赋值
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_interval;
    }

    @Override
    public void fillView(Object obj, Object holder, View findViewById) {
        // The holder parameter, not obj, is cast and filled.
        DateIntervalAdapter temp = (DateIntervalAdapter) holder;
        temp.popup_view = (LinearLayout) findViewById.findViewById(R.id.popup_view);
        temp.tv_interval = (TextView) findViewById.findViewById(R.id.tv_interval);
    }

}
