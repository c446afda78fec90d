/*
 * Fills the four row widgets of a CMPatientStatisticsFromListAdapter by looking up their ids under
 * a parent view. getLayoutResId pairs the adapter with the item_patient_statistics_count layout,
 * and fillView does the lookups.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CMPatientStatisticsFromListAdapter$project$component implements InjectLayoutConstraint<CMPatientStatisticsFromListAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(CMPatientStatisticsFromListAdapter cMPatientStatisticsFromListAdapter) {
        return new ArrayList();
    }

    /**
     * v_item_point needs no cast because its field is declared as a plain View. The other three
     * lookups are cast to TextView, which throws ClassCastException if another widget type sits
     * under one of those ids.
     */
    @Override
    public void fillView(Object o, Object fragment, View viewParent) {
        ((CMPatientStatisticsFromListAdapter) fragment).v_item_point = viewParent.findViewById(R.id.v_item_point);
        ((CMPatientStatisticsFromListAdapter) fragment).tv_item_name = ((TextView) viewParent.findViewById(R.id.tv_item_name));
        ((CMPatientStatisticsFromListAdapter) fragment).tv_item_count = ((TextView) viewParent.findViewById(R.id.tv_item_count));
        ((CMPatientStatisticsFromListAdapter) fragment).tv_item_unit = ((TextView) viewParent.findViewById(R.id.tv_item_unit));
    }

    @Override
    public void fillViewEvent(CMPatientStatisticsFromListAdapter cMPatientStatisticsFromListAdapter, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_patient_statistics_count;
    }
}
