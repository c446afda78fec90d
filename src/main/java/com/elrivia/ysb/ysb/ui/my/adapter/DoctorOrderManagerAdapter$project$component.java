/*
 * Links DoctorOrderManagerAdapter to item_layout_order. getLayoutResId returns that layout and
 * fillView copies eight views, including the root_view container, into the holder's fields by id.
 * fillViewBundle returns a fresh empty list and fillViewEvent is empty, so no listeners are set
 * here.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorOrderManagerAdapter$project$component implements InjectLayoutConstraint<DoctorOrderManagerAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(DoctorOrderManagerAdapter moduleObject) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object parent, Object module, View moduleView) {
        // module must be a DoctorOrderManagerAdapter or this cast throws ClassCastException.
        DoctorOrderManagerAdapter moduleObject = (DoctorOrderManagerAdapter) module;
        // root is the field the holder annotates with InjectAdapterClick, taken from the root_view
        // id.
        moduleObject.root = moduleView.findViewById(R.id.root_view);
        moduleObject.iv_head = moduleView.findViewById(R.id.iv_head);
        moduleObject.order_states = moduleView.findViewById(R.id.order_states);
        moduleObject.patient_info = moduleView.findViewById(R.id.patient_info);
        moduleObject.tv_treatment_money = moduleView.findViewById(R.id.tv_treatment_money);
        // open_date is filled from the tv_open_date id, not from an id of the same name.
        moduleObject.open_date = moduleView.findViewById(R.id.tv_open_date);
        moduleObject.tv_drugs_money = moduleView.findViewById(R.id.tv_drugs_money);
        moduleObject.link_patient = moduleView.findViewById(R.id.link_patient);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_order;
    }


    @Override
    public void fillViewEvent(DoctorOrderManagerAdapter moduleObject, View moduleView) {

    }
}
