/*
 * Connects DoctorPatientAdapter to item_layout_patient. getLayoutResId returns that layout and
 * fillView casts the module and sets its root, avatar, name and gender views from the row by id.
 * fillViewBundle returns a new empty list and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorPatientAdapter$project$component implements InjectLayoutConstraint<DoctorPatientAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(DoctorPatientAdapter moduleObject) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object parent, Object module, View moduleView) {
        // module must be a DoctorPatientAdapter or this cast throws ClassCastException.
        DoctorPatientAdapter moduleObject = (DoctorPatientAdapter) module;
        moduleObject.root = moduleView.findViewById(R.id.root_view);
        moduleObject.ivAvatar = moduleView.findViewById(R.id.iv_avatar);
        moduleObject.tvName = moduleView.findViewById(R.id.tv_name);
        moduleObject.ivGender = moduleView.findViewById(R.id.iv_gender);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_patient;
    }


    @Override
    public void fillViewEvent(DoctorPatientAdapter moduleObject, View moduleView) {

    }
}
