package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorClassicPrescriptionAdapter$project$component implements InjectLayoutConstraint<DoctorClassicPrescriptionAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(DoctorClassicPrescriptionAdapter adapter) {
        return new ArrayList();
    }

    @Override
    public void fillViewEvent(DoctorClassicPrescriptionAdapter adapter, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_doctor_classic_prescription;
    }

    @Override
    public void fillView(Object owner, Object target, View view) {
        ((DoctorClassicPrescriptionAdapter)target).text=view.findViewById(R.id.text);        ((DoctorClassicPrescriptionAdapter)target).relativeLayout=view.findViewById(R.id.root_view);
    }
}
