/*
 * Supplies the injection framework with the item_routine_follow_up_layout row for
 * DoctorRoutineFollowUpAdapter. In fillView it finds the root, image and description views by id
 * and assigns them to the adapter's relativeLayout, box and desc fields. It registers no bundle
 * views and no view events. The adapter's bindView relies on fillView having already filled box
 * and desc.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorRoutineFollowUpAdapter$project$component implements InjectLayoutConstraint<DoctorRoutineFollowUpAdapter, View>, InjectViewConstraint<View> {
    public List fillViewBundle(DoctorRoutineFollowUpAdapter target) {
        return new ArrayList();
    }

    public void fillView(Object state, Object target, View view) {
        DoctorRoutineFollowUpAdapter target2 = (DoctorRoutineFollowUpAdapter) target;
        target2.relativeLayout = (RelativeLayout) view.findViewById(R.id.view_root);
        target2.box = (ImageView) view.findViewById(R.id.iv_medicine);
        target2.desc = (TextView) view.findViewById(R.id.medicine_desc);
    }

    public int getLayoutResId() {
        return R.layout.item_routine_follow_up_layout;
    }

    public void fillViewEvent(DoctorRoutineFollowUpAdapter target, View view) {
    }
}
