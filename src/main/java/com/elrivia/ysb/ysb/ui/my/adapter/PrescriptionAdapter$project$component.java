/*
 * Fills PrescriptionAdapter's root layout and its two text views from the inflated row by id. It
 * reports item_layout_case_project as the row layout, the same one in that class's @InjectLayout,
 * and adds no bundle entries or events.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionAdapter$project$component implements InjectLayoutConstraint<PrescriptionAdapter,View>, InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(PrescriptionAdapter object) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object presenter,Object target, View contentView) {
        PrescriptionAdapter object = (PrescriptionAdapter) target;
        // Each cast assumes the layout's view at that id has exactly this type; a different widget
        // type throws ClassCastException when the row is filled.
        object.rootView = (RelativeLayout)contentView.findViewById(R.id.root_view);
        object.diagnasisDesc = (TextView)contentView.findViewById(R.id.diagnosisDesc);
        object.dateDesc = (TextView)contentView.findViewById(R.id.dateDesc);
    }

    @Override
    public void fillViewEvent(PrescriptionAdapter object, View contentView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_case_project;
    }
}
