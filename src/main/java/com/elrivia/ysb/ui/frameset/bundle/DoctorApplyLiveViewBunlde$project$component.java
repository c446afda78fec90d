/*
 * Fills a DoctorApplyLiveViewBunlde with its status bar view and its EditText, both found by id in
 * view.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.widget.EditText;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DoctorApplyLiveViewBunlde$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object bind, View view) {
        DoctorApplyLiveViewBunlde bunlde = (DoctorApplyLiveViewBunlde) bind;
        // No cast is needed because the field is a plain View, so any view type under status_bar
        // is accepted.
        bunlde.view = view.findViewById(R.id.status_bar);
        bunlde.editApplyLive = ((EditText) (view.findViewById(R.id.edit_apply_live)));
    }
}
