/*
 * Wires the row holder DoctorOrderListAdapter to the item_layout_order layout. getLayoutResId
 * names the layout, and fillView casts the module object and assigns each of its eight view fields
 * from the inflated row by id. fillViewBundle returns a new empty list and fillViewEvent does
 * nothing, so all click handling for this row happens in the holder's bind method.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorOrderListAdapter$project$component implements InjectLayoutConstraint<DoctorOrderListAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(DoctorOrderListAdapter moduleObject) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object parent, Object module, View moduleView) {
        // module must be a DoctorOrderListAdapter or this cast throws ClassCastException; an id
        // missing from the row leaves its field null.
        DoctorOrderListAdapter moduleObject = (DoctorOrderListAdapter) module;
        moduleObject.iv_head = moduleView.findViewById(R.id.iv_head);
        moduleObject.order_states = moduleView.findViewById(R.id.order_states);
        moduleObject.patient_info = moduleView.findViewById(R.id.patient_info);
        moduleObject.tv_treatment_money = moduleView.findViewById(R.id.tv_treatment_money);
        // The field name differs from its id here: open_date holds the view found under
        // tv_open_date.
        moduleObject.open_date = moduleView.findViewById(R.id.tv_open_date);
        moduleObject.tv_drugs_money = moduleView.findViewById(R.id.tv_drugs_money);
        moduleObject.link_patient = moduleView.findViewById(R.id.link_patient);
        moduleObject.order_detail = moduleView.findViewById(R.id.order_detail);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_order;
    }


    @Override
    public void fillViewEvent(DoctorOrderListAdapter moduleObject, View moduleView) {

    }
}
