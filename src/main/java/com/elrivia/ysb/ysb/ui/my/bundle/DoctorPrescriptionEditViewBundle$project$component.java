/*
 * Fills a DoctorPrescriptionEditViewBundle from a root view. It casts the bundle, then looks up
 * the name input, the title bar and three separate RecyclerViews by id. Each view is assigned to
 * its public field the same way on every call.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DoctorPrescriptionEditViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        DoctorPrescriptionEditViewBundle autoBundle = (DoctorPrescriptionEditViewBundle) bundle;
        // The field editTextl is filled from R.id.et_name.
        autoBundle.editTextl = (AppCompatEditText) rootView.findViewById(R.id.et_name);
        autoBundle.titleBar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
        // The three lists come from three distinct ids (recycleview_search,
        // recycleview_prescription and recycleview), so each field gets its own view.
        autoBundle.recyclerViewSearch = (RecyclerView) rootView.findViewById(R.id.recycleview_search);
        autoBundle.recycleviewPrescription = (RecyclerView) rootView.findViewById(R.id.recycleview_prescription);
        autoBundle.recycleview = (RecyclerView) rootView.findViewById(R.id.recycleview);

    }
}
