/*
 * Supplies ScheduleAdapter's item layout, activity_schedule. It assigns seven of its views, six
 * text views and the nested interval list, to the adapter's fields by id. fillView does all the
 * work, while the bundle hook returns an empty list and the event hook does nothing.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter$project$component implements InjectLayoutConstraint<ScheduleAdapter, View>, InjectViewConstraint<View> {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_schedule;
    }

    @Override
    public List fillViewBundle(ScheduleAdapter obj) {
        return new ArrayList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fillView(Object inject, Object targetObj, View view) {
        ScheduleAdapter adapter = (ScheduleAdapter) targetObj;
        adapter. tv_stop_visit = (TextView)view.findViewById(R.id.tv_stop_visit);
        adapter. tv_interval = (TextView)view.findViewById(R.id.tv_interval);
        adapter. tv_count = (TextView)view.findViewById(R.id.tv_count);
        adapter. tv_fee = (TextView)view.findViewById(R.id.tv_fee);
        adapter. tv_circle_visit = (TextView)view.findViewById(R.id.tv_circle_visit);
        adapter. tv_visit_way = (TextView)view.findViewById(R.id.tv_visit_way);
        // This is cast to the support-library RecyclerView, so a view of another type at this id
        // throws ClassCastException. An id missing from the layout leaves the field null.
        adapter. recyclerView_interval = (RecyclerView)view.findViewById(R.id.recyclerView_interval);
    }

    @Override
    public void fillViewEvent(ScheduleAdapter adapter, View view) {
    }
}
