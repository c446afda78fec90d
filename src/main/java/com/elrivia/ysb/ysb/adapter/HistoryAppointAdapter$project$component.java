/*
 * Connects a HistoryAppointAdapter holder to its row layout. getLayoutResId gives the layout, and
 * fillView finds the date, count and detail TextViews by id. It assigns them to the holder's
 * fields so that bindView can write into them. fillViewBundle returns a fresh empty list, and
 * fillViewEvent does nothing with the view.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryAppointAdapter$project$component implements InjectLayoutConstraint<HistoryAppointAdapter, View>,InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(HistoryAppointAdapter target) {
        List bundles = new ArrayList();
        return bundles;
    }

    @Override
    public void fillView(Object model, Object object, View view) {
        // Throws ClassCastException if the object is not a HistoryAppointAdapter.
        com.elrivia.ysb.ysb.adapter.HistoryAppointAdapter target = (com.elrivia.ysb.ysb.adapter.HistoryAppointAdapter)object;
        target.tv_date = (TextView)view.findViewById(R.id.tv_date);
        target.tv_count = (TextView)view.findViewById(R.id.tv_count);
        target.tv_appoint_detail = (TextView)view.findViewById(R.id.tv_appoint_detail);
    }

    @Override
    public void fillViewEvent(HistoryAppointAdapter target, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_history_appoint;
    }
}
