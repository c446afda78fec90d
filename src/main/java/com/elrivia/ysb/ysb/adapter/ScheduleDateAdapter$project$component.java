/*
 * Assigns ScheduleDateAdapter's root, weekday and date views from an item_schedule_date item view
 * and reports that layout. No extra views are bundled and no events are attached here.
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

public class ScheduleDateAdapter$project$component implements InjectLayoutConstraint<ScheduleDateAdapter, View>, InjectViewConstraint<View> {
    public List<View> fillViewBundle(ScheduleDateAdapter target) {
        return new ArrayList<>();
    }

    /**
     * Each lookup is independent of the others. A missing id leaves its field null until bindView
     * uses it and fails.
     */
    public void fillView(Object container, Object target, View itemView) {
        ((ScheduleDateAdapter) target).rootlr = (LinearLayout) itemView.findViewById(R.id.rootlr);
        ((ScheduleDateAdapter) target).tv_week = (TextView) itemView.findViewById(R.id.tv_week);
        ((ScheduleDateAdapter) target).tv_month = (TextView) itemView.findViewById(R.id.tv_month);
    }

    public int getLayoutResId() {
        return R.layout.item_schedule_date;
    }

    public void fillViewEvent(ScheduleDateAdapter target, View itemView) {
    }
}
